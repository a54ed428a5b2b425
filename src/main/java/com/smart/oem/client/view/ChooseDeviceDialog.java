/*
 * Builds the dialog entirely in code: a rounded card with the title, a scrolling list of one row
 * per phone, and cancel and confirm buttons, placed inside a padded frame. The set of chosen ids
 * is shared by the row click handlers, by showChecks, which draws each row's check icon, and by
 * the confirm handler. showDialog fills the fields before showing, and dialog() reads them when it
 * builds the content.
 */
package com.smart.oem.client.view;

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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.InstancePhoneRes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import manager.DeviceManager2;

/**
 * Picks cloud phones from the user's phones (DeviceManager2's list): one, or several when not in
 * single-choice mode. Confirming hands the choice to the listener, or says that nothing was chosen.
 */
public class ChooseDeviceDialog extends BaseDialogFragment {

    /**
     * Called from the confirm button, after the dialog has already been dismissed.
     */
    public interface DevicesChooseListener {
        /**
         * @param isAllChoose         every phone listed was chosen
         * @param chooseUserDeviceId  the chosen phone (in single-choice mode the only one)
         * @param chooseUserDeviceIds all the chosen phones, in list order
         */
        void onDevicesChoose(boolean isAllChoose, long chooseUserDeviceId, ArrayList<Long> chooseUserDeviceIds);

        /**
         * Called when confirm is pressed with no phone chosen.
         */
        void onNothingChoose();
    }

    /**
     * title, isSingleChoice and listener are set by showDialog before the dialog is shown.
     */
    private String title;
    private boolean isSingleChoice;
    private DevicesChooseListener listener;
    /**
     * User phone ids currently checked. Their insertion order is not used, because confirm
     * rebuilds the result in row order.
     */
    private final Set<Long> chosen = new LinkedHashSet<>();

    public static ChooseDeviceDialog showDialog(FragmentActivity activity, String title, boolean isSingleChoice,
                                                DevicesChooseListener listener) {
        ChooseDeviceDialog dialog = new ChooseDeviceDialog();
        dialog.title = title;
        dialog.isSingleChoice = isSingleChoice;
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), "ChooseDeviceDialog");
        return dialog;
    }

    @Override
    public Dialog dialog() {
        Context context = requireContext();
        Dialog dialog = getBaseDialog();
        // A null list is treated as empty; the dialog then shows no rows, and confirm reports that
        // nothing was chosen.
        List<InstancePhoneRes.InstancePhone> phones = DeviceManager2.getInstance().getGroupAllDevice();
        if (phones == null) {
            phones = new ArrayList<>();
        }

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 20);
        card.setPadding(padding, padding, padding, padding);
        card.setBackground(rounded(context, R.color.white));
        // Being clickable, the card takes taps itself, so taps inside it do not reach the frame's
        // listener, which cancels the dialog.
        card.setClickable(true);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        card.addView(tvTitle);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        List<TextView> rows = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : phones) {
            TextView row = new TextView(context);
            row.setText(phone.getPhoneName());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(dp(context, 48));
            // The row keeps its phone's id as a Long tag; showChecks and the confirm handler read
            // the id back from it.
            row.setTag(phone.getUserPhoneId());
            // A click on a checked row unchecks it. Otherwise single-choice mode first clears the
            // set, so at most one id is ever chosen.
            row.setOnClickListener(v -> {
                long id = phone.getUserPhoneId();
                if (chosen.contains(id)) {
                    chosen.remove(id);
                } else {
                    if (isSingleChoice) {
                        chosen.clear();
                    }
                    chosen.add(id);
                }
                // Redraws all rows, not just this one, because clearing the set in single-choice
                // mode can uncheck another row.
                showChecks(rows);
            });
            rows.add(row);
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Draws the icons once before any click, which shows every row as not chosen unless the
        // set already holds ids.
        showChecks(rows);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // Zero height with weight 1 gives the list the height left over in the card, keeping the
        // buttons below it.
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        scrollParams.topMargin = dp(context, 12);
        card.addView(scroll, scrollParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, getString(R.string.cancel), false);
        TextView confirm = button(context, getString(R.string.determine), true);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(context, 44), 1f));
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(0, dp(context, 44), 1f);
        confirmParams.setMarginStart(dp(context, 12));
        buttons.addView(confirm, confirmParams);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(context, 16);
        card.addView(buttons, buttonsParams);

        // The number of rows shown; confirm compares the chosen count with it to compute
        // isAllChoose.
        int listed = phones.size();
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        confirm.setOnClickListener(v -> {
            // Dismisses first, so the listener always runs after the dialog has closed, and with
            // no listener nothing is reported.
            dismissAllowingStateLoss();
            if (listener == null) {
                return;
            }
            if (chosen.isEmpty()) {
                listener.onNothingChoose();
                return;
            }
            // Walks the rows, so the ids come out in list order. With rows A, B and C where C and
            // then A were clicked, ids is [A, C], the single id passed is C (the last in list
            // order), and isAllChoose is false because 2 is not 3.
            ArrayList<Long> ids = new ArrayList<>();
            for (TextView row : rows) {
                if (chosen.contains((Long) row.getTag())) {
                    ids.add((Long) row.getTag());
                }
            }
            listener.onDevicesChoose(ids.size() == listed, ids.get(ids.size() - 1), ids);
        });

        FrameLayout frame = new FrameLayout(context);
        int margin = dp(context, 36);
        // Keeps a border of 36dp on the left and right and 72dp at the top and bottom around the
        // card.
        frame.setPadding(margin, margin * 2, margin, margin * 2);
        // A tap on the frame, outside the card, cancels the dialog without calling the listener.
        frame.setOnClickListener(v -> dialog.cancel());
        frame.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(frame);
        return dialog;
    }

    /** Marks the chosen rows with the check icon of the clone screens. */
    private void showChecks(List<TextView> rows) {
        for (TextView row : rows) {
            boolean isChosen = chosen.contains((Long) row.getTag());
            // The icon goes at the end side of the row, with one icon for chosen rows and another
            // for rows not chosen.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isChosen ? R.mipmap.user_btn_xz3 : R.mipmap.user_btn_xz4, 0);
        }
    }

    /**
     * The primary button gets white text on the main colour; the other gets black text on light
     * grey.
     */
    private static TextView button(Context context, String text, boolean primary) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(context.getColor(primary ? R.color.white : R.color.black));
        button.setBackground(rounded(context, primary ? R.color.main_color : R.color.color_FFF0F0F0));
        return button;
    }

    private static GradientDrawable rounded(Context context, int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(context.getColor(colorRes));
        drawable.setCornerRadius(dp(context, 12));
        return drawable;
    }

    /**
     * Converts dp to pixels and truncates the result; 20dp at a density of 2.75 gives 55.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
