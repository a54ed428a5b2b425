package com.smart.oem.client.order;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.smart.oem.basemodule.base.BaseActivity;

/**
 * Base of a screen that picks the user's phones for an order (its binding and view model).
 */
public abstract class BaseUpgradeChooseDeviceActivity<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<B, VM> {
}
