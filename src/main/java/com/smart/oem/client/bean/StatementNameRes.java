package com.smart.oem.client.bean;

/**
 * The name of a legal statement (user agreement, privacy policy, ...) and the id its text is
 * opened with.
 */
public class StatementNameRes {
    private String agreementId;
    private String title;

    public String getAgreementId() {
        return agreementId;
    }

    public String getTitle() {
        return title;
    }
}
