/*
 * Drives an assistant conversation: a user message is posted as JSON to a server-sent-event chat
 * stream, and each streamed event is merged into the current session. When an event carries
 * workflow parameters, its graph of nodes and edges is walked to call app APIs or run local
 * command handlers, whose results either end the turn or are posted back as a follow-up chat
 * message. A WebSocket opened by init is bound to the session's conversation id, receives
 * server-pushed task messages, and is reopened after abnormal closes while the engine was active
 * within ten minutes. runningStatus (0 waiting, 1 chatting, 10 flowing) gates the steps, and stop
 * paths cancel the event stream and reset it to waiting. A per-request state machine reports the
 * finished conversation once, after both the stream has closed and an FAQ match has completed or
 * been skipped.
 */
package com.smart.oem.client.engine;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.net.BaseInterceptor;
import com.smart.oem.basemodule.net.adapter.ConverBooleanAdapter;
import com.smart.oem.basemodule.net.adapter.ConverByteAdapter;
import com.smart.oem.basemodule.net.adapter.ConverDoubleAdapter;
import com.smart.oem.basemodule.net.adapter.ConverFloatAdapter;
import com.smart.oem.basemodule.net.adapter.ConverIntegerAdapter;
import com.smart.oem.basemodule.net.adapter.ConverLongAdapter;
import com.smart.oem.basemodule.net.adapter.StringNullAdapter;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.ChatConversation;
import com.smart.oem.client.bean.ContentsBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.FaqMatchBean;
import com.smart.oem.client.bean.ParamsBean;
import com.smart.oem.client.engine.adapter.NodeBeanAdapter;
import com.smart.oem.client.engine.bean.AgentSession;
import com.smart.oem.client.engine.bean.AppApiNodeBean;
import com.smart.oem.client.engine.bean.AppMethodNodeBean;
import com.smart.oem.client.engine.bean.BaseNodeBean;
import com.smart.oem.client.engine.bean.BaseNodeBean.BaseDataDTO;
import com.smart.oem.client.engine.bean.BaseNodeBean.ParametersDTO;
import com.smart.oem.client.engine.bean.ChatMessage;
import com.smart.oem.client.engine.bean.EdgesBean;
import com.smart.oem.client.engine.bean.EngineReq;
import com.smart.oem.client.engine.bean.EngineRes;
import com.smart.oem.client.engine.bean.GraphBean;
import com.smart.oem.client.engine.bean.HttpRequestNodeBean;
import com.smart.oem.client.engine.bean.ParameterExtractNodeBean;
import com.smart.oem.client.engine.bean.ParameterMergingNodeBean;
import com.smart.oem.client.engine.bean.StartNodeBean;
import com.smart.oem.client.engine.bean.WebTaskBean;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.ApiObservable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.sse.EventSource;

import repository.RepositoryProvider;
import core.RetrofitManager;
import session.UserSession;

import app.engine.BuyCommand;
import app.engine.Command;
import app.engine.ConfirmFlowCommand;
import app.engine.ControlPhoneCommand;
import app.engine.CopyPhoneNoCommand;
import app.engine.CreatePhoneSnapshotHandler;
import app.engine.MockPhoneHandler;
import app.engine.PhoneListHandler;
import app.engine.PhoneSnapshotReductionCommand;
import app.engine.RebootPhoneCommand;
import app.engine.RenewalHandler;
import app.engine.ReplacePhoneHandler;
import app.engine.ResetPhoneCommand;
import app.engine.ScreenshotPhoneCommand;
import app.engine.SetRootPhoneCommand;
import app.engine.UploadFileAppCommand;
import app.engine.UpgradeCommand;

import sse.ChatSseCallback;

import assist.AssistChatBean;
import assist.EngineListener;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import util.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * Agent引擎,负责 Agent 与服务器的交互</br>
 * 负责解析 Agent 返回信息，并执行</br>
 * 使用 Agent 的流程:</br>
 * 1，调用 AgentEngine.getInstance().init(application, context, listener) 方法进行初始化</br>
 * 2，调用 AgentEngine.getInstance().sendMessage(message, msgId)
 * 即可与服务器交互</br>
 */

public class AgentEngine {

  private final String TAG = "AgentEngine";
  /**
   * Role given to the single content entry that notifyEngineSuccess builds from a command result's
   * message.
   */
  public static final String ROLE_AGENT = "agent";
  // 等待中
  public static final int TAG_WAITING = 0;
  // 会话中
  public static final int TAG_CHATING = 1;
  // 工作流执行中
  public static final int TAG_FLOWING = 10;
  /**
   * Copied into every ChatMessage that buildChatMessage creates, so a change through
   * setOnlineSwitch only affects messages built afterwards.
   */
  private boolean onlineSearchEnabled;
  /**
   * Lazily built cache of command handlers keyed by event type; getCommandHandler creates it, and
   * release clears it and sets it back to null, so handlers are rebuilt after the next use.
   */
  private HashMap<String, Command<EngineReq>> commandHandlers;
  private RepositoryProvider repository;
  private EngineListener engineListener;
  private ApiService apiService;
  private Context context;
  private Retrofit retrofit;
  private ApiService retrofitApiService;
  private Application application;
  private Gson gson;
  /**
   * Conversations keyed by conversation id; init replaces it with an empty map each time, and
   * ensureSession adds every session it creates.
   */
  private HashMap<String, AgentSession> sessions = null;
  /**
   * Null means the next ensureSession starts a new conversation; init and newSession reset it only
   * while the engine is idle.
   */
  private AgentSession currentSession = null;
  /**
   * Main-looper handler that the reconnect task is posted on; created by init and set to null by
   * release.
   */
  private Handler handler;
  /**
   * Set only in onOpen and cleared on close or failure, so a non-null value means the socket has
   * actually opened.
   */
  private WebSocket webSocket;
  /**
   * Written from OkHttp callback threads and read on the caller's thread, hence volatile.
   */
  private volatile boolean webSocketConnecting;
  /**
   * Stream of the chat request in flight; setStop and release cancel it, and the stream's close
   * and error callbacks set it back to null.
   */
  private EventSource eventSource;
  // 0 等待, 1 会话中, 10 工作流执行中
  private int runningStatus = 0;

  /**
   * Text of the message last sent; handleContentType uses it as the FAQ query the first time a
   * "text" stream begins.
   */
  private String lastInput;
  /**
   * Message id of the request in flight, reported by tryFinishConversation together with the
   * content type and the FAQ matches.
   */
  private String messageId;
  // 内容类型
  private String contentType;
  /**
   * The four flags below drive the finish state machine; resetState clears them for each request,
   * and every read or write happens under synchronized(this).
   */
  private boolean textStreamStarted;
  private boolean streamFinished;
  private boolean faqReady;
  private boolean conversationFinishing;
  /**
   * Latest FAQ matches for the current request; onFaqMatched never leaves it null.
   */
  private ArrayList<FaqMatchBean> faqMatches = new ArrayList<>();
  /**
   * Updated in the shown code only after a successful app-api call; reconnects happen only within
   * ten minutes of it, so while it is still 0 the difference from the current time is far beyond
   * ten minutes and no reconnect is made.
   */
  private long lastActiveTime = 0L;

