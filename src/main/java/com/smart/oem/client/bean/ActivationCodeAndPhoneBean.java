/*
 * Carries an activation code, its online duration and the phones it can renew. The outer class and
 * UserPhoneVo are both Serializable, so an instance can travel as an Intent or Bundle extra.
 */
package com.smart.oem.client.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An activation code with its duration and the phones it can renew.
 */
public class ActivationCodeAndPhoneBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable after compatible changes
     * to the fields.
     */
    private static final long serialVersionUID = 1L;

    private String activationCode;
    private long onlineDuration;
    private List<UserPhoneVo> userPhoneVOList;

    public String getActivationCode() {
        return activationCode;
    }

    public long getOnlineDuration() {
        return onlineDuration;
    }

    public List<UserPhoneVo> getUserPhoneVOList() {
        return userPhoneVOList;
    }

    /**
     * This class must be Serializable as well; otherwise serializing a bean whose list holds items
     * throws NotSerializableException.
     */
    public static class UserPhoneVo implements Serializable {
        private static final long serialVersionUID = 1L;

        private long userPhoneId;

        public long getUserPhoneId() {
            return userPhoneId;
        }
    }
}
