package com.smart.oem.client.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;

import app.databinding2.ImageVerificationDialogBinding;

/**
 * The slider captcha: the user drags the loose piece into the hole of the picture. The puzzle
 * comes in the arguments baseImageBase64 (the picture), slideImageBase64 (the piece), token and
 * secretKey; a new one through {@link #onRefreshData}. What the user does goes to the
 * {@link VerificationListener}: where the piece was let go (checkCaptcha), a new puzzle (refresh),
 * the "problem?" link (issue), and the dialog closing (onDialogDismiss).
 */
public class ImageVerificationDialog extends BaseDialogFragment {

    public interface VerificationListener {
        /** A new puzzle is wanted. */
        void refresh();

        void onDialogDismiss();

        /** The user reports a problem with the captcha. */
        void issue();

        /**
         * The piece was let go.
         *
         * @param token     the puzzle's token
         * @param secretKey the key the answer is encoded with
         * @param x         how far the piece was moved, in pixels of the picture
         */
        void checkCaptcha(String token, String secretKey, double x);
    }

    public ImageVerificationDialogBinding binding;
    public VerificationListener listener;
    public String baseImageBase64;
    public String slideImageBase64;
    public String token;
    public String secretKey;

    public void setOnDialogDismissListener(VerificationListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog dialog() {
        Bundle args = getArguments();
        if (args != null && token == null) {
            baseImageBase64 = args.getString("baseImageBase64");
            slideImageBase64 = args.getString("slideImageBase64");
            token = args.getString("token");
            secretKey = args.getString("secretKey");
        }
        Dialog dialog = getBaseDialog();
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_image_verification, null, false);
        dialog.setContentView(binding.getRoot());
        binding.verificationCloseIv.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvRefresh.setOnClickListener(v -> {
            if (listener != null) {
                listener.refresh();
            }
        });
        binding.tvIssue.setOnClickListener(v -> {
            if (listener != null) {
                listener.issue();
            }
        });
        binding.dragImgIv.setDragListener(x -> {
            if (listener != null) {
                listener.checkCaptcha(token, secretKey, x);
            }
        });
        showPuzzle();
        return dialog;
    }

    /** Shows a new puzzle in the open dialog (after a failed check or a refresh). */
    public void onRefreshData(String baseImageBase64, String slideImageBase64, String token, String secretKey) {
        this.baseImageBase64 = baseImageBase64;
        this.slideImageBase64 = slideImageBase64;
        this.token = token;
        this.secretKey = secretKey;
        showPuzzle();
    }

    private void showPuzzle() {
        if (binding == null) {
            return;
        }
        binding.dragImgIv.setUp(decode(baseImageBase64), decode(slideImageBase64));
    }

    /** The picture in a Base64 text (with or without a "data:image/...;base64," head), or null. */
    private static Bitmap decode(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        int comma = base64.indexOf(',');
        byte[] bytes = Base64.decode(comma >= 0 ? base64.substring(comma + 1) : base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismiss();
        }
    }
}
