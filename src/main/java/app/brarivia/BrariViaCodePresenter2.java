/*
 * Runs the quantity and price part of the activation-code purchase screen owned by the host
 * activity. It wires click handlers and a text watcher onto the host's binding, keeps the chosen
 * quantity in count, and asks the host's view model for a new price whenever that quantity
 * changes. Price responses come back through setLastPrice, which rewrites the quantity field, the
 * total and the tier highlights. initData must run before setTieredPriceView or
 * refreshTieredAdapter, because it creates tieredPrices and tieredAdapter. initViewObservable
 * sends a created order to the payment screen and order errors to dialogs.
 */
package app.brarivia;

import app.client.util.DecimalStyleHelper;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.salesagent.AllRebateActivity;
import com.smart.oem.client.salesagent.bean.AgentCenterPriceResBean;
import com.smart.oem.client.salesagent.bean.RebateInfoBean;
import com.smart.oem.client.salesagent.bean.SpuCodeDetailBean;
import com.smart.oem.client.salesagent.buy.ActivationCodePaymentActivity;
import com.smart.oem.client.salesagent.buy.BuyActivationCodeActivity;

import base.BasePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import util.ClickUtils;
import util.CommonUtils;

public class BrariViaCodePresenter2 extends BasePresenter<BuyActivationCodeActivity> {

    /**
     * The one pending debounce timer for typed quantities; scheduleCountUpdate cancels it before
     * replacing it, so only the latest edit is acted on.
     */
    public CountDownTimer countDownTimer;

    /**
     * Quantity sent with price and order requests; the plus, minus and typed paths keep it within
     * 1 to 100, a tier tap can set any lower bound, and calculatePrice sets it to 0 when nothing
     * can be priced.
     */
    public int count = 1;

    /**
     * Copy of count shown in the total-count label; every assignment here copies count, or sets 0
     * together with it.
     */
    public int displayCount = 1;

    /**
     * Last price response kept by setLastPrice, null until one arrives and cleared by
     * calculatePrice; openPaymentPage will not continue while it is null.
     */
    public AgentCenterPriceResBean priceResult = null;

    /**
     * Alert from the latest order error, kept so the next error dismisses it before showing its
     * own.
     */
    public OneButtonAlertDialog dialog;

    public BrariViaCodePresenter2 (BuyActivationCodeActivity host) {
        super(host);
    }


    /**
     * Sets the quantity back to 1 and rewrites the field and label; the watcher's timer then finds
     * the same number and stops, so no new price is requested here.
     */
    public void resetTotal(){
        count = 1;
        updateCountDisplay();
    }

