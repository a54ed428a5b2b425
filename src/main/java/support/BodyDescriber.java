package support;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

import okio.Buffer;

/**
 * The one-line texts that stand for a body in the HTTP log: the body's text up to
 * {@link #MAX_CHARS} characters, or what kind of body it was when it is not logged.
 */
public final class BodyDescriber {

    /** Longer bodies are cut here. */
    public static final int MAX_CHARS = 4096;

    private BodyDescriber() {
    }

    /** A body that is not logged: its type, its length (-1 if unknown) and why. */
    public static String describe(MediaType type, long length, String reason) {
        return "[" + (type == null ? "no content-type" : type.toString())
                + (length >= 0 ? ", " + length + " bytes" : "") + ", " + reason + "]";
    }

    /** An empty body that was read to its end. */
    public static String describeComplete() {
        return "[empty body]";
    }

    /** The text of a body of totalBytes bytes, cut at MAX_CHARS characters. */
    public static String describeText(Buffer body, long totalBytes) {
        long capturedBytes = body.size();
        String text = body.readString(StandardCharsets.UTF_8);
        if (text.length() > MAX_CHARS || totalBytes > capturedBytes) {
            return text.substring(0, Math.min(MAX_CHARS, text.length())) + "... [" + totalBytes + " bytes]";
        }
        return text;
    }
}
