package com.smart.oem.sdk.plus.ui.utils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import cn.hutool.core.io.FileTypeUtil;
import cn.hutool.core.io.file.FileNameUtil;

/**
 * The type of a file from its first bytes (Hutool's magic-number table, which also tells apk,
 * docx, xlsx, ... from plain zip by the extension). Split-APK bundles (xapk, apkm, apks) are zip
 * archives too; such a file reports its extension only when its content really is a zip.
 */
public class FileTypeUtils {

    private static final Set<String> ZIP_PACKAGES = new HashSet<>(Arrays.asList("xapk", "apkm", "apks"));

    /** The detected type in lower case, or "" when the file cannot be read or is not recognised. */
    public static String getType(File file) {
        String type;
        try {
            type = FileTypeUtil.getType(file);
        } catch (RuntimeException e) {
            return "";
        }
        if (type == null) {
            return "";
        }
        String ext = FileNameUtil.extName(file.getName()).toLowerCase(Locale.ROOT);
        if ("zip".equalsIgnoreCase(type) && ZIP_PACKAGES.contains(ext)) {
            return ext;
        }
        return type.toLowerCase(Locale.ROOT);
    }
}
