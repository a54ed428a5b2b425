package com.smart.oem.client.engine.bean;

/**
 * An edge of a workflow graph: from the node with id source to the node with id target.
 */
public class EdgesBean {

    private String source;
    private String target;

    public String getSource() {
        return source;
    }

    public String getTarget() {
        return target;
    }
}
