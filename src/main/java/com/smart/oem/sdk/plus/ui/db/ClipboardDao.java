/*
 * Exposes the clipboard table as lazy Singles: each public method forwards to the inherited
 * insert, update or read-all, so no SQL runs until a caller subscribes on a thread of its
 * choosing.
 */
package com.smart.oem.sdk.plus.ui.db;

import android.database.sqlite.SQLiteOpenHelper;

import com.smart.oem.sdk.plus.ui.bean.ClipboardsItem;

import java.util.List;

import io.reactivex.Single;

/** The clipboard table of {@link SdkDataBase}: one row per {@link ClipboardsItem}. */
public class ClipboardDao extends TextEntryTable<ClipboardsItem> {

    public static final String TABLE = "clipboard";
    /**
     * SdkDataBase executes this statement in both onCreate and onUpgrade.
     */
    public static final String CREATE_TABLE = createTable(TABLE);

    public ClipboardDao(SQLiteOpenHelper helper) {
        super(helper, TABLE, ClipboardsItem::new);
    }

    public Single<Long> addClipboard(ClipboardsItem item) {
        return insert(item);
    }

    public Single<Integer> updateClipboard(ClipboardsItem item) {
        return update(item);
    }

    public Single<List<ClipboardsItem>> getClipboards() {
        return all();
    }
}
