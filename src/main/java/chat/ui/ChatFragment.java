/*
 * Runs the chat screen: keeps a list of ChatMessage2 rows behind a ChatAdapter, sends typed or
 * recognised speech text through the AgentEngine singleton, and fills each reply placeholder as
 * engine, task and FAQ callbacks arrive. A question and its answer share one UUID, stored as the
 * user id on the question row and as the answer id on the reply row, and findQuestionPosition and
 * findAnswerPosition use it to route later callbacks back to those rows. Engine, task and upload
 * callbacks hand their UI work to the main thread through runOnUiThread or the main-looper
 * handler. The same class runs in-chat payment over the mock, alipay_app and wx_app channels with
 * order-status polling, shows file upload progress through CheckTaskManager, and resizes a list
 * footer as the soft keyboard shows or hides. The waiting flag, broadcast over EventBus, decides
 * whether the send button sends or interrupts.
 */
package chat.ui;

import app.client.util.KeyboardUtils;
import app.client.util.AsyncTaskRunner;
import app.client.util.TaskExecutor;
import app.client.util.MarkdownCopyHelper;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.ChatBinding;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.ai.ChatAdapter;
import com.smart.oem.client.ai.ChatViewModule;
import com.smart.oem.client.ai.course.CourseActivity;
import com.smart.oem.client.bean.CodeWordBean;
import com.smart.oem.client.bean.ConfirmResultBean;
import com.smart.oem.client.bean.ContentsBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.FaqMatchBean;
import com.smart.oem.client.bean.OrderStatusBean;
import com.smart.oem.client.bean.PayMentBean;
import com.smart.oem.client.bean.PayResult;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.client.engine.AgentEngine;
import com.smart.oem.client.engine.bean.AgentSession;
import com.smart.oem.client.engine.bean.WebTaskBean;
import com.smart.oem.client.influencer.ResourceManagementActivity;
import com.smart.oem.client.login.LoginActivity;
import com.smart.oem.client.risk.RiskEventEnum;
import com.smart.oem.sdk.plus.ui.bean.FileUploadData;
import com.smart.oem.sdk.plus.ui.utils.DateFormatter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import base.BaseFragment;
import track.TrackManager;
import image.ImageDownloader;
import session.UserSession;
import assist.AssistChatBean;
import assist.EngineListener;
import riskreport.RiskReporter;
import tasks.CheckTaskManager;
import util.ClickUtils;
import util.CommonUtils;
import util.DebugLog;
import util.Logger;
import util.PermissionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面
 */
public class ChatFragment extends BaseFragment<ChatBinding, ChatViewModule> implements EngineListener,CheckTaskManager.FileUploadListener{
    /**语音按钮按下时间 - 用于计算停止录音的延迟*/
    public long voiceDownTime;
    /**AI是否在等待回复*/
    public boolean waiting = false;
    /**当前是否为在线模式*/
    public boolean online = false;
    /**聊天消息适配器*/
    public ChatAdapter adapter;
    /**消息列表*/
    public ArrayList<ChatMessage2> messages;
    /**空占位位置*/
    public final int emptyPosition = -1;
    /**猜你想问卡片消息*/
    public ChatMessage2 tutorialMessage;
    /**RecyclerView线性布局管理器*/
    public LinearLayoutManager layoutManager;
    /**学习中心页面请求码*/
    public static final int REQUEST_CODE_START_ACTIVITY = 1001;
    /**文件下载界面请求码*/
    public static final int REQUEST_CODE_FILE_DOWNLOAD = 1111;//文件下载
    /**辅助聊天项 - 用于支付流程的临时缓存Item*/
    public ChatItem assistItem;

    /**当前支付请求 - 用于查询订单状态*/
    public PaymentResult pendingPay;
    /**列表底部空白占位，随键盘显示/隐藏调整高度*/
    public View emptyFooter;
    /**Handler - 用于处理异步消息、支付回调等*/
    public Handler handler;//消息处理器
    /**支付宝支付线程引用*/
    public Thread payThread;
    /**Activity根视图 - 用于监听键盘显示/隐藏*/
    public View decorView;
    /**键盘显示/隐藏的全局布局监听器*/
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**支付成功事件是否已定时发送*/
    private boolean paySuccessScheduled = false;

    /**
     * 处理订单状态回调
     *
     * @param dataBeanResByMsg 订单状态响应数据
     * @description 根据订单状态更新UI：
     * - status=10/30: 支付成功，更新item状态为paid=true
     * - status=0: 未支付，1秒后重试查询（最多5次）
     * - status=40: 支付失败，更新item状态为paidErr=true
     */
    private void handleOrderStatus(OrderStatusBean dataBeanResByMsg) {
        // Handles orderStatusBeanData results requested by pollOrderStatus, pollPayOrderStatus,
        // refreshOrderStatus or the payment-result event. Every branch finds the paying row
        // through pendingPay.getRootPos(), so that row must still sit at the same index. Status
        // values other than 0, 10, 30 and 40 change nothing.
        if (dataBeanResByMsg != null) {
            int statue = dataBeanResByMsg.getStatus();
            // Status 10 or 30 counts as paid: item 0 of the root reply is flagged paid, and the
            // pending payment and poll counter are reset. The success event is posted here only
            // when schedulePaySuccessMessage has not already queued it. For example, the mock
            // channel schedules it first, so a later status 10 posts nothing extra. The flag is
            // then cleared for the next payment.
            if (statue == 10 || statue == 30) {
                messages.get(pendingPay.getRootPos()).getReply().getItemInfo().get(0).setPaid(true);
                adapter.notifyDataSetChanged();
                pendingPay = null;
                orderPollCount = 0;
                if (!paySuccessScheduled) {
                    postPaySuccessEvent();
                }
                paySuccessScheduled = false;
            } else if (statue == 0) {
                // An unpaid status retries after one second while fewer than five counted queries
                // have been made. Trace for the mock channel: pollOrderStatus makes the count 1
                // and each retry through pollPayOrderStatus adds one. When the answer to the fifth
                // query is still 0, the item is flagged paidErr and the count goes back to 0.
                if (orderPollCount < 5) {
                    handler.postDelayed(this::pollPayOrderStatus, 1000L);
                } else {
                    orderPollCount = 0;
                    messages.get(pendingPay.getRootPos()).getReply().getItemInfo().get(0).setPaidErr(true);
                    adapter.notifyDataSetChanged();
                }
            } else if (statue == 40) {
                // Status 40 marks the payment failed at once with no retry, then clears the
                // pending payment and counter so the next payment starts fresh.
                messages.get(pendingPay.getRootPos()).getReply().getItemInfo().get(0).setPaidErr(true);
                adapter.notifyDataSetChanged();
                pendingPay = null;
                orderPollCount = 0;
            }
        } else {
            Log.e("TAG", "check order statue err :data is null");
        }
    }

