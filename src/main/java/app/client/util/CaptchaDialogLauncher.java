/*
 * Drives a slider captcha from any FragmentActivity. launch builds a controller that gets a
 * CaptchaFlowViewModel scoped to the activity, observes its two LiveData streams and asks it to
 * start verification. Each captcha payload either opens a new ImageVerificationDialog or, when
 * flagged as a refresh while a dialog is open, refreshes that dialog in place. The dialog reports
 * the user's slide, a refresh request, a feedback request or a dismiss back through the listener
 * methods. Each verification result closes the dialog on success or fetches a new captcha on
 * failure, and is then passed to the caller's callback.
 */
package app.client.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.ActivationCodeVerificationBean;
import com.smart.oem.client.dialog.ImageVerificationDialog;
import com.smart.oem.client.mine.ComplaintFeedbackActivity;
import com.smart.oem.client.vm.CaptchaFlowViewModel;

import java.util.HashMap;

import repository.RepositoryProvider;

/**
 * 从外部Activity串起“验证码请求 -> 图形校验 -> 业务回调”流程的启动入口。
 * 依赖 CaptchaFlowViewModel 拉取验证码，ImageVerificationDialog 负责拼图交互。
 */
public final class CaptchaDialogLauncher {

    public interface ResultCallback {
        void onResult(HashMap<String, Object> result);
    }

    public static void launch(FragmentActivity activity, ResultCallback callback) {
        CaptchaFlowController.start(new CaptchaFlowController(activity, callback));
    }

    public static final class CaptchaFlowController implements ImageVerificationDialog.VerificationListener {

        public final FragmentActivity activity;
        public final ResultCallback callback;
        public final CaptchaFlowViewModel viewModel;
        /**
         * Null before the first payload arrives, after a successful check and after the dialog
         * reports it was dismissed.
         */
        public ImageVerificationDialog dialog;

        public CaptchaFlowController(FragmentActivity activity,
                                     ResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
            AppViewModelFactory factory = new AppViewModelFactory(
                    BaseApplication.getApplication(),
                    RepositoryProvider.getRepository()
            );
            // The view model is keyed to the activity, so repeated launches in the same activity
            // share one instance and its LiveData.
            this.viewModel = new ViewModelProvider(activity, factory)
                    .get(CaptchaFlowViewModel.class);
        }

        public static void start(CaptchaFlowController controller) {
            controller.bindViewModel();
        }

        public void bindViewModel() {
            // Observers from an earlier launch in this activity are dropped so only this
            // controller reacts, and clearState runs before the new observers attach, since
            // LiveData hands its latest value to each new observer.
            viewModel.needCodeRenewResultLiveData.removeObservers(activity);
            viewModel.verificationResultLiveData.removeObservers(activity);
            viewModel.clearState();
            viewModel.needCodeRenewResultLiveData.observe(activity, this::showOrRefreshDialog);
            viewModel.verificationResultLiveData.observe(activity, this::onVerificationResult);
            viewModel.startCaptchaVerification();
        }

        public void showOrRefreshDialog(ActivationCodeVerificationBean data) {
            if (data == null) {
                return;
            }
            // A refresh payload updates the open dialog; if no dialog is open, for example after
            // it was dismissed, a fresh one is created and shown instead.
            if (data.isRefresh() && dialog != null) {
                dialog.onRefreshData(
                        data.getOriginalImageBase64(),
                        data.getJigsawImageBase64(),
                        data.getToken(),
                        data.getSecretKey()
                );
                return;
            }
            dialog = createDialog(data);
            dialog.show(activity.getSupportFragmentManager(), "ImageVerificationDialog");
        }

        public ImageVerificationDialog createDialog(ActivationCodeVerificationBean data) {
            ImageVerificationDialog newDialog = new ImageVerificationDialog();
            Bundle args = new Bundle();
            args.putString("baseImageBase64", data.getOriginalImageBase64());
            args.putString("slideImageBase64", data.getJigsawImageBase64());
            args.putString("token", data.getToken());
            args.putString("secretKey", data.getSecretKey());
            newDialog.setArguments(args);
            newDialog.setOnDialogDismissListener(this);
            return newDialog;
        }

        public void onVerificationResult(HashMap<String, Object> result) {
            if (result == null) {
                return;
            }
            // Only a Boolean TRUE under "result" counts as success; a missing key or any other
            // value takes the failure path and requests a new captcha.
            boolean success = Boolean.TRUE.equals(result.get("result"));
            if (success) {
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                    dialog = null;
                }
            } else {
                viewModel.refreshCaptchaVerification();
            }
            // The caller hears about every non-null result, failed ones included.
            if (callback != null) {
                callback.onResult(result);
            }
        }

        @Override
        public void checkCaptcha(String data, String start, double left) {
            viewModel.checkCaptcha(data, start, left);
        }

        @Override
        public void issue() {
            Intent intent = new Intent(activity, ComplaintFeedbackActivity.class);
            activity.startActivity(intent);
        }

        @Override
        public void refresh() {
            viewModel.refreshCaptchaVerification();
        }

        @Override
        public void onDialogDismiss() {
            dialog = null;
        }
    }
}
