/*
 * Read-only model of an order waiting for payment. It holds the payment id, the business type and
 * cent totals, plus two lists: the order lines, each carrying its own SKU properties, and the
 * promotions applied. A reader walks getItems() and then each line's getProperties(), and reads
 * getPromotions() separately. Any list that was never assigned stays null, so check it before
 * iterating.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * An order to pay. Amounts are in cents. bizType 0 = buy, 1 = renew, 2 = upgrade.
 */
public class OrderDetailBean {
    private long payOrderId;
    private int bizType;
    /**
     * payPrice and totalPrice are int cents, e.g. 1999 is 19.99 of the main unit. An int tops out
     * at 2147483647 cents, about 21.4 million units.
     */
    private int payPrice;
    private int totalPrice;
    /**
     * These order lines use this file's ItemsBean, which is a different class from the same-named
     * ones in OrderRecordRes and PriceResBean.
     */
    private List<ItemsBean> items;
    private List<Promotion> promotions;

    public long getPayOrderId() {
        return payOrderId;
    }

    public int getBizType() {
        return bizType;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    /**
     * An order line: count packages for phoneCount phones.
     */
    public static class ItemsBean {
        private String spuName;
        /**
         * Like the order totals, the three prices on a line are int cents.
         */
        private int price;
        private int marketPrice;
        private int payPrice;
        /**
         * count is the number of packages on this line and phoneCount the number of phones they
         * cover, as the class comment describes.
         */
        private int count;
        private int phoneCount;
        private List<PropertiesBean> properties;

        public String getSpuName() {
            return spuName;
        }

        public int getPrice() {
            return price;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public int getCount() {
            return count;
        }

        public int getPhoneCount() {
            return phoneCount;
        }

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        /**
         * A SKU property (1 = spec, 2 = system).
         */
        public static class PropertiesBean {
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
     * A discount applied to the order (type 7 = coupon, 9 = quantity discount).
     */
    public static class Promotion {
        private int type;
        private String name;
        private int discountCount;
        /**
         * discountPrice is in cents like the other amounts of this order.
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
