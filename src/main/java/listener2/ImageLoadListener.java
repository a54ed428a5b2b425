package listener2;

import com.smart.oem.sdk.plus.ui.bean.ImageDataBean;

import java.util.List;

/**
 * Called by AppKit.getImageList once per full page and once more at the end with the remainder.
 * The list is null when the query returned no cursor. Pages start at 1.
 */
public interface ImageLoadListener {
    void onImageLoad(List<ImageDataBean> list, int page);
}
