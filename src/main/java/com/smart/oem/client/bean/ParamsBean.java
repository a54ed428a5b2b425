/*
 * Parameters of an agent command or a workflow, kept as five strings. Only command can be set from
 * code; the others are read-only.
 */
package com.smart.oem.client.bean;

/**
 * Parameters of an agent command or workflow.
 */
public class ParamsBean {
    /**
     * command is the only field with a setter, so it is the only one that can be changed after the
     * object is built.
     */
    private String command;
    private String executionClient;
    private String inputParameter;
    private String workflowId;
    private String workflowData;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getExecutionClient() {
        return executionClient;
    }

    public String getInputParameter() {
        return inputParameter;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public String getWorkflowData() {
        return workflowData;
    }
}
