/*
 * Shows a confirm/cancel dialog that states an activation code count and lets the user pick one OS
 * from a row of selectable items. showDialog fills the public fields and shows the fragment.
 * dialog() then reads those fields to build the views, filling in defaults for null texts. The
 * chosen OS is kept in the public os field: it is set to the first listed item while it is still
 * -1 and replaced on each item tap. confirm and cancel run their Runnable before dismissing, so a
 * caller can read os inside rConfirm.
 */
package com.smart.oem.client.mine.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.ActivationCodeBugBean;

import java.util.ArrayList;
import java.util.List;

public class GeneralActiveCodeAlertDialog extends BaseDialogFragment {
    public String title;
    public String confirmBtnTxt, cancelBtnTxt;
    public Runnable rConfirm, rCancel;
    public boolean cancelable = true;
    /**
     * Only the first element is read, for its count and its OS list. A null or empty list leaves
     * the message unset and the OS row empty.
     */
    private ArrayList<ActivationCodeBugBean> dataList;
    /**
     * -1 means nothing is chosen yet. dialog() replaces it with the first OS it lists, and each
     * item click overwrites it.
     */
    public int os = -1;

    /**
     * Public so that the fragment manager can recreate the dialog; callers should use showDialog.
     */
    public GeneralActiveCodeAlertDialog() {
    }

    /**
     * 实例化确认对话框
     *
     * @param title      标题,Nullable,默认为空
     * @param confirmBtn 确定按钮文字,Nullable,为空时使用默认文字
     * @param cancelBtn  取消按钮文字,Nullable,为空时使用默认文字
     * @param rConfirm   点击确定按钮要执行的Runnable,Nullable
     * @param rCancel    点击取消按钮要执行的Runnable,Nullable
     * @return 实例化对象
     */
    public static GeneralActiveCodeAlertDialog showDialog(FragmentActivity activity, boolean cancelable, String title,
                                                          String confirmBtn, String cancelBtn, ArrayList<ActivationCodeBugBean> dataList, Runnable rConfirm, Runnable rCancel) {
        GeneralActiveCodeAlertDialog d = new GeneralActiveCodeAlertDialog();
        d.cancelable = cancelable;
        d.title = title;
        d.confirmBtnTxt = confirmBtn;
        d.cancelBtnTxt = cancelBtn;
        d.rConfirm = rConfirm;
        d.rCancel = rCancel;
        d.dataList = dataList;
        d.show(activity.getSupportFragmentManager(), "AlertDialog");
        return d;
    }

    public void cancel() {
        // The callback runs before dismissal, so it can still read this instance's fields.
        // dismissAllowingStateLoss dismisses even after the activity has saved its state, where
        // dismiss would throw.
        if (rCancel != null) rCancel.run();
        dismissAllowingStateLoss();
    }

    public void confirm() {
        if (rConfirm != null) rConfirm.run();
        dismissAllowingStateLoss();
    }

    //生成对话框的主要方法
    @Override
    public Dialog dialog() {
        // Null texts get defaults: no title, and the determine and cancel string resources for the
        // buttons. An empty but non-null button text stays empty, while an empty title hides the
        // title view below.
        if (title == null) title = "";
        if (confirmBtnTxt == null) confirmBtnTxt = getString(R.string.determine);
        if (cancelBtnTxt == null) cancelBtnTxt = getString(R.string.cancel);
        Dialog d = getBaseDialog();
        d.setContentView(R.layout.dialog_general_active_code);
        TextView titleView = d.findViewById(R.id.dialog_alert_two_title);
        setCancelable(cancelable);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        TextView confirmView = d.findViewById(R.id.dialog_alert_two_confirm);
        confirmView.setText(confirmBtnTxt);
        d.findViewById(R.id.dialog_alert_two_confirm).setOnClickListener(v -> confirm());
        TextView cancelView = d.findViewById(R.id.dialog_alert_two_cancel);
        cancelView.setText(cancelBtnTxt);
        d.findViewById(R.id.dialog_alert_two_cancel).setOnClickListener(v -> cancel());
        ViewGroup osParent = d.findViewById(R.id.llOSParent);
        // The row is cleared first, so building again does not append a second set of OS items.
        // Clearing also keeps every child an item view with an imgCheck, which the click handler's
        // loop relies on.
        osParent.removeAllViews();
        if (dataList != null && !dataList.isEmpty()) {
            ActivationCodeBugBean bugBean = dataList.get(0);
            int balance = bugBean.getCnt();
            TextView tvBlance = d.findViewById(R.id.dialog_alert_two_message);
            tvBlance.setText(getString(R.string.activationCodeGeneralTips, balance));
            List<ActivationCodeBugBean.OsInfoListDTO> osInfoList = bugBean.getOsInfoList();
            if (osInfoList != null && !osInfoList.isEmpty()) {
                for (int i = 0; i < osInfoList.size(); i++) {
                    ActivationCodeBugBean.OsInfoListDTO osInfo = osInfoList.get(i);
                    View itemView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_active_code_item, null, false);
                    ImageView checkView = itemView.findViewById(R.id.imgCheck);
                    TextView tvData = itemView.findViewById(R.id.tvOSName);
                    tvData.setText(osInfo.getOsName());
                    checkView.setImageResource(R.drawable.shape_circle_common_unsel);
                    // This marks the first listed OS as the default. With os at -1, item 0 takes
                    // its os value and the selected image; later items stay unselected as long as
                    // that value is not -1.
                    if (os == -1) {
                        os = osInfo.getOs();
                        checkView.setImageResource(R.drawable.shape_circle_common_sel);
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap records this item's os, resets every child's check to
                            // unselected, then marks this one, so one item shows as selected at a
                            // time.
                            os = osInfo.getOs();
                            for (int j = 0, c = osParent.getChildCount(); j < c; j++) {
                                View view1 = osParent.getChildAt(j);
                                ImageView imgCheck = view1.findViewById(R.id.imgCheck);
                                imgCheck.setImageResource(R.drawable.shape_circle_common_unsel);
                            }
                            checkView.setImageResource(R.drawable.shape_circle_common_sel);
                        }
                    });
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // For 3 items, items 0 and 1 get a dp_10 right margin and item 2 gets 0, so
                    // gaps fall only between items.
                    if (i < osInfoList.size() - 1) {
                        layoutParams.rightMargin = requireContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
                    } else {
                        layoutParams.rightMargin = 0;
                    }
                    osParent.addView(itemView, layoutParams);
                }
            }
        }
        return d;
    }
}
