/*
 * Read-only view of one influencer resource page: the owner's nickname and avatar, the selfPage
 * and hasDownloadPermission flags, and the recommended SKUs. skuList is null if it was never
 * filled.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * An influencer resource page.
 */
public class InfluencerBean {
    private String talentNickname;
    private String talentAvatarUrl;
    private boolean selfPage;
    private boolean hasDownloadPermission;
    private List<InfluencerSkuBean> skuList;

    public String getTalentNickname() {
        return talentNickname;
    }

    public String getTalentAvatarUrl() {
        return talentAvatarUrl;
    }

    public boolean isSelfPage() {
        return selfPage;
    }

    public boolean isHasDownloadPermission() {
        return hasDownloadPermission;
    }

    public List<InfluencerSkuBean> getSkuList() {
        return skuList;
    }
}
