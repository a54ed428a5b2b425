/*
 * Holds one clone template as the list screen shows it: server fields plus the client's row flags,
 * kept in the same object. It is Serializable and Cloneable, so a screen can copy a row. Changing
 * a copy's name or flags leaves the original untouched.
 */
package com.smart.oem.client.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A clone template (status 1/2 = creating, 3 = failed, 4 = ready, 7 = expired ...).
 * choose and expend are row states of the template list.
 */
public class TemplateDetailBean implements Cloneable, Serializable {
    /**
     * Fixed explicitly, so the JVM does not derive a UID from the class shape; an incompatible
     * change to the fields calls for a new value.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String userTemplateName;
    private int status;
    private String createTime;
    private String expireTime;
    private long fileSize;
    private List<GameSupportBean> applications;
    /**
     * choose and expend are not transient, so they are serialized together with the server fields.
     */
    private boolean choose;
    private boolean expend;

    public int getId() {
        return id;
    }

    public String getUserTemplateName() {
        return userTemplateName;
    }

    public void setUserTemplateName(String userTemplateName) {
        this.userTemplateName = userTemplateName;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public long getFileSize() {
        return fileSize;
    }

    public List<GameSupportBean> getApplications() {
        return applications;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }

    /**
     * A shallow copy: the copy shares the applications list.
     */
    @Override
    public TemplateDetailBean clone() {
        try {
            return (TemplateDetailBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen in practice: the class implements Cloneable, so Object.clone does not
            // throw, and wrapping the exception keeps the method free of a checked exception.
            throw new AssertionError(e);
        }
    }
}
