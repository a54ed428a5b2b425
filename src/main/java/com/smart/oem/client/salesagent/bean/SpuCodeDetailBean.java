package com.smart.oem.client.salesagent.bean;

import com.smart.oem.client.bean.SpuDetailBean;

import java.util.List;

/**
 * A product (SPU) whose activation codes a sales agent buys: its banner card (name, description,
 * sort, background, phone grade), its properties (2 = system) and its SKUs, each with the usage
 * duration of a code and the codes left in stock.
 */
public class SpuCodeDetailBean {
    private long id;
    private String name;
    private String description;
    private int sort;
    private long phoneGradeId;
    private String backgroundUrl;
    private List<SpuDetailBean.PropertiesBean> properties;
    private List<SkusBean> skus;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getSort() {
        return sort;
    }

    public long getPhoneGradeId() {
        return phoneGradeId;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public List<SpuDetailBean.PropertiesBean> getProperties() {
        return properties;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    /** A package of codes: price, tiers and properties as a phone SKU, plus duration and stock. */
    public static class SkusBean extends SpuDetailBean.SkusBean {
        /** How long a code of this SKU runs, in seconds. */
        private int duration;
        /** Codes left; null when the server does not count the stock. */
        private Integer remainingStock;

        public int getDuration() {
            return duration;
        }

        public Integer getRemainingStock() {
            return remainingStock;
        }
    }
}
