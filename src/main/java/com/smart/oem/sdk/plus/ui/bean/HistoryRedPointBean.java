package com.smart.oem.sdk.plus.ui.bean;

/**
 * A finished upload the user has not seen yet in the history (kept as a JSON list in the
 * "redPoint" preference; id is the FileUploadData id).
 */
public class HistoryRedPointBean {
    private long id;

    public HistoryRedPointBean() {
    }

    public HistoryRedPointBean(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
