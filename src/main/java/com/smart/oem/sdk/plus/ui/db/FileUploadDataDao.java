/*
 * Keeps the local upload history in plain SQLite through the helper it is given. Writes go through
 * values, which maps every FileUploadData field except id to its column; reads go through query,
 * which maps each row of a raw SELECT back. Rows are keyed by the autoincrement id, so update and
 * delete need an object that came from a read or whose id was set from addFileUploadData's result.
 * The list queries split one user's rows by the DONE condition and page them with LIMIT and
 * OFFSET, and every call runs synchronously on the caller's thread.
 */
package com.smart.oem.sdk.plus.ui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.smart.oem.sdk.plus.ui.bean.FileUploadData;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload history table of {@link SdkDataBase}: one row per {@link FileUploadData}. Every
 * query is limited to one user (userNo). An upload is done when a package ("apk", "xapk",
 * "apkm", "apks") reached "INSTALL_SUCCESS" or any other file reached "DOWNLOAD_SUCCESS"; the
 * other rows are still under way or failed. Every value goes in as a parameter.
 */
public class FileUploadDataDao {

    /**
     * Table name used by every statement here; CREATE_TABLE spells the same name out rather than
     * using it, so a rename must touch both.
     */
    public static final String TABLE = "file_upload_data";
    /**
     * Column names must match the strings in query and values exactly, since both work by name;
     * numeric columns are NOT NULL DEFAULT 0, so a row never holds NULL there.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS file_upload_data ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, userNo TEXT, token TEXT, state TEXT, "
            + "errorCode TEXT, errorMsg TEXT, fileName TEXT, fileFullName TEXT, fileType TEXT, "
            + "fileLocalPath TEXT, fileSize INTEGER NOT NULL DEFAULT 0, md5 TEXT, "
            + "fileId INTEGER NOT NULL DEFAULT 0, fileUrl TEXT, fileServerPath TEXT, "
            + "iconFullName TEXT, iconType TEXT, iconLocalPath TEXT, "
            + "iconSize INTEGER NOT NULL DEFAULT 0, iconMd5 TEXT, "
            + "iconId INTEGER NOT NULL DEFAULT 0, iconUrl TEXT, iconServerPath TEXT, "
            + "appName TEXT, appPackage TEXT, versionCode INTEGER NOT NULL DEFAULT 0, "
            + "versionName TEXT, userFileId INTEGER NOT NULL DEFAULT 0, "
            + "userPhoneId INTEGER NOT NULL DEFAULT 0, taskId INTEGER NOT NULL DEFAULT 0, "
            + "progress INTEGER NOT NULL DEFAULT 0, createTime INTEGER NOT NULL DEFAULT 0, "
            + "completeTime INTEGER NOT NULL DEFAULT 0)";

    /** The rows that are done, as a WHERE condition. */
    private static final String DONE = "((lower(ifnull(fileType, '')) IN ('apk', 'xapk', 'apkm', 'apks') AND ifnull(state, '') = 'INSTALL_SUCCESS')"
            + " OR (lower(ifnull(fileType, '')) NOT IN ('apk', 'xapk', 'apkm', 'apks') AND ifnull(state, '') = 'DOWNLOAD_SUCCESS'))";

    /**
     * Shared with SdkDataBase's other tables; each call asks it for the database anew rather than
     * keeping one open.
     */
    private final SQLiteOpenHelper helper;

    public FileUploadDataDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Stores a new row; its id. */
    public long addFileUploadData(FileUploadData data) {
        // Android's insert reports a failed insert as -1 instead of throwing, so a caller must
        // check for it before storing the id on the object.
        return helper.getWritableDatabase().insert(TABLE, null, values(data));
    }

    public void updateFileUploadData(FileUploadData data) {
        // Matches on id only and rewrites every column from the object; an id of 0 or a deleted
        // row changes nothing, and this is not reported because the count is dropped.
        helper.getWritableDatabase().update(TABLE, values(data), "id = ?", new String[]{String.valueOf(data.getId())});
    }

