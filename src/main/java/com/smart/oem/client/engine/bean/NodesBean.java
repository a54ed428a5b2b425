/*
 * Deprecated holder that pairs a string id with one BaseNodeBean as its data, through plain
 * getters and setters.
 */
package com.smart.oem.client.engine.bean;

@Deprecated
public class NodesBean {

    private BaseNodeBean data;
    private String id;

    public BaseNodeBean getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public void setData(BaseNodeBean data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }
}
