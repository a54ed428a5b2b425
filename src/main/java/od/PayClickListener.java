package od;

import android.view.View;

import com.smart.oem.client.bean.OrderRecordRes;
import com.smart.oem.client.order.OrderRecordAdapter;

/**
 * The pay button of an order-history row: opens the payment of that order through
 * {@link OrderRecordAdapter#startPaymentFromClick}, with the row's values as they were when it
 * was bound.
 */
public class PayClickListener implements View.OnClickListener {

    private final OrderRecordAdapter adapter;
    private final int status;
    private final OrderRecordRes.ListBean item;
    private final long skuId;
    private final long spuId;
    private final String name;
    private final int phoneCount;
    private final int count;

    public PayClickListener(OrderRecordAdapter adapter, int status, OrderRecordRes.ListBean item, long skuId,
                            long spuId, String name, int phoneCount, int count) {
        this.adapter = adapter;
        this.status = status;
        this.item = item;
        this.skuId = skuId;
        this.spuId = spuId;
        this.name = name;
        this.phoneCount = phoneCount;
        this.count = count;
    }

    /**
     * startPaymentFromClick puts its first id into "goodsId" and its second into "gradeId"; the
     * payment screen reads "goodsId" as the SKU and "gradeId" as the package, so the SKU goes
     * first.
     */
    @Override
    public void onClick(View view) {
        OrderRecordAdapter.startPaymentFromClick(adapter, status, item, skuId, spuId, name, phoneCount, count, view);
    }
}
