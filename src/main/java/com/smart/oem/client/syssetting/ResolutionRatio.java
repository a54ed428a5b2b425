package com.smart.oem.client.syssetting;

/** The stream resolutions a phone can be switched to; getRatio() is the server's value. */
public enum ResolutionRatio {
    RATIO_720("720"),
    RATIO_1080("1080");

    private final String ratio;

    ResolutionRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getRatio() {
        return ratio;
    }
}
