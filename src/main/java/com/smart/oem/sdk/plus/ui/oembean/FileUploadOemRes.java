package com.smart.oem.sdk.plus.ui.oembean;

/**
 * How to upload a file (/api/infra/file/get-upload-mode): mode "HIT" (the server already holds
 * these bytes: file), or "CLOUD" (PUT the bytes to cloudConfig.url with cloudConfig.putToken as
 * Authorization, then save it with cloudConfig.path).
 */
public class FileUploadOemRes {
    private String mode;
    private FileData file;
    private CloudConfig cloudConfig;

    public String getMode() {
        return mode;
    }

    public FileData getFile() {
        return file;
    }

    public CloudConfig getCloudConfig() {
        return cloudConfig;
    }

    /** A file the server already stores. */
    public static class FileData {
        private long id;
        private String url;

        public long getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    /** Where to PUT the bytes. */
    public static class CloudConfig {
        private String url;
        private String path;
        private String putToken;

        public String getUrl() {
            return url;
        }

        public String getPath() {
            return path;
        }

        public String getPutToken() {
            return putToken;
        }
    }
}
