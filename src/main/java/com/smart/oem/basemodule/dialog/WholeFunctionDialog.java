package com.smart.oem.basemodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;

/**
 * The all-purpose alert: optional icon, title, message (with an optional highlighted part),
 * notice text and "don't remind" check box, then two buttons, one button or none. It is set up
 * through {@link Builder}. Each button runs its Runnable and closes the dialog. By default it is
 * not cancelable.
 */
public class WholeFunctionDialog extends BaseDialogFragment {

    private Builder builder;

    @Override
    public Dialog dialog() {
        Context context = requireContext();
        Dialog dialog = getBaseDialog();
        if (builder == null) {
            // Recreated by the system, which does not keep the builder: plain settings.
            builder = new Builder(requireActivity());
        }
        setCancelable(builder.cancelable);

        LinearLayout card = DialogViews.card(context);
        Drawable color = DialogViews.rounded(context, builder.bgColor, 12);
        if (builder.bgResource != 0) {
            card.setBackground(new LayerDrawable(new Drawable[]{color, context.getDrawable(builder.bgResource)}));
        } else {
            card.setBackground(color);
        }

        if (builder.icon != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(builder.icon);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            card.addView(icon, params);
        }

        TextView title = DialogViews.title(context, builder.title);
        if (builder.titleTextColor != 0) {
            title.setTextColor(builder.titleTextColor);
        }
        DialogViews.add(card, title, card.getChildCount() > 0 ? 12 : 0);

        TextView msg = DialogViews.message(context, highlighted(builder.msg), Gravity.CENTER);
        if (builder.msgTextColor != 0) {
            msg.setTextColor(builder.msgTextColor);
        }
        if (builder.msg instanceof Spanned) {
            // Lets clickable spans in the message (links) react to taps.
            msg.setMovementMethod(LinkMovementMethod.getInstance());
        }
        DialogViews.add(card, msg, 12);

        if (!TextUtils.isEmpty(builder.noticeText)) {
            TextView notice = DialogViews.message(context, builder.noticeText, builder.noticeGravity);
            notice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            DialogViews.add(card, notice, 8);
        }

        if (builder.hasCheck) {
            CheckBox check = new CheckBox(context);
            check.setText(builder.checkTip);
            check.setOnCheckedChangeListener(builder.checkListener);
            DialogViews.add(card, check, 8);
        }

        if (!builder.noButton) {
            LinearLayout row = DialogViews.buttonRow(context);
            if (builder.singleButton) {
                TextView single = DialogViews.addButton(row, textOr(builder.singleButtonText, R.string.determine), true);
                single.setOnClickListener(v -> runAndDismiss(builder.singleRunnable));
            } else {
                TextView left = DialogViews.addButton(row, textOr(builder.leftText, R.string.cancel), false);
                TextView right = DialogViews.addButton(row, textOr(builder.rightText, R.string.determine), true);
                left.setOnClickListener(v -> runAndDismiss(builder.leftRunnable));
                right.setOnClickListener(v -> runAndDismiss(builder.rightRunnable));
            }
            DialogViews.add(card, row, 20);
        }
        dialog.setContentView(DialogViews.frame(card, dialog, builder.cancelOutside));
        return dialog;
    }

    private void runAndDismiss(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
        dismissAllowingStateLoss();
    }

    private String textOr(String text, int defaultRes) {
        return text != null ? text : getString(defaultRes);
    }

