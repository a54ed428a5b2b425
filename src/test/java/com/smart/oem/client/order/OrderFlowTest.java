/*
 * Each test logs in with a blocking call and builds one OrderViewModule whose methods write the
 * answers into MutableLiveData fields. await runs the main looper until a field is non-null;
 * awaitNext first sets it to null so a value left by an earlier call is not taken for the new
 * answer. The app answers a repeat of a URL within 500 ms itself, so makeOrder, payStatus,
 * phoneCount and calls that reuse an endpoint wait 600 ms first. StandInState, taken from the
 * server, is read to check stored orders and phones and is written by markOrderPaid. Screen tests
 * build activities and lay out their RecyclerViews by hand so their rows are bound.
 */
package com.smart.oem.client.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.app.PayTask;
import com.iaiphone.app.R;
import com.google.gson.JsonObject;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.coupon.MyCouponActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.bean.OrderRecordRes;
import com.smart.oem.client.bean.PayMentBean;
import com.smart.oem.client.bean.PayResult;
import com.smart.oem.client.bean.PriceResBean;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;
import standin.StandInState;

/**
 * Buying phones, paying and the order history, through OrderViewModule and the stand-in server.
 * A chosen package and count get the stand-in's price and make an order of exactly that SKU
 * and count; a payment the pay services answer as not made (Alipay, WeChat, "mock") leaves
 * the order unpaid, and only a test's own call marks it paid (then the buyer has the new phones);
 * the order history lists the orders and a cancel changes one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OrderFlowTest {

    /**
     * The demo account's user number, the key under which the state keeps its orders.
     */
    private static final String USER = "U10001";

    /**
     * Read and written directly, bypassing the app, to check what the server stored or to change
     * an order.
     */
    private StandInState state;
    private OrderViewModule viewModel;

    @Before
    public void startServerAndLogIn() {
        StandInServer server = StandInServer.start(0);
        state = server.state();
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        BaseResponse<AccountBean> answer = api().login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst();
        assertTrue(answer.getMsg(), answer.isSuccess());
        UserSession.accessToken = answer.getData().getAccessToken();
        // Built after the token is set; the other tests share this one instance.
        viewModel = new OrderViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void aChosenPackageAndCountArePricedAndOrderedAsChosen() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bizType", 0);
        params.put("supportGameCustomized", true);
        params.put("supportGameChannel", true);
        viewModel.getProductSpuList(params);
        // Two SPUs come back, and the tests below use the first one, "Standard".
        ArrayList<SpuDetailBean> spus = await(viewModel.spuDetailBeanBeanData);
        assertEquals(2, spus.size());
        SpuDetailBean standard = spus.get(0);
        assertEquals("Standard", standard.getName());

        // the system "Android 10" (value 21) leaves the 30- and 90-day packages 101 and 102
        SpuDetailBean.PropertiesBean.PropertyValuesBean android10 = standard.getProperties().get(1).getPropertyValues().get(0);
        assertEquals(21, android10.getValueId());
        // With only the system chosen and the other choices null, the filter leaves SKUs 101 and
        // 102; index 1 is 102.
        ArrayList<SpuDetailBean.SkusBean> skus = viewModel.filterSku(standard, android10, null, null);
        assertEquals(2, skus.size());
        SpuDetailBean.SkusBean ninetyDays = skus.get(1);
        assertEquals(102, ninetyDays.getId());

        viewModel.getBuyPrice(0, ninetyDays.getId(), 3, null);
        // Amounts are in hundredths: 3 x 4990 = 14970, that is 149.70.
        PriceResBean price = await(viewModel.buyPriceData);
        assertEquals(3 * 4990, price.getPrice().getPayPrice());
        assertEquals(3, price.getItems().get(0).getCount());

        // Only the SKU id, the count and the true flag are set here; the coupon argument is null.
        viewModel.orderCreate(0, ninetyDays.getId(), 3, null, "", null, true, null, null);
        OrderBean order = await(viewModel.createOrderData);
        assertTrue(order.getPayOrderId() > 0);
        List<JsonObject> orders = state.ordersOf(USER);
        assertEquals(1, orders.size());
        JsonObject made = orders.get(0);
        assertEquals(order.getTradeOrderId(), made.get("id").getAsLong());
        assertEquals(102, made.get("skuId").getAsLong());
        assertEquals(3, made.get("count").getAsInt());
        assertEquals(3 * 4990, made.get("payPrice").getAsInt());
        // The stored order has the same id, SKU, count and pay price as the answer, and status 0
        // right after creation.
        assertEquals(0, made.get("status").getAsInt());
    }

    @Test
    public void aTieredPackageAndACouponChangeThePrice() {
        // package 104 costs 54.90 each below 5 and 49.90 each from 5
        viewModel.getBuyPrice(0, 104, 5, null);
        // Five units reach the lower tier: 5 x 4990 = 24950.
        assertEquals(5 * 4990, await(viewModel.buyPriceData).getPrice().getPayPrice());

        // 3 x 19.90 of package 101: only the 5-yuan coupon fits (the Pro coupon is for package 2,
        // the third one has expired)
        viewModel.couponMatch(String.valueOf(3 * 1990), new String[]{"1"}, new String[]{"101"}, "buy");
        List<CouponDetailBean> coupons = await(viewModel.couponMatchResult);
        assertEquals(1, coupons.size());
        assertEquals(9001, coupons.get(0).getId());
        assertEquals(500, coupons.get(0).getCouponPrice());

        // getBuyPrice was asked above, so wait before asking its URL again.
        pause();
        viewModel.getBuyPrice(0, 101, 3, null, 9001L);
        // awaitNext because buyPriceData still holds the tiered price from above.
        PriceResBean price = awaitNext(viewModel.buyPriceData);
        // The 500 coupon comes off the total: 5970 - 500 = 5470.
        assertEquals(3 * 1990 - 500, price.getPrice().getPayPrice());
        assertEquals(500, price.getPrice().getCouponPrice());
        assertEquals(7, price.getPromotions().get(0).getType());

        pause();
        viewModel.orderCreate(0, 101, 3, null, "", null, true, 9001L, null);
        await(viewModel.createOrderData);
        // The stored order keeps the price after the coupon, 5470.
        assertEquals(3 * 1990 - 500, state.ordersOf(USER).get(0).get("payPrice").getAsInt());

        // a coupon that does not fit is refused with the re-price code
        pause();
        viewModel.orderCreate(0, 101, 1, null, "", null, true, 9002L, null);
        BaseResponse refused = await(viewModel.createOrderErrData);
        // The refusal comes through createOrderErrData, not createOrderData, with the whole
        // response.
        assertEquals(1013005002, refused.getCode());
    }

    @Test
    public void aChoiceChangedAtOnceIsPricedAndARepeatGetsTheAnswerOfTheFirst() {
        // a count changed at once (within 500 ms) asks the same URL with another body: it gets
        // its own price
        viewModel.getBuyPrice(0, 101, 1, null);
        assertEquals(1990, await(viewModel.buyPriceData).getPrice().getPayPrice());
        viewModel.getBuyPrice(0, 101, 2, null);
        // 2 x 1990 = 3980, so the second call got its own answer and not the first one's 1990.
        assertEquals(2 * 1990, awaitNext(viewModel.buyPriceData).getPrice().getPayPrice());

        // the same request from two screens at once is sent once, and both get its answer
        pause();
        // Runs what is still posted before the two calls, so an earlier answer cannot land in the
        // wait below.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        OrderViewModule other = new OrderViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        viewModel.getBuyPrice(0, 101, 3, null);
        other.getBuyPrice(0, 101, 3, null);
        assertEquals(3 * 1990, awaitNext(viewModel.buyPriceData).getPrice().getPayPrice());
        // other's field was never set, so a plain await is enough there.
        assertEquals(3 * 1990, await(other.buyPriceData).getPrice().getPayPrice());
        // No toast means neither call showed an error for the repeat.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaymentAnsweredAsNotMadeLeavesTheOrderUnpaid() throws Exception {
        OrderBean order = makeOrder(101, 2);

        viewModel.getPayMode(1L);
        ArrayList<String> modes = await(viewModel.payModeBeanListData);
        // The offered pay modes are channel codes; two of them are used below.
        assertTrue(modes.contains("alipay_app"));
        assertTrue(modes.contains("wx_app"));

        // Alipay: the served SDK runs here and, without the Alipay app, does not answer "paid" (9000)
        viewModel.getPayment(order.getPayOrderId(), "alipay_app");
        PayMentBean alipay = await(viewModel.payMentBeanData);
        assertEquals("alipay_app", alipay.getChannelCode());
        // A plain activity serves as the context PayTask needs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // payV2 blocks until it has a result, so it runs on its own thread and the wait is
            // bounded to 60 s.
            Future<Map<String, String>> result = executor.submit(() -> new PayTask(activity).payV2(alipay.getDisplayContent(), true));
            PayResult payResult = new PayResult(result.get(60, TimeUnit.SECONDS));
            assertNotEquals("9000", payResult.getResultStatus());
        } finally {
            // shutdownNow runs even when the assertion fails, so the worker thread does not
            // outlive the test.
            executor.shutdownNow();
        }
        // payStatus 0 means the pay order is still unpaid after the attempt.
        assertEquals(0, payStatus(order));

        // WeChat: not installed, so the pay request cannot even be sent
        pause();
        viewModel.getPayment(order.getPayOrderId(), "wx_app");
        PayMentBean wechat = awaitNext(viewModel.payMentBeanData);
        assertEquals("wx_app", wechat.getChannelCode());
        // The API object is created with the same app id the request carries below.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "wxstandin", true);
        PayReq req = new PayReq();
        req.appId = "wxstandin";
        req.partnerId = "standin";
        req.prepayId = "standin";
        req.packageValue = "Sign=WXPay";
        req.nonceStr = "standin";
        req.timeStamp = "1";
        req.sign = "standin";
        assertFalse(api.isWXAppInstalled());
        // sendReq returns false since the app is not installed, so no payment is started.
        assertFalse(api.sendReq(req));
        assertEquals(0, payStatus(order));

        // "mock" pays nothing either
        pause();
        viewModel.getPayment(order.getPayOrderId(), "mock");
        assertEquals("mock", awaitNext(viewModel.payMentBeanData).getChannelCode());
        assertEquals(0, payStatus(order));
        // The trade order on the server is still 0 and no phone was made for it.
        assertEquals(0, state.ordersOf(USER).get(0).get("status").getAsInt());
        assertTrue(state.phonesOfOrder(order.getTradeOrderId()).isEmpty());
    }

    @Test
    public void aPaymentStillUnpaidAfterTheChecksSaysSoOnThePaymentScreen() {
        OrderBean order = makeOrder(101, 1);
        // the stand-in's test channel ("mock"): it pays nothing, and the status is checked once a
        // second until the checks run out
        PaymentActivity screen = payWithTestChannel(order);
        // The text is taken from the screen's resources so it matches what the dialog shows.
        String unpaid = screen.getString(R.string.payNotDoneTip);
        long end = System.currentTimeMillis() + 20_000;
        while (!shows(unpaid) && System.currentTimeMillis() < end) {
            // Each round lets 100 ms of real time and of looper time pass; the limit is 20 s
            // because the once-a-second checks run for a while.
            idleFor(100);
        }
        assertTrue(shows(unpaid));
        assertEquals(0, state.ordersOf(USER).get(0).get("status").getAsInt());
    }

    /** A payment the server refuses (the order was paid meanwhile) leaves the pay button usable. */
    @Test
    public void aRefusedPaymentLeavesThePayButtonUsable() {
        OrderBean order = makeOrder(101, 1);
        // Marked paid before the payment screen opens, so the server refuses the payment request.
        state.markOrderPaid(order.getTradeOrderId());
        PaymentActivity screen = payWithTestChannel(order);
        await(screen.viewModel.payMentBeanErrData);
        // Runs the tasks posted after the error so the button's state is final before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.binding.mcvPayBtn.isEnabled());
    }

    /** Opens the payment screen of the order and pays with the stand-in's test channel ("mock"). */
    private static PaymentActivity payWithTestChannel(OrderBean order) {
        Intent intent = new Intent(BaseApplication.getApplication(), PaymentActivity.class)
                .putExtra("orderBizType", "BUY")
                .putExtra("tradeOrderId", order.getTradeOrderId())
                .putExtra("payOrderId", order.getPayOrderId())
                .putExtra("totalCount", 1);
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        RecyclerView modes = screen.binding.payListRv;
        long end = System.currentTimeMillis() + 10_000;
        // Waits for at least three pay modes, because position 2 is tapped below.
        while (modes.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < end) {
            idleFor(50);
        }
        modes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // A 4000-pixel height lets all pay mode rows be bound, so the third row has a view holder.
        modes.layout(0, 0, 1080, 4000);
        modes.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The protocol box is ticked before the pay button is tapped.
        screen.binding.cbPayProtocol.setChecked(true);
        screen.binding.mcvPayBtn.performClick();
        return screen;
    }

    /** Whether a showing dialog has this text. */
    private static boolean shows(String text) {
        // Only the latest dialog is looked at, and only while it is showing.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && hasText(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth first from the first child; the first matching TextView ends the search.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets ms of real time pass, the main looper's clock along with it (answers come on their own threads). */
    private static void idleFor(long ms) {
        try {
            // The sleep lets network threads answer in real time; the looper's clock is then moved
            // on by the same amount so timed posts fire in step.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    @Test
    public void onlyATestMarksAnOrderPaidAndThenTheBuyerHasTheNewPhones() {
        OrderBean order = makeOrder(201, 2);
        // Counted before marking paid so the increase can be measured.
        int before = phoneCount();

        state.markOrderPaid(order.getTradeOrderId());
        // After markOrderPaid the pay order reports status 10, and two phones exist for the order,
        // as many as ordered.
        assertEquals(10, payStatus(order));
        assertEquals(2, state.phonesOfOrder(order.getTradeOrderId()).size());
        assertEquals(before + 2, phoneCount());

        // a paid order cannot be paid again
        viewModel.getPayment(order.getPayOrderId(), "mock");
        // The error comes through payMentBeanErrData; await works here since that field had no
        // value yet in this test.
        assertEquals(StandInShopCodes.ORDER_NOT_UNPAID, await(viewModel.payMentBeanErrData).getCode());
    }

    @Test
    public void theOrderHistoryListsTheOrdersAndACancelRemovesItsPayButton() {
        OrderBean first = makeOrder(101, 1);
        OrderBean second = makeOrder(202, 2);

        RecordListActivity screen = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        // The first page's answer; idle then lets the screen put the rows into its list.
        OrderRecordRes page = await(screen.viewModel.orderResData);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.getTotal());
        // newest first, both waiting for payment
        assertEquals(second.getTradeOrderId(), screen.orders.get(0).getId());
        assertEquals(first.getTradeOrderId(), screen.orders.get(1).getId());
        // Row 1 is the first order, which is older; it still shows its pay button.
        assertEquals(View.VISIBLE, row(screen, 1).findViewById(R.id.tv_pay).getVisibility());

        pause();
        // Cleared so the wait below sees the reload that follows the cancel, not the first page.
        screen.viewModel.orderResData.setValue(null);
        row(screen, 1).findViewById(R.id.tv_cancel).performClick();
        await(screen.viewModel.orderResData);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The cancelled order turns to status 40, and only its row loses the pay button.
        assertEquals(40, screen.orders.get(1).getStatus());
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.tv_pay).getVisibility());
        // the cancelled order's payment is closed and cannot be started
        assertEquals(40, payStatus(first));
        pause();
        viewModel.getPayment(first.getPayOrderId(), "alipay_app");
        assertEquals(StandInShopCodes.ORDER_NOT_UNPAID, await(viewModel.payMentBeanErrData).getCode());
    }

    /** A record shows the larger of the order's market total and its pay price: 2 x 29.90, not 2 x 19.90 - 5. */
    @Test
    public void aRecordShowsTheOrdersMarketTotal() {
        // Two of package 101 with coupon 9001 cost 2 x 1990 - 500 = 3480, while the market total
        // is 2 x 2990 = 5980.
        viewModel.orderCreate(0, 101, 2, null, "", null, true, 9001L, null);
        await(viewModel.createOrderData);

        RecordListActivity screen = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        await(screen.viewModel.orderResData);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // 5980 is the larger one and is shown as ¥59.80.
        assertEquals("¥59.80", ((android.widget.TextView) row(screen, 0).findViewById(R.id.record_money_tv)).getText().toString());
    }

    @Test
    public void myCouponsListTheUsableAndExpiredOnesAndAUsableOneOpensTheBuyScreen() {
        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        await(screen.viewModel.couponListData);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The usable list has two coupons, 9001 first.
        assertEquals(2, screen.adapter.getData().size());
        assertEquals(9001, screen.adapter.getData().get(0).getId());

        RecyclerView list = screen.binding.rvCoupon;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The coupon's button starts BuyDeviceActivity with the coupon as a parcelable "coupon"
        // extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_coupon_op).performClick();
        Intent buy = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(BuyDeviceActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(9001, ((CouponDetailBean) buy.getParcelableExtra("coupon")).getId());

        pause();
        // Cleared so the wait sees the answer of the expired list.
        screen.viewModel.couponListData.setValue(null);
        screen.binding.llExpire.performClick();
        await(screen.viewModel.couponListData);
        // The expired list holds one coupon, 9003.
        assertEquals(1, screen.adapter.getData().size());
        assertEquals(9003, screen.adapter.getData().get(0).getId());
    }

    /** The row view the order history shows for its position-th order. */
    private static View row(RecordListActivity screen, int position) {
        // 4000 pixels tall so every order row of these tests is bound; a position not bound makes
        // itemView throw.
        RecyclerView list = screen.binding.rvRecord;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // ---- helpers

    /** The error codes of the stand-in shop the app sees. */
    private static final class StandInShopCodes {
        /**
         * payMentBeanErrData carries this code when a paid or cancelled order is asked to pay
         * again.
         */
        static final int ORDER_NOT_UNPAID = 1008002001;
    }

    /**
     * The app answers a request for a URL asked for less than 500 ms before with code 429
     * (DebounceInterceptor), so a test waits before asking for the same URL again.
     */
    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private OrderBean makeOrder(long skuId, int count) {
        // The create URL may have been asked less than 500 ms before, as when two orders are made
        // in a row.
        pause();
        viewModel.orderCreate(0, skuId, count, null, "", null, true, null, null);
        return awaitNext(viewModel.createOrderData);
    }

    /**
     * 0 while unpaid, 10 after markOrderPaid and 40 after a cancel, as the tests show.
     */
    private int payStatus(OrderBean order) {
        pause();
        viewModel.getOrderStatus(order.getPayOrderId());
        return awaitNext(viewModel.orderStatusBeanData).getStatus();
    }

    private int phoneCount() {
        pause();
        // One page of at most 100 phones; the count is that page's list size.
        BaseResponse<InstancePhoneRes> page = api().getPhoneList(1, 100, null, null, null, null, null, null).blockingFirst();
        assertTrue(page.getMsg(), page.isSuccess());
        return page.getData().getList().size();
    }

    private static ApiService api() {
        return RepositoryProvider.getRepository().getService(ApiService.class);
    }

    /**
     * setValue is allowed on the test thread because Robolectric runs tests on the main looper's
     * thread.
     */
    private static <T> T awaitNext(MutableLiveData<T> data) {
        data.setValue(null);
        return await(data);
    }

    /** Runs the main looper, where the results arrive, until the LiveData holds a value (10 s at most). */
    private static <T> T await(LiveData<T> data) {
        long end = System.currentTimeMillis() + 10_000;
        // Unlike the helpers of the other tests, an interrupt here does not end the loop; only a
        // value or the 10 s limit does.
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Still null after 10 s fails with this message instead of a NullPointerException in the
        // caller.
        assertNotNull("no answer from the stand-in server", data.getValue());
        return data.getValue();
    }
}
