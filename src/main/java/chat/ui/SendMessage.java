/*
 * Holds the text of one sent message and nothing else.
 */
package chat.ui;

public class SendMessage {
    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
