/*
 * Exposes the common-phrase table the same way as the clipboard one: the add, update and list
 * calls forward to the shared TextEntryTable code, which builds each result lazily as a Single.
 */
package com.smart.oem.sdk.plus.ui.db;

import android.database.sqlite.SQLiteOpenHelper;

import com.smart.oem.sdk.plus.ui.bean.CommonPhraseBean;

import java.util.List;

import io.reactivex.Single;

/** The common phrase table of {@link SdkDataBase}: one row per {@link CommonPhraseBean}. */
public class CommonPhraseDao extends TextEntryTable<CommonPhraseBean> {

    public static final String TABLE = "common_phrase";
    public static final String CREATE_TABLE = createTable(TABLE);

    public CommonPhraseDao(SQLiteOpenHelper helper) {
        // CommonPhraseBean::new gives all() a fresh, empty row to fill for each result row.
        super(helper, TABLE, CommonPhraseBean::new);
    }

    public Single<Long> addCommonPhrase(CommonPhraseBean phrase) {
        return insert(phrase);
    }

    public Single<Integer> updateCommonPhrase(CommonPhraseBean phrase) {
        return update(phrase);
    }

    public Single<List<CommonPhraseBean>> getCommonPhrase() {
        return all();
    }
}