  /**
   * Routes a command handler's result by its next step. For 800 and 300 the engine stops and
   * reports success, for 9999 it stops and reports finish, and for any other value it stops and
   * reports an error. For 200 it keeps running and sends the command result back to the server. In
   * each stopping branch setStop runs before the listener is told, so the listener already sees
   * the waiting status.
   */
  private void onEngineResult(EngineReq engineReq, EngineRes engineRes) {
    if (engineRes.getNextStep() == 800) {
      setStop();
      notifyEngineSuccess(engineReq, engineRes);
    } else if (engineRes.getNextStep() == 300) {
      setStop();
      notifyEngineSuccess(engineReq, engineRes);
    } else if (engineRes.getNextStep() == 200) {
      // 给服务器拼接命令
      Logger.i(TAG, "agent exeCommand EngineRes.NEXT_ANSWER_RESULT");
      // The follow-up gets a fresh random id, uses the session's last chat message id as its
      // parent so the server can chain it, and carries the next command and its content as params;
      // the text is the session's stored user input.
      ChatMessage message = this.buildChatMessage(currentSession.getUserInputMsg(), UUID.randomUUID().toString(),
          currentSession.getLastChatMessageId(), "text", "workflow",
          engineRes.getNextCommand(), engineRes.getCommandContent(), AgentSession.MSG_TYPE_FLOW);
      //发送执行结果给服务器，继续执行
      sendMessageIfRunning(message);

    } else if (engineRes.getNextStep() == 9999) {
      setStop();
      notifyEngineFinish(engineRes.getCode(), engineRes.getMsg(), engineRes);
      Logger.i(TAG, "agent exe finish" + engineRes.getMsg());
    } else {
      Logger.i(TAG, "agent exeCommand STATUE_ERROR");
      setStop();
      // 发送消息给界面，错误消息展示
      notifyEngineError(engineRes.getCode(), engineRes.getMsg(), engineRes);
    }
  }

  /**
   * Returns whatever instance the holder has now; after forceDestroy this is a fresh object, so a
   * reference kept from before still points at the released engine.
   */
  @Keep
  public static AgentEngine getInstance() {
    return AgentEngine.SingletonHolder.getInstance2();
  }

  public Context getContext() {
    return context;
  }

  /**
   * Replaces any earlier listener, as only one is kept; release sets it to null.
   */
  public void addListener(EngineListener engineListener) {
    this.engineListener = engineListener;
  }

  public Application getApplication() {
    return application;
  }

  public Gson getGson() {
    return gson;
  }

  /**
   * True while chatting (1) or running a workflow (10); waiting (0) is the only idle value.
   */
  public boolean isAgentRunning() {
    return runningStatus > 0;
  }

  public void setOnlineSwitch(boolean isOnline) {
    this.onlineSearchEnabled = isOnline;
  }

  /**
   * Agent 单例持有者.
   */
  private static class SingletonHolder {
    /**
     * Created eagerly when the holder class is first loaded, which the JVM's class initialization
     * makes happen once.
     */
    private static AgentEngine instance = new AgentEngine();
    private static AgentEngine getInstance2() {
      return instance;
    }
    /**
     * Used only by forceDestroy to swap in an uninitialized engine.
     */
    private static AgentEngine setInstance(AgentEngine instance) {
      SingletonHolder.instance = instance;
      return instance;
    }

  }

  private AgentEngine() {
  }

  /**
   * Full setup that also opens the WebSocket. The order matters: initGson must come before
   * initNetwork, because the Retrofit converter uses the engine's Gson, and both must come before
   * connectWebSocket, whose callbacks parse with gson and post reconnectRunnable. currentSession
   * survives only if a turn was running at call time; runningStatus is still forced back to
   * waiting at the end.
   */
  public void init(Application context, Context activity, EngineListener engineListener) {
    Log.e(TAG, "init: hashCode:" + this.hashCode());
    this.application = context;
    this.context = activity;
    handler = new Handler(Looper.getMainLooper());
    if (!isAgentRunning()) {
      currentSession = null;
    }
    this.engineListener = engineListener;
    sessions = new HashMap<>();
    initGson();
    initNetwork();
    connectWebSocket();
    runningStatus = TAG_WAITING;
  }

  /**
   * Same setup without the WebSocket and without touching the listener, so a listener set earlier
   * through addListener stays in place.
   */
  public void init(Application context, Context activity) {
    this.application = context;
    this.context = activity;
    handler = new Handler(Looper.getMainLooper());
    if (!isAgentRunning()) {
      currentSession = null;
    }
    sessions = new HashMap<>();
    initGson();
    initNetwork();
    runningStatus = TAG_WAITING;
  }

  /**
   * Drops the current conversation only while idle, and returns false while running; the next
   * message then creates a new AgentSession and binds it to the socket.
   */
  public boolean newSession() {
    if (!isAgentRunning()) {
      currentSession = null;
      return true;
    }
    return false;
  }

  /**
   * Tears down network state. The socket is closed with code 1000 first, which onClosed treats as
   * normal and does not reconnect. Pending reconnects are removed before the handler is nulled.
   * Only the "install-upload-file-app" handler gets destory() before the cache is cleared.
   * Afterwards sendChatRequest returns early because retrofitApiService is null. currentSession
   * and sessions are left as they are.
   */
  public void release() {
    Logger.i(TAG, "release");
    closeWebSocket();
    if (eventSource != null) {
      eventSource.cancel();
    }
    eventSource = null;
    if (commandHandlers != null) {
      Command<EngineReq> cmdFileListCmd = commandHandlers.get("install-upload-file-app");
      if (cmdFileListCmd != null) {
        cmdFileListCmd.destory();
      }
      commandHandlers.clear();
    }
    runningStatus = TAG_WAITING;
    gson = null;
    commandHandlers = null;
    repository = null;
    apiService = null;
    application = null;
    context = null;
    retrofitApiService = null;
    engineListener = null;
    if (handler != null) {
      handler.removeCallbacks(reconnectRunnable);
    }
    handler = null;
  }

  /**
   * Releases this engine and installs a new, uninitialized instance; init must be called on the
   * result of getInstance before it is used again.
   */
  public void forceDestroy() {
    Logger.i(TAG, "forceDestroy");
    runningStatus = TAG_WAITING;
    release();
    AgentEngine.SingletonHolder.setInstance(new AgentEngine());
  }

  /**
   * Returns an empty string, never null, when no conversation has started.
   */
  public String getCurSessionId() {
    if (currentSession != null) {
      return currentSession.getConversationId();
    } else {
      return "";
    }
  }

  /**
   * Common stop path used by almost every error and end branch; it may run several times in one
   * turn, and each call notifies the listener of status 0 again.
   */
  public void setStop() {
    Log.e(TAG, "setStop: ");
    if (eventSource != null) {
      eventSource.cancel();
    }
    updateStatus(TAG_WAITING);
  }

  /**
   * HTTP logging sink for the Retrofit client; the interceptor is set to BODY only when
   * UserSession.netLog is on.
   */
  private static void logHttpMessage(String message) {
    Logger.l("http", "message<--- " + message);
  }

  /**
   * Logging sink for the WebSocket client, switched by the same netLog flag.
   */
  private static void logWebSocketMessage(String message) {
    Logger.l("websocket", "message---> " + message);
  }

  /**
   * Builds the shared Gson once. The primitive and String adapters are registered for lenient
   * conversion. The BaseNodeBean adapter must return the subclass matching each node's type,
   * because executeEdges casts nodes to StartNodeBean, AppApiNodeBean and the other node classes
   * by their type string.
   */
  private void initGson() {
    if (gson == null) {
      com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder()
          .registerTypeAdapter(int.class, new ConverIntegerAdapter())
          .registerTypeAdapter(long.class, new ConverLongAdapter())
          .registerTypeAdapter(double.class, new ConverDoubleAdapter())
          .registerTypeAdapter(float.class, new ConverFloatAdapter())
          .registerTypeAdapter(byte.class, new ConverByteAdapter())
          .registerTypeAdapter(boolean.class, new ConverBooleanAdapter())
          .registerTypeAdapter(String.class, new StringNullAdapter())
          .registerTypeAdapter(BaseNodeBean.class, new NodeBeanAdapter());
      gson = builder.create();
    }
  }

