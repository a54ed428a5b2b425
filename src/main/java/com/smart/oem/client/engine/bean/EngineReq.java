/*
 * Carries the inputs for one engine step: the session and message ids, the current edge, the
 * node's parameters and raw input strings. Its only logic, parsePhoneList, reads the parameters'
 * input text as JSON and pulls one long per record under a key. For that reason setParams must be
 * called before parsePhoneList.
 */
package com.smart.oem.client.engine.bean;

import android.text.TextUtils;

import com.smart.oem.client.bean.ParamsBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EngineReq {
    private EdgesBean curEdgesBean;  //当前下一节点信息
    private String messageId;//消息id
    private String sessionId;//会话id
    private ParamsBean params;//节点输入信息
    private String[] inputData;

    /**
     * A null or empty phoneKey falls back to "userPhoneId". The input text must not be null,
     * because trim is called on it.
     */
    public Long[] parsePhoneList(String phoneKey) {
        phoneKey = TextUtils.isEmpty(phoneKey) ? "userPhoneId" : phoneKey;
        Long[] phones = null;
        String json = params.getInputParameter();
        // Text that starts with '[' selects the array path.
        if (json.trim().startsWith("[")) {
            try {
                JSONArray array = new JSONArray(json);
                phones = new Long[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // optLong returns 0 when the key is missing, so [{"userPhoneId":5},{"a":1}]
                    // gives {5, 0}. An element that is not an object makes getJSONObject throw,
                    // which drops the whole list.
                    phones[i] = array.getJSONObject(i).optLong(phoneKey);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                phones = null;
            }
        } else {
            if (json.startsWith("{")) {
                try {
                    phones = new Long[]{new JSONObject(json).optLong(phoneKey)};
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // A single object gives a one-element array. Invalid JSON, any other text, or a dropped
        // list all end here as an empty array, so callers never receive null.
        if (phones == null){
            phones = new Long[0];
        }
        return phones;
    }

    /**
     * The no-argument constructor is private, so code outside the class must supply a session id.
     */
    private EngineReq() {

    }

    public EngineReq(String sessionId) {
        this.sessionId = sessionId;
    }

    public EngineReq(String sessionId, EdgesBean curEdgesBean) {
        this.sessionId = sessionId;
        this.curEdgesBean = curEdgesBean;
    }

    public EdgesBean getCurEdgesBean() {
        return curEdgesBean;
    }

    public String[] getInputData() {
        return inputData;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setCurEdgesBean(EdgesBean curEdgesBean) {
        this.curEdgesBean = curEdgesBean;
    }

    public void setInputData(String[] inputData) {
        this.inputData = inputData;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setParams(ParamsBean paramsList) {
        this.params = paramsList;
    }

}
