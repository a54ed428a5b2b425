/*
 * Node bean for a parameter-extraction step, adding a typed DataDTO payload to BaseNodeBean.
 * DataDTO extends BaseDataDTO with a context flag, an execution client, an extraction type and a
 * list of output parameter definitions.
 */
package com.smart.oem.client.engine.bean;

import java.util.List;

public class ParameterExtractNodeBean extends BaseNodeBean{

    private DataDTO data;


    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO extends BaseDataDTO{

        /**
         * Defaults to false when never set.
         */
        private boolean dataContext;
        private String executionClient;
        private String extractionType;
        /**
         * Null until set. The getter returns this same list, so changes made through it show up in
         * the bean.
         */
        private List<ParametersDTO> outputDefs;

        public String getExecutionClient() {
            return executionClient;
        }

        public String getExtractionType() {
            return extractionType;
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

        public void setExtractionType(String extractionType) {
            this.extractionType = extractionType;
        }

        public void setOutputDefs(List<ParametersDTO> outputDefs) {
            this.outputDefs = outputDefs;
        }
    }
}