    private void handleToLogin(String s) {
        // Runs for every toLogin value and ignores the argument. It navigates only when no access
        // token is stored, and it finishes the host activity so that going back does not return
        // here.
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finish();
        }
    }

    /**
     * 处理确认结果回调
     *
     * @param confirmResultBean 确认操作结果
     */
    private void handleConfirmResult(ConfirmResultBean confirmResultBean) {
        // A confirm result ends the wait and re-enables input before the result text is appended
        // as a flow reply under the returned msgId. addReplyMessage adds no row when that text is
        // empty.
        setWaiting(false);
        updateInputState();
        addReplyMessage(confirmResultBean.getResult(), confirmResultBean.getMsgId(), null, AgentSession.MSG_TYPE_FLOW);
    }

    /**
     * FAQ 引导回复就绪后的 UI 更新（已在主线程）。
     */
    private void onFaqGuideDone(String messageId, String contentType, ArrayList<FaqMatchBean> matches) {
        // Runs on the UI thread, posted by onConversationFinished. The reply row is found by its
        // answer id. An unknown id leaves the list untouched, and the range check also guards
        // against a stale position. On a match, the content type, the matches and the ready flag
        // are set on that row, and only that row is rebound.
        int pos = findAnswerPosition(messageId);
        Logger.i("ChatFragment", "FAQ 引导完成：messageId=" + messageId + "，position=" + pos
                + "，contentType=" + contentType + "，matchCount=" + (matches == null ? 0 : matches.size()));
        if (pos < 0 || pos >= messages.size()) {
            return;
        }
        ChatMessage2 faqMsg = messages.get(pos);
        faqMsg.setReplyContentType(contentType);
        faqMsg.setFaqMatches(matches);
        faqMsg.setFaqGuideReady(true);
        adapter.notifyItemChanged(pos);
        scrollToBottom();
    }

    private void onSessionRestart() {
        // Posted through the handler by the restart event after messages has been cleared and the
        // engine re-created. It refreshes the emptied list and re-adds the welcome row, which also
        // refetches suggestions. It then resets input and audio state.
        adapter.notifyDataSetChanged();
        addWelcomeMessage();
        setWaiting(false);
        updateInputState();
        viewModel.audioStop = true;
    }

    /**
     * 处理任务内容回调 - 更新AI回复内容
     *
     * @param taskContent 任务内容数据
     * @description
     * 更新指定msgId对应的回复消息内容，找不到回复消息时新增一条。
     */
    private void handleTaskContent(WebTaskBean.TaskContent taskContent) {
        //根据id查找问答的位置以及回答的位置
        int questionPosition = findQuestionPosition(taskContent.getMsgId());
        // Both lookups use the same msgId: the question row holds it as its user id, and the reply
        // row holds it as its answer id. isLastItem is true only when the question is the newest
        // row, with nothing appended after it.
        int answerPosition = findAnswerPosition(taskContent.getMsgId());
        int messageSize = messages.size();
        boolean isLastItem = (questionPosition == messageSize-1);
        Logger.e("TAG","onTaskCallBack:answerPosition"+answerPosition+" questionPosition:"+questionPosition+";totalSize:"+messageSize+";lastItem:"+isLastItem);
        //若没找到回答，则新增一条回复
        if (answerPosition < 0 && isLastItem) {
            // With no reply row and the question last, the reply is simply appended with an empty
            // question text.
            addReplyMessage(taskContent.getOutputs(), taskContent.getMsgId(), "",AgentSession.MSG_TYPE_WS);
        } else {
            // When no reply row exists but the question row is not last, a new reply is appended
            // at the end and carries the question text. That text is read only when the question
            // row sits past index 0. When the reply row exists, it is re-tagged as a task reply
            // and its text is replaced in place through updateReplyMessage, which receives no
            // AssistChatBean.
            if (answerPosition < 0) {
                String userQuestion = null;
                if (questionPosition > 0) {
                    SendMessage send = messages.get(questionPosition).getSend();
                    if (send != null) {
                        userQuestion = send.getMsg();
                    }
                }
                addReplyMessage(taskContent.getOutputs(), taskContent.getMsgId(),userQuestion,AgentSession.MSG_TYPE_WS);
            } else {
                ChatMessage2 chatMessage2 = messages.get(answerPosition);
                chatMessage2.setChatSource(AgentSession.MSG_TYPE_WS);
                chatMessage2.setMessageIdAnswer(taskContent.getMsgId());
                updateReplyMessage(null, 0, taskContent.getOutputs(), answerPosition);
                scrollToBottom();
            }
        }

    }

    /**
     * 发送按钮点击事件处理
     *
     * @description 根据当前状态执行不同操作：
     * - 等待中：点击发送按钮发送打断请求，中止当前AI回复
     * - 非等待中且有输入内容：发送消息
     */
    private void onSendClick(View view) {
        // Login is checked first, so a tap while logged out never reaches the fast-click throttle.
        // The toLogin value is handled by handleToLogin.
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            viewModel.toLogin.postValue("TO_LOGIN");
            return;
        }
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        // 如果当前正在等待AI回复，点击则发送打断信号
        if (waiting) {
            // While waiting, a tap interrupts instead of sending: audioStop is cleared and the
            // engine is told to stop. Two kinds of rows are then pruned. Reply placeholders of
            // type -1 are the kind sendText creates, and send rows with empty text are the kind
            // addVoiceMessage creates during recognition. This branch does not change the waiting
            // flag.
            viewModel.audioStop = false;
            AgentEngine.getInstance().setStop();
            //去掉loading的状态
            Iterator<ChatMessage2> iterator = messages.iterator();
            while (iterator.hasNext()) {
                ChatMessage2 next = iterator.next();
                if (next.getReply() != null && next.getReply().getType() == -1) {
                    iterator.remove();
                }
                if (next.getSend() != null && TextUtils.isEmpty(next.getSend().getMsg())) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
            return;
        }
        // Empty input does nothing. sendText is called with its guard on, so a send that races
        // with a new wait is dropped.
        String text = binding.etInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sendText(text, true);
    }

    /**
     * 语音按钮点击
     */
    private void onVoiceClick(View view) {
        // Recording needs a login and the RECORD_AUDIO permission, and request code 1000 is the
        // code onRequestPermissionsResult checks. With permission held, the keyboard is hidden and
        // the voice input UI is requested over EventBus. Recording itself starts on the VOICE_DOWN
        // event.
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finish();
            return;
        }
        boolean hasPermission = PermissionUtils.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);
        if (!hasPermission) {
            PermissionUtils.requestPermission(this, Manifest.permission.RECORD_AUDIO, 1000);
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        EventBus.getDefault().post(new EventMessage<>(Constant.EventType.TO_VOICE_INPUT, ""));
    }

    /**
     * 在线/离线开关切换
     *
     * @description 切换后：
     * 1. 更新UI图标
     * 2. 调用AgentEngine.setOnlineSwitch()同步开关
     * 3. 通过EventBus广播在线状态
     */
    private void onOnlineToggle(View view) {
        // Flips local state, updates the icon and the engine, then broadcasts
        // SYNC_CHAT_ONLINE_STATE. This fragment is subscribed to that event as well, so its
        // onEvent receives the broadcast and reapplies the same value, which changes nothing.
        online = !online;
        binding.ivOnline.setImageResource(online ? R.mipmap.icon_lwss_sel : R.mipmap.icon_lwss_unsel);
        // 1. 同步给发送那边（Engine）
        AgentEngine.getInstance().setOnlineSwitch(online);
        // 2. 集中发送信息给各个组件
        EventBus.getDefault().post(new EventMessage<>(Constant.EventType.SYNC_CHAT_ONLINE_STATE, online));
    }

    /** 学习中心入口：跳转 CourseActivity，结果在 onActivityResult 中处理。 */
    private void onCourseClick(View view) {
        // Here the throttle comes before the login check, unlike in onSendClick. The chosen guide
        // text comes back through onActivityResult under REQUEST_CODE_START_ACTIVITY.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finish();
            return;
        }
        startActivityForResult(new Intent(getActivity(), CourseActivity.class), REQUEST_CODE_START_ACTIVITY);
    }

    /**
     * 清除会话点击处理
     *
     * @description 点击清除按钮后执行以下操作：
     * 1. 检查ClickUtils防快速点击
     * 2. 检查登录状态
     * 3. 销毁并重新初始化AgentEngine
     * 4. 清空消息列表并通知Adapter
     * 5. 添加欢迎语并恢复输入状态
     */
    private void onNewSessionClick(View view) {
        // audioStop is set before the throttle and login checks, so even an ignored tap stops
        // audio. A full reset follows: the engine is destroyed and re-initialised with this
        // fragment as listener, and the rows are cleared. Stack-from-end, which updateReplyMessage
        // turns on for long replies, is switched off so the new short list starts at the top.
        viewModel.audioStop = true;
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(UserSession.accessToken)) {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finish();
            return;
        }
        AgentEngine.getInstance().forceDestroy();
        AgentEngine.getInstance().init(BaseApplication.getApplication(), getContext(), this);
        messages.clear();
        layoutManager.setStackFromEnd(false);
        adapter.notifyDataSetChanged();
        //这里需要添加欢迎语
        addWelcomeMessage();
        KeyboardUtils.hideSoftInput(requireActivity());
        setWaiting(false);
        updateInputState();
        viewModel.audioStop = true;
        // The online switch is sent again to the freshly initialised engine, so the engine matches
        // the icon.
        AgentEngine.getInstance().setOnlineSwitch(online);

    }

    /**
     * 显示/移除猜你想问引导列表。
     * <p>
     * - 不存在 tutorialMessage 时首次加入列表；
     * - 已存在时只刷新该 Item 的卡片列表；
     * - 卡片为空时从 messages 中移除；
     * - 选中索引越界时重置为0。
     *
     * @param cards 待展示的猜你想问卡片列表；空/null 表示移除该 Item
     */
    private void showTutorialGuessCards(ArrayList cards) {
        // An empty or null list removes the card row if one exists. tutorialMessage itself is
        // kept, so a later non-empty list reuses the same instance.
        if (cards == null || cards.isEmpty()) {
            if (tutorialMessage != null) {
                messages.remove(tutorialMessage);
                adapter.notifyDataSetChanged();
            }
            return;
        }
        if (tutorialMessage == null) {
            tutorialMessage = new ChatMessage2(1);
        }
        // The contains check keeps the single card row from being added twice. When the row is
        // added, it goes after the messages already present.
        if (!messages.contains(tutorialMessage)) {
            messages.add(tutorialMessage);
        }
        // The previous selection survives a refresh while it is still in range. For example, a
        // selection of 3 with a new list of 2 cards resets to 0.
        int selectedIndex = tutorialMessage.getSelectedTutorialPosition();
        if (selectedIndex >= cards.size()) {
            selectedIndex = 0;
        }
        tutorialMessage.setTutorialGuessCards(cards);
        tutorialMessage.setSelectedTutorialPosition(selectedIndex);
        adapter.notifyDataSetChanged();
    }

    /**
     * 处理语音识别结果（ASR）
     *
     * @param asrResultBean ASR识别结果
     * @description 根据识别结果状态处理：
     * - SUCCESS: 移除loading消息，调用sendText发送识别到的文本
     * - FAIL: 更新消息为"语音识别为空"的提示
     * - 其他: 更新消息为网络错误的提示
     */
    private void handleAsrResult(AsrResultBean2 asrResultBean) {
        // The result is paired with the placeholder row that addVoiceMessage created under the
        // same id. Results whose row is gone, for example removed by an interrupt, are dropped.
        int position = findQuestionPosition(asrResultBean.getMessageId());
        if (position < 0) {
            return;
        }
        if (TextUtils.equals(asrResultBean.getStatus(), "SUCCESS")) {
            // On success the placeholder is replaced by a normal send. sendText gets false because
            // the VOICE_UP handler already set waiting to true, and with the guard on the
            // recognised text would be dropped.
            messages.remove(position);
            sendText(asrResultBean.getResult(), false);
        } else if (TextUtils.equals(asrResultBean.getStatus(), "FAIL")) {
            // Both failure branches turn the placeholder into a plain user row that shows an error
            // string. They end the wait, because nothing was sent to the engine.
            ChatMessage2 chatMessage2 = messages.get(position);
            chatMessage2.setChatSource(AgentSession.MSG_TYPE_USER);
            chatMessage2.getSend().setMsg(getString(R.string.asrResultEmpty));
            adapter.notifyItemChanged(position);
            setWaiting(false);
            updateInputState();
            scrollToBottom();
        } else {
            ChatMessage2 chatMessage2 = messages.get(position);
            chatMessage2.getSend().setMsg(getString(R.string.netWorkError));
            chatMessage2.setChatSource(AgentSession.MSG_TYPE_USER);
            adapter.notifyItemChanged(position);
            setWaiting(false);
            updateInputState();
            scrollToBottom();
        }
    }

    /**
     * 已查询订单次数 - 用于控制最大查询次数（最多5次）
     */
    public int orderPollCount = 0;

    /**
     * 查询指定订单状态
     *
     * @param payOrderId 支付订单ID
     * @description 累加查询计数后请求订单状态，结果由handleOrderStatus处理
     */
    private void pollOrderStatus(long payOrderId) {
        // Counted query used by the mock channel. The count is what handleOrderStatus compares
        // with its retry limit.
        orderPollCount++;
        viewModel.getOrderStatus(payOrderId);
    }

    /**
     * 重新查询当前支付请求的订单状态
     */
    private void pollPayOrderStatus() {
        // Retry posted by handleOrderStatus. It reads the id from pendingPay when the delay
        // expires, so it queries whichever payment is pending at that moment.
        orderPollCount++;
        viewModel.getOrderStatus(pendingPay.getPayOrderId());
    }

    /**
     * 发起支付请求 - 根据支付渠道类型调起相应支付SDK
     *
     * @param paymentResult 支付结果数据，包含订单ID、支付方式、支付内容等
     * @description 支持三种支付渠道：
     * - mock: 模拟支付，直接提示成功，1秒后查询订单状态
     * - wx_app: 微信支付，调起微信SDK
     * - alipay_app: 支付宝支付，调起支付宝SDK
     * 支付失败时更新消息状态和取消支付按钮
     */
    private void startPayment(PaymentResult paymentResult) {
        // pendingPay is set first because every later status handler locates the paying row
        // through its root position, and the scheduled flag is cleared for this new payment.
        // Without a PayMentBean no payment SDK is called: a failure tip with the error message is
        // added and the item is flagged paidErr.
        pendingPay = paymentResult;
        paySuccessScheduled = false;
        PayMentBean payMentBean = pendingPay.getPayMentBean();
        if (payMentBean == null) {
            addTipMessage(getString(R.string.aiPaymentFail) + "：" + pendingPay.getErrMsg());
            messages.get(pendingPay.getRootPos()).getReply().getItemInfo().get(0).setPaidErr(true);
            return;
        }
        // assistItem keeps the card whose payBtn extension is removed when a payment is cancelled
        // or fails. Channel codes other than the three handled below do nothing further.
        assistItem = paymentResult.getAssistItemInfo();
        long payOrderId = paymentResult.getPayOrderId();
        switch (payMentBean.getChannelCode()) {
            case "mock":
                // The mock channel issues the success tip and the delayed success event right
                // away, and queries the order one second later through the counted poll.
                Log.e("TAG", "initViewObservable: mock");
                addTipMessage(getString(R.string.aiPaymentSuc));
                schedulePaySuccessMessage();
                handler.postDelayed(() -> pollOrderStatus(payOrderId), 1000L);
                break;
            case "alipay_app":
                // PayTask.payV2 blocks until the payment UI returns, so it runs on a separate
                // thread. The result map goes to the main-looper handler as what 200, which
                // initHandler's handleMessage reads.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ChatFragment.this.requireActivity());
                        Map<String, String> result = alipay.payV2(payMentBean.getDisplayContent(), true);
                        Log.i("msp", result.toString());
                        // 交给主线程处理支付结果
                        Message msg = new Message();
                        msg.what = 200;
                        msg.obj = result;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                };
                payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case "wx_app":
                // displayContent is JSON. appId, timestamp and nonce are each read under two
                // spellings, and the second spelling is tried only when the first is empty.
                // optString gives an empty string for a missing key, so an absent field ends up
                // empty. If parsing throws, the fields not yet assigned stay null.
                String json = payMentBean.getDisplayContent();
                String appid = null;
                String partnerid = null;
                String prepayid = null;
                String timeStamp = null;
                String noncestr = null;
                String packageValue = null;
                String sign = null;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    sign = jsonObject.optString("sign");
                    prepayid = jsonObject.optString("prepayId");
                    partnerid = jsonObject.optString("partnerId");
                    appid = jsonObject.optString("appid");
                    if (TextUtils.isEmpty(appid)){
                        appid =  jsonObject.optString("appId");
                    }
                    packageValue = jsonObject.optString("packageValue");
                    timeStamp = jsonObject.optString("timestamp");
                    if (TextUtils.isEmpty(timeStamp)) {
                        timeStamp = jsonObject.optString("timeStamp");
                    }
                    noncestr = jsonObject.optString("noncestr");
                    if (TextUtils.isEmpty(noncestr)) {
                        noncestr = jsonObject.optString("nonceStr");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                PayReq req = new PayReq();
                req.appId = appid;
                req.partnerId = partnerid;
                req.prepayId = prepayid;
                req.packageValue = packageValue;
                req.nonceStr = noncestr;
                req.timeStamp = timeStamp;
                req.sign = sign;
                // The API object is created with the appid read from the JSON and stored on
                // MainApplication. When sendReq returns false the request did not go out: a tip is
                // shown and the pay button extension is removed. No order query starts on this
                // path.
                IWXAPI api = WXAPIFactory.createWXAPI(requireContext(),appid,true);
                boolean b = api.sendReq(req);
                MainApplication.getMainApplication().setWxApi(api);
                if (!b) {
                    addTipMessage(getString(R.string.payWechatPayErr));
                    paymentResult.getAssistItemInfo().removeExtentData("payBtn");
                }
                Log.e("TAG", "initViewObservable: b==="+b);
                break;
        }
    }

    /**
     * 处理来自 AI 引擎的异步回复消息（Adaptive Form 卡片、执行情况、截图请求等）。
     */
    public final void handleEngineMessage(AssistChatBean assistChatBean) {
        // Runs on the UI thread, posted by onEngineCallBack. A message whose id has no reply row
        // is shown as a standalone tip instead. Types 802, 803 and 804 share one path that also
        // requests grant names for the message id, and those names come back through the
        // agreementData observer.
        int position = findAnswerPosition(assistChatBean.getMessageId());
        if (position < 0) {
            addTipMessage(assistChatBean.getMsg());
            return;
        }
        Logger.i("onCallBack" + assistChatBean.getChatType());
        switch (assistChatBean.getChatType()) {
            case 801: { //执行情况
                showOperationResult(assistChatBean, position);
                break;
            }
            case 802:
            case 803:
            case 804: { //授权
                viewModel.getGrantNameList(new String[]{"MEMBER_SERVICE_POLICY"},
                        assistChatBean.getMessageId());
                showGrantRequest(assistChatBean, position);
                break;
            }
            case 807: {//确认
                showFlowConfirm(assistChatBean, position);
                break;
            }
            case 805: { // 需要截图
                showScreenshots(assistChatBean, position);
                break;
            }
            case 806: {//Adpative Form
                showClickReply(assistChatBean, position);
                break;
            }
            case 808: {// 移除加载中的占位消息
                ChatMessage2 chatMessage2 = messages.get(position);
                // The row is removed only while it is still the loading placeholder. A row that
                // has already been filled in is left alone.
                if (AgentSession.MSG_TYPE_LOADING.equals(chatMessage2.getChatSource())){
                    messages.remove(position);
                    adapter.notifyItemRemoved(position);
                }
                break;
            }
            case 200: {
                // For type 200, the last content of type text or faq wins. For example, contents
                // [text "a", faq "b"] give "b". If the first content is of type codeWord, a risk
                // event is pushed, the shared resource is opened, and the text is replaced by a
                // fixed notice.
                List<ContentsBean> contentsList = assistChatBean.getContents();
                String msg = "";
                for (ContentsBean contentsBean : contentsList) {
                    if (TextUtils.equals("text", contentsBean.getContentType())
                            || TextUtils.equals("faq", contentsBean.getContentType())) {
                        msg = contentsBean.getContent();
                    }
                }
                if (!contentsList.isEmpty() && TextUtils.equals(contentsList.get(0).getContentType(), "codeWord")) {
                    RiskReporter.getInstance().push(RiskEventEnum.RISK_CHANNEL_ACTIVATE.getEventName());
                    openResourceShare(contentsList.get(0));
                    msg = "检测到一个达人资源分享，已帮您打开";
                }
                updateReplyMessage(assistChatBean, assistChatBean.getCode(), msg, position);
                break;
            }
            default: {
                updateReplyMessage(assistChatBean, assistChatBean.getCode(), assistChatBean.getMsg(), position);
            }
        }
        // Each handled type scrolls here. The early tip path returns before this line and relies
        // on the delayed scroll inside addReplyMessage.
        scrollToBottom();
    }

    /**
     * 添加语音消息到消息列表
     *
     * @param addToList 未使用
     * @description 添加"正在识别语音"的占位消息，生成新的UUID作为messageId
     * @return 新生成的messageId，用于后续ASR结果回调匹配
     */
    public final String addVoiceMessage(boolean addToList) {
        // A fresh UUID ties this placeholder to the later ASR result. The row has an empty send
        // text and the user-loading source, the same empty text onSendClick prunes on interrupt.
        // updateInputState runs before the row is added, so it shows whatever waiting value the
        // caller already set.
        String messageId = java.util.UUID.randomUUID().toString();
        updateInputState();
        ChatMessage2 chatMessage2 = new ChatMessage2(2);
        SendMessage sendMessage = new SendMessage();
        sendMessage.setMsg("");
        chatMessage2.setMessageIdUser(messageId);
        chatMessage2.setSend(sendMessage);
        chatMessage2.setChatSource(AgentSession.MSG_TYPE_USER_LOADING);
        messages.add(chatMessage2);
        adapter.notifyDataSetChanged();
        scrollToBottom();
        return messageId;
    }

    /**
     * 发送文字消息到服务端
     *
     * @param text    待发送的文字内容
     * @param listner 为true时，若正在等待AI回复则不发送
     * @description 完整发送流程：
     * 1. 设置waiting=true，禁用输入
     * 2. 添加用户消息到消息列表
     * 3. 添加占位回复消息，生成新的UUID
     * 4. 调用AgentEngine.sendMessage()发送到服务端
     * 5. 清空输入栏并滚动到底部
     */
    public final void sendText(String text, boolean listner) {
        // Only guarded calls are blocked while waiting. The unguarded call comes from the ASR
        // path, which set waiting itself.
        if (listner && waiting) {
            return;
        }
        // waiting is set and broadcast before any row is added, which disables the input field
        // while the request is pending.
        setWaiting(true);
        updateInputState();
        //添加用户消息
        ChatMessage2 chatMessage2 = new ChatMessage2(2);
        SendMessage sendMessage = new SendMessage();
        sendMessage.setMsg(text);
        chatMessage2.setSend(sendMessage);
        messages.add(chatMessage2);
        //添加文字回复
        ChatMessage2 answerChatMsg = new ChatMessage2(0);
        answerChatMsg.setChatSource(AgentSession.MSG_TYPE_LOADING);
        stampMessageTime(answerChatMsg);
        ChatReply chatReply = new ChatReply();
        // The question and the placeholder answer share this UUID, and the same id goes to the
        // engine, so every engine callback for this request can be routed back to these two rows.
        // Reply type -1 with the thinking label marks the placeholder that onSendClick removes on
        // interrupt.
        String messageId = java.util.UUID.randomUUID().toString();
        Logger.e("sendMessage messageId UUID =" + messageId);
        //设置回答的messageId
        answerChatMsg.setMessageIdAnswer(messageId);
        //设置提问的messageId
        chatMessage2.setMessageIdUser(messageId);
        //占位
        chatReply.setType(-1);
        chatReply.setName(getString(R.string.thinking));
        answerChatMsg.setReply(chatReply);
        //设置问题
        chatReply.setUserQuestion(text);
        //结束添加问答回复
        messages.add(answerChatMsg);
        adapter.notifyDataSetChanged();
        //Send
        AgentEngine.getInstance().sendMessage(text, messageId);
        // Input is cleared only after the engine call. Clearing fires inputWatcher, which
        // broadcasts the now empty text.
        clearInput();
        scrollToBottom();
    }

    public final void stampMessageTime(ChatMessage2 chatMessage2) {
        // Each message passed here gets the current time and is marked to show it.
        chatMessage2.setTimeStamp(System.currentTimeMillis());
        for (int i = messages.size() - 1; i >= 0; i--) {
            ChatMessage2 message = messages.get(i);
            if (message.isShowTime()) {
                message.getTimeStamp();
                break;
            }
        }
        chatMessage2.setShowTime(true);
    }

    /**
     * 更新输入框状态
     *
     * @description 根据waiting状态更新：
     * - waiting=true: 禁用输入框，显示发送中图标
     * - waiting=false: 启用输入框，显示发送图标
     */
    public final void updateInputState() {
        // Only the enabled state and the send icon change. The send button stays clickable while
        // waiting, so onSendClick can act as the interrupt control.
        if (waiting) {
            binding.etInput.setEnabled(false);
            binding.ivSend.setImageResource(R.mipmap.icon_sending);
        } else {
            binding.etInput.setEnabled(true);
            binding.ivSend.setImageResource(R.mipmap.fs_btn_icon);
        }
    }

    /**
     * 显示AP卡片回复
     *
     * @param assistChatBean 服务端返回的消息数据
     * @param position          要替换的消息列表位置
     * @description 用AP卡片内容替换指定位置的消息。
     */
    public final void showClickReply(AssistChatBean assistChatBean, int position) {
        Log.e("TAG", "showClick: position"+position);
        // Adaptive form cards replace the row's whole item list with one item of type 806 that
        // carries the bean. showGrantRequest and showOperationResult instead reuse an existing
        // item. A reply is created when the row has none.
        ChatMessage2 chatMessage2 = messages.get(position);
        ChatReply chatReply = chatMessage2.getReply();
        if (chatReply == null) {
            chatReply = new ChatReply();
            chatMessage2.setReply(chatReply);
        }
        chatReply.setName(getString(R.string.aiRoles));
        chatReply.setType(0);
        ArrayList<ChatItem> items = new ArrayList<>();
        ChatItem chatItem = new ChatItem();
        chatItem.setType(806);
        chatItem.setAssistChatBean(assistChatBean);
        items.add(chatItem);
        chatReply.setItemInfo(items);
        adapter.notifyDataSetChanged();
    }


    /**
     * 显示确认弹窗
     *
     * @param assistChatBean 弹窗消息数据
     * @param position          消息列表位置
     */
    public final void showFlowConfirm(AssistChatBean assistChatBean, int position) {
        Log.e("TAG", "showFlowConfirm: position"+position);
        // The item type is copied from the bean's statue field rather than fixed, so the card the
        // adapter shows depends on that value.
        ChatMessage2 chatMessage2 = messages.get(position);
        ChatReply chatReply = chatMessage2.getReply();
        if (chatReply == null) {
            chatReply = new ChatReply();
            chatMessage2.setReply(chatReply);
        }
        chatReply.setName(getString(R.string.aiRoles));
        chatReply.setType(0);
        ArrayList<ChatItem> items = new ArrayList<>();
        ChatItem chatItem = new ChatItem();
        chatItem.setType(assistChatBean.statue);
        chatItem.setAssistChatBean(assistChatBean);
        items.add(chatItem);
        chatReply.setItemInfo(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示授权请求
     *
     * @param assistChatBean 授权请求消息数据
     * @param position          消息列表位置
     * @description 从ChatMessage2中获取或创建ChatReply，
     * 添加type=802的授权请求消息Item，
     * 若已有itemInfo则直接替换AssistChatBean
     */
    public final void showGrantRequest(AssistChatBean assistChatBean, int position) {
        // The first grant message creates one item of type 802, and this applies to types 803 and
        // 804 as well. Later grant messages for the same row only swap the bean in item 0. The
        // item's type stays unchanged, and so do any statement names the agreementData observer
        // already set.
        ChatMessage2 chatMessage2 = messages.get(position);
        ChatReply chatReply = chatMessage2.getReply();
        if (chatReply == null) {
            chatReply = new ChatReply();
            chatMessage2.setReply(chatReply);
        }
        chatReply.setName(getString(R.string.aiRoles));
        chatReply.setType(0);
        if (chatReply.getItemInfo() == null) {
            ArrayList<ChatItem> chatItems = new ArrayList<>();
            ChatItem chatItem = new ChatItem();
            chatItem.setType(802);
            chatItem.setAssistChatBean(assistChatBean);
            chatItems.add(chatItem);
            chatReply.setItemInfo(chatItems);
        } else {
            chatReply.getItemInfo().get(0).setAssistChatBean(assistChatBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加提示消息（用于支付结果、错误提示等临时消息）
     *
     * @param s 提示文本
     * @description 使用随机UUID作为messageId。
     */
    public final ChatMessage2 addTipMessage(String s) {
        // Tips get a random id, so engine callbacks do not target them. The row is returned so
        // callers such as the upload flow can update it later. The return is null when the text is
        // empty.
        return addReplyMessage(s, java.util.UUID.randomUUID().toString(), null, AgentSession.MSG_TYPE_FLOW);
    }

    /**
     * 添加AI回复消息到消息列表
     *
     * @param text    回复内容（为null或空则直接返回null）
     * @param message 消息唯一标识
     * @param source  消息发送方
     * @description 创建type=0的ChatMessage2，初始化ChatReply和ChatItem列表，
     * 自动滚动到底部。
     */
    public final ChatMessage2 addReplyMessage(String text, String message, String userQuestion, String source) {
        // Empty text adds nothing and returns null, so callers must allow for a null row.
        // Otherwise the new row gets a time stamp, the given source and answer id, and a single
        // item of type 200 holding the text, with userQuestion stored as its last message.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        ChatMessage2 chatMessage2 = new ChatMessage2(0);
        stampMessageTime(chatMessage2);
        chatMessage2.setChatSource(source);
        ChatReply chatReply = new ChatReply();
        Logger.e("UUID =" + message);
        chatMessage2.setMessageIdAnswer(message);
        chatReply.setType(0);
        chatReply.setName(getString(R.string.aiRoles));
        chatMessage2.setReply(chatReply);
        ArrayList<ChatItem> items = new ArrayList<>();
        ChatItem chatItem = new ChatItem();
        chatItem.setType(200);
        chatItem.setMsg(text);
        chatItem.setLastMsg(userQuestion);
        items.add(chatItem);
        chatReply.setItemInfo(items);
        messages.add(chatMessage2);
        adapter.notifyDataSetChanged();
        // Scrolling is deferred by 300 ms through AsyncTaskRunner.timer instead of running right
        // after the notify.
        AsyncTaskRunner.timer(300, new AsyncTaskRunner.TaskCallback() {
            @Override
            public void onTaskRun() {
                scrollToBottom();
            }
        });
        return chatMessage2;
    }


    /**
     * 显示截屏列表回复
     *
     * @param assistChatBean 截屏列表消息数据
     * @param position          消息列表位置
     * @description 从AssistChatBean中提取截屏图片列表，创建type=805的消息项
     */
    public final void showScreenshots(AssistChatBean assistChatBean, int position) {
        // The screenshot entry of the output map is cast to a raw list of ScreenShotOemRes. When
        // that entry is absent, the card still shows, with an empty image list. The image list is
        // attached to the item before the loop fills it, so the item holds the list the loop adds
        // to.
        ArrayList screenshoptos = (ArrayList) assistChatBean.getOutPutDataMap().get("screenshot");
        ChatMessage2 chatMessage2 = messages.get(position);
        ChatReply chatReply = chatMessage2.getReply();
        if (chatReply == null) {
            chatReply = new ChatReply();
            chatMessage2.setReply(chatReply);
        }
        chatReply.setName(getString(R.string.aiRoles));
        chatReply.setType(0);
        ArrayList<ChatItem> chatItems = new ArrayList<>();
        ChatItem chatItem = new ChatItem();
        chatItem.setType(805);
        ScreenHotInfo hotInfo = new ScreenHotInfo();
        ArrayList<String> strings = new ArrayList<>();
        hotInfo.setImageList(strings);
        chatItem.setScreenHotInfo(hotInfo);
        if (screenshoptos != null) {
            ArrayList<ScreenShotOemRes> list = screenshoptos;
            for (ScreenShotOemRes screenShotOemRes : list) {
                strings.add(screenShotOemRes.getPicUrl());
            }
        }
        chatItems.add(chatItem);
        chatReply.setItemInfo(chatItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示执行结果卡片
     *
     * @param assistChatBean 执行结果消息数据
     * @param position          消息列表位置
     * @description 首次创建type=801的消息项；已有消息项时，
     * 若RESULT为字符串则显示提示，为SUCCESS时更新ChatItem的code字段
     */
    public final void showOperationResult(AssistChatBean assistChatBean, int position) {
        // The first result creates an item of type 801 holding the bean. Later results for the
        // same row act only when RESULT is a String: the bean's message is then appended as a
        // separate tip. Only for SUCCESS is item 0's code updated, and a code of 0 also marks its
        // code info answered. The stored bean is not replaced by later results.
        ChatMessage2 chatMessage2 = messages.get(position);
        ChatReply chatReply = chatMessage2.getReply();
        if (chatReply == null) {
            chatReply = new ChatReply();
            chatMessage2.setReply(chatReply);
        }
        chatReply.setName(getString(R.string.aiRoles));
        chatReply.setType(0);
        if (chatReply.getItemInfo() == null) {
            ArrayList<ChatItem> chatItems = new ArrayList<>();
            ChatItem chatItem = new ChatItem();
            chatItem.setType(801);
            chatItem.setAssistChatBean(assistChatBean);
            chatItems.add(chatItem);
            chatReply.setItemInfo(chatItems);
        } else {
            Object result = assistChatBean.getOutPutDataMap().get("RESULT");
            if (result instanceof String) {
                addTipMessage(assistChatBean.getMsg());
                if (TextUtils.equals((CharSequence) result, "SUCCESS")) {
                    ArrayList<ChatItem> itemInfo = chatReply.getItemInfo();
                    if (!itemInfo.isEmpty()) {
                        itemInfo.get(0).setCode(assistChatBean.getCode());
                        if (itemInfo.get(0).getCode() == 0) {
                            itemInfo.get(0).getCodeInfo().setAnswered(true);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置等待状态
     *
     * @param b 是否等待AI回复
     * @description 更新waiting字段，并通过EventBus广播等待状态
     */
    public final void setWaiting(boolean b) {
        // Every call broadcasts SYNC_WAITING_STATE, even when the value has not changed, and the
        // canceled VOICE_UP path uses this to re-send the current state. The post happens on the
        // caller's thread.
        waiting = b;
        EventBus.getDefault().post(new EventMessage<>(Constant.EventType.SYNC_WAITING_STATE, b));
    }

    /**
     * 更新回复消息内容
     *
     * @param assistChatBean AI消息数据
     * @param code                消息处理结果码（0=成功）
     * @description 从消息列表中获取或创建ChatReply，
     * 首次调用时创建新ChatItem，
     * 后续调用时更新已有ChatItem的msg和code字段。
     *
     * @param msg       回复文本内容
     * @param position  消息列表位置
     */
    public final void updateReplyMessage(AssistChatBean assistChatBean, int code, String msg, int position) {
        // A reply is created when the row has none, and its name and type are reset on every
        // update.
        ChatMessage2 chatMessage2 = messages.get(position);
        ChatReply chatReply = chatMessage2.getReply();
        if (chatReply == null) {
            chatReply = new ChatReply();
            chatMessage2.setReply(chatReply);
        }
        chatReply.setName(getString(R.string.aiRoles));
        chatReply.setType(0);
        // The first update creates item 0 of type 200 with the text and bean and rebinds the row.
        // Later updates overwrite the text, code and bean of item 0.
        if (chatReply.getItemInfo() == null) {
            ArrayList<ChatItem> chatItems = new ArrayList<>();
            ChatItem chatItem = new ChatItem();
            chatItem.setMsg(msg);
            chatItem.setType(200);
            chatItems.add(chatItem);
            chatItem.setAssistChatBean(assistChatBean);
            chatReply.setItemInfo(chatItems);
            adapter.notifyItemChanged(position);
        } else {
            ArrayList<ChatItem> itemInfo = chatReply.getItemInfo();
            itemInfo.get(0).setMsg(msg);
            itemInfo.get(0).setCode(code);
            itemInfo.get(0).setAssistChatBean(assistChatBean);
            // The length is read here, so msg must not be null on this path. Text longer than 400
            // characters turns on stack-from-end. If the row's view is on screen, the markdown is
            // rendered straight into its tv_msg view without rebinding, and the scroll is offset
            // by list height minus row height. For example, 1800 minus 2400 gives -600, which puts
            // the row's end at the list's bottom. An off-screen row is rebound normally.
            if (msg.length() > 400){
                layoutManager.setStackFromEnd(true);
                View view = layoutManager.findViewByPosition(position);
                TextView textView = null;
                if (view != null) {
                    textView = view.findViewById(R.id.tv_msg);
                }
                if (textView != null){
                    layoutManager.setStackFromEnd(true);
                    Log.e("TAG", "updateMsg: TextView tv " );
                    MarkdownCopyHelper.create(requireContext()).setMarkdown(textView,MarkdownCopyHelper.normalizeContent(msg));
                    // 保持滚动位置
                    layoutManager.scrollToPositionWithOffset(position, binding.cvChat.getHeight() - view.getHeight());
                } else {
                    adapter.notifyItemChanged(position);
                }
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * 刷新订单状态
     *
     * @description 支付宝支付结果返回后调用，
     * 若pendingPay不为空则调用viewModel.getOrderStatus()查询服务端订单状态
     */
    public final void refreshOrderStatus() {
        // Unlike pollOrderStatus, this query does not advance orderPollCount, and it is skipped
        // when no payment is pending.
        if (pendingPay != null) {
            viewModel.getOrderStatus(pendingPay.getPayOrderId());
        }
    }

    /**
     * 添加欢迎语消息并获取底部快捷问题建议
     *
     * @description 在会话初始化时调用：
     * 1. 添加type=0的AI回复消息（欢迎语文本）
     * 2. 通知Adapter刷新列表
     * 3. 调用viewModel.getSuggestList()获取底部快捷问题建议
     */
    public final void addWelcomeMessage() {
        // Built directly rather than through addReplyMessage, so the row has no source, no message
        // ids and no reply name, and no delayed scroll follows. Each call also refetches the
        // suggestion list.
        ChatMessage2 chatMessage2 = new ChatMessage2(0);
        chatMessage2.setTimeStamp(System.currentTimeMillis());
        chatMessage2.setShowTime(true);
        ChatReply chatReply = new ChatReply();
        chatReply.setType(0);
        ArrayList<ChatItem> items = new ArrayList<>();
        ChatItem chatItem = new ChatItem();
        chatItem.setType(200);
        chatItem.setMsg(getString(R.string.aiHello));
        items.add(chatItem);
        chatReply.setItemInfo(items);
        chatMessage2.setReply(chatReply);
        messages.add(chatMessage2);
        adapter.notifyDataSetChanged();
        viewModel.getSuggestList();
    }

    /**
     * 初始化并配置 RecyclerView 聊天列表，绑定 ViewModel、底部空占位以及默认欢迎语。
     */
    public final void initAdapter() {
        // messages is created here and given to the adapter by setNewInstance. Later code mutates
        // this list and then notifies, and the list is only cleared, never replaced, so the
        // adapter keeps seeing it. The item animator is turned off, so the frequent
        // notifyDataSetChanged calls are not animated. The footer adds the bottom space that the
        // keyboard listener resizes.
        messages = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        binding.cvChat.setLayoutManager(layoutManager);
        adapter = new ChatAdapter();
        viewModel.setFragment(this);
        viewModel.setRootView(binding.llChatContainer);
        adapter.setViewModule(viewModel);
        binding.cvChat.setAdapter(adapter);
        binding.cvChat.setItemAnimator(null);
        adapter.setNewInstance(messages);
        emptyFooter = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_158, null, false);
        adapter.addFooterView(emptyFooter);
        addWelcomeMessage();
    }

    /**
     * 根据messageId查找对应用户问题消息的位置（逆序遍历，从最新消息开始）
     * <p>
     * 用于 handleTaskContent / handleAsrResult 等统一的按 messageId 定位消息。
     *
     * @param messageId 消息唯一标识
     * @return 找到的位置索引，未找到返回-1
     */
    public final int findQuestionPosition(String messageId) {
        // Searches from the newest row backward, so when several rows share an id the latest one
        // wins. The result is -1 when nothing matches. TextUtils.equals treats two nulls as equal.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(messages.get(i).getMessageIdUser(), messageId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据messageId查找AI回复消息的位置（逆序遍历）
     *
     * @param messageId 消息唯一标识
     * @return 找到的位置索引，未找到返回-1
     */
    public final int findAnswerPosition(String messageId) {
        // The same backward search, over answer ids. The agreementData observer additionally skips
        // a match at index 0.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(messages.get(i).getMessageIdAnswer(), messageId)) {
                return i;
            }
        }
        return -1;
    }

    public void closeInputView() {
        //关闭键盘
        clearInput();
        KeyboardUtils.hideSoftInput(requireActivity());
        scrollToBottom();
    }

    private void handleEngineMessageOnUi(AssistChatBean assistChatBean) {
        // Thin wrapper used as the runOnUiThread target in onEngineCallBack.
        handleEngineMessage(assistChatBean);
    }

    /**
     * 音量变化回调
     *
     * @param volume 当前音量
     */
    public static void onVolumeChanged(Float volume) {
        int tevolume = volume.intValue();

    }

    /**
     * 保存截图到本地相册
     *
     * @param arrayList 截图URL列表
     * @description 在DCIM下创建"MyAlbums/应用名"目录，下载截图图片，
     * 保存到相册并通知MediaScanner使图片在系统相册中可见，
     * 完成后在主线程显示Toast提示
     */
    private void saveScreenshots(ArrayList arrayList) {
        // Runs on TaskExecutor, off the main thread. Each URL is downloaded in order into a DCIM
        // album folder named after the app name string, and each file is named by a millisecond
        // timestamp. A scan path with a .jpg suffix is recorded for every URL, including those
        // whose download returned null. The toast is posted to the main-looper handler after
        // scanning is requested.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MyAlbums/" + BaseApplication.getApplication().getString(com.umeng.umzid.R.string.app_name));
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                String folderAbsolutePath = folder.getAbsolutePath();
                String[] filePaths = new String[arrayList.size()];
                for (int i = 0; i < arrayList.size(); ++i) {
                    String imgUrl = (String) arrayList.get(i);
                    String dateStr = DateFormatter.dataForStr(new Date(), "yyyyMMddHHmmssSSS");
                    Bitmap bitmap = ImageDownloader.download(imgUrl);
                    if (bitmap != null) {
                        ImageDownloader.saveImage(bitmap, folder.getAbsolutePath(), dateStr);
                    }
                    filePaths[i] = folderAbsolutePath + File.separator + dateStr + ".jpg";
                }
                MediaScannerConnection.scanFile(BaseApplication.getApplication(), filePaths, null, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.showToast(viewModel.getApplication().getString(R.string.screenshotsSuccess));
                    }
                });
            }
        });
    }

    private void refreshAfterUploadError() {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onUploading(FileUploadData fileUploadData) {
        // Upload callbacks find their tip row by app package in the view model's fileTaskMap,
        // which onActivityResult fills. A state that maps to empty text leaves the tip unchanged
        // here. The item text changes on the calling thread, and only the refresh is posted to the
        // UI thread.
        if (fileUploadData != null) {
            Logger.i("onUploading:" + fileUploadData.getAppName() + ":" + fileUploadData.getProgress() + "state" + fileUploadData.getState());
        }
        if (fileUploadData != null && viewModel.fileTaskMap != null) {
            String appPackage = fileUploadData.getAppPackage();
            ChatMessage2 message = viewModel.fileTaskMap.get(appPackage);
            if (message != null) {
                String surrentState = uploadStateText(fileUploadData.getState(), fileUploadData.getProgress());
                if (TextUtils.isEmpty(surrentState)) {
                    return;
                }
                ArrayList<ChatItem> chatItems = message.getReply().getItemInfo();
                chatItems.get(0).setMsg(fileUploadData.getAppName() + surrentState);
                chatItems.get(0).setCode(0);
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshAfterUploading();
                    }
                });

            }
        }
    }

    private void refreshAfterUploading() {
        adapter.notifyDataSetChanged();
    }

    public final String uploadStateText(String state, int progress) {
        // Maps an upload state string to display text. FILE_UPLOADING appends the progress, so
        // progress 42 gives the uploading text followed by ":42%". Unlisted states give an empty
        // string: onUploading skips it, but onUploadFinish and onUploadError still append it to
        // the app name.
        switch (state) {
            case "INSTALL_ING":
                return getString(R.string.agentUploadfileInstall);
            case "INSTALL_SUCCESS":
                return getString(R.string.agentUploadfileInstallSuc);
            case "INSTALL_FAIL":
                return getString(R.string.agentUploadfileInstallFail);
            case "ICON_MD5_SUCCESS":
                return getString(R.string.agentUploadfileappIng);
            case "FILE_UPLOADING":
                return getString(R.string.agentUploadfileappIng) + ":" + progress + "%";
            case "FILE_UPLOAD_FAIL":
            case "ICON_UPLOAD_FAIL":
            case "FILE_CREATE_FAIL":
            case "FILE_SAVE_FAIL":
            case "ICON_SAVE_FAIL":
            case "ICON_MD5_FAIL":
            case "FILE_MD5_FAIL":
                return getString(R.string.agentUploadfileappFail);

            case "FILE_UPLOAD_SUCCESS":
                return getString(R.string.agentUploadfileappSuc);

            case "PUSH_WAIT":
                return getString(R.string.agentUploadfilePushWait);
            case "PUSH_ING":
            case "FILE_PUSH_SERVER_SUCCESS":
                return getString(R.string.agentUploadfilePushing);
            case "PUSH_SUCCESS":
            case "DOWNLOAD_ING":
                return getString(R.string.agentUploadfilePushSuc);
            case "PUSH_FAIL":
            case "DOWNLOAD_FAIL":
            case "PROCESS_FAIL":
            case "PHONE_STATUS_ERROR":
            case "TIMEOUT_END":
            case "FILE_PUSH_SERVER_FAIL":
                return getString(R.string.agentUploadfilePushFail);
            case "TIMEOUT":
            case "TIMEOUT_RETRY":
                return getString(R.string.agentUploadfilePushTimeout);
            default:
                return "";
        }
    }

    @Override
    public void onUploadFinish(FileUploadData fileUploadData) {
        // A finished task is removed from the map whether or not a tip row was found, and the
        // final state text is written with code 0. Once no tasks remain, this listener is removed
        // and the check task is stopped. onActivityResult registers and starts them again for the
        // next batch.
        if (fileUploadData != null) {
            Logger.i("onUploadFinish:"+fileUploadData.getAppName()+";state:"+fileUploadData.getState()+";pro:"+fileUploadData.getProgress());
        }
        if (fileUploadData != null && viewModel.fileTaskMap != null) {
            String appPackage = fileUploadData.getAppPackage();
            ChatMessage2 message = viewModel.fileTaskMap.get(appPackage);
            viewModel.fileTaskMap.remove(appPackage);
            if (message != null) {
                ArrayList<ChatItem> chatItems = message.getReply().getItemInfo();
                String surrentState = uploadStateText(fileUploadData.getState(), fileUploadData.getProgress());
                chatItems.get(0).setMsg(fileUploadData.getAppName() + surrentState);
                chatItems.get(0).setCode(0);
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshAfterUploadFinish();
                    }
                });

            }
        }
        if (viewModel.fileTaskMap != null && viewModel.fileTaskMap.size() == 0) {
            CheckTaskManager.getInstance().removeFileUploadListener(this);
            CheckTaskManager.getInstance().stopCheckTask();
        }
    }

    private void refreshAfterUploadFinish() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadError(FileUploadData fileUploadData, String reason) {
        // Works like onUploadFinish, but item 0's code is set to 1000 rather than the 0 used for
        // progress and success.
        if (fileUploadData != null) {
            Logger.i("onUploadError:"+fileUploadData.getAppName()+":state"+fileUploadData.getState());
        }
        if (fileUploadData != null && viewModel.fileTaskMap != null) {
            String appPackage = fileUploadData.getAppPackage();
            ChatMessage2 message = viewModel.fileTaskMap.get(appPackage);
            viewModel.fileTaskMap.remove(appPackage);
            if (message != null) {
                ArrayList<ChatItem> chatItems = message.getReply().getItemInfo();
                chatItems.get(0).setMsg(fileUploadData.getAppName() + uploadStateText(fileUploadData.getState(), fileUploadData.getProgress()));
                chatItems.get(0).setCode(1000);
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshAfterUploadError();
                    }
                });

            }
        }
        if (viewModel.fileTaskMap != null && viewModel.fileTaskMap.size() == 0) {
            CheckTaskManager.getInstance().removeFileUploadListener(this);
            CheckTaskManager.getInstance().stopCheckTask();
        }
    }

    /**
     * 支付成功后延迟发送支付成功事件
     *
     * @description 延迟1000ms后，
     * 通过EventBus发送type=6006的支付成功事件
     */
    public final void schedulePaySuccessMessage() {
        // The flag tells handleOrderStatus that the success event is already queued, so a paid
        // status does not post it again. Event type 6006 is posted one second later on the
        // main-looper handler.
        paySuccessScheduled = true;
        handler.postDelayed(ChatFragment::postPaySuccessEvent, 1000L);
    }

    public static void postPaySuccessEvent() {
        EventBus.getDefault().post(new EventMessage<>(6006, ""));
    }

    /**
     * 清空输入框内容
     *
     * @description 清除ETInput中的所有文本
     */
    public final void clearInput() {
        // Setting the text fires inputWatcher, so clearing also broadcasts an empty
        // UPDATE_INPUT_MSG.
        binding.etInput.setText("");
    }

    /** 清除输入框焦点 */
    public void clearSendEditViewFocus() {
        binding.etInput.clearFocus();
    }

    /** 监听输入框文本变化 */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit is broadcast with the full text, including programmatic setText calls.
            // The UPDATE_COPILOT_HOME_INPUT_MSG handler detaches this watcher while it sets text,
            // so that text is not echoed back.
            EventBus.getDefault().post(new EventMessage<>(Constant.EventType.UPDATE_INPUT_MSG, s.toString()));
        }
    };

    /** 全局布局监听器用于检测键盘显示/隐藏 */
    public Rect visibleFrame = new Rect();
    /**
     * Filled by getWindowVisibleDisplayFrame on each layout pass of the keyboard listener.
     */
    public Rect windowFrame = new Rect();
    /**
     * Last keyboard state seen, so the listener acts only when the state changes and not on every
     * layout pass.
     */
    public boolean keyboardShown = false;

    public final String interactionTypeName(int interactionType) {
        // 1 and 2 map to the workflow and FAQ labels sent with tracking events. Any other value
        // yields an empty label.
        if (interactionType == 1) {
            return "工作流";
        } else if (interactionType == 2) {
            return "FAQ";
        }
        return "";
    }

    /**
     * 猜你想问卡片点击埋点（ai_guess_card_click）
     *
     * @param card 被点击的 FAQ/工作流匹配项
     */
    public void trackGuessCardClick(FaqMatchBean card) {
        // A null card sends nothing. If building the properties throws, the error is logged and
        // the event is not sent.
        if (card == null) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("tutorial_id", card.getId());
            properties.put("tutorial_type", interactionTypeName(card.getInteractionType()));
            TrackManager.getInstance().cTrack("ai_guess_card_click", properties);
        } catch (JSONException e) {
            Logger.e("ChatFragment", "猜你想问点击埋点参数组装失败:" + e.getMessage());
        }
    }

    /** 人工客服按钮点击埋点 */
    public void trackTransferManualClick() {
        TrackManager.getInstance().cTrack("ai_transfer_manual_click");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_chat_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * 初始化 Handler，在主线程处理支付宝异步回调的成功/失败/取消结果并刷新 UI。
     */
    public final void initHandler() {
        // The handler is bound to the main looper, so everything it runs happens on the UI thread,
        // including the delayed polls, voice stops and success events. what 200 is the value the
        // alipay_app runnable sends, and any other what is ignored.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 200) {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                        // Success adds a tip, queues the success event and queries the order.
                        // Cancel removes the pay button and shows a cancel tip. Any other status
                        // removes the button, shows a check-order tip and queries the order.
                        addTipMessage(getString(R.string.aiPaymentSuc));
                        schedulePaySuccessMessage();
                        refreshOrderStatus();
                    } else if (TextUtils.equals(resultStatus, "6001")) {//取消
                        addTipMessage(getString(R.string.payOrderListCancel));
                        if (assistItem != null) {
                            assistItem.removeExtentData("payBtn");
                        }
                    } else {
                        if (assistItem != null) {
                            assistItem.removeExtentData("payBtn");
                        }
                        addTipMessage(getString(R.string.checkOrder));
                        refreshOrderStatus();
                    }
                }
            }
        };
    }

    @Override
    public void initData() {
        super.initData();
        // The engine is initialised and a session opened before the list exists, and initHandler
        // runs after initAdapter. The payment, voice-stop and screenshot paths that post to
        // handler therefore rely on initData having finished.
        AgentEngine.getInstance().init(BaseApplication.getApplication(), getContext(), this);
        // 新建对话
        AgentEngine.getInstance().newSession();
        bindTopButtons();
        initAdapter();
        bindInputListeners();
        initHandler();
        initKeyboardListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.closeAudioPanel.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
        // A chosen suggestion replaces the input text, focuses the field and puts the cursor at
        // the end. Empty values are ignored, and nothing is sent.
        viewModel.selectSuggestMst.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String suggest) {
                if (!TextUtils.isEmpty(suggest)) {
                    binding.etInput.setText(suggest);
                    binding.etInput.requestFocus();
                    binding.etInput.setSelection(suggest.length());
                }
            }
        });
        // Each LiveData is routed by method reference to its handler. Volume goes to the static
        // onVolumeChanged.
        viewModel.tutorialGuessCardsData.observe(this, this::showTutorialGuessCards);
        viewModel.asrResult.observe(this, this::handleAsrResult);
        viewModel.volume.observe(this, ChatFragment::onVolumeChanged);
        viewModel.agreementData.observe(this, new Observer<ChatMessageBean>() {
            @Override
            public void onChanged(ChatMessageBean chatMessageBean) {
                // Grant names requested in handleEngineMessage come back here by message id. A
                // match at index 0 is skipped, and the matched row must hold a reply with at least
                // one item.
                int position = findAnswerPosition(chatMessageBean.getMessageId());
                if (position > 0) {
                    messages.get(position).getReply().getItemInfo().get(0).setStatementNameRes(chatMessageBean.getStatementNameRes());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.saveImage.observe(this, arrayList -> saveScreenshots(arrayList));
        viewModel.payMentBeanData.observe(this, paymentResult -> startPayment(paymentResult));
        viewModel.orderStatusBeanData.observe(this, dataBeanResByMsg -> handleOrderStatus(dataBeanResByMsg));
        viewModel.toLogin.observe(this, this::handleToLogin);
        viewModel.confirmResultLiveData.observe(this, this::handleConfirmResult);
        viewModel.closeInputView.observe(this, this::onCloseInputView);
    }

    /** 绑定右上角按钮 */
    public final void bindTopButtons() {
        // Both top buttons throttle taps through ClickUtils and require a login.
        binding.tvCourse.setOnClickListener(this::onCourseClick);
        binding.tvNewSession.setOnClickListener(this::onNewSessionClick);
    }

    /** 按钮事件 */
    public final void bindInputListeners() {
        binding.ivSend.setOnClickListener(this::onSendClick);
        // The keyboard's send action is turned into a click on the send button, so the keyboard
        // and the button share onSendClick, interrupt behaviour included. The online flag and icon
        // are reset to off on each call, and tapping the chat list closes the input.
        binding.etInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEND) {
                    binding.ivSend.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.etInput.addTextChangedListener(inputWatcher);
        binding.ivAudio.setOnClickListener(this::onVoiceClick);
        updateInputState();
        online = false;
        binding.ivOnline.setImageResource(R.mipmap.icon_lwss_unsel);
        binding.ivOnline.setOnClickListener(this::onOnlineToggle);
        binding.cvChat.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        closeInputView();
    }

    private void onCloseInputView(String s) {
        closeInputView();
    }

    public final void initKeyboardListener() {
        // 用于检测键盘状态
        decorView = getActivity().getWindow().getDecorView();

        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Does nothing while the fragment is not visible. The keyboard height is estimated
                // as root height minus visible frame height, and the keyboard counts as shown
                // above 15% of the root height. With a 2400 px root, 1500 px visible gives 900,
                // above 360, so shown. 2300 px visible gives 100, so hidden.
                if (!isVisible()) {
                    return;
                }
                decorView.getWindowVisibleDisplayFrame(windowFrame);
                int screenHeight = decorView.getRootView().getHeight();
                int keypadHeight = screenHeight - windowFrame.height();
                if (keypadHeight > screenHeight * 0.15) {
                    // Keyboard is shown
                    if (!keyboardShown) {
                        keyboardShown = true;
                        Log.d("Keyboard", "Keyboard is showing");
                        // On show, the input bar appears, takes focus and the footer shrinks to
                        // dp_78. On hide, the bar is removed, UPDATE_INPUT_FOCUS is broadcast and
                        // the footer returns to dp_158. Both transitions scroll to the bottom.
                        binding.llMsgInput.setVisibility(View.VISIBLE);
                        binding.etInput.requestFocus();
                        if (emptyFooter != null) {
                            ViewGroup.LayoutParams layoutParams = emptyFooter.getLayoutParams();
                            layoutParams.height = requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_78);
                            emptyFooter.requestLayout();
                        }
                        scrollToBottom();

                    }
                } else {
                    // Keyboard is hidden
                    if (keyboardShown) {
                        keyboardShown = false;
                        Log.d("Keyboard", "Keyboard is hiding");
                        binding.llMsgInput.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventMessage<>(Constant.EventType.UPDATE_INPUT_FOCUS, ""));
                        if (emptyFooter != null) {
                            ViewGroup.LayoutParams layoutParams = emptyFooter.getLayoutParams();
                            layoutParams.height = requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_158);
                            emptyFooter.requestLayout();
                        }
                        scrollToBottom();
                    }
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "onActivityResult: " + resultCode);
        // Guide text from the course screen fills the input with the cursor at the end. Nothing is
        // sent automatically.
        if (REQUEST_CODE_START_ACTIVITY == requestCode) {
            if (data != null) {
                String guide = data.getStringExtra("guide");
                if (!TextUtils.isEmpty(guide)) {
                    binding.etInput.setText(guide);
                    binding.etInput.requestFocus();
                    binding.etInput.setSelection(guide.length());
                }
            }
        } else if (REQUEST_CODE_FILE_DOWNLOAD == requestCode) {
            if (data != null) {
                // The pkgs extra is read in pairs: package at even indices, display name at odd
                // ones. For example, ["com.a", "App A"] adds one tip made of "App A" plus the
                // uploading text and maps com.a to that row. The map is created on first use, and
                // the checker starts after all tips are added.
                ArrayList<String> pkgs = data.getStringArrayListExtra("pkgs");
                if (pkgs != null && pkgs.size() > 0) {
                    if (viewModel.fileTaskMap == null) {
                        viewModel.fileTaskMap = new HashMap<>();
                    }
                    for (int i = 0; i < pkgs.size(); i += 2) {
                        String pkg = pkgs.get(i);
                        String name = pkgs.get(i + 1);
                        ChatMessage2 message2 = addTipMessage(name + getString(R.string.agentUploadfileappIng));
                        viewModel.fileTaskMap.put(pkg, message2);
                    }
                    CheckTaskManager.getInstance().addFileUploadListener(this);
                    CheckTaskManager.getInstance().start();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reapplies the autosize library's global density adaptation to this fragment's resources
        // on creation.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    }

    @Override
    public void onDestroyView() {
        // Teardown mirrors setup: the engine is released and the keyboard listener from
        // initKeyboardListener is removed. EventBus, registered in onViewCreated, is unregistered,
        // and upload checking stops with this listener removed.
        AgentEngine.getInstance().release();
        if (decorView != null && keyboardLayoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        CheckTaskManager.getInstance().stopCheckTask();
        CheckTaskManager.getInstance().removeFileUploadListener(this);
    }

    @Override
    public void onEngineCallBack(AssistChatBean assistChatBean) {
        // Type 200 gets extra logging of its first content, which requires a non-empty contents
        // list. All handling is then posted to the UI thread.
        Logger.e("返回的数据 "+assistChatBean.getMsg());
        if (assistChatBean.getChatType() == 200) {
            ContentsBean contentsBean = assistChatBean.getContents().get(0);
            String contentType = contentsBean.getContentType();
            String content = contentsBean.getContent();
            Logger.e("onEngineCallBack: contentType" + contentType);
            Logger.e("onEngineCallBack: content" + content);
            Logger.e("onEngineCallBack: messageId" + assistChatBean.getMessageId());
        }
        requireActivity().runOnUiThread(() -> handleEngineMessageOnUi(assistChatBean));
    }

    /**
     * 引擎状态变更回调。
     * <p>
     * @param state 0=空闲，其他=处理中
     */
    @Override
    public void onEngineStatue(int state) {
        // State 0 ends the wait, and any other value starts it. The flag and its broadcast change
        // on the calling thread, and only the view update is posted to the UI thread.
        if (state == 0) {
            setWaiting(false);
            requireActivity().runOnUiThread(ChatFragment.this::updateInputState);
            return;
        }
        setWaiting(true);
        requireActivity().runOnUiThread(ChatFragment.this::updateInputState);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        // VOICE_DOWN records the press time and starts recording. VOICE_UP with the canceled flag
        // stops recording without recognition and re-broadcasts the current waiting state.
        if (Constant.EventType.VOICE_DOWN == eventMessage.getType()) {
            voiceDownTime = System.currentTimeMillis();
            viewModel.startRecord();
        } else if (Constant.EventType.VOICE_UP == eventMessage.getType()) {
            boolean canceled = (boolean) eventMessage.getT();
            if (canceled) {
                setWaiting(waiting);
                viewModel.stopRecordOnly();
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The stop delay is normally 100 ms. A press shorter than one second waits until 1.2 s
            // after the press: held 300 ms gives 900 ms, held 1500 ms gives 100 ms.
            long time = currentTimeMillis - voiceDownTime;
            long offsetTime = 100L;

            // 按住时间过短时延长停止录音的延迟
            if (time < 1000) {
                offsetTime = 1200 - time;
            }
            // A release while a reply is pending is ignored after the delay is computed. No
            // placeholder is added and recording is stopped without recognition.
            if (waiting) {
                viewModel.stopRecordOnly();
                return;
            }
            // A normal release sets waiting and adds the recognising placeholder. After the delay
            // it stops recording with that id, so the ASR result can find the row through
            // findQuestionPosition.
            viewModel.audioStop = false;
            Log.d("time", offsetTime + "");
            setWaiting(true);
            String messageId = addVoiceMessage(true);
            //定时器
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.stopRecord(messageId);
                }
            }, offsetTime);
        }else if (Constant.EventType.SYNC_CHAT_ONLINE_STATE == eventMessage.getType()) {
            // The value is applied without re-broadcasting, so the toggle's own broadcast does not
            // loop back out.
            boolean isOnline = (boolean) eventMessage.getT();
            // 同步
            online = isOnline;
            //更新在线画面
            binding.ivOnline.setImageResource(isOnline ? R.mipmap.icon_lwss_sel : R.mipmap.icon_lwss_unsel);
            AgentEngine.getInstance().setOnlineSwitch(isOnline);
        }else if (Constant.EventType.SYNC_CLICK_SEND_MSG_BTN == eventMessage.getType()) {
            // Other components trigger a send through this fragment's send button, so the same
            // login, throttle and interrupt logic applies.
            binding.ivSend.performClick();
        } else if (Constant.EventType.UPDATE_COPILOT_HOME_INPUT_MSG == eventMessage.getType()) {
            // The watcher is detached while the text is set, so the incoming text is not
            // re-broadcast as UPDATE_INPUT_MSG, and is reattached afterwards.
            binding.etInput.removeTextChangedListener(inputWatcher);
            String msg = eventMessage.getMessage();
            binding.etInput.setText(msg);
            binding.etInput.setSelection(msg.length());
            binding.etInput.addTextChangedListener(inputWatcher);
        }
    }

    /*
     *  微信支付返回订单监听
     * */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onReceiveMsg(EventMessage<BaseResp> event) {
        // As a sticky subscriber, it also receives a result posted before registration, on the
        // poster's thread under POSTING. Type 9001 is removed from the sticky store once handled,
        // so it is not delivered again.
        Log.e("EventBus", getClass().getName() + "onReceiveMsg_POSTING:type= " + event.getType());
        if (event.getType() == 9001) {
            EventBus.getDefault().removeStickyEvent(event);
            BaseResp resp = event.getT();
            int resultCode = resp.errCode;
            String resultString = resp.errStr;
            // errCode 0 gives a success tip, an uncounted order query when a payment is pending,
            // and the queued success event. -1 gives a failure tip, with the error text appended
            // when present, flags the paying item and removes the pay button. -2 removes the
            // button and shows the cancel tip. Other codes do nothing.
            if (resultCode == 0) {
                addTipMessage(getString(R.string.aiPaymentSuc));
                if (pendingPay != null) {
                    viewModel.getOrderStatus(pendingPay.getPayOrderId());
                }
                schedulePaySuccessMessage();
            } else if (resultCode == -1) {
                if (TextUtils.isEmpty(resultString)) {
                    addTipMessage(getString(R.string.aiPaymentFail));
                } else {
                    addTipMessage(getString(R.string.aiPaymentFail)+":"+resultString);
                }
                messages.get(pendingPay.getRootPos()).getReply().getItemInfo().get(0).setPaidErr(true);
                if (assistItem != null) {
                    assistItem.removeExtentData("payBtn");
                }
            } else if (resultCode == -2) {
                if (assistItem != null) {
                    assistItem.removeExtentData("payBtn");
                }
                addTipMessage(getString(R.string.payOrderListCancel));
            }
        } else if (event.getType() == 6007){
            // Type 6007 resets the session: the engine is rebuilt and the list cleared. The
            // adapter refresh and welcome row are posted to the main-looper handler, because
            // POSTING delivery runs on the poster's thread.
            AgentEngine.getInstance().forceDestroy();
            AgentEngine.getInstance().init(BaseApplication.getApplication(), getContext(), this);
            messages.clear();
            handler.post(ChatFragment.this::onSessionRestart);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (1000 == requestCode) {
            // Only the first permission and result are read; an interrupted request has empty
            // arrays and is skipped.
            if (permissions.length > 0 && grantResults.length > 0
                    && TextUtils.equals(permissions[0], Manifest.permission.RECORD_AUDIO)) {
                int granted = grantResults[0];
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        exeWidgetChatMsg();
    }

    public void exeWidgetChatMsg() {
        // Text stored by setWidgetChatMsg is consumed once, on the next onResume: it fills the
        // input, and the pending value is reset to empty so it is not applied again. Nothing is
        // sent.
        if (!TextUtils.isEmpty(pendingWidgetMsg)) {
            String msg = pendingWidgetMsg;
            pendingWidgetMsg = "";
            binding.etInput.setText(msg);
        }
    }

    // 待处理的组件消息，onResume时填入输入框
    public String pendingWidgetMsg = "";

    // 设置待处理的组件消息
    public void setWidgetChatMsg(String message) {
        // Only stores the text, which reaches the input when onResume calls exeWidgetChatMsg.
        pendingWidgetMsg = message;
    }


    @Override
    public void onTaskCallBack(WebTaskBean webTaskBean) {
        // Task callbacks without task content are dropped. The others are handled on the UI thread
        // by handleTaskContent.
        WebTaskBean.TaskContent taskContent = webTaskBean.getTaskContent();
        if (taskContent != null) {
            requireActivity().runOnUiThread(() -> handleTaskContent(taskContent));
        }
    }

    @Override
    public void onConversationFinished(String messageId, String contentType, ArrayList<FaqMatchBean> faqMatches) {
        // FAQ guide results are handed to the UI thread unchanged.
        requireActivity().runOnUiThread(() -> onFaqGuideDone(messageId, contentType, faqMatches));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so EventBus events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
    }

    
    public final void openResourceShare(ContentsBean contentsBean) {
        // The content is JSON parsed by Gson into a CodeWordBean, whose schema is a URI carrying
        // resourcePageId and shareCode as query parameters. A missing page id shows an error
        // toast. A page id that is not a number makes parseLong throw, which is caught and
        // printed, so no screen opens.
        String content = contentsBean.getContent();
        Gson gson = new Gson();
        CodeWordBean codeWordBean = gson.fromJson(content, CodeWordBean.class);
        String schema = codeWordBean.getSchema();
        Uri data = Uri.parse(schema);
        String resourcePageId = data.getQueryParameter("resourcePageId");
        String shareCode = data.getQueryParameter("shareCode");
        if (TextUtils.isEmpty(resourcePageId)){
            CommonUtils.showToast(getString(R.string.errorData));
            DebugLog.e("TAG", "resourcePageId is null");
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), ResourceManagementActivity.class);
            intent.putExtra("resourcePageId", Long.parseLong(resourcePageId));
            intent.putExtra("shareCode", shareCode);
            requireContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 将聊天列表滑动到底部
     *
     * @description 通过RecyclerView.post()在View渲染完成后执行，
     * 确保RecyclerView测量完成后再滑动到底部
     */
    public void scrollToBottom() {
        // Posted to the RecyclerView, so it runs after the current frame's pending work. scrollBy
        // with Integer.MAX_VALUE scrolls only as far as the content allows, which ends at the
        // footer.
        binding.cvChat.post(new Runnable() {
            @Override
            public void run() {
                binding.cvChat.scrollBy(0, Integer.MAX_VALUE);
            }
        });
    }
}
