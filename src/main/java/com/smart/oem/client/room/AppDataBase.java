package com.smart.oem.client.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.account.AccountDao;
import app.data.account.AccountDao_Impl;

/**
 * The app's local database ("app_database.db"). Its DAOs carry Room annotations, but the build has
 * no Room annotation processor, so the database is opened with plain SQLite and each DAO has a
 * hand-written implementation. A new table goes into onCreate and, with a higher VERSION, into
 * onUpgrade.
 */
public class AppDataBase extends SQLiteOpenHelper {

    public static final String NAME = "app_database.db";
    public static final int VERSION = 2;

    private static volatile AppDataBase instance;

    private final Context context;
    private final AccountDao accountDao = new AccountDao_Impl(this);
    private final FileResourceUploadDataDao fileResourceUploadDataDao = new FileResourceUploadDataDao_Impl(this);

    /** The database of this application (a new Application, as in each test, gets its own). */
    public static AppDataBase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            synchronized (AppDataBase.class) {
                if (instance == null || instance.context != app) {
                    instance = new AppDataBase(app);
                }
            }
        }
        return instance;
    }

    private AppDataBase(Context context) {
        super(context, NAME, null, VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(AccountDao_Impl.CREATE_TABLE);
        db.execSQL(FileResourceUploadDataDao_Impl.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(AccountDao_Impl.CREATE_TABLE);
        db.execSQL(FileResourceUploadDataDao_Impl.CREATE_TABLE);
    }

    /** The saved login accounts. */
    public AccountDao accountDao() {
        return accountDao;
    }

    /** The records of uploads to influencer pages and of pushes of their files to phones. */
    public FileResourceUploadDataDao fileResourceUploadDataDao() {
        return fileResourceUploadDataDao;
    }
}
