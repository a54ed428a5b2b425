/*
 * Hosts the main screen: four tab fragments share one container and are switched by hiding,
 * showing and capping their lifecycles, while PAG icons and three value animators reshape the
 * bottom bar when the AI tab is entered or left. initData builds the screen. It restores fragments
 * by tag after recreation, registers on EventBus and wires the text, voice and tab listeners. It
 * also starts view-model requests whose LiveData results drive the sign-in banner, the unread red
 * dot, the weak-password dialog and the bind-phone dialog. EventBus messages from other screens
 * sync the chat input, the waiting and online flags, bar visibility, routing and re-login.
 * Fragment lifecycle callbacks tell DialogManager when the cloud fragment is resumed, which is
 * when queued dialogs are popped, and onDestroy undoes the registrations made in onCreate and
 * initData.
 */
package com.smart.oem.client;

import app.client.util.ExpireAdCache;
import app.client.util.KeyboardUtils;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.databinding2.ActivityMainBinding;

import app.cloud.CloudFragment;
import app.cloud.MineFragment;
import app.cloud.WebViewFragment;

import chat.ui.ChatFragment;

import cn.hutool.core.date.DateTime;

import com.baidu.haotian.ac.HTH;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.appwidget.WidgetWorker;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.bean.ConfigBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.H5RouteData;
import com.smart.oem.client.bean.MessageUnreadCountBean;
import com.smart.oem.client.bean.SignInSimpleInfoBean;
import com.smart.oem.client.bean.WeakUserInfoBean;
import com.smart.oem.client.common.LoadUrlActivity;
import com.smart.oem.client.influencer.upload.FileUploadManager;
import com.smart.oem.client.login.UpgradeActivity;
import com.smart.oem.client.mine.ModifyPasswordMainActivity;
import com.smart.oem.client.mine.dialog.BindPhoneDialog;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ConfigApi;
import com.smart.oem.client.receiver.HomeKeyReceiver;
import com.smart.oem.client.vm.LoginViewModule;
import com.smart.oem.sdk.plus.ui.utils.BackgroundExecutor;

import base.BaseFragment;
import messaging.EventBusManager;

import track.TrackManager;
import navigation.ImHelpNavigator;

import java.util.List;
import java.util.Optional;

import dialogs.DialogManager;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import session.UserSession;

import connection.ConnectionManager;

import tasks.CheckTaskManager;

import util.ClickUtils;
import util.CommonUtils;
import util.DebugLog;
import util.Logger;
import util.PermissionUtils;
import util.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import route.RouteNavigator;

/**
 * The two type parameters fix the types of the inherited binding and viewModel fields used
 * throughout; getLayoutId names the layout the base class asks for.
 */
public class MainActivity extends UpgradeActivity<ActivityMainBinding, LoginViewModule> {

    public final String className = MainActivity.class.getName();

    /**
     * These indices are only compared for equality against currentTab; TAB_DISCOVERY has no icon
     * animation in updateTabAnimation, so leaving or entering it plays only the other tab's clip.
     */
    public final int TAB_CLOUD = 0;
    public final int TAB_AI = 1;
    public final int TAB_DISCOVERY = 2;
    public final int TAB_MINE = 3;  //我的

    public CloudFragment cloudFragment;
    public MineFragment mineFragment;
    public ChatFragment aiChatFragment;
    public WebViewFragment discoveryFragment;
    /**
     * Starts at 0, which equals TAB_CLOUD, so a selectCloud call before any other selection
     * returns at once; initData adds the cloud fragment directly for that reason.
     */
    public int currentTab;
    /**
     * Created in initAnimators and started forward on entering the AI tab, reversed on leaving it;
     * they must exist before the first tab change or updateTabAnimation dereferences null.
     */
    public ValueAnimator bottomMarginAnimator;
    public ValueAnimator navMarginAnimator;
    public ValueAnimator inputHeightAnimator;

    /**
     * Mirrors the chat reply state received through SYNC_WAITING_STATE; updateInputState turns it
     * into a disabled text field and a sending icon.
     */
    public boolean waiting = false;

    /**
     * True only between an accepted ACTION_DOWN on the voice bar and the next UP or CANCEL.
     */
    public boolean voicePressed = false;

    /**
     * Raw screen coordinates of the accepted press; ACTION_MOVE measures the vertical drag from
     * touchDownY.
     */
    public float touchDownX = 0;
    public float touchDownY = 0;

    /**
     * Shared between the toggle button and SYNC_CHAT_ONLINE_STATE events so both ends show the
     * same state.
     */
    public boolean chatOnline = false;

    /**
     * Registered in initData and unregistered in onDestroy, so initData must have run before the
     * activity is destroyed.
     */
    public HomeKeyReceiver homeKeyReceiver;

    /**
     * Set only by a second back press inside the window in onKeyDown; onDestroy reads it to end
     * the process.
     */
    public boolean exitRequested = false; // 标志是否要退出

    /**
     * Every edit is posted with the full current text; onReceiveMsg detaches this watcher around
     * its own setText so text arriving by event is not posted back out.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            EventBus.getDefault().post(new EventMessage(Constant.EventType.UPDATE_COPILOT_HOME_INPUT_MSG, s.toString()));
        }
    };

    /**
     * Created once and reused, so its added state tells checkBindPhone whether it is already on
     * screen.
     */
    public BindPhoneDialog bindPhoneDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * getStringExtra yields null when the extra is absent, so after an intent without extras both
     * fields hold null rather than the empty string.
     */
    public String widgetType = "";
    public String widgetValue = "";