  /**
   * Creates and registers a session on first use and asks the socket to bind it. If the socket is
   * not open yet, the send is skipped and onOpen binds the session later. An empty input keeps the
   * stored user text, which is why sendChatRequest passes "".
   */
  private void ensureSession(String userInputMsg) {
    if (currentSession == null) {
      currentSession = new AgentSession();
      sessions.put(currentSession.getConversationId(), currentSession);
      bindWebSocket(currentSession.getConversationId());
    }
    if (!TextUtils.isEmpty(userInputMsg)) {
      currentSession.setUserInputMsg(userInputMsg);
    }
  }

  /**
   * The conversation id is concatenated into a JSON string that becomes the content field of the
   * outer task JSON. Nothing is queued when the socket is closed; onOpen covers that case by
   * binding again.
   */
  private void bindWebSocket(String conversationId) {
    WebTaskBean webTaskBean = new WebTaskBean();
    webTaskBean.type = "bing_session";
    webTaskBean.content = "{\"conversationId\":\"" + conversationId + "\"}";
    String webTaskJson = gson.toJson(webTaskBean);

    Logger.i("bindWebSocket", webTaskJson);
    if (webSocket != null) {
      webSocket.send(webTaskJson);
    }
  }

  /**
   * Close code 1000 marks a normal closure, which onClosed deliberately does not reconnect.
   */
  private void closeWebSocket() {
    if (webSocket != null) {
      webSocket.close(1000, "websocke close by agent");
    }
    webSocket = null;
  }

  /**
   * 连接WebSocket,接收服务器主动返回的信息
   */
  private void connectWebSocket() {

    // The field is assigned only in onOpen and cleared on close or failure. A connection still
    // opening is tracked by webSocketConnecting.
    if (webSocket != null || webSocketConnecting) {
      return;
    }

    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(AgentEngine::logWebSocketMessage);
    interceptor.setLevel(UserSession.netLog ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    // The 10-second ping keeps the socket alive and lets OkHttp fail the connection when pongs
    // stop arriving, which then reaches onFailure.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .pingInterval(10L, TimeUnit.SECONDS)
        .connectTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .addInterceptor(interceptor);

    OkHttpClient okHttpClient = builder.build();
    // 创建WebSocket连接
    Request request = new Request.Builder()
        .url(UserSession.wsUrl() + UserSession.accessToken)
        .build();

    // 连接成功后在 onOpen 中保存 webSocket
    webSocketConnecting = true;
    // The listener callbacks below run on OkHttp's threads, not the main thread, so engineListener
    // is called off the main thread.
    okHttpClient.newWebSocket(request, new WebSocketListener() {
      @Override
      public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        super.onClosed(webSocket, code, reason);
        AgentEngine.this.webSocket = null;
        Log.e(TAG, "webSocket onClosed: code:" + code + "reason:" + reason);
        // Only abnormal closes reconnect, and only if the engine did a successful app-api call
        // within the last ten minutes; e.g. a close with code 1006 five minutes after such a call
        // posts a reconnect one second later.
        if (code != 1000) {
          if (System.currentTimeMillis() - lastActiveTime < 10 * 60 * 1000) {
            handler.postDelayed(reconnectRunnable, 1000);
          }
        }
      }

      @Override
      public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);
        // Failure clears both the socket and the connecting flag so the next connectWebSocket can
        // try again; no reconnect is scheduled from here.
        webSocket.close(1001, "webSocket onFailure");
        Log.e(TAG, "webSocket onFailure: ");
        AgentEngine.this.webSocket = null;
        webSocketConnecting = false;
        t.printStackTrace();
      }

      @Override
      public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
        super.onMessage(webSocket, text);
        Logger.i(TAG, "webSocket onMessage: " + text);
        // The content field is itself a JSON string, so it is parsed a second time into
        // TaskContent before the task is handed to the listener.
        final WebTaskBean webTaskBean = gson.fromJson(text, WebTaskBean.class);
        webTaskBean.setTaskContent(gson.fromJson(webTaskBean.getContent(),
            WebTaskBean.TaskContent.class));
        if (engineListener != null) {
          engineListener.onTaskCallBack(webTaskBean);
        }
      }

