package com.smart.oem.client.salesagent.bean;

import java.util.List;

/** The price of an activation-code order: what is paid (cents) and the count of each line. */
public class AgentCenterPriceResBean {
    private PriceBean price;
    private List<ItemsBean> items;

    public PriceBean getPrice() {
        return price;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class PriceBean {
        private int payPrice;

        public int getPayPrice() {
            return payPrice;
        }
    }

    public static class ItemsBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
