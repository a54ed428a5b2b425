package com.smart.oem.client.engine.bean;

/**
 * The first node of a workflow: its parameters declare the data type of each workflow input.
 */
public class StartNodeBean extends BaseNodeBean {

    private BaseDataDTO data;

    public BaseDataDTO getData() {
        return data;
    }
}
