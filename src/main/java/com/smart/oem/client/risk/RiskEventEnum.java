package com.smart.oem.client.risk;

/**
 * The risk events riskreport.RiskReporter pushes, by the event name the risk service knows.
 */
public enum RiskEventEnum {
    RISK_LOGIN("login"),
    RISK_CDK_USE_NEW("cdk_use_new"),
    RISK_CDK_USE_RENEW("cdk_use_renew"),
    RISK_CHANNEL_ACTIVATE("channel_activate");

    private final String eventName;

    RiskEventEnum(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