      @Override
      public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        super.onOpen(webSocket, response);
        // Binding here covers a session created while the socket was still connecting, whose
        // bindWebSocket send was skipped.
        AgentEngine.this.webSocket = webSocket;
        webSocketConnecting = false;
        Log.e(TAG, "webSocket onOpen: ");
        if (currentSession != null && !TextUtils.isEmpty(currentSession.getConversationId())) {
          bindWebSocket(currentSession.getConversationId());
        }
      }
    });

  }

  /**
   * Built in initNetwork; it polls until the socket has opened or activity is more than ten
   * minutes old.
   */
  private Runnable reconnectRunnable;

  /**
   * 构建发送给服务器的聊天消息
   */
  private ChatMessage buildChatMessage(String userInputMsg, String msgId, String lastChatMessageId,
      String conversationType, String contentType, String commend,
      String commandContent, String messageType) {

    ChatMessage chatMessage = new ChatMessage();
    chatMessage.setMsgId(msgId);
    chatMessage.setConversationId(currentSession.getConversationId());
    chatMessage.setParentMsgId(lastChatMessageId);
    chatMessage.setConversationType(conversationType);
    chatMessage.setOnlineSearch(this.onlineSearchEnabled);
    // content
    ArrayList<ChatMessage.ContentsBean> contentsBeans = new ArrayList<>();
    ChatMessage.ContentsBean contentsBean = new ChatMessage.ContentsBean();

    contentsBean.setContent(userInputMsg);

    contentsBean.setContentType(contentType);
    contentsBean.setRole("user");
    contentsBeans.add(contentsBean);
    chatMessage.setContents(contentsBeans);

    chatMessage.setLocalMsgType(messageType);
    if (!TextUtils.isEmpty(commend)) { // 如果有command 需要传递给后台服务器，后台需要的参数信息
      ChatMessage.ParamsBean paramsBean = new ChatMessage.ParamsBean();
      paramsBean.setCommand(commend);
      paramsBean.setCommandContent(commandContent);
      chatMessage.setParams(paramsBean);
    }
    return chatMessage;
  }

  /**
   * Each client is built once and kept until release. The Retrofit converter uses getGson(), so
   * initGson must run first. Retrofit asks the call adapter factories in the order they were
   * added, so ApiObservable return types go to its own factory before RxJava2's.
   */
  private void initNetwork() {

    if (repository == null) {
      repository = RepositoryProvider.getRepository();
    }
    if (apiService == null) {
      apiService = RetrofitManager
          .getInstance()
          .getApiService(ApiService.class);
    }

    if (retrofitApiService == null) {
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(AgentEngine::logHttpMessage);
      interceptor.setLevel(UserSession.netLog ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
      OkHttpClient okHttpClient = new OkHttpClient.Builder()
          .connectTimeout(60L, TimeUnit.SECONDS)
          .writeTimeout(60L, TimeUnit.SECONDS)
          .readTimeout(60L, TimeUnit.SECONDS)
          .addInterceptor(interceptor)
          .addInterceptor(new BaseInterceptor())
          .build();
      retrofit = new Retrofit.Builder()
          .addConverterFactory(GsonConverterFactory.create(getGson()))
          .addCallAdapterFactory(ApiObservable.callAdapterFactory())
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .baseUrl(UserSession.BASEURL)
          .client(okHttpClient)
          .build();
      retrofitApiService = retrofit.create(ApiService.class);
    }

    // Recreated on every initNetwork. While the socket is null and activity is recent, it calls
    // connectWebSocket and checks again five seconds later. Because the field is only set in
    // onOpen, it keeps posting during a slow open, while connectWebSocket returns early on the
    // connecting flag.
    reconnectRunnable = new Runnable() {
      @Override
      public void run() {
        if (System.currentTimeMillis() - lastActiveTime < 10 * 60 * 1000) {
          if (webSocket == null) {
            Logger.i(TAG, "webSocketClient is null reconnect ");
            connectWebSocket();
            handler.postDelayed(reconnectRunnable, 5000);
          }
        }
      }
    };
  }

  /**
   * 执行指定类型的命令
   */

  private void executeCommand(String commandType, EngineReq engineReq) {
    Logger.e(TAG, "exeCommand: method:" + commandType);

    Command<EngineReq> command = getCommandHandler(commandType);
    // Commands run only while the engine is running. An unknown type has no handler and stops
    // the engine.
    if (isAgentRunning() && command != null) {

      // The handler may finish asynchronously; its result goes to onEngineResult, which either
      // ends the turn or posts a follow-up message.
      command.execute(engineReq, (cmd, res) -> onEngineResult(cmd, res));
    } else if (command == null) {
      setStop();
    }
  }

  /**
   * Handles one merged stream event. A displayable event is passed to the listener with type 200,
   * and the engine moves to chatting. Otherwise each params entry with executionClient "service"
   * asks the UI to confirm, ensures the socket for pushed results and stops. Any other entry has
   * its workflow graph parsed and walked. excuteTimes counts the entries acted on, and zero means
   * stop.
   */
  private void executeGraph(ChatConversation chatConversation) {
    Log.e(TAG, "exeGraph: ");
    final List<ContentsBean> contentsBeans = chatConversation.getContents();
    boolean canShow = chatConversation.isCanShow();
    if (canShow) {
      if (engineListener != null) {
        ChatConversation.GuidanceDTO guidanceDTO = chatConversation.getGuidance();
        AssistChatBean assistChat = new AssistChatBean(200);
        assistChat.setContents(contentsBeans);
        assistChat.setMessageId(currentSession.getUIChatMessageId());
        assistChat.setGuidance(guidanceDTO);
        engineListener.onEngineCallBack(assistChat);
      }
      // Checked so that a stop triggered during the listener callback is not undone by switching
      // back to chatting.
      if (isAgentRunning()) {
        updateStatus(TAG_CHATING);
      }
      return;
    }

    ArrayList<ParamsBean> params = chatConversation.getParams();
    // An event that is neither displayable nor carries params ends the turn.
    if (params == null || params.size() <= 0) {
      setStop();
      return;
    }
    final String contentType = chatConversation.getContentType();
    int excuteTimes = 0;
    if ("workflow".equals(contentType)) {  // 工作流
      if (isAgentRunning()) {
        updateStatus(TAG_FLOWING);
      }
      for (int i = 0; i < params.size(); i++) {
        ParamsBean paramsBean = params.get(i);
        if (paramsBean == null) {
          continue;
        }
        String workflowData = paramsBean.getWorkflowData();
        if ("service".equals(paramsBean.getExecutionClient())) {
          excuteTimes++;
          requestConfirmFlow(chatConversation);
          connectWebSocket();
          setStop();
        } else {
          // An entry without workflow data is skipped and not counted, so a list made only of such
          // entries or null entries ends in the excuteTimes check below.
          if (TextUtils.isEmpty(workflowData)) {
            Log.e(TAG, "exeGraph: error " + chatConversation.getConversationId() + " workflowData is empty");
            continue;
          }
          excuteTimes++;
          GraphBean graph = parseGraph(workflowData);
          executeEdges(chatConversation, paramsBean, graph);
        }

      }
    } else if ("codeWord".equals(contentType)) {  // 流程

      if (isAgentRunning()) {
        updateStatus(TAG_FLOWING);
      }
      for (int i = 0; i < params.size(); i++) {
        ParamsBean paramsBean = params.get(i);
      }
    }
    // Reached with zero when nothing ran; e.g. params holding one null entry and one entry with
    // empty workflowData both skip their loop iteration, leaving 0 and stopping the engine.
    if (excuteTimes == 0) {
      setStop();
      Log.e(TAG, "exeGraph: error excuteTimes is zero" + excuteTimes + " ");
    }

  }

  /**
   * Walks the graph in list order, not by following links: the first edge's source is visited once
   * at i = -1, then each edge's target. For edges [A→B, B→C] the visit order is A, B, C. Unknown
   * node ids are skipped. Values flow between nodes through two maps keyed "nodeId.name":
   * dateTypesMap holds start-node data types, and parameterExtractionMap holds extracted or merged
   * values.
   */
  private void executeEdges(ChatConversation chatConversation, ParamsBean paramsBean, GraphBean graph) {
    final String command = paramsBean.getCommand();
    Logger.e(TAG, "exeEdges: params servicecommand:" + command);
    List<BaseNodeBean> nodes = graph.getNodes();
    HashMap<String, BaseNodeBean> nodesMap = new HashMap<>();
    if (nodes != null && nodes.size() > 0) {
      for (BaseNodeBean node : nodes) {
        nodesMap.put(node.getId(), node);
      }
    }
    List<EdgesBean> edges = graph.getEdges();
    // Without edges nothing can be visited, so the turn stops with an error of code 400 and the
    // generic session error text.
    if (edges == null || edges.size() <= 0) {
      Logger.e(TAG, "exeEdges: data error");
      setStop();
      notifyEngineError(400, context.getString(R.string.agentSessionError), null);
      return;
    }

    HashMap<String, String> dateTypesMap = new HashMap<>();

    HashMap<String, Object> parameterExtractionMap = null;
    int runSum = 0;
    // setStop in a node does not break this loop; later nodes are still visited, although
    // app-method and app-api nodes check isAgentRunning before doing work.
    for (int i = -1; i < edges.size(); i++) {
      EdgesBean edge;
      BaseNodeBean node;
      if (i >= 0) {
        edge = edges.get(i);
        node = nodesMap.get(edge.getTarget());
      } else {
        edge = edges.get(0);
        node = nodesMap.get(edge.getSource());
      }
      if (node == null) {
        continue;
      }
      String nodeType = node.getType();
      switch (nodeType) {
        case "startNode":
          // Records each start parameter's data type, e.g. parameter "ids" of node "s1" gives
          // "s1.ids", so an extraction node can learn its input's type by ref.
          StartNodeBean startNodeBean = (StartNodeBean) node;
          BaseDataDTO startData = startNodeBean.getData();
          Log.e(TAG, "exeEdges: startData");
          if (startData != null) {
            List<ParametersDTO> parameters = startData.getParameters();
            if (parameters != null && parameters.size() > 0) {
              for (ParametersDTO parametersDTO : parameters) {
                String id = startNodeBean.getId() + "." + parametersDTO.getName();
                dateTypesMap.put(id, parametersDTO.getDataType());
              }
            }
          }
          break;
        case "parameter-extraction":
          // Replaces parameterExtractionMap with a fresh map, so only the most recent extraction
          // node's outputs are visible to later nodes.
          ParameterExtractNodeBean parameterExtractNodeBean = (ParameterExtractNodeBean) node;
          ParameterExtractNodeBean.DataDTO parameterExtractData = parameterExtractNodeBean.getData();
          final String parameterExtraction = parameterExtractData.getExtractionType();
          final List<ParametersDTO> parametersDTOList = parameterExtractData.getOutputDefs();
          final String inputParamsStr = paramsBean.getInputParameter();
          Logger.i("parameterExtraction inputParameter:" + inputParamsStr);
          // The input type comes from the first declared parameter's ref looked up in
          // dateTypesMap; without a parameter or ref it defaults to "String", and a ref missing
          // from the map gives null.
          String inputParamsDataType;
          final List<ParametersDTO> inputParamsDTOList = parameterExtractData.getParameters();
          if (inputParamsDTOList != null && inputParamsDTOList.size() > 0) {
            String inputParamsRef = inputParamsDTOList.get(0).getRef();
            if (!TextUtils.isEmpty(inputParamsRef)) {
              inputParamsDataType = dateTypesMap.get(inputParamsRef);
            } else {
              inputParamsDataType = "String";
            }
          } else {
            inputParamsDataType = "String";
          }
          Log.e(TAG, "exeEdges:parameterExtraction inputParamsDataType:" + inputParamsDataType);
          parameterExtractionMap = new HashMap<>();
          if ("json".equals(parameterExtraction)) {  // json 解析
            JsonElement parseElement = JsonParser.parseString(inputParamsStr);
            // An array is assumed when the start node typed the input as "Array" or when the raw
            // text begins with "[", so an untyped input still works.
            if ("Array".equals(inputParamsDataType) || paramsBean.getInputParameter().startsWith("[")) {
              // 多个参数
              Log.e(TAG, "parameterExtraction: jsonElement.getAsJsonArray()");
              JsonArray jsonArray = parseElement.getAsJsonArray();
              // runSum is the element count and is later sent with the app-api request; e.g. two
              // elements give 2.
              runSum = jsonArray.size();
              for (JsonElement jsonElement : jsonArray) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                if (parametersDTOList != null && parametersDTOList.size() > 0) {
                  for (ParametersDTO outParameters : parametersDTOList) {
                    final String outDataType = outParameters.getDataType();
                    final String key = parameterExtractNodeBean.getId() + "." + outParameters.getName();
                    // Array outputs accumulate across elements. With node "p", output "id" typed
                    // Array and input [{"id":"1"},{"id":"2"}], the result is "p.id" = ["1","2"].
                    if ("Array".equals(outDataType)) { // 收集所有ArrayList
                      String value = jsonObject.get(outParameters.getName()).getAsString();
                      Object obj = parameterExtractionMap.get(key);
                      if (obj instanceof ArrayList<?>) {
                        ((ArrayList<String>) obj).add(value);
                      } else {
                        ArrayList<String> valueList = new ArrayList<>();
                        valueList.add(value);
                        parameterExtractionMap.put(key, valueList);
                      }
                    } else if ("Number".equals(outDataType)) {
                      // Scalar outputs are overwritten by each element, so after the loop they
                      // hold the last element's value; "File" and "Object" outputs are not stored.
                      parameterExtractionMap.put(key, jsonObject.get(outParameters.getName()).getAsLong());
                    } else if ("Boolean".equals(outDataType)) {
                      parameterExtractionMap.put(key, jsonObject.get(outParameters.getName()).getAsBoolean());
                    } else if ("File".equals(outDataType)) {
                    } else if ("Object".equals(outDataType)) {
                    } else {
                      parameterExtractionMap.put(key, jsonObject.get(outParameters.getName()).getAsString());
                    }
                  }
                }
              }
            } else {
              Log.e(TAG, "parameterExtraction: jsonElement.getAsJsonObject()");
              // For a single object, an Array output is wrapped into a one-item list and every
              // other type is stored as a string, and runSum is reset to 0.
              JsonObject jsonObject = parseElement.getAsJsonObject();
              if (parametersDTOList != null && parametersDTOList.size() > 0) {
                for (ParametersDTO outParameters : parametersDTOList) {
                  final String outDataType = outParameters.getDataType();
                  final String key = parameterExtractNodeBean.getId() + "." + outParameters.getName();
                  if ("Array".equals(outDataType)) { // 收集所有ArrayList
                    String value = jsonObject.get(outParameters.getName()).getAsString();
                    Object obj = parameterExtractionMap.get(key);
                    if (obj instanceof ArrayList<?>) {
                      ((ArrayList<String>) obj).add(value);
                    } else {
                      ArrayList<String> valueList = new ArrayList<>();
                      valueList.add(value);
                      parameterExtractionMap.put(key, valueList);
                    }
                  } else {
                    parameterExtractionMap.put(key, jsonObject.get(outParameters.getName()).getAsString());
                  }
                }
              }
              runSum = 0;
            }
          } else if ("xml".equals(parameterExtraction)) {
          }
          break;
        case "app-api":
          // Builds the request from the extraction or merging values named by each parameter's
          // ref. An object value becomes the whole JSON body. List values become a JSON array or a
          // comma-joined string, depending on bodyType. Other non-null values go into both the
          // JSON object and the form map. Refs without a value are skipped.
          AppApiNodeBean appApiNode = (AppApiNodeBean) node;
          AppApiNodeBean.DataDTO appApiNodeData = appApiNode.getData();
          final List<ParametersDTO> appApiParametersDTOList = appApiNodeData.getParameters();
          final String bodyType = appApiNodeData.getBody();
          HashMap<String, Object> formDataMap = new HashMap<>();
          Log.e(TAG, "exeEdges: bodyType" + bodyType);

          if (UserSession.isLog && parameterExtractionMap != null) {
            Set<Map.Entry<String, Object>> parameterSet = parameterExtractionMap.entrySet();
            for (Map.Entry<String, Object> para : parameterSet) {
              Log.e(TAG, "in parameterExtractionMap: key:" + para.getKey() + ";value=" + para.getValue());
            }
          }

          String jsonStr = "";
          if (parameterExtractionMap != null && appApiParametersDTOList != null && appApiParametersDTOList.size() > 0) {

            JsonObject inParamsJson = null;
            for (ParametersDTO parametersDTO : appApiParametersDTOList) {
              final String name = parametersDTO.getName();
              final String RefName = parametersDTO.getRef();
              Object value = parameterExtractionMap.get(RefName);
              if (value instanceof JsonObject) {  // 对象
                JsonObject paramsJson = (JsonObject) value;
                jsonStr = gson.toJson(paramsJson);
              } else if (value instanceof ArrayList<?>) {
                ArrayList<String> valueList = (ArrayList<String>) value;
                if ("json".equals(bodyType)) {
                  if (inParamsJson == null) {
                    inParamsJson = new JsonObject();
                  }
                  JsonArray jsonElements = new JsonArray();
                  for (String element : valueList) {
                    jsonElements.add(element);
                  }
                  inParamsJson.add(name, jsonElements);
                } else if ("form-data".equals(bodyType)) {
                  StringBuilder valueStr = new StringBuilder();
                  for (String element : valueList) {
                    if (valueStr.length() > 0) {
                      valueStr.append(",");
                    }
                    valueStr.append(element);
                  }
                  formDataMap.put(name, valueStr);
                }
              } else {
                if (value != null) {
                  if (inParamsJson == null) {
                    inParamsJson = new JsonObject();
                  }
                  inParamsJson.addProperty(name, value.toString());
                  formDataMap.put(name, value);
                }
              }
            }
            // A JSON object built from named parameters replaces jsonStr, so a merged object from
            // a parameter-merging node becomes the body only when no other parameter added a
            // property.
            if (inParamsJson != null) {
              jsonStr = gson.toJson(inParamsJson);
            }
          }
          Logger.i("out appApi json:" + jsonStr);
          if (UserSession.isLog && formDataMap.size() > 0) {
            Set<Map.Entry<String, Object>> outParameterSet = formDataMap.entrySet();
            for (Map.Entry<String, Object> outpara : outParameterSet) {
              Logger.i("out appApi map key :" + outpara.getKey() + "value:" + outpara.getValue());
            }
          }
          final String apiMethod = appApiNodeData.getApiMethod();
          String baseUrl = UserSession.BASEURL;
          // Trims a trailing slash so joining "/api" and the node URL does not produce a double
          // slash; e.g. a base ending in "/" and URL "/x" yield base + "/api/x".
          if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
          }
          // This map is the first argument of every ApiService call below and carries the workflow
          // flag, conversation id, workflow id, the session's UI message id and runSum.
          HashMap<String, Object> stringObjectHashMap = new HashMap<>();
          stringObjectHashMap.put("workflow", true);
          stringObjectHashMap.put("conversation-id", chatConversation.getConversationId());
          stringObjectHashMap.put("workflow-id", paramsBean.getWorkflowId());
          //流水id
          stringObjectHashMap.put("msg-id", currentSession.getUIChatMessageId());

          stringObjectHashMap.put("workflow-run-sum", runSum);
          ApiObservable baseResponseObservable = null;
          // POST always sends the JSON body. GET passes the form map. DELETE and PUT choose by
          // bodyType. Any other method or body combination leaves the observable null.
          if ("post".equals(apiMethod)) {
            RequestBody requestBody = RequestBody.create(MediaType.parse(NetUtils.TYPE_JSON), jsonStr);
            baseResponseObservable = retrofitApiService.commonPost(stringObjectHashMap, baseUrl + "/api" + appApiNodeData.getUrl(), requestBody);
          } else if ("get".equals(apiMethod)) {
            baseResponseObservable = retrofitApiService.commonGet(stringObjectHashMap, baseUrl + "/api" + appApiNodeData.getUrl(), formDataMap);
          } else if ("delete".equals(apiMethod)) {
            if ("json".equals(bodyType)) {
              RequestBody requestBody = RequestBody.create(MediaType.parse(NetUtils.TYPE_JSON), jsonStr);
              baseResponseObservable = retrofitApiService.commonDeleteBody(stringObjectHashMap, baseUrl + "/api" + appApiNodeData.getUrl(), requestBody);
            } else if ("form-data".equals(bodyType)) {
              baseResponseObservable = retrofitApiService.commonDeleteQuery(stringObjectHashMap, baseUrl + "/api" + appApiNodeData.getUrl(), formDataMap);
            }

          } else if ("put".equals(apiMethod)) {
            if ("json".equals(bodyType)) {
              RequestBody requestBody = RequestBody.create(MediaType.parse(NetUtils.TYPE_JSON), jsonStr);
              baseResponseObservable = retrofitApiService.commonPutBody(stringObjectHashMap, baseUrl + "/api" + appApiNodeData.getUrl(), requestBody);
            } else if ("form-data".equals(bodyType)) {
              baseResponseObservable = retrofitApiService.commonPutQuery(stringObjectHashMap, baseUrl + "/api" + appApiNodeData.getUrl(), formDataMap);
            }
          }
          if (!isAgentRunning()) { // 如果订阅之前agent被停止了，停止执行
            return;
          }
          if (baseResponseObservable != null) {
            // The call finishes after the walk has moved on, as the switch breaks right after
            // subscribing. Success records activity, which allows later reconnects, tells the UI
            // the message id with type 808, ensures the socket so the server's result can be
            // pushed, and stops. Three commands also post an EventBus message with code 6006.
            repository.rxSubscribeBackground(baseResponseObservable, new ApiCallback<Object>() {
              @Override
              public void onError(Throwable t) {
                Logger.i("NodeType.appApi onError:" + t.getMessage());
                if (context != null) {
                  notifyEngineError(100, context.getString(R.string.networkErrorTip), null);
                }
                setStop();
              }

              @Override
              public void onFail(String msg, int errCode) {
                Logger.i("NodeType.appApi onFail:" + msg);
                setStop();
                notifyEngineError(100, msg, null);
              }

              @Override
              public void onSuccess(Object obj) {
                lastActiveTime = System.currentTimeMillis();
                Logger.i("NodeType.appApi onSuccess:" + obj);
                notifyMessageId(currentSession.getUIChatMessageId());
                connectWebSocket();
                setStop();
                if ("replacePhone".equals(paramsBean.getCommand())
                    || "phoneSnapshotReduction".equals(paramsBean.getCommand())
                    || "givePhone".equals(paramsBean.getCommand())) {
                  EventBus.getDefault().post(new EventMessage<>(6006, ""));
                }
              }

            });
          } else {
            // With no request built, the error is reported and the whole walk ends here without
            // visiting later nodes.
            Logger.e("agent baseResponseObservable apiMethod:" + apiMethod);
            this.notifyEngineError(100, this.context.getString(R.string.agentDataError), null);
            return;
          }

          break;
        case "http-request":

          HttpRequestNodeBean httpRequestNode = (HttpRequestNodeBean) node;

          break;
        case "old-app-method":
        case "app-method":
          AppMethodNodeBean appMethodNode = (AppMethodNodeBean) node;
          // The request carries the conversation id and the edge that led to this node, plus the
          // workflow params, for the handler to read.
          EngineReq engineReq = new EngineReq(currentSession.getConversationId(), edge);
          engineReq.setParams(paramsBean);
          String eventType = appMethodNode.getData().getEventType();
          // 续费、升级、快照还原时不执行手机列表命令
          if ("phone-list".equals(eventType) && ("renewalPhone".equals(paramsBean.getCommand())
              || "upgradePhone".equals(paramsBean.getCommand())
              || "phoneSnapshotReduction".equals(paramsBean.getCommand()))) {
            break;
          }
          // The node's event type selects the handler; an unknown type makes executeCommand stop
          // the engine.
          executeCommand(eventType, engineReq);
          break;
        case "parameter-merging":
          Log.e(TAG, "exeEdges: parameterMerging");
          // In "json" mode, merges every input ref into one JsonObject, where lists become JSON
          // arrays and other values become strings. The same object is then stored under each
          // output "mergeId.name", which a later app-api node picks up through its object branch.
          ParameterMergingNodeBean parameterMergingNode = (ParameterMergingNodeBean) node;

          ParameterMergingNodeBean.DataDTO parameterMergingNodeData = parameterMergingNode.getData();
          final String mergingType = parameterMergingNodeData.getMergingType();
          final List<ParametersDTO> inPutDefs = parameterMergingNodeData.getParameters();

          final List<ParametersDTO> outPutDefs = parameterMergingNodeData.getOutputDefs();
          if ("json".equals(mergingType)
              && inPutDefs != null && inPutDefs.size() > 0 && outPutDefs != null && outPutDefs.size() > 0) {

            JsonObject paramJson = new JsonObject();
            // Without an earlier extraction there is nothing to merge; this returns from the whole
            // walk without stopping the engine.
            if (parameterExtractionMap == null) {
              Logger.e("parameterExtractionMap is null !!!");
              return;
            }
            for (ParametersDTO inDefs : inPutDefs) {
              Object value = parameterExtractionMap.get(inDefs.getRef());
              if (value instanceof ArrayList<?>) {
                final ArrayList<String> valueList = (ArrayList<String>) value;
                JsonArray jsonElements = new JsonArray();
                for (String element : valueList) {
                  jsonElements.add(element);
                }
                paramJson.add(inDefs.getName(), jsonElements);
              } else if (value != null) {
                paramJson.addProperty(inDefs.getName(), value.toString());
              }
            }
            for (ParametersDTO outDefs : outPutDefs) { // 针对多个的情况，如果只有一个，这个没有任何影响
              parameterExtractionMap.put(parameterMergingNode.getId() + "." + outDefs.getName(), paramJson);
            }
          }
          break;
        case "service-method":
          // Hands the flow to the UI for confirmation and ends the local turn.
          requestConfirmFlow(chatConversation);
          setStop();
          break;
        case "endNode":
          setStop();
          break;
        default:
      }
    }

    Logger.e(TAG, "exeEdges: run finish");
  }

  /**
   * Type 808 tells the listener which UI message a successful app-api call belongs to.
   */
  private void notifyMessageId(String messageId) {
    if (engineListener != null) {
      AssistChatBean assistChat = new AssistChatBean(808);
      assistChat.setMessageId(messageId);
      engineListener.onEngineCallBack(assistChat);
    }
  }

  /**
   * Ignored while a turn is running. The status becomes chatting before anything is built, so a
   * second call made meanwhile is rejected. The message is recorded as the session's UI message,
   * whose id later labels workflow callbacks.
   */
  public void sendMessage(String userInputMsg, String msgId) {
    if (isAgentRunning()) {
      Log.e(TAG, "sendMessage: agent is running");
      return;
    }
    updateStatus(TAG_CHATING);
    ensureSession(userInputMsg);
    // 给服务器发送信息
    final ChatMessage message = buildChatMessage(userInputMsg, msgId, currentSession.getLastChatMessageId(),
        "text", "text", "", "", AgentSession.MSG_TYPE_USER);
    currentSession.uiMessage(message);
    sendChatRequest(message);
  }

  /**
   * Drops command follow-ups when the engine was stopped while the handler was working.
   */
  private void sendMessageIfRunning(ChatMessage message) {
    if (isAgentRunning()) {
      sendChatRequest(message);
    }
  }

  /**
   * Stores the given value as messageId; sendChatRequest passes the message id here. Clearing the
   * flags lets tryFinishConversation fire once for each request.
   */
  private void resetState(String userInputMsg) {
    messageId = userInputMsg;
    lastInput = null;
    contentType = null;
    faqMatches = new ArrayList<>();
    textStreamStarted = false;
    faqReady = false;
    streamFinished = false;
    conversationFinishing = false;
  }

  /**
   * The message is added to session history before the service check, so it is recorded even after
   * release. lastInput must be set after resetState, which clears it. Stream callbacks arrive off
   * the calling thread; the finish state they touch is guarded by synchronized(this).
   */
  private void sendChatRequest(ChatMessage message) {

    if (currentSession != null) {
      currentSession.addMessage(message);
    }
    // 发送请求
    if (retrofitApiService == null) {
      Logger.i(TAG, "agent maybe stop");
      return;
    }
    // Guarantees a session without overwriting the stored user input, because an empty string
    // leaves it unchanged.
    ensureSession("");
    final String messageId = message.getMsgId();
    final String userInputMsg = message.getContents().get(0).getContent();
    this.resetState(messageId);
    this.lastInput = userInputMsg;
    String requestMessage = gson.toJson(message, ChatMessage.class);
    Logger.i(TAG, "requestMessage:" + requestMessage);
    RequestBody body = RequestBody.create(MediaType.parse(NetUtils.TYPE_JSON), requestMessage);
    Type type = new TypeToken<BaseResponse<ChatConversation>>() {
    }.getType();
    eventSource = repository.rxSubscribeSSE(false, "/api/ai/chat/conversation-stream", type, body,
        new ChatSseCallback<ChatConversation>() {

          // A closed stream counts toward finishing. Status returns to waiting only from chatting,
          // so a workflow that switched to flowing keeps running after the stream ends.
          @Override
          public void onClose() {
            eventSource = null;
            onStreamFinished();
            if (runningStatus == TAG_CHATING) {
              updateStatus(TAG_WAITING);
            }
          }

          @Override
          public void onFail(String msg, int errCode) {
            // Errors are shown only if the turn is still running, so a stream failing after a
            // deliberate stop stays silent.
            if (isAgentRunning()) {
              notifyEngineError(errCode, msg, null);
            }
            setStop();
          }

          @Override
          public void onError(Throwable t) {
            if (isAgentRunning()) {
              notifyEngineError(100, context.getString(R.string.networkErrorTip), null);
            }
            eventSource = null;
            setStop();
          }

          @Override
          public void onSuccess(ChatConversation chatConversation) {

          }

          @Override
          public void onEvent(ChatConversation chatConversation) {
            if (chatConversation != null) {
              handleContentType(chatConversation.getContentType(), chatConversation.getSource());
              if (currentSession != null) {
                chatConversation = currentSession.mergeMessage(chatConversation);
              }
              if (isAgentRunning()) {
                executeGraph(chatConversation);
              } else {
                Logger.i(TAG, "chatConversation onSuccess isAgentRunning stop");
              }
            } else {
              notifyEngineError(100, context.getString(R.string.agentCmdExeFail), null);
              setStop();
            }
          }

          @Override
          public void codeHandle(int code) {
            // A 401 from the stream sends the app to its login flow.
            if (code == 401) {
              MainApplication.getMainApplication().toLogin();
            }
          }
        });

  }

  /**
   * Creates a handler on first request for a type and caches it, so later calls reuse the same
   * object. Handlers capture context, apiService and repository at creation. An unknown type
   * returns null and is not cached.
   */
  private Command<EngineReq> getCommandHandler(String commandType) {
    if (commandHandlers == null) {
      commandHandlers = new HashMap<>();
    }
    Command<EngineReq> command = commandHandlers.get(commandType);
    if (command == null) {
      switch (commandType) {
        case "phone-list":
          command = new PhoneListHandler(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "template-list":
          command = new TemplateListCmd(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "upload-file-app":
          command = new FileListCmd(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "spu-list":
          command = new SpuListCmd(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "reset-phone":
          command = new ResetPhoneCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "sku-list":
          command = new SkuListCmd(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "upgrade":
          command = new UpgradeCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "buy":
          command = new BuyCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "replace-phone":
          command = new ReplacePhoneHandler(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "set-root-phone":
          command = new SetRootPhoneCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;

        case "control-phone":
          command = new ControlPhoneCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "screenshot-phone":
          command = new ScreenshotPhoneCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "mock-phone":
          command = new MockPhoneHandler(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "renewal":
          command = new RenewalHandler(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "reboot-phone":
          command = new RebootPhoneCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "install-upload-file-app":
          command = new UploadFileAppCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;

        case "create-phone-snapshot":
          command = new CreatePhoneSnapshotHandler(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "phone-snapshot-reduction":
          command = new PhoneSnapshotReductionCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "copy-phone-no":
          command = new CopyPhoneNoCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        case "confirm_flow":
          command = new ConfirmFlowCommand(context, apiService, repository);
          commandHandlers.put(commandType, command);
          break;
        default:
      }
    }
    return command;
  }

  /**
   * Resumes a command after user input. The status is set to flowing first so executeCommand's
   * running check passes even from idle. The inputs are copied into a new array, and the command
   * run is the one named by the earlier result's nextCommand.
   */
  public void answerAgent(AssistChatBean assistChatBean, String... userInputMsgStrs) {
    updateStatus(TAG_FLOWING);
    final EngineReq engineReq = assistChatBean.getEngineReq();
    if (userInputMsgStrs.length > 0) { // 传递参数
      String[] inputData = new String[userInputMsgStrs.length];
      System.arraycopy(userInputMsgStrs, 0, inputData, 0, userInputMsgStrs.length);
      engineReq.setInputData(inputData); // 外来参数，输入的参数
    }
    engineReq.setMessageId(assistChatBean.getMessageId());
    executeCommand(assistChatBean.getEngineRes().getNextCommand(), engineReq);
  }

  /**
   * Sends type 807 with a copy of the contents, the params and the guidance; the message and
   * conversation ids are filled only when a session exists.
   */
  public void requestConfirmFlow(ChatConversation chatConversation) { // 给UI提供消息，确认执行
    if (engineListener != null) {
      AssistChatBean assistChat = new AssistChatBean(807);
      if (currentSession != null) {
        assistChat.setMessageId(currentSession.getUIChatMessageId());
        assistChat.setConversationId(currentSession.getConversationId());
      }
      if (chatConversation.getContents() != null) {
        assistChat.setContents(new ArrayList<>(chatConversation.getContents()));
      }
      assistChat.setParams(chatConversation.getParams());
      assistChat.setGuidance(chatConversation.getGuidance());
      engineListener.onEngineCallBack(assistChat);
    }
  }

  /**
   * The listener is notified on every call, even when the status is unchanged.
   */
  private void updateStatus(int status) {
    this.runningStatus = status;
    if (engineListener != null) {
      engineListener.onEngineStatue(status);
    }
  }

  /**
   * Only the first non-empty content type of a request counts, and later ones return at once. A
   * non-text type, or text from source "faq", needs no FAQ lookup. The first plain text starts a
   * lookup with lastInput. With no text to query, faqReady is set at once. If no event ever
   * carries a content type, faqReady stays false and nothing is reported. The network call and the
   * finish attempt run outside the lock.
   */
  private void handleContentType(String contentType, String source) {
    boolean shouldRequestFaq = false;
    String faqQuery = null;
    synchronized (this) {
      if (TextUtils.isEmpty(contentType) || !TextUtils.isEmpty(this.contentType)) {
        return;
      }
      if (!"text".equals(contentType)) {
        this.contentType = contentType;
        faqReady = true;
        shouldRequestFaq = true;
      } else if ("faq".equals(source)) {
        this.contentType = source;
        faqReady = true;
        shouldRequestFaq = true;
      } else if (!textStreamStarted) {
        this.contentType = contentType;
        textStreamStarted = true;
        faqQuery = lastInput;
        if (TextUtils.isEmpty(faqQuery)) {
          faqReady = true;
          shouldRequestFaq = true;
        } else {
          shouldRequestFaq = false;
        }
      }
    }
    if (faqQuery != null) {
      requestFaqMatch(faqQuery);
    } else if (shouldRequestFaq) {
      tryFinishConversation();
    }
  }

  /**
   * Called from the stream's onClose; finishing waits for faqReady as well.
   */
  private void onStreamFinished() {
    synchronized (this) {
      streamFinished = true;
      Logger.i(TAG, "流式回复完成：messageId=" + messageId + "，contentType=" + contentType);
    }
    tryFinishConversation();
  }

  /**
   * Failures are reported as an empty match, so the finish still happens when FAQ lookup is
   * unavailable.
   */
  private void requestFaqMatch(String text) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("text", text);
    RequestBody requestBody = NetUtils.getJsonRequestBodyByMap(params);
    ApiObservable observable = retrofitApiService.faqMatch(requestBody);
    repository.rxSubscribe(observable, new ApiCallback<ArrayList<FaqMatchBean>>() {
      @Override
      public void onSuccess(ArrayList<FaqMatchBean> matches) {
        onFaqMatched(matches);
      }

      @Override
      public void onFail(String msg, int errCode) {
        onFaqMatched(null);
      }

      @Override
      public void onError(Throwable t) {
        onFaqMatched(null);
      }
    });
  }

  /**
   * A null result becomes an empty list, keeping faqMatches non-null for the size log and the copy
   * in tryFinishConversation.
   */
  private void onFaqMatched(ArrayList<FaqMatchBean> matches) {
    synchronized (this) {
      faqMatches = matches == null ? new ArrayList<>() : matches;
      faqReady = true;
      Logger.i(TAG, "FAQ 匹配完成：messageId=" + messageId + "，matchCount=" + faqMatches.size());
    }
    tryFinishConversation();
  }

  /**
   * Reports once per request, only after both the stream has closed and FAQ matching is ready.
   * E.g. if the stream closes first, it returns because faqReady is false, and the later FAQ reply
   * triggers the report. The state is copied under the lock and the listener is called outside it.
   */
  private void tryFinishConversation() {
    EngineListener listener;
    String finishMessageId;
    String finishContentType;
    ArrayList<FaqMatchBean> finishMatches;
    synchronized (this) {
      if (!streamFinished || !faqReady || conversationFinishing) {
        return;
      }
      conversationFinishing = true;
      listener = engineListener;
      finishMessageId = messageId;
      finishContentType = contentType;
      finishMatches = new ArrayList<>(faqMatches);
    }

    Logger.i(TAG, "通知 FAQ 引导：messageId=" + finishMessageId + "，contentType=" + finishContentType
        + "，matchCount=" + finishMatches.size());
    if (listener != null) {
      listener.onConversationFinished(finishMessageId, finishContentType, finishMatches);
    }
  }

  /**
   * The AssistChatBean type comes from the result's requestUserType, and the result message is
   * shown as a single text entry with the agent role.
   */
  private void notifyEngineSuccess(EngineReq engineReq, EngineRes engineRes) {
    if (engineListener != null) {
      AssistChatBean assistChatBean = new AssistChatBean(engineRes.getRequestUserType());
      assistChatBean.setEngineReq(engineReq);
      assistChatBean.setEngineRes(engineRes);
      assistChatBean.setErrorMsg(engineRes.getMsg());
      assistChatBean.setOutPutDataMap(engineRes.getOutPutDataMap());
      if (currentSession != null) {
        assistChatBean.setMessageId(currentSession.getUIChatMessageId());
      }
      final ContentsBean contentsBean = new ContentsBean(engineRes.getMsg(), "text", ROLE_AGENT);
      ArrayList<ContentsBean> contentsBeans = new ArrayList<>();
      contentsBeans.add(contentsBean);
      assistChatBean.setContents(contentsBeans);
      engineListener.onEngineCallBack(assistChatBean);
    }
  }

  /**
   * Always type 400. The message id prefers the result's own id and falls back to the session's UI
   * message id.
   */
  private void notifyEngineError(int errorCode, String errorMsg, EngineRes engineRes) {
    if (engineListener != null) {
      AssistChatBean assistChatBean = new AssistChatBean(400);
      assistChatBean.setErrorCode(errorCode);
      assistChatBean.setErrorMsg(errorMsg);
      if (engineRes != null) {
        assistChatBean.setOutPutDataMap(engineRes.getOutPutDataMap());
      }
      if (engineRes != null && !TextUtils.isEmpty(engineRes.getMessageId())) {
        assistChatBean.setMessageId(engineRes.getMessageId());
      } else if (currentSession != null) {
        assistChatBean.setMessageId(currentSession.getUIChatMessageId());
      }
      engineListener.onEngineCallBack(assistChatBean);
    }
  }

  /**
   * Uses the result's requestUserType when positive and otherwise 9999; the message id is chosen
   * as in notifyEngineError.
   */
  private void notifyEngineFinish(int errorCode, String errorMsg, EngineRes engineRes) {
    if (engineListener != null) {
      AssistChatBean assistChatBean;
      if (engineRes.getRequestUserType() > 0) {
        assistChatBean = new AssistChatBean(engineRes.getRequestUserType());
      } else {
        assistChatBean = new AssistChatBean(9999);
      }
      if (TextUtils.isEmpty(engineRes.getMessageId())) {
        if (currentSession != null) {
          assistChatBean.setMessageId(currentSession.getUIChatMessageId());
        }
      } else {
        assistChatBean.setMessageId(engineRes.getMessageId());
      }
      assistChatBean.setOutPutDataMap(engineRes.getOutPutDataMap());
      assistChatBean.setErrorCode(errorCode);
      assistChatBean.setEngineRes(engineRes);
      assistChatBean.setContents(engineRes.getContents());
      assistChatBean.setErrorMsg(errorMsg);
      engineListener.onEngineCallBack(assistChatBean);
    }
  }

  /**
   * Gson throws a JsonSyntaxException on malformed workflow JSON; callers pass only non-empty
   * data.
   */
  private GraphBean parseGraph(String workflowData) {
    return gson.fromJson(workflowData, GraphBean.class);
  }
}
