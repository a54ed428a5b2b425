/*
 * Shows the signed-in user's profile screen from values cached in Constant and sends taps to
 * sub-screens for name, avatar, phone, password, email, certification, privacy, account management
 * and cancellation. initData draws the cached values, wires click handlers and LiveData observers
 * on MineViewModule, then requests server config and email status; initViewObservable reacts to
 * those replies. EventBus messages and onResume re-request user and email data, and showUserData
 * redraws from Constant whenever userData emits. A picked avatar arrives in onActivityResult,
 * which stores its path in Constant.path so later redraws prefer it over Constant.headUrl. When
 * Constant.switchAccount is set on resume, the connection is stopped and then restarted after the
 * next user data reply.
 */
package com.smart.oem.client.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.account.AccountManageActivity;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.bean.UserDataRes;
import com.smart.oem.client.email.EmailBindUnbindActivity;
import com.smart.oem.client.index.MineViewModule;
import com.smart.oem.client.login.AboutUsActivity;
import com.smart.oem.client.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding2.PersonalBinding;

import imagepicker.CacheUtils;
import imagepicker.MediaUtils;
import imagepicker.VersionUtils;

import session.UserSession;

import connection.ConnectionManager;

import util.ClickUtils;
import util.CommonUtils;
import util.Logger;

import app.data.account.PermissionRepository;

import track.TrackManager;

