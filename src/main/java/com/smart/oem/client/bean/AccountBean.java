/*
 * One signed-in account's identity, password and tokens, stored as one Room row per userNo. The
 * getter and setter pairs let Room read and write every stored column. weakPassword is the one
 * field with no setter, so only code that writes fields directly can change it.
 */
package com.smart.oem.client.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A logged-in account, as returned by the login calls and saved (Room table "account") for the
 * account picker, newest login first. pwd is stored encrypted. weakPassword comes with the login
 * reply only and is not stored.
 */
@Entity(tableName = "account")
public class AccountBean {
    /**
     * Room requires the primary key to be non-null, and userNo alone identifies a row, so two
     * beans with the same userNo map to the same row.
     */
    @PrimaryKey
    @NonNull
    private String userNo;
    private String account;
    private String name;
    private String mobile;
    private String pwd;
    private String accessToken;
    private String refreshToken;
    private long loginTime;
    @Ignore
    private boolean weakPassword;

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * Only a bean built from the login reply can return true here; one read from the table returns
     * false.
     */
    public boolean isWeakPassword() {
        return weakPassword;
    }
}
