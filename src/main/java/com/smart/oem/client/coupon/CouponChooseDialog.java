package com.smart.oem.client.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.CouponBean;
import com.smart.oem.client.bean.CouponDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.DialogChooseCouponBinding;

import coupon.ui.CouponAdapter;

/**
 * Bottom sheet for choosing one of the coupons that fit an order. Arguments: "coupon" (the
 * coupons, a ParcelableArrayList of CouponDetailBean), "chooseCoupon" (the one chosen now, may be
 * missing) and "from" (the screen that opens it). Tapping a coupon hands it to the listener and
 * closes the sheet; the listener decides whether tapping the chosen one again clears it.
 */
public class CouponChooseDialog extends BottomSheetDialogFragment {

    /** Told of the coupon the user tapped. */
    public interface OnCouponChooseListener {
        void onCouponChoose(CouponDetailBean coupon);
    }

    private OnCouponChooseListener onCouponChooseListener;
    private DialogChooseCouponBinding binding;
    private CouponAdapter adapter;

    public void setOnCouponChooseListener(OnCouponChooseListener onCouponChooseListener) {
        this.onCouponChooseListener = onCouponChooseListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogChooseCouponBinding.inflate(inflater, container, false);
        adapter = new CouponAdapter(true);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvCoupon.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onCouponClicked(position));
        adapter.addChildClickViewIds(R.id.ivExpand);
        adapter.setOnItemChildClickListener((a, view, position) ->
                adapter.showOrHideRuleDetail(adapter.getData().get(position).getId()));
        binding.imageBack.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvToAllCoupon.setOnClickListener(v -> {
            startActivity(new android.content.Intent(requireContext(), MyCouponActivity.class));
            dismissAllowingStateLoss();
        });
        showCoupons();
        return binding.getRoot();
    }

    /** The arguments may change between showings (the dialog is kept and shown again). */
    @Override
    public void onStart() {
        super.onStart();
        showCoupons();
    }

    private void showCoupons() {
        if (adapter == null) {
            return;
        }
        Bundle args = getArguments();
        List<CouponBean> rows = new ArrayList<>();
        CouponDetailBean chosen = null;
        if (args != null) {
            ArrayList<CouponDetailBean> coupons = args.getParcelableArrayList("coupon");
            if (coupons != null) {
                for (CouponDetailBean coupon : coupons) {
                    rows.add(new CouponBean(coupon));
                }
            }
            chosen = args.getParcelable("chooseCoupon");
        }
        adapter.setList(rows);
        // -1 matches no coupon (coupon ids are positive).
        adapter.setChoose(chosen == null ? -1 : chosen.getId());
    }

    private void onCouponClicked(int position) {
        CouponDetailBean coupon = adapter.getData().get(position).getData();
        if (onCouponChooseListener != null) {
            onCouponChooseListener.onCouponChoose(coupon);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
