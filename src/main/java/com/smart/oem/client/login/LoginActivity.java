/*
 * Drives the login screen, which offers one-key carrier login through JVerificationInterface,
 * SMS-code login and password login. When the server enables username login, the phone field turns
 * into a free-text account field. initData reads the launch extras, and then checkPreLogin either
 * opens the one-key authorization page or reveals the manual form. Custom buttons on that page
 * fall back to the form in code or password mode. Both manual paths validate input, ask for
 * agreement consent through ProtocolAgreementDialog when statements exist, initialise the
 * analytics SDKs and hand off to the view model. Results return as LiveData: loginSucData
 * navigates or returns a result, codeData starts the resend countdown, and errorMessageData
 * highlights the faulty field.
 */
package com.smart.oem.client.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.valtato.androidsdk.CoreRuntimeKit;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.account.AccountManageDialog;
import com.smart.oem.client.account.AccountManageModel;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.risk.RiskEventEnum;
import com.smart.oem.client.view.ProtocolAgreementDialog;
import com.smart.oem.client.vm.LoginViewModule;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.LoginBinding;

import org.json.JSONObject;

import track.TrackManager;

import repository.RepositoryProvider;
import session.UserSession;

import riskreport.RiskReporter;

import util.CodeCountDownTimer;
import util.PasswordCipher;
import util.ClickUtils;
import util.ScreenUtils;
import util.CommonUtils;

import callback.AccountSelectCallback;

/**
 * @Description: 登录界面
 */
public class LoginActivity extends BaseActivity<LoginBinding, LoginViewModule> implements AccountSelectCallback {
    /**
     * Created afresh each time a code request reports success, and cancelled in onDestroy. It
     * stays null until the first successful request.
     */
    public CodeCountDownTimer countDownTimer;

    /**
     * 启动来源 Key，如果是 SplashAd 则屏蔽一键登录逻辑；
     */
    public static final String EXTRA_FROM = "from";
    /**
     * 来自闪屏广告的启动来源值；
     */
    public static final String FROM_SPLASH_AD = "SplashAd";
    /**
     * 是否为密码登录模式
     */
    public boolean passwordLoginMode = false;
    /**
     * 是否显示账号选择
     */
    public boolean showAccountSelector = true;
    /**
     * 是否允许使用用户名/账号 方式登录；
     */
    public boolean usernameLoginEnabled;
    /**
     * 是否是通过闪屏广告或账号管理跳转而来；
     */
    public boolean fromSplashOrAccount = false;
    /**
     * 用户是否点击过返回按钮；
     */
    public boolean backRequested;
    /**
     * 用户是否点击过一键登录界面中的自定义视图；
     */
    public boolean customViewClicked;
    /**
     * 由外部传入的手机号码，用于预填充；
     */
    public String mobileFromExtra;
    public Handler handler;
    /**
     * result code
     */
    public static final int LOGIN_SUCCESS_RESULT_CODE = 10008;
    /**
     * Kept in a field because it is registered with observeForever, which is not tied to the
     * lifecycle. onDestroy must remove this exact instance, or the view model would keep calling
     * into a finished activity.
     */
    private final Observer<String> loginSucObserver = this::onLoginSuccess;

