package common;

/**
 * Told how far a download has come. Called on the download's thread.
 */
public interface DownloadProgressListener {

    /**
     * @param total      the size in bytes, or -1 when unknown
     * @param downloaded the bytes written so far
     */
    void onProgress(long total, long downloaded);
}
