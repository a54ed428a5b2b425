/*
 * Stores FileResourceUploadData records in one SQLite table through the helper it is given. values
 * turns a bean into a row for insert and update, and query turns each row of a raw SELECT back
 * into a new bean, column by column. The finders build their WHERE text from shared fragments:
 * USER limits rows to one user, UPLOAD and PUSH split them by phone id, and PAGE adds limit and
 * offset. The argument array must follow the order of the ? markers: the user first, then limit
 * and offset or the channel id. Each call gets the database from the helper again, and nothing is
 * cached here.
 */
package com.smart.oem.client.room;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteOpenHelper;

import com.smart.oem.client.bean.FileResourceUploadData;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link FileResourceUploadDataDao} on plain SQLite (the build has no Room annotation processor).
 * Every value goes in as a parameter.
 */
public class FileResourceUploadDataDao_Impl implements FileResourceUploadDataDao {

    public static final String TABLE = "FileResourceUploadData";
    /**
     * IF NOT EXISTS lets the same statement run again on a database that already has the table
     * without failing. The column names must match the names read in query and written in values.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS FileResourceUploadData ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, userNo TEXT, token TEXT, state TEXT, errorCode TEXT, "
            + "errorMsg TEXT, fileName TEXT, fileFullName TEXT, fileType TEXT, fileLocalPath TEXT, "
            + "fileSize INTEGER NOT NULL DEFAULT 0, md5 TEXT, fileId INTEGER NOT NULL DEFAULT 0, fileUrl TEXT, "
            + "fileServerPath TEXT, iconFullName TEXT, iconType TEXT, iconLocalPath TEXT, "
            + "iconSize INTEGER NOT NULL DEFAULT 0, iconMd5 TEXT, iconId INTEGER NOT NULL DEFAULT 0, iconUrl TEXT, "
            + "iconServerPath TEXT, appName TEXT, appPackage TEXT, versionCode INTEGER NOT NULL DEFAULT 0, "
            + "versionName TEXT, userFileId INTEGER NOT NULL DEFAULT 0, resourcePageId INTEGER NOT NULL DEFAULT 0, "
            + "parentId INTEGER NOT NULL DEFAULT 0, userPhoneId INTEGER NOT NULL DEFAULT 0, "
            + "channelId INTEGER NOT NULL DEFAULT 0, taskId INTEGER NOT NULL DEFAULT 0, "
            + "progress INTEGER NOT NULL DEFAULT 0, speed INTEGER NOT NULL DEFAULT 0, "
            + "createTime INTEGER NOT NULL DEFAULT 0, completeTime INTEGER NOT NULL DEFAULT 0)";

    /**
     * IFNULL turns a null userNo in the row into '', which is what user() binds for a null caller
     * value. Rows saved without a user are therefore found by either a null or an empty userNo.
     */
    private static final String USER = "IFNULL(userNo, '') = ?";
    /**
     * Uploads to a page have no channel and a phone id of 0 or below.
     */
    private static final String UPLOAD = USER + " AND channelId = 0 AND userPhoneId <= 0";
    /**
     * Pushes have no channel but a positive phone id. Rows with a channelId fall into neither set
     * and are reached only through getFileUploadDataByChannelId.
     */
    private static final String PUSH = USER + " AND channelId = 0 AND userPhoneId > 0";
    /**
     * SAVED and PUSHED are SQL string literals, quotes included, spliced into the WHERE text and
     * compared with the state column.
     */
    private static final String SAVED = "'FILE_SAVE_INFLUENCER_SUCCESS'";
    private static final String PUSHED = "'FILE_PUSH_SERVER_SUCCESS'";
    /**
     * The file type test ignores case. A null fileType becomes '', so it never counts as an app
     * package and such a row lands in getNotPushFileUploadData.
     */
    private static final String APK = "LOWER(IFNULL(fileType, '')) IN ('apk', 'xapk', 'apkm', 'apks')";
    /**
     * rawQuery binds every argument as text, and the casts turn limit and offset back into
     * integers. For example, limit 20 and offset 40 return rows 41 to 60 of the ordering.
     */
    private static final String PAGE = " LIMIT CAST(? AS INTEGER) OFFSET CAST(? AS INTEGER)";

