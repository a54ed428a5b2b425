package com.smart.oem.sdk.plus.ui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.smart.oem.sdk.plus.ui.bean.ClipboardsItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The clipboard table of {@link SdkDataBase}: one row per {@link ClipboardsItem}. Each Single runs
 * its statement when subscribed (the caller picks the thread); a failing statement ends it with
 * the error. Every value goes in as a parameter.
 */
public class ClipboardDao {

    public static final String TABLE = "clipboard";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS clipboard ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, "
            + "createTime INTEGER NOT NULL DEFAULT 0, locked INTEGER NOT NULL DEFAULT 0)";

    private final SQLiteOpenHelper helper;

    public ClipboardDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Stores a new row; emits its id. */
    public Single<Long> addClipboard(ClipboardsItem item) {
        return Single.fromCallable(() -> helper.getWritableDatabase().insertOrThrow(TABLE, null, values(item)));
    }

    /** Saves the item's content and lock; emits the number of rows changed. */
    public Single<Integer> updateClipboard(ClipboardsItem item) {
        return Single.fromCallable(() -> helper.getWritableDatabase().update(TABLE, values(item), "id = ?",
                new String[]{String.valueOf(item.getId())}));
    }

    /** Emits the number of rows deleted. */
    public Single<Integer> deleted(ClipboardsItem item) {
        return Single.fromCallable(() -> helper.getWritableDatabase().delete(TABLE, "id = ?",
                new String[]{String.valueOf(item.getId())}));
    }

    /** Deletes every row, locked ones too; emits how many. */
    public Single<Integer> clearAll() {
        return Single.fromCallable(() -> helper.getWritableDatabase().delete(TABLE, "1", null));
    }

    /** All entries, newest first (the order the dialog shows them in). */
    public Single<List<ClipboardsItem>> getClipboards() {
        return Single.fromCallable(() -> {
            List<ClipboardsItem> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                    "SELECT id, content, createTime, locked FROM " + TABLE + " ORDER BY createTime DESC, id DESC", null)) {
                while (cursor.moveToNext()) {
                    ClipboardsItem item = new ClipboardsItem();
                    item.setId(cursor.getLong(0));
                    item.setContent(cursor.getString(1));
                    item.setCreateTime(cursor.getLong(2));
                    item.setLocked(cursor.getInt(3));
                    list.add(item);
                }
            }
            return list;
        });
    }

    private static ContentValues values(ClipboardsItem item) {
        ContentValues values = new ContentValues();
        values.put("content", item.getContent());
        values.put("createTime", item.getCreateTime());
        values.put("locked", item.getLocked());
        return values;
    }
}
