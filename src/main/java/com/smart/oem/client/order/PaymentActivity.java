/*
 * Runs the checkout screen for an existing pay order. It shows the order's price, quantities and
 * discounts, lists the payment methods the server returns, and starts a payment through a mock
 * channel, Alipay or WeChat. Data flows from OrderViewModule LiveData streams, observed in
 * initViewObservable, into the show and handle methods. A main-looper Handler carries the Alipay
 * result and every delayed status query. After a channel reports success, resetPollAndDelay starts
 * a bounded loop of order status queries that shares pollCount and ends in a single result dialog
 * held in alertDialog, while WeChat results arrive separately as EventBus messages.
 */
package com.smart.oem.client.order;

import app.client.util.DecimalStyleHelper;
import app.databinding2.ActivityPaymentBinding;
import app.order.buydevice.DiscountModels;
import app.order.buydevice.PromotionAdapter;
import util.CommonUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.OrderDetailBean;
import com.smart.oem.client.bean.OrderStatusBean;
import com.smart.oem.client.bean.PayMentBean;
import com.smart.oem.client.bean.PayModeBean;
import com.smart.oem.client.bean.PayResult;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.influencer.ResourceManagementActivity;
import com.smart.oem.client.login.AgreementActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import track.TrackManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import purchase.GameSupportUi;

/**
 * Keeps the whole payment session in public fields that the observers, handler callbacks and
 * dialogs all read; most of them are filled by initIntentData and then refined by showOrderDetail.
 */
public class PaymentActivity extends BaseActivity<ActivityPaymentBinding, OrderViewModule> {

    //选中支付方式
    public PayModeBean selectedPayMode = null;
    //支付金额
    public double payPrice;
    //规格名称
    public String skuTitle;
    /**
     * Starts as the intent extra and is replaced by a property with id 2 in showOrderDetail only
     * when that value is non-empty.
     */
    public String systemName;

    /**
     * 订单状态轮询次数
     */
    public int pollCount = 0;
    //订单流水id
    public long tradeOrderId;
    //支付订单id
    public long payOrderId;
    //商品ID
    public long goodsId;
    //传递产品规格id进支付页
    public long gradeId;
    // 订单模式（CODE_BUY / CODE_RENEW）
    @Deprecated
    public String orderMode = "";
    /**
     * initIntentData overwrites this with the intent extra, which can be null; showOrderDetail
     * replaces it only with a non-empty item name.
     */
    public String spuName = "";

    //商品数量
    public int goodsCount;
    //购买量
    public int totalCount;

    /**
     * Raw-typed adapter over payModes whose rows are drawn from selectedPayMode, so any change of
     * selection needs notifyDataSetChanged to redraw the checks.
     */
    public BaseQuickAdapter payModeAdapter;

    /**
     * Created in initPaymentList and filled by initProtocol or showPayModes; the adapter holds
     * this same list object, so it is appended to rather than reassigned.
     */
    public ArrayList<PayModeBean> payModes;

    // 优惠列表
    public final ArrayList<DiscountModels.DiscountItem> discounts = new ArrayList<>();

    /**
     * Bound to the discounts field; showDiscounts refills that list in place so this adapter sees
     * the new items.
     */
    public PromotionAdapter discountAdapter;

    /**
     * Only one dialog is kept: every path that opens a new one first dismisses this one with
     * dismissAllowingStateLoss, which also works after the activity state has been saved.
     */
    public OneButtonAlertDialog alertDialog;

    //价格类型，为2时按市场价展示
    public int priceType;

    // 协议数据
    public StatementNameRes agreement;

    //未设置状态
    public final int unsetStatus = -1;

    // 是否需要协议  true->需要  false->不需要
    public boolean protocolRequired;
    
    // 支付轮询次数限制
    private static final int MAX_POLL_COUNT = 5;
    
    // 时间常量
    private static final long POLL_DELAY = 1000L;        // 轮询延迟1秒
    /**
     * Used once, in initProtocol, to delay restartStatusPolling; since handleOrderStatus clears
     * every pending callback, that delayed query only fires if no status answer has arrived before
     * then.
     */
    private static final long PAYMENT_TIMEOUT = 905000L;  // 支付超时15分5秒

    /**
     * 资源页ID，为0时支付成功后返回首页
     */
    public Long resourcePageId;

    // 充值次数
    public int rechargeCount = 0;

    /**
     * Created in initHandler and used for the Alipay result message and every delayed poll;
     * onDestroy sets it to null, which the Alipay thread, restartStatusPolling and
     * refreshOrderStatus check.
     */
    public Handler handler;
    /**
     * Holds the background thread running the blocking Alipay call; each Alipay attempt replaces
     * it with a new thread.
     */
    public Thread payThread;


    //设置状态轮询
    private void restartStatusPolling() {
        // Resets the counter so the answer, handled by handleOrderStatus, gets the full
        // MAX_POLL_COUNT follow-up polls; this runs PAYMENT_TIMEOUT after initProtocol.
        pollCount = 0;
        if (handler != null) {
            viewModel.getOrderStatus(payOrderId);
        }
    }
    
