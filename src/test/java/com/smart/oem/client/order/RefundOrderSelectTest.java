/*
 * A Robolectric test of RefundOrderSelectActivity against StandInServer. Setup logs in with a
 * blocking call and builds an OrderViewModule, which the test uses to make orders through the
 * app's own code before marking one paid straight in the server state. The picker is started
 * through startForResult on a bare host activity, and the recorded intent is replayed to build the
 * screen. Its list is laid out by hand so a row can be tapped. The polling helper runs the main
 * looper, because the view model's answers are posted there.
 */
package com.smart.oem.client.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.OrderBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;
import standin.StandInState;

/**
 * The refund order picker lists only the paid (refundable) orders, shows the preselected one
 * checked, and a tap returns the order's item id and number to the screen that started it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RefundOrderSelectTest {

    /**
     * Key under which the server files this login's orders; used to read them back from state.
     */
    private static final String USER = "U10001";

    /**
     * The server's in-memory store, changed and read directly to set up and check orders without
     * the app.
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
        ApiService api = RepositoryProvider.getRepository().getService(ApiService.class);
        BaseResponse<AccountBean> answer = api.login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst();
        // Asserting success with the server's message fails here with its reason, rather than
        // later on a null getData().
        assertTrue(answer.getMsg(), answer.isSuccess());
        UserSession.accessToken = answer.getData().getAccessToken();
        // A view model built outside any activity, from the application and repository, so orders
        // can be made before the picker opens.
        viewModel = new OrderViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void tappingAPaidOrderReturnsItsItemIdAndNumber() {
        // Each makeOrder call waits 600 ms first, so two orders in a row cost about 1.2 s.
        OrderBean paid = makeOrder(101, 1);
        makeOrder(202, 2); // left unpaid: not refundable, so not listed
        // The order is marked paid in server state directly, with no payment flow.
        state.markOrderPaid(paid.getTradeOrderId());
        String paidNo = null;
        // The order number is kept only in server state, so the user's orders are scanned for the
        // paid id; if none matches, paidNo stays null and the assert below fails.
        for (JsonObject order : state.ordersOf(USER)) {
            if (order.get("id").getAsLong() == paid.getTradeOrderId()) {
                paidNo = order.get("no").getAsString();
            }
        }
        assertNotNull(paidNo);

        // A plain host activity, so the shadow can record the startActivityForResult call.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The stand-in gives an order's only item the order's id; start with it preselected.
        RefundOrderSelectActivity.startForResult(host, paid.getTradeOrderId(), 7);
        // The shadow holds the intent and request code that startForResult passed, and the code 7
        // must come through unchanged.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        // Building from the recorded intent gives the screen the extras startForResult put in it.
        RefundOrderSelectActivity screen = Robolectric.buildActivity(RefundOrderSelectActivity.class, started.intent).setup().get();
        await(screen.viewModel.orderResData);
        // Runs whatever is still queued on the main looper after the list value arrived, before
        // the screen's list is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Of the two orders only the paid one is listed.
        assertEquals(1, screen.orders.size());
        assertEquals(paid.getTradeOrderId(), screen.orders.get(0).getId());

        View row = row(screen, 0);
        // Checked because the paid order's item id was passed in as the preselection.
        assertTrue(((RadioButton) row.findViewById(R.id.rb_selected)).isChecked());
        row.performClick();

        // The tap finishes the screen with RESULT_OK and an intent that the static read methods
        // decode.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals(paid.getTradeOrderId(), RefundOrderSelectActivity.readOrderItemId(result));
        assertEquals(paidNo, RefundOrderSelectActivity.readOrderNo(result));
    }

    /**
     * The list is laid out exactly 4000 high so the row is bound; findViewHolderForAdapterPosition
     * gives null for an unbound position, and that would throw here.
     */
    private static View row(RefundOrderSelectActivity screen, int position) {
        RecyclerView list = screen.binding.rvOrders;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits 600 ms first: the app answers a URL repeated within 500 ms with 429 (DebounceInterceptor). */
    private OrderBean makeOrder(long skuId, int count) {
        try {
            // Longer than the server's 500 ms repeat window, so a second order request to the same
            // URL is not refused with 429.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Clearing the value first makes the wait below end only on this call's answer, not on the
        // previous order.
        viewModel.createOrderData.setValue(null);
        // skuId and count go in the second and third places; the other arguments are the same for
        // every order in this test.
        viewModel.orderCreate(0, skuId, count, null, "", null, true, null, null);
        return await(viewModel.createOrderData);
    }

    /** Runs the main looper, where the results arrive, until the LiveData holds a value (10 s at most). */
    private static <T> T await(LiveData<T> data) {
        long end = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Still null after 10 s means no answer arrived, and the test fails with this message.
        assertNotNull("no answer from the stand-in server", data.getValue());
        return data.getValue();
    }
}
