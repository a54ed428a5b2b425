/*
 * Shows one radio button per QualityLevel in the shared choice-list layout and keeps chooseQuality
 * equal to the checked button's id, which is the level's number. Confirm writes that number to
 * preferences under KEY_PICTURE_QUALITY, then runs rConfirm and closes; cancel closes without
 * writing. showDialog sets chooseQuality and rConfirm before showing, since dialog() reads both
 * when it builds the view.
 */
package com.smart.oem.client.dialog;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.syssetting.QualityLevel;

import util.PreferenceHelper;

/**
 * Asks for the screenshots' quality (QualityLevel); confirming stores the level in the
 * "pictureQuality" setting, then runs the callback.
 */
public class ShootQualityListAlertDialog extends BaseDialogFragment {

    public static final String KEY_PICTURE_QUALITY = "pictureQuality";

    /** The level shown as chosen. */
    public int chooseQuality;
    public Runnable rConfirm;

    public static ShootQualityListAlertDialog showDialog(FragmentActivity activity, int chooseQuality, Runnable confirm) {
        ShootQualityListAlertDialog dialog = new ShootQualityListAlertDialog();
        dialog.chooseQuality = chooseQuality;
        dialog.rConfirm = confirm;
        dialog.show(activity.getSupportFragmentManager(), "ShootQualityListAlertDialog");
        return dialog;
    }

    @Override
    public Dialog dialog() {
        Dialog dialog = getBaseDialog();
        dialog.setContentView(R.layout.dialog_choice_list);
        ((TextView) dialog.findViewById(R.id.tv_choice_title)).setText(getString(R.string.shootQualityTitle));
        RadioGroup group = dialog.findViewById(R.id.rg_choices);
        // Labels pair with levels by position: the i-th string names the i-th constant of
        // QualityLevel.values().
        int[] labels = {R.string.quality_smooth, R.string.quality_standard, R.string.quality_high, R.string.quality_ultra};
        QualityLevel[] levels = QualityLevel.values();
        for (int i = 0; i < levels.length; i++) {
            RadioButton button = new RadioButton(requireContext());
            // The id is the level number, not the index, so check(chooseQuality) and checkedId
            // both use level numbers; e.g. ticking the third button sets chooseQuality to
            // levels[2].getLevel().
            button.setId(levels[i].getLevel());
            button.setText(getString(labels[i]));
            group.addView(button);
        }
        group.check(chooseQuality);
        // Set after check, so the initial check does not pass through the listener.
        group.setOnCheckedChangeListener((g, checkedId) -> chooseQuality = checkedId);
        dialog.findViewById(R.id.dialog_alert_cancel_tv).setOnClickListener(v -> dismissAllowingStateLoss());
        dialog.findViewById(R.id.dialog_alert_confirm_tv).setOnClickListener(v -> {
            // Saved before rConfirm runs, so the callback already finds the new level in
            // preferences.
            PreferenceHelper.getInstance(BaseApplication.getApplication()).saveInteger(KEY_PICTURE_QUALITY, chooseQuality);
            if (rConfirm != null) {
                rConfirm.run();
            }
            dismissAllowingStateLoss();
        });
        return dialog;
    }
}
