package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.spans.ThematicBreakSpan;

/**
 * Returns a new thematic-break span per node, built from the context theme; the node is not read.
 */
public class ThematicBreakSpanFactory implements SpanFactory{
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration context, @NonNull RenderProps renderNode) {
        return new ThematicBreakSpan(context.theme());
    }
}
