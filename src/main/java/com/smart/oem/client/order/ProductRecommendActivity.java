package com.smart.oem.client.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.HomeRecommendGameResult;
import com.smart.oem.client.bean.ProductRecommendCardBean;
import com.smart.oem.client.bean.ProductRecommendItem;
import com.smart.oem.client.bean.SpuDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cloud.ProductRecommendAdapter;
import app.databinding2.ProductRecommendActivityBinding;

/**
 * All recommended products, opened from the "more" link of the home tab's product-recommend card.
 * The rows are those of the card (ProductRecommendAdapter): one for the customized game phones,
 * then one per ordinary product with the icons of its recommended games; "buy" on a row opens
 * BuyDeviceActivity with that product.
 */
public class ProductRecommendActivity extends BaseActivity<ProductRecommendActivityBinding, OrderViewModule> {

    public final ProductRecommendAdapter adapter = new ProductRecommendAdapter();
    /** The customized and ordinary products on sale, in the server's order. */
    public final ArrayList<SpuDetailBean> products = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_recommend;
    }

    @Override
    public void initData() {
        super.initData();
        binding.airaImageBack.setOnClickListener(v -> finish());
        binding.rvSpus.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSpus.setAdapter(adapter);

        // The same request as the home card's.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", 0);
        params.put("supportGameCustomized", true);
        params.put("supportGameChannel", true);
        viewModel.getProductSpuList(params);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.spuDetailBeanBeanData.observe(this, this::onProductsLoaded);
        viewModel.homeRecommendGameResults.observe(this, this::onRecommendGamesLoaded);
    }

    /** Shows the products at once; the game icons of the ordinary ones follow (null: a failed load). */
    public final void onProductsLoaded(ArrayList<SpuDetailBean> spus) {
        products.clear();
        ArrayList<Long> ordinaryIds = new ArrayList<>();
        if (spus != null) {
            for (SpuDetailBean spu : spus) {
                if ("game_customized".equals(spu.getSpuType()) || "ordinary".equals(spu.getSpuType())) {
                    products.add(spu);
                }
                if ("ordinary".equals(spu.getSpuType())) {
                    ordinaryIds.add(spu.getId());
                }
            }
        }
        showProducts();
        if (!ordinaryIds.isEmpty()) {
            viewModel.getHomeRecommendGames(ordinaryIds, false);
        }
    }

    /** Gives each product its recommended games, matched by id. */
    public final void onRecommendGamesLoaded(List<HomeRecommendGameResult> results) {
        if (results == null) {
            return;
        }
        for (HomeRecommendGameResult result : results) {
            for (SpuDetailBean spu : products) {
                if (spu.getId() == result.getSpuId()) {
                    spu.setHomeRecommendGames(result.getGames());
                    break;
                }
            }
        }
        showProducts();
    }

    private void showProducts() {
        List<ProductRecommendItem> items = new ProductRecommendCardBean(products, true).buildItems();
        // The title row's "more" link leads here, so this list starts after it.
        items.remove(0);
        adapter.setNewInstance(items);
        binding.llEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvSpus.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
