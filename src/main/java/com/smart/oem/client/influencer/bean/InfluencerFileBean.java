/*
 * Holds a pair of long file identifiers, one for the talent side and one for the user side; both
 * read 0 until set, and the setters accept any value.
 */
package com.smart.oem.client.influencer.bean;

public class InfluencerFileBean {
    private long talentFileId;
    private long userFileId;

    public long getTalentFileId() {
        return talentFileId;
    }

    public long getUserFileId() {
        return userFileId;
    }

    public void setTalentFileId(long talentFileId) {
        this.talentFileId = talentFileId;
    }

    public void setUserFileId(long userFileId) {
        this.userFileId = userFileId;
    }
}
