/*
 * Data holder for an app data node: adds a data context, an execution client and a method name,
 * all strings, to what BaseNodeBean carries. Each field stays null until its setter is called.
 */
package com.smart.oem.client.engine.bean;

public class AppDataNodeBean extends BaseNodeBean {

    private String dataContext;
    private String executionClient;
    private String method;



    public String getDataContext() {
        return dataContext;
    }

    public String getExecutionClient() {
        return executionClient;
    }

    public String getMethod() {
        return method;
    }

    public void setDataContext(String dataContext) {
        this.dataContext = dataContext;
    }

    public void setExecutionClient(String executionClient) {
        this.executionClient = executionClient;
    }

    public void setMethod(String method) {
        this.method = method;
    }


}
