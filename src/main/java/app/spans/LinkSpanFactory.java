/*
 * Builds a link span from the theme, the node's link destination and the configuration's link
 * resolver.
 */
package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.spans.LinkSpan;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

public class LinkSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration context, @NonNull RenderProps renderNode) {
        // The destination must already be set on the render props, because require insists on it.
        return new LinkSpan(
                context.theme(),
                CoreProps.LINK_DESTINATION.require(renderNode),
                context.linkResolver());

    }
}
