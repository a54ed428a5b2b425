package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.core.CoreProps;

import markdown.ParseContext;
import markdown.RenderNode;
import markdown.SpanFactory;

import markdown.spans.HeadingSpan;

public class HeadingSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull ParseContext context, @NonNull RenderNode renderNode) {
        // The node must carry HEADING_LEVEL; require fails instead of returning null when it is
        // absent.
        return new HeadingSpan(context.theme(), CoreProps.HEADING_LEVEL.require(renderNode));
    }
}
