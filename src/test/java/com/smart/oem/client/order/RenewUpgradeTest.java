/*
 * Robolectric tests that walk the renewal and upgrade flows through real activities against
 * StandInServer and then read the created order straight from the server state. Each flow picks
 * phones on a device-choosing screen by laying out its RecyclerView and clicking rows. It then
 * replays the intent that screen started to build the next one, waits for the price answer,
 * confirms, and checks both the stored order and the intent handed to PaymentActivity. The helpers
 * poll the main looper, where answers land. settle pauses long enough that a repeated request URL
 * is not refused.
 */
package com.smart.oem.client.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;
import standin.StandInState;

/**
 * Issue 11, renewing and upgrading phones through the order screens against the stand-in server.
 * Two phones picked for renewal and a chosen package make one order of both phones at the
 * stand-in's price, and the screen goes on to payment; an upgrade order names the target
 * package and the keep-data choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RenewUpgradeTest {

    /**
     * Key for reading this login's orders back from the server state.
     */
    private static final String USER = "U10001";

    /**
     * The server's in-memory store; the tests read the created order from it after confirming.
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
        // The blocking login stores the token in the static session before any activity is built.
        UserSession.accessToken = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData().getAccessToken();
    }

    @After
    public void stopServer() {
        // Stopping the server and clearing the tokens keep static state from reaching the next
        // test.
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void renewingTwoPhonesForAChosenPackageMakesOneOrderOfBoth() {
        // "Standard", Android 10: Phone 2 (102), Shared 5, Phone 1 (101), Phone 6; pick 102 and 101
        SelectDeviceActivity select = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
        // The rows must have loaded before any can be clicked.
        await(() -> !select.phoneAdapter.getData().isEmpty());
        // Positions 0 and 2 are phones 102 and 101 in the order listed above.
        click(select.binding.deviceListRv, 0, R.id.device_detail_plane);
        click(select.binding.deviceListRv, 2, R.id.device_detail_plane);
        select.binding.confirmBtn.performClick();
        // The started intent carries the picked phones into RenewDeviceActivity.
        Intent renew = shadowOf(select).getNextStartedActivity();

        RenewDeviceActivity screen = Robolectric.buildActivity(RenewDeviceActivity.class, renew).setup().get();
        // Both the price and the coupon match are awaited, since the price checked later is
        // reduced by a coupon the screen picks itself; the first package is sku 101.
        await(() -> screen.priceResult != null && screen.viewModel.couponMatchResult.getValue() != null);
        assertEquals(101, screen.selectedSku.getId());
        // The package change below asks for a price again, so earlier answers get time to finish
        // first.
        settle();

        // the 90-day package: 2 phones x 49.90, less the 5-yuan coupon the screen picks itself
        screen.priceResult = null;
        // priceResult was cleared just before, so the wait below ends only on the price for
        // position 1, sku 102.
        click(screen.binding.bugDevicePriceRv, 1, R.id.fl_parent);
        await(() -> screen.priceResult != null);
        assertEquals(102, screen.selectedSku.getId());
        // Prices are in hundredths: 2 × 4990 = 9980, minus a 500 coupon, gives 9480.
        assertEquals(2 * 4990 - 500, screen.priceResult.getPrice().getPayPrice());

        screen.binding.confirmBtn.performClick();
        // Confirm sends the order; the wait ends once createOrderData holds what the server
        // returned.
        OrderBean made = awaitValue(() -> screen.viewModel.createOrderData.getValue());
        List<JsonObject> orders = state.ordersOf(USER);
        // Exactly one order is stored, and it holds both phones.
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals(made.getTradeOrderId(), order.get("id").getAsLong());
        // bizType is 1 for this renewal and 2 for the upgrade in the next test.
        assertEquals(1, order.get("bizType").getAsInt());
        assertEquals(102, order.get("skuId").getAsLong());
        assertEquals(new HashSet<>(Arrays.asList(101L, 102L)), ids(order));
        assertEquals(2 * 4990 - 500, order.get("payPrice").getAsInt());
        // The coupon the screen picked, id 9001, is recorded on the order.
        assertEquals(9001, order.get("couponId").getAsLong());
        // Status 0 is the order as created, before any payment.
        assertEquals(0, order.get("status").getAsInt());

        // After the order exists, the screen starts PaymentActivity with the order's ids and
        // phones as extras.
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("RENEWAL", pay.getStringExtra("orderBizType"));
        assertEquals(102, pay.getLongExtra("goodsId", 0));
        assertEquals(made.getTradeOrderId(), pay.getLongExtra("tradeOrderId", 0));
        assertEquals(made.getPayOrderId(), pay.getLongExtra("payOrderId", 0));
        // The phone numbers are compared as sets, so their order in the extra does not matter.
        assertEquals(new HashSet<>(Arrays.asList(101L, 102L)), new HashSet<>((List<?>) pay.getSerializableExtra("instanceNos")));
        assertEquals(2, pay.getIntExtra("totalCount", 0));
    }

    @Test
    public void anUpgradeOrderNamesTheTargetPackageAndTheKeepDataChoice() {
        UpgradeChooseDeviceActivity choose = Robolectric.buildActivity(UpgradeChooseDeviceActivity.class).setup().get();
        await(() -> !choose.phoneAdapter.getData().isEmpty());
        // The choosing screen starts on the "Standard" package.
        assertEquals("Standard", choose.selectedSpu.getName());
        click(choose.binding.deviceListRv, 0, R.id.device_detail_plane);
        click(choose.binding.deviceListRv, 1, R.id.device_detail_plane);
        Set<Long> picked = new HashSet<>();
        // The two clicked rows' phone ids are kept to compare with the order's userPhoneIds.
        picked.add(choose.phoneAdapter.getData().get(0).getUserPhoneId());
        picked.add(choose.phoneAdapter.getData().get(1).getUserPhoneId());
        choose.binding.confirmBtn.performClick();
        Intent upgrade = shadowOf(choose).getNextStartedActivity();
        assertEquals(UpgradeDeviceActivity.class.getName(), upgrade.getComponent().getClassName());

        // the Standard phones can go up to "Pro" (Android 12): 2 x 39.90, its lowest price
        UpgradeDeviceActivity screen = Robolectric.buildActivity(UpgradeDeviceActivity.class, upgrade).setup().get();
        // Waits for both the price and the list of upgradable phones before checking the target.
        await(() -> screen.priceResult != null && !screen.upgradablePhoneIds.isEmpty());
        // The target is package 2, "Pro", with system value 22.
        assertEquals(2, screen.selectedSpu.getId());
        assertEquals(22, screen.selectedSystem.getValueId());
        // 2 × 3990 = 7980, with no coupon taken off.
        assertEquals(2 * 3990, screen.priceResult.getPrice().getPayPrice());

        // keep the data: the order goes out after the second confirmation
        screen.binding.saveDataUpgradeLlyt.performClick();
        // Clicking the keep-data row ticks its checkbox.
        assertTrue(screen.binding.saveDataUpgradeCb.isChecked());
        screen.binding.confirmBtn.performClick();
        // Lets the dialog fragment's transaction run so it can be found by its tag.
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("WholeFunctionDialog");
        // The confirm button is found by its text in the dialog's view tree, then clicked.
        withText(dialog.getDialog().getWindow().getDecorView(), screen.getString(R.string.confirmUpgrade)).performClick();
        OrderBean made = awaitValue(() -> screen.viewModel.createOrderData.getValue());

        // Only one order is made in this test, so the first order is the upgrade.
        JsonObject order = state.ordersOf(USER).get(0);
        assertEquals(made.getTradeOrderId(), order.get("id").getAsLong());
        assertEquals(2, order.get("bizType").getAsInt());
        assertEquals(2, order.get("spuId").getAsLong());
        // The stored upgradeType must equal the screen's upgradeTypeForced value once the
        // keep-data box is ticked.
        assertEquals(screen.upgradeTypeForced, order.get("upgradeType").getAsInt());
        assertEquals(picked, ids(order));
        assertEquals(2 * 3990, order.get("payPrice").getAsInt());

        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(made.getPayOrderId(), pay.getLongExtra("payOrderId", 0));
        assertEquals(2, pay.getIntExtra("totalCount", 0));
    }

    // ---- helpers

    private static Set<Long> ids(JsonObject order) {
        // Collects userPhoneIds into a set, so comparisons ignore the array's order.
        Set<Long> ids = new HashSet<>();
        for (JsonElement id : order.getAsJsonArray("userPhoneIds")) {
            ids.add(id.getAsLong());
        }
        return ids;
    }

    /** Lays the list out and clicks the view with this id in the row at this position. */
    private static void click(RecyclerView list, int position, int id) {
        // The idle before layout applies pending adapter changes; the one after the click runs
        // what the click posted.
        idle();
        // With AT_MOST 1920 the list takes its content height up to 1920; rows past that are not
        // bound, their holder is null, and the assert below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        // Clicks a child view of the row by id rather than the row itself.
        holder.itemView.findViewById(id).performClick();
        idle();
    }

    /** The view under root showing this text. */
    private static View withText(View root, String text) {
        // contentEquals compares the String with the view's CharSequence text, which need not be a
        // String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Searches depth first and returns the first match; null if no view in the tree shows the
        // text.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets answers still on their way arrive, so the next request for the same URL is not
     * answered 429 by DebounceInterceptor (500 ms).
     */
    private static void settle() {
        // 700 ms is longer than the 500 ms window in which a repeated URL is refused.
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) {
            idle();
            sleep();
        }
    }

    private static <T> T awaitValue(java.util.function.Supplier<T> value) {
        // The supplier is read again after the wait, so it must keep returning the value once set.
        await(() -> value.get() != null);
        return value.get();
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        // The latest toast goes into the failure message, so an error shown by the app is visible
        // when the wait times out.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * The 10 ms pause between polls; on interrupt it restores the flag and returns at once.
     */
    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