    // 开始支付
    private void startPayment(View view) {
        // Checks run in order (pay mode, order id, agreement) and each returns before
        // rechargeCount changes, so the counter only counts requests actually sent.
        if (selectedPayMode == null) {
            CommonUtils.showToast(getString(R.string.selectPayMode));
            binding.mcvPayBtn.setEnabled(true);
            return;
        }
        if (payOrderId <= 0L) {
            CommonUtils.showToast(getString(R.string.payRenewChooseTip2));
            return;
        }
        // 检查是否需要协议
        if (protocolRequired && agreement != null && !binding.cbPayProtocol.isChecked()) {
            // This check only applies once grantAgreementData has delivered a non-empty list,
            // because that observer sets both protocolRequired and agreement.
            CommonUtils.showToast(getString(R.string.agreeWithPlaceHolder, agreement.getTitle()));
            return;
        }
        // Feeds tracking: showPayResultDialog reports a first recharge when this is 1, and
        // trackRechargeFail sends the current value.
        rechargeCount++;
        // Blocks a second request while this one is pending; payMentBeanErrData, the handler's
        // messages, enablePayButton and handleOrderStatus enable it again.
        binding.mcvPayBtn.setEnabled(false);
        viewModel.getPayment(payOrderId, selectedPayMode.getPayMode());
    }
    
    // 单次轮询订单状态
    private void pollOrderStatus() {
        // Each scheduled poll counts toward MAX_POLL_COUNT before it queries; handleOrderStatus
        // compares the count when the answer comes back.
        pollCount++;
        viewModel.getOrderStatus(payOrderId);
    }
    
    // 处理订单状态响应
    private void handleOrderStatus(OrderStatusBean data) {
        // Clears every pending callback, including the PAYMENT_TIMEOUT restart, a pending
        // enablePayButton and any earlier poll, so at most one poll is queued after this point.
        handler.removeCallbacksAndMessages(null);
        if (data != null) {
            int status = data.getStatus();
            binding.mcvPayBtn.setEnabled(true);
            // Trace: resetPollAndDelay sets pollCount to 0 and queries once. Each status-0 answer
            // schedules pollOrderStatus, which raises the count to 1, 2 and so on up to 5. The
            // answer that arrives at 5 fails 5 < 5 and opens the status-0 dialog, so six queries
            // run in all. Any other status opens its dialog at once.
            if (status == 0 && pollCount < MAX_POLL_COUNT) {
                // 支付中，继续轮询
                handler.postDelayed(this::pollOrderStatus, POLL_DELAY);
            } else {
                showPayResultDialog(status);
            }
        } else {
            // A null body ends polling here, since callbacks were already cleared and nothing new
            // is scheduled.
            Log.e("TAG", "check order statue err :data is null");
        }
    }
    
    // 刷新订单状态
    private void refreshOrderStatus() {
        // Skips the query once onDestroy has set handler to null.
        if (handler != null) {
            viewModel.getOrderStatus(payOrderId);
        }
    }
    
    // 处理订单状态错误
    private void handleOrderStatusError(BaseResponse baseResponse) {
        // Errors share the counter with normal polls. From 0, errors at counts 1 through 5 retry
        // after 500 ms, and the sixth shows the server's code and message in the order error
        // dialog. After the Alipay other-result path sets 15, a single error goes straight to the
        // dialog.
        pollCount++;
        if (pollCount > MAX_POLL_COUNT) {
            GameSupportUi.showOrderErrorDialog(this, baseResponse.getCode(), baseResponse.getMsg(), null, null, null, viewModel
                    , totalCount, GameSupportUi.getNumberFromString(baseResponse.getMsg()),
                    goodsId, 0);
        } else {
            handler.postDelayed(this::refreshOrderStatus, 500L);
        }
    }


