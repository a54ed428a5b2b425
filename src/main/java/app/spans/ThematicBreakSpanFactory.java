package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import markdown.ParseContext;
import markdown.RenderNode;
import markdown.SpanFactory;

import markdown.spans.ThematicBreakSpan;

/**
 * Returns a new thematic-break span per node; neither theme nor node is read.
 */
public class ThematicBreakSpanFactory implements SpanFactory{
    @Nullable
    @Override
    public Object getSpans(@NonNull ParseContext context, @NonNull RenderNode renderNode) {
        return new ThematicBreakSpan();
    }
}