    /**
     * List behind tieredAdapter; setTieredPriceView clears and refills this same instance, so the
     * adapter never needs a new list.
     */
    public ArrayList<SpuDetailBean.TieredPricesBean> tieredPrices;
    public BaseQuickAdapter<SpuDetailBean.TieredPricesBean, BaseViewHolder> tieredAdapter;
    public void initData(){

        //初始化交付方式
        if(host.getDeliveryMode() == 1){
            host.binding.deliveryMode2Iv.setImageResource(R.mipmap.user_btn_xz1);
            host.binding.deliveryMode1Iv.setImageResource(R.mipmap.payment_checked_true);
        }else {
            host.binding.deliveryMode1Iv.setImageResource(R.mipmap.user_btn_xz1);
            host.binding.deliveryMode2Iv.setImageResource(R.mipmap.payment_checked_true);
        }
        host.binding.deliveryMode1Llyt.setOnClickListener(v -> selectDeliveryMode1(v));
        host.binding.deliveryMode2Llyt.setOnClickListener(v -> selectDeliveryMode2(v));

        tieredPrices = new ArrayList<>();

        MinusClickListener minusClickListener = new MinusClickListener();
        AddClickListener addClickListener = new AddClickListener();

        host.binding.tvMinus2.setOnClickListener(minusClickListener);
        host.binding.tvAdd2.setOnClickListener(addClickListener);
        host.binding.tvAllRebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The rebate list opens only when ClickUtils.isNotFastClick returns true;
                // otherwise the tap is ignored.
                if (!ClickUtils.isNotFastClick()){
                    return;
                }

                Intent intent = new Intent(host, AllRebateActivity.class);
                host.startActivity(intent);
            }
        });

        //确认按钮点击事件
        host.binding.confirmBtn.setOnClickListener(v -> onConfirmClick(v));

        //监听数量输入
        bindCountWatcher();

        host.binding.tieredPricingDataRv.setLayoutManager(new LinearLayoutManager(host, RecyclerView.HORIZONTAL, false));

        // Each tier cell shows a unit price and a count range, and gets the main-color outline
        // when the current count falls inside that range; tapping a cell moves count to that tier.
        tieredAdapter = new BaseQuickAdapter<SpuDetailBean.TieredPricesBean, BaseViewHolder>(
                R.layout.adapter_tiered_item, tieredPrices) {
            @Override
            public void convert(BaseViewHolder holder, SpuDetailBean.TieredPricesBean item) {

                View contentView = holder.getView(R.id.fl_parent);

                // The position only sets the left margin: the first cell gets 0dp and later cells
                // 12dp, converted to pixels with the screen density.
                int position = getItemPosition(item);

                RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) contentView.getLayoutParams());
                layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 0 : 12, host.getResources().getDisplayMetrics());

                TextView priceTv = holder.getView(R.id.price_tv);
                TextView countTv = holder.getView(R.id.count_tv);
                // Prices are in hundredths, so 1990 becomes 19.90, shown as the money prefix plus
                // "19.90/" and the unit string.
                double priceSource = item.getPrice() * 1.0 / 100;
                String source = String.format(host.getString(R.string.money) + "%.2f", priceSource);
                source = source + "/" + host.getString(R.string.unit);
                priceTv.setText(DecimalStyleHelper.setDecimalStyle(source, 3));

                int ge = item.getGeCount();
                int lt = item.getLtCount();

                // ge is an inclusive lower bound and lt an exclusive upper bound, and 0 leaves
                // that side open; with ge 10 and lt 50, counts 10 to 49 are outlined. When both
                // are 0, no branch runs and neither the text nor the background is set.
                if (ge > 0 && lt > 0){

                    countTv.setText(""+ge + " ≤ " + host.getString(R.string.numberUnits)+" < " + lt);
                    if (ge <= count && count < lt){
                        contentView.setBackgroundResource(R.drawable.shape_bg_white_b_maincolor_r20);
                    } else {
                        contentView.setBackgroundResource(R.drawable.shape_bg_white_r20);
                    }
                } else if (ge == 0) {
                    countTv.setText(host.getString(R.string.numberUnits)+" < " + lt);
                    if (count < lt){
                        contentView.setBackgroundResource(R.drawable.shape_bg_white_b_maincolor_r20);
                    } else {
                        contentView.setBackgroundResource(R.drawable.shape_bg_white_r20);
                    }
                } else if (lt == 0) {
                    countTv.setText(host.getString(R.string.numberUnits)+" \u2265 " + ge);
                    if (ge <= count){
                        contentView.setBackgroundResource(R.drawable.shape_bg_white_b_maincolor_r20);
                    } else {
                        contentView.setBackgroundResource(R.drawable.shape_bg_white_r20);
                    }
                }

                // The listener captures this cell's own ge and lt, so a tap applies the tier that
                // was drawn.
                contentView.setOnClickListener(v -> onTierClick(ge, lt, v));
            }

            // Picking a tier sets count to its lower bound. With no lower bound it uses 1.
            // Values are not clamped to 100 here.
            private void onTierClick(int ge, int lt, View v) {

                if (ge > 0){
                    count = ge;
                } else if (lt > 0){
                    count = 1;
                } else {
                    count = 1;
                }

                // Writing the field starts a watcher round that finds the same count and stops;
                // the price request comes from the host's calculatePrice on the next line.
                updateCountDisplay();
                host.calculatePrice();
                // Redraws every cell so the outline moves to the tier that now holds count.
                tieredAdapter.notifyDataSetChanged();
            }
        };

        host.binding.tieredPricingDataRv.setAdapter(tieredAdapter);

        // Results of these two requests arrive through the observers set up in initViewObservable.
        host.viewModel.getServerConfig(new String[]{"SELL_MALL_HIDDEN"});
        host.viewModel.getNextRebateInfo();

        // count starts at 1 here, so the minus button is drawn greyed.
        updateButtonColors();

    }

    /**
     * A non-null response is stored. A null one reuses the stored response and resets count to the
     * count of its first item, which puts the field back to the last priced quantity. With null
     * and nothing stored, nothing changes.
     */
    public void setLastPrice(AgentCenterPriceResBean priceResult1) {

        if (priceResult1 != null){
            priceResult = priceResult1;
        } else {
            if (priceResult != null) {

                    count = priceResult.getItems().get(0).getCount();

            }
        }

        if (priceResult!=null){
            displayCount = count + 0;
            host.binding.buyCountEv2.setText(count + "");
            host.binding.buyTotalCountTv.setText(displayCount+host.getString(R.string.unit));

            // setText leaves the cursor elsewhere, so while the user is typing it is moved back to
            // the end of the text.
            if(host.binding.buyCountEv2.hasFocus()) {
                host.binding.buyCountEv2.setSelection(host.binding.buyCountEv2.getText().toString().length());
            }

            // The pay price is in hundredths, like the tier prices: 12345 is shown as the money
            // prefix plus 123.45.
            double price = priceResult.getPrice().getPayPrice() * 1.0/ 100;
            String price2 = String.format(host.getString(R.string.money)+"%.2f", price);

            SpannableString decimalStyle = DecimalStyleHelper.setDecimalStyle(price2);
            // Falls back to the plain formatted string when the helper returns null.
            host.binding.totalPriceTv.setText(decimalStyle!=null?decimalStyle:price2);

            host.updateSpuItemUI();

            refreshTieredAdapter();
            
        }
    }

    //公共方法，更新列表数据
    public final void refreshTieredAdapter() {

        // Only redraws when a price option is chosen, count is positive and its price type is 2,
        // the same type for which setTieredPriceView fills the tier list.
        if (host.getChoosePrice()!=null && count > 0){
            if (host.getChoosePrice().getPriceType() == 2){
                tieredAdapter.notifyDataSetChanged();
            }
        }

    }

    public void initViewObservable() {
        // A created order goes straight to the payment page; a failed one goes to
        // handleCreateOrderError.
        host.viewModel.createOrderData.observe(host, this::onCreateOrderSuccess);
        host.viewModel.createOrderErrData.observe(host,this::handleCreateOrderError);
        // A true flag hides the second delivery-mode row; false shows it.
        host.viewModel.sellMallHiddenResult.observe(host, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                //控制模式隐藏

                host.binding.deliveryMode2Llyt.setVisibility(aBoolean ? View.GONE : View.VISIBLE);

            }
        });
        host.viewModel.getNextRebateInfoResult.observe(host, new Observer<RebateInfoBean>() {
            @Override
            public void onChanged(RebateInfoBean rebateInfoBean) {

                // Without rebate data, or when there is no next level, the rebate row is hidden.
                if (rebateInfoBean == null){
                    host.binding.llRebate.setVisibility(View.GONE);
                    return;
                }

                if (rebateInfoBean.isHasNextLevel()){

                    host.binding.llRebate.setVisibility(View.VISIBLE);
                    //两个金额标红显示
                    double x = rebateInfoBean.getNeedConsumeAmount().doubleValue();
                    // Both amounts get the money prefix and two decimals, so the same strings can
                    // be found again in the composed message.
                    String x1 = String.format(host.getString(R.string.money)+"%.2f", x);
                    double y = rebateInfoBean.getRebateAmount().doubleValue();
                    String y1 = String.format(host.getString(R.string.money)+"%.2f", y);

                    String content = host.getString(R.string.pay_to_rebate, x1, y1);

                    // Two span objects are needed because attaching one span object a second time
                    // moves it instead of adding a copy.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(host.getColor(R.color.color_FFEB5757));
                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(host.getColor(R.color.color_FFEB5757));

                    android.text.SpannableString spanStr=new SpannableString(content);
                    // Each span colors the first place its amount text occurs in the message.
                    spanStr.setSpan(foregroundColorSpan,content.indexOf(x1),
                            content.indexOf(x1)+x1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    spanStr.setSpan(foregroundColorSpan2,content.indexOf(y1),
                            content.indexOf(y1)+y1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    host.binding.tvRebate.setText(spanStr);

                } else {
                    host.binding.llRebate.setVisibility(View.GONE);
                }

            }
        });
    }

    private void onCreateOrderSuccess(OrderBean bean) {
        openPaymentPage(bean.getTradeOrderId(), bean.getPayOrderId());
    }

    private void onConfirmClick(View v){
        submitOrder();
    }

    /**
     * Ordering needs a chosen price option and a nonzero count; otherwise only a toast is shown.
     */
    public final void submitOrder(){

        if (host.getChoosePrice() == null || count == 0){
            CommonUtils.showToast(host.getString(R.string.payRenewChooseTip));
            return;
        }

        host.createOrder(host.getChooseSpu().getId(), host.getChoosePrice(), count, host.getSysPropertiesBean());
    }

    /**
     * Unlike submitOrder, this also needs a stored price response, and it rejects trade order ids
     * of 0 or less with a different toast.
     */
    public final void openPaymentPage(long tradeOrderId , long payOrderId){

        if (host.getChoosePrice() == null || count == 0 || priceResult == null){
            CommonUtils.showToast(host.getString(R.string.payRenewChooseTip));
            return;
        }
        if (tradeOrderId <= 0){
            CommonUtils.showToast(host.getString(R.string.payRenewChooseTip2));
            return;
        }

        Intent intent = new Intent(host, ActivationCodePaymentActivity.class);
        intent.putExtra("orderBizType", "BUY");
        intent.putExtra("gradeId", host.getChooseSpu().getId());
        intent.putExtra("goodsId", host.getChoosePrice().getId());
        intent.putExtra("spuName", host.getChooseSpu().getName());

        String attValue = "";

        // skuName is the value name of the first property whose id is 1, or an empty string when
        // there is no such property.
        List<SpuDetailBean.SkusBean.PropertiesBean> properties = host.getChoosePrice().getProperties();
        if (properties != null && !properties.isEmpty()){
            Iterator<SpuDetailBean.SkusBean.PropertiesBean> iterator = properties.iterator();
            while (iterator.hasNext()){
                SpuDetailBean.SkusBean.PropertiesBean next = iterator.next();
                if (next.getPropertyId() == 1){
                    attValue = next.getValueName();
                    break;
                }
            }
        }
        intent.putExtra("skuName", attValue);
        // The quantity travels as totalCount, while goodsCount is fixed at 1.
        intent.putExtra("totalCount", count);
        intent.putExtra("goodsCount", 1);
        intent.putExtra("tradeOrderId", tradeOrderId);
        intent.putExtra("payOrderId", payOrderId);
        // systemName is added only when the host has a properties bean.
        if (host.getSysPropertiesBean()!=null){
            intent.putExtra("systemName", host.getSysPropertiesBean().getValueName());
        }

        host.startActivity(intent);
    }


    /**
     * Called once from initData. Every watcher goes through scheduleCountUpdate, so even added
     * watchers share the same single timer.
     */
    public final void bindCountWatcher() {
        //使用要监听的EditText对象绑定自定义的监听器对象
        AmountTextWatcher watcher = new AmountTextWatcher();
        host.binding.buyCountEv2.addTextChangedListener(watcher);
    }

    /**
     * Only afterTextChanged acts. It also fires for this presenter's own setText calls, and the
     * equality check in the timer ends those rounds.
     */
    public class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            scheduleCountUpdate(s);
        }
    }

    //选择交付方式1
    private void selectDeliveryMode1(View view){
        // Swaps the two check images and stores mode 1 on the host.
        host.binding.deliveryMode2Iv.setImageResource(R.mipmap.user_btn_xz1);
        host.binding.deliveryMode1Iv.setImageResource(R.mipmap.payment_checked_true);
        host.setDeliveryMode(1);
    }

    private void selectDeliveryMode2(View view){
        // Swaps the two check images and stores mode 2 on the host.
        host.binding.deliveryMode1Iv.setImageResource(R.mipmap.user_btn_xz1);
        host.binding.deliveryMode2Iv.setImageResource(R.mipmap.payment_checked_true);
        host.setDeliveryMode(2);
    }

    /**
     * The timer runs for 500 ms and ignores ticks. onFinish reads s as it is when the timer ends,
     * not as it was when it was scheduled.
     */
    private CountDownTimer getTimer(final Editable s) {
        return new CountDownTimer(500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                try {

                    if (s==null){
                        return;
                    }

                    // An empty field becomes 1, is written back, and is priced with this
                    // presenter's calculatePrice.
                    if (TextUtils.isEmpty(s.toString())) {

                        count = 1;
                        host.binding.buyCountEv2.setText(count + "");

                        calculatePrice();

                        refreshTieredAdapter();

                        return;
                    }
                    // This equality check ends the feedback loop. Writing the field in
                    // updateCountDisplay or calculatePrice fires the watcher again, and that next
                    // timer finds the same number and stops here. Non-numeric or overflowing text
                    // throws here before count is touched, so count keeps its old value and the
                    // catch writes it back to the field.
                    if (count == Integer.parseInt(s.toString())) {
                        return;
                    }
                    count = Integer.parseInt(s.toString());
                    // Typed values are clamped: 0 becomes 1 and 250 becomes 100, and
                    // updateCountDisplay then writes the clamped value back to the field.
                    if (count < 1) {
                        count = 1;

                    }
                    if (count > 100) {
                        count = 100;
                    }

                    updateCountDisplay();
                    // Puts the cursor after the rewritten digits; for 100 that is position 3.
                    host.binding.buyCountEv2.setSelection(String.valueOf(count).length());
                    calculatePrice();
                    refreshTieredAdapter();
                    updateButtonColors();

                } catch (Exception e) {
                    e.printStackTrace();
                    updateCountDisplay();
                }
            }
        };
    }

    /**
     * Adds one up to a cap of 100, then runs the same refresh as the typed path. If calculatePrice
     * had set count to 0, one tap gives 1.
     */
    public class AddClickListener implements View.OnClickListener {
        public void onClick(View view) {
            count++;
            if (count > 100) {
                count = 100;

            }

            updateCountDisplay();
            calculatePrice();
            refreshTieredAdapter();
            updateButtonColors();
        }
    }

    public class MinusClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Subtracts one with a floor of 1, so a count of 0 or 1 becomes 1.
            count--;
            if (count < 1) {
                count = 1;
            }
            updateCountDisplay();
            calculatePrice();
            refreshTieredAdapter();
            updateButtonColors();
        }
    }

    // 同步更新《显示数量TextView、输入框 + 总数 的相关逻辑
    public final void updateCountDisplay() {
        // The field and the label change together. The setText call starts a watcher round, which
        // stops once it finds the same count.
        displayCount = count;
        host.binding.buyCountEv2.setText(count + "");
        host.binding.buyTotalCountTv.setText(displayCount + host.getString(R.string.unit));
    }

    // 同步《加减按钮颜色 逻辑
    public final void updateButtonColors() {
        // At 1 or below the minus button is greyed, at 100 or above the plus button is; in between
        // both get the translate color.
        if (count <= 1) {
            host.binding.tvMinus2.setColorFilter(host.getColor(R.color.grey80));
            host.binding.tvAdd2.setColorFilter(host.getColor(R.color.translate));
        } else if (count >= 100) {
            host.binding.tvMinus2.setColorFilter(host.getColor(R.color.translate));
            host.binding.tvAdd2.setColorFilter(host.getColor(R.color.grey80));
        } else {
            host.binding.tvMinus2.setColorFilter(host.getColor(R.color.translate));
            host.binding.tvAdd2.setColorFilter(host.getColor(R.color.translate));
        }
    }

    //使用定时器更新显示的内容
    public final void scheduleCountUpdate(Editable s) {
        // Every edit cancels the pending timer and starts a new one, so only text left unchanged
        // for 500 ms is parsed. When typing "25", the timer for "2" is cancelled and only "25" is
        // read.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = getTimer(s);
        countDownTimer.start();
    }

    /**
     * With no price option or a count of 0 or below, it clears the stored response and shows
     * zeros. The "0" written to the field parses equal to count, so the watcher round stops there.
     * Otherwise it asks the view model for a price.
     */
    public void calculatePrice() {
        if (host.getChoosePrice()==null || count<=0){
            priceResult = null;
            count = 0;
            displayCount = 0;
            host.binding.buyTotalCountTv.setText(0+host.getString(R.string.unit));
            host.binding.totalPriceTv.setText("¥0");
            host.binding.buyCountEv2.setText("0");
            return;
        }

        host.viewModel.getBuyPrice(0,
                host.getChooseSpu().getId(), host.getChoosePrice(), count, host.getSysPropertiesBean());
    }


    /**
     * 更新阶梯定价视图
     */
    public void setTieredPriceView(SpuCodeDetailBean.SkusBean skusBean){

        // The list is cleared first so old tiers never stay. A null SKU hides the tier section and
        // the delivery mode. A price type other than 2 shows the section but hides the list.
        tieredPrices.clear();

        boolean isShow = skusBean!=null;
        boolean isPriceShow = isShow && skusBean.getPriceType() == 2;

        updateTieredPricingVisibility(isShow, isPriceShow);

        if (isPriceShow) {

            List<SpuDetailBean.TieredPricesBean> tieredPricesBeans = skusBean.getTieredPrices();
            tieredPrices.addAll(tieredPricesBeans);
            tieredAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 更新阶梯定价UI状态
     * @param showTiered 是否显示阶梯定价区域和交付方式
     * @param enableButtons 是否显示阶梯价格列表
     */
    public final void updateTieredPricingVisibility(boolean showTiered, boolean enableButtons) {

        // The tier section and the delivery-mode row share one flag; only the list itself follows
        // the second flag.
        host.binding.llTieredPricing.setVisibility(showTiered?View.VISIBLE:View.GONE);
        host.binding.tieredPricingDataRv.setVisibility(enableButtons?View.VISIBLE:View.GONE);
        host.binding.llDeliveryMode.setVisibility(showTiered?View.VISIBLE:View.GONE);
    }


    /**
     * 返回当前数量
     */
    public int getTotalCount(){
        return count;
    }


    /**
     * 创建订单失败处理
     */
    public final void handleCreateOrderError(BaseResponse bean) {

        // The previous alert is dismissed and the confirm button is enabled again before the new
        // error is shown.
        if (dialog!=null){
            dialog.dismissAllowingStateLoss();
        }

        host.binding.confirmBtn.setEnabled(true);

        String okBtnStr = host.getString(R.string.determine);
        String title = host.getString(R.string.tip);
        String content =  bean.getMsg();
        Runnable runnable = null;
        // Each code picks the title, text, button label and action for one shared alert; the stock
        // case below builds its own dialog and returns instead.
        switch (bean.getCode()){
            case 100000:
                title = host.getString(R.string.buyOrderCreateErr);
                content = bean.getMsg();
                // For this code the alert gets an empty button label and host::finish as its
                // action.
                runnable = host::finish;
                okBtnStr = "";
                break;
            case 112034://订单超时
                title = host.getString(R.string.orderTimeout);
                content = host.getString(R.string.orderTimeoutTip);
                okBtnStr = host.getString(R.string.ok);
                runnable = host::finish;
                break;
            case 1008006005://库存不足重新下单
                // The stock case offers cancel or retry. Retry places the same order again with
                // the current SPU, price option, count and properties. This dialog is not stored
                // in the dialog field.
                new WholeFunctionDialog.Builder(host)
                .setTitle(R.string.kindTip)
                .setMsg(host.getString(R.string.buyOutOfStockTip, bean.getMsg()))
                .setBgColorResource(R.color.white)
                .setBgResource(R.mipmap.tk1_bg)
                .setIcon(R.mipmap.icon_wxts)
                .setLeftText(host.getString(R.string.payCancelText))
                .setRightText(host.getString(R.string.payConfirmText))
                .setLeftRunnable(new Runnable() {
                    @Override
                    public void run() {
                        
                    }
                }).setRightRunnable(new Runnable() {
                    @Override
                    public void run() {

                        //重新下单
                        host.createOrder(host.getChooseSpu().getId(),
                                host.getChoosePrice(), count, host.getSysPropertiesBean());

                    }
                })
                .show();
                return;


            // For both codes the alert's action asks the host to calculate the price again.
            case 1013005002:
            case 1013005003:
                title = host.getString(R.string.tip);
                okBtnStr = host.getString(R.string.ok);
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        host.calculatePrice();
                    }
                };
                break;
            default:
                title = host.getString(R.string.tip);
                okBtnStr = host.getString(R.string.ok);
                break;
        }

        // The stored dialog is what the next error dismisses at the top of this method.
        dialog = OneButtonAlertDialog.showDialog(host, title, content, true, okBtnStr, runnable);
    }


}
