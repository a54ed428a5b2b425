/*
 * Value holder for one phone entry: its number, name and user phone id, plus an optional list of
 * property beans. Both constructors set the first three values, and only the four-argument one
 * sets the list.
 */
package com.smart.oem.client.engine.bean;

import com.smart.oem.client.bean.SpuDetailBean;

import java.util.List;

public class PhoneNoBean {
    private String phoneNo;
    private String phoneName;
    private long userPhoneId;
    /**
     * Null when the three-argument constructor was used and setProperties has not been called
     * since.
     */
    private List<SpuDetailBean.SkusBean.PropertiesBean> properties;

    /**
     * Leaves properties null, so callers of getProperties must handle that case.
     */
    public PhoneNoBean(String phoneNo, String phoneName, long userPhoneId) {
        this.phoneNo = phoneNo;
        this.phoneName = phoneName;
        this.userPhoneId = userPhoneId;
    }

    public PhoneNoBean(String phoneNo, String phoneName, long userPhoneId, List<SpuDetailBean.SkusBean.PropertiesBean> properties) {
        this.phoneNo = phoneNo;
        this.phoneName = phoneName;
        this.userPhoneId = userPhoneId;
        this.properties = properties;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * Returns the stored list itself, so changes to it change this bean.
     */
    public List<SpuDetailBean.SkusBean.PropertiesBean> getProperties() {
        return properties;
    }

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setProperties(List<SpuDetailBean.SkusBean.PropertiesBean> properties) {
        this.properties = properties;
    }

    public void setUserPhoneId(long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }
}
