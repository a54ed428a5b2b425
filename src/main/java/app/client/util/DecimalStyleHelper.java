/*
 * Turns a number string into a SpannableString whose part from the first dot is drawn at a smaller
 * dp size. Each overload returns null for null or empty input and leaves the text unstyled when it
 * has no dot or the dot is the first character.
 */
package app.client.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

public class DecimalStyleHelper {
    public static SpannableString setDecimalStyle(String s, boolean removeSuffix) {

        if (TextUtils.isEmpty(s)) return null;
        // Every ".00" is removed, so "12.00" becomes "12" and gets no span, while "12.50" keeps
        // ".50" styled at 10dp.
        if (removeSuffix) s = s.replace(".00", "");
        SpannableString ss = new SpannableString(s);
        if (s.indexOf(".") > 0)
            ss.setSpan(new AbsoluteSizeSpan(10, true), s.indexOf("."), s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }
    public static SpannableString setDecimalStyle(String s) {
        // Unlike the other overloads, nothing is removed here; "12.00" keeps ".00" styled at 10dp.
        return setDecimalStyleBySize(s, 10);
    }

    /**
     * Here size is the span length in characters, cut at the end of the text; the text size is
     * fixed at 10dp. For example, "3.45" with size 3 styles ".45" and "3.5" styles ".5". ".00" is
     * always removed.
     */
    public static SpannableString setDecimalStyle(String s, int size) {
        if (TextUtils.isEmpty(s)) return null;
        String replaceStr = s.replace(".00","");
        SpannableString ss = new SpannableString(replaceStr);
        if (replaceStr.indexOf(".") > 0) {
            int start = replaceStr.indexOf(".");
            ss.setSpan(new AbsoluteSizeSpan(10, true), start, Math.min(size + start, replaceStr.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }

    /**
     * Here size is the text size in dp, and the span always runs to the end of the text.
     */
    public static SpannableString setDecimalStyleBySize(String s, int size) {
        if (TextUtils.isEmpty(s)) return null;
        SpannableString ss = new SpannableString(s);
        if (s.indexOf(".") > 0) {
            ss.setSpan(new AbsoluteSizeSpan(size, true), s.indexOf("."), s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }
}
