/*
 * Implements Highlighter by returning the original text unchanged, ignoring the target, including
 * null.
 */
package highlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultHighlighter implements Highlighter {
    @NonNull
    @Override
    public CharSequence highlight(@Nullable String target, @NonNull String original) {
        return original;
    }
}
