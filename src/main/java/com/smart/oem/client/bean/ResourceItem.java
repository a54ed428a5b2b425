/*
 * A file or folder of an influencer resource page that can be passed between Android components as
 * a Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. CREATOR is what Android uses to rebuild instances. checked is the list's selection state;
 * it is neither parceled nor serialized, so every rebuilt or parsed item starts unchecked. Apart
 * from checked, only fileName can be changed after creation.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file or folder (itemType = FileType) of an influencer resource page. status is an
 * AvailableEnum code, auditStatus an AuditEnum code. checked is the selection state of the list.
 */
public class ResourceItem implements Parcelable {
    /**
     * id is a boxed Long, so it can be null. It is parceled with writeValue and readValue, which
     * keep a null.
     */
    private Long id;
    private long userFileId;
    private long resourcePageId;
    private long parentId;
    private int itemType;
    private String fileName;
    private String fileType;
    private long fileSize;
    private String iconFileUrl;
    private long createTime;
    private int status;
    private String statusDesc;
    private int auditStatus;
    private String auditDesc;
    /**
     * checked is transient and absent from writeToParcel, so it is false after parsing or
     * unparceling.
     */
    private transient boolean checked;

    public ResourceItem() {
    }

    /**
     * Each read must mirror writeToParcel's order and type. For example, moving userFileId after
     * resourcePageId in only one of the two methods would swap the two values.
     */
    protected ResourceItem(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        userFileId = in.readLong();
        resourcePageId = in.readLong();
        parentId = in.readLong();
        itemType = in.readInt();
        fileName = in.readString();
        fileType = in.readString();
        fileSize = in.readLong();
        iconFileUrl = in.readString();
        createTime = in.readLong();
        status = in.readInt();
        statusDesc = in.readString();
        auditStatus = in.readInt();
        auditDesc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeLong because id may be null.
        dest.writeValue(id);
        dest.writeLong(userFileId);
        dest.writeLong(resourcePageId);
        dest.writeLong(parentId);
        dest.writeInt(itemType);
        dest.writeString(fileName);
        dest.writeString(fileType);
        dest.writeLong(fileSize);
        dest.writeString(iconFileUrl);
        dest.writeLong(createTime);
        dest.writeInt(status);
        dest.writeString(statusDesc);
        dest.writeInt(auditStatus);
        dest.writeString(auditDesc);
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are in the parcel.
        return 0;
    }

    /**
     * Android requires a public static CREATOR field to rebuild parceled ResourceItem objects and
     * arrays.
     */
    public static final Creator<ResourceItem> CREATOR = new Creator<ResourceItem>() {
        @Override
        public ResourceItem createFromParcel(Parcel in) {
            return new ResourceItem(in);
        }

        @Override
        public ResourceItem[] newArray(int size) {
            return new ResourceItem[size];
        }
    };

    public Long getId() {
        return id;
    }

    public long getUserFileId() {
        return userFileId;
    }

    public long getResourcePageId() {
        return resourcePageId;
    }

    public long getParentId() {
        return parentId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Apart from checked, fileName is the only field with a setter, so a rename can update the
     * item in place.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getIconFileUrl() {
        return iconFileUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
