package com.smart.oem.client.engine.bean;

import java.util.List;

/**
 * A workflow graph, as the agent sends it in a workflow's workflowData: its nodes and the edges
 * between them, in run order.
 */
public class GraphBean {

    private List<BaseNodeBean> nodes;
    private List<EdgesBean> edges;

    public List<BaseNodeBean> getNodes() {
        return nodes;
    }

    public List<EdgesBean> getEdges() {
        return edges;
    }
}
