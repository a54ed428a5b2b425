package upload;

import com.smart.oem.sdk.plus.ui.bean.FileUploadData;

import java.util.List;

import tasks.CheckTaskManager;

/**
 * Where the AI chat's upload page queues its choice: the page closes at once and the chat then
 * listens to the upload engine (tasks.CheckTaskManager) and starts its check task. The records go
 * to that same engine, so the chat hears their progress.
 */
public class UploadTaskManager {

    private static final UploadTaskManager INSTANCE = new UploadTaskManager();

    private UploadTaskManager() {
    }

    public static UploadTaskManager getInstance() {
        return INSTANCE;
    }

    /** Stores the records and queues their upload (CheckTaskManager.addFileData). */
    public void addFileData(List<FileUploadData> fileDataList) {
        CheckTaskManager.getInstance().addFileData(fileDataList);
    }
}
