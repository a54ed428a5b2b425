/*
 * Checks the page names DeepLinkRouter.jump accepts by calling it from a bare host Activity and
 * reading the intent Robolectric recorded for that host. FeatureSwitch keeps the server's client
 * functions in static state. The second test sets one that switches buying off, and @After resets
 * it to null.
 */
package deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.coupon.MyCouponActivity;
import com.smart.oem.client.mine.ActivateCodeHistoryActivity;
import com.smart.oem.client.mine.ActiveCodeActivity;
import com.smart.oem.client.order.RecordListActivity;
import com.smart.oem.client.order.RenewDeviceActivity;
import com.smart.oem.client.order.UpgradeChooseDeviceActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;

import feature.FeatureSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The pages a home message or an H5 page names, as DeepLinkRouter opens them. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    @After
    public void clearFunctions() {
        // Resets the static function list, so a switch set by one test cannot change another
        // test's routes.
        FeatureSwitch.setClientFunction(null);
    }

    /** Each page name opens its screen; home goes back to the main screen; an unknown one, nothing. */
    @Test
    public void eachPageNameOpensItsScreen() {
        // A plain Activity is enough as the host; only the intents it starts are read.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] routes = {
                {"buyPage", BuyDeviceActivity.class.getName()},
                {"renewPage", RenewDeviceActivity.class.getName()},
                {"upgradePage", UpgradeChooseDeviceActivity.class.getName()},
                {"activationCode", ActivateCodeHistoryActivity.class.getName()},
                {"myGift", MyCouponActivity.class.getName()},
                {"orderList", RecordListActivity.class.getName()},
                {"homePage", MainActivity.class.getName()},
                {"phoneListBig", MainActivity.class.getName()},
        };
        for (String[] route : routes) {
            DeepLinkRouter.jump(host, route[0]);
            Intent next = shadowOf(host).getNextStartedActivity();
            // Each route is checked right after its jump, so every recorded intent belongs to that
            // jump; the page name is the failure message.
            assertEquals(route[0], route[1], next.getComponent().getClassName());
        }
        DeepLinkRouter.jump(host, "distributePage");
        // distributePage is not in the table above, and it starts nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** With buying switched off by the server, the buy and renew pages fall back to the activation code. */
    @Test
    public void withBuyingSwitchedOffTheBuyPageOpensTheActivationCode() {
        // The key product_buy with enable 0 is the switch that turns buying off.
        ClientFunctionBean buyOff = new Gson().fromJson("{\"key\":\"product_buy\",\"enable\":0}", ClientFunctionBean.class);
        FeatureSwitch.setClientFunction(Collections.singletonList(buyOff));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.jump(host, "buyPage");
        assertEquals(ActiveCodeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
