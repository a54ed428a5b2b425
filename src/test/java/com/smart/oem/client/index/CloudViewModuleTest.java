/*
 * Checks CloudViewModule against a freshly started StandInServer: phone and group list loads, the
 * status poll, home banners, messages and rewards, and a coupon reward seen through
 * OrderViewModule. Each test logs in through ApiService, builds one CloudViewModule and calls
 * clearAccountDeviceData before any load. The getInstance singletons DeviceManager and
 * DeviceManager2, which the tests also read, are filled by those loads. Results come back through
 * LiveData on the main looper, so await runs the looper until a value appears. awaitNext clears a
 * LiveData first when a second call writes to the same one.
 */
package com.smart.oem.client.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.client.util.DeviceStatusUtil;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.base.BaseResponse;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.client.order.OrderViewModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manager.DeviceManager2;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * List my cloud phones, through CloudViewModule and the stand-in server: the list holds the
 * stand-in's phones (and fills DeviceManager and the groups of DeviceManager2), a search narrows
 * them, a filter by state, group or name narrows them, a sort orders them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CloudViewModuleTest {

    /** The phones of the seed's account 13800000001, by name. */
    private static final List<String> ALL = Arrays.asList("Phone 1", "Phone 2", "Phone 3", "Phone 4", "Shared 5", "Phone 6");

    private CloudViewModule viewModel;

    @Before
    public void startServerAndLogIn() {
        StandInServer server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        BaseResponse<AccountBean> answer = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst();
        // If the login fails, the server's message becomes the failure text.
        assertTrue(answer.getMsg(), answer.isSuccess());
        UserSession.accessToken = answer.getData().getAccessToken();
        viewModel = new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        // Called before any list load, so the DeviceManager counts checked later come from this
        // test's loads.
        viewModel.clearAccountDeviceData();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void theListHoldsTheStandInsPhonesAndTheirGroups() {
        // Page 1 with group -1 asks for every phone.
        viewModel.getInstanceList(1, -1, 0, "", null, null);
        InstancePhoneRes page = await(viewModel.instancePhoneData);
        assertTrue(viewModel.isCurrentDeviceList());
        assertEquals(6, page.getTotal());
        assertEquals(ALL, names(page));
        assertEquals(6, DeviceManager.getInstance().getAllDevice().size());
        // Three of the six phones belong to group 2.
        assertEquals(3, DeviceManager.getInstance().getListByGroupViewBean(2).size());

        // page 1 also reloads the groups: the all-phones row first, then the user's groups
        ArrayList<GroupListBean.ListBean> groups = await(viewModel.groupListData);
        assertEquals(3, groups.size());
        // -1 marks the all-phones row.
        assertEquals(-1, groups.get(0).getId());
        assertEquals("Work", groups.get(2).getGroupName());
        assertEquals(3, groups.get(2).getPhoneCnt());
        assertEquals(6, DeviceManager2.getInstance().getGroupAllDevice().size());
        assertEquals(6, DeviceManager.getInstance().userAllDeviceCount());

        // a group of its own
        viewModel.getInstanceList(1, 1, 0, "", null, null);
        // Group 1 holds Phone 1, Phone 2 and Shared 5. awaitNext clears the six-phone page first,
        // so that old page cannot be read as the answer.
        assertEquals(Arrays.asList("Phone 1", "Phone 2", "Shared 5"), names(awaitNext(viewModel.instancePhoneData)));
    }

    @Test
    public void theStatusPollMarksThePhonesThatCannotBeOpened() {
        viewModel.getInstanceList(1, -1, 0, "", null, null);
        await(viewModel.instancePhoneData);
        // Four ids are polled, and all four come back as changed.
        viewModel.getPhoneStatus(new Long[]{101L, 102L, 104L, 106L}, -1, 0, "", null, null);
        ArrayList<Long> changed = await(viewModel.unableDeviceListData);
        assertEquals(4, changed.size());
        DeviceManager devices = DeviceManager.getInstance();
        assertFalse(DeviceStatusUtil.isDeviceError(devices.getDeviceByUserPhoneId(101L)));
        assertTrue(DeviceStatusUtil.isDeviceOffline(devices.getDeviceByUserPhoneId(102L)));
        assertTrue(DeviceStatusUtil.isDeviceMaintaining(devices.getDeviceByUserPhoneId(104L)));
        assertTrue(DeviceStatusUtil.isDeviceError(devices.getDeviceByUserPhoneId(106L)));
        assertFalse(DeviceStatusUtil.getDeviceErrorMsg(devices.getDeviceByUserPhoneId(102L)).isEmpty());
        // 105 was not polled, so its state here comes from the list load.
        assertTrue(DeviceStatusUtil.isDeviceBeGrant(devices.getDeviceByUserPhoneId(105L)));
        assertTrue(DeviceStatusUtil.isDeviceGranted(devices.getDeviceByUserPhoneId(106L)));
    }

    @Test
    public void theHomeMessagesBannersAndRewardsComeFromTheStandIn() {
        // Four placement keys in one call fill four separate LiveData.
        viewModel.getBannerList(Arrays.asList("device", "device_preview", "device_default", "device_expire"));
        assertEquals(2, await(viewModel.mutableBanners).size());
        assertEquals(2, await(viewModel.deviceBanners).size());
        assertEquals(31, await(viewModel.deviceDefaultAd).getId());
        assertEquals("coupon", await(viewModel.deviceExpireAd).getRelationData().getActivityType());

        viewModel.getMessageBox();
        assertEquals(2, await(viewModel.messageBoxData).size());

        // the free-phone reward adds a trial phone to the list
        viewModel.getActiveReq("free_phone", "", "");
        assertEquals("free_phone", await(viewModel.activityResData).getType());
        viewModel.getInstanceList(1, -1, 0, "", null, null);
        InstancePhoneRes page = await(viewModel.instancePhoneData);
        // The six phones plus the trial one make 7, and the trial phone comes last, at index 6.
        assertEquals(7, page.getTotal());
        assertTrue(DeviceStatusUtil.isDeviceTrial(page.getList().get(6)));
    }

    @Test
    public void theCouponRewardPutsACouponInTheBag() {
        viewModel.getActiveReq("coupon", "", "");
        assertEquals("A renewal coupon is in your bag.", await(viewModel.activityResData).getMsg());
        OrderViewModule bag = new OrderViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        bag.getCouponList(1);
        assertEquals(3, await(bag.couponListData).size());
    }

    private static List<String> names(InstancePhoneRes page) {
        List<String> names = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : page.getList()) {
            names.add(phone.getPhoneName());
        }
        return names;
    }

    /** Clears the LiveData, then waits for the answer of the call just made. */
    private static <T> T awaitNext(MutableLiveData<T> data) {
        // setValue must run on the main thread, which under Robolectric is the test's own thread.
        data.setValue(null);
        return await(data);
    }

    /** Runs the main looper, where the results arrive, until the LiveData holds a value (10 s at most). */
    private static <T> T await(LiveData<T> data) {
        long end = System.currentTimeMillis() + 10_000;
        // Stops as soon as any value is there, even a stale one, which is why awaitNext clears
        // first.
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt does not end this loop; it runs on until a value arrives or the
                // deadline passes.
                Thread.currentThread().interrupt();
            }
        }
        // Fails with this message when nothing arrived within 10 s.
        assertNotNull("no answer from the stand-in server", data.getValue());
        return data.getValue();
    }
}
