/*
 * Writes a bitmap as a lossless PNG into the shared Pictures folder and returns a uri for it, or
 * null on any failure. On Android 10 and later it goes through a MediaStore row and removes that
 * row again when the write fails; on older versions it writes a plain file and returns a file uri.
 */
package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves bitmaps as PNG files in the shared Pictures folder.
 */
public class BitmapSaveUtils {

    private static final String TAG = "BitmapSaveUtils";

    /**
     * Writes the bitmap as a PNG named fileName into Pictures (through MediaStore on Android 10
     * and later, as a plain file before that) and returns its uri, or null when saving fails.
     */
    public static Uri saveBitmapToPublicDir(Context context, Bitmap bitmap, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // Quality 100 has no effect for PNG, which is lossless; a null stream or a false
                // compress result deletes the inserted row, so no empty entry is left in the image
                // store.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    resolver.delete(uri, null, null);
                    return null;
                }
                return uri;
            } catch (IOException e) {
                Log.e(TAG, "save " + fileName + " failed", e);
                // The row was already inserted before the stream failed, so it is deleted before
                // returning null.
                resolver.delete(uri, null, null);
                return null;
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A Pictures folder that is missing and cannot be created ends the save with null.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            Log.e(TAG, "save " + fileName + " failed", e);
            return null;
        }
    }
}
