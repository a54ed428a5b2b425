/*
 * Shows a bottom dialog listing the SKUs passed to the constructor; tapping one opens the purchase
 * screen for it and closes the dialog. The framework calls dialog(), which inflates the layout,
 * builds the view model and then runs initViews to wire the close taps and the list adapter. Each
 * row shows the SKU name, the value name of its property 1 as spec text, its price description and
 * its stored price divided by 100. The tap handler also passes the value id of property 2.
 */
package com.smart.oem.client.influencer.dialog;

import app.client.util.DecimalStyleHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.bean.InfluencerProperty;
import com.smart.oem.client.bean.InfluencerSkuBean;
import com.smart.oem.client.influencer.InfluencerModule;
import com.smart.oem.client.order.buy.BuyDeviceActivity;

import java.util.List;

import app.databinding2.SkuListDialogBinding;

import repository.RepositoryProvider;

/**
 * 选择sku
 */
public class SkuDialog extends BaseDialogFragment {

    public SkuListDialogBinding binding;

    /**
     * Kept only in fields, not in the fragment arguments, so both are lost when the system
     * re-creates the dialog; onCreate handles that case.
     */
    private List<InfluencerSkuBean> skuList;
    private Long resourcePageId;
    private InfluencerModule module;

    /**
     * Used only when the system re-creates the dialog. The SKUs are gone then, so the dialog
     * closes itself in onCreate.
     */
    public SkuDialog() {
    }

    public SkuDialog(List<InfluencerSkuBean> skuList, Long resourcePageId) {
        this.skuList = skuList;
        this.resourcePageId = resourcePageId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means this is a re-creation without the SKU list. Dismissing with state
        // loss allowed avoids the error a plain dismiss can raise once state has been saved.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }


    /**
     * Returns the value id of the first property with id 2. It returns 0 when the list is null or
     * empty, when no such property exists, or when that property's value id is null. Example:
     * properties (1, value 7) and (2, value 5) give 5.
     */
    private long getSystemId(InfluencerSkuBean skuBean) {
        long systemId = 0;
        List<InfluencerProperty> pList = skuBean.getProperties();
        if (pList == null || skuBean.getProperties().isEmpty()) {
            return systemId;
        }
        for (InfluencerProperty item : skuBean.getProperties()) {
            if (item.getPropertyId() == 2) {
                if (item.getValueId() == null) {
                    return systemId;
                } else {
                    systemId = item.getValueId();
                }
                return systemId;
            }
        }

        return systemId;
    }


    private void initViews() {
        binding.ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // A tap on the area around the panel closes the dialog, just like the close icon.
        binding.dialogContainer.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        binding.rvSkuList.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter adapter = new BaseQuickAdapter<InfluencerSkuBean, BaseViewHolder>(R.layout.adapter_item_sku, skuList) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, InfluencerSkuBean item) {
                helper.setText(R.id.tvSpuName, item.getName());
                helper.setText(R.id.tvSkuName, formatSkuSpec(item));
                // A null or empty price description shows as an empty string.
                helper.setText(R.id.tvSkuDescribe, TextUtils.isEmpty(item.getPriceDesc()) ? "" : item.getPriceDesc());
                // The division is in float before formatting: 1999 becomes "19.99", and 100
                // becomes "1.0".
                helper.setText(R.id.tvPrice, DecimalStyleHelper.setDecimalStyle(String.valueOf(item.getPrice() / 100F)));
            }

            // Spec text is the value name of the first property with id 1. It is empty when the
            // list is null or empty, when no such property exists, or when its name is empty.
            public final String formatSkuSpec(InfluencerSkuBean infoBean) {
                String result = "";
                List<InfluencerProperty> pList = infoBean.getProperties();
                if (pList == null || infoBean.getProperties().isEmpty()) {
                    return result;
                }
                for (InfluencerProperty item : infoBean.getProperties()) {
                    if (item.getPropertyId() == 1) {
                        if (TextUtils.isEmpty(item.getValueName())) {
                            return result;
                        } else {
                            result = item.getValueName();
                        }
                        return result;
                    }
                }
                return result;
            }
        };

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The cast holds because the adapter is built from the SKU list. resourcePageId is
            // passed on as given and may be null.
            InfluencerSkuBean infoBean = (InfluencerSkuBean) adapter1.getItem(position);
            BuyDeviceActivity.startActivity(getActivity(), resourcePageId, infoBean.getId(),
                    infoBean.getSkuId(), getSystemId(infoBean), infoBean.getSpuType());
            dismissAllowingStateLoss();
        });
        binding.rvSkuList.setAdapter(adapter);
    }

    @Override
    public Dialog dialog() {
        Dialog bottomDialog = getBaseDialog();
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_sku_list, null, false);
        bottomDialog.setContentView(binding.getRoot());
        AppViewModelFactory factory = new AppViewModelFactory(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        module = new ViewModelProvider(this, factory).get(InfluencerModule.class);

        // The binding and the view model must exist before this call, since initViews reads
        // binding's views.
        initViews();

        return bottomDialog;
    }
}
