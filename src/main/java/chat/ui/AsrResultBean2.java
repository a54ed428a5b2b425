/*
 * Holds a speech-recognition result as a message id, the recognized text and a status string. It
 * offers public fields and a matching getter and setter for each.
 */
package chat.ui;

/**
 * 语音识别结果。
 */
public class AsrResultBean2 {
    public String messageId;
    public String result;
    public String status;

    /**
     * These are the status values the class defines. setStatus does not check incoming values
     * against them, and status stays null until something sets it.
     */
    public final static String STATUS_ASR_SUCCESS = "SUCCESS";
    public final static String STATUS_ASR_FAIL = "FAIL";
    public final static String STATUS_ERROR_NETWORK = "ERROR_NETWORK";

    public String getMessageId() {
        return messageId;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
