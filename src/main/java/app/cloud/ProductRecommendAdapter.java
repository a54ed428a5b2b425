/*
 * Renders the home product-recommendation section as a list with several item types. Type 0 is a
 * title row whose action opens ProductRecommendActivity. Types 1 (customized machine) and 2
 * (regular product) share one card layout filled in by bindProductCard: a background chosen by
 * type, name and description, a buy button that opens BuyDeviceActivity with the product, and a
 * nested 4-column grid of at most four icons. lastScrollPosition lets the host reset a list to the
 * top once for each new request value.
 */
package app.cloud;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.bean.ProductRecommendItem;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.order.ProductRecommendActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.util.Util;

import java.util.ArrayList;
import java.util.List;

import util.GridSpacingItemDecoration;
import util.CommonUtils;

/**
 * 首页产品推荐栏目适配器。
 */
public class ProductRecommendAdapter extends BaseMultiItemQuickAdapter<ProductRecommendItem, BaseViewHolder> {

    /**
     * Starts at 0, so a reset request with value 0 is ignored until some other value has been
     * applied.
     */
    public int lastScrollPosition;
    
    // 条目类型：0 标题，1 专属定制机，2 普通产品
    public ProductRecommendAdapter() {
        // These keys must equal the values that ProductRecommendItem.getItemType returns. Types 1
        // and 2 use the same layout and differ only in how they are bound.
        addItemType(0, R.layout.item_home_product_recommend_title);
        addItemType(1, R.layout.item_home_product_recommend_product);
        addItemType(2, R.layout.item_home_product_recommend_product);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProductRecommendItem item) {
        if (item.getItemType() == 0) {
            // Title rows only wire up the action and never read the product.
            bindRecommendAction(holder);
            return;
        }

        SpuDetailBean product = item.getProduct();
        bindProductCard(holder, item, product);
    }

    public final void bindProductCard(BaseViewHolder holder, ProductRecommendItem item, SpuDetailBean product) {
        bindCardBackground(holder, item);
        bindProductText(holder, item, product);
        bindBuyButton(holder, product);
        bindProductIcons(holder, item, product);
    }

    private void bindCardBackground(BaseViewHolder holder, ProductRecommendItem item) {
        CardView cardView = holder.getView(R.id.cl_product_card);
        // The card colour is reset to white on each bind so recycled holders start from the same
        // state.
        cardView.setCardBackgroundColor(Color.WHITE);

        View productView = holder.getView(R.id.cl_product);
        // Setting a plain colour for the other types replaces any drawable, so a holder reused
        // after a type-1 row does not keep the customized background. The white-versus-grey choice
        // depends on Util.isAira().
        if (item.getItemType() == 1) {
            productView.setBackgroundResource(R.drawable.shape_product_recommend_customized);
        } else if (Util.isAira()) {
            productView.setBackgroundColor(Color.WHITE);
        } else {
            productView.setBackgroundColor(getContext().getColor(R.color.color_FFF9F9F9));
        }
    }

    private void bindProductText(BaseViewHolder holder, ProductRecommendItem item, SpuDetailBean product) {
        // Type 1 shows fixed text instead of the product's name and introduction, and is the only
        // type that shows the "more" link.
        holder.setText(R.id.tv_product_name, item.getItemType() == 1
                ? "专属定制机"
                : product.getName());
        holder.setText(R.id.tv_product_description, item.getItemType() == 1
                ? "多场景定制机型，软硬件协同调校，适配更优体验"
                : product.getIntroduction());
        holder.getView(R.id.tv_product_recommend_more).setVisibility(item.getItemType()
                == 1 ? View.VISIBLE : View.GONE);
    }

    public final void bindBuyButton(BaseViewHolder holder, SpuDetailBean product) {
        View buyView = holder.getView(R.id.tv_buy);
        // The lambda captures this bind's product; it is replaced on every bind, so a recycled
        // button opens the product it currently shows.
        buyView.setOnClickListener(view -> openBuyDevice(product, view));
    }

    public final void bindProductIcons(BaseViewHolder holder, ProductRecommendItem item, SpuDetailBean product) {
        RecyclerView recyclerView = holder.getView(R.id.ll_product_icons);
        // Item decorations pile up on a reused RecyclerView, so the 14dp spacing is added only
        // when none exists. The layout manager, by contrast, is replaced on every bind.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                    CommonUtils.dp2px(getContext(), 14f), false));
        }

        List<Object> iconUrls = new ArrayList<>();
        // Collects at most four non-empty URLs in list order: for type 1 from the customized
        // products' pictures, for other types from the recommended games' icons when that list
        // exists. Example: five games whose second URL is empty give the 1st, 3rd, 4th and 5th
        // icons, and the loop stops at the fourth one found.
        if (item.getItemType() == 1) {
            for (SpuDetailBean customizedProduct : item.getCustomizedProducts()) {
                String iconUrl = customizedProduct.getPicUrl();
                if (!TextUtils.isEmpty(iconUrl)) {
                    iconUrls.add(iconUrl);
                    if (iconUrls.size() == 4) {
                        break;
                    }
                }
            }
        } else if (product.getHomeRecommendGames() != null) {
            for (GameSupportBean game : product.getHomeRecommendGames()) {
                String iconUrl = game.getIconFileUrl();
                if (!TextUtils.isEmpty(iconUrl)) {
                    iconUrls.add(iconUrl);
                    if (iconUrls.size() == 4) {
                        break;
                    }
                }
            }
        }

        // With no icons the grid is hidden, but it still gets a fresh, empty adapter.
        recyclerView.setVisibility(iconUrls.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setAdapter(new ProductIconAdapter(iconUrls));
    }

    /**
     * Scrolls only for a new request value. Example: last value 0 and request 3 scrolls to the top
     * and stores 3, and a second call with 3 returns at once.
     */
    public void resetScrollIfRequested(RecyclerView recyclerView, int requestedScrollPosition) {
        if (lastScrollPosition == requestedScrollPosition) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // scrollToPositionWithOffset exists on LinearLayoutManager and its subclasses such as
        // GridLayoutManager. Any other manager returns early without storing the value, so the
        // next call tries again.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // Stopping an ongoing fling first keeps it from carrying the list away from the top after
        // the jump.
        recyclerView.stopScroll();
        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        lastScrollPosition = requestedScrollPosition;
    }

    public final void bindRecommendAction(BaseViewHolder holder) {
        holder.getView(R.id.tv_recommend_action).setOnClickListener(this::openProductRecommend);
    }

    private void openProductRecommend(View view) {
        getContext().startActivity(new Intent(getContext(), ProductRecommendActivity.class));
    }

    private void openBuyDevice(SpuDetailBean product, View view) {
        Intent intent = new Intent(getContext(), BuyDeviceActivity.class);
        // The product goes under the "chooseSpu" extra and its type under "spuType".
        intent.putExtra("chooseSpu", product);
        intent.putExtra("spuType", product.getSpuType());
        getContext().startActivity(intent);
    }
}
