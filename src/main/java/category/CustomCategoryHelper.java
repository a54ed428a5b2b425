package category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.SpuDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of custom categories (property id 8) of a package, one of which is always selected
 * while the package has any. The caller sets the item click listener on getCategoryAdapter() and
 * calls selectCategory from it. Phones and packages (SKUs) are matched to a category by their
 * property 8 value.
 */
public class CustomCategoryHelper {

    /** The property id of the custom category. */
    public static final int PROPERTY_CUSTOM_CATEGORY = 8;

    private final View container;
    private final List<SpuDetailBean.PropertiesBean.PropertyValuesBean> categories = new ArrayList<>();
    private final BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder> categoryAdapter;
    private SpuDetailBean.PropertiesBean.PropertyValuesBean selectedCategory;

    /**
     * @param recyclerView    the row
     * @param container       shown while the package has categories
     * @param selectedBg      background of the selected item
     * @param normalBg        background of the others
     * @param selectedColor   text colour (resource) of the selected item
     * @param normalColor     text colour (resource) of the others
     */
    public CustomCategoryHelper(RecyclerView recyclerView, View container, LinearLayoutManager layoutManager,
                                int selectedBg, int normalBg, int selectedColor, int normalColor) {
        this.container = container;
        categoryAdapter = new BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder>(
                R.layout.adapter_system_type, categories) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SpuDetailBean.PropertiesBean.PropertyValuesBean item) {
                TextView name = holder.getView(R.id.adapter_data_tv);
                boolean selected = selectedCategory != null && selectedCategory.getValueId() == item.getValueId();
                name.setText(item.getValueName());
                name.setBackgroundResource(selected ? selectedBg : normalBg);
                name.setTextColor(getContext().getColor(selected ? selectedColor : normalColor));
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(categoryAdapter);
        container.setVisibility(View.GONE);
    }

    public BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder> getCategoryAdapter() {
        return categoryAdapter;
    }

    public void selectCategory(int position) {
        if (position < 0 || position >= categories.size()) {
            return;
        }
        selectedCategory = categories.get(position);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the categories of this package. The selected one stays if the package has it (same
     * value id), else the first is selected; none without categories.
     */
    public void refresh(SpuDetailBean spu) {
        refresh(spu == null ? null : spu.getProperties());
    }

    /** As refresh(SpuDetailBean), from the package's properties. */
    public void refresh(List<SpuDetailBean.PropertiesBean> properties) {
        categories.clear();
        if (properties != null) {
            for (SpuDetailBean.PropertiesBean property : properties) {
                if (property.getPropertyId() == PROPERTY_CUSTOM_CATEGORY && property.getPropertyValues() != null) {
                    categories.addAll(property.getPropertyValues());
                }
            }
        }
        SpuDetailBean.PropertiesBean.PropertyValuesBean keep = null;
        if (selectedCategory != null) {
            for (SpuDetailBean.PropertiesBean.PropertyValuesBean category : categories) {
                if (category.getValueId() == selectedCategory.getValueId()) {
                    keep = category;
                    break;
                }
            }
        }
        selectedCategory = keep != null ? keep : categories.isEmpty() ? null : categories.get(0);
        container.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
        categoryAdapter.notifyDataSetChanged();
    }

    /** Null when the package has no categories. */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(SpuDetailBean.PropertiesBean.PropertyValuesBean selectedCategory) {
        this.selectedCategory = selectedCategory;
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Whether the phone belongs to the category: always without a category, else its property 8
     * (in properties, the phone's package properties) must have the category's value id.
     */
    public static boolean isCustomCategoryMatch(GradePhone phone,
                                                List<SpuDetailBean.SkusBean.PropertiesBean> properties,
                                                SpuDetailBean.PropertiesBean.PropertyValuesBean category) {
        if (category == null) {
            return true;
        }
        return categoryValueId(properties) == category.getValueId();
    }

    /**
     * Whether the package (SKU) may be used for phones of this category: always for value id 0
     * (no category) or a package without a category, else the values must be equal.
     */
    public static boolean isSkuCustomCategoryMatch(SpuDetailBean.SkusBean sku, long categoryValueId) {
        if (categoryValueId == 0 || sku == null) {
            return true;
        }
        long skuCategory = categoryValueId(sku.getProperties());
        return skuCategory == 0 || skuCategory == categoryValueId;
    }

    /** The phone's category value id, 0 when it has none. */
    public static long getCustomCategoryValueId(GradePhone phone) {
        return phone == null ? 0 : categoryValueId(phone.getProperties());
    }

    private static long categoryValueId(List<SpuDetailBean.SkusBean.PropertiesBean> properties) {
        if (properties != null) {
            for (SpuDetailBean.SkusBean.PropertiesBean property : properties) {
                if (property.getPropertyId() == PROPERTY_CUSTOM_CATEGORY) {
                    return property.getValueId();
                }
            }
        }
        return 0;
    }
}
