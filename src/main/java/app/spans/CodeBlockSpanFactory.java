package app.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.spans.CodeBlockSpan;

/**
 * Returns a code-block span built from the context theme; the node is not read.
 */
public class CodeBlockSpanFactory implements SpanFactory {
    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration context, @NonNull RenderProps renderNode) {
        return new CodeBlockSpan(context.theme());
    }
}
