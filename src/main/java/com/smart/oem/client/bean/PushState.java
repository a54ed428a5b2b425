package com.smart.oem.client.bean;

/**
 * Push task states reported in PushProgressBean.getStatus(). Any other value means the push failed.
 */
public enum PushState {
    PUSH_WAIT(0),
    PUSHING(1),
    PUSH_SUCCESS(2);

    private final int state;

    PushState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
