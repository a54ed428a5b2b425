package com.smart.oem.client.dialog;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;

/**
 * Asks how often the phone list's screenshots refresh, in seconds; the choice is held in
 * chooseTime for the confirm callback.
 */
public class ShootTimeListAlertDialog extends BaseDialogFragment {

    /** The intervals offered, in seconds. */
    public static final int[] TIMES = {3, 5, 10, 30};

    /** The interval shown as chosen, in seconds; the callback reads the user's choice here. */
    public int chooseTime;
    public Runnable rConfirm;

    /** Shows the dialog with chooseTime (seconds) checked; confirm runs before it closes. */
    public static ShootTimeListAlertDialog showDialog(FragmentActivity activity, int chooseTime, Runnable confirm) {
        ShootTimeListAlertDialog dialog = new ShootTimeListAlertDialog();
        dialog.chooseTime = chooseTime;
        dialog.rConfirm = confirm;
        dialog.show(activity.getSupportFragmentManager(), "ShootTimeListAlertDialog");
        return dialog;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        dialog.setContentView(R.layout.dialog_choice_list);
        ((TextView) dialog.findViewById(R.id.tv_choice_title)).setText(getString(R.string.shootTimeTitle));
        RadioGroup group = dialog.findViewById(R.id.rg_choices);
        for (int time : TIMES) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(time);
            button.setText(time + getString(R.string.secondShot));
            group.addView(button);
        }
        group.check(chooseTime);
        group.setOnCheckedChangeListener((g, checkedId) -> chooseTime = checkedId);
        dialog.findViewById(R.id.dialog_alert_cancel_tv).setOnClickListener(v -> dismissAllowingStateLoss());
        dialog.findViewById(R.id.dialog_alert_confirm_tv).setOnClickListener(v -> {
            if (rConfirm != null) {
                rConfirm.run();
            }
            dismissAllowingStateLoss();
        });
        return dialog;
    }
}
