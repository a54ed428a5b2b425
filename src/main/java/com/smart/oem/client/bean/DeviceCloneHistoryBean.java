package com.smart.oem.client.bean;

import java.util.List;

/**
 * One clone (reduction) record with the phones it was applied to; expend is the
 * expanded state of the row.
 */
public class DeviceCloneHistoryBean {
    private String reductionNo;
    private String templateName;
    private String createTime;
    private long fileSize;
    private List<CloneInfo> cloneInfos;
    private transient boolean expend;

    public String getReductionNo() {
        return reductionNo;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getFileSize() {
        return fileSize;
    }

    public List<CloneInfo> getCloneInfos() {
        return cloneInfos;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }

    /**
     * Clone state of one phone (2 = failed, 3 = done).
     */
    public static class CloneInfo {
        private String phoneNo;
        private int status;

        public String getPhoneNo() {
            return phoneNo;
        }

        public int getStatus() {
            return status;
        }
    }
}
