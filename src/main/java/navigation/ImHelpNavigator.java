package navigation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.IMHelpBean;
import com.smart.oem.client.imhelp.ALiImHelpActivity;
import com.smart.oem.client.net.ApiCallback;
import com.smart.oem.client.net.ApiService;

import app.databinding2.QrCodeBindingBase;

import repository.RepositoryProvider;

import util.CommonUtils;

/**
 * The way to customer service ("ask a human", "contact service"). The server says how it is
 * reached (getCustomerService): channel "1" is an in-app web chat at the channel's address
 * (channelValue, opened in ALiImHelpActivity), channel "2" a WeChat customer service whose QR code
 * is the channel's picture (channelPicture, shown in {@link WxCustomDialog}).
 */
public class ImHelpNavigator {

    /** Asks the server how customer service is reached and opens it. */
    public static void toImHelp(Context context) {
        loadCustomerService(data -> {
            if ("1".equals(data.getChannelCode()) && !TextUtils.isEmpty(data.getChannelValue())) {
                Intent intent = new Intent(context, ALiImHelpActivity.class);
                intent.putExtra("channelValue", data.getChannelValue());
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else if ("2".equals(data.getChannelCode())) {
                FragmentActivity activity = fragmentActivity(context);
                if (activity != null) {
                    WxCustomDialog.show(activity, data.getChannelPicture());
                }
            }
        });
    }

    /** Shows the QR code of the WeChat customer service (channel "2"), as the server gives it. */
    public static void openWxDialog(FragmentActivity activity) {
        loadCustomerService(data -> {
            if (!TextUtils.isEmpty(data.getChannelPicture())) {
                WxCustomDialog.show(activity, data.getChannelPicture());
            }
        });
    }

    private interface CustomerServiceCallback {
        void onLoaded(IMHelpBean data);
    }

    /** The callback runs on the main thread, and only when customer service is set up. */
    private static void loadCustomerService(CustomerServiceCallback callback) {
        ApiService service = RepositoryProvider.getRepository().getService(ApiService.class);
        RepositoryProvider.getRepository().rxSubscribe(service.getCustomerService(), new ApiCallback<IMHelpBean>() {
            @Override
            public void onSuccess(IMHelpBean data) {
                if (data != null) {
                    callback.onLoaded(data);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                CommonUtils.showToast(msg);
            }
        });
    }

    private static FragmentActivity fragmentActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The WeChat customer-service QR code; "save" puts it into the photo album. */
    public static class WxCustomDialog extends BaseDialogFragment {

        public QrCodeBindingBase binding;
        private String picture;

        public static void show(FragmentActivity activity, String picture) {
            if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
                return;
            }
            WxCustomDialog dialog = new WxCustomDialog();
            dialog.picture = picture;
            dialog.show(activity.getSupportFragmentManager(), "WxCustomDialog");
        }

        @Override
        public Dialog dialog() {
            Dialog dialog = getBaseDialog();
            binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_wechat_custom, null, false);
            Glide.with(this).load(picture).into(binding.imgCode);
            binding.imgClose.setOnClickListener(v -> dismissAllowingStateLoss());
            binding.tvSave.setOnClickListener(v -> saveCode());
            dialog.setContentView(binding.getRoot());
            return dialog;
        }

        private void saveCode() {
            Drawable drawable = binding.imgCode.getDrawable();
            if (!(drawable instanceof BitmapDrawable)) {
                return;
            }
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            String saved = MediaStore.Images.Media.insertImage(requireContext().getContentResolver(), bitmap,
                    "customer_service_" + System.currentTimeMillis(), null);
            if (saved != null) {
                CommonUtils.showToast(getString(R.string.alreadysave));
            }
        }
    }
}
