/*
 * Counts the rows of a paged list that is still loading. A list that is not a page or not loading
 * gets 0, negative counts are clamped, and an empty "faq" section gets one customer-service row.
 */
package chat.ui;

/**
 * List item count helpers.
 */
public final class ItemCountUtils {

    public static int getItemCount(boolean isPage, boolean isLoading, String section, int itemCount) {
        if (!isPage || !isLoading) {
            return 0;
        }
        // For example, (true, true, "faq", -3) clamps to 0 and returns 1.
        int safeItemCount = Math.max(itemCount, 0);
        if (safeItemCount > 0) {
            return safeItemCount;
        }
        return shouldShowCustomerService(section, safeItemCount) ? 1 : 0;
    }

    public static boolean shouldShowCustomerService(String section, int itemCount) {
        return "faq".equals(section) && itemCount <= 0;
    }
}
