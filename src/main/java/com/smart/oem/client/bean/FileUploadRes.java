package com.smart.oem.client.bean;

/**
 * How to upload a file: mode "HIT" (already stored: file), "CLOUD" (PUT to cloudConfig) or "SERVER".
 */
public class FileUploadRes {
    private String mode;
    private FileData file;
    private IconConfig cloudConfig;

    public String getMode() {
        return mode;
    }

    public FileData getFile() {
        return file;
    }

    public IconConfig getCloudConfig() {
        return cloudConfig;
    }

    /**
     * A stored file.
     */
    public static class FileData {
        private long id;
        private String url;
        private String type;

        public FileData() {
        }

        /** A stored file as the uploader hands it on; type is what it was uploaded for ("headimg", "lograr"). */
        public FileData(long id, String url, String type) {
            this.id = id;
            this.url = url;
            this.type = type;
        }

        public long getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Where to PUT the bytes.
     */
    public static class IconConfig {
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
