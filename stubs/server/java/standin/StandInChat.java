/*
 * Stand-in for the real backend server's AI assistant (an LLM agent that is not rebuilt): what
 * the app's chat tab reads and sends. A question gets a reply streamed in pieces that is built
 * from the question itself (the stand-in understands nothing); a question that asks to reboot
 * one of the user's phones, named by its name or number, gets a workflow graph instead that the
 * app runs itself (its "reboot-phone" command reboots the phone through the phone API). Also: the
 * learning centre's tutorials, the suggested-question cards, FAQ matches by keyword, confirmed
 * server-run flows, complaints about replies, and speech recognition, which hears nothing: a
 * submitted clip "says" the seed's asrText. All seeded from seed.json "ai".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class StandInChat {

    /** No recognition task with this id. */
    static final int CODE_NO_ASR_TASK = 1010001000;
    /** A reply is sent in pieces of this many characters. */
    static final int PIECE_LENGTH = 12;

    private static final Pattern REBOOT = Pattern.compile("reboot|restart|重启", Pattern.CASE_INSENSITIVE);

    private final StandInState state;
    private final JsonArray tutorials;
    private final JsonArray guessCards;
    private final JsonArray faqs;
    private final String asrText;
    /** Complaints about replies, oldest first. */
    private final List<JsonObject> complaints = new ArrayList<>();
    /** Server-run flows the users confirmed, oldest first. */
    private final List<JsonObject> confirmed = new ArrayList<>();
    /** Recognition task id -> {"url", "queries"} */
    private final Map<String, JsonObject> asrTasks = new HashMap<>();
    /** classify -> how often its card was refreshed */
    private final Map<String, Integer> refreshes = new HashMap<>();
    private long nextComplaintId = 1;

    StandInChat(StandInState state, JsonObject seed) {
        this.state = state;
        JsonObject ai = seed.has("ai") ? seed.getAsJsonObject("ai") : new JsonObject();
        tutorials = ai.has("tutorials") ? ai.getAsJsonArray("tutorials") : new JsonArray();
        guessCards = ai.has("guessCards") ? ai.getAsJsonArray("guessCards") : new JsonArray();
        faqs = ai.has("faqs") ? ai.getAsJsonArray("faqs") : new JsonArray();
        asrText = ai.has("asrText") ? ai.get("asrText").getAsString() : "";
    }

    // ---- the conversation stream

    /**
     * POST /api/ai/chat/conversation-stream: the events (ChatConversation) that answer one chat
     * message {"conversationId", "msgId", "contents": [{"content", "contentType"}], "params"}.
     */
    List<JsonObject> answer(StandInState.Account account, JsonObject message) throws StandInServer.ApiError {
        String conversationId = string(message, "conversationId");
        JsonArray contents = message.has("contents") && message.get("contents").isJsonArray()
                ? message.getAsJsonArray("contents") : new JsonArray();
        if (conversationId.isEmpty() || contents.size() == 0) {
            throw new StandInServer.ApiError(400, "会话内容不能为空");
        }
        JsonObject first = contents.get(0).getAsJsonObject();
        String question = string(first, "content");
        if ("workflow".equals(string(first, "contentType"))) {
            // a command result the app sends back to go on with a flow: acknowledged
            JsonObject params = message.has("params") && message.get("params").isJsonObject()
                    ? message.getAsJsonObject("params") : new JsonObject();
            return textReply(conversationId, "Received the result of " + string(params, "command") + ".");
        }
        if (REBOOT.matcher(question).find()) {
            List<JsonObject> phones = phonesNamedIn(account, question);
            if (phones.isEmpty()) {
                return textReply(conversationId, "Which phone should be rebooted? Your phones: "
                        + String.join(", ", phoneNames(account)) + ".");
            }
            return workflowReply(conversationId, phones);
        }
        return textReply(conversationId, "You asked: \"" + question + "\". This is the stand-in assistant; "
                + "the real one is not rebuilt here.");
    }

    /** The reply text, one event per piece, all of one msgId (the app joins them). */
    private static List<JsonObject> textReply(String conversationId, String text) {
        String msgId = UUID.randomUUID().toString();
        List<JsonObject> events = new ArrayList<>();
        for (int start = 0; start < text.length(); start += PIECE_LENGTH) {
            JsonObject event = event(conversationId, msgId, "text", true);
            event.add("contents", contents(text.substring(start, Math.min(text.length(), start + PIECE_LENGTH))));
            events.add(event);
        }
        return events;
    }

    /**
     * A client-run workflow that reboots these phones: start (the phones) -> parameter extraction
     * (their ids) -> app method "reboot-phone" -> end.
     */
    private static List<JsonObject> workflowReply(String conversationId, List<JsonObject> phones) {
        JsonArray input = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonObject phone : phones) {
            JsonObject item = new JsonObject();
            item.add("userPhoneId", phone.get("userPhoneId"));
            item.addProperty("phoneName", string(phone, "phoneName"));
            input.add(item);
            names.add(string(phone, "phoneName"));
        }
        JsonObject params = new JsonObject();
        params.addProperty("command", "rebootPhone");
        params.addProperty("executionClient", "client");
        params.addProperty("workflowId", "wf-reboot-phone");
        params.addProperty("inputParameter", input.toString());
        params.addProperty("workflowData", rebootGraph().toString());
        JsonArray paramsList = new JsonArray();
        paramsList.add(params);
        JsonObject event = event(conversationId, UUID.randomUUID().toString(), "workflow", false);
        event.add("contents", contents("Rebooting " + String.join(", ", names)));
        event.add("params", paramsList);
        List<JsonObject> events = new ArrayList<>();
        events.add(event);
        return events;
    }

    private static JsonObject rebootGraph() {
        JsonArray nodes = new JsonArray();
        JsonObject startData = new JsonObject();
        startData.add("parameters", array(parameter("phones", "Array", null)));
        nodes.add(node("start", "startNode", startData));
        JsonObject extractData = new JsonObject();
        extractData.addProperty("extractionType", "json");
        extractData.add("parameters", array(parameter("phones", null, "start.phones")));
        extractData.add("outputDefs", array(parameter("userPhoneId", "Array", null)));
        nodes.add(node("extract", "parameter-extraction", extractData));
        JsonObject methodData = new JsonObject();
        methodData.addProperty("eventType", "reboot-phone");
        nodes.add(node("reboot", "app-method", methodData));
        nodes.add(node("end", "endNode", new JsonObject()));
        JsonArray edges = new JsonArray();
        edges.add(edge("start", "extract"));
        edges.add(edge("extract", "reboot"));
        edges.add(edge("reboot", "end"));
        JsonObject graph = new JsonObject();
        graph.add("nodes", nodes);
        graph.add("edges", edges);
        return graph;
    }

    private static JsonObject event(String conversationId, String msgId, String contentType, boolean canShow) {
        JsonObject event = new JsonObject();
        event.addProperty("conversationId", conversationId);
        event.addProperty("msgId", msgId);
        event.addProperty("contentType", contentType);
        event.addProperty("source", "agent");
        event.addProperty("canShow", canShow);
        return event;
    }

    private static JsonArray contents(String text) {
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        content.addProperty("contentType", "text");
        content.addProperty("role", "agent");
        JsonArray contents = new JsonArray();
        contents.add(content);
        return contents;
    }

    private static JsonObject node(String id, String type, JsonObject data) {
        JsonObject node = new JsonObject();
        node.addProperty("id", id);
        node.addProperty("type", type);
        node.add("data", data);
        return node;
    }

    private static JsonObject parameter(String name, String dataType, String ref) {
        JsonObject parameter = new JsonObject();
        parameter.addProperty("name", name);
        if (dataType != null) {
            parameter.addProperty("dataType", dataType);
        }
        if (ref != null) {
            parameter.addProperty("ref", ref);
        }
        return parameter;
    }

    private static JsonObject edge(String source, String target) {
        JsonObject edge = new JsonObject();
        edge.addProperty("source", source);
        edge.addProperty("target", target);
        return edge;
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    /** The user's phones whose name or number the text names ("Phone 1" is not "Phone 10"). */
    private List<JsonObject> phonesNamedIn(StandInState.Account account, String text) {
        List<JsonObject> named = new ArrayList<>();
        synchronized (state) {
            for (JsonObject phone : phonesOf(account)) {
                for (String name : new String[]{string(phone, "phoneName"), string(phone, "phoneNo")}) {
                    if (!name.isEmpty() && Pattern.compile(Pattern.quote(name) + "(?![0-9])", Pattern.CASE_INSENSITIVE)
                            .matcher(text).find()) {
                        named.add(phone.deepCopy());
                        break;
                    }
                }
            }
        }
        return named;
    }

    private List<String> phoneNames(StandInState.Account account) {
        List<String> names = new ArrayList<>();
        synchronized (state) {
            for (JsonObject phone : phonesOf(account)) {
                names.add(string(phone, "phoneName"));
            }
        }
        return names;
    }

    private List<JsonObject> phonesOf(StandInState.Account account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : state.phones) {
            JsonObject phone = element.getAsJsonObject();
            if (account.userNo.equals(string(phone, "userNo"))) {
                list.add(phone);
            }
        }
        return list;
    }

    // ---- learning centre, suggested questions, FAQ

    /** GET /api/ai/tutorial/list */
    JsonArray tutorials() {
        return tutorials.deepCopy();
    }

    /**
     * GET /api/ai/tutorial/guess-cards?classify=: every card, or (a refresh) the card of one
     * classify with its questions turned one further each time.
     */
    synchronized JsonArray guessCards(String classify) {
        JsonArray list = new JsonArray();
        for (JsonElement element : guessCards) {
            JsonObject card = element.getAsJsonObject().deepCopy();
            if (classify == null || classify.isEmpty()) {
                list.add(card);
            } else if (classify.equals(string(card, "classify"))) {
                int turn = refreshes.merge(classify, 1, Integer::sum);
                JsonArray guides = card.getAsJsonArray("guides");
                JsonArray turned = new JsonArray();
                for (int i = 0; i < guides.size(); i++) {
                    turned.add(guides.get((i + turn) % guides.size()));
                }
                card.add("guides", turned);
                list.add(card);
            }
        }
        return list;
    }

    /** POST /api/ai/faq/match {"text"}: the FAQ entries one of whose keywords the text holds. */
    JsonArray faqMatch(JsonObject body) {
        String text = string(body, "text").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement element : faqs) {
            JsonObject faq = element.getAsJsonObject();
            for (JsonElement keyword : faq.getAsJsonArray("keywords")) {
                if (!text.isEmpty() && text.contains(keyword.getAsString().toLowerCase(Locale.ROOT))) {
                    JsonObject match = new JsonObject();
                    match.add("id", faq.get("id"));
                    match.add("guide", faq.get("guide"));
                    match.add("interactionType", faq.get("interactionType"));
                    list.add(match);
                    break;
                }
            }
        }
        return list;
    }

    // ---- confirmed flows, complaints

    /**
     * POST /api/ai/chat/confirm-execute {"conversationId", "msgId", "workflowId", "command",
     * "inputParameter", "workflowData"}: the flow is taken; its result would come over the task
     * WebSocket, which the stand-in does not have.
     */
    synchronized JsonObject confirm(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        if (string(body, "workflowId").isEmpty()) {
            throw new StandInServer.ApiError(400, "workflowId 不能为空");
        }
        JsonObject flow = body.deepCopy();
        flow.addProperty("userNo", account.userNo);
        confirmed.add(flow);
        JsonObject result = new JsonObject();
        result.addProperty("result", "accepted");
        result.add("conversationId", body.get("conversationId"));
        result.add("msgId", body.get("msgId"));
        result.add("workflowId", body.get("workflowId"));
        return result;
    }

    /**
     * POST /api/infra/feedback/create with a "chatSessionId": a complaint about a reply
     * {"issueType", "issueContent", "chatIssueSource" (the reply), "chatSessionId",
     * "feedbackType", "osVersion", "deviceModel"}. data: its id.
     */
    synchronized String complain(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        if (string(body, "issueContent").trim().isEmpty()) {
            throw new StandInServer.ApiError(400, "反馈内容不能为空");
        }
        JsonObject complaint = body.deepCopy();
        long id = nextComplaintId++;
        complaint.addProperty("id", id);
        complaint.addProperty("userNo", account.userNo);
        complaints.add(complaint);
        return String.valueOf(id);
    }

    /** The complaints about replies this user handed in (copies, oldest first). */
    public synchronized List<JsonObject> complaintsOf(String userNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject complaint : complaints) {
            if (userNo.equals(string(complaint, "userNo"))) {
                list.add(complaint.deepCopy());
            }
        }
        return list;
    }

    /** The server-run flows this user confirmed (copies, oldest first). */
    public synchronized List<JsonObject> confirmedOf(String userNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject flow : confirmed) {
            if (userNo.equals(string(flow, "userNo"))) {
                list.add(flow.deepCopy());
            }
        }
        return list;
    }

    // ---- speech recognition

    /** POST /api/ai/asr/submit {"url", "format"}: a recognition task. data: {"id"}. */
    synchronized JsonObject asrSubmit(JsonObject body) throws StandInServer.ApiError {
        if (string(body, "url").isEmpty()) {
            throw new StandInServer.ApiError(400, "url 不能为空");
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject task = new JsonObject();
        task.add("url", body.get("url"));
        task.addProperty("queries", 0);
        asrTasks.put(id, task);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return data;
    }

    /** POST /api/ai/asr/query {"id"}: "" while the task runs (its first query), then the text. */
    synchronized JsonObject asrQuery(JsonObject body) throws StandInServer.ApiError {
        JsonObject task = asrTasks.get(string(body, "id"));
        if (task == null) {
            throw new StandInServer.ApiError(CODE_NO_ASR_TASK, "识别任务不存在");
        }
        int queries = task.get("queries").getAsInt() + 1;
        task.addProperty("queries", queries);
        JsonObject data = new JsonObject();
        data.addProperty("text", queries > 1 ? asrText : "");
        return data;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
