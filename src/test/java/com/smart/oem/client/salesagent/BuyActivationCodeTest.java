/*
 * Drives the activation-code purchase screen against a local StandInServer and checks both the
 * screen's own state and the orders the server recorded. Each test starts the server and logs in
 * through the app's ApiService, so the screen's requests carry a real token. The first test
 * follows a full order from SKU choice to the payment screen. The second checks how a tier tap
 * sets the count. waitFor runs the main looper, where the screen's answers are handled. pause
 * spaces taps out in time, and drawnRow lays a list out so its rows can be tapped.
 */
package com.smart.oem.client.salesagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.client.salesagent.buy.ActivationCodePaymentActivity;
import com.smart.oem.client.salesagent.buy.BuyActivationCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;
import standin.StandInState;

/**
 * A sales agent buys activation codes on BuyActivationCodeActivity against the stand-in: the
 * order names the chosen SKU, count and delivery mode, and the code payment screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BuyActivationCodeTest {

    /**
     * Kept from the started server so the test can read the orders it stored after the UI has
     * placed one.
     */
    private StandInState state;

    @Before
    public void startServerAndLogIn() {
        StandInServer server = StandInServer.start(0);
        state = server.state();
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        BaseResponse<AccountBean> answer = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst();
        // Passes the server's message as the failure text, so a refused login fails here with its
        // reason instead of at getData.
        assertTrue(answer.getMsg(), answer.isSuccess());
        UserSession.accessToken = answer.getData().getAccessToken();
    }

    @After
    public void stopServer() {
        // Stopping the server and clearing the token leaves no session behind for the next test
        // class.
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void anOrderOfCodesNamesTheChosenSkuCountAndDeliveryMode() {
        BuyActivationCodeActivity screen = Robolectric.buildActivity(BuyActivationCodeActivity.class).setup().get();
        // The screen is usable only once the first price answer has arrived; until then
        // priceResult is null.
        waitFor(() -> screen.pricePresenter.priceResult != null);
        // "Standard codes" on Android 10: the 30-day package 1101 (chosen first) and the 90-day 1102
        assertEquals(2, screen.spuPresenter.skuList.size());
        assertEquals(1101, screen.getChoosePrice().getId());
        pause();

        // Row 1 of the price list is the second SKU, so the choice moves from 1101 to 1102.
        drawnRow(screen.binding.bugDevicePriceRv, 1).performClick();
        assertEquals(1102, screen.getChoosePrice().getId());
        pause();
        // Two taps on the add button take the count from 1 to 2 to 3. Each tap is followed by a
        // pause so the re-priced request is neither refused as a repeat nor still in flight.
        screen.binding.tvAdd2.performClick();
        pause();
        screen.binding.tvAdd2.performClick();
        pause();
        assertEquals(3, screen.pricePresenter.priceResult.getItems().get(0).getCount());
        // Three codes at 4200 each give a pay price of 12600.
        assertEquals(3 * 4200, screen.pricePresenter.priceResult.getPrice().getPayPrice());

        screen.binding.deliveryMode2Llyt.performClick();
        screen.binding.confirmBtn.performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        List<JsonObject> orders = state.ordersOf("U10001");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals(1102, order.get("skuId").getAsLong());
        assertEquals(3, order.get("count").getAsInt());
        assertEquals(2, order.get("deliveryMode").getAsInt());
        // Status 0 is the order as first placed: nothing has paid it.
        assertEquals(0, order.get("status").getAsInt());

        Intent payment = shadowOf(screen).getNextStartedActivity();
        assertNotNull(payment.getComponent());
        assertEquals(ActivationCodePaymentActivity.class.getName(), payment.getComponent().getClassName());
        // A default of 0 makes a missing extra fail against the server's order id.
        assertEquals(order.get("id").getAsLong(), payment.getLongExtra("tradeOrderId", 0));
        assertEquals(3, payment.getIntExtra("totalCount", 0));
        assertEquals("90天", payment.getStringExtra("skuName"));

        // the payment screen shows the code order (unpaid: nothing here pays it)
        ActivationCodePaymentActivity pay = Robolectric.buildActivity(ActivationCodePaymentActivity.class, payment).setup().get();
        waitFor(() -> "Standard codes".equals(pay.spuName));
        // Opening the payment screen leaves the stored order's status unchanged.
        assertEquals(0, state.ordersOf("U10001").get(0).get("status").getAsInt());
    }

    /** A tap on the "< 10" tier asks for one code at that tier's price, not for ten at the next tier's. */
    @Test
    public void theFirstTierTappedPricesOneCodeAtItsPrice() {
        BuyActivationCodeActivity screen = Robolectric.buildActivity(BuyActivationCodeActivity.class).setup().get();
        waitFor(() -> screen.pricePresenter.priceResult != null);
        pause();
        drawnRow(screen.binding.bugDevicePriceRv, 1).performClick();
        pause();

        // Row 0 of the tier list is the "< 10" tier.
        drawnRow(screen.binding.tieredPricingDataRv, 0).performClick();
        pause();
        assertEquals(1, screen.pricePresenter.count);
        // One code at 4200 gives a pay price of 4200.
        assertEquals(4200, screen.pricePresenter.priceResult.getPrice().getPayPrice());
    }

    /** Runs the main looper until done, at most 10 s. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock 50 ms per pass, which also runs tasks posted with a
            // delay. The deadline itself is wall-clock time, so network threads get real time to
            // answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Re-checks after the loop, so a condition that turns true right at the deadline still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets 600 ms pass (a repeated URL within 500 ms is refused) while the answers come in. */
    private static void pause() {
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Lays the list out on a phone-sized area and returns the row drawn at this position. */
    private static View drawnRow(RecyclerView list, int position) {
        // An exact 1080 by 2000 measure and layout makes the RecyclerView bind its visible rows.
        // Before that, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
