/*
 * Hosts a bottom-navigation screen with four tabs (device, AI, discovery, mine), each backed by a
 * fragment that is added to one container on first use and afterwards shown or hidden. initData
 * builds the fragments, wires the tab clicks, loads a function list that can reveal the discovery
 * tab, and runs the agreement check 300 ms later. Until consent is stored, the agreement check
 * shows a consent dialog with clickable statement links; once consent is stored, it requests the
 * client version and may show an upgrade dialog. Confirming an upgrade leads through the storage
 * permission, an APK download with progress updates, the unknown-sources settings screen and
 * finally installation. All delayed and polling work runs on one Handler, whose queue is cleared
 * in onDestroy.
 */
package com.smart.oem.client.demo;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.dialog.UpgradeAlertDialog;
import com.smart.oem.client.login.AgreementActivity;
import com.smart.oem.client.vm.LoginViewModule;

import base.BaseFragment;
import common.DownloadProgressListener;

import java.io.File;
import java.util.List;

import app.databinding2.ActivityMainBinding;

import app.fragment.CloudDemoFragment;
import app.fragment.MineFragment;

import session.UserSession;

import util.PermissionUtils;
import util.PreferenceHelper;
import util.CommonUtils;

import app.cloud.WebViewFragment;

import chat.ui.ChatFragment;

import app.sdk.SdkInitializer;

public class StartDemoActivity extends BaseActivity<ActivityMainBinding, LoginViewModule> {
    /**
     * Starts at 0, equal to deviceTabIndex, which matches the device fragment added in initData.
     * Each select method compares against it so that re-selecting the current tab does nothing.
     */
    public int currentTab;
    /**
     * switchFragment hides every fragment whose index differs from the one passed in, so these
     * values must stay 0 to 3 in the order device, AI, discovery, mine.
     */
    public final int deviceTabIndex = 0;
    public final int aiTabIndex = 1;
    public final int discoveryTabIndex = 2;
    public final int mineTabIndex = 3;

    /**
     * Built once in initAnimators. They run forward when the AI tab is entered and in reverse when
     * it is left, and updateNavigationState expects them to be non-null.
     */
    public ValueAnimator bottomMarginAnimator;
    public ValueAnimator indexMarginAnimator;
    public ValueAnimator aiInputAnimator;

    public CloudDemoFragment deviceFragment;

    public MineFragment mineFragment;
    /**
     * Created in initData and shared by every delayed or repeating task here, including the
     * download listener's progress posts.
     */
    public Handler handler;
    /**
     * Set only when showUpgradeDialog actually shows a dialog. The download listener skips
     * progress updates while it is null.
     */
    public UpgradeAlertDialog upgradeDialog;
    public ChatFragment aiFragment;

    public WebViewFragment discoveryFragment;

    @Override
    public void initData() {
        super.initData();
        // Created before anything posts to it; the agreement check and the download listener both
        // read this field.
        handler = new Handler();


        initAnimators();
        initPagAnimations();


        // Only the device fragment is added now. The other three are created here but are added
        // the first time switchFragment selects them.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null == deviceFragment) {
            deviceFragment = new CloudDemoFragment();
        }
        if (null == mineFragment) {
            mineFragment = new MineFragment();
        }
        if (null == aiFragment) {
            aiFragment = new ChatFragment();
        }
        if (discoveryFragment == null) {
            discoveryFragment = new WebViewFragment();
        }
        // The device fragment goes in first because currentTab starts at deviceTabIndex.
        transaction.add(R.id.fragment_container, deviceFragment);
        transaction.hide(mineFragment);
        transaction.commit();

