package assist;

import com.smart.oem.client.bean.ChatConversation;
import com.smart.oem.client.bean.ContentsBean;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One message of the agent engine to the chat screen. statue is its kind, which the screen also
 * uses as the item type: 200 content to show, 400 an error, 801-806 a command result asking the
 * user (verify code, payment, screenshots, permission), 807 a server-run flow to confirm, 808 the
 * loading placeholder to drop, 9999 the flow finished. messageId names the answer row it belongs
 * to.
 */
public class AssistChatBean {

    public int statue;
    public String messageId;
    public String conversationId;
    public List<ContentsBean> contents;
    public ChatConversation.GuidanceDTO guidance;
    public ArrayList<ParamsBean> params;
    public EngineReq engineReq;
    public EngineRes engineRes;
    public String errorMsg;
    public int errorCode;
    public HashMap<String, Object> outPutDataMap;

    public AssistChatBean(int type) {
        this.statue = type;
    }

    public int getChatType() {
        return statue;
    }

    /** The text of a result or error. */
    public String getMsg() {
        return errorMsg;
    }

    public int getCode() {
        return errorCode;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public ChatConversation.GuidanceDTO getGuidance() {
        return guidance;
    }

    public void setGuidance(ChatConversation.GuidanceDTO guidance) {
        this.guidance = guidance;
    }

    public ArrayList<ParamsBean> getParams() {
        return params;
    }

    public void setParams(ArrayList<ParamsBean> params) {
        this.params = params;
    }

    public EngineReq getEngineReq() {
        return engineReq;
    }

    public void setEngineReq(EngineReq engineReq) {
        this.engineReq = engineReq;
    }

    public EngineRes getEngineRes() {
        return engineRes;
    }

    public void setEngineRes(EngineRes engineRes) {
        this.engineRes = engineRes;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public HashMap<String, Object> getOutPutDataMap() {
        return outPutDataMap;
    }

    public void setOutPutDataMap(HashMap<String, Object> outPutDataMap) {
        this.outPutDataMap = outPutDataMap;
    }
}
