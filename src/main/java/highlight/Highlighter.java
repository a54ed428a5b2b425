package highlight;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Returns the text to display for original; it must never return null.
 */
public interface Highlighter {
    /**
     * Highlight the target.
     *
     * @param target   a string target, it maybe null
     * @param original the original content
     */
    @NonNull
    CharSequence highlight(@Nullable String target, @NonNull String original);
}
