package adapter;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.OrderRecordRes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import callback.DeviceCardCallback;

/**
 * Rows of RefundOrderSelectActivity: each order's number, time, and its first item's SPU name and
 * pay price. The row whose first item is the preselected one is shown checked. Implementing
 * DeviceCardCallback gives the adapter a load-more module.
 */
public class OrderSelectAdapter extends BaseQuickAdapter<OrderRecordRes.ListBean, BaseViewHolder> implements DeviceCardCallback {
    public final long selectedOrderItemId;
    public final SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    /**
     * selectedOrderItemId is the id of the order item picked before; 0 means none.
     */
    public OrderSelectAdapter(List<OrderRecordRes.ListBean> data, long selectedOrderItemId) {
        super(R.layout.item_refund_order_select, data);
        this.selectedOrderItemId = selectedOrderItemId;
    }

    /**
     * The order's first item, the one a refund is asked for; null when the order has no items.
     */
    public OrderRecordRes.ItemsBean getFirstOrderItem(OrderRecordRes.ListBean order) {
        List<OrderRecordRes.ItemsBean> items = order.getItems();
        if (items == null || items.isEmpty()) {
            return null;
        }
        return items.get(0);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRecordRes.ListBean order) {
        helper.setText(R.id.tv_order_no, getContext().getString(R.string.orderNo) + order.getNo());
        helper.setText(R.id.tv_order_time, sdf.format(new Date(order.getCreateTime())));
        OrderRecordRes.ItemsBean item = getFirstOrderItem(order);
        if (item == null) {
            helper.setText(R.id.tv_spu_name, "");
            helper.setText(R.id.tv_order_price, "");
        } else {
            helper.setText(R.id.tv_spu_name, item.getSpuName());
            // Prices are in cents: 1990 shows 19.90.
            helper.setText(R.id.tv_order_price, String.format(Locale.getDefault(),
                    getContext().getString(R.string.money) + "%.2f", item.getPayPrice() / 100d));
        }
        boolean selected = item != null && selectedOrderItemId > 0 && item.getId() == selectedOrderItemId;
        RadioButton rbSelected = helper.getView(R.id.rb_selected);
        rbSelected.setChecked(selected);
    }
}
