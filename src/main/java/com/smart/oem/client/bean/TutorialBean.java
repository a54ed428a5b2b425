package com.smart.oem.client.bean;

import java.util.ArrayList;

/**
 * A tutorial of the learning centre: a classify (its topic) and its example questions, each a
 * guide text the user can put into the chat input.
 */
public class TutorialBean {
    private String classify;
    private ArrayList<FaqMatchBean> guides;

    public String getClassify() {
        return classify;
    }

    public ArrayList<FaqMatchBean> getGuides() {
        return guides;
    }
}
