package com.smart.oem.sdk.plus.ui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.smart.oem.sdk.plus.ui.bean.TextEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import io.reactivex.Single;

/**
 * A table of {@link SdkDataBase} holding one row per {@link TextEntry} (the clipboard, the common
 * phrases). Each Single runs its statement when subscribed (the caller picks the thread); a
 * failing statement ends it with the error. Every value goes in as a parameter.
 */
abstract class TextEntryTable<T extends TextEntry> {

    private final SQLiteOpenHelper helper;
    private final String table;
    private final Supplier<T> newRow;

    TextEntryTable(SQLiteOpenHelper helper, String table, Supplier<T> newRow) {
        this.helper = helper;
        this.table = table;
        this.newRow = newRow;
    }

    static String createTable(String table) {
        return "CREATE TABLE IF NOT EXISTS " + table + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, "
                + "createTime INTEGER NOT NULL DEFAULT 0, locked INTEGER NOT NULL DEFAULT 0)";
    }

    /** Stores a new row; emits its id. */
    Single<Long> insert(T row) {
        return Single.fromCallable(() -> helper.getWritableDatabase().insertOrThrow(table, null, values(row)));
    }

    /** Saves the row's content and lock; emits the number of rows changed. */
    Single<Integer> update(T row) {
        return Single.fromCallable(() -> helper.getWritableDatabase().update(table, values(row), "id = ?",
                new String[]{String.valueOf(row.getId())}));
    }

    /** Emits the number of rows deleted. */
    public Single<Integer> deleted(T row) {
        return Single.fromCallable(() -> helper.getWritableDatabase().delete(table, "id = ?",
                new String[]{String.valueOf(row.getId())}));
    }

    /** Deletes every row, locked ones too; emits how many. */
    public Single<Integer> clearAll() {
        return Single.fromCallable(() -> helper.getWritableDatabase().delete(table, "1", null));
    }

    /** All rows, newest first (the order the dialog shows them in). */
    Single<List<T>> all() {
        return Single.fromCallable(() -> {
            List<T> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                    "SELECT id, content, createTime, locked FROM " + table + " ORDER BY createTime DESC, id DESC", null)) {
                while (cursor.moveToNext()) {
                    T row = newRow.get();
                    row.setId(cursor.getLong(0));
                    row.setContent(cursor.getString(1));
                    row.setCreateTime(cursor.getLong(2));
                    row.setLocked(cursor.getInt(3));
                    list.add(row);
                }
            }
            return list;
        });
    }

    private static ContentValues values(TextEntry row) {
        ContentValues values = new ContentValues();
        values.put("content", row.getContent());
        values.put("createTime", row.getCreateTime());
        values.put("locked", row.getLocked());
        return values;
    }
}
