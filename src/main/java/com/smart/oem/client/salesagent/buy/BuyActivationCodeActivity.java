package com.smart.oem.client.salesagent.buy;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.salesagent.SalesViewModule;
import com.smart.oem.client.salesagent.bean.AgentCenterPriceResBean;
import com.smart.oem.client.salesagent.bean.SpuCodeDetailBean;

import app.brarivia.BrariViaCodePresenter;
import app.brarivia.BrariViaCodePresenter2;
import app.databinding2.BrariViaCodeBinding;

/**
 * A sales agent buys activation codes: product, system, package (SKU, with its stock), count or
 * tier, and how the codes are delivered (mode 1 or 2); the order then goes to
 * ActivationCodePaymentActivity. The choice of product, system and SKU lives in
 * {@link BrariViaCodePresenter}, count, price, delivery mode and order in
 * {@link BrariViaCodePresenter2}.
 */
public class BuyActivationCodeActivity extends BaseActivity<BrariViaCodeBinding, SalesViewModule> {

    public BrariViaCodePresenter spuPresenter;
    public BrariViaCodePresenter2 pricePresenter;
    public SpuCodeDetailBean.SkusBean choosePrice;
    /** The product to choose first; none here, so the first product is chosen. */
    public SpuCodeDetailBean selectedSpu;
    /** How the codes are delivered: 1 or 2 (2 is hidden while the server hides the code mall). */
    public int deliveryMode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_center_buy_activationcode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBarLightColor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.activationCode));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        // Both presenters exist before either starts: choosing a SKU reaches the price presenter.
        spuPresenter = new BrariViaCodePresenter(this);
        pricePresenter = new BrariViaCodePresenter2(this);
        spuPresenter.initData();
        pricePresenter.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        spuPresenter.initViewObservable();
        pricePresenter.initViewObservable();
    }

    public SpuCodeDetailBean.SkusBean getChoosePrice() {
        return choosePrice;
    }

    /** Chooses a SKU (null: none) and shows its tiers. */
    public void setChoosePrice(SpuCodeDetailBean.SkusBean choosePrice) {
        this.choosePrice = choosePrice;
        pricePresenter.setTieredPriceView(choosePrice);
    }

    public SpuCodeDetailBean getChooseSpu() {
        return spuPresenter.getChooseSpu();
    }

    public SpuCodeDetailBean getSelectedSpu() {
        return selectedSpu;
    }

    public SpuDetailBean.PropertiesBean.PropertyValuesBean getSysPropertiesBean() {
        return spuPresenter.getSysPropertiesBean();
    }

    public void resetTotal() {
        pricePresenter.resetTotal();
    }

    public void calculatePrice() {
        pricePresenter.calculatePrice();
    }

    public void setLatPrice(AgentCenterPriceResBean latPrice) {
        pricePresenter.setLastPrice(latPrice);
    }

    public void updateSpuItemUI() {
        spuPresenter.updateSpuItemUI();
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    /** Orders count codes of this SKU in the chosen delivery mode. */
    public void createOrder(long spuId, SpuCodeDetailBean.SkusBean sku, int count,
                            SpuDetailBean.PropertiesBean.PropertyValuesBean system) {
        viewModel.orderCreate(spuId, sku, count, system, deliveryMode);
    }
}
