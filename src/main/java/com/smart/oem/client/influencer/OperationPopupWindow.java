/*
 * Shows a popup menu offering rename, move and delete actions, and forwards each tap to a single
 * OperationListener. The constructor inflates the data-binding layout with no parent and then
 * configures the window in initViews. The caller attaches a listener afterwards with
 * setOnOpClickListener and shows the window through the usual PopupWindow calls.
 */
package com.smart.oem.client.influencer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.iaiphone.app.R;

import app.databinding2.InfluencerPopupBinding;

public class OperationPopupWindow extends PopupWindow {

    public final Context context;
    public OperationListener listener;

    public InfluencerPopupBinding binding;

    public OperationPopupWindow(Context context) {
        this.context = context;
        // Inflating with a null parent and false keeps the view detached until setContentView
        // hands it to the popup.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_window_influencer, null, false);
        initViews();
    }

    public interface OperationListener {
        void onRename();

        void onMove();

        void onDelete();
    }

    public final void initViews() {
        // 设置 PopupWindow 布局
        this.setContentView(binding.getRoot());

        // 设置 PopupWindow 宽度和高度
        int popupHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_150);
        // Width follows the menu content, while height is fixed to the dp_150 dimension, so the
        // three rows are laid out within that height.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(popupHeight);

        // 设置 PopupWindow 其他属性
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        // 设置监听器
        binding.tvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so it may be set or replaced after
                // construction; with none set, the tap is ignored.
                if (listener != null) {
                    listener.onRename();
                }
            }
        });

        binding.tvMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMove();
                }
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
    }

    public void setOnOpClickListener(OperationListener l) {
        this.listener = l;
    }



}
