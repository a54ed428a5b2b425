package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import markdown.ParseContext;
import markdown.RenderNode;
import markdown.SpanFactory;

import markdown.spans.BlockQuoteSpan;

/**
 * Returns a block-quote span built from the context theme, whatever the node holds.
 */
public class EmphasisSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull ParseContext context, @NonNull RenderNode renderNode) {
        return new BlockQuoteSpan(context.theme());
    }
}
