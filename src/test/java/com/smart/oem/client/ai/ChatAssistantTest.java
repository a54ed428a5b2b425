package com.smart.oem.client.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.Constant;
import com.smart.oem.client.ai.course.CourseActivity;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.ChatConversation;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.engine.AgentEngine;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.ui.upload.SdkUploadAiMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.course.CourseSuggestAdapter;

import chat.ui.ChatFragment;
import chat.ui.ChatItem;
import chat.ui.ChatMessage2;
import chat.ui.ChatMessageAdapter;

import manager.DeviceManager2;

import repository.RepositoryProvider;

import session.UserSession;

import sse.ChatSseCallback;

import standin.StandInServer;

import util.ClickUtils;

/**
 * The AI assistant tab (chat.ui.ChatFragment with AgentEngine and ChatViewModule) against the
 * stand-in server: a question typed and sent gets the stand-in's reply, streamed in pieces (each read as it comes) and
 * built from the question, in the chat list, and a dislike with a complaint reaches the server;
 * a question asking to reboot a phone gets a workflow that the app runs, which reboots that
 * phone, a screenshot it takes of a phone is saved to the album from its card, and a server-run flow whose confirmation the server refuses can be confirmed again; a tutorial
 * question chosen in the learning centre lands in the input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatAssistantTest {

    private static final String DEMO_USER_NO = "U10001";

    private StandInServer server;
    private ActivityController<AppCompatActivity> host;
    private ChatFragment fragment;

    @Before
    public void startServerAndLogIn() throws Exception {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        AccountBean account = api().login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
        // the tap debounce is shared by the whole app: a tap of an earlier test must not count
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000L);
    }

    @After
    public void stopServer() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        AgentEngine.getInstance().forceDestroy();
        DeviceManager2.getInstance().clear();
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void aSentQuestionShowsTheStreamedReplyBuiltFromIt() {
        openChat();
        String question = "What does the stand-in answer to this?";
        send(question);

        String expected = "You asked: \"" + question + "\". This is the stand-in assistant; the real one is not rebuilt here.";
        // the stand-in sends it in pieces (StandInChat.PIECE_LENGTH characters, 40 ms apart); they are joined
        ChatMessage2 answer = awaitAnswer(expected);
        assertEquals(question, answer.getReply().getUserQuestion());
        // it is drawn in the list
        await(() -> fragment.binding.cvChat.findViewHolderForAdapterPosition(fragment.messages.indexOf(answer)) != null);
        RecyclerView.ViewHolder holder = fragment.binding.cvChat.findViewHolderForAdapterPosition(fragment.messages.indexOf(answer));
        assertTrue(holder instanceof ChatAdapter.ChatReplyViewHolder);
        // the turn ends: the input is enabled again and the FAQ guide is in
        await(() -> !fragment.waiting && answer.isFaqGuideReady());
    }

    /** The app reads each piece of a reply as the stand-in sends it (40 ms apart), not all once the stream ends. */
    @Test
    public void aRepliesPiecesAreReadAsTheStreamBringsThem() throws InterruptedException {
        Map<String, Object> content = new HashMap<>();
        content.put("content", "Read this reply in pieces");
        content.put("contentType", "text");
        Map<String, Object> message = new HashMap<>();
        message.put("conversationId", "pieces");
        message.put("contents", Collections.singletonList(content));
        List<Long> times = new CopyOnWriteArrayList<>();
        CountDownLatch closed = new CountDownLatch(1);
        RepositoryProvider.getRepository().rxSubscribeSSE(false, "/api/ai/chat/conversation-stream",
                new TypeToken<BaseResponse<ChatConversation>>() {
                }.getType(), NetUtils.getJsonRequestBodyByMap(message), new ChatSseCallback<ChatConversation>() {
                    @Override
                    public void onEvent(ChatConversation data) {
                        times.add(System.currentTimeMillis());
                    }

                    @Override
                    public void onClose() {
                        times.add(System.currentTimeMillis());
                        closed.countDown();
                    }

                    @Override
                    public void onSuccess(ChatConversation data) {
                    }

                    @Override
                    public void onFail(String msg, int code) {
                    }
                });
        assertTrue(closed.await(10, TimeUnit.SECONDS));
        assertTrue("several pieces", times.size() > 3);
        // the first piece is read while the rest is still on its way
        assertTrue(times.get(times.size() - 1) - times.get(0) >= 100);
    }

    @Test
    public void aDislikeWithAComplaintReachesTheStandIn() {
        openChat();
        send("Is my question answered?");
        String reply = "You asked: \"Is my question answered?\". This is the stand-in assistant; the real one is not rebuilt here.";
        ChatMessage2 answer = awaitAnswer(reply);
        await(() -> !fragment.waiting);

        int position = fragment.messages.indexOf(answer);
        await(() -> fragment.binding.cvChat.findViewHolderForAdapterPosition(position) != null);
        ChatAdapter.ChatReplyViewHolder holder =
                (ChatAdapter.ChatReplyViewHolder) fragment.binding.cvChat.findViewHolderForAdapterPosition(position);
        holder.binding.notgoodIv.performClick();
        idle();
        DialogFragment dialogFragment = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("complaintDialog");
        assertNotNull("the complaint dialog opens", dialogFragment);
        Dialog dialog = dialogFragment.getDialog();
        ((EditText) dialog.findViewById(R.id.msg_edt)).setText("The answer does not help");
        dialog.findViewById(R.id.submit_tv).performClick();
        idle();
        assertTrue("the reply is marked disliked", answer.isNotgood());

        await(() -> !server.state().chat.complaintsOf(DEMO_USER_NO).isEmpty());
        JsonObject complaint = server.state().chat.complaintsOf(DEMO_USER_NO).get(0);
        assertEquals("The answer does not help", complaint.get("issueContent").getAsString());
        assertEquals(reply, complaint.get("chatIssueSource").getAsString());
        assertEquals(AgentEngine.getInstance().getCurSessionId(), complaint.get("chatSessionId").getAsString());
        // the default type is the last one ("other")
        assertEquals(4, complaint.get("issueType").getAsInt());
    }

    @Test
    public void aRecordedClipsTextIsSentAsTheQuestion() throws Exception {
        openChat();
        EventBus.getDefault().post(new EventMessage<>(Constant.EventType.VOICE_DOWN, ""));
        ChatViewModule viewModel = fragment.viewModel;
        assertNotNull("recording started", viewModel.audioRecorder);
        // the microphone records nothing here: the stand-in recorder hands over a small clip
        Files.write(new File(viewModel.audioRecorder.audioFilePath).toPath(), "#!AMR\n stand-in clip".getBytes(StandardCharsets.UTF_8));
        EventBus.getDefault().post(new EventMessage<>(Constant.EventType.VOICE_UP, false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));

        // the stand-in recognition "hears" the seed's asrText, which is sent as the question
        String heard = "How do I renew a phone?";
        await(() -> {
            for (ChatMessage2 message : fragment.messages) {
                if (message.getSend() != null && heard.equals(message.getSend().getMsg())) {
                    return true;
                }
            }
            return false;
        });
        awaitAnswer("You asked: \"" + heard + "\". This is the stand-in assistant; the real one is not rebuilt here.");
    }

    @Test
    public void aWorkflowAskingToRebootAPhoneRebootsThatPhone() {
        // the phones the app knows (as the cloud tab loads them)
        new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository()).getDeviceGroupSimpleList();
        await(() -> DeviceManager2.getInstance().getDeviceByUserPhoneId(102L) != null);
        assertEquals("Phone 2 is offline", 1, onlineStatus(102L));

        openChat();
        send("Please reboot Phone 2");
        ChatMessage2 answer = awaitAnswer(fragment.getString(R.string.agentRebootPhoneSuc));
        assertTrue(answer.getReply() != null);
        pause();
        assertEquals("Phone 2 came back online", 0, onlineStatus(102L));
        await(() -> !fragment.waiting);
    }

    @Test
    public void aScreenshotOfAPhoneIsSavedToTheAlbumFromItsCard() {
        new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository()).getDeviceGroupSimpleList();
        await(() -> DeviceManager2.getInstance().getDeviceByUserPhoneId(103L) != null);
        openChat();
        send("take a screenshot of Phone 3");
        await(() -> fragment.binding.cvChat.findViewById(R.id.btn_save) != null);
        View save = fragment.binding.cvChat.findViewById(R.id.btn_save);
        assertTrue(save.getWidth() > 0 && save.getHeight() > 0);

        shadowOf(BaseApplication.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        save.performClick();
        assertEquals(fragment.getString(R.string.alreadysave), ((TextView) save.findViewById(R.id.tv_save)).getText().toString());
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "MyAlbums/" + fragment.getString(com.umeng.umzid.R.string.app_name));
        await(() -> album.list() != null && album.list().length == 1);
    }

    @Test
    public void aConfirmationTheServerRefusesLeavesTheConfirmButtonUsableAgain() {
        openChat();
        // a name longer than the server takes
        send("Rename Phone 1 \"Work phone of the sales team\"");
        // the stand-in offers a server-run rename, shown as a flow-confirm card
        ChatMessage2[] offer = new ChatMessage2[1];
        await(() -> {
            for (ChatMessage2 message : new ArrayList<>(fragment.messages)) {
                if (message.getReply() != null && message.getReply().getItemInfo() != null && !message.getReply().getItemInfo().isEmpty()
                        && ((ChatItem) message.getReply().getItemInfo().get(0)).getType() == 807) {
                    offer[0] = message;
                }
            }
            return offer[0] != null && fragment.binding.cvChat.findViewHolderForAdapterPosition(fragment.messages.indexOf(offer[0])) != null;
        });
        ChatAdapter.ChatReplyViewHolder reply = (ChatAdapter.ChatReplyViewHolder)
                fragment.binding.cvChat.findViewHolderForAdapterPosition(fragment.messages.indexOf(offer[0]));
        await(() -> reply.binding.rvAssist.findViewHolderForAdapterPosition(0) != null);
        Button confirm = (Button) ((ChatMessageAdapter.FlowConfirmViewHolder)
                reply.binding.rvAssist.findViewHolderForAdapterPosition(0)).binding.btnSubmit;

        // the server refuses the rename, and the button comes back for another try; a moment later
        // than the tap that sent the request (taps within 1 s count once)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        confirm.performClick();
        assertFalse(confirm.isEnabled());
        await(() -> fragment.viewModel.confirmResultLiveData.getValue() != null && confirm.isEnabled());
    }

    /** A server-run rename the user confirms shows its result, pushed over the task WebSocket. */
    @Test
    public void aConfirmedRenameShowsItsResultFromTheTaskSocket() {
        openChat();
        send("Rename Phone 1 to \"Work A\"");
        await(() -> fragment.binding.cvChat.getChildCount() > 0 && fragment.binding.cvChat.findViewById(R.id.btn_submit) != null);
        // a moment later than the tap that sent it (taps within 1 s count once)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        fragment.binding.cvChat.findViewById(R.id.btn_submit).performClick();

        awaitAnswer("Renamed: Phone 1 is now \"Work A\".");
        assertEquals("Work A", api().getPhoneList(1, 20, null, null, null, null, null, null).blockingFirst()
                .getData().getList().get(0).getPhoneName());
    }

    /** A request to upload files to a phone gets the guidance whose button opens the upload screen for it. */
    @Test
    public void anUploadRequestsGuidanceOpensTheUploadScreen() {
        CloudViewModule cloud = new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        cloud.getInstanceList(1, -1, 0, "", null, null);
        await(() -> cloud.instancePhoneData.getValue() != null);
        openChat();
        send("Upload files to Phone 1");
        awaitAnswer("Choose the files to upload to Phone 1.");
        await(() -> fragment.binding.cvChat.findViewById(R.id.rv_guide) != null
                && ((RecyclerView) fragment.binding.cvChat.findViewById(R.id.rv_guide)).getChildCount() > 0);
        ((RecyclerView) fragment.binding.cvChat.findViewById(R.id.rv_guide)).getChildAt(0).performClick();

        Intent upload = shadowOf(host.get()).getNextStartedActivityForResult().intent;
        assertEquals(SdkUploadAiMainActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(1, upload.getLongArrayExtra("phoneIds").length);
    }

    @Test
    public void aChosenTutorialFillsTheInput() {
        openChat();
        fragment.binding.tvCourse.performClick();
        idle();
        Intent courseIntent = shadowOf(host.get()).getNextStartedActivityForResult().intent;
        assertEquals(CourseActivity.class.getName(), courseIntent.getComponent().getClassName());

        ActivityController<CourseActivity> course = Robolectric.buildActivity(CourseActivity.class, courseIntent).setup();
        CourseSuggestAdapter adapter = course.get().adapter;
        await(() -> adapter.getItemCount() == 2);
        // the second tutorial's first question
        RecyclerView list = course.get().binding.cyCourse;
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        CourseSuggestAdapter.TutorialViewHolder tutorial =
                (CourseSuggestAdapter.TutorialViewHolder) list.findViewHolderForAdapterPosition(1);
        await(() -> tutorial.binding.cvSuggest.findViewHolderForAdapterPosition(0) != null);
        CourseSuggestAdapter.GuideAdapter.GuideViewHolder guide =
                (CourseSuggestAdapter.GuideAdapter.GuideViewHolder) tutorial.binding.cvSuggest.findViewHolderForAdapterPosition(0);
        assertEquals("Reboot Phone 1", guide.binding.tvSuggestMsg.getText().toString());
        // a moment later than the tap that opened the learning centre (taps within 1 s count once)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        guide.binding.tvSuggestMsg.performClick();
        await(() -> course.get().isFinishing());

        shadowOf(host.get()).receiveResult(courseIntent, shadowOf(course.get()).getResultCode(),
                shadowOf(course.get()).getResultIntent());
        idle();
        assertEquals("Reboot Phone 1", fragment.binding.etInput.getText().toString());
    }

    // ---- helpers

    private static ApiService api() {
        return RepositoryProvider.getRepository().getService(ApiService.class);
    }

    private void openChat() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fragment = new ChatFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        // the welcome message and the suggested-question cards
        await(() -> fragment.tutorialMessage != null && fragment.messages.contains(fragment.tutorialMessage));
    }

    private void send(String question) {
        fragment.binding.etInput.setText(question);
        fragment.binding.ivSend.performClick();
        idle();
    }

    /** The answer row once its first reply item shows exactly this text. */
    private ChatMessage2 awaitAnswer(String text) {
        ChatMessage2[] found = new ChatMessage2[1];
        await(() -> {
            found[0] = answerWith(text);
            return found[0] != null;
        });
        return found[0];
    }

    private ChatMessage2 answerWith(String text) {
        for (ChatMessage2 message : new ArrayList<>(fragment.messages)) {
            if (message.getMessageIdAnswer() == null || message.getReply() == null || message.getReply().getItemInfo() == null
                    || message.getReply().getItemInfo().isEmpty()) {
                continue;
            }
            String msg = ((ChatItem) message.getReply().getItemInfo().get(0)).getMsg();
            if (text.equals(msg)) {
                return message;
            }
        }
        return null;
    }

    /** The phone's online state as the app reads it from the server (0 online, 1 offline). */
    private static int onlineStatus(long userPhoneId) {
        List<PhoneStatusBean> states = api().getPhoneStatus(NetUtils.getUserPhoneIdsBody(new Long[]{userPhoneId}))
                .blockingFirst().getData();
        return states.get(0).getOnlineStatus();
    }

    /** The app drops a repeat of the same request within 500 ms (DebounceInterceptor). */
    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out");
    }
}
