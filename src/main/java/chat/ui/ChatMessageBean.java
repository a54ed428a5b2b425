/*
 * Ties a message id to a list of statement-name results, through public fields and their getters
 * and setters.
 */
package chat.ui;

import com.smart.oem.client.bean.StatementNameRes;

import java.util.List;

public class ChatMessageBean {
    public String messageId;
    /**
     * Stays null until it is assigned, because no default list is created.
     */
    public List<StatementNameRes> statementNameRes;

    public String getMessageId() {
        return messageId;
    }

    public List<StatementNameRes> getStatementNameRes() {
        return statementNameRes;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setStatementNameRes(List<StatementNameRes> statementNameRes) {
        this.statementNameRes = statementNameRes;
    }
}
