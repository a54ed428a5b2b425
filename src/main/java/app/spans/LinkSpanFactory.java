package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

import markdown.ParseContext;
import markdown.RenderNode;
import markdown.SpanFactory;

public class LinkSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull ParseContext context, @NonNull RenderNode renderNode) {
        // The node must carry LINK_DESTINATION (require fails otherwise); clicks are resolved
        // through the context's link resolver.
        return new LinkSpan(
                context.theme(),
                CoreProps.LINK_DESTINATION.require(renderNode),
                context.linkResolver());

    }
}
