package base;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.SpuDetailBean;

import java.util.List;

import category.CustomCategoryHelper;

/**
 * One part of a screen's logic, working on its host activity (its binding and view model). It may
 * also drive the custom-category row of the host (views custom_category_rv and
 * ll_custom_category): the selected category is {@link #skuCondition}, which narrows the
 * packages, and choosing another one calls {@link #refresh()}.
 */
public class BasePresenter<H extends Activity> {

    public final H host;

    /** The custom category the packages are narrowed to; null for none. */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean skuCondition;

    /** The category row; null until initGameSupport, or when the host has no such row. */
    public CustomCategoryHelper categoryHelper;

    private boolean categoryEnabled = true;

    public BasePresenter(H host) {
        this.host = host;
    }

    /** Called when the selected category changed; presenters that narrow by it reload here. */
    public void refresh() {
    }

    /**
     * Sets up the host's category row (the backgrounds and text colours of the selected and the
     * other items).
     */
    public void initGameSupport(LinearLayoutManager layoutManager, int selectedBg, int normalBg, int selectedColor,
                                int normalColor) {
        RecyclerView recyclerView = host.findViewById(R.id.custom_category_rv);
        View container = host.findViewById(R.id.ll_custom_category);
        if (recyclerView == null || container == null) {
            return;
        }
        categoryHelper = new CustomCategoryHelper(recyclerView, container, layoutManager, selectedBg, normalBg,
                selectedColor, normalColor);
        categoryHelper.getCategoryAdapter().setOnItemClickListener((adapter, view, position) -> {
            categoryHelper.selectCategory(position);
            skuCondition = categoryHelper.getSelectedCategory();
            refresh();
        });
    }

    /**
     * Shows the categories among these properties of the chosen device type (package); the
     * selection, and so skuCondition, moves to one of them.
     */
    public void updateDeviceImages(List<SpuDetailBean.PropertiesBean> properties) {
        if (categoryHelper == null) {
            skuCondition = null;
            return;
        }
        categoryHelper.refresh(properties);
        skuCondition = categoryHelper.getSelectedCategory();
        showCategories();
    }

    /** Whether the category row may show (not for device types that have none, e.g. custom games). */
    public void setGameSupportEnabled(boolean enabled) {
        categoryEnabled = enabled;
        showCategories();
    }

    private void showCategories() {
        if (categoryHelper == null) {
            return;
        }
        View container = host.findViewById(R.id.ll_custom_category);
        if (container != null) {
            container.setVisibility(categoryEnabled && categoryHelper.getSelectedCategory() != null
                    ? View.VISIBLE : View.GONE);
        }
    }
}
