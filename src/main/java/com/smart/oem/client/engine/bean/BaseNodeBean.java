package com.smart.oem.client.engine.bean;

import java.util.List;

/**
 * One node of a workflow graph (GraphBean). type names what the node does ("startNode",
 * "parameter-extraction", "parameter-merging", "app-api", "app-method", "http-request",
 * "service-method", "endNode"); NodeBeanAdapter reads each node as the subclass of its type.
 * selected is the node's selection in the flow editor.
 */
public class BaseNodeBean {

    private String id;
    private String type;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * The settings of a node: its input parameters.
     */
    public static class BaseDataDTO {

        private List<ParametersDTO> parameters;

        public List<ParametersDTO> getParameters() {
            return parameters;
        }
    }

    /**
     * One input or output parameter of a node. dataType is "String", "Number", "Boolean",
     * "Array", "Object" or "File"; ref names the value it takes as "nodeId.parameterName".
     */
    public static class ParametersDTO {

        private String name;
        private String dataType;
        private String ref;

        public String getName() {
            return name;
        }

        public String getDataType() {
            return dataType;
        }

        public String getRef() {
            return ref;
        }
    }
}
