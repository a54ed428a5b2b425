/*
 * Lists mock models with a check mark, ticking every model that matches an entry in a scope list
 * the caller owns. The caller changes that list and then calls refreshSelection, because each bind
 * reads it afresh through isSelected.
 */
package ui.phonemock;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.PhoneMockModelBean;
import com.smart.oem.client.bean.PhoneMockModelScopeBean;

import java.util.List;

public class PhoneMockModelAdapter extends BaseQuickAdapter<PhoneMockModelBean, BaseViewHolder> {
    /**
     * Kept by reference rather than copied, so changes the caller makes are seen at the next bind.
     */
    public final List<PhoneMockModelScopeBean> scopes;

    public PhoneMockModelAdapter(List<PhoneMockModelBean> models, List<PhoneMockModelScopeBean> scopes) {
        super(R.layout.item_phone_mock_model, models);
        this.scopes = scopes;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneMockModelBean item) {
        // An id of -1 is shown with the localized random-model label instead of its own name.
        holder.setText(R.id.tv_model_name, item.getId() == -1 ? getContext().getString(R.string.one_click_random_model) : item.getName())
                .setImageResource(R.id.iv_selected, isSelected(item) ? R.mipmap.icon_checked : R.mipmap.icon_check);
    }

    /**
     * An empty scope list selects only the any-brand random entry. Otherwise, a random entry (id
     * -1) matches a scope with the same brand and a modelId of -1. A real model (id above 0)
     * matches any scope with an equal modelId. For example, a scope with modelId 12 ticks the
     * model with id 12.
     */
    public final boolean isSelected(PhoneMockModelBean item) {
        // Id -1 stands for a random model, either of any brand ("-1") or of one brand
        if (scopes.isEmpty() && item.getId() == -1 && "-1".equals(item.getBrand())) {
            return true;
        }
        for (PhoneMockModelScopeBean scope : scopes) {
            if (item.getId() == -1 && item.getBrand().equals(scope.getBrand()) && Long.valueOf(-1).equals(scope.getModelId())) {
                return true;
            }
            if (item.getId() > 0 && scope.getModelId() != null && scope.getModelId() == item.getId()) {
                return true;
            }
        }
        return false;
    }

    public void refreshSelection() {
        // Rebinds every row, because any selection change can affect any check mark.
        notifyDataSetChanged();
    }
}
