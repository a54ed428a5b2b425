/*
 * Binds coupon records to rows of the item_coupon_detail layout. For each record it turns the
 * discount type into an amount and unit, the validity timestamps into a date range, and the status
 * into colours, backgrounds and an action label. convert runs for each bound row and reads two
 * adapter fields: selectMode swaps the action label for a selection circle, and chosenId marks one
 * coupon as chosen. setChoose and showOrHideRuleDetail change that state, or an item's expand
 * flag, and then redraw every row.
 */
package coupon.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.CouponBean;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;

import java.util.Date;
import java.util.Locale;

import callback.DeviceCardCallback;

/**
 * Adds two fields to the base adapter's data list: the select-mode switch and the chosen coupon
 * id.
 */
public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder>  implements DeviceCardCallback {
    /**
     * Fills one row and also writes the coupon's canUse flag, which stays true unless a status 1
     * coupon is outside its validity window at bind time.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, CouponBean item) {
        helper.getView(R.id.v_mask);
        helper.getView(R.id.ll_coupon_type);
        TextView tv_coupon_discount = helper.getView(R.id.tv_coupon_discount);
        TextView tv_coupon_type = helper.getView(R.id.tv_coupon_type);
        TextView tv_coupon_type_name = helper.getView(R.id.tv_coupon_type_name);
        TextView tv_coupon_desc = helper.getView(R.id.tv_coupon_desc);
        TextView tv_coupon_rule = helper.getView(R.id.tv_coupon_rule);
        TextView tv_coupon_op = helper.getView(R.id.tv_coupon_op);
        ImageView iv_coupon_sel = helper.getView(R.id.iv_coupon_sel);
        TextView tv_coupon_time = helper.getView(R.id.tv_coupon_time);
        MaterialCardView cardRule = helper.getView(R.id.cardRule);
        ImageView ivExpand = helper.getView(R.id.ivExpand);
        TextView tvRuleDetail = helper.getView(R.id.tv_rule_detail);
        View llParent = helper.getView(R.id.ll_parent);
        // Every shown value comes from the nested detail record; the outer item supplies only its
        // showDetail flag here.
        CouponDetailBean data = item.getData();
        int status = data.getStatus();
        // Type 1 is an amount in hundredths, so 500 shows as 5 and 550 shows as 5.50.
        if (data.getDiscountType() == 1) {
            tv_coupon_type.setText(getContext().getString(R.string.yuan));

            if (data.getDiscountPrice() % 100 == 0) {
                tv_coupon_discount.setText(String.format(Locale.getDefault(), "%.0f", (float) (data.getDiscountPrice()) / 100));
            } else {
                tv_coupon_discount.setText(String.format(Locale.getDefault(), "%.2f", (float) (data.getDiscountPrice()) / 100));
            }


            tv_coupon_type_name.setText(getContext().getString(R.string.cashCoupon));
        } else if (data.getDiscountType() == 2) {
            tv_coupon_type.setText(getContext().getString(R.string.zhe));
            // Type 2 divides the stored value by ten, so 85 shows as 8.5 and 80 shows as 8.
            float v = data.getDiscountPercent() / 10F;
            if (v % 1 == 0) {
                tv_coupon_discount.setText(String.format(Locale.getDefault(), "%.0f", v));
            } else {
                tv_coupon_discount.setText(String.format(Locale.getDefault(), "%.1f", v));
            }
            tv_coupon_type_name.setText(getContext().getString(R.string.discountCoupon));
        } else if (data.getDiscountType() == 3) {
            // The value is treated as minutes: it is divided by 60 for hours and then by 24 for
            // days.
            long continuedTime = data.getContinuedTime();
            long hour = continuedTime / 60;
            int day = (int) (hour / 24);
            if (day > 0) {
                tv_coupon_type.setText(getContext().getString(R.string.day));
                // This is the remainder after whole days, in the same units; zero means an exact
                // number of days, so 2880 shows as 2.
                int hourTemp = (int) (continuedTime - day * 60 * 24);
                if (hourTemp == 0) {
                    tv_coupon_discount.setText(String.valueOf(day));
                } else {
                    // Rounds to one decimal in the default locale, which may use a comma, so the
                    // comma is swapped for a dot before parsing back. 1450 gives 1.0, which the
                    // check below shows as 1, while 2160 shows as 1.5.
                    String format = String.format(Locale.getDefault(), "%.1f", (float) continuedTime / 60 / 24);
                    float v = Float.parseFloat(format.replace(',', '.'));
                    if (v % 1 == 0) {
                        tv_coupon_discount.setText(String.format(Locale.getDefault(), "%.0f", v));
                    } else {
                        tv_coupon_discount.setText(format);
                    }

                }

            } else {
                if (continuedTime >= 60) {
                    tv_coupon_type.setText(getContext().getString(R.string.hours));
                    // Whole hours print the integer quotient and others print one decimal, so 120
                    // shows 2 and 90 shows 1.5.
                    if (continuedTime % 60 == 0) {
                        tv_coupon_discount.setText(String.valueOf(hour));
                    } else {
                        tv_coupon_discount.setText(String.format(Locale.getDefault(), "%.1f", (float) continuedTime / 60));

                    }

                } else {
                    tv_coupon_type.setText(getContext().getString(R.string.minute));
                    tv_coupon_discount.setText(String.valueOf(continuedTime));
                }
            }

            tv_coupon_type_name.setText(getContext().getString(R.string.extensionCoupon));
        }


        tv_coupon_rule.setText(data.getRule());
        tvRuleDetail.setText(data.getRule());
        // The rule counts as overflowing when its full text, measured with the view's paint, is
        // wider than the view's max width. Only then are the arrow and detail card offered, and
        // showDetail decides whether the card is open.
        boolean isTwoLine = tv_coupon_rule.getPaint().measureText(data.getRule()) > tv_coupon_rule.getMaxWidth();
        if (isTwoLine) {
            tvRuleDetail.setVisibility(item.isShowDetail() ? View.VISIBLE : View.GONE);
            cardRule.setVisibility(item.isShowDetail() ? View.VISIBLE : View.GONE);
        } else {
            tvRuleDetail.setVisibility(View.GONE);
            cardRule.setVisibility(View.GONE);
        }
        String validStartTime = data.getValidStartTime();
        String validEndTime = data.getValidEndTime();
        String start;
        String end;

        // Timestamps are epoch milliseconds held in strings; a value that fails the numeric check
        // shows as --, and that marker later gates the window check.
        start = StringUtils.isNumeric(validStartTime) ? DateUtil.format(new Date(Long.parseLong(validStartTime)), "yyyy.M.dd HH:mm") : "--";
        end = StringUtils.isNumeric(validEndTime) ? DateUtil.format(new Date(Long.parseLong(validEndTime)), "yyyy.M.dd HH:mm") : "--";
        tv_coupon_time.setText(String.format(Locale.getDefault(), "%s - %s", start, end));
        tv_coupon_desc.setText(data.getName());
        if (isTwoLine) {
            ivExpand.setVisibility(View.VISIBLE);
            // The arrow points up while the detail is open; its tint and the card colour depend on
            // whether the coupon is in status 1.
            ivExpand.setImageResource(item.isShowDetail() ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow);
            ivExpand.setImageTintMode(PorterDuff.Mode.SRC_ATOP);
            if (1 == status) {
                ivExpand.setImageTintList(ColorStateList.valueOf(getContext().getColor(R.color.color_FFEB5757)));
                cardRule.setCardBackgroundColor(getContext().getColor(R.color.main_color5));
            } else {
                ivExpand.setImageTintList(ColorStateList.valueOf(getContext().getColor(R.color.main_color20)));
                cardRule.setCardBackgroundColor(getContext().getColor(R.color.main_color10));
            }

        } else {
            ivExpand.setVisibility(View.GONE);
        }

        // Reset on every bind, because the flag is only cleared below for a status 1 coupon
        // outside its window.
        data.setCanUse(true);
        if (selectMode) {
            tv_coupon_op.setVisibility(View.GONE);
            iv_coupon_sel.setVisibility(View.VISIBLE);
            // Sets the empty circle by default. Only status 1 rows swap in the check mark for the
            // chosen id, so used and expired rows always show the empty circle in select mode.
            iv_coupon_sel.setImageResource(R.drawable.shape_bg_circle_b_mainp10_r20);
        } else {
            tv_coupon_op.setVisibility(View.VISIBLE);
            iv_coupon_sel.setVisibility(View.GONE);
        }
        // Status 1 gets the usable style; statuses 2 and 3 share a grey style and differ only in
        // the action label.
        if (status == 1) {
            if (selectMode) {
                llParent.setBackgroundResource(R.mipmap.coupon_item_available_bg);
                iv_coupon_sel.setImageResource(chosenId == data.getId() ? R.mipmap.icon_checked : R.drawable.shape_bg_circle_b_mainp10_r20);
            } else {
                // Outside select mode, the chosen coupon is marked by an outlined background
                // instead of a check mark.
                llParent.setBackgroundResource(chosenId == data.getId() ? R.drawable.shape_bg_fff9f9f9_b_ff1c4e42_r12 : R.mipmap.coupon_item_available_bg);
            }
            tv_coupon_op.setBackgroundResource(R.drawable.shape_bg_ffeb5757_r11);
            tv_coupon_discount.setTextColor(getContext().getColor(R.color.color_FFEB5757));
            tv_coupon_type.setTextColor(getContext().getColor(R.color.color_FFEB5757));
            tv_coupon_type_name.setTextColor(getContext().getColor(R.color.color_FFEB5757));
            tv_coupon_desc.setTextColor(getContext().getColor(R.color.color_FFEB5757));
            tv_coupon_rule.setTextColor(getContext().getColor(R.color.color_FFEB5757));
            tv_coupon_op.setTextColor(getContext().getColor(R.color.white));
            tv_coupon_time.setTextColor(getContext().getColor(R.color.color_FFEB5757));
            // Usable coupons show only the end time after the valid-until label; the full range is
            // restored below when the coupon is outside its window.
            tv_coupon_time.setText(String.format(Locale.getDefault(), "%s%s", getContext().getString(R.string.validUntil), end));

            boolean isSelected = chosenId == data.getId();
            if (isSelected) {

                tv_coupon_op.setText(getContext().getString(R.string.using));
            } else {
                tv_coupon_op.setText(getContext().getString(R.string.goToUse));
                // The window is checked only for unchosen coupons with both timestamps numeric; a
                // chosen coupon, or one missing a time, keeps its label and canUse stays true.
                if (!"--".equals(start) && !"--".equals(end)) {

                    Date valid_start_date = new Date(Long.parseLong(validStartTime));
                    Date valid_end_date = new Date(Long.parseLong(validEndTime));
                    Date now = new Date(System.currentTimeMillis());
                    // With isAbs false, Hutool returns the signed seconds from the first date to
                    // the second. A positive value here means now is past the start, and a
                    // negative one means now is before the end; a coupon that starts or ends in
                    // this very second counts as not available.
                    long greaterThanStart = DateUtil.between(valid_start_date, now, DateUnit.SECOND, false);
                    long lessThanEnd = DateUtil.between(valid_end_date, new Date(System.currentTimeMillis()), DateUnit.SECOND, false);
                    boolean isStart = greaterThanStart > 0 && lessThanEnd < 0;
                    if (!isStart) {
                        //不在可用时间内
                        tv_coupon_op.setText(getContext().getString(R.string.notAvailable));
                        // Callers reading canUse see this coupon as unusable, and the action
                        // becomes a pale button with red text.
                        data.setCanUse(false);
                        tv_coupon_op.setBackgroundResource(R.drawable.shape_bg_1aeb5757_r11);
                        tv_coupon_op.setTextColor(getContext().getColor(R.color.color_FFEB5757));
                        tv_coupon_time.setText(String.format(Locale.getDefault(), "%s - %s", start, end));
                    } else {
                        tv_coupon_op.setText(getContext().getString(R.string.goToUse));
                        tv_coupon_op.setTextColor(getContext().getColor(R.color.white));
                    }
                }


            }
        } else if (status == 2) {
            // Used coupons are greyed but keep the outlined background if their id is the chosen
            // one.
            llParent.setBackgroundResource(chosenId == data.getId() ? R.drawable.shape_bg_fff9f9f9_b_ff1c4e42_r12 : R.mipmap.coupon_item_unusable_bg);
            tv_coupon_op.setBackgroundResource(R.drawable.shape_bg_main30_r11);
            tv_coupon_discount.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_type.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_type_name.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_desc.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_rule.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_op.setTextColor(getContext().getColor(R.color.white));
            tv_coupon_time.setTextColor(getContext().getColor(R.color.main_color20));

            tv_coupon_op.setText(getContext().getString(R.string.haveBeUsed));

        } else if (status == 3) {

            llParent.setBackgroundResource(chosenId == data.getId() ? R.drawable.shape_bg_fff9f9f9_b_ff1c4e42_r12 : R.mipmap.coupon_item_unusable_bg);

            tv_coupon_op.setBackgroundResource(R.drawable.shape_bg_main30_r11);
            tv_coupon_discount.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_type.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_type_name.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_desc.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_rule.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_op.setTextColor(getContext().getColor(R.color.white));
            tv_coupon_time.setTextColor(getContext().getColor(R.color.main_color20));
            tv_coupon_op.setText(getContext().getString(R.string.expired));
        }
    }

    /**
     * List mode: rows show the action label instead of the selection circle.
     */
    public CouponAdapter() {
        super(R.layout.item_coupon_detail);
    }

    /**
     * Passing true makes rows show a selection circle and hides the action label.
     */
    public CouponAdapter(boolean selectMode) {
        super(R.layout.item_coupon_detail);
        this.selectMode = selectMode;
    }

    public boolean selectMode = false;
    /**
     * Compared with each detail record's id; it starts at 0, so no row is chosen before setChoose
     * unless a coupon's id is 0.
     */
    public long chosenId;

    /**
     * Redraws every row, because both the previously chosen row and the new one change look.
     */
    public void setChoose(long id) {
        chosenId = id;
        notifyDataSetChanged();
    }


    /**
     * Toggles the flag on the first item whose own id matches and redraws all rows; an unknown id
     * toggles nothing but still redraws.
     */
    public void showOrHideRuleDetail(long id) {
        for (CouponBean datum : getData()) {
            if (datum.getId() == id) {
                datum.setShowDetail(!datum.isShowDetail());
                break;
            }
        }


        notifyDataSetChanged();
    }
}
