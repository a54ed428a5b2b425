package clipboard;

import com.smart.oem.sdk.plus.ui.bean.ClipboardsItem;

/**
 * What a row of {@link ClipboardAdapter} reports to its owner; position is the row's adapter
 * position at the click.
 */
public interface ClipboardItemListener {

    /** The copy button of a row with text. */
    void copy(int position, ClipboardsItem item);

    /** The delete button; the owner removes the item. */
    void deleted(int position, ClipboardsItem item);

    /** The lock button, after the item's locked value was toggled and its save started. */
    void locked(int position, ClipboardsItem item);
}
