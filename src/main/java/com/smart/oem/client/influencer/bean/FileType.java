package com.smart.oem.client.influencer.bean;

/**
 * The kind of an entry of a resource page (ResourceItem.getItemType()).
 */
public enum FileType {

    FOLDER(1),
    FILE(2);

    private final int type;

    FileType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
