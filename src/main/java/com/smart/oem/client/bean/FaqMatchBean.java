package com.smart.oem.client.bean;

/**
 * A FAQ / tutorial guess: guide is the question text put into the input.
 */
public class FaqMatchBean {
    private long id;
    private String guide;
    private int interactionType;

    public long getId() {
        return id;
    }

    public String getGuide() {
        return guide;
    }

    public int getInteractionType() {
        return interactionType;
    }
}
