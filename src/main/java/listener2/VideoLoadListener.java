package listener2;

import com.smart.oem.sdk.plus.ui.bean.VideoDataBean;

import java.util.List;

/**
 * Called by AppKit.getVideoList once per full page and once more at the end with the remainder.
 * The list is null when the query returned no cursor. Pages start at 1.
 */
public interface VideoLoadListener {
    void onVideoLoad(List<VideoDataBean> list, int page);
}
