package com.smart.oem.sdk.plus.ui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.smart.oem.sdk.plus.ui.bean.CommonPhraseBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The common phrase table of {@link SdkDataBase}: one row per {@link CommonPhraseBean}. Each
 * Single runs its statement when subscribed (the caller picks the thread); a failing statement
 * ends it with the error. Every value goes in as a parameter.
 */
public class CommonPhraseDao {

    public static final String TABLE = "common_phrase";
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS common_phrase ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, "
            + "createTime INTEGER NOT NULL DEFAULT 0, locked INTEGER NOT NULL DEFAULT 0)";

    private final SQLiteOpenHelper helper;

    public CommonPhraseDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Stores a new row; emits its id. */
    public Single<Long> addCommonPhrase(CommonPhraseBean phrase) {
        return Single.fromCallable(() -> helper.getWritableDatabase().insertOrThrow(TABLE, null, values(phrase)));
    }

    /** Saves the phrase's content and lock; emits the number of rows changed. */
    public Single<Integer> updateCommonPhrase(CommonPhraseBean phrase) {
        return Single.fromCallable(() -> helper.getWritableDatabase().update(TABLE, values(phrase), "id = ?",
                new String[]{String.valueOf(phrase.getId())}));
    }

    /** Emits the number of rows deleted. */
    public Single<Integer> deleted(CommonPhraseBean phrase) {
        return Single.fromCallable(() -> helper.getWritableDatabase().delete(TABLE, "id = ?",
                new String[]{String.valueOf(phrase.getId())}));
    }

    /** Deletes every row; emits how many. */
    public Single<Integer> clearAll() {
        return Single.fromCallable(() -> helper.getWritableDatabase().delete(TABLE, "1", null));
    }

    /** All phrases, newest first (the order the dialog shows them in). */
    public Single<List<CommonPhraseBean>> getCommonPhrase() {
        return Single.fromCallable(() -> {
            List<CommonPhraseBean> list = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                    "SELECT id, content, createTime, locked FROM " + TABLE + " ORDER BY createTime DESC, id DESC", null)) {
                while (cursor.moveToNext()) {
                    CommonPhraseBean phrase = new CommonPhraseBean();
                    phrase.setId(cursor.getLong(0));
                    phrase.setContent(cursor.getString(1));
                    phrase.setCreateTime(cursor.getLong(2));
                    phrase.setLocked(cursor.getInt(3));
                    list.add(phrase);
                }
            }
            return list;
        });
    }

    private static ContentValues values(CommonPhraseBean phrase) {
        ContentValues values = new ContentValues();
        values.put("content", phrase.getContent());
        values.put("createTime", phrase.getCreateTime());
        values.put("locked", phrase.getLocked());
        return values;
    }
}