    @Override
    public void initData() {
        super.initData();
        //获取携带的数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras are read before anything else because checkPreLogin and switchLoginMode below
            // depend on fromSplashOrAccount and passwordLoginMode. The account-management source
            // forces password mode and hides the saved-account selector. The splash-ad source only
            // suppresses one-key login.
            String from = extras.getString(EXTRA_FROM);
            if (TextUtils.equals("AccountManage", from)) {
                passwordLoginMode = true;
                showAccountSelector = false;
                fromSplashOrAccount = true;
            } else if (TextUtils.equals(FROM_SPLASH_AD, from)) {
                fromSplashOrAccount = true;
            }
            // A non-empty mobile here also stops the saved-account observer below from overwriting
            // the phone field.
            mobileFromExtra = extras.getString("mobile");
            if (!TextUtils.isEmpty(mobileFromExtra)) {
                binding.activityPhoneNumEdt.setText(mobileFromExtra);
                binding.ivClear.setVisibility(View.VISIBLE);
            }
        }
        // Granted before checkPreLogin, which is the first call into the verification SDK here.
        JCollectionAuth.setAuth(this, true); // 允许采集
        checkPreLogin();
        viewModel.getInviteCodeEnable();
        viewModel.getPublicServerConfig(new String[]{"PUBLIC_SETTING_PASSWORD_RULE"});
        handler = new Handler();
        binding.activityForgetPwdTv.setOnClickListener(this::onForgetPwdClick);
        // Applies the mode taken from the extras. applyClientFunctions applies it again once the
        // server function list arrives, because usernameLoginEnabled may change at that point.
        switchLoginMode(passwordLoginMode);
        initListeners();
        binding.llLoginTypeSwitch.setOnClickListener(this::toggleLoginType);
        updateAgreementText();
        binding.activityGetCodeTv.setOnClickListener(this::requestVerifyCode);
        viewModel.codeData.observe(this, this::onCodeResult);
        // Observed forever rather than with this activity as owner; see the field comment and
        // onDestroy for the matching removal.
        viewModel.loginSucData.observeForever(loginSucObserver);
        viewModel.weakPasswordResetData.observe(this, this::onWeakPasswordReset);
        viewModel.inviteCodeEnableData.observe(this, this::updateInviteVisibility);
        binding.mcvLogin.setOnClickListener(this::onLoginButtonClick);
        viewModel.errorMessageData.observe(this, this::onErrorMessage);
        binding.tvLoginTitle.setOnClickListener(this::onTitleClick);
        binding.parentLlyt.setOnClickListener(this::hideKeyboard);
        // The selector only applies when the launch did not come from account management. It is
        // hidden again if the stored account list turns out empty.
        if (showAccountSelector) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            AccountManageModel model = new ViewModelProvider(this, new AppViewModelFactory(BaseApplication.getApplication(), RepositoryProvider.getRepository())).get(AccountManageModel.class);
            model.accountList.observe(this, new Observer<ArrayList<AccountBean>>() {
                @Override
                public void onChanged(ArrayList<AccountBean> items) {
                    // Only the first saved account is used, and only when no mobile came with the
                    // extras. The phone is set before the password because the phone watcher
                    // empties the password on every change. A decryption failure is printed and
                    // leaves the password empty.
                    if (items != null && items.size() > 0) {
                        binding.ivSelect.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(mobileFromExtra)) {
                            binding.activityPhoneNumEdt.setText(items.get(0).getMobile());
                            if (!TextUtils.isEmpty(items.get(0).getPwd())) {
                                try {
                                    binding.activityLoginPwdEdt.setText(PasswordCipher.decryptPassword(items.get(0).getPwd()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        binding.ivSelect.setVisibility(View.GONE);
                    }
                }
            });
            // Triggers the accountList emission handled by the observer above.
            model.loadAll();
        } else {
            binding.ivSelect.setVisibility(View.GONE);
        }
        viewModel.getClientFunctionList();
    }

    /**
     * Hands the dialog the current phone text and both mode flags. This activity, which implements
     * AccountSelectCallback, is passed in as the listener.
     */
    private void showAccountManageDialog(View view) {
        String phone = binding.activityPhoneNumEdt.getText().toString();
        new AccountManageDialog(phone, this, passwordLoginMode, usernameLoginEnabled).show(getSupportFragmentManager(), "AccountManageDialog");
    }

    private void onForgetPwdClick(View view) {
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }

    private void onTitleClick(View view) {
    }

    /**
     * LiveData hands its last value to new observers, so the flag is set back to false before the
     * dialog opens; otherwise the dialog would show again on the next delivery. The dialog's
     * confirm action calls doPasswordLogin with the trimmed account and the new password.
     */
    private void onWeakPasswordReset(Boolean reset) {
        if (!Boolean.TRUE.equals(reset)) {
            return;
        }
        viewModel.weakPasswordResetData.setValue(false);
        WeakPasswordResetDialog.show(this, binding.activityPhoneNumEdt.getText().toString().trim(), usernameLoginEnabled, this::doPasswordLogin);
    }

    /**
     * The button is re-enabled for any value so that a failed attempt can be retried. Only the
     * string "true" counts as success. Splash or account-management launches return
     * LOGIN_SUCCESS_RESULT_CODE to the caller; all others open MainActivity. The one-key page is
     * dismissed explicitly because loginAuth runs with auto-finish turned off.
     */
    private void onLoginSuccess(String data) {
        // 不管是否成功都要让登录按钮可用；
        binding.activityLoginBtn.setEnabled(true);
        if ("true".equals(data)) {
            if (fromSplashOrAccount) {
                setResult(LOGIN_SUCCESS_RESULT_CODE);
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            JVerificationInterface.dismissLoginAuthActivity();
        }
    }

    /**
     * Uses the same checks as loginWithCode: an empty phone only shows a toast, while any length
     * other than 11 also turns the phone text red. When statements exist and the box is unticked,
     * the request waits for the agreement dialog, whose confirm ticks the box and then sends it.
     * The getCode callback makes the get-code text unclickable.
     */
    private void requestVerifyCode(View view) {
        String phone = binding.activityPhoneNumEdt.getText().toString().trim();
        if (phone.isEmpty()) {
            CommonUtils.showErrorToast(getString(R.string.inputPhone));
            return;
        }
        if (phone.length() != 11) {
            CommonUtils.showErrorToast(getString(R.string.phoneIncorrectTip));
            setPhoneTextError(true);
            return;
        }
        if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 0
                && !binding.activityAgreementCb.isChecked()) {
            ProtocolAgreementDialog.showDialog(this, () -> {
                binding.activityAgreementCb.setChecked(true);
                viewModel.getCode(LoginActivity.this, phone, 1, map ->
                        binding.activityGetCodeTv.setClickable(false));
            });
            return;
        }
        viewModel.getCode(this, phone, 1, map ->
                binding.activityGetCodeTv.setClickable(false));
    }

    /**
     * Re-enables the get-code text on every result. Only code 1 starts the countdown, which gets a
     * total of 60000 and a step of 1000 (sixty one-second ticks if read as milliseconds) and runs
     * on that same text view.
     */
    private void onCodeResult(Integer code) {
        binding.activityGetCodeTv.setEnabled(true);
        if (1 == code) {
            countDownTimer = new CodeCountDownTimer(binding.activityGetCodeTv, 60000L, 1000L);
            countDownTimer.start();
        }
    }

    /**
     * isNotFastClick filters out rapid repeat taps. The risk event is pushed before validation, so
     * every accepted tap is reported, including those that later fail the checks. The path is
     * chosen by which panel is visible, not by passwordLoginMode: a visible code container means
     * code login.
     */
    private void onLoginButtonClick(View view) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        RiskReporter.getInstance().push(RiskEventEnum.RISK_LOGIN.getEventName());
        if (binding.activityLoginCodeCyt.getVisibility() == View.VISIBLE) {
            loginWithCode();
        } else {
            loginWithPassword();
        }
    }

    /**
     * 10001 turns the code field red and 10002 turns the password field red. The matching text
     * watcher restores the normal colour as soon as the user edits that field. Every other value
     * is ignored.
     */
    private void onErrorMessage(Integer integer) {
        switch (integer) {
            case 10001:
                setCodeTextError(true);
                break;
            case 10002:
                setPasswordTextError(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null or empty list is ignored, so usernameLoginEnabled keeps whatever value it already
        // has.
        viewModel.functionData.observe(this, new Observer<List<ClientFunctionBean>>() {
            @Override
            public void onChanged(List<ClientFunctionBean> clientFunctionBeans) {
                if (clientFunctionBeans != null && !clientFunctionBeans.isEmpty()) {
                    applyClientFunctions(clientFunctionBeans);
                }
            }
        });
    }

    /**
     * Stops at the first entry whose key is CAN_USE_USERNAME_LOGIN and whose enable value is 1.
     * The flag is only ever set to true here, so a later list without that entry leaves it on.
     * switchLoginMode then rebuilds the phone field so that the change shows on the visible form.
     */
    public final void applyClientFunctions(List<ClientFunctionBean> clientFunctionBeanList) {
        for (ClientFunctionBean clientFunctionBean : clientFunctionBeanList) {
            if (clientFunctionBean == null || TextUtils.isEmpty(clientFunctionBean.getKey())) {
                continue;
            }
            if ("CAN_USE_USERNAME_LOGIN".equals(clientFunctionBean.getKey()) && clientFunctionBean.getEnable() == 1) {
                usernameLoginEnabled = true;
                break;
            }
        }
        switchLoginMode(passwordLoginMode);
    }

    /**
     * Bound to taps on the root layout, so tapping outside any field closes the soft keyboard.
     */
    private void hideKeyboard(View view) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(binding.parentLlyt.getWindowToken(), 0);
    }

    /**
     * Flips the mode and empties the password and code fields but keeps the phone. switchLoginMode
     * also unticks the agreement box, so consent has to be given again after every switch.
     */
    private void toggleLoginType(View view) {
        updateAgreementText();
        passwordLoginMode = !passwordLoginMode;
        clearPasswordAndCode();
        switchLoginMode(passwordLoginMode);
        updateAgreementText();
    }

    /**
     * Keeps the phone number. clearAllInputs below also empties it and is used when leaving the
     * one-key page.
     */
    public final void clearPasswordAndCode() {
        binding.activityLoginPwdEdt.setText("");
        binding.activityLoginCodeEdt.setText("");
    }

    public final void clearAllInputs() {
        binding.activityPhoneNumEdt.setText("");
        binding.activityLoginPwdEdt.setText("");
        binding.activityLoginCodeEdt.setText("");
    }

    /**
     * Each watcher resets its own field's error colour on any edit, so a red highlight lasts only
     * until the next keystroke.
     */
    public final void initListeners() {
        binding.ivSelect.setOnClickListener(this::showAccountManageDialog);
        binding.ivClear.setOnClickListener(this::onClearPhoneClick);
        binding.activityPhoneNumEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any phone edit wipes the password, so a password filled in for one account is
                // never sent with a different number. Code that prefills both fields must
                // therefore set the phone first.
                binding.activityLoginPwdEdt.setText("");
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }

                LoginActivity.this.setPhoneTextError(false);

            }
        });
        binding.activityLoginCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LoginActivity.this.setCodeTextError(false);
            }
        });
        binding.activityLoginPwdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LoginActivity.this.setPasswordTextError(false);
            }
        });
    }

    private void onClearPhoneClick(View view) {
        // Emptying the text fires the phone watcher, which then hides this icon and clears the
        // password as well.
        binding.activityPhoneNumEdt.setText("");
    }

    /**
     * Confirm path of the agreement dialog for code login. It ticks the box and then repeats the
     * end of loginWithCode with the values that were already validated.
     */
    private void loginByCodeAfterAgreement(String phone, String verificationCode) {
        binding.activityAgreementCb.setChecked(true);
        initThirdPartySdks();
        binding.activityLoginBtn.setEnabled(false);
        viewModel.verifyCodeLogin(phone, verificationCode, binding.activityLoginInviteEdt.getText().toString());
        // An empty tenantId triggers getClientNoSecureData alongside the login request. The same
        // check follows every login call in this class.
        if (TextUtils.isEmpty(UserSession.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    /**
     * Confirm path of the agreement dialog for password login. It ticks the box and sends the
     * validated account and password with the current usernameLoginEnabled flag.
     */
    private void loginByPwdAfterAgreement(String account, String password) {
        binding.activityAgreementCb.setChecked(true);
        initThirdPartySdks();
        viewModel.loginPwd(account, password, "", usernameLoginEnabled);
        if (TextUtils.isEmpty(UserSession.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    /**
     * Launches from the splash ad or account management skip one-key login. Otherwise pre-login
     * runs only if the SDK reports verification as available and initialised, with a timeout of
     * 5000. The manual form is made visible only on the branches that do not open the one-key
     * page. updateBackButton runs on every branch after Constant.isPreLogin is settled, because
     * its choice depends on that flag.
     */
    public final void checkPreLogin() {
        if (fromSplashOrAccount) {
            //来自闪屏广告或账号管理时，直接显示输入框，不显示一键登录；
            binding.parentLlyt.setVisibility(View.VISIBLE);
            updateBackButton();
        } else if (JVerificationInterface.checkVerifyEnable(this) && JVerificationInterface.isInitSuccess()) {
            final int timeout = 5000;
            JVerificationInterface.preLogin(this, timeout, new PreLoginListener() {
                @Override
                public void onResult(int code, String content, JSONObject jsonObject) {
                    Log.e("jiguang", "预取号 code = " + code + " content = " + content);
                    // Only code 7000 sets the shared static flag that startOneKeyLogin and
                    // updateBackButton both read.
                    Constant.isPreLogin = (7000 == code);
                    if (Constant.isPreLogin) {
                        startOneKeyLogin();
                    } else {
                        binding.parentLlyt.setVisibility(View.VISIBLE);
                    }
                    updateBackButton();
                }
            });
        } else {
            binding.parentLlyt.setVisibility(View.VISIBLE);
            updateBackButton();
        }
    }

    /**
     * Used for splash-ad or account-management launches: the back arrow simply closes the screen.
     */
    private void onBackClick(View view) {
        backRequested = true;
        finish();
    }

    /**
     * Used after a successful pre-login: back from the manual form reopens the one-key page
     * instead of leaving. backRequested makes a later non-6000 result from that page finish the
     * activity.
     */
    private void onPreLoginBackClick(View view) {
        backRequested = true;
        startOneKeyLogin();
    }

    /**
     * AccountSelectCallback hook: hides the account selector and empties the phone and password
     * fields.
     */
    @Override
    public void clear() {
        binding.ivSelect.setVisibility(View.GONE);
        binding.activityPhoneNumEdt.setText("");
        binding.activityLoginPwdEdt.setText("");
    }

    /**
     * Returns at once unless pre-login succeeded. customViewClicked is reset so that each page
     * starts unflagged. setupOneKeyLoginUi installs the custom layout before loginAuth opens the
     * page with a 15000 timeout.
     */
    public final void startOneKeyLogin() {
        if (!Constant.isPreLogin) {
            return;
        }
        customViewClicked = false;
        setupOneKeyLoginUi();
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(false);
        settings.setTimeout(15 * 1000); //设置超时时间
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.e("jiguang", "UI操作 cmd = " + cmd + " msg = " + msg);
                // On event cmd 1 the activity finishes, unless it is already closing or a custom
                // button was clicked. A clicked button means the user picked manual login, so the
                // form behind the page has to stay.
                if (cmd == 1) {
                    if (isFinishing() || isDestroyed() || customViewClicked) {
                        return;
                    }
                    finish();
                }
            }
        });
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject jsonObject) {
                Log.e("jiguang", "一键登录 code = " + code + " operator = " + operator + " tokenLen = " + (content == null ? 0 : content.length()));
                // Code 6000 passes the returned token to oneKeyLogin, and success then arrives
                // through loginSucData. Any other result finishes the activity only if back had
                // been pressed; otherwise the screen stays as it is.
                if (code == 6000) {
                    viewModel.oneKeyLogin(content);
                } else {
                    if (backRequested) {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The forever observer is detached before super.onDestroy. The countdown is cancelled so
        // it no longer drives the get-code view of a finished screen, and backRequested is
        // cleared.
        viewModel.loginSucData.removeObserver(loginSucObserver);
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        backRequested = false;
    }

    /**
     * Builds the custom one-key page: two mode buttons, a tip and a title. Both buttons sit 120 dp
     * above the bottom edge, since topMargin is the screen height in dp minus 120. Horizontally,
     * one side gets 100 dp and the other gets width minus 170 dp. For example, on a 360 dp wide
     * screen the SMS button has a 100 dp left and 190 dp right margin, leaving a 70 dp strip; the
     * password button mirrors this.
     */
    public final void setupOneKeyLoginUi() {
        float screenHeightDp = ScreenUtils.getScreenHeightInDp(this);
        View register = LayoutInflater.from(this).inflate(R.layout.view_login_way_sms, null);
        View password = LayoutInflater.from(this).inflate(R.layout.view_login_way_password, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = CommonUtils.dp2px(this, 100f);
        layoutParams.rightMargin = ScreenUtils.getWidth(this) - CommonUtils.dp2px(this, 170f);
        layoutParams.topMargin = CommonUtils.dp2px(this, screenHeightDp - 120);
        register.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.leftMargin = ScreenUtils.getWidth(this) - CommonUtils.dp2px(this, 170f);
        layoutParams2.rightMargin = CommonUtils.dp2px(this, 100f);
        layoutParams2.topMargin = CommonUtils.dp2px(this, screenHeightDp - 120);
        password.setLayoutParams(layoutParams2);

        View tip = LayoutInflater.from(this).inflate(R.layout.view_one_key_login_tip, null);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.setMargins(0, CommonUtils.dp2px(this, 276f), 0, 0);
        tip.setLayoutParams(layoutParams4);

        View title = LayoutInflater.from(this).inflate(R.layout.view_one_key_login_title, null);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams5.setMargins(0, 0, 0, 0);
        title.setLayoutParams(layoutParams5);

        // Holds one or two agreement entries from STATEMENT_NAME_LIST. A title containing the
        // privacy keyword links to the privacy URL, and any other title links to the user URL, so
        // two privacy-titled statements would both open the privacy page.
        List<PrivacyBean> privacyBeanList = new ArrayList<>(2);

        String privacyUrl = UserSession.getProtocolPrivacy();
        String userUrl = UserSession.getProtocolUser();
        Log.e("jiguang", "privacyUrl = " + privacyUrl + " userUrl = " + userUrl);

        if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 1) {
            String statementName0 = Constant.STATEMENT_NAME_LIST[0].getTitle();
            String statementName1 = Constant.STATEMENT_NAME_LIST[1].getTitle();
            privacyBeanList.add(new PrivacyBean(statementName0, statementName0.contains("隐私")? privacyUrl : userUrl, ""));
            privacyBeanList.add(new PrivacyBean(statementName1, statementName1.contains("隐私")? privacyUrl : userUrl, ""));
        } else if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 0) {
            String statementName0 = Constant.STATEMENT_NAME_LIST[0].getTitle();
            privacyBeanList.add(new PrivacyBean(statementName0, statementName0.contains("隐私")? privacyUrl : userUrl, ""));
        }

        // The privacy checkbox starts unticked, so the one-key page also asks for consent before
        // the login button can be used.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                // 沉浸式状态栏
                .setStatusBarColorWithNav(true)
                // 自定义授权界面背景图片
                .setAuthBGImgPath("shape_bg_onekey_login")
                // 设置导航栏背景颜色
                .setNavColor(Color.TRANSPARENT)
                // 设置导航栏标题颜色
                .setNavTextColor(0xff022918)
                // 隐藏返回按钮
                .setNavReturnBtnHidden(true)
                .setNavText("")
                // 设置 logo 图片宽度
                .setLogoWidth(88)
                // 设置 logo 图片高度
                .setLogoHeight(88)
                // 是否隐藏 logo 图标
                .setLogoHidden(false)
                // logo Y 轴偏移量
                .setLogoOffsetY(98)
                // 手机号码字体颜色
                .setNumberColor(0xff000000)
                // 设置手机号码字体大小
                .setNumberSize(28)
                // 手机号码 Y 轴偏移量
                .setNumFieldOffsetY(226)
                //手机号是否加粗
                .setNumberTextBold(true)
                //slogan字体颜色
                .setSloganTextColor(0x0)
                //slogan字体大小
                .setSloganTextSize(14)
                //slogan Y轴偏移量
                .setSloganOffsetY(0)
                //slogan Y轴偏移量
                .setSloganOffsetY(276)
                .setLogBtnText(getString(R.string.one_key_login))
                // 设置登录按钮Y轴偏移量
                .setLogBtnOffsetY(407)
                // 设置登录按钮宽度
                .setLogBtnWidth(380)
                // 设置登录按钮高度
                .setLogBtnHeight(60)
                // 设置登录按钮文字颜色
                .setLogBtnTextColor(Color.WHITE)
                // 设置登录按钮字体大小
                .setLogBtnTextSize(17)
                //登录按钮字体是否加粗
                .setLogBtnTextBold(true)
                // 设置登录按钮背景图片
                .setLogBtnImgPath("shape_bg_theme_r30")
                // 设置隐私条款是否默认勾选
                .setPrivacyState(false)
                // 设置协议文本是否居中显示
                .setPrivacyTextCenterGravity(true)
                // 设置复选框是否隐藏
                .setPrivacyCheckboxHidden(false)
                //隐私页面文案大小
                .setPrivacyTextSize(12)
                //隐私条款名称颜色
                .setAppPrivacyColor(getColor(R.color.main_color50), getColor(R.color.main_color))
                //隐私页面文案距离左右边界的距离
                .setPrivacyMarginL(50)
                .setPrivacyMarginR(50)
                //隐私页面条款文案
                .setPrivacyText(getString(R.string.onKeyLoginTIp1), getString(R.string.onKeyLoginTIp2))
                //设置条款名称加载书名号
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyOffsetY(300)
                // 设置复选框勾选图片
                .setCheckedImgPath("checkbox_true_onekey_login")
                // 设置复选框未勾选图片
                .setUncheckedImgPath("checkbox_false_onekey_login")
                //复选框高宽
                .setPrivacyCheckboxSize(16)
                .setPrivacyNameAndUrlBeanList(privacyBeanList)
                // 添加自定义控件
                .addCustomView(register, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // customViewClicked is set before dismissing, so a cmd 1 page event after
                        // this point is ignored instead of finishing the activity. This button
                        // switches to code mode with all fields empty and reveals the form.
                        customViewClicked = true;
                        passwordLoginMode = false;
                        clearAllInputs();
                        switchLoginMode(passwordLoginMode);
                        binding.parentLlyt.setVisibility(View.VISIBLE);
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                })
                .addCustomView(password, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Same as the SMS button, but it selects password mode.
                        customViewClicked = true;
                        passwordLoginMode = true;
                        clearAllInputs();
                        switchLoginMode(passwordLoginMode);
                        //自定义控件的点击监听
                        binding.parentLlyt.setVisibility(View.VISIBLE);
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                })
                .addCustomView(tip, false, null)
                ;
        // The navigation title is added only for splash-ad or account-management launches, and
        // clicking it only dismisses the page.
        if (fromSplashOrAccount) {
            builder.addNavControlView(title, new JVerifyUIClickCallback() {
                @Override
                public void onClicked(Context context, View view) {
                    //自定义控件的点击监听
                    JVerificationInterface.dismissLoginAuthActivity();
                }
            });
        }

        JVerificationInterface.setCustomUIWithConfig(builder.build());
    }

    /**
     * Rebuilds the form for the given mode and always unticks the agreement box. In password mode
     * with username login on, the phone field accepts the characters of R.string.email_digits up
     * to 16 long, hides the country code and takes the dp_22 margin. In every other case it
     * accepts only digits, at most 11, with the country code shown.
     */
    public final void switchLoginMode(boolean passwordMode) {
        updateAgreementText();
        if (passwordMode) {
            binding.tvLoginTitle.setText(getString(R.string.passwordLogin));
            binding.tvLoginSubTitle.setText("");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.activityPhoneNumEdt.getLayoutParams();
            if (usernameLoginEnabled) {
                binding.tvCountryCode.setVisibility(View.GONE);
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_22);
                binding.activityPhoneNumEdt.setHint(getString(R.string.inputPhoneAndAccount));
                binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance(this.getString(R.string.email_digits)));
                InputFilter[] filters = {new InputFilter.LengthFilter(16)};
                binding.activityPhoneNumEdt.setFilters(filters);
            } else {
                binding.tvCountryCode.setVisibility(View.VISIBLE);
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
                binding.activityPhoneNumEdt.setHint(getString(R.string.inputPhone));
                binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                binding.activityPhoneNumEdt.setFilters(filters);
            }
            binding.activityPhoneNumEdt.requestLayout();
            binding.activityLoginCodeCyt.setVisibility(View.GONE);
            binding.activityLoginPwdClt.setVisibility(View.VISIBLE);
            binding.activityLoginTypeTv.setText(getString(R.string.codeLogin));
            binding.inviteLlyt.setVisibility(View.INVISIBLE);
            binding.activityLoginBtn.setText(getString(R.string.login));
            binding.activityLoginSwitchIv.setImageResource(R.mipmap.login_icon_yzm);
            binding.activityAgreementCb.setChecked(false);
        } else {
            binding.tvLoginTitle.setText(getString(R.string.loginOrReg));
            binding.tvLoginSubTitle.setText(getString(R.string.loginSubTitle));
            binding.activityLoginCodeCyt.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.activityPhoneNumEdt.getLayoutParams();
            binding.tvCountryCode.setVisibility(View.VISIBLE);
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
            binding.activityPhoneNumEdt.requestLayout();
            binding.activityPhoneNumEdt.setHint(getString(R.string.inputPhone));
            binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
            binding.activityPhoneNumEdt.setFilters(filters);
            binding.activityLoginPwdClt.setVisibility(View.GONE);
            binding.activityLoginTypeTv.setText(getString(R.string.passwordLogin));
            binding.activityLoginBtn.setText(getString(R.string.loginRegisterLogin));
            // The invite row follows the latest inviteCodeEnableData value, and a null value
            // counts as disabled.
            if (viewModel.inviteCodeEnableData.getValue() != null && viewModel.inviteCodeEnableData.getValue()) {
                binding.inviteLlyt.setVisibility(View.VISIBLE);
            } else {
                binding.inviteLlyt.setVisibility(View.INVISIBLE);
            }
            binding.activityLoginSwitchIv.setImageResource(R.mipmap.regsiter_icon_mm1);
            binding.activityAgreementCb.setChecked(false);
        }
    }

    /**
     * Called back from WeakPasswordResetDialog with the account and the new password. It skips
     * loginWithPassword's field checks and agreement prompt and submits directly, using the
     * usernameLogin value the dialog passes back.
     */
    public final void doPasswordLogin(String phone, String newPassword, boolean usernameLogin) {
        initThirdPartySdks();
        binding.activityLoginBtn.setEnabled(false);
        viewModel.loginPwd(phone, newPassword, "", usernameLogin);
        if (TextUtils.isEmpty(UserSession.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    /**
     * Each span opens AgreementActivity with the given agreement id and is drawn in main_color
     * without an underline.
     */
    public final ClickableSpan createAgreementSpan(final String agreementID) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                intent.putExtra("agreementId", agreementID);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(LoginActivity.this.getColor(R.color.main_color));
            }
        };
    }

    /**
     * Formats the agreement line for the current mode with one or two statement titles and turns
     * each title into a link. Each span reaches one character past the title on both sides; a
     * title of length 4 found at index 10 gets the span [9, 15). The formatted text must therefore
     * contain each title with at least one character before it, or setSpan receives a negative
     * start. With no statements, the whole agreement row is hidden.
     */
    public final void updateAgreementText() {
        String tips = getString(R.string.loginAgreementTip);
        if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 1) {
            String statementName0 = Constant.STATEMENT_NAME_LIST[0].getTitle();
            String statementName1 = Constant.STATEMENT_NAME_LIST[1].getTitle();
            if (passwordLoginMode) {
                tips = getString(R.string.loginAgreementTipNotRegist, statementName0, statementName1);
            } else {
                tips = getString(R.string.loginAgreementTip, statementName0, statementName1);
            }

            SpannableString spannableString = new SpannableString(tips);
            spannableString.setSpan(createAgreementSpan(Constant.STATEMENT_NAME_LIST[0].getAgreementId()), tips.indexOf(statementName0) - 1,
                    tips.indexOf(statementName0) + statementName0.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(createAgreementSpan(Constant.STATEMENT_NAME_LIST[1].getAgreementId()), tips.indexOf(statementName1) - 1,
                    tips.indexOf(statementName1) + statementName1.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.activityAgreementTv.setGravity(Gravity.TOP);
            binding.activityAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
            binding.activityAgreementTv.setText(spannableString);
        } else if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 0) {
            String statementName0 = Constant.STATEMENT_NAME_LIST[0].getTitle();
            if (passwordLoginMode) {
                tips = getString(R.string.loginAgreementPrivaceTipNotRegist, statementName0);
            } else {
                tips = getString(R.string.loginAgreementPrivaceTip, statementName0);
            }
            SpannableString spannableString = new SpannableString(tips);
            spannableString.setSpan(createAgreementSpan(Constant.STATEMENT_NAME_LIST[0].getAgreementId()), tips.indexOf(statementName0) - 1,
                    tips.indexOf(statementName0) + statementName0.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.activityAgreementTv.setGravity(Gravity.TOP);
            binding.activityAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
            binding.activityAgreementTv.setText(spannableString);
        } else {
            binding.activityCodeLoginAgreementLlyt.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the row's space in the layout. The row is shown only in
     * code mode when invites are enabled.
     */
    private void updateInviteVisibility(Boolean inviteCodeEnableData) {
        if (inviteCodeEnableData && !passwordLoginMode) {
            binding.inviteLlyt.setVisibility(View.VISIBLE);
        } else {
            binding.inviteLlyt.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The back arrow closes the screen for splash-ad or account-management launches. After a
     * successful pre-login it returns to the one-key page instead. In every other case it is
     * hidden.
     */
    public final void updateBackButton() {
        if (fromSplashOrAccount) {
            binding.layoutTitle.imageBack.setVisibility(View.VISIBLE);
            binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        } else if (Constant.isPreLogin) {
            binding.layoutTitle.imageBack.setVisibility(View.VISIBLE);
            binding.layoutTitle.imageBack.setOnClickListener(this::onPreLoginBackClick);
        } else {
            binding.layoutTitle.imageBack.setVisibility(View.GONE);
        }
        // The bar's word Back shows and hides with the arrow.
        binding.layoutTitle.getRoot().setVisibility(binding.layoutTitle.imageBack.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only type 0 is handled. It fills the phone and then the decrypted password, in that order
     * because the phone watcher clears the password.
     */
    @Override
    public void lastFirst(Integer type, AccountBean accountBean) {
        if (type == 0) {
            binding.activityPhoneNumEdt.setText(accountBean.getMobile());
            if (!TextUtils.isEmpty(accountBean.getPwd())) {
                try {
                    binding.activityLoginPwdEdt.setText(PasswordCipher.decryptPassword(accountBean.getPwd()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Checks run in this order: phone not empty, phone exactly 11 characters, code not empty. Only
     * the length failure also turns the field red. Code login always applies the phone rule, even
     * when username login is on. The button stays disabled until onLoginSuccess enables it again.
     */
    public final void loginWithCode() {
        String phone = binding.activityPhoneNumEdt.getText().toString().trim();
        String verificationCode = binding.activityLoginCodeEdt.getText().toString().trim();
        if (phone.isEmpty()) {
            CommonUtils.showErrorToast(getString(R.string.inputPhone));
            return;
        }
        if (phone.length() != 11) {
            CommonUtils.showErrorToast(getString(R.string.phoneIncorrectTip));
            setPhoneTextError(true);
            return;
        }
        if (verificationCode.isEmpty()) {
            CommonUtils.showErrorToast(getString(R.string.verificationCodePlaceholder));
            return;
        }
        if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 0
                && !binding.activityAgreementCb.isChecked()) {
            ProtocolAgreementDialog.showDialog(this, () -> loginByCodeAfterAgreement(phone, verificationCode));
            return;
        }
        initThirdPartySdks();
        binding.activityLoginBtn.setEnabled(false);
        viewModel.verifyCodeLogin(phone, verificationCode, binding.activityLoginInviteEdt.getText().toString());
        if (TextUtils.isEmpty(UserSession.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    /**
     * The account rules depend on usernameLoginEnabled. With it off, the account must be exactly
     * 11 characters. With it on, it must be at least 8, so a 7-character name is rejected and a
     * 16-character one, the field's limit, passes. The password is trimmed before the empty check,
     * so a password of only spaces counts as empty.
     */
    public final void loginWithPassword() {

        String account = binding.activityPhoneNumEdt.getText().toString().trim();
        String password = binding.activityLoginPwdEdt.getText().toString().trim();
        if (account.isEmpty()) {
            CommonUtils.showErrorToast(getString(usernameLoginEnabled ? R.string.inputPhoneAndAccount : R.string.inputPhone));
            return;
        }
        if (!usernameLoginEnabled && account.length() != 11) {
            CommonUtils.showErrorToast(getString(R.string.phoneIncorrectTip));
            setPhoneTextError(true);
            return;
        }
        if (usernameLoginEnabled && account.length() < 8) {
            CommonUtils.showErrorToast(getString(R.string.account_incorrect_tip));
            return;
        }
        if (password.isEmpty()) {
            CommonUtils.showErrorToast(getString(R.string.passwordPlaceholder));
            return;
        }
        if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 0
                && !binding.activityAgreementCb.isChecked()) {
            ProtocolAgreementDialog.showDialog(this, () -> loginByPwdAfterAgreement(account, password));
            return;
        }
        initThirdPartySdks();
        binding.activityLoginBtn.setEnabled(false);
        viewModel.loginPwd(account, password, "", usernameLoginEnabled);
        if (TextUtils.isEmpty(UserSession.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    public final void setCodeTextError(boolean error) {
        if (error) {
            binding.activityLoginCodeEdt.setTextColor(getResources().getColor(R.color.color_FFEB5757));
        } else {
            binding.activityLoginCodeEdt.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    /**
     * Besides the colour, this also resyncs the clear icon with the text: hidden when the field is
     * empty and shown otherwise.
     */
    public final void setPhoneTextError(boolean error) {
        if (error) {
            binding.activityPhoneNumEdt.setTextColor(getResources().getColor(R.color.color_FFEB5757));
        } else {
            binding.activityPhoneNumEdt.setTextColor(getResources().getColor(R.color.main_color));
        }
        if (TextUtils.isEmpty(binding.activityPhoneNumEdt.getText())) {
            binding.ivClear.setVisibility(View.GONE);
        } else {
            binding.ivClear.setVisibility(View.VISIBLE);
            if (error) {
                binding.ivClear.setImageResource(R.mipmap.icon_edt_clear);
            } else {
                binding.ivClear.setImageResource(R.mipmap.icon_edt_clear);
            }
        }
    }

    public final void setPasswordTextError(boolean error) {
        if (error) {
            binding.activityLoginPwdEdt.setTextColor(getResources().getColor(R.color.color_FFEB5757));
        } else {
            binding.activityLoginPwdEdt.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * In password mode with username login on, the account is written first and the mobile second,
     * so when both exist the mobile is what remains. The password is decrypted only in password
     * mode. If decryption throws, the phone is already set and the password stays empty. Code mode
     * fills only the mobile.
     */
    @Override
    public void selected(AccountBean item) {
        if (item == null) {
            return;
        }
        String mobile = item.getMobile();
        String account = item.getAccount();
        try {
            if (passwordLoginMode) {
                if (usernameLoginEnabled) {
                    if (TextUtils.isEmpty(account) && TextUtils.isEmpty(mobile)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(account)) {
                        binding.activityPhoneNumEdt.setText(account);
                    }
                    if (!TextUtils.isEmpty(mobile)) {
                        binding.activityPhoneNumEdt.setText(mobile);
                    }
                    binding.activityLoginPwdEdt.setText(PasswordCipher.decryptPassword(item.getPwd()));
                } else {
                    if (TextUtils.isEmpty(mobile)) {
                        return;
                    }
                    binding.activityPhoneNumEdt.setText(mobile);
                    binding.activityLoginPwdEdt.setText(PasswordCipher.decryptPassword(item.getPwd()));
                }
            } else {
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                binding.activityPhoneNumEdt.setText(mobile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化第三方SDK
     */
    public final void initThirdPartySdks() {
        // Runs each time a login is actually submitted. TrackManager is initialised first because
        // the CoreRuntimeKit call below reads its analytics SDK.
        TrackManager.getInstance().init(getApplication(), getString(R.string.channel));
        //崩溃后不结束进程
        UMCrash.enableKillProcessAfterCrash(false);
        // 友盟统计初始化；
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.channel));
        CoreRuntimeKit.init(getApplication(), null, TrackManager.getInstance().getAnalyticsSDK());
    }
}