    private final SQLiteOpenHelper helper;

    public FileResourceUploadDataDao_Impl(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public long addFileUploadData(FileResourceUploadData bean) {
        // insert returns the new row id, or -1 if the insert fails. When the bean has no positive
        // id, AUTOINCREMENT assigns one.
        return helper.getWritableDatabase().insert(TABLE, null, values(bean));
    }

    @Override
    public void updateFileUploadData(FileResourceUploadData bean) {
        // The whole row is overwritten from the bean. A bean whose id is 0 or below matches no
        // row, because AUTOINCREMENT ids start at 1, so nothing changes.
        helper.getWritableDatabase().update(TABLE, values(bean), "id = ?", new String[]{String.valueOf(bean.getId())});
    }

    @Override
    public void deleteFileUpload(FileResourceUploadData bean) {
        // Rows are matched by id only; the bean's other fields play no part.
        helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(bean.getId())});
    }

    @Override
    public void deleteFileUpload(List<FileResourceUploadData> list) {
        // Runs one delete statement per record, with no transaction around them; a null list
        // throws NullPointerException.
        for (FileResourceUploadData bean : list) {
            deleteFileUpload(bean);
        }
    }

    @Override
    public List<FileResourceUploadData> getFileResourceUploadDataList(int limit, int offset, String userNo) {
        return query("SELECT * FROM " + TABLE + " WHERE " + UPLOAD + " ORDER BY id DESC" + PAGE,
                user(userNo), String.valueOf(limit), String.valueOf(offset));
    }

    @Override
    public List<FileResourceUploadData> getNotSuccessFileUploadDataList(int limit, int offset, String userNo) {
        // IFNULL makes a null state count as not saved. A plain != would drop such rows, because
        // comparing NULL in SQL yields null rather than true.
        return query("SELECT * FROM " + TABLE + " WHERE " + UPLOAD + " AND IFNULL(state, '') != " + SAVED
                + " ORDER BY id DESC" + PAGE, user(userNo), String.valueOf(limit), String.valueOf(offset));
    }

    @Override
    public long getNotSuccessCount(String userNo) {
        // Counts the same rows as getNotSuccessFileUploadDataList, but without paging.
        return count(UPLOAD + " AND IFNULL(state, '') != " + SAVED, userNo);
    }

    @Override
    public List<FileResourceUploadData> getSuccessFileUploadDataList(int limit, int offset, String userNo) {
        // state = SAVED never matches a null state. Ties on completeTime, such as two rows that
        // both have 0, are broken by the newer id first.
        return query("SELECT * FROM " + TABLE + " WHERE " + UPLOAD + " AND state = " + SAVED
                + " ORDER BY completeTime DESC, id DESC" + PAGE, user(userNo), String.valueOf(limit), String.valueOf(offset));
    }

    @Override
    public long getSuccessCount(String userNo) {
        return count(UPLOAD + " AND state = " + SAVED, userNo);
    }

    @Override
    public List<FileResourceUploadData> getPushFailAndPushingData(int limit, int offset, String userNo) {
        // Any push whose state is not PUSHED comes here, null included.
        return query("SELECT * FROM " + TABLE + " WHERE " + PUSH + " AND IFNULL(state, '') != " + PUSHED
                + " ORDER BY id DESC" + PAGE, user(userNo), String.valueOf(limit), String.valueOf(offset));
    }

    @Override
    public List<FileResourceUploadData> getPushSuccessData(int limit, int offset, String userNo) {
        // Ties on completeTime fall back to the newer id first, as in the saved uploads list.
        return query("SELECT * FROM " + TABLE + " WHERE " + PUSH + " AND state = " + PUSHED
                + " ORDER BY completeTime DESC, id DESC" + PAGE, user(userNo), String.valueOf(limit), String.valueOf(offset));
    }

    @Override
    public List<FileResourceUploadData> getPushingData(String userNo) {
        // This list is not paged, and only these three states match, so a push that has failed or
        // has not been requested yet is not returned.
        return query("SELECT * FROM " + TABLE + " WHERE " + PUSH + " AND state IN "
                + "('FILE_PUSH_REQUEST_SUCCESS', 'FILE_PUSH_SERVER_WAIT', 'FILE_PUSH_SERVER_PUSHING') ORDER BY id DESC", user(userNo));
    }

    @Override
    public List<FileResourceUploadData> getNotPushApkFileUploadData(String userNo) {
        // taskId 0 marks a push that has no server task yet.
        return query("SELECT * FROM " + TABLE + " WHERE " + PUSH + " AND taskId = 0 AND " + APK + " ORDER BY id DESC", user(userNo));
    }

    @Override
    public List<FileResourceUploadData> getNotPushFileUploadData(String userNo) {
        // NOT APK is the exact complement of APK, since its IFNULL keeps the test from ever being
        // null. Every push with taskId 0 therefore appears in exactly one of the two lists.
        return query("SELECT * FROM " + TABLE + " WHERE " + PUSH + " AND taskId = 0 AND NOT " + APK + " ORDER BY id DESC", user(userNo));
    }

    @Override
    public List<FileResourceUploadData> getFileUploadDataByChannelId(String userNo, long channelId) {
        // Matches on channelId without the UPLOAD/PUSH split, so a channelId of 0 would also
        // return every upload and push of the user.
        return query("SELECT * FROM " + TABLE + " WHERE " + USER + " AND channelId = ? ORDER BY id DESC",
                user(userNo), String.valueOf(channelId));
    }

    private static String user(String userNo) {
        return userNo == null ? "" : userNo;
    }

    private long count(String where, String userNo) {
        // The where text gets exactly one argument, the user, so it must contain exactly one ?
        // marker.
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE, where, new String[]{user(userNo)});
    }

    private List<FileResourceUploadData> query(String sql, String... args) {
        List<FileResourceUploadData> list = new ArrayList<>();
        // try-with-resources closes the cursor even when a lookup throws. getColumnIndexOrThrow
        // throws IllegalArgumentException for a column the SELECT lacks, so callers select every
        // column; the finders here use SELECT *.
        try (Cursor c = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                FileResourceUploadData bean = new FileResourceUploadData();
                bean.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                bean.setUserNo(c.getString(c.getColumnIndexOrThrow("userNo")));
                bean.setToken(c.getString(c.getColumnIndexOrThrow("token")));
                bean.setState(c.getString(c.getColumnIndexOrThrow("state")));
                bean.setErrorCode(c.getString(c.getColumnIndexOrThrow("errorCode")));
                bean.setErrorMsg(c.getString(c.getColumnIndexOrThrow("errorMsg")));
                bean.setFileName(c.getString(c.getColumnIndexOrThrow("fileName")));
                bean.setFileFullName(c.getString(c.getColumnIndexOrThrow("fileFullName")));
                bean.setFileType(c.getString(c.getColumnIndexOrThrow("fileType")));
                bean.setFileLocalPath(c.getString(c.getColumnIndexOrThrow("fileLocalPath")));
                bean.setFileSize(c.getLong(c.getColumnIndexOrThrow("fileSize")));
                bean.setMd5(c.getString(c.getColumnIndexOrThrow("md5")));
                bean.setFileId(c.getLong(c.getColumnIndexOrThrow("fileId")));
                bean.setFileUrl(c.getString(c.getColumnIndexOrThrow("fileUrl")));
                bean.setFileServerPath(c.getString(c.getColumnIndexOrThrow("fileServerPath")));
                bean.setIconFullName(c.getString(c.getColumnIndexOrThrow("iconFullName")));
                bean.setIconType(c.getString(c.getColumnIndexOrThrow("iconType")));
                bean.setIconLocalPath(c.getString(c.getColumnIndexOrThrow("iconLocalPath")));
                bean.setIconSize(c.getLong(c.getColumnIndexOrThrow("iconSize")));
                bean.setIconMd5(c.getString(c.getColumnIndexOrThrow("iconMd5")));
                bean.setIconId(c.getLong(c.getColumnIndexOrThrow("iconId")));
                bean.setIconUrl(c.getString(c.getColumnIndexOrThrow("iconUrl")));
                bean.setIconServerPath(c.getString(c.getColumnIndexOrThrow("iconServerPath")));
                bean.setAppName(c.getString(c.getColumnIndexOrThrow("appName")));
                bean.setAppPackage(c.getString(c.getColumnIndexOrThrow("appPackage")));
                bean.setVersionCode(c.getInt(c.getColumnIndexOrThrow("versionCode")));
                bean.setVersionName(c.getString(c.getColumnIndexOrThrow("versionName")));
                bean.setUserFileId(c.getLong(c.getColumnIndexOrThrow("userFileId")));
                bean.setResourcePageId(c.getLong(c.getColumnIndexOrThrow("resourcePageId")));
                bean.setParentId(c.getLong(c.getColumnIndexOrThrow("parentId")));
                bean.setUserPhoneId(c.getLong(c.getColumnIndexOrThrow("userPhoneId")));
                bean.setChannelId(c.getLong(c.getColumnIndexOrThrow("channelId")));
                bean.setTaskId(c.getLong(c.getColumnIndexOrThrow("taskId")));
                bean.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
                bean.setSpeed(c.getLong(c.getColumnIndexOrThrow("speed")));
                bean.setCreateTime(c.getLong(c.getColumnIndexOrThrow("createTime")));
                bean.setCompleteTime(c.getLong(c.getColumnIndexOrThrow("completeTime")));
                list.add(bean);
            }
        }
        return list;
    }

    private static ContentValues values(FileResourceUploadData bean) {
        ContentValues v = new ContentValues();
        // id is written only when it is positive. An insert then leaves the id to AUTOINCREMENT,
        // and an update never rewrites the row's key.
        if (bean.getId() > 0) {
            v.put("id", bean.getId());
        }
        // Every column is written each time, so an update also clears text columns that are null
        // in the bean.
        v.put("userNo", bean.getUserNo());
        v.put("token", bean.getToken());
        v.put("state", bean.getState());
        v.put("errorCode", bean.getErrorCode());
        v.put("errorMsg", bean.getErrorMsg());
        v.put("fileName", bean.getFileName());
        v.put("fileFullName", bean.getFileFullName());
        v.put("fileType", bean.getFileType());
        v.put("fileLocalPath", bean.getFileLocalPath());
        v.put("fileSize", bean.getFileSize());
        v.put("md5", bean.getMd5());
        v.put("fileId", bean.getFileId());
        v.put("fileUrl", bean.getFileUrl());
        v.put("fileServerPath", bean.getFileServerPath());
        v.put("iconFullName", bean.getIconFullName());
        v.put("iconType", bean.getIconType());
        v.put("iconLocalPath", bean.getIconLocalPath());
        v.put("iconSize", bean.getIconSize());
        v.put("iconMd5", bean.getIconMd5());
        v.put("iconId", bean.getIconId());
        v.put("iconUrl", bean.getIconUrl());
        v.put("iconServerPath", bean.getIconServerPath());
        v.put("appName", bean.getAppName());
        v.put("appPackage", bean.getAppPackage());
        v.put("versionCode", bean.getVersionCode());
        v.put("versionName", bean.getVersionName());
        v.put("userFileId", bean.getUserFileId());
        v.put("resourcePageId", bean.getResourcePageId());
        v.put("parentId", bean.getParentId());
        v.put("userPhoneId", bean.getUserPhoneId());
        v.put("channelId", bean.getChannelId());
        v.put("taskId", bean.getTaskId());
        v.put("progress", bean.getProgress());
        v.put("speed", bean.getSpeed());
        v.put("createTime", bean.getCreateTime());
        v.put("completeTime", bean.getCompleteTime());
        return v;
    }
}
