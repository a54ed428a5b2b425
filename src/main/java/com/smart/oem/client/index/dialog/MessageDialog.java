/*
 * Shows one message as an image popup tied to a FragmentActivity. dialog() builds the view and
 * starts a Glide load. The close button appears only once the image is ready, and a failed load
 * dismisses the dialog. Tapping the image parses the message's links JSON and either routes a deep
 * link or opens LoadUrlActivity with the URL, then dismisses. onDialogShow shows the dialog in the
 * activity's fragment manager and then reports the message's id as read.
 */
package com.smart.oem.client.index.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.google.gson.Gson;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.CommonDialog;
import com.smart.oem.client.bean.MessageBean;
import com.smart.oem.client.common.LoadUrlActivity;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.ApiCallback;

import deeplink.DeepLinkRouter;

import java.util.Arrays;
import java.util.Collections;

import rx.ApiObservable;

import repository.RepositoryProvider;

import com.bumptech.glide.request.target.Target;

public class MessageDialog extends CommonDialog.BaseHomeDialog {

    private FragmentActivity activity;

    private MessageBean message;

    /**
     * Set in dialog(); onDialogDismiss dismisses it and resets it to null.
     */
    private Dialog dialog;

    public MessageDialog(FragmentActivity act, MessageBean mb) {
        this.activity = act;
        this.message = mb;
    }

    @Override
    public Dialog dialog() {
        this.dialog = getBaseDialog();
        dialog.setContentView(R.layout.dialog_message_box_layout);

        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        ImageView iv_picture = dialog.findViewById(R.id.iv_picture);

        // The close button and the outer ll_parent area both dismiss, so a tap anywhere outside
        // the picture closes the popup.
        iv_close.setOnClickListener(view -> {
            dismissDialog();
        });

        setCancelable(true);

        dialog.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        // Kept hidden until onResourceReady; if the image never loads, the close button is never
        // needed because onLoadFailed dismisses the whole dialog.
        iv_close.setVisibility(View.GONE);

        Glide.with(iv_picture).load(message.getImgUrl()).addListener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object o, @NonNull Target<Drawable> target, boolean b) {
                dismissDialog();
                // Returning true marks the failure as handled, so Glide does not go on to put an
                // error drawable into iv_picture.
                return true;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object o, Target<Drawable> target, @NonNull DataSource dataSource, boolean b) {
                iv_close.setVisibility(View.VISIBLE);
                // Returning false lets Glide continue and set the loaded drawable into iv_picture.
                return false;
            }
        }).into(iv_picture);

        iv_picture.setOnClickListener(view -> {
            // Any exception from handleClick, such as a Gson parse error on a malformed links
            // string, is printed and the dialog is dismissed anyway.
            try {
                handleClick();
            } catch (Exception e) {
                e.printStackTrace();
                dismissDialog();
            }
        });
        return dialog;
    }

    @Override
    public void onDialogDismiss() {
        // The null check lets a repeated dismiss pass, since the field is cleared right after.
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public void onDialogShow() {
        if (activity != null) {
            show(activity.getSupportFragmentManager(), "messageDialog");
            // The read report is sent only when activity is non-null, i.e. only when the dialog is
            // actually shown.
            updateRead();
        }
    }

    private void handleClick() {
        if (activity == null) {
            return;
        }
        if (message == null) {
            return;
        }
        // A null or empty links string leaves the dialog open. Only a parsed link reaches the
        // dismiss at the end.
        if (TextUtils.isEmpty(message.getLinks())) {
            return;
        }
        MessageBean.Link link = new Gson().fromJson(message.getLinks(), MessageBean.Link.class);
        // Type "0" goes through DeepLinkRouter and type "1" opens a web page. Any other type opens
        // nothing but still dismisses.
        if ("0".equals(link.getType())) {
            DeepLinkRouter.jump(activity, link.getPath());
        } else if ("1".equals(link.getType())) {
            Intent intent = new Intent(activity, LoadUrlActivity.class);
            intent.putExtra("PARAM_URL", link.getPath());
            startActivity(intent);
        }
        dismissDialog();
    }

    private void updateRead() {
        if (message == null) {
            return;
        }
        // Sends a one-element list holding this message's id. Both callbacks are empty, so a
        // failed update is ignored and the dialog is unaffected.
        ApiObservable observable = RepositoryProvider.getRepository().getService(ApiService.class).updateRead(Collections.singletonList(message.getId()));
        RepositoryProvider.getRepository().rxSubscribe(observable, new ApiCallback<Boolean>() {

            @Override
            public void onFail(String message, int code) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {

            }
        });
    }

    @Override
    public int getSort() {
        return 1;
    }

    /** The home screen and the message's id: fetched again while it is queued or showing, it is not queued twice. */
    @Override
    public Object getKey() {
        // List equality compares elements, so two dialogs for the same activity and message id
        // yield equal keys. For example, [act, 42] equals [act, 42].
        return Arrays.asList(activity, message.getId());
    }
}
