/*
 * Stand-in for the real backend server's task WebSocket (the real server runs workflows on the
 * users' cloud phones and is not rebuilt): the server pushes the result of each workflow it runs
 * to the chat that asked for it. A WebSocket server (Java-WebSocket, test scope) on a free port of
 * the loopback address; the app opens UserSession.wsUrl(), BASEURL's /infra/ws?token=ACCESS_TOKEN,
 * which the JDK HTTP server can't take over, so that path of the HTTP port redirects here (307,
 * which OkHttp follows). An unknown token is refused in the handshake. The app binds a
 * conversation with {"type": "bing_session", "content": "{\"conversationId\": ...}"}; a result goes
 * to the user's connections bound to its conversation as {"type": "task", "content": the JSON text
 * of {"conversationId", "msgId", "outputs", "end": true}}.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class StandInSocket extends WebSocketServer {

    /** What a connection is: its user and the conversations it bound. */
    private static final class Client {
        final String userNo;
        final Set<String> conversations = ConcurrentHashMap.newKeySet();

        Client(String userNo) {
            this.userNo = userNo;
        }
    }

    private final StandInState state;
    private final CountDownLatch started = new CountDownLatch(1);

    StandInSocket(StandInState state) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.state = state;
        setDaemon(true);
    }

    /** Starts listening and returns once it does. */
    void open() {
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Where the HTTP port's /infra/ws leads: "http://127.0.0.1:PORT/infra/ws" (OkHttp follows no ws: Location). */
    String url() {
        return "http://127.0.0.1:" + getPort() + "/infra/ws";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft,
                                                                       ClientHandshake request) throws InvalidDataException {
        ServerHandshakeBuilder answer = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        String descriptor = request.getResourceDescriptor();
        int at = descriptor.indexOf("token=");
        StandInState.Account account = state.accountByToken(at < 0 ? null : descriptor.substring(at + "token=".length()));
        if (account == null) {
            System.out.println("[stand-in] WebSocket " + descriptor.replaceAll("token=.*", "") + " -> 401");
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "账号未登录");
        }
        conn.setAttachment(new Client(account.userNo));
        return answer;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        System.out.println("[stand-in] WebSocket open for " + ((Client) conn.getAttachment()).userNo);
    }

    /** The app's binding of a conversation; anything else is logged only. */
    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        if ("bing_session".equals(message.get("type").getAsString())) {
            JsonObject content = JsonParser.parseString(message.get("content").getAsString()).getAsJsonObject();
            ((Client) conn.getAttachment()).conversations.add(content.get("conversationId").getAsString());
        }
        System.out.println("[stand-in] WebSocket message: " + text);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        System.out.println("[stand-in] WebSocket closed " + code + " " + reason);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stand-in] WebSocket error: " + ex);
    }

    /** Pushes the result of a workflow the server ran to the user's connections bound to its conversation. */
    void push(String userNo, String conversationId, String msgId, String outputs) {
        JsonObject task = new JsonObject();
        task.addProperty("conversationId", conversationId);
        task.addProperty("msgId", msgId);
        task.addProperty("outputs", outputs);
        task.addProperty("end", true);
        JsonObject message = new JsonObject();
        message.addProperty("type", "task");
        message.addProperty("content", task.toString());
        int sent = 0;
        for (WebSocket conn : getConnections()) {
            Client client = conn.getAttachment();
            if (client != null && client.userNo.equals(userNo) && client.conversations.contains(conversationId)) {
                conn.send(message.toString());
                sent++;
            }
        }
        System.out.println("[stand-in] WebSocket task result -> " + sent + " connection(s)");
    }
}
