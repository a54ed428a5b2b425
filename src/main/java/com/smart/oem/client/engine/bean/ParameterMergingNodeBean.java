/*
 * Node bean for a parameter-merging step, giving BaseNodeBean a typed DataDTO payload. That
 * DataDTO extends BaseDataDTO with a context flag, an execution client, a merging type and the
 * output parameter definitions.
 */
package com.smart.oem.client.engine.bean;

import java.util.List;

public class ParameterMergingNodeBean extends BaseNodeBean{

    private DataDTO data;


    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO extends BaseDataDTO{

        /**
         * False unless the setter has been called.
         */
        private boolean dataContext;
        private String executionClient;
        private String mergingType;
        /**
         * Stays null until assigned. The getter returns the stored list itself, not a copy.
         */
        private List<ParametersDTO> outputDefs;

        public String getExecutionClient() {
            return executionClient;
        }

        public String getMergingType() {
            return mergingType;
        }

        public List<ParametersDTO> getOutputDefs() {
            return outputDefs;
        }

        public boolean isDataContext() {
            return dataContext;
        }

        public void setDataContext(boolean dataContext) {
            this.dataContext = dataContext;
        }

        public void setExecutionClient(String executionClient) {
            this.executionClient = executionClient;
        }

        public void setMergingType(String mergingType) {
            this.mergingType = mergingType;
        }

        public void setOutputDefs(List<ParametersDTO> outputDefs) {
            this.outputDefs = outputDefs;
        }
    }

}
