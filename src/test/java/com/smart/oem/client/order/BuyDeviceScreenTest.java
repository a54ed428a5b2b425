/*
 * The test logs in with a blocking call, opens BuyDeviceActivity and advances the main looper
 * until spuPresenter's price adapter has data. It checks the first package's name in detailAdapter
 * and in its drawn row. It then draws every price card and checks that each card's price text has
 * two decimals. drawnRow lays the RecyclerView out on a phone-sized area and scrolls to the
 * position so the row is bound before it is read.
 */
package com.smart.oem.client.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.client.order.buy.BuyDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/** The buy screen against the stand-in: it draws the packages and their price cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BuyDeviceScreenTest {

    @Before
    public void startServerAndLogIn() {
        UserSession.BASEURL = StandInServer.start(0).baseUrl();
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        BaseResponse<AccountBean> answer = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst();
        // Fails at once with the server's message if the login is refused, rather than later with
        // a null token.
        assertTrue(answer.getMsg(), answer.isSuccess());
        UserSession.accessToken = answer.getData().getAccessToken();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void thePackagesAndTheirPriceCardsAreDrawn() {
        BuyDeviceActivity screen = Robolectric.buildActivity(BuyDeviceActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        // idleFor(50) also moves the looper's clock on, so delayed posts run too; the loop ends on
        // data or after 10 s, and an empty list then fails at get(0) below.
        while (screen.spuPresenter.priceAdapter.getData().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals("Standard", screen.spuPresenter.detailAdapter.getData().get(0).getName());

        View spuRow = drawnRow(screen.binding.suDetailRv, 0);
        assertEquals("Standard", ((TextView) spuRow.findViewById(R.id.tv_tip_name)).getText().toString());

        // The row count comes from the adapter, so each SKU the server returned is drawn and
        // checked.
        int skus = screen.spuPresenter.priceAdapter.getData().size();
        assertTrue(skus > 0);
        for (int i = 0; i < skus; i++) {
            View priceRow = drawnRow(screen.binding.bugDevicePriceRv, i);
            String price = ((TextView) priceRow.findViewById(R.id.package_price_tv)).getText().toString();
            // Matches digits, a dot and two digits anywhere in the text: "¥49.90" passes, "49.9"
            // or "49" does not.
            assertTrue(price, price.matches(".*\\d+\\.\\d\\d.*"));
        }
    }

    /** Lays the list out on a phone-sized area and returns the row drawn at this position. */
    private static View drawnRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // The second measure and layout after the scroll bind the row at that position; without a
        // bound row findViewHolderForAdapterPosition returns null and itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
