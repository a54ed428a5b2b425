package app.order.buydevice;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;

import java.util.List;
import java.util.Locale;

/**
 * The discount lines of a price detail: each row shows the name (tv_promotion_name) and the amount
 * taken off, as "-¥12.34" (tv_promotion_price). The list is the caller's own, so it shows changes
 * after notifyDataSetChanged.
 */
public class PromotionAdapter extends BaseQuickAdapter<DiscountModels.DiscountItem, BaseViewHolder> {

    @SuppressWarnings("unchecked")
    public PromotionAdapter(int layoutResId, List<? extends DiscountModels.DiscountItem> data) {
        super(layoutResId, (List<DiscountModels.DiscountItem>) data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiscountModels.DiscountItem item) {
        holder.setText(R.id.tv_promotion_name, item.getName());
        holder.setText(R.id.tv_promotion_price, String.format(Locale.getDefault(),
                "-" + getContext().getString(R.string.money) + "%.2f", item.getPrice() / 100.0));
    }
}