    /** The message with every occurrence of the highlight text in the highlight colour. */
    private CharSequence highlighted(CharSequence msg) {
        if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(builder.highlightText)) {
            return msg;
        }
        SpannableString spannable = new SpannableString(msg);
        String text = msg.toString();
        int start = text.indexOf(builder.highlightText);
        while (start >= 0) {
            int end = start + builder.highlightText.length();
            spannable.setSpan(new ForegroundColorSpan(builder.highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(builder.highlightText, end);
        }
        return spannable;
    }

    /** Collects the dialog's settings; {@link #build()} makes the dialog and {@link #show()} shows it. */
    public static class Builder {
        private final FragmentActivity context;
        private String title;
        private int titleTextColor;
        private CharSequence msg;
        private int msgTextColor;
        private String highlightText;
        private int highlightColor;
        private String noticeText;
        private int noticeGravity = Gravity.START;
        private int bgColor;
        private int bgResource;
        private int icon;
        private String leftText;
        private String rightText;
        private Runnable leftRunnable;
        private Runnable rightRunnable;
        private boolean singleButton;
        private String singleButtonText;
        private Runnable singleRunnable;
        private boolean noButton;
        private boolean hasCheck;
        private String checkTip;
        private CompoundButton.OnCheckedChangeListener checkListener;
        private boolean cancelable;
        private boolean cancelOutside;

        public Builder(FragmentActivity context) {
            this.context = context;
            this.bgColor = context.getColor(R.color.white);
        }

        /** The activity the dialog is shown in. */
        public FragmentActivity getContext() {
            return context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleRes) {
            return setTitle(context.getString(titleRes));
        }

        public Builder setTitleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        /** The message; a Spanned message keeps its spans and its clickable spans react to taps. */
        public Builder setMsg(CharSequence msg) {
            this.msg = msg;
            return this;
        }

        public Builder setMsg(int msgRes) {
            return setMsg(context.getString(msgRes));
        }

        public Builder setMsgTextColor(int color) {
            this.msgTextColor = color;
            return this;
        }

        /** A part of the message drawn in the highlight colour. */
        public Builder setHighlightText(String highlightText) {
            this.highlightText = highlightText;
            return this;
        }

        public Builder setHighlightColor(int color) {
            this.highlightColor = color;
            return this;
        }

        /** A smaller note below the message. */
        public Builder setNoticeText(String noticeText) {
            this.noticeText = noticeText;
            return this;
        }

        public Builder setNoticeText(int noticeRes) {
            return setNoticeText(context.getString(noticeRes));
        }

        public Builder setNoticeGravity(int gravity) {
            this.noticeGravity = gravity;
            return this;
        }

        /** The card colour (white by default). */
        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder setBgColorResource(int colorRes) {
            return setBgColor(context.getColor(colorRes));
        }

        /** A drawable laid over the card colour; 0 for none. */
        public Builder setBgResource(int drawableRes) {
            this.bgResource = drawableRes;
            return this;
        }

        /** An image above the title; 0 for none. */
        public Builder setIcon(int iconRes) {
            this.icon = iconRes;
            return this;
        }

        public Builder setLeftText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder setLeftText(int textRes) {
            return setLeftText(context.getString(textRes));
        }

        public Builder setRightText(String text) {
            this.rightText = text;
            return this;
        }

        public Builder setRightText(int textRes) {
            return setRightText(context.getString(textRes));
        }

        public Builder setLeftRunnable(Runnable runnable) {
            this.leftRunnable = runnable;
            return this;
        }

        public Builder setRightRunnable(Runnable runnable) {
            this.rightRunnable = runnable;
            return this;
        }

        /** Shows one button instead of the left and right ones. */
        public Builder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public Builder setSingleButtonText(String text) {
            this.singleButtonText = text;
            return this;
        }

        public Builder setSingleRunnable(Runnable runnable) {
            this.singleRunnable = runnable;
            return this;
        }

        /** Shows no button at all; the dialog is then closed by back or a tap outside. */
        public Builder setNoButton(boolean noButton) {
            this.noButton = noButton;
            return this;
        }

        /** Shows a check box (e.g. "don't remind me") below the message. */
        public Builder setHasCheck(boolean hasCheck) {
            this.hasCheck = hasCheck;
            return this;
        }

        public Builder setCheckTip(String checkTip) {
            this.checkTip = checkTip;
            return this;
        }

        public Builder setCheckTip(int checkTipRes) {
            return setCheckTip(context.getString(checkTipRes));
        }

        /** Called when the check box changes. */
        public Builder setCheckRunnable(CompoundButton.OnCheckedChangeListener listener) {
            this.checkListener = listener;
            return this;
        }

        /** Whether back closes the dialog (false by default). */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Whether a tap outside closes the dialog (false by default). */
        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        /** Makes the dialog without showing it. */
        public WholeFunctionDialog build() {
            WholeFunctionDialog dialog = new WholeFunctionDialog();
            dialog.builder = this;
            return dialog;
        }

        /** Makes the dialog and shows it in the activity. */
        public WholeFunctionDialog show() {
            WholeFunctionDialog dialog = build();
            dialog.show(context.getSupportFragmentManager(), "WholeFunctionDialog");
            return dialog;
        }
    }
}
