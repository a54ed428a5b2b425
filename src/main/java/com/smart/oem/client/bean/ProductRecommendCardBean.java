package com.smart.oem.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The product recommend card of the device list. Its rows are built from the
 * customized and ordinary SPUs; the flags tell the card adapter when the game data is ready and bound.
 */
public class ProductRecommendCardBean {
    private ArrayList<SpuDetailBean> gameSpuList;
    private boolean recommendGameDataReady;
    private boolean recommendGameDataBound;
    private int scrollResetVersion;

    public ProductRecommendCardBean(ArrayList<SpuDetailBean> gameSpuList, boolean recommendGameDataReady) {
        this.gameSpuList = gameSpuList;
        this.recommendGameDataReady = recommendGameDataReady;
    }

    public boolean isRecommendGameDataReady() {
        return recommendGameDataReady;
    }

    public void setRecommendGameDataReady(boolean recommendGameDataReady) {
        this.recommendGameDataReady = recommendGameDataReady;
    }

    public boolean isRecommendGameDataBound() {
        return recommendGameDataBound;
    }

    public void setRecommendGameDataBound(boolean recommendGameDataBound) {
        this.recommendGameDataBound = recommendGameDataBound;
    }

    public int getScrollResetVersion() {
        return scrollResetVersion;
    }

    public void setScrollResetVersion(int scrollResetVersion) {
        this.scrollResetVersion = scrollResetVersion;
    }

    /**
     * Title row first, then one row for all customized SPUs (opened with the first of them), then one
     * row per ordinary SPU.
     */
    public List<ProductRecommendItem> buildItems() {
        List<ProductRecommendItem> items = new ArrayList<>();
        items.add(new ProductRecommendItem(0, null, null));
        if (gameSpuList == null) {
            return items;
        }
        List<SpuDetailBean> customized = new ArrayList<>();
        for (SpuDetailBean spu : gameSpuList) {
            if ("game_customized".equals(spu.getSpuType())) {
                customized.add(spu);
            }
        }
        if (!customized.isEmpty()) {
            items.add(new ProductRecommendItem(1, customized.get(0), customized));
        }
        for (SpuDetailBean spu : gameSpuList) {
            if ("ordinary".equals(spu.getSpuType())) {
                items.add(new ProductRecommendItem(2, spu, null));
            }
        }
        return items;
    }
}
