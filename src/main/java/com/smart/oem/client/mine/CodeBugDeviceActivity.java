/*
 * Shows the SKUs of one goods item passed in the intent as a three-column price grid, with the
 * first SKU highlighted, and submits the activation code from the intent when confirm is tapped.
 * The grid adapter reads the activity's selectedSku and its own data size while drawing each card.
 * Confirm disables itself and calls the view model. The orderBeanData observer re-enables the
 * button and, for a non-null order, shows a one-button success dialog whose action posts an event,
 * opens the main activity and finishes.
 */
package com.smart.oem.client.mine;

import app.client.util.DecimalStyleHelper;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.vm.ActiveCodeModule;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.RenewSingleDeviceBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 激活码购买设备
 * */
public class CodeBugDeviceActivity extends BaseActivity<RenewSingleDeviceBinding, ActiveCodeModule> {
    /**
     * Read back through the static getAdapter from inside convert to learn the list size for the
     * last card's right margin.
     */
    public BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder> adapter;
    public String activationCode;
    public ArrayList<SpuDetailBean.SkusBean> skuList;
    /**
     * Set to the first SKU in initData; convert compares its id with each item's to pick the
     * highlighted background.
     */
    public SpuDetailBean.SkusBean selectedSku = null;
    public OneButtonAlertDialog alertDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_single_device;
    }

    @Override
    public void initData() {
        super.initData();
        paddingStatusBar(R.id.tv_status_bar);
        binding.layoutTitle.tvTitle.setText(getString(R.string.buyPhone));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.deviceDetailLlyt.setVisibility(View.GONE);

        skuList = new ArrayList<>();

        Intent intent = getIntent();
        SpuDetailBean bean = intent.getParcelableExtra("goods");
        activationCode = intent.getStringExtra("activationCode");
        // The "goods" extra must be present with at least one SKU: a null bean fails here, and an
        // empty SKU list makes the get(0) below throw IndexOutOfBoundsException.
        skuList.addAll(bean.getSkus());
        //默认选中第一个
        selectedSku = skuList.get(0);
        binding.renewDeviceTypeTv.setVisibility(View.VISIBLE);
        binding.renewDeviceTypeTv.setText(bean.getName());

        //创建Adapter
        binding.bugDevicePriceRv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter<SpuDetailBean.SkusBean, BaseViewHolder>(R.layout.adapter_price_item, skuList) {
            public final RequestOptions requestOptions = new RequestOptions();

            @Override
            public void convert(BaseViewHolder helper, SpuDetailBean.SkusBean item) {
                CardView cardMain = helper.getView(R.id.plane_cv);
                // The position is looked up from the item itself, not taken from the holder.
                int position = this.getItemPosition(item);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardMain.getLayoutParams();
                // The first card gets 24dp on the left and the others 8dp; only the last card gets
                // 24dp on the right. With three SKUs, card 0 is 24/0, card 1 is 8/0 and card 2 is
                // 8/24. A single SKU gets 24/24.
                float leftMargin = position == 0 ? 24.0f : 8.0f;
                // applyDimension turns dp into pixels for the current screen density, and the int
                // cast drops the fraction.
                layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMargin, getResources().getDisplayMetrics());

                float rightMargin = position == CodeBugDeviceActivity.getAdapter(CodeBugDeviceActivity.this).getData().size()-1 ? 24f : 0f;
                layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMargin, getResources().getDisplayMetrics());
                View llyt = helper.getView(R.id.bg_llyt);
                TextView danwei = helper.getView(R.id.package_day_tv);
                TextView money = helper.getView(R.id.package_price_tv);
                TextView everymoney = helper.getView(R.id.package_each_tv);
                ImageView iv_package_icon = helper.getView(R.id.iv_package_icon);
                List<SpuDetailBean.SkusBean.PropertiesBean> properties = item.getProperties();
                // The unit label stays empty when the SKU has no properties. Otherwise the first
                // property's value name is used.
                String price_unit = "";
                if (properties != null && properties.size() > 0) {
                    price_unit = properties.get(0).getValueName();
                }

                // Price arrives in hundredths: 1990 becomes 19.90, and "%.2f" then renders it
                // after the currency prefix as two decimals.
                double price = item.getPrice() / 100.0;
                String format = String.format(getString(R.string.money) + "%.2f", price);
                SpannableString spannableString = DecimalStyleHelper.setDecimalStyle(format);
                danwei.setText(price_unit);
                // Falls back to the unstyled string when the decimal helper returns null.
                money.setText(spannableString != null ? spannableString : format);
                // The icon is hidden rather than loaded when the SKU has no picture URL.
                if (TextUtils.isEmpty(item.getPicUrl())) {
                    iv_package_icon.setVisibility(View.GONE);
                } else {
                    iv_package_icon.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(item.getPicUrl())
                            .apply(requestOptions).into(iv_package_icon);
                }
                everymoney.setText(item.getPriceDesc());

                if (selectedSku != null && item.getId() == selectedSku.getId()) {
                    llyt.setBackgroundResource(R.drawable.ai_shape_ret_blue_r9);
                    danwei.setTextColor(getColor(R.color.black));
                } else {
                    llyt.setBackgroundResource(R.drawable.shape_bg_ret_white_r10);
                    danwei.setTextColor(getColor(R.color.color_383838));
                }
            }
        };
        binding.bugDevicePriceRv.setAdapter(adapter);
        // The total is set to a fixed zero amount and is not recomputed from the SKU.
        binding.totalPriceTv.setText(getString(R.string.money) + "0.00");
        binding.confirmBtn.setText(getString(R.string.determine));

        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Static accessor used by the anonymous adapter to reach the activity's adapter field.
     */
    public static BaseQuickAdapter getAdapter(CodeBugDeviceActivity activity) {
        return activity.adapter;
    }

    public static SpuDetailBean.SkusBean getSelectedSku(CodeBugDeviceActivity activity) {
        return activity.selectedSku;
    }

    private void onConfirmClick(View v) {
        // The button stays disabled until onOrderResult runs, which blocks repeated submits while
        // a request is pending.
        binding.confirmBtn.setEnabled(false);
        viewModel.activationSubmit(0, activationCode, 0L);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Posts event 6001 with an empty payload before switching to the main activity, then closes
     * this screen.
     */
    private void returnToMain() {
        EventBus.getDefault().post(new EventMessage<>(6001, ""));
        MainApplication.getMainApplication().toMainActivity();
        finish();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is bound to this activity's lifecycle, so results only arrive while it is
        // active.
        viewModel.orderBeanData.observe(this, orderBean -> {
            onOrderResult(orderBean);
        });
    }

    private void onOrderResult(OrderBean bean) {
        // Re-enabled for every result. A null order leaves the screen as it is, with no dialog.
        binding.confirmBtn.setEnabled(true);
        if (bean != null) {
            // Any earlier dialog is dismissed first so that two success dialogs never stack.
            if (alertDialog != null) {
                alertDialog.dismissAllowingStateLoss();
            }
            String postBtn = getString(R.string.haveFinished);
            String msg = getString(R.string.paymentSuccessTips);
            String confirmText = getString(R.string.backHome);
            // The single button runs returnToMain.
            alertDialog = OneButtonAlertDialog.showDialog(this, postBtn, msg, false, confirmText, this::returnToMain);
        }
    }
}
