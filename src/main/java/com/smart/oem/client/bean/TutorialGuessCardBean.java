package com.smart.oem.client.bean;

import java.util.ArrayList;

/**
 * A card of guessed questions for one classify.
 */
public class TutorialGuessCardBean {
    private String classify;
    private ArrayList<FaqMatchBean> guides;

    public String getClassify() {
        return classify;
    }

    public ArrayList<FaqMatchBean> getGuides() {
        return guides;
    }
}
