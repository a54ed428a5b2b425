package com.smart.oem.client.influencer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.PageBean;
import com.smart.oem.client.bean.ResourceItem;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;

import session.UserSession;

import util.ClickUtils;

/**
 * What the resource-page tests share: the demo user's login through the app's ApiService, the
 * entries of a page as the page screen gets them, and waiting for answers on the main looper.
 */
final class InfluencerTestSupport {

    static final String DEMO_USER_NO = "U10001";
    /** The demo user's own page, a page of another talent, and one he has download access to. */
    static final long OWN_PAGE = 501;
    static final long OTHER_PAGE = 502;
    static final long BOUGHT_PAGE = 503;

    private InfluencerTestSupport() {
    }

    static void logInDemoUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "Demo2024pass");
        AccountBean account = api().login(NetUtils.getJsonRequestBodyByMap(params)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
        Constant.userNo = account.getUserNo();
    }

    /** The tap debounce is shared by the whole app: a tap of an earlier test must not count. */
    static void resetTapDebounce() {
        try {
            Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -1000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static ApiService api() {
        return RepositoryProvider.getRepository().getService(ApiService.class);
    }

    /** The entries of a page's root folder, as the page screen lists them. */
    static ArrayList<ResourceItem> rootEntries(long pageId) {
        pause();
        Map<String, Object> params = new HashMap<>();
        params.put("resourcePageId", pageId);
        params.put("pageNo", 1);
        params.put("pageSize", 50);
        params.put("orderBy", "1");
        params.put("parentFolderId", 0L);
        PageBean<ResourceItem> page = api().getResourceList(NetUtils.getJsonRequestBodyByMap(params)).blockingFirst().getData();
        return new ArrayList<>(page.getList());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app drops a repeat of the same request within 500 ms (DebounceInterceptor). */
    static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** The views under root (itself included) whose text is this. */
    static List<TextView> textViews(View root, String text) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    /** The first view of this type under root (itself included), or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
