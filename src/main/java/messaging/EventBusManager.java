package messaging;

import android.app.Application;
import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.oem.client.bean.EventMessage;

import org.greenrobot.eventbus.EventBus;

import util.Logger;

/**
 * The queue through which the messages the server pushes over the long connection
 * (connection.ConnectionManager) reach the app's event bus: each becomes an EventMessage, posted
 * on the main thread in the order it came. The home screen registers the queue before it starts
 * the connection; messages that come before are dropped.
 */
public class EventBusManager {

    private static final String TAG = "EventBusManager";
    private static final EventBusManager INSTANCE = new EventBusManager();

    private Handler handler;

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /** Sets up the queue on the application's main thread. Registering again changes nothing. */
    public synchronized void register(Application application) {
        if (handler == null) {
            handler = new Handler(application.getMainLooper());
        }
    }

    /**
     * Queues one pushed message, {"type": an EventMessage type, "content": its text}. Anything
     * else is logged and dropped.
     */
    public void post(String message) {
        Handler queue;
        synchronized (this) {
            queue = handler;
        }
        if (queue == null) {
            Logger.i(TAG, "not registered, dropped: " + message);
            return;
        }
        EventMessage<String> event = parse(message);
        if (event == null) {
            Logger.i(TAG, "not an event, dropped: " + message);
            return;
        }
        queue.post(() -> EventBus.getDefault().post(event));
    }

    private static EventMessage<String> parse(String message) {
        try {
            JsonElement element = JsonParser.parseString(message);
            if (!element.isJsonObject()) {
                return null;
            }
            JsonObject json = element.getAsJsonObject();
            JsonElement type = json.get("type");
            if (type == null || !type.isJsonPrimitive() || !type.getAsJsonPrimitive().isNumber()) {
                return null;
            }
            JsonElement content = json.get("content");
            String text = content == null || content.isJsonNull() ? ""
                    : content.isJsonPrimitive() ? content.getAsString() : content.toString();
            return new EventMessage<>(type.getAsInt(), text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
