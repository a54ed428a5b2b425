package imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * The image picker's entry (the app's image selector): {@code CacheUtils.builder()...start(activity,
 * requestCode)}. The picked images come back to onActivityResult as the string list extra
 * {@value #SELECT_RESULT}: paths of JPEG files in the app's cache (cropped when asked).
 */
public final class CacheUtils {

    /** The result extra: ArrayList of the picked images' file paths. */
    public static final String SELECT_RESULT = "select_result";

    private CacheUtils() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** What to pick and how. */
    public static final class Builder {
        private boolean crop;
        private float cropRatio = 1f;
        private boolean single;

        /** Whether a photo may be taken instead: the system's chooser decides that here. */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        /** Crops the picked image to cropRatio (width / height), centred. */
        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder setCropRatio(float cropRatio) {
            this.cropRatio = cropRatio;
            return this;
        }

        /** One image only. */
        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** Whether picked images can be previewed first: the system's chooser decides that here. */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectActivity.class);
            intent.putExtra(ImageSelectActivity.EXTRA_CROP, crop);
            intent.putExtra(ImageSelectActivity.EXTRA_CROP_RATIO, cropRatio);
            intent.putExtra(ImageSelectActivity.EXTRA_SINGLE, single || crop);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