        binding.mainIndexCloud.setOnClickListener(this::onCloudTabClick);
        binding.mainIndexMine.setOnClickListener(this::onMineTabClick);
        binding.llAiAssistant.setOnClickListener(this::onAiTabClick);
        binding.mainIndexDiscovery.setOnClickListener(this::onDiscoveryTabClick);
        // The empty listener makes the mask clickable, so taps on it are consumed while it is
        // visible. The agreement flow sets it to GONE once consent exists.
        binding.flMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The agreement check runs on the handler 300 ms later, after initData has returned.
        handler.postDelayed(this::runAgreementCheck, 300L);
        // The request is sent before the observer is attached. LiveData hands the latest value to
        // an observer once it becomes active, so a fast response is still delivered.
        viewModel.getClientFunctionList();
        viewModel.functionData.observe(this, this::applyFunctionList);
    }

    /**
     * Looks for entries whose key is "discovery". The tab becomes visible only when such an entry
     * has enable equal to 1 and props of type "link", and those props are passed to the discovery
     * fragment. A null list, an empty list or a list with no matching entry leaves the tab as it
     * was. When several entries match, each sets the action in turn.
     */
    private void applyFunctionList(List<ClientFunctionBean> list) {
        if (list!=null && !list.isEmpty()) {
            for (int i=0; i<list.size(); i++) {
                ClientFunctionBean clientFunctionBean = list.get(i);
                if ("discovery".equals(clientFunctionBean.getKey())) {
                    if (clientFunctionBean.getEnable() == 1) {
                        ClientFunctionBean.ActionBean action = clientFunctionBean.getProps();
                        if (action != null && "link".equals(action.getType())) {
                            binding.mainIndexDiscovery.setVisibility(View.VISIBLE);
                            discoveryFragment.setAction(action);
                        }
                    }

                }
            }
        }
    }

    /**
     * Loads the "in" animation for three tab icons but plays only the device one, matching the
     * initially selected tab. Discovery has no animation view here.
     */
    public final void initPagAnimations() {
        binding.pagDevice.setPath("assets://pag/navigation_device_in.pag");
        binding.pagAi.setPath("assets://pag/navigation_ai_in.pag");
        binding.pagMine.setPath("assets://pag/navigation_mine_in.pag");
        binding.pagDevice.play();
    }

    /**
     * Branches on the stored consent flag. With consent, it hides the mask, requests the version
     * and shows the upgrade dialog once version data arrives. Without consent, it either builds
     * the consent dialog (statements loaded) or requests the statements and retries.
     */
    public final void checkAgreement() {
        if (PreferenceHelper.getInstance(getApplicationContext()).getBoolean(constants.AppConstants.SHOWED_AGREEMENT, false)) {
            binding.flMask.setVisibility(View.GONE);
            viewModel.checkClientVersion();
            handler.post(this::checkUpgradeWhenReady);
        } else {
            if (Constant.agreementInit) {
                String content = getString(R.string.agreementDialogContent);
                int linkCount = 0;
                SpannableString spannable = null;
                // Two or more statements use the two-placeholder message with two links. Exactly
                // one statement uses the single-placeholder message. With none, linkCount stays 0,
                // no dialog is shown and the mask stays visible.
                if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 1) {
                    String statement1 = Constant.STATEMENT_NAME_LIST[0].getTitle();
                    String statement2 = Constant.STATEMENT_NAME_LIST[1].getTitle();
                    content = getString(R.string.agreementDialogContent, statement1, statement2);
                    spannable = new SpannableString(content);
                    // Each span also covers one character on each side of the title. For example,
                    // a title of length 4 found at index 10 gets the span 9 to 15, with 15
                    // exclusive. indexOf uses the first occurrence of the title in the text.
                    spannable.setSpan(createAgreementSpan(Constant.STATEMENT_NAME_LIST[0].getAgreementId()), content.indexOf(statement1) - 1, content.indexOf(statement1) + statement1.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(createAgreementSpan(Constant.STATEMENT_NAME_LIST[1].getAgreementId()), content.indexOf(statement2) - 1, content.indexOf(statement2) + statement2.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    linkCount = 2;
                } else if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 0) {
                    String statement1 = Constant.STATEMENT_NAME_LIST[0].getTitle();
                    content = getString(R.string.agreementDialogContentPrivate, statement1);
                    spannable = new SpannableString(content);
                    spannable.setSpan(createAgreementSpan(Constant.STATEMENT_NAME_LIST[0].getAgreementId()), content.indexOf(statement1) - 1, content.indexOf(statement1) + statement1.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    linkCount = 1;
                }
                if (linkCount != 0) {
                    new WholeFunctionDialog.Builder(this)
                            .setTitle(R.string.kindTip)
                            .setMsg(spannable)
                            .setBgColorResource(R.color.white)
                            .setBgResource(0)
                            .setIcon(R.mipmap.icon_wxts)
                            .setLeftText(getString(R.string.agreementDialogCancel))
                            .setRightText(getString(R.string.agreementDialogOk))
                            .setLeftRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // Declining closes every activity through the application, so
                                    // the app cannot be used without consent.
                                    MainApplication.getMainApplication().finishAllActivity();
                                }
                            })
                            .setRightRunnable(() -> {
                                // Accepting hides the mask and stores the flag, so later launches
                                // take the consent branch. It then initialises the SDK part that
                                // needs consent.
                                binding.flMask.setVisibility(View.GONE);
                                PreferenceHelper.getInstance(getApplicationContext()).saveBoolean(constants.AppConstants.SHOWED_AGREEMENT, true);
                                SdkInitializer.initSDKGranted(MainApplication.getMainApplication());

                                // Poll until the OAID is available, then check for a client update
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Reschedules itself every 500 ms until the OAID is
                                        // non-empty. There is no attempt limit; only onDestroy's
                                        // queue clearing stops it.
                                        if (TextUtils.isEmpty(UserSession.Oaid)) {
                                            StartDemoActivity.this.handler.postDelayed(this, 500L);
                                        } else {
                                            viewModel.checkClientVersion();
                                            handler.post(() -> proceedWhenVersionReady());
                                        }
                                    }

                                    // Gives the version data one extra 500 ms wait if it has not
                                    // arrived yet. showUpgradeDialog ignores a null versionBean,
                                    // so if the data is still missing after that wait, no dialog
                                    // appears.
                                    private void proceedWhenVersionReady() {
                                        if (Constant.versionBean == null) {
                                            StartDemoActivity.this.handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showUpgradeDialog();
                                                }
                                            }, 500L);
                                        } else {
                                            showUpgradeDialog();
                                        }
                                    }
                                };
                                handler.post(runnable);
                            })
                            .show();
                }
            } else {
                // Statements are not loaded yet, so it requests them and rechecks after 300 ms.
                // This repeats until Constant.agreementInit becomes true.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getStatementNameList();
                        checkAgreement();
                    }
                }, 300L);
            }
        }
    }

    /**
     * On the first selection, the target is added with its class's simple name as tag, and every
     * fragment with another index is hidden; for example, index 2 hides the device, AI and mine
     * fragments. On later selections, work is done only when the target is not visible. isVisible
     * also requires the fragment to be added and have a view attached, so an already-shown target
     * leaves the transaction uncommitted.
     */
    public final void switchFragment(int index, Fragment targetFragment) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (index != 0) transaction.hide(deviceFragment);
            if (index != 1) transaction.hide(aiFragment);
            if (index != 2) transaction.hide(discoveryFragment);
            if (index != 3) transaction.hide(mineFragment);
            transaction.add(R.id.fragment_container, targetFragment, targetFragment.getClass().getSimpleName());
            transaction.show(targetFragment);
            transaction.commit();
        } else {
            if (!targetFragment.isVisible()) {
                if (index != 0) transaction.hide(deviceFragment);
                if (index != 1) transaction.hide(aiFragment);
                if (index != 2) transaction.hide(discoveryFragment);
                if (index != 3) transaction.hide(mineFragment);
                transaction.show(targetFragment);
                transaction.commit();
                // Showing a hidden fragment does not move it through its lifecycle, so onResume is
                // called directly to let it refresh when it reappears.
                targetFragment.onResume();
            }
        }
    }
    /**
     * Every select method follows the same order. It returns if the tab is already current, keeps
     * the previous index, updates currentTab, animates the navigation bar with both indices, and
     * then swaps fragments.
     */
    public final void selectAiTab() {
        if (currentTab == aiTabIndex) return;
        int previousTab = currentTab;
        currentTab = aiTabIndex;
        updateNavigationState(currentTab, previousTab);
        switchFragment(currentTab, aiFragment);
    }public final void selectDiscoveryTab() {
        if (currentTab == discoveryTabIndex) return;
        int previousTab = currentTab;
        currentTab = discoveryTabIndex;
        updateNavigationState(currentTab, previousTab);
        switchFragment(currentTab, discoveryFragment);
    }

    public final void selectMineTab() {
        if (currentTab == mineTabIndex) return;
        int previousTab = currentTab;
        currentTab = mineTabIndex;
        updateNavigationState(currentTab, previousTab);
        switchFragment(currentTab, mineFragment);
    }

    public final void selectDeviceTab() {
        if (currentTab == deviceTabIndex) return;
        int previousTab = currentTab;
        currentTab = deviceTabIndex;
        updateNavigationState(currentTab, previousTab);
        switchFragment(currentTab, deviceFragment);
    }

    /**
     * Downloading needs write access to external storage. Without it, permission is requested with
     * code 703, and onRequestPermissionsResult starts the same download once granted. The target
     * name is the package name followed by versionName. This method is reached only from the
     * dialog built by showUpgradeDialog, which first checks that versionBean is non-null.
     */
    private void startApkDownload() {
        int hasWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isPermissionGranted = (hasWritePermission == PackageManager.PERMISSION_GRANTED);
        if (isPermissionGranted) {
            viewModel.downloadApk(this, Constant.versionBean.getUpdateUrl(), getPackageName() + Constant.versionBean.getVersionName(), Constant.versionBean.getFileSize(), downloadListener);
        } else {
            PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 703);
        }
    }

    /**
     * handler was created on the main thread in initData, so posting through it moves dialog
     * updates onto that thread.
     */
    public DownloadProgressListener downloadListener = new DownloadProgressListener() {
        @Override
        public void onProgress(long total, long downloaded) {
            if (upgradeDialog != null && handler != null) {
                // A negative total resets the dialog with -1 instead of setting a percentage.
                if (total >= 0) {
                    handler.post(() -> updateDownloadProgress(total, downloaded));
                } else {
                    handler.post(() -> resetDownloadProgress());
                }
            }
        }

        private void updateDownloadProgress(long total, long downloaded) {
            // Float math keeps the ratio from truncating to 0 before scaling. For example, 512 of
            // 2048 gives 0.25 * 100 = 25, and a total of 0 gives 0.
            int progress = total > 0 ? (int) (downloaded * 1.0f / total * 100) : 0;
            upgradeDialog.setDownProgress(progress);
        }

        private void resetDownloadProgress() {
            upgradeDialog.setDownProgress(-1);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending agreement retries, OAID polling and delayed upgrade checks so none of them
        // run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Offers an upgrade only when version data exists and getIsNewClient is 0. The dialog is
     * cancellable when getUpdateMust is 0 or less, so any positive value makes it mandatory.
     * Confirming starts startApkDownload.
     */
    public final void showUpgradeDialog() {
        if (Constant.versionBean != null) {
            if (Constant.versionBean.getIsNewClient() == 0) {
                String version = Constant.versionBean.getUpgradePackVersionName();
                String desc = Constant.versionBean.getVersionDesc();
                boolean canCancel = Constant.versionBean.getUpdateMust() <= 0;
                upgradeDialog = UpgradeAlertDialog.showDialog(this, version, desc, canCancel, () -> startApkDownload());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "onActivityResult: requestCode=" + requestCode + "resultCode=" + resultCode);
        // Code 600 comes from openUnknownSourcesSettings. On RESULT_OK it installs the file
        // currently held in akpFileData; otherwise it shows a toast saying installation is not
        // allowed.
        if (requestCode == 600) {
            if (resultCode == RESULT_OK) {
                viewModel.installApk(this, viewModel.akpFileData.getValue());
            } else {
                CommonUtils.showToast(getString(R.string.notAllowInstallNotice));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("TAG", "onRequestPermissionsResult:requestCode " + requestCode);
        // Code 703 comes from startApkDownload: a grant starts the download, and a denial offers
        // the app settings page. Any other code reacts only to a denial, with the
        // upgrade-permission text. An empty result array is only logged.
        if (grantResults != null && grantResults.length > 0) {
            if (requestCode == 703) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.downloadApk(this, Constant.versionBean.getUpdateUrl(), getPackageName() + Constant.versionBean.getVersionName(), Constant.versionBean.getFileSize(), downloadListener);
                } else {
                    TwoButtonAlertDialog.showDialog(this, false, getString(R.string.kindTip), getString(R.string.storagePermissionNoGrantText), getString(R.string.goToset), getString(R.string.cancel), () -> openStoragePermissionSettings(), null);
                }
            } else {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    TwoButtonAlertDialog.showDialog(this, false, getString(R.string.kindTip), getString(R.string.upgradePerTip), getString(R.string.goToset), getString(R.string.cancel), () -> openUpgradePermissionSettings(), null);
                }
            }
        } else {
            Log.e("TAG", "onRequestPermissionsResult:requestCode.size =0 ");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When a downloaded APK file is published, the unknown-sources settings screen opens. The
        // install follows in onActivityResult, which reads akpFileData again rather than this
        // argument.
        viewModel.akpFileData.observe(this, this::openUnknownSourcesSettings);
    }

    /**
     * All three animations run for 100 ms with a linear interpolator. bottomMarginAnimator moves
     * the bottom bar's side margins from dp_30 to dp_6. indexMarginAnimator grows the cloud tab's
     * left margin and the mine tab's right margin from 0 to dp_24. aiInputAnimator grows the AI
     * input row's height from 0 to dp_86.
     */
    public final void initAnimators() {
        bottomMarginAnimator = ValueAnimator.ofInt(getResources().getDimensionPixelSize(R.dimen.dp_30), getResources().getDimensionPixelSize(R.dimen.dp_6));
        bottomMarginAnimator.setDuration(100).setInterpolator(new LinearInterpolator());

        indexMarginAnimator = ValueAnimator.ofInt(0, getResources().getDimensionPixelSize(R.dimen.dp_24));
        indexMarginAnimator.setDuration(100).setInterpolator(new LinearInterpolator());

        aiInputAnimator = ValueAnimator.ofInt(0, getResources().getDimensionPixelSize(R.dimen.dp_86));
        aiInputAnimator.setDuration(100).setInterpolator(new LinearInterpolator());

        bottomMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                // The casts assume llBottom sits in a FrameLayout and the tab items sit in a
                // LinearLayout; another parent type would throw ClassCastException. The params are
                // changed in place, so requestLayout is needed to apply them.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.llBottom.getLayoutParams();
                lp.leftMargin = value;
                lp.rightMargin = value;
                binding.llBottom.requestLayout();
            }
        });
        indexMarginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                LinearLayout.LayoutParams cloudLp = (LinearLayout.LayoutParams) binding.mainIndexCloud.getLayoutParams();
                LinearLayout.LayoutParams mineLp = (LinearLayout.LayoutParams) binding.mainIndexMine.getLayoutParams();
                cloudLp.leftMargin = value;
                mineLp.rightMargin = value;
                binding.mainIndexCloud.requestLayout();
                binding.mainIndexMine.requestLayout();
            }
        });
        aiInputAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                binding.llAIInput.getLayoutParams().height = value;
                binding.llAIInput.requestLayout();
            }
        });
    }

    /**
     * Plays "in" on the newly selected icon and "out" on the previous one; discovery matches no
     * icon branch. Going from device (0) to AI (1), device plays out, AI plays in and the three
     * animators start. Going from AI to mine, they reverse. Switching between two non-AI tabs
     * leaves the animators untouched.
     */
    public final void updateNavigationState(int currentTab, int previousTab) {
        if (currentTab == deviceTabIndex) {
            binding.pagDevice.setPath("assets://pag/navigation_device_in.pag");
            binding.pagDevice.play();
        } else if (currentTab == aiTabIndex) {
            binding.pagAi.setPath("assets://pag/navigation_ai_in.pag");
            binding.pagAi.play();
        } else if (currentTab == mineTabIndex) {
            binding.pagMine.setPath("assets://pag/navigation_mine_in.pag");
            binding.pagMine.play();
        }

        if (previousTab == deviceTabIndex) {
            binding.pagDevice.setPath("assets://pag/navigation_device_out.pag");
            binding.pagDevice.play();
        } else if (previousTab == aiTabIndex) {
            binding.pagAi.setPath("assets://pag/navigation_ai_out.pag");
            binding.pagAi.play();
        } else if (previousTab == mineTabIndex) {
            binding.pagMine.setPath("assets://pag/navigation_mine_out.pag");
            binding.pagMine.play();
        }

        if (currentTab == aiTabIndex) {
            bottomMarginAnimator.start();
            indexMarginAnimator.start();
            aiInputAnimator.start();
        } else if (previousTab == aiTabIndex) {
            // reverse runs back toward the start values, so the bar margins, tab margins and AI
            // input height return to their non-AI sizes.
            bottomMarginAnimator.reverse();
            indexMarginAnimator.reverse();
            aiInputAnimator.reverse();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the discovery fragment is asked about the back key. A false return from its
        // onBackPressed is treated as handled, and the key is consumed. A true return, or any
        // other tab, falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Only the discovery tab gets a chance to consume the back key
            BaseFragment fragment = null;
            if (currentTab == discoveryTabIndex) {
                fragment = discoveryFragment;
            }
            boolean hasIntercepted = fragment != null && !fragment.onBackPressed();
            if (hasIntercepted) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens this app's details page in system settings, chosen by the "package:" URI, so the user
     * can grant storage access there.
     */
    private void openStoragePermissionSettings() {
        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(settingsIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Opens the same app details page, reached after a denial under any request code other than
     * 703.
     */
    private void openUpgradePermissionSettings() {
        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(settingsIntent);
    }

    /**
     * Starts the unknown-app-sources screen for this package with request code 600, which
     * onActivityResult handles. The apkFile argument is not read here.
     */
    private void openUnknownSourcesSettings(File apkFile) {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, 600);
    }

    /**
     * The argument carries an agreement id and is passed to AgreementActivity under "agreementId".
     * The link is drawn in main_color with no underline.
     */
    public final ClickableSpan createAgreementSpan(String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(StartDemoActivity.this, AgreementActivity.class);
                intent.putExtra("agreementId", title);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.main_color));
                ds.setUnderlineText(false);
            }
        };
    }

    private void onCloudTabClick(View view) {
        selectDeviceTab();
    }

    private void onMineTabClick(View view) {
        selectMineTab();
    }

    private void onAiTabClick(View view) {
        selectAiTab();
    }

    private void onDiscoveryTabClick(View view) {
        selectDiscoveryTab();
    }

    /**
     * Lets initData schedule the agreement check through a method reference.
     */
    private void runAgreementCheck() {
        checkAgreement();
    }

    /**
     * Version data may not be ready right after checkClientVersion. If it is missing, this waits
     * one extra 500 ms, and showUpgradeDialog does nothing if it is still null.
     */
    private void checkUpgradeWhenReady() {
        if (Constant.versionBean != null) {
            showUpgradeDialog();
        } else {
            handler.postDelayed(() -> showUpgradeDialog(), 500L);
        }
    }


}