import config.AiraChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalActivity extends BaseActivity<PersonalBinding, MineViewModule> {

    /**
     * Kept so submitNickname can read the text typed into the dialog that showModifyNameDialog
     * last opened; it is null until that dialog has been shown once.
     */
    public TwoBtnEdtAlertDialog editNameDialog;
    /**
     * Request code given to the image picker and matched again in onActivityResult.
     */
    public int pickPhotoRequestCode = 301;
    /**
     * Set in onResume during an account switch and cleared by showUserData, which then restarts
     * the ConnectionManager; it carries the pending restart across the asynchronous user data
     * request.
     */
    public boolean pendingAccountSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy; onEvent only receives messages while this
        // registration is active.
        EventBus.getDefault().register(this);

        binding.layoutTitle.tvTitle.setText(getString(R.string.minePersonal));
        //返回
        binding.layoutTitle.imageBack.setOnClickListener(v -> goBack(v));
        binding.mineNameTv.setText(TextUtils.isEmpty(Constant.userName) ? "" : Constant.userName);
        String strPhone = "";
        if(TextUtils.isEmpty(Constant.phoneNum)){
            binding.tvPhoneNum.setText(getString(R.string.not_bind));
        }else {
            // Masks the middle of the number: indexes 3 up to length-5 become '*', keeping the
            // first three and last four characters, e.g. 13812345678 (11 chars) becomes
            // 138****5678. A number of 4 or fewer characters leaves strPhone empty, so a blank
            // label is shown.
            if (Constant.phoneNum.length() > 4) {
                byte[] bytes = Constant.phoneNum.getBytes();
                for (int i = 3; i < Constant.phoneNum.length()-4; i++) {
                    bytes[i] = '*';
                }
                strPhone = new String(bytes);
            }
            binding.tvPhoneNum.setText(strPhone);
        }


        Logger.i("headerUrl",Constant.headUrl);
        RequestOptions options = new RequestOptions();
        AiraChecker.isAira();
        options.placeholder(R.mipmap.user_tx).circleCrop();
        AiraChecker.isAira();
        // A locally picked avatar path, set in onActivityResult, takes precedence over the server
        // URL; if loading fails the default avatar resource is shown.
        if(TextUtils.isEmpty(Constant.path)){
            Glide.with(this).asBitmap().load(Constant.headUrl).error(R.mipmap.user_tx).apply(options).into(binding.mineHeadIv);
        }else {
            Glide.with(this).asBitmap().load(Constant.path).error(R.mipmap.user_tx).apply(options).into(binding.mineHeadIv);

        }

        //点击设置头像
        binding.llUserHeader.setOnClickListener(v -> openImagePicker(v));


        binding.mineModifyNameLlyt.setOnClickListener(v -> showModifyNameDialog(v));

        binding.llytPwdChange.setOnClickListener(v -> openPasswordChange(v));
        //退出登录
        viewModel.logoutData.observe(this, bean -> logout(bean));
        //账号注销
        binding.llytAccountCancel.setOnClickListener(v -> openAccountCancel(v));
        //关于我们
        binding.llytAboutUs.setOnClickListener(v -> openAboutUs(v));
        //账号管理
        binding.llytAccountManage.setOnClickListener(v -> openAccountManage(v));
        //设置手机号码
        binding.llPhoneNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalActivity.this, ModifyPhoneActivity.class);
                // Tells the phone screen whether to bind a first number or change the current one,
                // depending on whether Constant.phoneNum is empty.
                intent.putExtra("action", TextUtils.isEmpty(Constant.phoneNum)?"BIND":"CHANGE");
                startActivity(intent);
            }
        });
        //private settings
        binding.llytPrivacySettings.setOnClickListener(v -> openPrivacySettings(v));
        binding.llComplaintFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalActivity.this, ComplaintFeedbackActivity.class));
            }
        });
        binding.llCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An already verified user gets no action from this row.
                if (Constant.isRealName) {
                    return;
                }
                startActivity(new Intent(PersonalActivity.this, RealNameCertificationActivity.class));
            }
        });


        viewModel.updateUserNameData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                updateUserName(s);
            }
        });
        // First draw of the certification label from the cached flag; refreshCertificationStatus
        // and showUserData rewrite it later.
        binding.tvCertification.setText(getString(Constant.isRealName ? R.string.haveFinished : R.string.unverified));
        viewModel.userData.observe(this, new Observer<UserDataRes>() {
            @Override
            public void onChanged(UserDataRes userDataRes) {
                showUserData(userDataRes);
            }
        });
        binding.flEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps that ClickUtils reports as too fast.
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }

                // Passes the last email status so the next screen starts from it; before
                // getEmailStatus has replied the value is null and the extra is left out.
                EmailBean emailData = viewModel.emailResult.getValue();
                Intent intent = new Intent(PersonalActivity.this, EmailBindUnbindActivity.class);
                if (emailData != null) {
                    intent.putExtra("email", emailData);
                }
                startActivity(intent);
            }
        });
        //获取服务端配置
        viewModel.getPublicServerConfig(new String[]{"PUBLIC_EMAIL_PASSWD", "PUBLIC_SETTING_PASSWORD_RULE"});
        //获取邮箱状态
        viewModel.getEmailStatus();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.emailResult.observe(this, new Observer<EmailBean>() {
            @Override
            public void onChanged(EmailBean emailBean) {
                // The masked address is shown only when an email is bound and a masked form
                // exists; otherwise "not set" is shown. The password label is set independently of
                // the binding.
                if (emailBean.isBound()) {
                    if (TextUtils.isEmpty(emailBean.getEmailMasked())) {
                        binding.tvEmail.setText(getString(R.string.notSetting));
                    } else {
                        binding.tvEmail.setText(emailBean.getEmailMasked());
                    }
                } else {
                    binding.tvEmail.setText(getString(R.string.notSetting));
                }
                if (emailBean.isHasPassword()) {
                    binding.tvPasswordStatus.setText(getString(R.string.edit));
                } else {
                    binding.tvPasswordStatus.setText(getString(R.string.notSetting));
                }

            }
        });
        viewModel.systemConfigs.observe(this, new Observer<List<ServerConfigBean>>() {
            @Override
            public void onChanged(List<ServerConfigBean> serverConfigBeans) {
                // A null or empty list leaves the email row's visibility as it was.
                if (serverConfigBeans == null || serverConfigBeans.isEmpty()) {
                    return;
                }
                for (ServerConfigBean serverConfigBean : serverConfigBeans) {
                    // Only "1" shows the email row; "0" or any other value hides it. The loop
                    // returns at the first entry with this key, so later duplicates are ignored,
                    // and without such an entry the row is left unchanged.
                    if ("PUBLIC_EMAIL_PASSWD".equals(serverConfigBean.getConfigKey())) {
                        //0关闭1开启
                        if ("0".equals(serverConfigBean.getValue())) {
                            binding.flEmail.setVisibility(View.GONE);
                        } else if ("1".equals(serverConfigBean.getValue())) {
                            binding.flEmail.setVisibility(View.VISIBLE);
                        } else {
                            binding.flEmail.setVisibility(View.GONE);
                        }
                        return;
                    }
                }
            }
        });

    }

    private void refreshCertificationStatus() {
        binding.tvCertification.setText(getString(Constant.isRealName ? R.string.haveFinished : R.string.unverified));
    }


    private void openAccountCancel(View v) {
        startActivity(new Intent(PersonalActivity.this, AccountCancelActivity.class));
    }

    //打开关于我们页面
    private void openAboutUs(View v) {
        startActivity(new Intent(PersonalActivity.this, AboutUsActivity.class));
    }

    //打开账号管理页面
    private void openAccountManage(View view) {
        startActivity(new Intent(PersonalActivity.this, AccountManageActivity.class));
    }

    //打开隐私设置页面
    private void openPrivacySettings(View view) {
        startActivity(new Intent(PersonalActivity.this, PrivacySettingsActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked; the result code is not.
        if (requestCode == pickPhotoRequestCode && data != null) {
            TrackManager.getInstance().cTrack("client_function_phone_update_photo");
            // The picker returns its selection under "select_result"; only the first entry is used
            // because the picker is started in single-selection mode.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");

            Log.e("TAG", "onActivityResult: images.get(0)" );
            VersionUtils.isAndroidQ();
            // Reports result code 202 to whichever activity started this screen as soon as any
            // picker result arrives, even before the image is checked.
            setResult(202);

            // A null or empty selection only shows the failure toast and changes nothing.
            if (images != null && images.size() > 0) {
                // Paths ending in "jpg" are used directly as files. Any other path is first
                // resolved to a content Uri for display, and the picked path itself is uploaded.
                if (images.get(0).endsWith("jpg")) {
                    String path = images.get(0);
                    // Putting the path in Constant.path makes later redraws in initData and
                    // showUserData load this file instead of Constant.headUrl.
                    Constant.tempPath = path;
                    Constant.path = path;
                    File file2 = new File(path);
                    Logger.e("TAG", "onActivityResult: " + file2.getAbsolutePath());
                    // The upload is started with type "jpg" and purpose "headimg" in both
                    // branches, whatever the file's actual extension.
                    viewModel.uploadConfigImgStep1(file2, "jpg", "headimg");
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.mipmap.user_btn_tx).circleCrop();
                    Glide.with(this).asBitmap().load(images.get(0)).apply(options).into(binding.mineHeadIv);


                } else {
                    // Glide is given a content Uri built from the path rather than the raw path
                    // string.
                    Uri uri = MediaUtils.getImageContentUri(this, images.get(0));
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.mipmap.user_btn_tx).circleCrop();
                    Glide.with(this).asBitmap().load(uri).apply(options).into(binding.mineHeadIv);
                    String path = images.get(0);
                    Constant.tempPath = path;
                    Constant.path = path;
                    File file2 = new File(path);
                    Log.e("TAG", "androidQ onActivityResult: " + file2.getAbsolutePath());
                    viewModel.uploadConfigImgStep1(file2, "jpg", "headimg");

                }
            } else {
                CommonUtils.showToast(getString(R.string.getPicFail));
            }
        }
    }

    /**
     * Opens the gallery picker for a single image, without camera or preview, cropped to a 1:1
     * square; the pick comes back to onActivityResult under pickPhotoRequestCode.
     */
    private void openImagePicker(View view) {
        CacheUtils.builder()
                .useCamera(false)
                .setCrop(true)
                .setCropRatio(1f)
                .setSingle(true)
                .canPreview(false)
                .start(PersonalActivity.this, pickPhotoRequestCode);
    }

    /**
     * Runs when updateUserNameData emits: updates the label and Constant.userName, then has
     * PermissionRepository update using the application context.
     */
    private void updateUserName(String s) {
        binding.mineNameTv.setText(s);
        Constant.userName = s;
        PermissionRepository.getInstance().update(getApplication());
    }

    /**
     * Runs from the dialog's confirm action; empty input only shows a toast and sends nothing. The
     * request passes 0 and an empty string alongside the new name, and the label changes only once
     * updateUserNameData emits.
     */
    private void submitNickname(){
        String edtText = editNameDialog.getEdtText();
        if (TextUtils.isEmpty(edtText)) {
            CommonUtils.showToast(getString(R.string.notNull));
            return;
        }
        TrackManager.getInstance().cTrack("client_function_phone_update_nickname");
        viewModel.updateUserData(0, "", edtText);
    }

    private void showModifyNameDialog(View view) {
        // Opens an edit dialog prefilled with the current name, with 20 as its length argument,
        // and keeps the handle for submitNickname.
        editNameDialog = TwoBtnEdtAlertDialog.showDialog(this, getString(R.string.modifyUsername), Constant.userName, getString(R.string.modifyUsernameHint),
                20, getString(R.string.determine), getString(R.string.cancel), () -> submitNickname());
    }

    /**
     * Runs when logoutData emits: closes every activity through MainApplication, clears cached
     * login values and stored tokens, then opens the login screen and finishes this one.
     */
    private void logout(String bean) {
        MainApplication.getMainApplication().finishAllActivity();
        Constant.clearLoginData();
        UserSession.clearTokenData();
        Log.e("TAG", "initData: logoutData" + bean);

        startActivity(new Intent(PersonalActivity.this, LoginActivity.class));
        finish();
    }

    private void openPasswordChange(View view) {
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        // The target screen depends on email status: with no status yet, or with neither a
        // password nor a bound email, ModifyPwdActivity opens with type 1; otherwise
        // ModifyPasswordMainActivity gets the status and whether the email row is currently
        // visible.
        EmailBean emailData = viewModel.emailResult.getValue();
        if (emailData == null) {
            Intent intent = new Intent(this, ModifyPwdActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (!emailData.isHasPassword() && !emailData.isBound()) {
            Intent intent = new Intent(this, ModifyPwdActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ModifyPasswordMainActivity.class);
            intent.putExtra("email", emailData);
            intent.putExtra("emailFunction", binding.flEmail.getVisibility() == View.VISIBLE);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus's default mode calls subscribers on the posting thread, which is why the
     * certification label update is posted to the UI thread; the other branches only start view
     * model requests.
     */
    @Subscribe
    public void onEvent(EventMessage msg) {
        if (msg == null) {
            return;
        }
        // 6003 reloads user and email data, 6013 redraws the certification label,
        // REFRESH_EMAIL_STATUS reloads email status only; any other type is ignored.
        if (6003 == msg.getType()) {
            viewModel.getUserData();
            viewModel.getEmailStatus();
        } else if (6013 == msg.getType()) {
            runOnUiThread(() -> refreshCertificationStatus());
        } else if (Constant.EventType.REFRESH_EMAIL_STATUS == msg.getType()) {
            viewModel.getEmailStatus();
        }
    }


    //展示信息
    private void showUserData(UserDataRes userDataRes) {
        // Finishes an account switch begun in onResume; clearing the flag first means only the
        // first user data reply after the switch restarts the connection.
        if (pendingAccountSwitch) {
            pendingAccountSwitch = false;
            ConnectionManager.getInstance().start();
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.user_tx).circleCrop();
        // Redraws from Constant rather than from userDataRes; a locally picked path wins over
        // headUrl when set.
        Glide.with(this).asBitmap().load(TextUtils.isEmpty(Constant.path) ? Constant.headUrl : Constant.path).apply(options).into(binding.mineHeadIv);
        binding.mineNameTv.setText(TextUtils.isEmpty(Constant.userName) ? "" : Constant.userName);
        String strPhone = "";
        if(TextUtils.isEmpty(Constant.phoneNum)){
            binding.tvPhoneNum.setText(getString(R.string.not_bind));
        }else {
            // Same masking as in initData: first three and last four characters kept, blank for 4
            // or fewer.
            if (Constant.phoneNum.length() > 4) {
                byte[] bytes = Constant.phoneNum.getBytes();
                for (int i = 3; i < Constant.phoneNum.length()-4; i++) {
                    bytes[i] = '*';
                }
                strPhone = new String(bytes);
            }
            binding.tvPhoneNum.setText(strPhone);
        }
        binding.tvCertification.setText(getString(Constant.isRealName ? R.string.haveFinished : R.string.unverified));
    }


    private void goBack(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops the connection and marks the switch pending; showUserData restarts it once the
        // user data request returns. Email status is reloaded alongside.
        if (Constant.switchAccount) {
            ConnectionManager.getInstance().stop();
            pendingAccountSwitch = true;
            viewModel.getUserData();
            viewModel.getEmailStatus();
        }
    }
}
