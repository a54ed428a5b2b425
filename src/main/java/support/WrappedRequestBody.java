package support;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

/**
 * A text request body passed on unchanged, whose text is put into its log entry when it is
 * written. {@link #getOriginalBody()} gives the body it wraps.
 */
public final class WrappedRequestBody extends RequestBody {

    private final RequestBody original;
    private final HttpLogEntry entry;

    public WrappedRequestBody(RequestBody original, HttpLogEntry entry) {
        this.original = original;
        this.entry = entry;
    }

    public RequestBody getOriginalBody() {
        return original;
    }

    @Override
    public MediaType contentType() {
        return original.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return original.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Buffer buffer = new Buffer();
        original.writeTo(buffer);
        entry.setRequestBody(BodyDescriber.describeText(buffer.clone(), buffer.size()));
        sink.writeAll(buffer);
    }
}
