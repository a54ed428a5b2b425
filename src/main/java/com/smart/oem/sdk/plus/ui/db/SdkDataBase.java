package com.smart.oem.sdk.plus.ui.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK-UI module's local database ("sdk_database.db"): the upload history, the clipboard
 * dialog's entries and its common phrases. The build has no Room annotation processor, so it is
 * plain SQLite; a new table goes into onCreate and, with a higher VERSION, into onUpgrade.
 */
public class SdkDataBase extends SQLiteOpenHelper {

    public static final String NAME = "sdk_database.db";
    public static final int VERSION = 2;

    private static volatile SdkDataBase instance;

    private final Context context;
    private final FileUploadDataDao fileUploadDataDao = new FileUploadDataDao(this);
    private final ClipboardDao clipboardDao = new ClipboardDao(this);
    private final CommonPhraseDao commonPhraseDao = new CommonPhraseDao(this);

    /** The database of this application (a new Application, as in each test, gets its own). */
    public static SdkDataBase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            synchronized (SdkDataBase.class) {
                if (instance == null || instance.context != app) {
                    instance = new SdkDataBase(app);
                }
            }
        }
        return instance;
    }

    private SdkDataBase(Context context) {
        super(context, NAME, null, VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(FileUploadDataDao.CREATE_TABLE);
        db.execSQL(ClipboardDao.CREATE_TABLE);
        db.execSQL(CommonPhraseDao.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(FileUploadDataDao.CREATE_TABLE);
        db.execSQL(ClipboardDao.CREATE_TABLE);
        db.execSQL(CommonPhraseDao.CREATE_TABLE);
    }

    /** The upload history. */
    public FileUploadDataDao fileUploadDataDao() {
        return fileUploadDataDao;
    }

    /** The clipboard dialog's entries. */
    public ClipboardDao clipboardDao() {
        return clipboardDao;
    }

    /** The clipboard dialog's common phrases. */
    public CommonPhraseDao commonPhraseDao() {
        return commonPhraseDao;
    }
}
