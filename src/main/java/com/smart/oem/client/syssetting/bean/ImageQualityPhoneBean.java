package com.smart.oem.client.syssetting.bean;

import com.smart.oem.sdk.plus.ui.bean.ResolutionBean;

/** One phone of the image-quality list: its id and name, and its resolution as the server has it. */
public class ImageQualityPhoneBean {
    private long userPhoneId;
    private String phoneName;
    private ResolutionBean resolutionBean;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public void setUserPhoneId(long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public ResolutionBean getResolutionBean() {
        return resolutionBean;
    }

    public void setResolutionBean(ResolutionBean resolutionBean) {
        this.resolutionBean = resolutionBean;
    }
}
