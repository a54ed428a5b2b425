package image;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.smart.oem.basemodule.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Fetches pictures and stores them as JPEG files. Both calls block, so they run off the main
 * thread.
 */
public class ImageDownloader {

    private static final String TAG = "ImageDownloader";

    /** The picture at url, or null when it cannot be fetched or read. */
    public static Bitmap download(String url) {
        try {
            return Glide.with(BaseApplication.getApplication()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + url, e);
            return null;
        }
    }

    /** Writes the picture to directory/name.jpg; false when it cannot be written. */
    public static boolean saveImage(Bitmap bitmap, String directory, String name) {
        File file = new File(directory, name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "save failed: " + file, e);
            return false;
        }
    }
}
