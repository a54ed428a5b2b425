/*
 * The outer class holds no data and only names ListBean, the group row type. ListBean is a mutable
 * group row that implements MultiItemEntity, so a multi-item adapter can choose its layout from
 * itemType. Server fields and client picker state sit side by side, and every field has its own
 * setter.
 */
package com.smart.oem.client.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * Holder of the device group type returned by the group list call.
 */
public class GroupListBean {
    /**
     * A device group. expend, groupChoose and selectCount are picker state kept on the client;
     * itemType marks the extra rows of the group popup.
     */
    public static class ListBean implements MultiItemEntity {
        private int id;
        private String groupName;
        private int phoneCnt;
        /**
         * The group's phones: null until set. phoneCnt is stored separately, so the two disagree
         * if only one is updated.
         */
        private ArrayList<InstancePhoneRes.InstancePhone> instancePhones;
        /**
         * expend and groupChoose are long flags that start at 0 and change only through their
         * setters.
         */
        private long expend;
        private long groupChoose;
        /**
         * Not derived from the phones' choose values; code that changes a selection has to update
         * this count too.
         */
        private int selectCount;
        /**
         * 0 for an ordinary group row unless set; other values mark the popup's extra rows.
         */
        private int itemType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getPhoneCnt() {
            return phoneCnt;
        }

        public void setPhoneCnt(int phoneCnt) {
            this.phoneCnt = phoneCnt;
        }

        public ArrayList<InstancePhoneRes.InstancePhone> getInstancePhones() {
            return instancePhones;
        }

        public void setInstancePhones(ArrayList<InstancePhoneRes.InstancePhone> instancePhones) {
            this.instancePhones = instancePhones;
        }

        public long getExpend() {
            return expend;
        }

        public void setExpend(long expend) {
            this.expend = expend;
        }

        public long getGroupChoose() {
            return groupChoose;
        }

        public void setGroupChoose(long groupChoose) {
            this.groupChoose = groupChoose;
        }

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