    /**
     * Routes a launch intent to a tab; it dereferences aiChatFragment for widget_ai_chat, so the
     * fragments must already exist when it runs.
     */
    public final void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        widgetType = intent.getStringExtra("widget_type");
        widgetValue = intent.getStringExtra("widget_value");
        Logger.e(className, "Widget_widgetType:" + widgetType);
        Logger.e(className, "Widget_widgetValue:" + widgetValue);

        // TextUtils.isEmpty also catches null, which a switch on a String would not accept.
        if (TextUtils.isEmpty(widgetType)) {
            return;
        }
        switch (widgetType) {
            case "widget_ai_chat":
                // The widget text is handed to the chat fragment before the tab switch; every
                // other non-empty type, including widget_device, falls back to the cloud tab.
                aiChatFragment.setWidgetChatMsg(widgetValue);
                selectAiChat();
                break;
            case "widget_device":
                selectCloud();
                break;
            default:
                selectCloud();
                break;
        }
    }


    /**
     * Plays the "in" clip on the new tab's icon and the "out" clip on the old one. Example: cloud
     * to AI sets pagAi to ai_in and pagDevice to device_out, then starts the three animators;
     * cloud to discovery plays only device_out and leaves the animators alone.
     */
    public final void updateTabAnimation(int newIndex, int oldIndex) {
        if (newIndex == TAB_CLOUD) {
            binding.pagDevice.setPath("assets://pag/navigation_device_in.pag");
            binding.pagDevice.play();

        } else if (newIndex == TAB_AI) {
            binding.pagAi.setPath("assets://pag/navigation_ai_in.pag");
            binding.pagAi.play();

        } else if (newIndex == TAB_MINE) {
            binding.pagMine.setPath("assets://pag/navigation_mine_in.pag");
            binding.pagMine.play();

        }
        if (oldIndex == TAB_CLOUD) {
            binding.pagDevice.setPath("assets://pag/navigation_device_out.pag");
            binding.pagDevice.play();

        } else if (oldIndex == TAB_AI) {
            binding.pagAi.setPath("assets://pag/navigation_ai_out.pag");
            binding.pagAi.play();

        } else if (oldIndex == TAB_MINE) {
            binding.pagMine.setPath("assets://pag/navigation_mine_out.pag");
            binding.pagMine.play();
        }

        // Only a move into or out of the AI tab changes the bar shape; moving between cloud,
        // discovery and mine leaves it in its non-AI form.
        if (newIndex == TAB_AI) {
            bottomMarginAnimator.start();
            navMarginAnimator.start();
            inputHeightAnimator.start();
        } else if (oldIndex == TAB_AI) {
            bottomMarginAnimator.reverse();
            navMarginAnimator.reverse();
            inputHeightAnimator.reverse();
        }

    }

    /**
     * Fed by EVENT_KEY_GET_USER_INFO_SUCCESS; postValue delivers on the main thread, and the
     * observer in initData reacts by running checkBindPhone.
     */
    public final MutableLiveData<String> phoneNumLiveData = new MutableLiveData<>();

    /**
     * Binds the view model's LiveData to views; each observer is tied to this activity's
     * lifecycle, so updates arrive only while it is at least started.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The banner shows only when the server says today is not signed and the user has not
        // already opened or closed it today.
        viewModel.SignInSimpleInfoResult.observe(this, new Observer<SignInSimpleInfoBean>() {
            @Override
            public void onChanged(SignInSimpleInfoBean simpleInfoBean) {
                if (null == simpleInfoBean) {
                    binding.llSignDayly.setVisibility(View.GONE);
                } else {
                    if (simpleInfoBean.isTodayIsSign()) {
                        binding.llSignDayly.setVisibility(View.GONE);
                    } else {
                        // The key is per user and holds the yyyyMMdd day saved by
                        // markSignDailySeen; a stored day other than today lets the banner return.
                        String signDateToday = PreferenceHelper.getInstance(MainActivity.this).getString("SIGN_DAYLY" + Constant.userNo);
                        String today = DateTime.now().toString("yyyyMMdd");
                        if (today.equals(signDateToday)) {
                            binding.llSignDayly.setVisibility(View.GONE);
                        } else {
                            binding.llSignDayly.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        viewModel.messageUnreadResult.observe(this, new Observer<MessageUnreadCountBean>() {
            @Override
            public void onChanged(MessageUnreadCountBean messageUnreadCountBean) {
                // A null result hides the dot as well, so a failed request never leaves a stale
                // dot visible.
                if (null == messageUnreadCountBean) {
                    binding.imgMineRedPoint.setVisibility(View.GONE);
                } else {
                    //获取未读消息  判断isMessageAllRead    是否有未读消息  把箭头设置到个人中心
                    if (messageUnreadCountBean.isMessageAllRead()) {
                        binding.imgMineRedPoint.setVisibility(View.GONE);
                    } else {
                        binding.imgMineRedPoint.setVisibility(View.VISIBLE);

                    }

                }
            }
        });
        // Each weak-user-info result goes through showWeakPasswordDialog, which applies the
        // session and daily limits.
        viewModel.weakUserInfoData.observe(this, this::showWeakPasswordDialog);

    }

    /**
     * Without a phone number the bind dialog is shown, and with one an open dialog is dismissed,
     * so the same check serves both login states.
     */
    public final void checkBindPhone() {
        if (TextUtils.isEmpty(Constant.phoneNum)) {
            //没有绑定手机号，弹出强制绑定手机号
            if (bindPhoneDialog == null) {
                bindPhoneDialog = new BindPhoneDialog();
            }
            // The added or visible check stops a second show of the same instance while it is
            // still attached.
            if (bindPhoneDialog.isAdded() || bindPhoneDialog.isVisible()) {
                return;
            }
            Bundle args = new Bundle();
            // Tells the dialog it was opened from this screen.
            args.putString("from", "main");
            bindPhoneDialog.setArguments(args);
            bindPhoneDialog.show(getSupportFragmentManager(), "BindPhoneDialog");
        } else {
            // With a number bound and no dialog ever created there is nothing to dismiss.
            if (bindPhoneDialog == null) {
                return;
            }
            if (bindPhoneDialog.isAdded() || bindPhoneDialog.isVisible()) {
                bindPhoneDialog.dismiss();
            }
        }
    }

    /**
     * Each select method is a no-op on the current tab; it records the old tab and updates
     * currentTab first because switchFragment and updateTabAnimation both work from these indices.
     */
    public final void selectCloud() {
        if (currentTab == TAB_CLOUD) return;
        int oldTab = currentTab;
        currentTab = TAB_CLOUD;
        updateTabAnimation(currentTab, oldTab);
        switchFragment(currentTab, cloudFragment);

    }

    public final void selectDiscovery() {
        if (currentTab == TAB_DISCOVERY) return;
        int oldTab = currentTab;
        currentTab = TAB_DISCOVERY;
        updateTabAnimation(currentTab, oldTab);
        switchFragment(currentTab, discoveryFragment);
    }


    public final void selectMine() {
        if (currentTab == TAB_MINE) return;
        int oldTab = currentTab;
        currentTab = TAB_MINE;
        updateTabAnimation(currentTab, oldTab);
        switchFragment(currentTab, mineFragment);
        // The user info is fetched again on each entry to the mine tab, not only on its first
        // display.
        mineFragment.getUserInfoFormNet();
    }

    public final void selectAiChat() {
        if (currentTab == TAB_AI) return;
        int oldTab = currentTab;
        currentTab = TAB_AI;
        updateTabAnimation(currentTab, oldTab);
        switchFragment(currentTab, aiChatFragment);
    }

    /**
     * Listens to every fragment of this manager and its children, but only events of the current
     * cloudFragment reach DialogManager. Only onFragmentResumed reports active; onFragmentPaused
     * reports nothing, so the active flag stays true until the fragment is stopped, saved, or torn
     * down.
     */
    public final void registerFragmentCallbacks() {
        fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                super.onFragmentPreAttached(fm, f, context);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                super.onFragmentPreCreated(fm, f, savedInstanceState);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                super.onFragmentAttached(fm, f, context);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                super.onFragmentCreated(fm, f, savedInstanceState);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                super.onFragmentActivityCreated(fm, f, savedInstanceState);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStarted(fm, f);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentResumed(fm, f);
                dispatchActiveState(f, true);
            }

            @Override
            public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentPaused(fm, f);
            }

            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentStopped(fm, f);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
                super.onFragmentSaveInstanceState(fm, f, outState);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentViewDestroyed(fm, f);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDestroyed(fm, f);
                dispatchActiveState(f, false);
            }

            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDetached(fm, f);
                dispatchActiveState(f, false);
            }

            // A switch to active also pops the next queued dialog, so dialogs pushed while the
            // cloud fragment was inactive are shown as soon as it resumes.
            public final void dispatchActiveState(Fragment fragment, boolean active) {
                if (isCurrentFragment(fragment)) {
                    DialogManager.getInstance().setActive(active);
                    if (active) { //当前可见时弹出弹窗
                        DialogManager.getInstance().popDialog();
                    }
                }
            }

            // Compares by identity with the field as it is now; after onDestroy nulls
            // cloudFragment, later callbacks for the old instance no longer match.
            public final boolean isCurrentFragment(Fragment fragment) {
                return cloudFragment == fragment;
            }
        };
        // The true flag makes callbacks fire for child fragments too; isCurrentFragment filters
        // them out.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
    }

    public final void unregisterFragmentCallbacks() {
        if (null != fragmentCallbacks) {
            getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }
    }

    /**
     * Kept so the same callbacks object can be unregistered in onDestroy; it stays null if
     * registerFragmentCallbacks never ran.
     */
    public FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks;

    /**
     * Registers the message queue and starts the connection before the fragment callbacks, then
     * routes the launching intent, for example one from a home-screen widget.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册发消息queue
        EventBusManager.getInstance().register(getApplication());
        ConnectionManager.getInstance().start();
        Log.e(className, "onCreate: ");
        registerFragmentCallbacks();
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops lifecycle events from the fragments torn down below from
        // reaching DialogManager.
        unregisterFragmentCallbacks();
        Log.e(className, "onDestroy: ");
        EventBus.getDefault().unregister(this);
        // Removing the container views and dropping the fragment references releases them along
        // with the destroyed activity.
        binding.fragmentContainer.removeAllViews();
        cloudFragment = null;
        mineFragment = null;
        unregisterReceiver(homeKeyReceiver);
        // exitRequested is true only after a confirmed double back press, in which case the whole
        // process ends.
        if (exitRequested) {
            System.exit(0);
        }
        navMarginAnimator.cancel();
        bottomMarginAnimator.cancel();
        CheckTaskManager.getInstance().stop();
        FileUploadManager.getInstance().stop();
        ExpireAdCache.clearCache();
    }

    /**
     * A new launch intent for a running instance goes through the same widget routing as the first
     * one.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * @param event 定义的事件和参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onReceiveMsg(EventMessage event) {
        Log.e("EventBus", getClass().getName() + "onReceiveMsg_POSTING: " + event.toString());
        // Types are compared with == on int values; each branch handles one type and the rest are
        // ignored.
        if (event.getType() == 6001) {
            selectCloud();
        } else if (event.getType() == 6008) {
            finish();
        } else if (event.getType() == 6666) {
            event.getMessage();
            ImHelpNavigator.openWxDialog(this);
        } else if (Constant.EventType.SYNC_WAITING_STATE == event.getType()) {
            // The payload must be a Boolean; any other or a null payload throws when cast and
            // unboxed.
            this.waiting = (boolean) event.getT();
            updateInputState();
        } else if (Constant.EventType.UPDATE_INPUT_MSG == event.getType()) {
            // Detaching the watcher keeps this programmatic text from being posted back as
            // UPDATE_COPILOT_HOME_INPUT_MSG.
            binding.etMsg.removeTextChangedListener(inputWatcher);
            binding.etMsg.setText(event.getMessage());
            binding.etMsg.addTextChangedListener(inputWatcher);
        } else if (Constant.EventType.SYNC_CHAT_ONLINE_STATE == event.getType()) {
            this.chatOnline = (boolean) event.getT();
            binding.imgOnline.setImageResource(chatOnline ? R.mipmap.icon_lwss_sel : R.mipmap.icon_lwss_unsel);
        } else if (Constant.EventType.UPDATE_INPUT_FOCUS == event.getType()) {
            binding.etMsg.requestFocus();
            // Places the caret after the last character so typing continues the existing text.
            binding.etMsg.setSelection(binding.etMsg.getText().toString().length());
        } else if (Constant.EventType.TO_VOICE_INPUT == event.getType()) {
            // Runs the mic button's listener, which hides the keyboard and shows the voice bar.
            binding.imgMic.performClick();
        } else if (Constant.EventType.TAB_VISIBILITY == event.getType()) {
            boolean visibility = (boolean) event.getT();
            binding.llBottom.setVisibility(visibility ? View.VISIBLE : View.GONE);
        } else if (Constant.EventType.EVENT_KEY_RE_LOGIN == event.getType()) {
            MainApplication.getMainApplication().toLogin();
        } else if (Constant.EventType.EVENT_KEY_ROUTE_TO == event.getType()) {
            Object t = event.getT();
            // Only an H5RouteData payload is routed; any other payload type is dropped.
            if (t instanceof H5RouteData) {
                RouteNavigator.navigateTo(this, ((H5RouteData) t).getPage());
            }
        } else if (event.getType() == 6007) {
            // The flag is acted on in onResume, which re-fetches weak user info and allows the
            // weak-password dialog again.
            userInfoDirty = true;
        } else if (event.getType() == Constant.EventType.EVENT_KEY_GET_USER_INFO_SUCCESS) {
            // A successful user info load refreshes the sign-in banner and, through
            // phoneNumLiveData, re-runs the bind-phone check.
            viewModel.signInSimpleInfo();
            phoneNumLiveData.postValue(Constant.phoneNum);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public long lastBackPressTime = 0;

    /**
     * Back first goes to the current tab's fragment; a false result from its onBackPressed
     * consumes the key and keeps the activity open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {

            BaseFragment fragment = null;
            if (currentTab == TAB_CLOUD) {
                fragment = cloudFragment;
            } else if (currentTab == TAB_DISCOVERY) {
                fragment = discoveryFragment;
            } else if (currentTab == TAB_AI) {
                fragment = aiChatFragment;
            } else if (currentTab == TAB_MINE) {
                fragment = mineFragment;
            }
            if (null != fragment) {
                if (!fragment.onBackPressed()) {
                    return true;
                }
            }
                long currentTime = System.currentTimeMillis();
                // The window is 5 * 500 = 2500 ms. Example: a press shows the toast and is
                // consumed; a second press 1000 ms later sets exitRequested and falls through to
                // super, while one 3000 ms later just restarts the window.
                if (currentTime - lastBackPressTime > 5 * 500) {
                    lastBackPressTime = currentTime;
                    CommonUtils.showToast(getString(R.string.tapAgainQuit)); // Show a toast message
                    return true; // Consume the event
                } else {

                // 设置标志位为 true
                exitRequested = true;

            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1000 is the request made by the voice bar on ACTION_DOWN; only the first permission
        // entry is checked, and a grant does nothing more, so the user presses again to record.
        if (1000 == requestCode && permissions.length > 0 && grantResults.length > 0
                && TextUtils.equals(permissions[0], Manifest.permission.RECORD_AUDIO)) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                CommonUtils.showToast(getString(R.string.recordPermissionRejectNotice));
            }
        }
    }

    /**
     * Sets up the screen in a fixed order: animators and icons before anything can change tabs,
     * then fragments, listeners, receiver, guide and network requests.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.getWeakUserInfo();
        initAnimators();
        initNavigationPags();
        EventBus.getDefault().register(this);
        collectDeviceInfo();
        FragmentManager fm = getSupportFragmentManager();
        // 查找已存在的 Fragment
        Fragment existingCloudFragment = fm.findFragmentByTag("cloudFragment");
        Fragment existingMineFragment = fm.findFragmentByTag(MineFragment.class.getSimpleName());
        Fragment existingDiscoveryFragment = fm.findFragmentByTag(WebViewFragment.class.getSimpleName());
        Fragment existingAiChatFragment = fm.findFragmentByTag(ChatFragment.class.getSimpleName());
        // 恢复实例变量
        if (existingCloudFragment != null) {
            cloudFragment = (CloudFragment) existingCloudFragment;
        }
        if (existingMineFragment != null) {
            mineFragment = (MineFragment) existingMineFragment;
        }
        if (existingDiscoveryFragment != null) {
            discoveryFragment = (WebViewFragment) existingDiscoveryFragment;
        }
        if (existingAiChatFragment != null) {
            aiChatFragment = (ChatFragment) existingAiChatFragment;
        }
        // 只在 Fragment 不存在时创建新实例
        if (cloudFragment == null) {
            cloudFragment = new CloudFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container, cloudFragment, "cloudFragment");
            // 默认显示设备页
            if (mineFragment != null) {
                ft.hide(mineFragment);
            }
            ft.commit();
        }
        // The other three fragments are only constructed here; each is added to the manager on its
        // first switchFragment.
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        if (aiChatFragment == null) {
            aiChatFragment = new ChatFragment();
        }
        if (discoveryFragment == null) {
            discoveryFragment = new WebViewFragment();
        }
        // A restored activity starts on the cloud tab, so the restored fragments are reset to match.
        if (existingCloudFragment != null) {
            switchFragment(TAB_CLOUD, cloudFragment);
        }
        // A repeat count of -1 loops the wave; it plays on voice press and pauses on release.
        binding.pagWave.setPath("assets://pag/wave.pag");
        binding.pagWave.setRepeatCount(-1);
        binding.mainIndexCloud.setOnClickListener(this::onCloudClick);

        binding.llAiAssistant.setOnClickListener(this::onAiAssistantClick);
        updateAiTipsVisibility();

        binding.mainIndexDiscovery.setOnClickListener(this::onDiscoveryClick);
        binding.mainIndexMine.setOnClickListener(this::onMineClick);

        // 初始化广播接收者
        homeKeyReceiver = new HomeKeyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(homeKeyReceiver, filter);

        // Switching to voice hides the keyboard first so it does not cover the voice bar.
        binding.imgMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(MainActivity.this);
                binding.llTextInput.setVisibility(View.GONE);
                binding.llVoiceInput.setVisibility(View.VISIBLE);
            }
        });
        binding.imgKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llTextInput.setVisibility(View.VISIBLE);
                binding.llVoiceInput.setVisibility(View.GONE);
                // Focus and keyboard are deferred to a posted task so they run after the text bar
                // has been made visible again.
                binding.etMsg.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.etMsg.requestFocus();
                        KeyboardUtils.showSoftInput(MainActivity.this);
                    }
                });
            }
        });

        binding.etMsg.addTextChangedListener(inputWatcher);

        // Hold-to-talk on the voice bar. Down and move are ignored while a reply is pending; up
        // still ends a press that began earlier, and ChatFragment then stops recording. Down needs
        // RECORD_AUDIO (requested with code 1000) and passes through the ClickUtils debounce. Only
        // a down that got this far sets voicePressed, so move and up without it do nothing.
        binding.llVoiceInput.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state reset on each accepted down; its value at release is sent as the
            // VOICE_UP payload.
            public boolean showRecordingTip = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (waiting) return true;
                        if (!PermissionUtils.checkSelfPermission(MainActivity.this, Manifest.permission.RECORD_AUDIO)) {
                            PermissionUtils.requestPermission(MainActivity.this, Manifest.permission.RECORD_AUDIO, 1000);
                            return true;
                        }
                        if (!ClickUtils.isNotFastClick()) return true;

                        touchDownX = event.getRawX();
                        touchDownY = event.getRawY();
                        showRecordingTip = false;
                        binding.tvVoiceRecordingTip.setText(getString(R.string.voice_recording_cancel_tip));
                        EventBus.getDefault().post(new EventMessage(Constant.EventType.VOICE_DOWN, ""));
                        binding.cvWave.setVisibility(View.VISIBLE);
                        binding.tvVoiceRecordingTip.setVisibility(View.VISIBLE);
                        binding.llTab.setVisibility(View.GONE);
                        binding.pagWave.play();
                        binding.llMsgChat.setVisibility(View.GONE);
                        voicePressed = true;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (waiting) return true;
                        if (!voicePressed) return true;
                        float curX = event.getRawX();
                        float offsetX = curX - touchDownX;
                        float curY = event.getRawY();
                        float offsetY = curY - touchDownY;
                        // True unless the finger is at least dp_40 below the down point, since raw
                        // Y grows downward.
                        boolean showTip = offsetY < getResources().getDimensionPixelSize(R.dimen._dp_40);
                        // The tip text changes only when the flag flips, not on every move event.
                        if (showTip != showRecordingTip) {
                            showRecordingTip = showTip;
                            if (showRecordingTip) {
                                binding.tvVoiceRecordingTip.setText(getString(R.string.release_cancel_tip));
                            } else {
                                binding.tvVoiceRecordingTip.setText(getString(R.string.voice_recording_cancel_tip));
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        if (!voicePressed) return true;
                        // The receiver of VOICE_UP learns from the payload whether the release
                        // happened while the release-to-cancel tip was shown.
                        EventMessage upEvent = new EventMessage(Constant.EventType.VOICE_UP, showRecordingTip);
                        EventBus.getDefault().post(upEvent);
                        // The release undoes each view change made on down, so the tab bar and
                        // chat row return.
                        binding.cvWave.setVisibility(View.GONE);
                        binding.tvVoiceRecordingTip.setVisibility(View.GONE);
                        binding.llTab.setVisibility(View.VISIBLE);
                        binding.pagWave.pause();
                        binding.llMsgChat.setVisibility(View.VISIBLE);
                        voicePressed = false;
                        break;
                    }
                    // Other actions are not consumed, letting the view handle them normally.
                    default:
                        return false;
                }
                return true;
            }
        });

        binding.imgOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity also receives the posted SYNC_CHAT_ONLINE_STATE and sets
                // chatOnline to the same value, so the button and the chat side agree.
                chatOnline = !chatOnline;
                binding.imgOnline.setImageResource(chatOnline ? R.mipmap.icon_lwss_sel : R.mipmap.icon_lwss_unsel);
                EventBus.getDefault().post(new EventMessage(Constant.EventType.SYNC_CHAT_ONLINE_STATE, chatOnline));
                String toast = getString(chatOnline ? R.string.ai_chat_use_internet : R.string.ai_chat_not_use_internet);
                CommonUtils.showToast(toast);
            }
        });

        binding.imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a signal is posted; the text itself already reached listeners through
                // inputWatcher events.
                EventBus.getDefault().post(new EventMessage(Constant.EventType.SYNC_CLICK_SEND_MSG_BTN, ""));
            }
        });

        binding.imgSignDayly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced so a quick double tap opens the sign page once; opening it also hides
                // the banner for the rest of the day.
                if (!ClickUtils.isNotFastClick()) return;
                String url = UserSession.getSignUrl();
                Intent intent = new Intent(MainActivity.this, LoadUrlActivity.class);
                intent.putExtra("PARAM_URL", url);
                intent.putExtra("HIDE_TITLE", true);
                startActivity(intent);
                markSignDailySeen();

            }
        });

        binding.imgDaylyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markSignDailySeen();
            }
        });

        // The guide opens unless both flags are set, so adding a new flag shows the guide again to
        // users who saw only the older one.
        boolean hasGuide = PreferenceHelper.getInstance(this).getBoolean(String.valueOf(1), false);
        boolean hasGuide5 = PreferenceHelper.getInstance(this).getBoolean("guide_aira_5", false);
        if (!hasGuide || !hasGuide5) {
            startActivity(new Intent(this, GuideActivity.class));
        }

        //获取功能列表
        viewModel.getClientFunctionList();
        // The server settings the phone screens read through Constant.getServerConfig, once per session.
        viewModel.getPublicServerConfig(new String[]{"PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL", "PHONE_GIVE_AUTO_RESET_SWITCH",
                "PHONE_REPLACE_BY_BATCH_COUNT_LIMIT", "PHONE_GIVE_BY_BATCH_COUNT_LIMIT", "PHONE_CLONE_BY_BATCH_COUNT_LIMIT",
                "PHONE_CLONE_BY_EXPIRE_TIME_LIMIT", "PHONE_REPLACE_PHONE_EXPIRE_TIME_LIMIT", "ANDROID_REAL_NAME_ENTRY",
                "ORDER_REFUND_DURATION_SEC"});
        // Function list results enable the discovery tab through onFunctionList.
        viewModel.functionData.observe(this, list -> onFunctionList(list));
        WidgetWorker.commitOneTime(getApplicationContext());
        // The observed value is ignored; checkBindPhone reads Constant.phoneNum directly.
        phoneNumLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String phoneNum) {
                checkBindPhone();
            }
        });
    }

    /** As StartDemoActivity.applyFunctionList: an enabled "discovery" link shows its tab. */
    public void onFunctionList(List<ClientFunctionBean> functionBeans) {
        // A null list leaves the discovery tab as the layout defines it; this method only ever
        // makes it visible, never hides it.
        if (functionBeans == null) {
            return;
        }
        for (ClientFunctionBean functionBean : functionBeans) {
            ClientFunctionBean.ActionBean action = functionBean.getProps();
            // All four conditions must hold; if several entries match, each sets the action and
            // the last one wins.
            if ("discovery".equals(functionBean.getKey()) && functionBean.getEnable() == 1
                    && action != null && "link".equals(action.getType())) {
                binding.mainIndexDiscovery.setVisibility(View.VISIBLE);
                discoveryFragment.setAction(action);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is refreshed on every resume so the red dot follows messages read on
        // other screens.
        viewModel.getMessageUnreadCount();
        if (userInfoDirty) {
            userInfoDirty = false;
            // Clearing the session flag lets showWeakPasswordDialog run again, still within the
            // daily count.
            weakPopupShown = false;
            viewModel.getWeakUserInfo();
        }
    }

    /**
     * All three icons get their "in" clip, but only the device icon plays because the screen opens
     * on the cloud tab.
     */
    public final void initNavigationPags() {
        binding.pagDevice.setPath("assets://pag/navigation_device_in.pag");
        binding.pagAi.setPath("assets://pag/navigation_ai_in.pag");
        binding.pagMine.setPath("assets://pag/navigation_mine_in.pag");
        binding.pagDevice.play();
    }

    /**
     * Each animator runs 100 ms linearly: the bar's side margins go from dp_30 to dp_6, the outer
     * tab margins from 0 to dp_24, and the AI input height from 0 to dp_86; reverse runs the same
     * ranges backward.
     */
    public final void initAnimators() {
        bottomMarginAnimator = ValueAnimator.ofInt(getResources().getDimensionPixelSize(R.dimen.dp_30), getResources().getDimensionPixelSize(R.dimen.dp_6));
        bottomMarginAnimator.setDuration(100);
        bottomMarginAnimator.setInterpolator(new LinearInterpolator());
        navMarginAnimator = ValueAnimator.ofInt(0, getResources().getDimensionPixelSize(R.dimen.dp_24));
        navMarginAnimator.setDuration(100);
        navMarginAnimator.setInterpolator(new LinearInterpolator());
        inputHeightAnimator = ValueAnimator.ofInt(0, getResources().getDimensionPixelSize(R.dimen.dp_86));
        inputHeightAnimator.setDuration(100);
        inputHeightAnimator.setInterpolator(new LinearInterpolator());

        bottomMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // Update the margin value of the child view
                int value = (int) animation.getAnimatedValue();
                // The cast requires llBottom to sit inside a FrameLayout; a different parent would
                // throw ClassCastException on the first frame.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llBottom.getLayoutParams();
                layoutParams.leftMargin = value;
                layoutParams.rightMargin = value;
                binding.llBottom.requestLayout();
            }
        });

        navMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // Update the margin value of the child view
                int value = (int) animation.getAnimatedValue();
                // Only the outer edges move: the cloud item's left margin and the mine item's
                // right margin, pushing both inward while the AI tab is active.
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.mainIndexCloud.getLayoutParams();
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.mainIndexMine.getLayoutParams();
                layoutParams1.leftMargin = value;
                layoutParams2.rightMargin = value;
                binding.mainIndexCloud.requestLayout();
                binding.mainIndexMine.requestLayout();
            }
        });

        inputHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // Update the height of the AI input area
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = binding.llAIInput.getLayoutParams();
                // At the start of the range the height is 0, so the AI input area collapses after
                // the reverse run.
                layoutParams.height = value;
                binding.llAIInput.requestLayout();
            }
        });
    }

    /**
     * While waiting the field cannot be edited and the send button shows the sending icon; the
     * voice bar checks the same flag.
     */
    public final void updateInputState() {
        if (waiting) {
            binding.etMsg.setEnabled(false);
            binding.imgSend.setImageResource(R.mipmap.icon_sending);
        } else {
            binding.etMsg.setEnabled(true);
            binding.imgSend.setImageResource(R.mipmap.fs_btn_icon);
        }
    }

    /**
     * Shows the fragment for index and hides the rest; AutoSizeCompat reapplies the density
     * adaptation before the transaction so fragment layouts use it.
     */
    public final void switchFragment(int index, Fragment targetFragment) {
        // 适配px单位
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Read before add because isAdded stays false until the transaction executes; when true,
        // the transaction uses commit, otherwise commitNowAllowingStateLoss runs it synchronously.
        boolean shouldCommitNow = !targetFragment.isAdded();
        if (!targetFragment.isAdded()) {
            ft.add(R.id.fragment_container, targetFragment, targetFragment.getClass().getSimpleName());
            ft.show(targetFragment);
            ft.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
        }
        // The newly added target is not yet added, so these calls skip it and the explicit show
        // above covers it. Example: first mine selection from cloud adds mine as RESUMED, hides
        // cloud capped at STARTED, and skips unadded chat and discovery.
        toggleFragment(ft, cloudFragment, index == TAB_CLOUD);
        toggleFragment(ft, aiChatFragment, index == TAB_AI);
        toggleFragment(ft, discoveryFragment, index == TAB_DISCOVERY);
        toggleFragment(ft, mineFragment, index == TAB_MINE);

        if (shouldCommitNow) {
            // 首次添加 Fragment
            ft.commit();
        } else {
            // 后续切换，优化为允许状态丢失
            ft.commitNowAllowingStateLoss();
        }
    }

    /**
     * Hidden fragments stay started instead of being stopped, so only the visible one is resumed;
     * fragments not yet added are left alone.
     */
    public final void toggleFragment(FragmentTransaction ft, Fragment fm, boolean b) {
        if (fm != null && fm.isAdded()) {
            if (b) {
                ft.show(fm);
                ft.setMaxLifecycle(fm, Lifecycle.State.RESUMED);
            } else {
                ft.hide(fm);
                ft.setMaxLifecycle(fm, Lifecycle.State.STARTED);
            }
        }
    }

    private void onCloudClick(View view) {
        selectCloud();
    }

    /**
     * The first tap on the assistant clears its tips badge for good.
     */
    private void onAiAssistantClick(View view) {
        markAiTipsSeen();
        selectAiChat();
    }

    private void onDiscoveryClick(View view) {
        selectDiscovery();
    }

    private void onMineClick(View view) {
        selectMine();
    }


    /**
     * weakPopupShown limits the weak-password dialog to once until userInfoDirty is consumed in
     * onResume; userInfoDirty is set by event type 6007.
     */
    public boolean weakPopupShown = false;
    public boolean userInfoDirty = false;

    /**
     * Runs the config request on a background executor. Collection proceeds only when
     * "phone.collect.switch" is present with value 1 and HTH.gzfi returns a non-empty token, which
     * is then sent through dvcCollect. Only a true result is tracked, with the token under key
     * "z"; every failure path just logs and returns.
     */
    public final void collectDeviceInfo() {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ConfigApi api = new ConfigApi();
                api.getConfig(new String[]{"phone.collect.switch"}, new ApiCallback<List<ConfigBean>>() {
                    @Override
                    public void onSuccess(List<ConfigBean> beans) {
                        // 从已请求到的列表中取 collectSwitch
                        Optional<ConfigBean> optional = beans.stream()
                                .filter(bean -> "phone.collect.switch".equals(bean.getConfigKey()))
                                .findFirst();

                        // A missing entry stops quietly, the same as a switch that is off.
                        if (!optional.isPresent()) {
                            return;
                        }

                        // value!=1 直接返回
                        if (optional.get().getValue() != 1) {
                            DebugLog.e("app_start_dvc_collect", "后台配置开关关闭，不采集");
                            return;
                        }

                        // value==1 执行采集
                        String ztoken = HTH.gzfi(BaseApplication.getApplication(), null, 1000);
                        if (TextUtils.isEmpty(ztoken)) {
                            DebugLog.e("app_start_dvc_collect", "ztoken is empty");
                            return;
                        }
                        // Only the token length is logged, not the token itself.
                        DebugLog.e("app_start_dvc_collect", "ztoken received, length=" + ztoken.length());

                        // 调用采集接口
                        api.dvcCollect(ztoken, new ApiCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                // result is unboxed here, so a null Boolean from the callback
                                // would throw.
                                if (result) {
                                    try {
                                        JSONObject params = new JSONObject();
                                        params.put("z", ztoken);
                                        TrackManager.getInstance().cTrack("app_start_dvc_collect", params);
                                        DebugLog.e("app_start_dvc_collect", "上报数数，event = app_start_dvc_collect");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    DebugLog.e("app_start_dvc_collect", "调采集接口返回失败，不上报数数");
                                }
                            }

                            @Override
                            public void onFail(String errorMessage, int code) {
                                DebugLog.e("app_start_dvc_collect", "调采集接口失败，不上报数数");
                            }
                        });
                    }

                    @Override
                    public void onFail(String errorMessage, int code) {
                        DebugLog.e("app_start_dvc_collect", "获取后台配置开关失败");
                    }
                });
            }
        });
    }

    /**
     * The badge stays visible until markAiTipsSeen saves the flag, which happens on the first
     * assistant tap.
     */
    public final void updateAiTipsVisibility() {
        boolean aiViewedTips = PreferenceHelper.getInstance(this).getBoolean("AI_ASSISTANT_TIPS", false);
        binding.imgAiTips.setVisibility(aiViewedTips ? View.GONE : View.VISIBLE);
    }

    public final void markAiTipsSeen() {
        PreferenceHelper.getInstance(this).saveBoolean("AI_ASSISTANT_TIPS", true);
        binding.imgAiTips.setVisibility(View.GONE);
    }

    /**
     * Saving today's yyyyMMdd for the current user makes the sign-in observer hide the banner for
     * the rest of the day; on a later day an unsigned user sees it again.
     */
    public final void markSignDailySeen() {
        String day = DateTime.now().toString("yyyyMMdd");
        PreferenceHelper.getInstance(this).saveString("SIGN_DAYLY" + Constant.userNo, day);
        binding.llSignDayly.setVisibility(View.GONE);
    }

    /**
     * 显示弱密码风险提示弹窗
     */
    public final void showWeakPasswordDialog(WeakUserInfoBean weakUserInfoBean) {
        // Returns early when the data is missing, the password is not weak, the dialog was already
        // queued this session, or today's count reached the limit.
        if (null == weakUserInfoBean) {
            return;
        }
        if (!weakUserInfoBean.isWeakPassword()) {
            return;
        }
        if (weakPopupShown) {
            return;
        }
        String todayStr = DateTime.now().toString("yyyyMMdd");//判断当日弹窗是否到达指定弹窗次数
        // The key joins the user number and today's date, so each user's count starts again at 0
        // each day. Example: with getPopupNum of 2, the third eligible call on the same day
        // returns here.
        String key = "weak_password_popup_" + Constant.userNo + "_" + todayStr;
        PreferenceHelper pref = PreferenceHelper.getInstance(this);
        int count = pref.getInt(key);
        if (count >= weakUserInfoBean.getPopupNum()) {
            return;
        }
        // The session flag and daily count are updated when the dialog is queued, not when it is
        // shown.
        weakPopupShown = true;
        pref.saveInteger(key, count + 1);
        MainActivity activity = this;
        TwoButtonAlertDialog dialog = TwoButtonAlertDialog.createHomeDialog(
                this,
                false,
                getString(R.string.weak_password_risk_title),
                weakUserInfoBean.getContent(),
                Gravity.START,
                getString(R.string.weak_password_modify_now),
                getString(R.string.payCancelText),
                () -> activity.openModifyPassword(),
                null
        );
        // The dialog waits in DialogManager and appears when the cloud fragment is active, through
        // dispatchActiveState.
        DialogManager.getInstance().pushDialog(dialog);

    }

    /**
     * 跳转个人修改密码页面
     */
    private void openModifyPassword() {
        // Opens the password change screen from the dialog's confirm button; cancel has no action.
        Intent intent = new Intent(this, ModifyPasswordMainActivity.class);
        startActivity(intent);
    }
}
