package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import markdown.ParseContext;
import markdown.RenderNode;
import markdown.SpanFactory;

import markdown.spans.ImageSpan;

/**
 * Returns an image span built from the context theme; the node is not read.
 */
public class CodeBlockSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull ParseContext context, @NonNull RenderNode renderNode) {
        return new ImageSpan(context.theme());
    }
}
