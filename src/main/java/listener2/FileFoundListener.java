package listener2;

import com.smart.oem.sdk.plus.ui.bean.FileInfoBean;

/**
 * Called once for each document AppKit.fileList adds to its result, on the thread that runs the
 * scan.
 */
public interface FileFoundListener {
    void onFindFound(FileInfoBean fileInfo);
}
