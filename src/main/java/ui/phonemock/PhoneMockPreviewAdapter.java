/*
 * Renders read-only preview rows, each with a label, a coloured tag and a value, from the list
 * given at construction.
 */
package ui.phonemock;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.PhoneMockPreviewItemBean;

import java.util.List;

public class PhoneMockPreviewAdapter extends BaseQuickAdapter<PhoneMockPreviewItemBean, BaseViewHolder> {
    public PhoneMockPreviewAdapter(List<PhoneMockPreviewItemBean> items) {
        super(R.layout.item_phone_mock_preview, items);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneMockPreviewItemBean item) {
        // The row's index is found by looking the item up in the data list, so that the last row
        // has no divider beneath it.
        holder.setText(R.id.tv_parameter_name, item.getLabel())
                .setText(R.id.tv_parameter_tag, item.getTag())
                .setText(R.id.tv_parameter_value, item.getValue())
                .setGone(R.id.view_divider, getItemPosition(item) == getData().size() - 1);

        // The tag's text and fill colours come from each item. intoBackground rebuilds the shape
        // drawable, so recycled rows do not keep the previous item's colour.
        ShapeTextView tag = holder.getView(R.id.tv_parameter_tag);
        tag.setTextColor(item.getTagTextColor());
        tag.getShapeDrawableBuilder()
                .setSolidColor(item.getTagBackgroundColor())
                .intoBackground();
    }
}
