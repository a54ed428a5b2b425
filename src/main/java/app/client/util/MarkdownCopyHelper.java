/*
 * Produces plain text for copying from Markdown. The content is rendered with the same HTML, Glide
 * image and width-capping plugins used for display, then the text under each image span is cut out
 * and the result trimmed. normalizeContent runs first so img tags whose src holds a Markdown link
 * get the bare link.
 */
package app.client.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.NonNull;

import com.iaiphone.app.R;

import java.util.Arrays;

import io.noties.markwon.Markwon;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.glide.GlideImagesPlugin;

public final class MarkdownCopyHelper {

    @NonNull
    public static String toCopyText(@NonNull Context context, @NonNull String markdown) {
        Markwon markwon = create(context);
        Spanned rendered = markwon.toMarkdown(normalizeContent(markdown));
        SpannableStringBuilder editable = new SpannableStringBuilder(rendered);
        AsyncDrawableSpan[] markSpans = rendered.getSpans(0, rendered.length(), AsyncDrawableSpan.class);
        // 按起始位置倒序删除图片占位，避免前面的偏移失效
        Arrays.sort(markSpans, (left, right) -> compareSpanStart(rendered, left, right));
        for (AsyncDrawableSpan markSpan : markSpans) {
            int start = rendered.getSpanStart(markSpan);
            int end = rendered.getSpanEnd(markSpan);
            if (start >= 0 && end > start) {
                editable.delete(start, end);
            }
        }
        return editable.toString().trim();
    }

    @NonNull
    public static Markwon create(@NonNull Context context) {
        return Markwon.builder(context)
                .usePlugin(HtmlPlugin.create(MarkdownCopyHelper::registerHandler))
                .usePlugin(GlideImagesPlugin.create(context))
                .usePlugin(new ImageSizeConfigPlugin(context.getResources().getDimensionPixelSize(R.dimen.dp_263)))
                .build();
    }

    public static void registerHandler(HtmlPlugin registry) {
        registry.addHandler(new ColorSpanHandler());
    }

    // 将 img 标签 src 中的 [文本](链接) 还原为链接本身
    @NonNull
    public static String normalizeContent(@NonNull String content) {
        // For example src="[pic](a.png)" becomes src="a.png": group 1 keeps the tag up to the
        // opening quote, group 3 the link and group 4 the closing quote.
        return content.replaceAll(
                "(<img\\s+[^>]*src=\\\")\\[([^]]+)\\]\\(([^)]+)\\)(\\\")",
                "$1$3$4"
        );
    }

    public static int compareSpanStart(Spanned spanned, AsyncDrawableSpan left, AsyncDrawableSpan right) {
        // Right is compared against left, so spans with larger starts sort first.
        return Integer.compare(spanned.getSpanStart(right), spanned.getSpanStart(left));
    }

}
