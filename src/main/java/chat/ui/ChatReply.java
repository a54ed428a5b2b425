/*
 * Holds a reply to a user question: a name, a type code, a status code and the list of ChatItem
 * entries that make up the reply.
 */
package chat.ui;

import java.util.ArrayList;

public class ChatReply {
    /**
     * name starts empty rather than null, and type starts at -1, so an unset reply can be told
     * apart from type 0.
     */
    public String name = "";
    public int type = -1;
    public ArrayList<ChatItem> itemInfo;
    public int code;
    public String userQuestion;

    public int getCode() {
        return code;
    }

    public ArrayList<ChatItem> getItemInfo() {
        return itemInfo;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUserQuestion() {
        return userQuestion;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setItemInfo(ArrayList<ChatItem> itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserQuestion(String userQuestion) {
        this.userQuestion = userQuestion;
    }
}
