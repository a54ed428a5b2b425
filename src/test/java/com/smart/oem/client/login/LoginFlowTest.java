package com.smart.oem.client.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.dialog.DragImageView;
import com.smart.oem.client.dialog.ImageVerificationDialog;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.room.AppDataBase;
import com.smart.oem.client.vm.LoginViewModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.client.util.ServerConfigCache;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

import util.PreferenceHelper;

/**
 * Log in and reset a password against the stand-in server, through the screens: the SMS codes
 * and the slider captcha's answer are read from the stand-in, as a user of the start command reads
 * them from its log. A login is sent with the view-model call the login button makes after its
 * checks: the button first starts the third-party SDKs (Umeng, CoreRuntimeKit with its native
 * library), which cannot run under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private static final String NEW_MOBILE = "13912345678";
    private static final String DEMO_MOBILE = "13800000001";
    private static final String DEMO_PASSWORD = "Demo2024pass";

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        // No legal statements: the consent dialog stays out of the way.
        Constant.STATEMENT_NAME_LIST = null;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** A code login (which registers the new mobile) opens the main screen and keeps the token. */
    @Test
    public void codeLoginOpensTheMainScreenAndStoresTheToken() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.activityPhoneNumEdt.setText(NEW_MOBILE);
        String code = requestCode(activity, NEW_MOBILE);
        activity.viewModel.verifyCodeLogin(NEW_MOBILE, code, "");

        Intent next = awaitStartedActivity(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(UserSession.accessToken.isEmpty());
        assertEquals(UserSession.accessToken, PreferenceHelper.getInstance(activity).getString("accessToken"));
        assertNotNull(server.state().accountByMobile(NEW_MOBILE));
    }

    /** A newly registered account's free trial phone counts in "All phones" as in the list. */
    @Test
    public void aNewAccountsTrialPhoneCountsInAllPhones() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.activityPhoneNumEdt.setText(NEW_MOBILE);
        activity.viewModel.verifyCodeLogin(NEW_MOBILE, requestCode(activity, NEW_MOBILE), "");
        awaitStartedActivity(activity);

        CloudViewModule home = new CloudViewModule((BaseApplication) RuntimeEnvironment.getApplication(),
                RepositoryProvider.getRepository());
        home.getActiveReq("free_phone", "", "");
        await(() -> home.activityResData.getValue() != null);
        home.getInstanceList(1, -1, 0, "", null, null);
        await(() -> home.instancePhoneData.getValue() != null && home.groupListData.getValue() != null);
        assertEquals(1, home.instancePhoneData.getValue().getTotal());
        assertEquals(1, DeviceManager.getInstance().userAllDeviceCount());
    }

    /** A password login keeps the account, and the login screen then fills the form from it. */
    @Test
    public void aSavedAccountFillsTheForm() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        first.viewModel.loginPwd(DEMO_MOBILE, DEMO_PASSWORD, "", first.usernameLoginEnabled);
        awaitStartedActivity(first);
        AccountBean saved = AppDataBase.getInstance(first).accountDao().loadById("U10001");
        assertEquals(DEMO_MOBILE, saved.getMobile());
        assertNotEquals("kept encrypted", DEMO_PASSWORD, saved.getPwd());

        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> DEMO_MOBILE.equals(second.binding.activityPhoneNumEdt.getText().toString()));
        assertEquals(DEMO_PASSWORD, second.binding.activityLoginPwdEdt.getText().toString());
    }

    /** A reset with a wrong code fails; with the right one the new password logs in. */
    @Test
    public void aResetWithAWrongCodeFailsAndTheRightOneLetsTheNewPasswordLogIn() {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        activity.binding.activityPhoneNumEdt.setText(DEMO_MOBILE);
        String code = requestCode(activity, DEMO_MOBILE);
        activity.binding.activityNewPwdEdt.setText("NewPass2025");
        activity.binding.activityForgetCodeEdt.setText(code.equals("000000") ? "111111" : "000000");
        activity.binding.activityConfirmBtn.performClick();
        await(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        pause();
        activity.binding.activityForgetCodeEdt.setText(code);
        activity.binding.activityConfirmBtn.performClick();
        await(activity::isFinishing);

        assertEquals("false", passwordLogin(DEMO_PASSWORD));
        pause();
        assertEquals("true", passwordLogin("NewPass2025"));
    }

    /** The forgotten-password screen asks for the server's password rule and shows it. */
    @Test
    public void theResetScreenShowsTheServersPasswordRule() {
        ServerConfigCache.getInstance().configs.clear();
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        await(() -> "8-20 characters with letters and digits".equals(activity.binding.tvPwdTip.getText().toString()));
    }

    /** The checks before a request: no phone, no request; a wrong code shows the server's message. */
    @Test
    public void anEmptyPhoneIsRefusedAndAWrongCodeShowsTheServersMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.activityLoginCodeEdt.setText("123456");
        activity.loginWithCode();
        assertEquals(activity.getString(R.string.inputPhone), ShadowToast.getTextOfLatestToast());
        activity.binding.activityGetCodeTv.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ImageVerificationDialog"));

        activity.binding.activityPhoneNumEdt.setText(DEMO_MOBILE);
        String code = requestCode(activity, DEMO_MOBILE);
        activity.viewModel.verifyCodeLogin(DEMO_MOBILE, code.equals("000000") ? "111111" : "000000", "");
        await(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getColor(R.color.color_FFEB5757), activity.binding.activityLoginCodeEdt.getCurrentTextColor());
        assertTrue(UserSession.accessToken.isEmpty());
    }

    /** The slider dragged by a finger until the piece stands over the hole passes the captcha. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void draggingThePieceOntoTheHoleSendsTheCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.activityPhoneNumEdt.setText(DEMO_MOBILE);
        activity.binding.activityGetCodeTv.performClick();
        await(() -> dialog(activity) != null && dialog(activity).binding != null
                && dialog(activity).binding.dragImgIv.coverView.getWidth() > 0);
        ImageVerificationDialog dialog = dialog(activity);
        DragImageView puzzle = dialog.binding.dragImgIv;
        float hole = server.state().captcha(dialog.token).x * puzzle.coverView.getWidth() / (float) puzzle.cover.getWidth();
        SeekBar bar = puzzle.seekBar;
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float to = bar.getPaddingLeft() + track * hole / (puzzle.coverView.getWidth() - puzzle.blockView.getWidth());
        long down = SystemClock.uptimeMillis();
        touch(bar, down, MotionEvent.ACTION_DOWN, bar.getPaddingLeft());
        touch(bar, down, MotionEvent.ACTION_MOVE, to);
        touch(bar, down, MotionEvent.ACTION_UP, to);
        await(() -> server.state().lastSmsCode(DEMO_MOBILE) != null);
    }

    private static void touch(View view, long down, int action, float x) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps "get code", passes the slider captcha as a user would, and returns the code sent. */
    private String requestCode(FragmentActivity activity, String mobile) {
        String before = server.state().lastSmsCode(mobile);
        activity.findViewById(R.id.activity_get_code_tv).performClick();
        await(() -> dialog(activity) != null && dialog(activity).binding != null);
        ImageVerificationDialog dialog = dialog(activity);
        dialog.binding.dragImgIv.dragListener.onDragEnd(server.state().captcha(dialog.token).x);
        await(() -> server.state().lastSmsCode(mobile) != null && !server.state().lastSmsCode(mobile).equals(before));
        return server.state().lastSmsCode(mobile);
    }

    private static ImageVerificationDialog dialog(FragmentActivity activity) {
        return (ImageVerificationDialog) activity.getSupportFragmentManager().findFragmentByTag("ImageVerificationDialog");
    }

    /** The loginSucData of a password login with the demo mobile. */
    private static String passwordLogin(String password) {
        LoginViewModule viewModel = new LoginViewModule((BaseApplication) RuntimeEnvironment.getApplication(),
                RepositoryProvider.getRepository());
        viewModel.loginPwd(DEMO_MOBILE, password, "", false);
        await(() -> viewModel.loginSucData.getValue() != null);
        return viewModel.loginSucData.getValue();
    }

    private static Intent awaitStartedActivity(FragmentActivity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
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

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