    private void showOrderDetail(OrderDetailBean data) {
        if (null != data) {
            // Amounts arrive as integer cents, so 1990 becomes 19.90; payPrice keeps the converted
            // value.
            Double currentPrice = data.getPayPrice() / 100.0;
            payPrice = currentPrice;
            String priceContent = getString(R.string.money) + String.format("%.2f", payPrice);
            // Falls back to the plain string when the helper returns null.
            SpannableString decimalSpanPrice = DecimalStyleHelper.setDecimalStyle(priceContent);
            binding.orderPriceTv.setText(null != decimalSpanPrice ? decimalSpanPrice : priceContent);
            if (null != data.getItems() && !data.getItems().isEmpty()) {
                // Only the first item drives the item price, properties, counts and totals; any
                // further items are not read.
                OrderDetailBean.ItemsBean itemsBean = data.getItems().get(0);
                float price = itemsBean.getPrice() / 100f;
                String itemsBeanPrice = getString(R.string.money) + String.format("%.2f", price);

                // priceType comes from the intent (default 1); 2 shows the market price, falling
                // back to the sale price when the market price is 0.
                if(priceType == 2){
                    int marketPrice = itemsBean.getMarketPrice();
                    float currentPrice2 = marketPrice == 0 ? itemsBean.getPrice() / 100f : marketPrice / 100f;
                    itemsBeanPrice = getString(R.string.money) + String.format("%.2f", currentPrice2);
                }

                binding.spuPriceTv.setText(itemsBeanPrice);
                //判断是否是规格和系统信息
                List<OrderDetailBean.ItemsBean.PropertiesBean> properties = itemsBean.getProperties();
                if (null != properties && properties.size() > 0) {
                    for (OrderDetailBean.ItemsBean.PropertiesBean property : properties) {
                        // Property id 1 supplies the sku title and id 2 the system name; an empty
                        // system value keeps the earlier name.
                        if (property.getPropertyId() == 1) { // 规格
                            skuTitle = property.getValueName();
                        }
                        if (property.getPropertyId() == 2) { // 系统信息
                            String value = property.getValueName();
                            if (!value.isEmpty()) {
                                systemName = value;
                            }
                        }
                    }
                }
                //实例信息 数量*云手机台数
                if (data.getBizType() == 0){
                    // bizType 0 shows phoneCount alone, and every other bizType shows count ×
                    // phoneCount, for example 2 × 3 shown as 6 followed by the unit text.
                    binding.instanceCountTv.setText(itemsBean.getPhoneCount() + getString(R.string.unit));
                }else if (data.getBizType() == 1){
                    binding.instanceCountTv.setText(itemsBean.getCount()*itemsBean.getPhoneCount() + getString(R.string.unit));
                }else {
                    binding.instanceCountTv.setText(itemsBean.getCount() * itemsBean.getPhoneCount() + getString(R.string.unit));
                }
                //SPU信息
                if (!TextUtils.isEmpty(itemsBean.getSpuName())) {
                    spuName = itemsBean.getSpuName();
                }
                // Uses spuName whether or not it was replaced here, so the intent value shows when
                // the item has no name.
                binding.spuTitleTv.setText(spuName + ": ");
                binding.sysTitleTv.setText(systemName);
                //升级时需要单独展示
                if(data.getBizType() == 2){
                    // bizType 2 hides the spu panel and shows a fixed upgrade title instead of the
                    // sku title.
                    binding.llytSpuPlane.setVisibility(View.GONE);
                    binding.tvSkuTitle.setText(R.string.upgradeDevicePaying);
                }else {
                    binding.llytSpuPlane.setVisibility(View.VISIBLE);
                    // sku属性名称
                    binding.tvSkuTitle.setText(skuTitle);
                }
            }
            //产品金额
            if(data.getBizType() == 2){
                // For bizType 2 the product amount shown equals the pay price.
                binding.tvOrderPrice.setText(String.format(Locale.getDefault(), getString(R.string.money)+"%.2f", data.getPayPrice()/ 100.0));
            }else{
                List<OrderDetailBean.ItemsBean> items = data.getItems();
                if(items != null && !items.isEmpty()){
                    OrderDetailBean.ItemsBean itemsBean = items.get(0);
                    // Takes the higher of sale and market price, so the amount is shown before the
                    // platform discount, and multiplies by phoneCount unless bizType is 0.
                    // Example: count 2, price 1000, market price 1200, phoneCount 3, bizType 1
                    // gives 2 × 1200 × 3 = 7200 cents, shown as 72.00.
                    int goodsAmountTotal = itemsBean.getCount() * Math.max(itemsBean.getPrice(), itemsBean.getMarketPrice()) * (data.getBizType() == 0 ? 1 :itemsBean.getPhoneCount());
                    binding.tvOrderPrice.setText(String.format(Locale.getDefault(),getString(R.string.money)+"%.2f", goodsAmountTotal / 100.0));
                }else{
                    // items==null||items.isEmpty()
                    binding.tvOrderPrice.setText(String.format(Locale.getDefault(),getString(R.string.money)+"%.2f", data.getTotalPrice() / 100.0));
                }
            }
            //优惠展示 9 数量折扣 7 优惠券
            List<OrderDetailBean.Promotion> promotions = data.getPromotions();
            // This local list shadows the field; showDiscounts copies it into the field list that
            // the adapter displays.
            List<DiscountModels.DiscountItem> discounts = new ArrayList<>();
            if (promotions != null && !promotions.isEmpty()) {
                for (OrderDetailBean.Promotion promotion : promotions) {
                    String name = promotion.getName();
                    if (promotion.getType() == 9) {//数量折扣 batchBuyDevices
                        // Type 9 uses the promotion name, or a default label when the name is
                        // empty, followed by the discount count in parentheses; type 7 always uses
                        // the coupon label; other types keep their own name.
                        name = TextUtils.isEmpty(promotion.getName()) ? getString(R.string.batchBuyDevice) + " ( " + getString(R.string.batchBuyDevice1, promotion.getDiscountCount()) + " )" : promotion.getName() + " ( " + getString(R.string.batchBuyDevice1, promotion.getDiscountCount()) + " )";
                    } else if (promotion.getType() == 7) {//coupon
                        name = getString(R.string.coupon);
                    }
                    // Discount amounts are passed on in cents, as received.
                    discounts.add(new DiscountModels.DiscountItem(name, promotion.getDiscountPrice()));
                }
            }

            //无优惠或首个优惠类型不是4时，展示平台活动优惠
            if ((promotions != null && !promotions.isEmpty() && promotions.get(0).getType() != 4) || (promotions == null || promotions.isEmpty())) {
                List<OrderDetailBean.ItemsBean> items = data.getItems();
                if (items != null && !items.isEmpty()) {
                    OrderDetailBean.ItemsBean itemsBean = items.get(0);
                    if (itemsBean.getMarketPrice() > itemsBean.getPrice()) {
                        //活动优惠
                        int discountPriceTotal = (itemsBean.getMarketPrice() - itemsBean.getPrice()) * itemsBean.getCount() * (data.getBizType() != 0 ? itemsBean.getPhoneCount() : 1);
                        discounts.add(new DiscountModels.DiscountItem(getString(R.string.platformDiscount), discountPriceTotal));
                    }
                }
            }
            // Runs for every non-null detail, so an order without discounts empties the list and
            // hides it.
            showDiscounts(discounts);
        }
    }

