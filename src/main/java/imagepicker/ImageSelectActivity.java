/*
 * Runs one round trip: onCreate opens the system's document picker, and onActivityResult turns
 * each returned Uri into a cache file through writeJpeg, then finishes. writeJpeg decodes the
 * image, optionally centre-crops it, shrinks it to at most MAX_SIDE and writes it as a JPEG. The
 * screen reads its options from its own intent at each step, so the caller's extras decide the
 * picker's mode, the crop and how many results are kept.
 */
package imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker's screen: it has no view of its own. It lets the user choose images with the
 * system's document picker, writes each one as a JPEG into the app's cache (centre-cropped to the
 * asked ratio when cropping) and returns their paths as {@link CacheUtils#SELECT_RESULT}. Nothing
 * chosen: RESULT_CANCELED without data.
 */
public class ImageSelectActivity extends Activity {

    static final String EXTRA_CROP = "crop";
    static final String EXTRA_CROP_RATIO = "cropRatio";
    static final String EXTRA_SINGLE = "single";
    private static final int REQUEST_PICK = 1;
    /** The longest side of a written image, in pixels. */
    private static final int MAX_SIDE = 1080;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen already has the picker open, and its result still reaches
        // onActivityResult, so launching again would stack a second picker.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // EXTRA_SINGLE defaults to true, so several images are allowed only when the caller passes
        // false; CacheUtils sends single || crop, so cropping always picks one.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(EXTRA_SINGLE, true));
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        // A cancel, a foreign request code or missing data leaves paths empty; images that fail to
        // read or write are skipped, so a partial success returns fewer paths.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            for (Uri uri : pickedUris(data)) {
                String path = writeJpeg(uri);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(CacheUtils.SELECT_RESULT, paths));
        }
        finish();
    }

    private List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A multi-select answer comes as ClipData, a single pick as getData; both are read.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Trims the list to the first image in case the picker returns more than one in single
        // mode.
        if (getIntent().getBooleanExtra(EXTRA_SINGLE, true) && uris.size() > 1) {
            return uris.subList(0, 1);
        }
        return uris;
    }

    /** The image as a JPEG file in the cache (cropped when asked), or null when it cannot be read. */
    private String writeJpeg(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.e("ImageSelectActivity", "cannot read " + uri, e);
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        if (getIntent().getBooleanExtra(EXTRA_CROP, false)) {
            bitmap = centreCrop(bitmap, getIntent().getFloatExtra(EXTRA_CROP_RATIO, 1f));
        }
        bitmap = scaleDown(bitmap);
        File dir = new File(getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The time and the Uri's hash keep the names of images written in the same pick apart.
        File file = new File(dir, "img_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("ImageSelectActivity", "cannot write " + file, e);
            return null;
        }
        return file.getAbsolutePath();
    }

    private static Bitmap centreCrop(Bitmap bitmap, float ratio) {
        // A ratio of zero or below would divide by zero or give a negative size, so the image is
        // kept as it is.
        if (ratio <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        // For a 1200x800 image at ratio 1, cropHeight 1200 exceeds 800, so the crop becomes
        // 800x800 at offset (200, 0); at ratio 16/9 it is 1200x675 at (0, 62).
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private static Bitmap scaleDown(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_SIDE) {
            return bitmap;
        }
        // For a 4000x3000 image the scale is 0.27, giving 1080x810.
        float scale = (float) MAX_SIDE / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
