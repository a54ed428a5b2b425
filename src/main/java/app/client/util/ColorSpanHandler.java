/*
 * Turns the colour of a font or span tag into a foreground span for Markwon's HTML rendering;
 * getSpans does the work for each tag that supportedTags lets through.
 */
package app.client.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.html.CssInlineStyleParser;
import io.noties.markwon.html.CssProperty;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.tag.SimpleTagHandler;

/**
 * Colours the text of the agent's HTML in a reply: {@code <font color="#f00">} and
 * {@code <span style="color: #f00">}. A colour Android cannot read leaves the text as it is.
 */
public class ColorSpanHandler extends SimpleTagHandler {

    @Nullable
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration configuration, @NonNull RenderProps renderProps, @NonNull HtmlTag tag) {
        // The color attribute wins, so the style attribute is parsed only when color is missing or
        // empty.
        String color = tag.attributes().get("color");
        String style = tag.attributes().get("style");
        if (TextUtils.isEmpty(color) && !TextUtils.isEmpty(style)) {
            // The loop never breaks, so with two color declarations the last one counts: "color:
            // red; color: blue" gives blue.
            for (CssProperty property : CssInlineStyleParser.create().parse(style)) {
                if ("color".equals(property.key())) {
                    color = property.value();
                }
            }
        }
        if (TextUtils.isEmpty(color)) {
            // A null span adds no styling, so the text keeps its default colour.
            return null;
        }
        try {
            // A value parseColor cannot read, such as rgb(255,0,0), throws
            // IllegalArgumentException and ends in the catch below.
            return new ForegroundColorSpan(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public Collection<String> supportedTags() {
        return Arrays.asList("font", "span");
    }
}