    // 支付方式列表
    private void showPayModes(ArrayList pays) {
        for (String paymentMethod : (ArrayList<String>) pays) {
            // Each recognised mode string gets a label and icon and is added; for any other string
            // a bean is built but neither added nor selected, because its name stays empty.
            PayModeBean payModeBean = new PayModeBean();
            payModeBean.setPayMode(paymentMethod);
            //param: ACTIVE_CODE / alipay_app /wx_app
            switch (paymentMethod) {
                case "ACTIVE_CODE":
                    payModeBean.setPayModeName(getString(R.string.activationCode));
                    payModeBean.setPayModeIcon(R.mipmap.active_code);
                    payModes.add(payModeBean);
                    break;
                case "alipay_app":
                    payModeBean.setPayModeName(getString(R.string.alipay));
                    payModeBean.setPayModeIcon(R.mipmap.icon_ali_pay);
                    payModes.add(payModeBean);
                    break;
                case "wx_app":
                    payModeBean.setPayModeName(getString(R.string.wechat));
                    payModeBean.setPayModeIcon(R.mipmap.icon_wechat_pay);
                    payModes.add(payModeBean);
                    break;
                case "mock":
                   payModeBean.setPayModeName(getString(R.string.payMock));
                   payModeBean.setPayModeIcon(R.mipmap.active_code);
                   payModes.add(payModeBean);
                   break;
                default:
                    break;
            }
            // The first recognised mode becomes the default only while nothing is selected, so a
            // selection made earlier survives this call.
            if (!TextUtils.isEmpty(payModeBean.getPayModeName()) && selectedPayMode == null) {
                payModeBean.setDefaultChoice(1);
                selectedPayMode = payModeBean;
            }
        }
        // Modes are appended without clearing payModes, so each delivery adds its rows to those
        // already present.
        payModeAdapter.notifyDataSetChanged();
    }
    // 模拟支付后查询订单状态
    private void pollOrderStatusAgain() {
        // Used by the mock channel; unlike restartStatusPolling it does not reset the counter, so
        // this check continues from the current pollCount.
        pollCount++;
        viewModel.getOrderStatus(payOrderId);
    }

