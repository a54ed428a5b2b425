/*
 * Checks NameFormatter's batch-rename naming and limits through its expected results.
 */
package app.ui.devicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The naming rule of batch rename: prefix, zero-padded number and suffix, at most 16 characters. */
public class NameFormatterTest {

    @Test
    public void namesArePaddedJoinedAndLimited() {
        // The third and fourth numbers add up, 5+2=7, padded to 3 digits as 007, between prefix
        // and suffix joined by the separator.
        assertEquals("Phone-007-X", NameFormatter.createName("Phone", "X", "-", 5, 2, 3));
        // With an empty prefix no leading separator is added.
        assertEquals("007-X", NameFormatter.createName("", "X", "-", 7, 0, 3));
        assertEquals(3, NameFormatter.adjustDigits(2, 98, 5));
        assertEquals(5, NameFormatter.adjustDigits(2, 999990, 20));
        assertTrue(NameFormatter.canSubmit("Phone", "", "-", 1, 10, 3));
        // 14 prefix characters, 1 separator and 3 digits make 18, above the 16-character limit.
        assertFalse(NameFormatter.canSubmit("LongPrefixName", "", "-", 1, 10, 3));
        assertFalse(NameFormatter.canSubmit("P", "", "", 1, 0, 3));
    }
}
