package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.spans.StrongEmphasisSpan;

/**
 * Builds one strong-emphasis span per node; neither theme nor node properties are read.
 */
public class StrongSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration context, @NonNull RenderProps renderNode) {
        return new StrongEmphasisSpan();
    }
}
