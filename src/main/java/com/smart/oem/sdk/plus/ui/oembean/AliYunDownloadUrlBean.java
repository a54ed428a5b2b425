package com.smart.oem.sdk.plus.ui.oembean;

/**
 * Where a stored file can be downloaded (GET /api/infra/file/download-url).
 */
public class AliYunDownloadUrlBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
