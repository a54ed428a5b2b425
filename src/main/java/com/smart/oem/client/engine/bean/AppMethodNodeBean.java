/*
 * Node holder whose payload is the nested DataDTO, which adds an event type and a dataContext flag
 * to BaseDataDTO. Here dataContext is a boolean, unlike the string field of the same name in
 * AppDataNodeBean.
 */
package com.smart.oem.client.engine.bean;

public class AppMethodNodeBean extends BaseNodeBean{

    /**
     * Null until setData is called, so callers of getData must handle a missing payload.
     */
    private DataDTO data;


    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }


    public static class DataDTO extends BaseDataDTO{

        private String eventType;
        private boolean dataContext;

        public String getEventType() {
            return eventType;
        }

        public boolean isDataContext() {
            return dataContext;
        }

        public void setDataContext(boolean dataContext) {
            this.dataContext = dataContext;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }
    }


}
