package app.cloud;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.BannerBean;

public class BannerAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public BannerAdapter() {
        super(R.layout.view_banner_item);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param baseViewHolder A fully initialized helper.
     * @param item           The item that needs to be displayed.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BannerBean item) {
        // The request is bound to the view. The placeholder shows until the picture arrives, and
        // centerCrop fills the view by cropping any overflow.
        ImageView imgIcon = baseViewHolder.getView(R.id.img_banner);
        Glide.with(imgIcon)
                .load(item.getPicUrl())
                .placeholder(R.mipmap.pic_mr2)
                .centerCrop()
                .into(imgIcon);
    }
}
