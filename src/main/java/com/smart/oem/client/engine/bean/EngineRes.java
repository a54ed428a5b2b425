/*
 * Returns the result of one engine step: a status code, a message text, a next-step value and
 * optional extras such as output data, commands and content items. Callers compare getCode against
 * the constants. The constructors set the code and message, and the extras are filled through
 * setters afterwards.
 */
package com.smart.oem.client.engine.bean;

import com.smart.oem.client.bean.ContentsBean;

import java.util.HashMap;
import java.util.List;

public class EngineRes {

    public static final int NEXT_ANSWER_RESULT = 200;//下一个节点是回答节点 msg是回答词
    public static final int NEXT_EDGE = 100;//下一个节点是可被循环节点
    public static final int NEXT_ERROR = 400;//异常 消息实例化失败
    public static final int NEXT_FINISH = 9999;//下一个节点是结束节点 msg是话术
    public static final int NEXT_REQUEST_USER_MSG = 800;//下一个节点需要与用户输入内容
    public static final int NEXT_UI_ANSWER_COMFIRM_FLOW = 300;//下一个节点是UI返回消息类型 msg是回答词

    private int code;
    /**
     * nextValue is assigned only in the constructors and has no setter, so it stays fixed for the
     * object's life. getNextStep returns it, and the two-argument constructor sets it to 0.
     */
    private int nextValue;
    private String commandContent;
    private String messageId;

    private String msg;
    /**
     * Stays null until setOutPutDataMap is called. The getter hands back the same map, so a
     * caller's changes show up in this object.
     */
    private HashMap<String, Object> outPutDataMap;

    public int getRequestUserType() {
        return requestUserType;
    }

    public void setRequestUserType(int requestUserType) {
        this.requestUserType = requestUserType;
    }

    private int requestUserType = 0;

    public EngineRes(int code, String msg, int next) {
        this.msg = msg;
        this.code = code;
        nextValue = next;
    }

    public EngineRes(int code, String msg) {
        this.msg = msg;
        this.code = code;
        nextValue = 0;
    }


    private String nextCommand;

    public String getNextCommand() {
        return nextCommand;
    }

    public void setNextCommand(String nextCommand) {
        this.nextCommand = nextCommand;
    }

    public int getCode() {
        return code;
    }

    /**
     * setCode accepts any int, so the code need not match one of the constants.
     */
    public void setCode(int code) {
        this.code = code;
    }


    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public HashMap<String, Object> getOutPutDataMap() {
        return outPutDataMap;
    }

    public void setOutPutDataMap(HashMap<String, Object> outPutDataMap) {
        this.outPutDataMap = outPutDataMap;
    }

    public String getMsg() {
        return msg;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getNextStep() {
        return nextValue;
    }

    public String getCommandContent() {
        return commandContent;
    }

    public void setCommandContent(String commandContent) {
        this.commandContent = commandContent;
    }

    /**
     * contents is public, so code can replace it directly without the setter. It is null until
     * assigned.
     */
    public List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

}