    public void deleteFileUpload(List<FileUploadData> list) {
        // One DELETE per item with no surrounding transaction, so a failure midway leaves the
        // earlier items deleted; an empty list does nothing.
        for (FileUploadData data : list) {
            helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(data.getId())});
        }
    }

    /** The user's uploads under way or failed, newest first. */
    public List<FileUploadData> getNotSuccessFileUploadDataList(int limit, int offset, String userNo) {
        // NOT DONE covers every unfinished or failed row, including ones with no state or type
        // thanks to the ifnull in DONE. With limit 20 and offset 40 this returns the third page of
        // 20; ties on createTime fall back to id, so the order is fixed between pages.
        return query("SELECT * FROM " + TABLE + " WHERE userNo = ? AND NOT " + DONE + " ORDER BY createTime DESC, id DESC LIMIT ? OFFSET ?",
                userNo, String.valueOf(limit), String.valueOf(offset));
    }

    /** The user's finished uploads, last finished first. */
    public List<FileUploadData> getSuccessFileUploadDataList(int limit, int offset, String userNo) {
        // Same paging as the unfinished list but ordered by completeTime, which stays 0 unless a
        // caller sets it, so finished rows without a completion time sort last.
        return query("SELECT * FROM " + TABLE + " WHERE userNo = ? AND " + DONE + " ORDER BY completeTime DESC, id DESC LIMIT ? OFFSET ?",
                userNo, String.valueOf(limit), String.valueOf(offset));
    }

    /**
     * The user's uploads whose push task is running on the server: pushed (taskId set) and neither
     * done nor failed.
     */
    public List<FileUploadData> getPushingData(String userNo) {
        // taskId != 0 means a push task exists, since the column defaults to 0. A NULL state makes
        // state NOT IN (...) NULL rather than true, so such rows are left out; PUSH_WAIT is
        // excluded along with the failures.
        return query("SELECT * FROM " + TABLE + " WHERE userNo = ? AND taskId != 0 AND NOT " + DONE
                + " AND state NOT IN ('FILE_PUSH_SERVER_FAIL', 'PUSH_FAIL', 'DOWNLOAD_FAIL', 'PROCESS_FAIL', 'TIMEOUT_END',"
                + " 'PHONE_STATUS_ERROR', 'INSTALL_FAIL', 'PUSH_WAIT')", userNo);
    }

    public FileUploadData getFileUploadData(long id) {
        // The id is the primary key, so the list holds one row or none, and none gives null.
        List<FileUploadData> list = query("SELECT * FROM " + TABLE + " WHERE id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    private List<FileUploadData> query(String sql, String... args) {
        List<FileUploadData> list = new ArrayList<>();
        // Binds every argument as text in order of the ? marks; try-with-resources closes the
        // cursor even when a column lookup throws.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                FileUploadData data = new FileUploadData();
                // getColumnIndexOrThrow throws if a column is missing, so the statement must
                // select every column (SELECT * does); lookup by name makes column order
                // irrelevant.
                data.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                data.setUserNo(cursor.getString(cursor.getColumnIndexOrThrow("userNo")));
                data.setToken(cursor.getString(cursor.getColumnIndexOrThrow("token")));
                data.setState(cursor.getString(cursor.getColumnIndexOrThrow("state")));
                data.setErrorCode(cursor.getString(cursor.getColumnIndexOrThrow("errorCode")));
                data.setErrorMsg(cursor.getString(cursor.getColumnIndexOrThrow("errorMsg")));
                data.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("fileName")));
                data.setFileFullName(cursor.getString(cursor.getColumnIndexOrThrow("fileFullName")));
                data.setFileType(cursor.getString(cursor.getColumnIndexOrThrow("fileType")));
                data.setFileLocalPath(cursor.getString(cursor.getColumnIndexOrThrow("fileLocalPath")));
                data.setFileSize(cursor.getLong(cursor.getColumnIndexOrThrow("fileSize")));
                data.setMd5(cursor.getString(cursor.getColumnIndexOrThrow("md5")));
                data.setFileId(cursor.getLong(cursor.getColumnIndexOrThrow("fileId")));
                data.setFileUrl(cursor.getString(cursor.getColumnIndexOrThrow("fileUrl")));
                data.setFileServerPath(cursor.getString(cursor.getColumnIndexOrThrow("fileServerPath")));
                data.setIconFullName(cursor.getString(cursor.getColumnIndexOrThrow("iconFullName")));
                data.setIconType(cursor.getString(cursor.getColumnIndexOrThrow("iconType")));
                data.setIconLocalPath(cursor.getString(cursor.getColumnIndexOrThrow("iconLocalPath")));
                data.setIconSize(cursor.getLong(cursor.getColumnIndexOrThrow("iconSize")));
                data.setIconMd5(cursor.getString(cursor.getColumnIndexOrThrow("iconMd5")));
                data.setIconId(cursor.getLong(cursor.getColumnIndexOrThrow("iconId")));
                data.setIconUrl(cursor.getString(cursor.getColumnIndexOrThrow("iconUrl")));
                data.setIconServerPath(cursor.getString(cursor.getColumnIndexOrThrow("iconServerPath")));
                data.setAppName(cursor.getString(cursor.getColumnIndexOrThrow("appName")));
                data.setAppPackage(cursor.getString(cursor.getColumnIndexOrThrow("appPackage")));
                data.setVersionCode(cursor.getInt(cursor.getColumnIndexOrThrow("versionCode")));
                data.setVersionName(cursor.getString(cursor.getColumnIndexOrThrow("versionName")));
                data.setUserFileId(cursor.getLong(cursor.getColumnIndexOrThrow("userFileId")));
                data.setUserPhoneId(cursor.getLong(cursor.getColumnIndexOrThrow("userPhoneId")));
                data.setTaskId(cursor.getLong(cursor.getColumnIndexOrThrow("taskId")));
                data.setProgress(cursor.getInt(cursor.getColumnIndexOrThrow("progress")));
                data.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("createTime")));
                data.setCompleteTime(cursor.getLong(cursor.getColumnIndexOrThrow("completeTime")));
                list.add(data);
            }
        }
        // Empty, not null, when nothing matches.
        return list;
    }

    /**
     * id is left out so inserts let AUTOINCREMENT pick it and updates never move a row; null
     * fields are written as NULL, so updating with a partly filled object clears those columns.
     */
    private static ContentValues values(FileUploadData data) {
        ContentValues values = new ContentValues();
        values.put("userNo", data.getUserNo());
        values.put("token", data.getToken());
        values.put("state", data.getState());
        values.put("errorCode", data.getErrorCode());
        values.put("errorMsg", data.getErrorMsg());
        values.put("fileName", data.getFileName());
        values.put("fileFullName", data.getFileFullName());
        values.put("fileType", data.getFileType());
        values.put("fileLocalPath", data.getFileLocalPath());
        values.put("fileSize", data.getFileSize());
        values.put("md5", data.getMd5());
        values.put("fileId", data.getFileId());
        values.put("fileUrl", data.getFileUrl());
        values.put("fileServerPath", data.getFileServerPath());
        values.put("iconFullName", data.getIconFullName());
        values.put("iconType", data.getIconType());
        values.put("iconLocalPath", data.getIconLocalPath());
        values.put("iconSize", data.getIconSize());
        values.put("iconMd5", data.getIconMd5());
        values.put("iconId", data.getIconId());
        values.put("iconUrl", data.getIconUrl());
        values.put("iconServerPath", data.getIconServerPath());
        values.put("appName", data.getAppName());
        values.put("appPackage", data.getAppPackage());
        values.put("versionCode", data.getVersionCode());
        values.put("versionName", data.getVersionName());
        values.put("userFileId", data.getUserFileId());
        values.put("userPhoneId", data.getUserPhoneId());
        values.put("taskId", data.getTaskId());
        values.put("progress", data.getProgress());
        values.put("createTime", data.getCreateTime());
        values.put("completeTime", data.getCompleteTime());
        return values;
    }
}
