package com.smart.oem.client.bean;

/**
 * Block-puzzle captcha data. refresh is set on the client when the data replaces
 * a captcha that is already shown.
 */
public class ActivationCodeVerificationBean {
    private String originalImageBase64;
    private String jigsawImageBase64;
    private String token;
    private String secretKey;
    private boolean refresh;

    public String getOriginalImageBase64() {
        return originalImageBase64;
    }

    public String getJigsawImageBase64() {
        return jigsawImageBase64;
    }

    public String getToken() {
        return token;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * The point the user dragged the puzzle piece to.
     */
    public static class PointListDTO {
        private double x;
        private double y;

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }
    }
}
