package com.smart.oem.client.room;

import com.smart.oem.client.bean.FileResourceUploadData;

import java.util.List;

/**
 * The local records of files uploaded to an influencer page and of page files pushed to phones
 * (app.file.FileUploadDataHelper). Three kinds share the table: an upload to a page has no phone
 * (userPhoneId &lt;= 0) and no channel, a push has the phone it goes to (userPhoneId &gt; 0), an app
 * sent to a channel has its channelId. Every query is limited to one user (userNo); lists are
 * newest first, and paged ones take limit and offset.
 */
public interface FileResourceUploadDataDao {

    /** Stores a new record; the row id it gets. */
    long addFileUploadData(FileResourceUploadData bean);

    /** Writes the record over the row with its id. */
    void updateFileUploadData(FileResourceUploadData bean);

    void deleteFileUpload(FileResourceUploadData bean);

    void deleteFileUpload(List<FileResourceUploadData> list);

    /** The uploads to pages, done or not. */
    List<FileResourceUploadData> getFileResourceUploadDataList(int limit, int offset, String userNo);

    /** The uploads to pages not yet saved to their page (not FILE_SAVE_INFLUENCER_SUCCESS). */
    List<FileResourceUploadData> getNotSuccessFileUploadDataList(int limit, int offset, String userNo);

    long getNotSuccessCount(String userNo);

    /** The uploads to pages saved to their page, last finished first. */
    List<FileResourceUploadData> getSuccessFileUploadDataList(int limit, int offset, String userNo);

    long getSuccessCount(String userNo);

    /** The pushes not yet finished on their phone: waiting, running or failed. */
    List<FileResourceUploadData> getPushFailAndPushingData(int limit, int offset, String userNo);

    /** The pushes finished on their phone (FILE_PUSH_SERVER_SUCCESS), last finished first. */
    List<FileResourceUploadData> getPushSuccessData(int limit, int offset, String userNo);

    /** The pushes the server took and has not finished: the ones whose progress is polled. */
    List<FileResourceUploadData> getPushingData(String userNo);

    /** The pushes of an app package not yet handed to the server (no task yet). */
    List<FileResourceUploadData> getNotPushApkFileUploadData(String userNo);

    /** The pushes of other files not yet handed to the server (no task yet). */
    List<FileResourceUploadData> getNotPushFileUploadData(String userNo);

    /** The apps sent to this channel. */
    List<FileResourceUploadData> getFileUploadDataByChannelId(String userNo, long channelId);
}
