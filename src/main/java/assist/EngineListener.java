package assist;

import com.smart.oem.client.bean.FaqMatchBean;
import com.smart.oem.client.engine.bean.WebTaskBean;

import java.util.ArrayList;

/**
 * What the agent engine tells the chat screen. The calls may come on any thread.
 */
public interface EngineListener {

    /** A result of a server-run task, pushed over the WebSocket. */
    void onTaskCallBack(WebTaskBean webTaskBean);

    /** A message of the engine (see {@link AssistChatBean} for its kinds). */
    void onEngineCallBack(AssistChatBean assistChatBean);

    /** The engine's state: 0 waiting, 1 chatting, 10 running a workflow. */
    void onEngineStatue(int state);

    /**
     * The turn of this message ended: its stream closed and its FAQ matches (possibly none) are
     * in. contentType is the turn's first content type ("text", "faq", "workflow", ...).
     */
    void onConversationFinished(String messageId, String contentType, ArrayList<FaqMatchBean> faqMatches);
}
