/*
 * Builds a heading span from the configuration's theme and the node's heading level.
 */
package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.spans.HeadingSpan;

public class HeadingSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration context, @NonNull RenderProps renderNode) {
        // The heading level must already be set on the render props when this runs, because
        // require insists on it.
        return new HeadingSpan(context.theme(), CoreProps.HEADING_LEVEL.require(renderNode));
    }
}
