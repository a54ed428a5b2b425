/*
 * Builds a new block-quote span from the configuration's theme for each node it is given. The
 * render properties are never read, so every node gets the same kind of span.
 */
package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.spans.BlockQuoteSpan;

public class EmphasisSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration context, @NonNull RenderProps renderNode) {
        return new BlockQuoteSpan(context.theme());
    }
}
