/*
 * Stand-in for the real backend server's AI assistant (an LLM agent that is not rebuilt): what
 * the app's chat tab reads and sends. A question gets a reply streamed in pieces that is built
 * from the question itself (the stand-in understands nothing). A text holding a resource page's
 * share code gets the code word that opens the page. A command (a text that is no question) that
 * asks with the words of FLOWS for what one of the app's agent handlers does gets a workflow graph
 * instead that the app runs itself on the phones the command names (by name or number): a flow
 * that needs a choice (a snapshot, a package, a file) first runs the list handler, whose result
 * comes back with the command, and a command naming no phone gets the phone list so; a rename is
 * run by the server once the user confirms it, its result pushed over the task WebSocket. A
 * command to upload files to phones gets the guidance whose button opens the upload screen. Also:
 * the learning centre's tutorials, the suggested-question cards, FAQ matches by keyword, confirmed
 * server-run flows, complaints about replies, and speech recognition, which hears nothing: a
 * submitted clip "says" the seed's asrText. All seeded from seed.json "ai".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInChat {

    /** No recognition task with this id. */
    static final int CODE_NO_ASR_TASK = 1010001000;
    /** A reply is sent in pieces of this many characters. */
    static final int PIECE_LENGTH = 12;

    /**
     * The flows of the app's agent handlers, the first whose words a command holds: {command, its
     * words, the handler that carries it out (app-method eventType; "" run by the server), the
     * list handler whose result it needs first ("" none), what it does}.
     */
    private static final String[][] FLOWS = {
            {"confirmFlow", "^\\s*(confirm|确认)", "confirm_flow", "", "Confirm"},
            {"phoneSnapshotReduction", "restore|还原", "phone-snapshot-reduction", "template-list", "Restore"},
            {"createPhoneSnapshot", "snapshot|快照", "create-phone-snapshot", "", "Take a snapshot of"},
            {"screenshotPhone", "screenshot|截图|截屏", "screenshot-phone", "", "Take a screenshot of"},
            {"rebootPhone", "reboot|restart|重启", "reboot-phone", "", "Reboot"},
            {"resetPhone", "reset|重置", "reset-phone", "", "Reset"},
            {"copyPhoneNo", "copy|复制", "copy-phone-no", "", "Copy the number of"},
            {"rootPhone", "root", "set-root-phone", "", "Switch root of"},
            {"mockPhone", "new device|一键新机", "mock-phone", "", "Give a new device identity to"},
            {"replacePhone", "replace|更换", "replace-phone", "", "Replace"},
            {"renamePhone", "rename|改名", "", "", "Rename"},
            {"renewalPhone", "renew|续费", "renewal", "sku-list", "Renew"},
            {"upgradePhone", "upgrade|升级", "upgrade", "spu-list", "Upgrade"},
            {"buyPhone", "buy|购买", "buy", "sku-list", "Buy"},
            {"installApp", "install|安装", "install-upload-file-app", "upload-file-app", "Install on"},
            {"controlPhone", "open|control|打开", "control-phone", "", "Open"},
    };
    /** A question (it ends with a question mark) is answered, not carried out. */
    private static final Pattern QUESTION = Pattern.compile("[?？]\\s*$");
    /** A name the command gives in quotes (a snapshot's, a phone's new one). */
    private static final Pattern QUOTED = Pattern.compile("[\"“'「]([^\"”'」]+)[\"”'」]");
    private static final Pattern UNROOT = Pattern.compile("unroot|\\boff\\b|关闭", Pattern.CASE_INSENSITIVE);
    private static final Pattern KEEP_DATA = Pattern.compile("keep|保留", Pattern.CASE_INSENSITIVE);
    /** A command to upload files to phones gets the file-upload guidance. */
    private static final Pattern UPLOAD = Pattern.compile("upload|上传", Pattern.CASE_INSENSITIVE);

    private final StandInState state;
    private final JsonArray tutorials;
    private final JsonArray guessCards;
    private final JsonArray faqs;
    private final String asrText;
    /** The package (SPU name) of each phone grade, for a renewal that names none. */
    private final Map<Long, String> packages = new HashMap<>();
    /** Complaints about replies, oldest first. */
    private final List<JsonObject> complaints = new ArrayList<>();
    /** Server-run flows the users confirmed, oldest first. */
    private final List<JsonObject> confirmed = new ArrayList<>();
    /** conversationId -> the server-run flow offered there and not yet confirmed */
    private final Map<String, JsonObject> offeredFlows = new HashMap<>();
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
        JsonObject shop = seed.has("shop") ? seed.getAsJsonObject("shop") : new JsonObject();
        for (JsonElement spu : shop.has("spus") ? shop.getAsJsonArray("spus") : new JsonArray()) {
            JsonObject each = spu.getAsJsonObject();
            packages.putIfAbsent(each.get("phoneGradeId").getAsLong(), string(each, "name"));
        }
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
            // a list handler's result, with the question it was run for: the flow goes on with it
            JsonObject params = message.has("params") && message.get("params").isJsonObject()
                    ? message.getAsJsonObject("params") : new JsonObject();
            return listAnswered(account, conversationId, question, string(params, "command"),
                    string(params, "commandContent"));
        }
        JsonObject page = state.talent.pageSharedIn(question);
        if (page != null) {
            return codeWordReply(conversationId, page);
        }
        if (!QUESTION.matcher(question).find() && UPLOAD.matcher(question).find()) {
            return uploadReply(account, conversationId, question);
        }
        String[] flow = QUESTION.matcher(question).find() ? null : flowAskedIn(question);
        if (flow == null) {
            return textReply(conversationId, "You asked: \"" + question + "\". This is the stand-in assistant; "
                    + "the real one is not rebuilt here.");
        }
        if (!flow[3].isEmpty()) {
            return workflowReply(conversationId, flow[0], flow[3], new JsonArray(), "Looking it up", false);
        }
        if ("confirm_flow".equals(flow[2])) {
            JsonObject offered = offeredFlow(conversationId);
            return offered == null ? textReply(conversationId, "Nothing waits for your confirmation.")
                    : workflowReply(conversationId, flow[0], flow[2], new JsonArray(), "Confirming", true);
        }
        List<JsonObject> phones = named(phonesOf(account), QUOTED.matcher(question).replaceAll(""));
        if (phones.isEmpty()) {
            return workflowReply(conversationId, flow[0], "phone-list", new JsonArray(), "Looking up your phones",
                    false);
        }
        return actionReply(account, conversationId, flow, question, phones, null, null);
    }

    /** The flow the words of a command ask for (FLOWS), or null. */
    private static String[] flowAskedIn(String text) {
        for (String[] flow : FLOWS) {
            if (Pattern.compile(flow[1], Pattern.CASE_INSENSITIVE).matcher(text).find()) {
                return flow;
            }
        }
        return null;
    }

    /**
     * What a list handler answered for a flow ({"phones"} and the "templates", "skus", "spus" or
     * "files" to choose from): the flow's action on the phones and the item the question names,
     * or a question back that lists what can be named.
     */
    private List<JsonObject> listAnswered(StandInState.Account account, String conversationId, String question,
                                          String command, String content) {
        String[] flow = null;
        for (String[] each : FLOWS) {
            if (each[0].equals(command)) {
                flow = each;
            }
        }
        JsonElement parsed = content.trim().startsWith("{") ? JsonParser.parseString(content) : null;
        if (flow == null || parsed == null) {
            return textReply(conversationId, "Received the result of " + command + ".");
        }
        JsonObject list = parsed.getAsJsonObject();
        String rest = QUOTED.matcher(question).replaceAll("");
        String kind = null;
        JsonObject choice = null;
        for (String each : new String[]{"templates", "skus", "spus", "files"}) {
            if (list.has(each)) {
                kind = each;
                List<JsonObject> items = objects(list.getAsJsonArray(kind));
                choice = chosen(account, kind, items, question, "renewalPhone".equals(command));
                if (choice == null) {
                    List<String> names = new ArrayList<>();
                    for (JsonObject item : items) {
                        names.add(itemName(kind, item, true));
                    }
                    return textReply(conversationId, names.isEmpty()
                            ? "There is no " + kind.substring(0, kind.length() - 1) + " to choose from."
                            : "Which one? Name one of: " + String.join(", ", names) + ".");
                }
                rest = rest.replaceAll("(?i)" + Pattern.quote(itemName(kind, choice, false)), "");
            }
        }
        List<JsonObject> listed = list.has("phones") ? objects(list.getAsJsonArray("phones")) : new ArrayList<>();
        List<JsonObject> phones = "buy".equals(flow[2]) ? new ArrayList<>() : named(listed, rest);
        if (phones.isEmpty() && !"buy".equals(flow[2])) {
            List<String> names = new ArrayList<>();
            for (JsonObject phone : listed) {
                names.add(string(phone, "phoneName"));
            }
            return textReply(conversationId, names.isEmpty() ? "None of your phones can do this."
                    : "Which phone? Your phones: " + String.join(", ", names) + ".");
        }
        return actionReply(account, conversationId, flow, question, phones, kind, choice);
    }

    /**
     * The item of a list the question names: a snapshot, a file or a package by its name; of a
     * package's SKUs the one most of whose values (or their numbers) the question holds; a renewal
     * naming no package renews the package of the phone it names.
     */
    private JsonObject chosen(StandInState.Account account, String kind, List<JsonObject> items, String question,
                              boolean renewal) {
        String lower = question.toLowerCase(Locale.ROOT);
        String spuName = null;
        for (JsonObject item : items) {
            if (holds(question, itemName(kind, item, false))) {
                if (!"skus".equals(kind)) {
                    return item;
                }
                spuName = itemName(kind, item, false);
            }
        }
        if ("skus".equals(kind) && spuName == null && renewal) {
            List<JsonObject> phones = named(phonesOf(account), question);
            spuName = phones.isEmpty() ? null : packages.get(phones.get(0).get("phoneGradeId").getAsLong());
        }
        JsonObject best = null;
        int bestCount = -1;
        for (JsonObject item : items) {
            if ("skus".equals(kind) && string(item, "spuName").equals(spuName)) {
                int count = 0;
                for (JsonElement property : item.getAsJsonArray("properties")) {
                    String value = string(property.getAsJsonObject(), "valueName");
                    String number = value.replaceAll("\\D+", " ").trim();
                    if (lower.contains(value.toLowerCase(Locale.ROOT)) || (!number.isEmpty()
                            && Pattern.compile("(?<!\\d)" + number + "(?!\\d)").matcher(question).find())) {
                        count++;
                    }
                }
                if (count > bestCount) {
                    best = item;
                    bestCount = count;
                }
            }
        }
        return best;
    }

    /** How an item of a list is named: its SPU's name (with its values, full) or its own name. */
    private static String itemName(String kind, JsonObject item, boolean full) {
        switch (kind) {
            case "templates":
                return string(item, "templateName");
            case "files":
                return string(item, "fileName");
            case "spus":
                return string(item, "spuName");
            default:
                StringBuilder name = new StringBuilder(string(item, "spuName"));
                for (JsonElement property : full ? item.getAsJsonArray("properties") : new JsonArray()) {
                    name.append(' ').append(string(property.getAsJsonObject(), "valueName"));
                }
                return name.toString();
        }
    }

    /**
     * The flow's action for these phones and the chosen item, its input built from the words of
     * the question: a client-run workflow for its handler, or a server-run flow (no handler) the
     * user confirms.
     */
    private List<JsonObject> actionReply(StandInState.Account account, String conversationId, String[] flow,
                                         String question, List<JsonObject> phones, String kind, JsonObject choice) {
        Matcher quoted = QUOTED.matcher(question);
        String name = quoted.find() ? quoted.group(1).trim() : "";
        JsonArray input = new JsonArray();
        if ("buy".equals(flow[2])) {
            Matcher count = Pattern.compile("(\\d+)\\s*(?:x\\s*)?" + Pattern.quote(string(choice, "spuName")),
                    Pattern.CASE_INSENSITIVE).matcher(question);
            JsonObject item = new JsonObject();
            item.add("skuId", choice.get("skuId"));
            item.addProperty("quantity", count.find() ? Integer.parseInt(count.group(1)) : 1);
            input.add(item);
        }
        if ("renamePhone".equals(flow[0]) && name.isEmpty()) {
            return textReply(conversationId, "What should it be called? Give the new name in quotes.");
        }
        List<String> names = new ArrayList<>();
        for (JsonObject phone : phones) {
            JsonObject item = new JsonObject();
            item.add("userPhoneId", phone.get("userPhoneId"));
            item.addProperty("phoneNo", string(phone, "phoneNo"));
            item.addProperty("phoneName", "renamePhone".equals(flow[0]) ? name : string(phone, "phoneName"));
            switch (flow[0]) {
                case "rootPhone":
                    item.addProperty("rootStatus", UNROOT.matcher(question).find() ? 0 : 1);
                    break;
                case "replacePhone":
                    item.addProperty("replaceMode", KEEP_DATA.matcher(question).find() ? 2 : 1);
                    break;
                case "createPhoneSnapshot":
                    item.addProperty("userTemplateName", name);
                    break;
                case "phoneSnapshotReduction":
                    item.add("templateId", choice.get("templateId"));
                    break;
                case "renewalPhone":
                    item.add("skuId", choice.get("skuId"));
                    break;
                case "upgradePhone":
                    item.add("spuId", choice.get("spuId"));
                    break;
                case "installApp":
                    if (input.size() == 0) {
                        item.add("path", choice.get("path"));
                    }
                    break;
                default:
            }
            input.add(item);
            names.add(string(phone, "phoneName"));
        }
        String what = flow[4] + (names.isEmpty() ? "" : " " + String.join(", ", names))
                + (choice == null ? "" : " (" + itemName(kind, choice, true) + ")")
                + (name.isEmpty() ? "" : ("renamePhone".equals(flow[0]) ? " to \"" : " named \"") + name + "\"");
        if (flow[2].isEmpty()) {
            return serviceReply(account, conversationId, flow[0], input, what);
        }
        return workflowReply(conversationId, flow[0], flow[2], input, what, true);
    }

    /**
     * The reply to a command to upload files to the phones it names: the file-upload guidance
     * (type "method_guidance", content "file_upload", inputParameter [{"userPhoneId"}]) whose button
     * opens the upload screen for them, on the reply's first event, which the app keeps.
     */
    private List<JsonObject> uploadReply(StandInState.Account account, String conversationId, String question) {
        List<JsonObject> phones = named(phonesOf(account), question);
        List<String> names = new ArrayList<>();
        JsonArray input = new JsonArray();
        for (JsonObject phone : phones.isEmpty() ? phonesOf(account) : phones) {
            JsonObject item = new JsonObject();
            item.add("userPhoneId", phone.get("userPhoneId"));
            input.add(item);
            names.add(string(phone, "phoneName"));
        }
        if (phones.isEmpty()) {
            return textReply(conversationId, names.isEmpty() ? "You have no phone to upload files to."
                    : "Which phone? Your phones: " + String.join(", ", names) + ".");
        }
        JsonObject guidance = new JsonObject();
        guidance.addProperty("type", "method_guidance");
        guidance.addProperty("content", "file_upload");
        guidance.addProperty("inputParameter", input.toString());
        JsonObject guidances = new JsonObject();
        guidances.add("guidanceS", array(guidance));
        List<JsonObject> events = textReply(conversationId, "Choose the files to upload to " + String.join(", ", names) + ".");
        events.get(0).add("guidance", guidances);
        return events;
    }

    /** A code word reply: the schema that opens the shared resource page. */
    private static List<JsonObject> codeWordReply(String conversationId, JsonObject page) {
        JsonObject codeWord = new JsonObject();
        codeWord.addProperty("schema", "app://resource-page?resourcePageId=" + page.get("id").getAsLong()
                + "&shareCode=" + string(page, "shareCode"));
        JsonObject event = event(conversationId, UUID.randomUUID().toString(), "codeWord", true);
        JsonArray contents = contents(codeWord.toString());
        contents.get(0).getAsJsonObject().addProperty("contentType", "codeWord");
        event.add("contents", contents);
        List<JsonObject> events = new ArrayList<>();
        events.add(event);
        return events;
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
     * A client-run workflow of one command that its handler (eventType) runs on the input: start
     * (the input) -> parameter extraction (userPhoneId or skuId of each) -> app method -> end. A
     * list handler's workflow stops at its method, as its result goes back to the flow.
     */
    private static List<JsonObject> workflowReply(String conversationId, String command, String eventType,
                                                  JsonArray input, String what, boolean ends) {
        JsonArray nodes = new JsonArray();
        JsonArray edges = new JsonArray();
        JsonObject startData = new JsonObject();
        startData.add("parameters", array(parameter("input", "Array", null)));
        nodes.add(node("start", "startNode", startData));
        String previous = "start";
        if (input.size() > 0) {
            JsonObject extractData = new JsonObject();
            extractData.addProperty("extractionType", "json");
            extractData.add("parameters", array(parameter("input", null, "start.input")));
            String key = input.get(0).getAsJsonObject().has("userPhoneId") ? "userPhoneId" : "skuId";
            extractData.add("outputDefs", array(parameter(key, "Array", null)));
            nodes.add(node("extract", "parameter-extraction", extractData));
            edges.add(edge(previous, "extract"));
            previous = "extract";
        }
        JsonObject methodData = new JsonObject();
        methodData.addProperty("eventType", eventType);
        nodes.add(node("method", "app-method", methodData));
        edges.add(edge(previous, "method"));
        if (ends) {
            nodes.add(node("end", "endNode", new JsonObject()));
            edges.add(edge("method", "end"));
        }
        JsonObject graph = new JsonObject();
        graph.add("nodes", nodes);
        graph.add("edges", edges);
        JsonObject params = flowParams(command, "client", input);
        params.addProperty("workflowData", graph.toString());
        return flowEvent(conversationId, params, what);
    }

    /** A server-run flow the user is asked to confirm (confirm()); it is offered until then. */
    private synchronized List<JsonObject> serviceReply(StandInState.Account account, String conversationId,
                                                       String command, JsonArray input, String what) {
        JsonObject params = flowParams(command, "service", input);
        params.addProperty("workflowData", "");
        JsonObject offered = params.deepCopy();
        offered.addProperty("userNo", account.userNo);
        offeredFlows.put(conversationId, offered);
        return flowEvent(conversationId, params, what);
    }

    private synchronized JsonObject offeredFlow(String conversationId) {
        return offeredFlows.get(conversationId);
    }

    private static JsonObject flowParams(String command, String executionClient, JsonArray input) {
        JsonObject params = new JsonObject();
        params.addProperty("command", command);
        params.addProperty("executionClient", executionClient);
        params.addProperty("workflowId", "wf-" + command + "-" + UUID.randomUUID());
        params.addProperty("inputParameter", input.size() > 0 ? input.toString() : "{}");
        return params;
    }

    private static List<JsonObject> flowEvent(String conversationId, JsonObject params, String what) {
        JsonArray paramsList = new JsonArray();
        paramsList.add(params);
        JsonObject event = event(conversationId, UUID.randomUUID().toString(), "workflow", false);
        event.add("contents", contents(what));
        event.add("params", paramsList);
        List<JsonObject> events = new ArrayList<>();
        events.add(event);
        return events;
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

    /** Whether the text holds the name as a word of its own (any case; "Phone 1" is not "Phone 10"). */
    private static boolean holds(String text, String name) {
        return !name.isEmpty() && Pattern.compile("(?<!\\w)" + Pattern.quote(name) + "(?!\\w)",
                Pattern.CASE_INSENSITIVE).matcher(text).find();
    }

    /** The phones ({"userPhoneId", "phoneName", "phoneNo"}) whose name or number the text holds. */
    private static List<JsonObject> named(List<JsonObject> phones, String text) {
        List<JsonObject> named = new ArrayList<>();
        for (JsonObject phone : phones) {
            if (holds(text, string(phone, "phoneName")) || holds(text, string(phone, "phoneNo"))) {
                named.add(phone);
            }
        }
        return named;
    }

    /** The user's phones (copies). */
    private List<JsonObject> phonesOf(StandInState.Account account) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (account.userNo.equals(string(phone, "userNo"))) {
                    list.add(phone.deepCopy());
                }
            }
        }
        return list;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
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
     * "inputParameter", "workflowData"}, or {"conversationId", "msgId"} (the confirm_flow handler)
     * for the flow offered in that conversation: the flow is taken, and a rename carried out, its
     * result pushed to the chat over the task WebSocket (StandInSocket).
     */
    synchronized JsonObject confirm(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        String conversationId = string(body, "conversationId");
        JsonObject offered = offeredFlows.get(conversationId);
        JsonObject flow = body.deepCopy();
        if (string(body, "workflowId").isEmpty() && offered != null) {
            flow = offered.deepCopy();
            flow.addProperty("conversationId", conversationId);
            flow.add("msgId", body.get("msgId"));
        }
        if (string(flow, "workflowId").isEmpty()) {
            throw new StandInServer.ApiError(400, "workflowId 不能为空");
        }
        if ("renamePhone".equals(string(flow, "command"))) {
            JsonObject rename = new JsonObject();
            rename.add("items", JsonParser.parseString(string(flow, "inputParameter")));
            List<String> renamed = new ArrayList<>();
            for (JsonObject item : objects(rename.getAsJsonArray("items"))) {
                for (JsonObject phone : phonesOf(account)) {
                    if (phone.get("userPhoneId").getAsLong() == item.get("userPhoneId").getAsLong()) {
                        renamed.add(string(phone, "phoneName") + " is now \"" + string(item, "phoneName") + "\"");
                    }
                }
            }
            state.batch.batchRename(account, rename);
            // its result reaches the chat over the task WebSocket
            state.tasks.push(account.userNo, conversationId, string(flow, "msgId"), "Renamed: " + String.join(", ", renamed) + ".");
        }
        if (offered != null && string(offered, "workflowId").equals(string(flow, "workflowId"))) {
            offeredFlows.remove(conversationId);
        }
        flow.addProperty("userNo", account.userNo);
        confirmed.add(flow);
        JsonObject result = new JsonObject();
        result.addProperty("result", "accepted");
        result.addProperty("conversationId", conversationId);
        result.add("msgId", flow.get("msgId"));
        result.add("workflowId", flow.get("workflowId"));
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
