/*
 * Carries one item of a chat reply: a type and message, payment flags, and optional attached data
 * such as code details, a screenshot bundle, an assistant bean and statement names. A free-form
 * key/value map holds anything else. All fields are public and most accessors read or write them
 * directly. Only the extension map has logic: it is created on first write, so items that never
 * use it keep it null.
 */
package chat.ui;

import android.util.Log;

import com.smart.oem.client.bean.StatementNameRes;

import java.util.HashMap;
import java.util.List;

import assist.AssistChatBean;

public class ChatItem {
    public int type;
    public String msg;
    public CodeInfo codeInfo;
    public int code;
    public String lastMsg;
    public boolean paid;
    public boolean paidErr;

    public void setPaidErr(boolean paidErr) {
        // Logs the current paid flag and this object's hash code before changing paidErr, so log
        // lines can be matched to one instance.
        Log.e("TAG", "setPaidErr:paid " + paid + ";hascode:" + hashCode());
        this.paidErr = paidErr;
    }

    public AssistChatBean assistChatBean;
    public ScreenHotInfo screenHotInfo;
    /**
     * Stays null until addExtentData runs; the getter and the remover treat null as an empty map.
     */
    public HashMap<String, Object> extentData;
    public List<StatementNameRes> statementNameRes;

    public void addExtentData(String key, Object obj) {
        if (extentData == null) extentData = new HashMap<>();
        // Putting a key that is already present replaces its earlier value.
        extentData.put(key, obj);
    }

    public Object getExtentData(String key) {
        // A missing key and a key stored with a null value both return null.
        return extentData != null ? extentData.get(key) : null;
    }

    public void removeExtentData(String key) {
        if (extentData != null)
            extentData.remove(key);
    }

    public AssistChatBean getAssistChatBean() {
        return assistChatBean;
    }

    public int getCode() {
        return code;
    }

    public CodeInfo getCodeInfo() {
        return codeInfo;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public String getMsg() {
        return msg;
    }

    public ScreenHotInfo getScreenHotInfo() {
        return screenHotInfo;
    }

    public List<StatementNameRes> getStatementNameRes() {
        return statementNameRes;
    }

    public int getType() {
        return type;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isPaidErr() {
        return paidErr;
    }

    public void setAssistChatBean(AssistChatBean assistChatBean) {
        this.assistChatBean = assistChatBean;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCodeInfo(CodeInfo codeInfo) {
        this.codeInfo = codeInfo;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setScreenHotInfo(ScreenHotInfo screenHotInfo) {
        this.screenHotInfo = screenHotInfo;
    }

    public void setStatementNameRes(List<StatementNameRes> statementNameRes) {
        this.statementNameRes = statementNameRes;
    }

    public void setType(int type) {
        this.type = type;
    }
}
