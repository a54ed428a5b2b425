package app.file;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file as a request body that tells the listener how many of its bytes have been written after
 * each 8 KB, as FileApi.uploadFileSync does.
 */
public class ProgressRequestBody extends RequestBody {

    private final MediaType contentType;
    private final File file;
    private final UploadProgressListener listener;

    public ProgressRequestBody(String contentType, File file, UploadProgressListener listener) {
        this.contentType = MediaType.parse(contentType);
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            while ((read = source.read(sink.buffer(), 8192)) != -1) {
                sink.flush();
                written += read;
                if (listener != null) {
                    listener.transferred(total, written, "");
                }
            }
        }
    }
}
