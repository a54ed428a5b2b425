package com.smart.oem.client.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.GradePhone;
import com.smart.oem.client.bean.SpuDetailBean;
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
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * Picking the phones to renew (SelectDeviceActivity) against the stand-in server: the first
 * package with phones lists the user's phones of its grade and chosen system, soonest expiry
 * first; another package lists its own; the days-left filter narrows the list; a tap and
 * select-all pick phones, and the confirm button hands them to RenewDeviceActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SelectDeviceTest {

    @Before
    public void startServerAndLogIn() {
        StandInServer server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        UserSession.accessToken = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData().getAccessToken();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void thePhonesOfTheChosenPackageAreListedAndCanBePicked() {
        SelectDeviceActivity activity = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
        await(() -> !activity.phoneAdapter.getData().isEmpty());

        // "Standard" (grade 1, system Android 10): the user's grade-1 phones, soonest expiry first.
        assertEquals("Standard", activity.selectedSpu.getName());
        assertEquals("Android 10", activity.selectedSystemValue.getValueName());
        assertEquals(Arrays.asList("Phone 2", "Shared 5", "Phone 1", "Phone 6"), names(activity));
        assertFalse(activity.binding.confirmBtn.isEnabled());

        // "Pro" lists the grade-2 phones instead.
        click(activity.binding.deviceTypeRv, 1, R.id.ll_parent);
        assertEquals("Pro", activity.selectedSpu.getName());
        assertEquals(Arrays.asList("Phone 4", "Phone 3"), names(activity));

        // Back on "Standard", 3 days left keeps only the phone expiring in 48 hours.
        click(activity.binding.deviceTypeRv, 0, R.id.ll_parent);
        activity.applyDayFilter(3);
        assertEquals(Arrays.asList("Phone 2"), names(activity));
        activity.applyDayFilter(-1);
        assertEquals(4, activity.phoneAdapter.getData().size());

        // A tap picks one phone; select-all picks every listed phone.
        click(activity.binding.deviceListRv, 0, R.id.device_detail_plane);
        assertEquals(1, activity.selectedPhones.size());
        assertTrue(activity.binding.confirmBtn.isEnabled());
        assertEquals(activity.getString(R.string.chooseRenewConfirm, 1), activity.binding.confirmBtn.getText().toString());
        activity.binding.activityChooseAllCb.performClick();
        assertEquals(4, activity.selectedPhones.size());

        activity.binding.confirmBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RenewDeviceActivity.class.getName(), next.getComponent().getClassName());
        Parcelable[] chosen = next.getParcelableArrayExtra("choosePhones");
        List<String> numbers = new ArrayList<>();
        for (Parcelable phone : chosen) {
            numbers.add(((GradePhone) phone).getPhoneNo());
        }
        numbers.sort(null);
        assertEquals(Arrays.asList("800000101", "800000102", "800000105", "800000106"), numbers);
        assertEquals(1L, ((SpuDetailBean) next.getParcelableExtra("chooseSpu")).getId());
    }

    private static List<String> names(SelectDeviceActivity activity) {
        List<String> names = new ArrayList<>();
        for (GradePhone phone : activity.phoneAdapter.getData()) {
            names.add(phone.getPhoneName());
        }
        return names;
    }

    /** Lays the list out and clicks the view with this id in the row at this position. */
    private static void click(RecyclerView list, int position, int id) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        holder.itemView.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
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
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
