/*
 * Stores saved accounts in the account table, one row per userNo, holding the login name, display
 * name, mobile, password, both tokens and the login time. Reads go through query, which maps each
 * cursor row to a new AccountBean by column name. Writes build ContentValues, either every column
 * through values or a single column. Most methods return a Single that runs its statement on
 * whichever thread subscribes, and runs it again on each subscription. loadById and add run at
 * once on the caller's thread.
 */
package app.data.account;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.smart.oem.client.bean.AccountBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * {@link AccountDao} on plain SQLite, doing what each of its Room annotations says (the build has
 * no Room annotation processor to generate this class). The Single results run their statement
 * when subscribed, as Room's do. Every value goes in as a parameter.
 */
public class AccountDao_Impl implements AccountDao {

    public static final String TABLE = "account";
    /**
     * These column names must match the keys used in values and query, because
     * getColumnIndexOrThrow fails on a missing one.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS account ("
            + "userNo TEXT NOT NULL PRIMARY KEY, account TEXT, name TEXT, mobile TEXT, pwd TEXT, "
            + "accessToken TEXT, refreshToken TEXT, loginTime INTEGER NOT NULL DEFAULT 0)";

    private final SQLiteOpenHelper helper;

    public AccountDao_Impl(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public Single<Long> insert(AccountBean account) {
        return Single.fromCallable(() -> add(account));
    }

    @Override
    public Single<List<AccountBean>> loadAll() {
        // Newest login first: rows with loginTime 200 and 100 come back in that order. An empty
        // table gives an empty list.
        return Single.fromCallable(() -> query("select * from account order by loginTime desc"));
    }

    @Override
    public AccountBean loadById(String userNo) {
        // userNo is the primary key, so at most one row matches; when none does, the method
        // returns null.
        List<AccountBean> list = query("select * from account WHERE userNo=?", userNo);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public Single<Integer> update(AccountBean account) {
        // Writes all eight columns, so a bean field left null clears that column. The count is 1
        // for a stored userNo and 0 otherwise.
        return Single.fromCallable(() -> helper.getWritableDatabase()
                .update(TABLE, values(account), "userNo = ?", new String[]{account.getUserNo()}));
    }

    @Override
    public Single<Integer> delete(AccountBean account) {
        return Single.fromCallable(() -> helper.getWritableDatabase()
                .delete(TABLE, "userNo = ?", new String[]{account.getUserNo()}));
    }

    @Override
    public Single<Integer> updatePwd(String pwd, String userNo) {
        return updateColumn("pwd", pwd, userNo);
    }

    @Override
    public Single<Integer> updateName(String name, String userNo) {
        return updateColumn("name", name, userNo);
    }

    @Override
    public Single<Integer> updateMobile(String mobile, String userNo) {
        return updateColumn("mobile", mobile, userNo);
    }

    @Override
    public Single<Integer> logout(String refreshToken) {
        // Clears both tokens on every row holding this refresh token and leaves the rest of each
        // account as it is; the Single yields how many rows changed.
        return Single.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.putNull("refreshToken");
            values.putNull("accessToken");
            return helper.getWritableDatabase().update(TABLE, values, "refreshToken = ?", new String[]{refreshToken});
        });
    }

    @Override
    public Long add(AccountBean bean) {
        // CONFLICT_REPLACE deletes any row with the same userNo before inserting, so saving an
        // account twice keeps one row with the latest values. The result is the new row ID, or -1
        // on error.
        return helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values(bean), SQLiteDatabase.CONFLICT_REPLACE);
    }

    private Single<Integer> updateColumn(String column, String value, String userNo) {
        return Single.fromCallable(() -> {
            ContentValues values = new ContentValues();
            values.put(column, value);
            return helper.getWritableDatabase().update(TABLE, values, "userNo = ?", new String[]{userNo});
        });
    }

    private List<AccountBean> query(String sql, String... args) {
        List<AccountBean> list = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                AccountBean bean = new AccountBean();
                bean.setUserNo(cursor.getString(cursor.getColumnIndexOrThrow("userNo")));
                bean.setAccount(cursor.getString(cursor.getColumnIndexOrThrow("account")));
                bean.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                bean.setMobile(cursor.getString(cursor.getColumnIndexOrThrow("mobile")));
                bean.setPwd(cursor.getString(cursor.getColumnIndexOrThrow("pwd")));
                bean.setAccessToken(cursor.getString(cursor.getColumnIndexOrThrow("accessToken")));
                bean.setRefreshToken(cursor.getString(cursor.getColumnIndexOrThrow("refreshToken")));
                // loginTime is NOT NULL with default 0, so getLong always has a number to read.
                bean.setLoginTime(cursor.getLong(cursor.getColumnIndexOrThrow("loginTime")));
                list.add(bean);
            }
        }
        return list;
    }

    private static ContentValues values(AccountBean bean) {
        ContentValues values = new ContentValues();
        values.put("userNo", bean.getUserNo());
        values.put("account", bean.getAccount());
        values.put("name", bean.getName());
        values.put("mobile", bean.getMobile());
        values.put("pwd", bean.getPwd());
        values.put("accessToken", bean.getAccessToken());
        values.put("refreshToken", bean.getRefreshToken());
        values.put("loginTime", bean.getLoginTime());
        return values;
    }
}
