/*
 * Wraps the response body's source so that each byte a caller reads is counted and, for a text
 * body, copied into a capped buffer. Whichever comes first, end of stream or close, calls log
 * once. log fills the shared HttpLogEntry and hands it to LogDispatcher.
 */
package support;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A response body passed on unchanged while it is read. When it has been read to its end, or is
 * closed before that, its log entry gets the text read (at most BodyDescriber.MAX_CHARS bytes, and
 * only for a text body) and is queued for the log.
 */
public final class LoggingResponseBody extends ResponseBody {

    private final ResponseBody body;
    private final HttpLogEntry entry;
    private final boolean text;
    /**
     * Holds at most MAX_CHARS bytes from the start of the body; describeText compares its size
     * with bytesRead to decide whether to mark the text as cut.
     */
    private final Buffer captured = new Buffer();
    private long bytesRead;
    private boolean logged;
    private BufferedSource source;

    public LoggingResponseBody(ResponseBody body, HttpLogEntry entry, boolean text) {
        this.body = body;
        this.entry = entry;
        this.text = text;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapper is built only once, so repeated calls return the same counting stream
        // instead of stacking wrappers that would capture bytes twice.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (read == -1) {
                        log("COMPLETE");
                        return read;
                    }
                    // Example: with 4000 bytes already captured and a read of 200, room is 96, so
                    // only 96 bytes are copied.
                    long room = BodyDescriber.MAX_CHARS - captured.size();
                    if (text && room > 0) {
                        // The bytes just read sit at the end of sink, starting at offset
                        // sink.size() - read.
                        sink.copyTo(captured, sink.size() - read, Math.min(room, read));
                    }
                    bytesRead += read;
                    return read;
                }

                @Override
                public void close() throws IOException {
                    log("PARTIAL");
                    super.close();
                }
            });
        }
        return source;
    }

    private synchronized void log(String state) {
        // Reading to the end and then closing calls this twice; the flag keeps one log entry per
        // body.
        if (logged) {
            return;
        }
        logged = true;
        String shown = text ? BodyDescriber.describeText(captured, bytesRead)
                : BodyDescriber.describe(body.contentType(), bytesRead, "not_text");
        entry.setResponseBody(shown, state, bytesRead + " bytes read");
        LogDispatcher.getInstance().enqueue(entry);
    }
}
