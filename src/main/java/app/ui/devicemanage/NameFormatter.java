/*
 * Produces numbered names made of a prefix, a zero-padded number and a suffix joined by a
 * separator, and checks them against a 16-character limit. createName builds a single name.
 * adjustDigits widens the padding to fit the largest number in a run. canSubmit checks whether the
 * longest name in a run still fits.
 */
package app.ui.devicemanage;

import java.util.Locale;

public final class NameFormatter {
    public static final int MAX_NAME_LENGTH = 16;
    public static final int MAX_DIGITS = 5;

    /**
     * Empty parts are skipped, and the separator goes only between two non-empty parts. For
     * example, prefix "A", number "007", empty suffix and separator "-" give "A-007", not
     * "A-007-".
     */
    public static void appendWithSeparator(StringBuilder builder, String value, String separator) {
        if (value.isEmpty()) {
            return;
        }
        if (builder.length() > 0 && !separator.isEmpty()) {
            builder.append(separator);
        }
        builder.append(value);
    }

    /**
     * For start 98 and count 5 the largest number is 102, which needs 3 digits, so a current width
     * of 2 becomes 3. The result is the larger of the current and needed widths, capped at
     * MAX_DIGITS.
     */
    public static int adjustDigits(int currentDigits, int start, int count) {
        long maxSequence = getMaxSequence(start, count);
        int requiredDigits = Math.min(MAX_DIGITS, getRequiredDigits(maxSequence));
        return Math.min(MAX_DIGITS, Math.max(currentDigits, requiredDigits));
    }

    // The last generated name is the longest, so only it needs to be checked
    public static boolean canSubmit(String prefix, String suffix, String separator,
                                    int start, int count, int digitCount) {
        // A count of zero or less yields no names, so it cannot be submitted.
        if (count < 1) {
            return false;
        }
        String lastName = createName(prefix, suffix, separator, start, count - 1, digitCount);
        return lastName.length() <= MAX_NAME_LENGTH;
    }

    public static String createName(String prefix, String suffix, String separator, int start,
                                    int index, int digitCount) {
        String safePrefix = prefix == null ? "" : prefix;
        String safeSuffix = suffix == null ? "" : suffix;
        String safeSeparator = separator == null ? "" : separator;
        // The sum is computed as a long so that adding the index to a large start does not
        // overflow int. A width of 3 turns 7 into 007, and numbers longer than the width print in
        // full.
        String number = String.format(Locale.US, "%0" + digitCount + "d", (long) start + index);
        StringBuilder builder = new StringBuilder();
        appendWithSeparator(builder, safePrefix, safeSeparator);
        appendWithSeparator(builder, number, safeSeparator);
        appendWithSeparator(builder, safeSuffix, safeSeparator);
        return builder.toString();
    }

    public static long getMaxSequence(int start, int count) {
        return (long) start + Math.max(count - 1, 0);
    }

    public static int getRequiredDigits(long number) {
        // Negative numbers are treated as zero, which needs one digit.
        return String.valueOf(Math.max(number, 0L)).length();
    }
}
