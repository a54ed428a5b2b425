/*
 * Binds order records to list rows and wires each row's buttons. convert first resets views that a
 * recycled holder may still show, then fills the labels from the record's first item, picks status
 * text, colours and button visibility from the status code, and attaches click handlers that
 * capture that status and record. Pay goes through startPaymentFromClick to startPayment, which
 * opens PaymentActivity; cancel only notifies opListener; retry opens DeviceUpgradeFailDialog,
 * whose buttons call orderDelivery on the shared OrderViewModule or post to its imHelpResult.
 */
package com.smart.oem.client.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.OrderRecordRes;
import com.smart.oem.client.order.dialog.DeviceUpgradeFailDialog;

import config.AiraChecker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import od.PayClickListener;

import callback.DeviceCardCallback;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordRes.ListBean, BaseViewHolder> implements DeviceCardCallback {
    /**
     * Uses the device default locale and time zone; convert is its only user in this class. A
     * createTime of 0 is read as epoch milliseconds and formats as 1970.01.01 00:00 in UTC.
     */
    public SimpleDateFormat sdf;
    public FragmentActivity activity;
    /**
     * Stays null until setOnRecordOpListener is called, and every use checks for null first.
     */
    public OnRecordOpListener opListener;
    public OrderViewModule viewModule;

    /**
     * The activity supplies strings and colours, starts PaymentActivity and provides the
     * FragmentManager for the retry dialog.
     */
    public OrderRecordAdapter(FragmentActivity activity,
                              int layoutResId,
                              OrderViewModule viewModule,
                              List<OrderRecordRes.ListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.viewModule = viewModule;
        sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRecordRes.ListBean item) {
        helper.getView(R.id.plane_llyt);
        TextView txv_record_time = helper.getView(R.id.record_time_tv);
        TextView txv_record_id = helper.getView(R.id.record_id_tv);
        TextView txv_record_type = helper.getView(R.id.record_type_tv);
        TextView txv_record_day = helper.getView(R.id.record_day_tv);
        TextView txv_record_goods_count = helper.getView(R.id.record_goods_count);
        TextView txv_record_instance_count = helper.getView(R.id.record_instance_count_tv);
        TextView txv_record_system_type = helper.getView(R.id.record_instance_system_type_tv);
        TextView txv_record_money = helper.getView(R.id.record_money_tv);
        TextView txv_record_status = helper.getView(R.id.record_statue_tv);
        TextView txv_record_actual_pay = helper.getView(R.id.tv_actual_pay);
        TextView txv_record_pay_type = helper.getView(R.id.tv_pay_type);
        View llytBiz = helper.getView(R.id.ll_record_biz);
        TextView txvCancelOrder = helper.getView(R.id.tv_cancel);
        View sv = helper.getView(R.id.s_v);
        TextView tvRefundStatus = helper.getView(R.id.tvRefundStatus);
        TextView tvRefundPrice = helper.getView(R.id.tvRefundPrice);
        // Holders are reused, so the refund views are hidden first and shown again only in the
        // -100 branch below.
        tvRefundStatus.setVisibility(View.GONE);
        tvRefundPrice.setVisibility(View.GONE);

        // A record with after-sale info is changed in place to status -100 with an empty status
        // name. The switch then takes the refund branch, and the status label falls back to the
        // local refund text because the server name is now empty.
        OrderRecordRes.AfterSaleInfoBean afterSaleInfo = item.getAfterSaleInfo();
        if (afterSaleInfo != null) {
            item.setStatus(-100);
            item.setStatusName("");
        }

        // Only bizType 0, 1 and 2 set this label; any other value leaves the text that the holder
        // already had.
        if (item.getBizType() == 0) {
            txv_record_pay_type.setText(getContext().getString(R.string.buyPhone));
        } else if (item.getBizType() == 1) {
            txv_record_pay_type.setText(getContext().getString(R.string.recharge));
        } else if (item.getBizType() == 2) {
            txv_record_pay_type.setText(getContext().getString(R.string.upgrade));
        }
        // bizType 2 hides the ll_record_biz row.
        llytBiz.setVisibility(item.getBizType() == 2 ? View.GONE : View.VISIBLE);
        txv_record_time.setText(sdf.format(new Date(item.getCreateTime())));
        txv_record_id.setText(activity.getString(R.string.orderNo) + item.getNo());
        List<OrderRecordRes.ItemsBean> items = item.getItems();
        txv_record_status.setText("");
        helper.getView(R.id.tv_pay).setVisibility(View.GONE);
        helper.getView(R.id.tv_pay).setOnClickListener(null);
        txvCancelOrder.setVisibility(View.GONE);
        txvCancelOrder.setOnClickListener(null);
        sv.setVisibility(View.GONE);
        helper.getView(R.id.tv_retry).setVisibility(View.GONE);
        helper.getView(R.id.tv_retry).setOnClickListener(null);
        // With no items the bind stops here. Status, buttons and click listeners are cleared
        // above; price and the other fields keep whatever this holder showed before.
        if (items == null) {
            return;
        }
        if (items.size() <= 0) {
            return;
        }
        // Only the first item of an order is displayed.
        OrderRecordRes.ItemsBean itemsBean = items.get(0);
        long skuId = itemsBean.getSkuId();
        long spuId = itemsBean.getSpuId();
        String spuName = itemsBean.getSpuName();
        int count = itemsBean.getCount();
        int phoneCount = itemsBean.getPhoneCount();

        txv_record_type.setText(activity.getString(R.string.spuTypeWithColon) + itemsBean.getSpuName());
        List<OrderRecordRes.ItemsBean.PropertiesBean> properties = itemsBean.getProperties();
        String title = "";
        // The day label uses the first property's value name, or an empty string when there are no
        // properties.
        if (properties != null && properties.size() > 0) {
            title = properties.get(0).getValueName();
        }
        txv_record_day.setText(activity.getString(R.string.spuWithPlaceHolder, title));
        txv_record_goods_count.setText(phoneCount + activity.getString(R.string.unit));

        // Type 1 orders show a fixed text in place of an amount.
        if (item.getType() == 1) {
            txv_record_money.setText(activity.getString(R.string.payOrderListCodepay));
        } else {
            if (item.getBizType() == 2) {
                // Prices are in cents, so a payPrice of 1999 shows as the money prefix plus 19.99;
                // the default locale may use a comma as the decimal sign.
                String priceStr = String.format(Locale.getDefault(), getContext().getString(R.string.money) + "%.2f", itemsBean.getPayPrice() / 100d);
                txv_record_money.setText(priceStr);
            } else {
                // Shows the larger of market and pay price: market 3000 and pay 1999 give 30.00.
                String priceStr = String.format(Locale.getDefault(), getContext().getString(R.string.money) + "%.2f", Math.max(itemsBean.getMarketPrice(), itemsBean.getPayPrice()) / 100d);
                txv_record_money.setText(priceStr);
            }
        }

        // This status may already be the -100 set above for after-sale records.
        int status = item.getStatus();
        String statusName = item.getStatusName();

        String statusStr = "";
        switch (status) {
            case -100:
                statusStr = activity.getString(R.string.refund);
                txv_record_status.setTextColor(activity.getColor(R.color.color_FFEB5757));
                txv_record_actual_pay.setTextColor(activity.getColor(AiraChecker.isAira() ? R.color.main_color : R.color.color_t1));
                //退款单状态：10待审核、20待退款、30退款完成、40退款关闭
                if (afterSaleInfo != null) {
                    tvRefundStatus.setVisibility(View.VISIBLE);
                    tvRefundPrice.setVisibility(View.VISIBLE);
                    // A status outside 10, 20, 30 and 40 leaves tvRefundStatus visible with
                    // whatever text it had before.
                    int s = afterSaleInfo.getStatus();
                    if (s == 10) {
                        tvRefundStatus.setText(activity.getString(R.string.refund_pending_review));
                    } else if (s == 20) {
                        tvRefundStatus.setText(activity.getString(R.string.refunding));
                    } else if (s == 30) {
                        tvRefundStatus.setText(activity.getString(R.string.refund_finish));
                    } else if (s == 40) {
                        tvRefundStatus.setText(activity.getString(R.string.refund_close));
                    }
                    String priceStr = String.format(Locale.getDefault(), getContext().getString(R.string.money) + "%.2f", afterSaleInfo.getRefundPrice() / 100d);
                    tvRefundPrice.setText(priceStr);
                }
                break;
            case 20:
                statusStr = activity.getString(R.string.haveShiped);
                txv_record_status.setTextColor(activity.getColor(R.color.black));
                txv_record_actual_pay.setTextColor(activity.getColor(R.color.main_color));
                break;
            case 30:
                statusStr = activity.getString(R.string.haveFinished);
                txv_record_status.setTextColor(activity.getColor(R.color.main_color));
                txv_record_actual_pay.setTextColor(activity.getColor(R.color.main_color));
                break;
            // Status 70 gets empty text in red, and further down it is the only status that shows
            // the retry button.
            case 70:
                statusStr = "";
                txv_record_status.setTextColor(activity.getColor(R.color.color_FFEB5757));
                txv_record_actual_pay.setTextColor(activity.getColor(R.color.color_FFEB5757));
                break;
            case 10:
                statusStr = activity.getString(R.string.pending);
                txv_record_status.setTextColor(activity.getColor(R.color.main_color));
                txv_record_actual_pay.setTextColor(activity.getColor(R.color.main_color));
                break;
            case 40:
                statusStr = activity.getString(R.string.order_status_cancel);
                txv_record_status.setTextColor(activity.getColor(R.color.black));
                txv_record_actual_pay.setTextColor(activity.getColor(R.color.main_color));
                break;
            // Statuses 50 and 60 set no colours, so both labels keep the colours of the holder's
            // previous bind.
            case 50:
            case 60:
                statusStr = "";
                break;
            case 0:
                statusStr = activity.getString(R.string.toPayment);
                txv_record_status.setTextColor(activity.getColor(R.color.color_FFEB5757));
                txv_record_actual_pay.setTextColor(activity.getColor(R.color.color_FFEB5757));
                break;
            // For unknown codes statusStr stays empty, so the label shows only the server's
            // statusName.
            default:
                txv_record_status.setTextColor(activity.getColor(R.color.black));
                txv_record_actual_pay.setTextColor(activity.getColor(R.color.main_color));
                break;
        }
        View mTvPay = helper.getView(R.id.tv_pay);

        // Pay and cancel appear only for status 0; the s_v view shows for status 0 or -100.
        mTvPay.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mTvPay.setBackgroundResource(R.drawable.shape_bg_main_color_r18);
        txvCancelOrder.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        txvCancelOrder.setBackgroundResource(R.drawable.shape_bg_main_color5_r18);
        sv.setVisibility(status == 0 || status == -100 ? View.VISIBLE : View.GONE);
        View tvRetry = helper.getView(R.id.tv_retry);
        tvRetry.setVisibility(status == 70 ? View.VISIBLE : View.GONE);
        tvRetry.setBackgroundResource(R.drawable.shape_bg_main_color_r18);

        // A non-empty server statusName wins over the local text.
        txv_record_status.setText(TextUtils.isEmpty(statusName) ? statusStr : statusName);
        String systemCategoryText = "";

        // A system label needs at least two properties; the first one with propertyId 2 supplies
        // it. With properties [id 1, id 2 valued X] the label shows X; a lone id 2 property shows
        // nothing.
        List<OrderRecordRes.ItemsBean> itemsBeanList = item.getItems();
        if (itemsBeanList != null && itemsBeanList.size() > 0) {
            List<OrderRecordRes.ItemsBean.PropertiesBean> propertiesList = itemsBeanList.get(0).getProperties();
            if (propertiesList != null && propertiesList.size() > 1) {
                Optional<OrderRecordRes.ItemsBean.PropertiesBean> first = propertiesList.stream()
                        .filter(OrderRecordAdapter::isSystemProperty)
                        .findFirst();
                if (first.isPresent()) {
                    systemCategoryText = first.get().getValueName();
                }
            }
        }
        if (TextUtils.isEmpty(systemCategoryText)) {
            txv_record_system_type.setText("");
        } else {
            txv_record_system_type.setText(activity.getString(R.string.cloudMobileSystemWithPlaceHolder, systemCategoryText));
        }

        // The actual-pay line always shows payPrice, even for type 1 orders whose amount label
        // shows the fixed text.
        String actualPayStr = String.format(Locale.getDefault(), getContext().getString(R.string.money) + "%.2f", itemsBean.getPayPrice() / 100d);
        txv_record_actual_pay.setText(actualPayStr);

        // Each listener captures this bind's status and record, so a click acts on the values from
        // the most recent bind of that row.
        mTvPay.setOnClickListener(new PayClickListener(this, status, item, skuId, spuId, spuName, phoneCount, count));
        txvCancelOrder.setOnClickListener(v -> cancelOrder(status, item, v));
        tvRetry.setOnClickListener(v -> showUpgradeFailDialog(status, item, v));
    }

    /**
     * Used as the stream filter above; propertyId 2 is the only one treated as the system
     * property.
     */
    public static boolean isSystemProperty(OrderRecordRes.ItemsBean.PropertiesBean s) {
        return s.getPropertyId() == 2;
    }

    /**
     * A public static entry so that code outside this class can reach the private startPayment.
     */
    public static void startPaymentFromClick(OrderRecordAdapter adapter,
                                             int status,
                                             OrderRecordRes.ListBean item,
                                             long spuId,
                                             long skuId,
                                             String skuName,
                                             int totalCount,
                                             int count,
                                             View view) {
        adapter.startPayment(status, item, spuId, skuId, skuName, totalCount, count, view);
    }

    /**
     * Does nothing unless status is 0. It notifies opListener before starting PaymentActivity, and
     * passes orderBizType and systemName as empty strings.
     */
    private void startPayment(int status,
                              OrderRecordRes.ListBean item,
                              long spuId, long skuId,
                              String skuName, int totalCount, int count, View view) {
        if (status == 0) {
            if (opListener != null) {
                opListener.onPay(item);
            }
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra("orderBizType", "");
            intent.putExtra("goodsId", spuId);
            intent.putExtra("gradeId", skuId);
            intent.putExtra("goodsSkuName", skuName);
            intent.putExtra("totalCount", totalCount);
            intent.putExtra("goodsCount", count);
            intent.putExtra("systemName", "");
            intent.putExtra("tradeOrderId", item.getId());
            intent.putExtra("payOrderId", item.getPayOrderId());
            activity.startActivity(intent);
        }
    }

    /**
     * Only tells opListener; this method sends no cancel request itself.
     */
    private void cancelOrder(int status, OrderRecordRes.ListBean item, View v) {
        if (status == 0) {  //只有待支付的支持取消订单
            if (opListener != null) {
                opListener.onCancel(item);
            }
        }
    }

    //设备升级失败
    private void showUpgradeFailDialog(int status, OrderRecordRes.ListBean item, View v) {
        if (status == 70) {   //只有升级失败订单支持重试
            DeviceUpgradeFailDialog upgradeFailDialog = new DeviceUpgradeFailDialog();
            // The customer-service button is shown only if iMHelpBeanData holds a value when the
            // dialog is built.
            upgradeFailDialog.setShowCustomerService(viewModule.iMHelpBeanData.getValue() != null);
            // The left button asks for delivery type 1 and the right button for type 2, both for
            // this order's id.
            upgradeFailDialog.setLeftRunnable(() -> deliverType1(item));
            upgradeFailDialog.setRightRunnable(() -> deliverType2(item));
            upgradeFailDialog.setCustomerServiceRunnable(this::postHelpResult);
            upgradeFailDialog.show(activity.getSupportFragmentManager(), "DeviceUpgradeFailDialog");
        }
    }

    private void deliverType1(OrderRecordRes.ListBean item) {
        viewModule.orderDelivery(item.getId(), 1);
    }

    private void deliverType2(OrderRecordRes.ListBean item) {
        viewModule.orderDelivery(item.getId(), 2);
    }

    private void postHelpResult() {
        // postValue may be called from any thread; LiveData observers receive "s" on the main
        // thread.
        viewModule.imHelpResult.postValue("s");
    }

    /**
     * Pay and cancel clicks made before this is set still run but notify no one.
     */
    public void setOnRecordOpListener(OnRecordOpListener opListener) {
        this.opListener = opListener;
    }

    public interface OnRecordOpListener {
        void onCancel(OrderRecordRes.ListBean item);

        void onPay(OrderRecordRes.ListBean item);
    }
}
