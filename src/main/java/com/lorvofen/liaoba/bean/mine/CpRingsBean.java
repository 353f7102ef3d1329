package com.lorvofen.liaoba.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A ring shown in a couple ranking row; itemType 1 is the "more" cell.
 */
public class CpRingsBean implements MultiItemEntity {
    private String ringUrl;
    private int itemType;

    public String getRingUrl() {
        return ringUrl;
    }

    public CpRingsBean(String ringUrl, int itemType) {
        this.ringUrl = ringUrl;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
