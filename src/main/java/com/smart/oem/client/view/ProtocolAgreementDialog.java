/*
 * Builds and shows a bottom-anchored, full-width consent dialog. It lists every statement title in
 * 《》 inside the agreeWithPlaceHolder text and makes each title a link that opens AgreementActivity
 * with that statement's agreementId. The agree button dismisses the dialog and then runs onAgree.
 * The dialog is returned already shown, so the caller can dismiss it.
 */
package com.smart.oem.client.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.login.AgreementActivity;

import app.databinding2.AgreementViewBinding;

/**
 * Asks for consent to the legal statements (Constant.STATEMENT_NAME_LIST) before a login or code
 * request: each title opens its text in AgreementActivity; "agree" closes the dialog and runs
 * onAgree.
 */
public class ProtocolAgreementDialog {

    public static Dialog showDialog(Activity activity, Runnable onAgree) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AgreementViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_protocol_agreement, null, false);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and shape show,
            // without the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        // A null list gives no titles and no links, but the text is still formatted and shown.
        StatementNameRes[] statements = Constant.STATEMENT_NAME_LIST == null
                ? new StatementNameRes[0] : Constant.STATEMENT_NAME_LIST;
        StringBuilder titles = new StringBuilder();
        for (StatementNameRes statement : statements) {
            titles.append('《').append(statement.getTitle()).append('》');
        }
        String text = activity.getString(R.string.agreeWithPlaceHolder, titles.toString());
        SpannableString spannable = new SpannableString(text);
        int from = 0;
        // Searches onward from the end of the last match, so two statements with the same title
        // link successive occurrences rather than the same one. A title not found gets no link and
        // leaves from unchanged.
        for (StatementNameRes statement : statements) {
            String title = '《' + statement.getTitle() + '》';
            int start = text.indexOf(title, from);
            if (start < 0) {
                continue;
            }
            // from now marks this title's end, used both as the span end and the next search
            // start.
            from = start + title.length();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(activity, AgreementActivity.class);
                    intent.putExtra("agreementId", statement.getAgreementId());
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Links show in the main colour without the default underline.
                    ds.setUnderlineText(false);
                    ds.setColor(activity.getColor(R.color.main_color));
                }
            }, start, from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvProtocols.setText(spannable);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
        binding.tvProtocols.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgree.setOnClickListener(v -> {
            // The dialog closes before onAgree runs, so onAgree may open other screens or dialogs.
            dialog.dismiss();
            if (onAgree != null) {
                onAgree.run();
            }
        });
        dialog.show();
        return dialog;
    }
}
