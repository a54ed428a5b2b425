/*
 * Nests a page of transfer orders with their phones. The outer class holds the total and the
 * orders. Each DeviceTransferHistoryDetailBean holds one order's number, time, recipient, previous
 * owner and items. Each item holds one phone's name, number, system fields and status.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * One page of device transfer orders.
 */
public class DeviceTransferHistoryBean {
    private int total;
    private List<DeviceTransferHistoryDetailBean> list;

    public int getTotal() {
        return total;
    }

    public List<DeviceTransferHistoryDetailBean> getList() {
        return list;
    }

    /**
     * One transfer order; expend is the expanded state of its row.
     */
    public static class DeviceTransferHistoryDetailBean {
        private String giveNo;
        private long createTime;
        private String recipientUser;
        private String oldUserNo;
        private List<DeviceTransferHistoryDetailItemBean> itemList;
        /**
         * transient keeps the expanded state out of Java serialization. It starts false for every
         * order until setExpend changes it.
         */
        private transient boolean expend;

        public String getGiveNo() {
            return giveNo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getRecipientUser() {
            return recipientUser;
        }

        public String getOldUserNo() {
            return oldUserNo;
        }

        /**
         * Null when the order has no item list, so check it before iterating.
         */
        public List<DeviceTransferHistoryDetailItemBean> getItemList() {
            return itemList;
        }

        public boolean isExpend() {
            return expend;
        }

        public void setExpend(boolean expend) {
            this.expend = expend;
        }

        /**
         * One transferred phone (status 0/1 = moving, 2 = failed, 3 = done).
         */
        public static class DeviceTransferHistoryDetailItemBean {
            private String phoneName;
            private String phoneNo;
            private String osType;
            private String os;
            private int status;

            public String getPhoneName() {
                return phoneName;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public String getOsType() {
                return osType;
            }

            public String getOs() {
                return os;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
