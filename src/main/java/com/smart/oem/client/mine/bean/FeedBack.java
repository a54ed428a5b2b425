package com.smart.oem.client.mine.bean;

import com.iaiphone.app.R;

/**
 * Complaint types a user can pick for an AI reply. getRes() is the label, getIndex() the issue
 * type sent to the feedback call. TYPE_4 ("other") is the last one and so the default choice.
 */
public enum FeedBack {
    TYPE_1(R.string.complaint_type_inaccurate, 1),
    TYPE_2(R.string.complaint_type_irrelevant, 2),
    TYPE_3(R.string.complaint_type_harmful, 3),
    TYPE_4(R.string.complaint_type_other, 4);

    private final int res;
    private final int index;

    FeedBack(int res, int index) {
        this.res = res;
        this.index = index;
    }

    public int getRes() {
        return res;
    }

    public int getIndex() {
        return index;
    }
}
