package com.smart.oem.client.bean;

import java.util.List;

/**
 * Games recommended on the home page for one SPU.
 */
public class HomeRecommendGameResult {
    private long spuId;
    private List<GameSupportBean> games;

    public long getSpuId() {
        return spuId;
    }

    public List<GameSupportBean> getGames() {
        return games;
    }
}
