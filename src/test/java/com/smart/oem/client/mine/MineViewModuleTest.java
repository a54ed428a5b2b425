/*
 * Each test starts StandInServer, points UserSession.BASEURL at it and logs the demo user in. It
 * then calls one view model method and waits with MineTestSupport.await until a LiveData field or
 * a static Constant field shows the server's answer. Constant and UserSession are static and
 * outlive a test, so setUp clears the token and the login data before the login. A second call to
 * an endpoint already used is preceded by pause, because the app drops a repeat of the same
 * request within 500 ms. Where the app's view is not enough, the test reads what the server stored
 * through server.state().
 */
package com.smart.oem.client.mine;

import static com.smart.oem.client.mine.MineTestSupport.await;
import static com.smart.oem.client.mine.MineTestSupport.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.email.EmailBizType;
import com.smart.oem.client.email.EmailViewModel;
import com.smart.oem.client.index.MineViewModule;
import com.smart.oem.client.net.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * The Mine tab's calls through MineViewModule and EmailViewModel against the stand-in server:
 * the profile, a nickname, an avatar upload and an e-mail binding.
 */
@RunWith(RobolectricTestRunner.class)
public class MineViewModuleTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        // Set before the login below, so that the login request and every later call in the test
        // go to this server.
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Constant.clearLoginData();
        MineTestSupport.logInDemoUser();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * A new instance starts with empty LiveData fields, so after a reload a non-null value can
     * only come from the new request.
     */
    private static MineViewModule newViewModel() {
        return new MineViewModule(RuntimeEnvironment.getApplication(), RepositoryProvider.getRepository());
    }

    /** The profile reaches Constant; a log-out ends the login on the server. */
    @Test
    public void theProfileArrivesAndALogOutEndsTheLogin() {
        MineViewModule viewModel = newViewModel();
        viewModel.getUserData();
        // getUserData fills Constant as well as userData, so the assertions below read the static
        // fields the rest of the app uses.
        await(() -> viewModel.userData.getValue() != null);
        assertEquals("demouser", Constant.userName);
        assertEquals(MineTestSupport.DEMO_MOBILE, Constant.phoneNum);
        assertEquals(MineTestSupport.DEMO_USER_NO, Constant.userNo);
        // The middle four digits are hidden: 13800000001 becomes 138****0001, keeping the first
        // three and last four.
        assertEquals("138****0001", PhoneMask.mask(Constant.phoneNum));

        viewModel.logout();
        await(() -> viewModel.logoutData.getValue() != null);
        // logoutData carries the string "true", not a Boolean.
        assertEquals("true", viewModel.logoutData.getValue());

        // getUserData was already asked for in this test, so wait before asking for it again or
        // the repeat is dropped.
        pause();
        // This blocking call skips the view model; the 401 shows the server no longer accepts the
        // login after the log-out.
        int code = RepositoryProvider.getRepository().getService(ApiService.class).getUserData().blockingFirst().getCode();
        assertEquals("the old token no longer logs in", 401, code);
    }

    /** A new nickname is taken by the server and comes back with the next load. */
    @Test
    public void aNewNicknameShowsAfterReload() {
        MineViewModule viewModel = newViewModel();
        // The new nickname is the third argument; the second is left empty for a name change.
        viewModel.updateUserData(MineViewModule.UPDATE_NAME, "", "Captain");
        await(() -> "Captain".equals(viewModel.updateUserNameData.getValue()));

        // Blanked so that the assertion below passes only if the reload writes the name again.
        Constant.userName = "";
        MineViewModule reloaded = newViewModel();
        reloaded.getUserData();
        await(() -> reloaded.userData.getValue() != null);
        assertEquals("Captain", Constant.userName);
        assertEquals("Captain", reloaded.userData.getValue().getUserName());
    }

    /** A picked avatar goes through the upload steps and becomes the user's avatar. */
    @Test
    public void anUploadedAvatarBecomesTheUsersAvatar() throws IOException {
        // A few bytes are enough; the test checks only the URL the server hands back, not the
        // image content.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        MineViewModule viewModel = newViewModel();
        // Step 1 starts the upload chain; fileUploadLiveData gets a value only after the file is
        // stored, carrying the URL and the type passed here.
        viewModel.uploadConfigImgStep1(image, "jpg", MineViewModule.UPLOAD_HEAD_IMG);
        await(() -> viewModel.fileUploadLiveData.getValue() != null);
        String url = viewModel.fileUploadLiveData.getValue().getUrl();
        assertEquals(MineViewModule.UPLOAD_HEAD_IMG, viewModel.fileUploadLiveData.getValue().getType());
        assertTrue(url, url.startsWith(server.baseUrl() + "files/") && url.endsWith(".jpg"));
        // Constant.headUrl is set by a later step than fileUploadLiveData, so it needs its own
        // wait.
        await(() -> url.equals(Constant.headUrl));

        // Spaces the reload from the profile request made before, which uses the same URL.
        pause();
        MineViewModule reloaded = newViewModel();
        reloaded.getUserData();
        await(() -> reloaded.userData.getValue() != null);
        assertEquals(url, reloaded.userData.getValue().getHeadUrl());
    }

    /** A new password follows the published rule: 8-20 characters with letters and digits. */
    @Test
    public void aNewPasswordNeedsLettersAndDigits() {
        MineViewModule viewModel = newViewModel();
        viewModel.getVerifyCode("", MineViewModule.SCENE_CHANGE_PASSWORD);
        // codeData holds the scene number once the code was sent, so comparing with
        // SCENE_CHANGE_PASSWORD tells this answer from any other.
        await(() -> Integer.valueOf(MineViewModule.SCENE_CHANGE_PASSWORD).equals(viewModel.codeData.getValue()));
        // The code the server generated is read from its state, so the test needs no real SMS.
        String code = server.state().lastSmsCode(MineTestSupport.DEMO_MOBILE);

        viewModel.modifyPassword(code, "lettersonly");
        // The first password has no digit and is refused; the refusal only shows as a toast, so
        // the test waits for that text.
        await(() -> "密码为 8-20 位，须包含字母和数字".equals(ShadowToast.getTextOfLatestToast()));
        pause();
        // Eleven characters with letters and digits, inside the rule, so modifyPwdResult becomes
        // true.
        viewModel.modifyPassword(code, "Letters2025");
        await(() -> Boolean.TRUE.equals(viewModel.modifyPwdResult.getValue()));
    }

    /** Binding an e-mail address with a wrong code is refused, with the right one it is bound. */
    @Test
    public void anEmailBindsOnlyWithTheRightCode() {
        String email = "second@example.com";
        EmailViewModel viewModel = new EmailViewModel((BaseApplication) RuntimeEnvironment.getApplication(),
                RepositoryProvider.getRepository());
        viewModel.sendEmailVerifyCode(email, EmailBizType.BIND_EMAIL);
        await(() -> Boolean.TRUE.equals(viewModel.sendEmailVerifyCodeResult.getValue()));
        String code = server.state().lastEmailCode(email);

        // Any code other than the real one must fail: 111111 is used only if the real code happens
        // to be 000000.
        viewModel.bindEmail(email, code.equals("000000") ? "111111" : "000000");
        await(() -> viewModel.bindEmailResult.getValue() != null);
        assertEquals(StandInServer.CODE_EMAIL_WRONG, (int) viewModel.bindEmailResult.getValue());
        // The refused binding leaves the stored account without this address.
        assertFalse(email.equals(server.state().accountByMobile(MineTestSupport.DEMO_MOBILE).email));

        pause();
        viewModel.bindEmail(email, code);
        // A result of 0 marks the successful binding; the wrong-code case above got
        // CODE_EMAIL_WRONG instead.
        await(() -> Integer.valueOf(0).equals(viewModel.bindEmailResult.getValue()));

        MineViewModule mine = newViewModel();
        mine.getEmailStatus();
        await(() -> mine.emailResult.getValue() != null);
        EmailBean status = mine.emailResult.getValue();
        assertTrue(status.isBound());
        assertEquals("s***@example.com", status.getEmailMasked());
    }
}
