package app.file;

/**
 * Progress and error hooks for uploads. totalBytes stays the same for the whole of one upload.
 */
public interface UploadProgressListener {
    /**
     * 功能描述   传输字节大小
     * @param totalBytes 总字节数
     * @param transferredBytes 已传输字节数
     * @param url 远程url
     */
    void transferred(long totalBytes,long transferredBytes,String url);

    /**
     * 功能描述 异常信息
     *
     * @param code 错误代码
     * @param record_id 记录id
     * @param e 异常
     */
    void exception(int code,int record_id,Exception e);
}
