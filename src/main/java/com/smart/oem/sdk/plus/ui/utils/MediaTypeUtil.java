/*
 * Tells whether a file name is an image or a video by its extension, matched case-insensitively
 * against two fixed sets that share no entry, so a name matches one set at most.
 */
package com.smart.oem.sdk.plus.ui.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells images and videos apart by file name extension.
 */
public class MediaTypeUtil {

    private static final Set<String> IMAGE = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "tif", "tiff"));
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "mkv", "mov", "avi", "flv", "wmv", "webm", "m4v", "ts", "rmvb"));

    public static boolean isImage(String fileName) {
        return IMAGE.contains(extension(fileName));
    }

    public static boolean isVideo(String fileName) {
        return VIDEO.contains(extension(fileName));
    }

    private static String extension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // No dot or a trailing dot gives "", which neither set holds; "Clip.MP4" gives "mp4", and
        // "x.tar.gz" gives "gz".
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
