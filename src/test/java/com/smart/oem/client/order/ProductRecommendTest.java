/*
 * Robolectric tests that open ProductRecommendActivity against a local StandInServer after a real
 * login, then poll the main looper until the screen's asynchronous load has landed. Setup starts a
 * fresh server and fills the static UserSession fields before any activity is built, and teardown
 * clears them so no state leaks into the next test. The first test checks the loaded rows, lays
 * the RecyclerView out by hand and taps a row's buy button. The second stops the server first and
 * expects the empty view.
 */
package com.smart.oem.client.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.iaiphone.app.R;
import com.smart.oem.client.bean.SpuDetailBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/** The "more" screen of the home product card lists the products on sale, and "buy" opens the buy screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductRecommendTest {

    @Before
    public void startServerAndLogIn() {
        // The server is started on port 0 and its base URL goes into the static
        // UserSession.BASEURL before the login request below is made.
        UserSession.BASEURL = StandInServer.start(0).baseUrl();
        // Drops any token left by an earlier test, so the login below runs without a session.
        UserSession.clearTokenData();
        ApiService api = RepositoryProvider.getRepository().getService(ApiService.class);
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        // blockingFirst waits on this thread for the login answer; the token is kept in the static
        // session for the activity's later requests.
        UserSession.accessToken = api.login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData().getAccessToken();
    }

    @After
    public void stopServer() {
        // Stopping the server and clearing the tokens keep one test's static state out of the
        // next.
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void listsTheProductsWithTheirGamesAndBuyOpensTheBuyScreen() {
        // setup() takes the activity through its start-up; the product list arrives later, so the
        // check below polls for it.
        ProductRecommendActivity activity = Robolectric.buildActivity(ProductRecommendActivity.class).setup().get();
        // the stand-in sells two ordinary packages, "Standard" (games 1 and 2) and "Pro" (game 3)
        await(() -> activity.adapter.getData().size() == 2
                && activity.products.get(1).getHomeRecommendGames() != null);
        // The wait needs both two rows and games on the second product, because rows and games are
        // checked separately here.
        assertEquals("Standard", activity.adapter.getData().get(0).getProduct().getName());
        assertEquals("Pro", activity.adapter.getData().get(1).getProduct().getName());
        assertEquals(2, activity.products.get(0).getHomeRecommendGames().size());
        // The empty view stays hidden once products have arrived.
        assertEquals(View.GONE, activity.binding.llEmpty.getVisibility());

        // The list is measured 1080 wide and at most 1920 high and then laid out, so the
        // RecyclerView binds its rows and getChildAt(1) is the second one.
        activity.binding.rvSpus.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        activity.binding.rvSpus.layout(0, 0, 1080, 1920);
        View pro = activity.binding.rvSpus.getChildAt(1);
        assertEquals("Pro", ((TextView) pro.findViewById(R.id.tv_product_name)).getText().toString());
        // Tapping buy on the "Pro" row starts an activity, which the shadow records instead of
        // launching.
        pro.findViewById(R.id.tv_buy).performClick();

        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertNotNull(buy);
        assertEquals("com.smart.oem.client.order.buy.BuyDeviceActivity", buy.getComponent().getClassName());
        SpuDetailBean chosen = buy.getParcelableExtra("chooseSpu");
        // The chosen package travels as a Parcelable; "Pro" has id 2 on this server.
        assertEquals(2, chosen.getId());
        assertEquals("ordinary", buy.getStringExtra("spuType"));
    }

    @Test
    public void anUnreachableServerLeavesTheEmptyView() {
        // With the server stopped before the activity is built, its request fails and the screen
        // must fall back to the empty view.
        StandInServer.stop();
        ProductRecommendActivity activity = Robolectric.buildActivity(ProductRecommendActivity.class).setup().get();
        await(() -> activity.binding.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.adapter.getData().size());
        assertEquals(View.GONE, activity.binding.rvSpus.getVisibility());
    }

    /**
     * Each pass runs the queued main-looper work, tests the condition, then sleeps 10 ms. After 10
     * s, or on interrupt (the flag is restored and the loop left), it throws.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out");
    }
}
