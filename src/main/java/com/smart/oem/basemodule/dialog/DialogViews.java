package com.smart.oem.basemodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iaiphone.app.R;

/**
 * Builds the plain views of the alert dialogs in this package in code: a white rounded card with
 * a title, a message and a row of buttons.
 */
final class DialogViews {

    private DialogViews() {
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static GradientDrawable rounded(Context context, int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(context, radiusDp));
        return drawable;
    }

    /** A vertical card with a white rounded background. */
    static LinearLayout card(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 20);
        card.setPadding(padding, padding, padding, padding);
        card.setBackground(rounded(context, context.getColor(R.color.white), 12));
        return card;
    }

    /**
     * Puts the card in the middle of a full-screen frame that keeps it away from the screen's
     * left and right edges. When cancelOutside is set, a tap on the frame around the card cancels
     * the dialog.
     */
    static View frame(View card, Dialog dialog, boolean cancelOutside) {
        Context context = card.getContext();
        FrameLayout frame = new FrameLayout(context);
        // The card takes its own taps so they do not reach the frame.
        card.setClickable(true);
        if (cancelOutside) {
            frame.setOnClickListener(v -> dialog.cancel());
        }
        int margin = dp(context, 36);
        frame.setPadding(margin, 0, margin, 0);
        frame.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    /** A bold centred title; gone when the text is empty. */
    static TextView title(Context context, CharSequence text) {
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(context.getColor(R.color.black));
        title.setGravity(Gravity.CENTER);
        title.setText(text);
        title.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return title;
    }

    /** The message text; gone when the text is empty. */
    static TextView message(Context context, CharSequence text, int gravity) {
        TextView message = new TextView(context);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setTextColor(context.getColor(R.color.color_FF5B5B5B));
        message.setGravity(gravity);
        message.setText(text);
        message.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return message;
    }

    /** A horizontal row the buttons share equally, placed below the text. */
    static LinearLayout buttonRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    /** Adds a button to the row: filled with the main colour when primary, grey otherwise. */
    static TextView addButton(LinearLayout row, CharSequence text, boolean primary) {
        Context context = row.getContext();
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(context.getColor(primary ? R.color.white : R.color.black));
        button.setBackground(rounded(context, primary ? context.getColor(R.color.main_color) : context.getColor(R.color.color_FFF0F0F0), 8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(context, 44), 1f);
        if (row.getChildCount() > 0) {
            params.setMarginStart(dp(context, 12));
        }
        row.addView(button, params);
        return button;
    }

    /** Adds a view to the card below the previous one, with a top margin when it is not the first. */
    static void add(LinearLayout card, View view, float topMarginDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(card.getContext(), topMarginDp);
        card.addView(view, params);
    }
}
