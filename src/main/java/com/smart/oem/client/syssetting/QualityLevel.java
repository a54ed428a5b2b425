package com.smart.oem.client.syssetting;

/**
 * The screenshot qualities the settings offer; the level is the JPEG quality (0-100) kept in the
 * "pictureQuality" setting, STANDARD (50) when none was chosen.
 */
public enum QualityLevel {
    SMOOTH(30),
    STANDARD(50),
    HIGH(70),
    ULTRA(90);

    private final int level;

    QualityLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
