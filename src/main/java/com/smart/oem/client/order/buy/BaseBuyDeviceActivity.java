package com.smart.oem.client.order.buy;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.smart.oem.basemodule.base.BaseActivity;

/**
 * A buy screen whose logic lives in presenters: they are made in {@link #initPresenters()}, right
 * before the subclass's initData uses them.
 */
public abstract class BaseBuyDeviceActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<B, VM> {

    @Override
    public void initData() {
        super.initData();
        initPresenters();
    }

    /** Makes the presenters; the binding and the view model exist already. */
    public void initPresenters() {
    }

    public void applyTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }
}
