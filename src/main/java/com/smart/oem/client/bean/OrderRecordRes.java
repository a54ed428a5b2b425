/*
 * One page of order history. It carries the total count, the page number and the orders, each with
 * its lines, SKU properties and optional refund info. loadMore is kept on the client only and
 * marks whether this page is added to what is already shown. Every nested type has getters only,
 * except an order's status and statusName, which can be changed in place.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * One page of the order history. loadMore is set on the client for appended pages.
 */
public class OrderRecordRes {
    /**
     * total counts orders across all pages, not just the size of list; comparing it with the
     * orders already shown tells whether more pages remain.
     */
    private int total;
    private int pageNo;
    private List<ListBean> list;
    /**
     * transient keeps this flag out of serialization, so it starts false on every parsed page
     * until setLoadMore is called.
     */
    private transient boolean loadMore;

    public int getTotal() {
        return total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * An order. bizType 0 = buy, 1 = renew, 2 = upgrade.
     */
    public static class ListBean {
        private long id;
        private String no;
        private int type;
        private int bizType;
        /**
         * status and statusName are the only fields with setters, so a shown order's state can be
         * changed without reloading the page.
         */
        private int status;
        private String statusName;
        private long createTime;
        /**
         * payOrderId links this history entry to the id that OrderDetailBean and OrderBean carry.
         */
        private long payOrderId;
        private List<ItemsBean> items;
        /**
         * The field stays null when the data has no refund info, so check it before calling
         * getStatus or getRefundPrice.
         */
        private AfterSaleInfoBean afterSaleInfo;

        public long getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public int getType() {
            return type;
        }

        public int getBizType() {
            return bizType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getPayOrderId() {
            return payOrderId;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public AfterSaleInfoBean getAfterSaleInfo() {
            return afterSaleInfo;
        }
    }

    /**
     * An order line.
     */
    public static class ItemsBean {
        /**
         * This ItemsBean differs from OrderDetailBean.ItemsBean: it adds ids and lacks price. The
         * two are not interchangeable.
         */
        private long id;
        private long skuId;
        private long spuId;
        private String spuName;
        private int count;
        /**
         * count is the number of packages and phoneCount the number of phones, the same split as
         * on OrderDetailBean lines.
         */
        private int phoneCount;
        private int payPrice;
        private int marketPrice;
        private List<PropertiesBean> properties;

        public long getId() {
            return id;
        }

        public long getSkuId() {
            return skuId;
        }

        public long getSpuId() {
            return spuId;
        }

        public String getSpuName() {
            return spuName;
        }

        public int getCount() {
            return count;
        }

        public int getPhoneCount() {
            return phoneCount;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        /**
         * A SKU property (2 = system).
         */
        public static class PropertiesBean {
            /**
             * propertyId is an int code; the class comment notes that 2 marks a system property.
             */
            private int propertyId;
            private String valueName;

            public int getPropertyId() {
                return propertyId;
            }

            public String getValueName() {
                return valueName;
            }
        }
    }

    /**
     * Refund state of an order.
     */
    public static class AfterSaleInfoBean {
        private int status;
        /**
         * refundPrice is an int and status a numeric code whose values are not defined in this
         * class.
         */
        private int refundPrice;

        public int getStatus() {
            return status;
        }

        public int getRefundPrice() {
            return refundPrice;
        }
    }
}
