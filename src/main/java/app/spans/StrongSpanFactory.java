package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import markdown.ParseContext;
import markdown.RenderNode;
import markdown.SpanFactory;

import markdown.spans.StrongSpan;

/**
 * Builds one strong span per node from the context theme; node properties are never read.
 */
public class StrongSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull ParseContext context, @NonNull RenderNode renderNode) {
        return new StrongSpan(context.theme());
    }
}
