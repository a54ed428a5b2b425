package com.smart.oem.client.engine.bean;

/**
 * A node that calls one of the server's APIs: apiMethod ("get", "post", "put", "delete") on url
 * (below "/api"), with a "json" or "form-data" body built from its parameters. Server-run
 * ("service-method") nodes are read as this type too.
 */
public class AppApiNodeBean extends BaseNodeBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO extends BaseDataDTO {

        private String body;
        private String apiMethod;
        private String url;

        public String getBody() {
            return body;
        }

        public String getApiMethod() {
            return apiMethod;
        }

        public String getUrl() {
            return url;
        }
    }
}
