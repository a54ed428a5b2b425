package com.smart.oem.client.device.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding2.DeviceShareQrcodeDialogBinding;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.iaiphone.app.R;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.DeviceShareBean;
import com.smart.oem.client.myshare.MyShareActivity;

import util.BitmapSaveUtils;
import util.ClipboardUtils;
import util.CommonUtils;

/**
 * The QR code of a phone share (its link), on a poster with the sharing user's avatar, name and
 * number: the link can be copied, the poster saved to the pictures. With showMyShare (opened
 * right after sharing) it also leads to the my-shares screen.
 */
public class DeviceShareQrCodeDialog extends BaseDialogFragment {

    /** Width and height of the QR code in pixels. */
    public static final int QR_SIZE = 600;

    public final DeviceShareBean share;
    public final Activity activity;
    public final boolean showMyShare;
    public DeviceShareQrcodeDialogBinding binding;
    /** The QR code of the link, or null when it could not be made. */
    public Bitmap qrCode;

    public DeviceShareQrCodeDialog(DeviceShareBean share, Activity activity, boolean showMyShare) {
        this.share = share;
        this.activity = activity;
        this.showMyShare = showMyShare;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        binding = DeviceShareQrcodeDialogBinding.inflate(LayoutInflater.from(requireContext()));
        dialog.setContentView(binding.getRoot());
        binding.empty.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvBack.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvUsername.setText(Constant.userName);
        binding.tvUserid.setText(Constant.userNo);
        if (!TextUtils.isEmpty(Constant.headUrl)) {
            Glide.with(this).load(Constant.headUrl).into(binding.ivHeader);
        }
        qrCode = encode(share.getShareUrl());
        if (qrCode != null) {
            binding.ivQrcode.setImageBitmap(qrCode);
        }
        binding.llCopy.setOnClickListener(v -> {
            ClipboardUtils.copyToClipboard(requireContext(), share.getShareUrl());
            CommonUtils.showToast(getString(R.string.copyFinish));
        });
        binding.llSavePicture.setOnClickListener(v -> savePoster());
        binding.tvToMyShare.setVisibility(showMyShare ? View.VISIBLE : View.GONE);
        binding.tvToMyShare.setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), MyShareActivity.class));
            dismissAllowingStateLoss();
        });
        return dialog;
    }

    /** The link as a QR code, or null for no link. */
    static Bitmap encode(String link) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        try {
            return new BarcodeEncoder().encodeBitmap(link, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException e) {
            return null;
        }
    }

    /** Draws the poster (as shown) into a picture in the shared Pictures folder. */
    private void savePoster() {
        View poster = binding.llPoster;
        if (poster.getWidth() <= 0 || poster.getHeight() <= 0) {
            CommonUtils.showToast(getString(R.string.savePictureFail));
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        boolean saved = BitmapSaveUtils.saveBitmapToPublicDir(requireContext(), bitmap,
                "share_" + share.getId() + "_" + System.currentTimeMillis() + ".png") != null;
        CommonUtils.showToast(getString(saved ? R.string.savePictureSuccess : R.string.savePictureFail));
    }
}
