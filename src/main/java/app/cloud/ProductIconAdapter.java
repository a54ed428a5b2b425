/*
 * Loads each item into one center-cropped image per cell, passing it to Glide as it is.
 * ProductRecommendAdapter fills this list with icon URL strings.
 */
package app.cloud;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;

import java.util.List;

public class ProductIconAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ProductIconAdapter(List<Object> data) {
        super(R.layout.item_product_recommend_icon, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        ImageView imageView = holder.getView(R.id.iv_product_recommend_icon);
        Glide.with(imageView).load(item).centerCrop().into(imageView);
    }
}
