/*
 * Callback receiving each file entry as a FileScanner walk adds it.
 */
package listener;

import com.smart.oem.client.bean.FileInfoBean;

public interface FileFoundListener {

    void onFindFound(FileInfoBean fileInfo);

}
