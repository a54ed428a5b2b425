/*
 * Result of a price query for a purchase, renewal or upgrade. It holds the totals in price, the
 * priced lines with their SKU properties, the phones of an upgrade, and the promotions. Every
 * nested type has getters only. Any object or list left unassigned stays null, so a reader checks
 * getPrice(), getItems() and each line's lists before using them.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * Price of a purchase, renewal or upgrade. Amounts are in cents.
 */
public class PriceResBean {
    /**
     * price may be null if the data has no totals object.
     */
    private PriceBean price;
    private List<ItemsBean> items;
    private List<Promotions> promotions;

    public PriceBean getPrice() {
        return price;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<Promotions> getPromotions() {
        return promotions;
    }

    /**
     * Totals.
     */
    public static class PriceBean {
        private int payPrice;
        /**
         * couponPrice is in cents like payPrice.
         */
        private int couponPrice;

        public int getPayPrice() {
            return payPrice;
        }

        public int getCouponPrice() {
            return couponPrice;
        }
    }

    /**
     * A price line; userPhoneList holds the phones of an upgrade.
     */
    public static class ItemsBean {
        private String skuName;
        private String skuDesc;
        private int count;
        /**
         * A line's payPrice is in cents.
         */
        private int payPrice;
        private List<PropertiesBean> properties;
        /**
         * userPhoneList is filled for upgrades only, per the class comment; on other lines it can
         * be null.
         */
        private List<PhoneListBean> userPhoneList;

        public String getSkuName() {
            return skuName;
        }

        public String getSkuDesc() {
            return skuDesc;
        }

        public int getCount() {
            return count;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        public List<PhoneListBean> getUserPhoneList() {
            return userPhoneList;
        }
    }

    /**
     * A SKU property.
     */
    public static class PropertiesBean {
        /**
         * The same four fields, with the same types, appear with setters in PropertyRequestBean,
         * so values read here can be copied into an upgrade request field by field.
         */
        private int propertyId;
        private String propertyName;
        /**
         * valueId is a long while propertyId is an int; keep those widths when copying into
         * PropertyRequestBean.
         */
        private long valueId;
        private String valueName;

        public int getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public long getValueId() {
            return valueId;
        }

        public String getValueName() {
            return valueName;
        }
    }

    /**
     * A phone of an upgrade (isUpgrade 1 = can be upgraded).
     */
    public static class PhoneListBean {
        private long id;
        private String phoneName;
        private long expireTime;
        /**
         * isUpgrade is an int flag, not a boolean, so compare it with 1.
         */
        private int isUpgrade;
        /**
         * marks is a raw String array that may be null.
         */
        private String[] marks;
        /**
         * A phone's own payPrice is in cents, separate from the payPrice of its line.
         */
        private int payPrice;

        public long getId() {
            return id;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getIsUpgrade() {
            return isUpgrade;
        }

        public String[] getMarks() {
            return marks;
        }

        public int getPayPrice() {
            return payPrice;
        }
    }

    /**
     * A discount (type 9 = quantity discount).
     */
    public static class Promotions {
        private int type;
        private String name;
        private int discountCount;
        /**
         * discountPrice is in cents, matching the other amounts of this response.
         */
        private int discountPrice;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getDiscountCount() {
            return discountCount;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }
    }
}
