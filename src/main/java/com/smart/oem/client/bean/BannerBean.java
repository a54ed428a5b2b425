package com.smart.oem.client.bean;

/**
 * A banner or ad shown on the device list and the home carousel.
 */
public class BannerBean {
    private long id;
    /** Where the banner shows: "device", "device_preview", "device_default" or "device_expire". */
    private String position;
    private String picUrl;
    private String relationType;
    private RelationDataBean relationData;
    private int showStatus;
    private int viewDuration;

    public long getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRelationType() {
        return relationType;
    }

    public RelationDataBean getRelationData() {
        return relationData;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getViewDuration() {
        return viewDuration;
    }

    /**
     * What a banner links to: a web url, an app path, or an activity (activityType, tip).
     */
    public static class RelationDataBean {
        private String url;
        private String path;
        private String activityType;
        private String tip;
        private String recommendType;

        public String getUrl() {
            return url;
        }

        public String getPath() {
            return path;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getTip() {
            return tip;
        }

        public String getRecommendType() {
            return recommendType;
        }
    }
}
