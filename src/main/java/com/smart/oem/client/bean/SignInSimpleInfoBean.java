/*
 * Reports only whether today's daily sign-in is already done.
 */
package com.smart.oem.client.bean;

/**
 * Daily sign-in state.
 */
public class SignInSimpleInfoBean {
    private boolean todayIsSign;

    public boolean isTodayIsSign() {
        return todayIsSign;
    }
}
