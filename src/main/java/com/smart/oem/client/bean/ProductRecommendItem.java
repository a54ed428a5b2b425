/*
 * One typed row of the product recommend card. ProductRecommendCardBean.buildItems makes the title
 * row with no product, one row holding all customized SPUs led by the first of them, and one row
 * per ordinary SPU. The adapter picks each row's layout from getItemType.
 */
package com.smart.oem.client.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of the product recommend card: 0 = title, 1 = customized products, 2 = ordinary product.
 */
public class ProductRecommendItem implements MultiItemEntity {
    private int itemType;
    private SpuDetailBean product;
    /**
     * Only the customized row (type 1) has this list; buildItems passes null for the title and
     * ordinary rows.
     */
    private List<SpuDetailBean> customizedProducts;

    public ProductRecommendItem(int itemType, SpuDetailBean product, List<SpuDetailBean> customizedProducts) {
        this.itemType = itemType;
        this.product = product;
        this.customizedProducts = customizedProducts;
    }

    public SpuDetailBean getProduct() {
        return product;
    }

    public List<SpuDetailBean> getCustomizedProducts() {
        return customizedProducts;
    }

    /**
     * MultiItemEntity requires this method; the adapter maps the returned value to a row layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
