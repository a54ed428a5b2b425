/*
 * Bundles what is known about one payment: the order id, a position number, a PayMentBean with
 * payment details, an error message and a related ChatItem. It has no logic, and each accessor
 * reads or writes one public field.
 */
package chat.ui;

import com.smart.oem.client.bean.PayMentBean;

public class PaymentResult {
    public long payOrderId;
    public int rootPos;
    public PayMentBean payMentBean;
    /**
     * errMsg stays null unless it is set.
     */
    public  String errMsg;
    public ChatItem assistItemInfo;


    public ChatItem getAssistItemInfo() {
        return assistItemInfo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public PayMentBean getPayMentBean() {
        return payMentBean;
    }

    public long getPayOrderId() {
        return payOrderId;
    }

    public int getRootPos() {
        return rootPos;
    }

    public void setAssistItemInfo(ChatItem assistItemInfo) {
        this.assistItemInfo = assistItemInfo;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setPayMentBean(PayMentBean payMentBean) {
        this.payMentBean = payMentBean;
    }

    public void setPayOrderId(long payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setRootPos(int rootPos) {
        this.rootPos = rootPos;
    }
}