    private void startPayByChannel(PayMentBean payMentBean) {
        // The button comes back after 2 s whatever the channel does, unless handleOrderStatus
        // clears this callback first.
        binding.mcvPayBtn.setEnabled(false);
        handler.postDelayed(this::enablePayButton, 2000);
        //支付渠道
        String channelCode = payMentBean.getChannelCode();
        switch (channelCode) {
            case "mock":
                Log.e("TAG", "initViewObservable: mock");
                //模拟支付延遲1秒鐘進行後驗
                handler.postDelayed(this::pollOrderStatusAgain, 1000);
                break;
            case "alipay_app":
                // 调起支付宝支付
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on payThread
                        // and hands the result map back to the main looper as message 200.
                        PayTask alipay = new PayTask(PaymentActivity.this);
                        Map<String, String> result = alipay.payV2(payMentBean.getDisplayContent(), true);
                        Log.i("msp", result.toString());
                        Message msg = new Message();
                        msg.what = 200;
                        msg.obj = result;
                        // Reads the field once into a local because onDestroy may null it while
                        // this thread runs; in that case the result is dropped.
                        Handler h = handler;
                        if (null != h) {
                            h.sendMessage(msg);
                        }
                    }
                };
                payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case "wx_app":
                String displayContent = payMentBean.getDisplayContent();
                String appId = null;
                String partnerId = null;
                String prepayId = null;
                String nonceStr = null;
                String timeStamp = null;
                String packageValue = null;
                String sign = null;
                try {
                    // optString returns an empty string for missing keys, and appid/appId,
                    // timestamp/timeStamp and noncestr/nonceStr are accepted in either spelling.
                    // On malformed JSON the values stay null and the request is still built and
                    // sent.
                    JSONObject jsonObject = new JSONObject(displayContent);
                    sign = jsonObject.optString("sign");
                    prepayId = jsonObject.optString("prepayId");
                    partnerId = jsonObject.optString("partnerId");
                    appId = jsonObject.optString("appid");
                    if (TextUtils.isEmpty(appId)) appId = jsonObject.optString("appId");
                    packageValue = jsonObject.optString("packageValue");
                    timeStamp = jsonObject.optString("timestamp");
                    if (TextUtils.isEmpty(timeStamp)) timeStamp = jsonObject.optString("timeStamp");
                    nonceStr = jsonObject.optString("noncestr");
                    if (TextUtils.isEmpty(nonceStr)) nonceStr = jsonObject.optString("nonceStr");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PayReq payReq = new PayReq();
                payReq.appId = appId;
                payReq.partnerId = partnerId;
                payReq.prepayId = prepayId;
                payReq.packageValue = packageValue;
                payReq.nonceStr = nonceStr;
                payReq.timeStamp = timeStamp;
                payReq.sign = sign;
                //如果未安装无法拉起，要提示用户
                IWXAPI api = WXAPIFactory.createWXAPI(PaymentActivity.this, appId, true);
                // A false return is treated as failure. A request that is sent reports its result
                // later through onReceiveMsg as event type 9001.
                boolean b = api.sendReq(payReq);
                MainApplication.getMainApplication().setWxApi(api);
                if (!b) {
                    //充值失败计数
                    trackRechargeFail();
                    if (null != alertDialog) {
                        alertDialog.dismissAllowingStateLoss();
                    }
                    alertDialog = OneButtonAlertDialog.showDialog(
                            this,
                            getString(R.string.tip),
                            getString(R.string.payWechatPayErr),
                            false,
                            getString(R.string.ok),
                            () -> ignoreDialogConfirm()
                    );
                    // Enables the button at once instead of waiting for the delayed
                    // enablePayButton.
                    binding.mcvPayBtn.setEnabled(true);
                }
                Log.e("TAG", "initViewObservable: b===" + b);
                break;
            default:
                break;
        }
    }

    // 微信支付失败弹窗确认后无操作
    public static void ignoreDialogConfirm() {
    }
    
    // 取消支付弹窗确认后无操作
    public static void ignoreDialogCancel() {
    }
    
    // 重试查询订单状态
    private void queryOrderStatusDelayed() {
        // Runs one second after resetPollAndDelay; its answer starts the loop in handleOrderStatus
        // with pollCount at 0.
        viewModel.getOrderStatus(payOrderId);
    }

    // 支付成功后跳转
    private void navigateAfterPay() {
        EventBus.getDefault().post(new EventMessage<>(6001, ""));

        //判断是否从资源页进入
        if (0L == resourcePageId) {
            // resourcePageId 0, the intent default, returns home through the application.
            // Otherwise ResourceManagementActivity is brought forward with CLEAR_TOP | SINGLE_TOP,
            // closing the activities above it.
            MainApplication.getMainApplication().toMainActivity();
        } else {
            //返回资源管理页面
            Intent intentResource = new Intent(this, ResourceManagementActivity.class);
            // 清除其上的Activity并复用栈顶实例
            intentResource.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intentResource);
        }
        // Finishes this screen on both routes.
        finish();
    }


    /**
     * 初始化优惠列表
     */
    public final void initDiscountList() {
        // Called from initPaymentList; it must run before any showDiscounts call, because that
        // method notifies discountAdapter.
        binding.rvDiscount.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDiscount.setNestedScrollingEnabled(false);
        discountAdapter = new PromotionAdapter(R.layout.item_payment_promotion_info, discounts);
        binding.rvDiscount.setAdapter(discountAdapter);
    }
    
    // 记录充值失败
    public final void trackRechargeFail() {
        try {
            JSONObject param = new JSONObject();
            // Sends gradeId and the current rechargeCount under the recharge_fail event. Called
            // when WeChat cannot be started or reports an error; any exception is swallowed.
            param.put("tid recharge_grade_id", gradeId);
            param.put("recharge_count", rechargeCount);
            TrackManager.getInstance().cTrack("recharge_fail", param);
        } catch (Exception e) {
            // 统计失败不影响主流程
        }
    }
    
    // 显示支付结果弹窗
    public final void showPayResultDialog(int status) {
        // Any earlier dialog is dismissed first; a status not listed below therefore leaves no
        // dialog on screen.
        if (null != alertDialog) {
            alertDialog.dismissAllowingStateLoss();
        }

        switch (status) {
            // Timeout status: confirming finishes the activity. Statuses 0, -1 and 40 only close
            // their dialog, and -1 is also passed in directly when the user cancels in Alipay or
            // WeChat.
            case -2:
                String orderModifyTitleValue = getString(R.string.orderTimeout);
                String orderModifyButtonValue = getString(R.string.ok);
                alertDialog = OneButtonAlertDialog.showDialog(
                        this,
                        orderModifyTitleValue,
                        getString(R.string.orderTimeoutTip),
                        false,
                        orderModifyButtonValue,
                        this::finish
                );
                break;
            // Reached when polling stops with the order still unpaid after MAX_POLL_COUNT polls.
            case 0:
                String toPayTitle = getString(R.string.toPayment);
                String toPayButton = getString(R.string.determine);
                alertDialog = OneButtonAlertDialog.showDialog(
                        this,
                        toPayTitle,
                        getString(R.string.payNotDoneTip),
                        false,
                        toPayButton,
                        () -> ignoreDialogCancel()
                );
                break;
            case -1:
                String modifyTitleValue = getString(R.string.payOrderListCancel);
                String modifyButtonValue = getString(R.string.determine);
                alertDialog = OneButtonAlertDialog.showDialog(
                        this,
                        modifyTitleValue,
                        getString(R.string.payCancelTip),
                        false,
                        modifyButtonValue,
                        () -> ignoreDialogCancel()
                );
                break;
            case 40:
                String modifyTitle2Value = getString(R.string.closed);
                String modifyButton2Value = getString(R.string.determine);
                alertDialog = OneButtonAlertDialog.showDialog(
                        this,
                        modifyTitle2Value,
                        getString(R.string.payOrderCloseTip),
                        false,
                        modifyButton2Value,
                        () -> ignoreDialogTimeout()
                );
                break;
            case 10:
            case 20:
            case 30:
                try {
                    JSONObject param = new JSONObject();
                    // First recharge means this was the first pay request sent by this activity
                    // instance.
                    param.put("if_first_recharge", rechargeCount == 1);
                    param.put("recharge_count", rechargeCount);
                    TrackManager.getInstance().cTrack("recharge_done", param);
                } catch (Exception e) {
                    // 统计失败不影响主流程
                }
                String finishTitle = getString(R.string.haveFinished);
                // Button text and message follow resourcePageId, matching the destination that
                // navigateAfterPay picks.
                String finishButton = getString(0L == resourcePageId ? R.string.backHome : R.string.influe_back_manager);
                alertDialog = OneButtonAlertDialog.showDialog(
                        this,
                        finishTitle,
                        getString(0 == resourcePageId ? R.string.paymentSuccessTips : R.string.influe_payment_success),
                        false,
                        finishButton,
                        () -> this.navigateAfterPay()
                );
                break;
        }
    }

    //可用优惠（支付优惠：订单支付+平台优惠）
    public final void showDiscounts(List<DiscountModels.DiscountItem> promotions) {
        // Clears and refills the list the adapter already holds rather than replacing it; null or
        // empty input leaves it empty.
        discounts.clear();
        if (!(null == promotions || promotions.isEmpty())) {
            discounts.addAll(promotions);
        }
        // The list is hidden when there is nothing to show.
        binding.rvDiscount.setVisibility(discounts.isEmpty() ? View.GONE : View.VISIBLE);
        discountAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Order matters here: initIntentData fills the ids, initPaymentList creates payModes and
        // both adapters, and initHandler creates handler, all before initProtocol adds to payModes
        // and posts to handler.
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.payOrderDesc));
        binding.layoutTitle.tvTitle.setBold(2);
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
       
        // 初始化数据
        initIntentData();
        initPaymentList();
       
        // 初始化Handler
        initHandler();

        initProtocol();
       
        // 显示价格
        showPrice();

        // The pay button runs startPayment; the protocol row toggles the checkbox, so the whole
        // row can be tapped.
        binding.mcvPayBtn.setOnClickListener(this::startPayment);

        binding.llPayProtocol.setOnClickListener(this::toggleProtocol);
    }
    
    // 初始化Intent数据
    private void initIntentData() {
        // Missing extras fall back as follows: ids and totalCount to 0, goodsCount and priceType
        // to 1, resourcePageId to 0. The string extras may be null.
        Intent intent = getIntent();
        goodsId = intent.getLongExtra("goodsId", 0L);
        gradeId = intent.getLongExtra("gradeId", 0L);
        spuName = intent.getStringExtra("goodsSkuName");
        systemName = intent.getStringExtra("systemName");
        goodsCount = intent.getIntExtra("goodsCount", 1);
        totalCount = intent.getIntExtra("totalCount", 0);
        tradeOrderId = intent.getLongExtra("tradeOrderId", 0L);
        payOrderId = intent.getLongExtra("payOrderId", 0L);
        priceType = intent.getIntExtra("priceType",1);
        // Boxed into a Long that is non-null from here on, so the 0L comparisons elsewhere can
        // unbox it.
        resourcePageId = intent.getLongExtra("resourcePageId", 0L);
    }
    
    // 初始化支付列表
    private void initPaymentList() {
        payModes = new ArrayList<>();
        initDiscountList();
        
        // convert compares each row with selectedPayMode, which showPayModes or initProtocol sets
        // before rows are drawn.
        payModeAdapter = new BaseQuickAdapter<PayModeBean, BaseViewHolder>(R.layout.adapter_paytype_item, payModes) {
            @Override
            public void convert(BaseViewHolder helper, PayModeBean item) {
                View view = helper.getView(R.id.parent);
                ImageView imageView = helper.getView(R.id.adapter_pay_icon_iv);
                TextView textView = helper.getView(R.id.adapter_pay_name_tv);
                AppCompatCheckBox checkBox = helper.getView(R.id.adapter_pay_cb);
                // 选中样式
                boolean isSelected = item.getPayMode().equals(selectedPayMode.getPayMode());
                switch (item.getPayMode()) {
                    case "ACTIVE_CODE":
                        imageView.setImageResource(R.mipmap.active_code);
                        break;
                    case "alipay_app":
                        // Alipay and WeChat switch to a highlighted icon when selected; the
                        // code-based modes keep a single icon.
                        imageView.setImageResource(isSelected ? R.mipmap.icon_ali_pay2 : R.mipmap.icon_ali_pay);
                        break;
                    case "wx_app":
                        imageView.setImageResource(isSelected ? R.mipmap.icon_wechat_pay2 : R.mipmap.icon_wechat_pay);
                        break;
                    case "mock"://mock 走兑换码资源
                        imageView.setImageResource(R.mipmap.active_code);
                        break;
                }
                textView.setText(item.getPayModeName());
                if (selectedPayMode != null) {
                    checkBox.setChecked(isSelected);
                    view.setBackgroundResource(isSelected ? R.drawable.shape_bg_themep5_r20 : 0);
                } else {
                    checkBox.setChecked(false);
                    view.setBackgroundResource(0);
                }
                // CheckBox不拦截点击事件，由父容器处理
                checkBox.setClickable(false);
                // 增加点击事件
                view.setOnClickListener(v -> {
                    // Tapping a row marks it at once, stores it as selectedPayMode and redraws
                    // every row so the previous choice loses its check.
                    checkBox.setChecked(true);
                    view.setBackgroundResource(R.drawable.shape_bg_themep5_r20);
                    selectedPayMode = item;
                    notifyDataSetChanged();
                });
            }
        };
        
        binding.payListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.payListRv.setAdapter(payModeAdapter);
    }
    
    // 初始化Handler
    private void initHandler() {
        // Bound to the main looper, so messages from payThread and all delayed polls run on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Every message enables the pay button before its type is checked.
                binding.mcvPayBtn.setEnabled(true);
                switch (msg.what) {
                    case 200:
                        //对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            resetPollAndDelay();

                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            //用户取消支付
                            showPayResultDialog(-1);
                        } else {
                            //其他结果直接查询一次订单状态，不再继续轮询
                            pollCount = 15;
                            // 15 is above MAX_POLL_COUNT, so this single query ends polling: a
                            // status answer opens its dialog directly, and an error answer opens
                            // the error dialog.
                            viewModel.getOrderStatus(payOrderId);
                        }
                        break;
                }
            }
        };
    }

    // 加载协议、支付方式及订单信息
    private void initProtocol() {
        // The reply arrives in grantAgreementData, whose observer decides whether the agreement
        // checkbox is required.
        viewModel.getGrantNameList(new String[]{"MEMBER_SERVICE_POLICY"});
        // The two code modes preselect a local ACTIVATION entry. Any other mode loads the order
        // detail and the server's pay modes, and schedules restartStatusPolling after
        // PAYMENT_TIMEOUT.
        if ("CODE_BUY".equals(orderMode)) {
            PayModeBean payModeBean = new PayModeBean();
            payModeBean.setPayMode("ACTIVATION");
            payModeBean.setPayModeName(getString(R.string.activationCode));
            payModeBean.setDefaultChoice(1);
            payModes.add(payModeBean);
            selectedPayMode = payModeBean;
        } else if ("CODE_RENEW".equals(orderMode)) {
            PayModeBean payModeBean = new PayModeBean();
            payModeBean.setPayModeName(getString(R.string.activationCode));
            payModeBean.setDefaultChoice(1);
            payModeBean.setPayMode("ACTIVATION");
            payModes.add(payModeBean);
            selectedPayMode = payModeBean;
        } else {
            viewModel.getOrderDetail(tradeOrderId);
            viewModel.getPayMode(1L);
            handler.postDelayed(this::restartStatusPolling, PAYMENT_TIMEOUT);
        }
    }
    
    // 显示价格
    private void showPrice() {
        // payPrice is still 0 at this point, so 0.00 shows until showOrderDetail overwrites the
        // same views.
        String priceContent = getString(R.string.money) + String.format("%.2f", payPrice);
        SpannableString decimalSpanPrice = DecimalStyleHelper.setDecimalStyle(priceContent);
        binding.orderPriceTv.setText(null != decimalSpanPrice ? decimalSpanPrice : priceContent);
        binding.confirmBtn.setText(getResources().getText(R.string.confirmPayment));

        binding.spuTitleTv.setText(getString(R.string.spuTypeWithColon)+ spuName);
        // Shows the intent's totalCount; showOrderDetail later replaces it with the item counts.
        binding.instanceCountTv.setText(totalCount + getString(R.string.unit));

        binding.instanceSystemLlyt.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(systemName)) {
            binding.sysTitleTv.setText(systemName);
        }
    }
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each stream feeds one handler: detail to showOrderDetail, modes to showPayModes, payment
        // to startPayByChannel, and status to handleOrderStatus or handleOrderStatusError.
        viewModel.orderDetailBeanData.observe(this, this::showOrderDetail);
        viewModel.payModeBeanListData.observe(this, this::showPayModes);
        viewModel.payMentBeanData.observe(this, this::startPayByChannel);
        viewModel.payMentBeanErrData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                // A failed payment request enables the button again and shows the server's code
                // and message, along with the number parsed from that message.
                binding.mcvPayBtn.setEnabled(true);
                GameSupportUi.showOrderErrorDialog(PaymentActivity.this, baseResponse.getCode(), baseResponse.getMsg(), null
                        , null, null, viewModel, totalCount, GameSupportUi.getNumberFromString(baseResponse.getMsg()),
                        goodsId, 0);
            }
        });
        viewModel.orderStatusBeanData.observe(this, this::handleOrderStatus);
        viewModel.orderStatusErr.observe(this, this::handleOrderStatusError);
        viewModel.grantAgreementData.observe(this, new Observer<List<StatementNameRes>>() {
            @Override
            public void onChanged(List<StatementNameRes> statementNames) {
                if (statementNames != null && !statementNames.isEmpty()) {
                    // Set only for a non-empty list, which is the condition startPayment checks
                    // before requiring the checkbox.
                    protocolRequired = true;
                    binding.llPayProtocol.setVisibility(View.VISIBLE);
                    // 只取第一个协议
                    agreement = statementNames.get(0);
                    String agreementName = agreement.getTitle();
                    String agreementText = getString(R.string.authorAgreementTip2, agreementName);
                    SpannableString spannableString = new SpannableString(agreementText);
                    
                    // 只处理第一个协议的点击事件
                    spannableString.setSpan(createAgreementSpan(agreement.getAgreementId()),
                            agreementText.indexOf(agreementName),
                            agreementText.indexOf(agreementName) + agreementName.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    
                    // LinkMovementMethod is what lets the ClickableSpan receive taps.
                    binding.tvPayProtocol.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvPayProtocol.setText(spannableString);
                } else {
                    // 没有协议时隐藏协议区域
                    binding.llPayProtocol.setVisibility(View.GONE);
                    protocolRequired = false;
                }
            }
        });
    }
    
    // 创建协议点击事件
    public final ClickableSpan createAgreementSpan(String agreementId) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens AgreementActivity with the given id under the agreementId extra.
                Intent intent = new Intent(PaymentActivity.this, AgreementActivity.class);
                intent.putExtra("agreementId", agreementId);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the main colour without an underline.
                ds.setUnderlineText(false);
                ds.setColor(getColor(R.color.main_color));
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. Because the subscription is sticky, a
        // sticky event posted before registration is delivered as soon as this call runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending polls before nulling the handler, which the Alipay thread checks before
        // sending its result.
        handler.removeCallbacksAndMessages(null);
        handler =null;
        EventBus.getDefault().unregister(this);
    }
    
    
    // 处理返回按钮点击
    private void onBackClick(View view) {
        finish();
    }
    
    // 切换协议选中状态
    private void toggleProtocol(View view) {
        binding.cbPayProtocol.setChecked(!binding.cbPayProtocol.isChecked());
    }
    
    // 恢复支付按钮状态
    private void enablePayButton() {
        binding.mcvPayBtn.setEnabled(true);
    }
    
    // 重置轮询并延迟查询
    public final void resetPollAndDelay() {
        // Shared start of the post-payment check for Alipay 9000 and WeChat code 0: the counter is
        // reset and the first status query runs one second later.
        pollCount = 0;
        handler.postDelayed(this::queryOrderStatusDelayed, 1000L);
    }
    
    // 订单关闭弹窗确认后无操作
    public static void ignoreDialogTimeout() {
    }

    @Subscribe(threadMode = ThreadMode.POSTING,priority = 1,sticky = true)
    public void onReceiveMsg(EventMessage<BaseResp> eventMessage) {
        Log.e("EventBus", this.getClass().getName() + "onReceiveMsg_POSTING:type= " + eventMessage.getType());
        // Only type 9001 is handled; it carries a WeChat SDK BaseResp, and other types are
        // ignored.
        if (eventMessage.getType() == 9001) {
            //微信接口回调
            BaseResp baseResp = eventMessage.getT();
            int errorCode = baseResp.errCode;
            String errorMessage = baseResp.errStr;
            // errCode 0 starts status polling. -1 tracks a failure, enables the button and shows
            // errStr only when it is non-empty. -2 tracks a failure and shows the cancel dialog.
            // Other codes do nothing.
            if (errorCode == 0) {
                resetPollAndDelay();
            } else if (errorCode == -1) {
                //充值失败计数
                trackRechargeFail();
                if (null != alertDialog) {
                    alertDialog.dismissAllowingStateLoss();
                }
                binding.mcvPayBtn.setEnabled(true);
                String wxErrorTitle = getString(R.string.tip);
                String wxErrorButton = getString(R.string.determine);
                if (!TextUtils.isEmpty(errorMessage)) {
                    alertDialog = OneButtonAlertDialog.showDialog(
                            this,
                            wxErrorTitle,
                            errorMessage,
                            false,
                            wxErrorButton,
                            null
                    );
                }
            } else if (errorCode == -2) {
                //充值失败计数
                trackRechargeFail();
                //用户取消支付
                showPayResultDialog(-1);
            }
        }
    }
}
