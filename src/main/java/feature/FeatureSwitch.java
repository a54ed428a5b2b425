package feature;

import android.app.Activity;

import com.smart.oem.client.bean.ClientFunctionBean;

import java.util.ArrayList;
import java.util.List;

import util.CommonUtils;

/**
 * The client functions the server turns on or off (GET client function list), keyed by function
 * key ("product_buy", "activation_code", "upgrade_migrate", "local_input_method", ...).
 * <p>
 * A function counts as disabled only when the server lists it with enable != 1; a function the
 * list does not name (or before the list is loaded) is not disabled. {@link #isFunctionEnabled}
 * is the strict form: it needs an entry with enable == 1.
 */
public class FeatureSwitch {

    private static final String PRODUCT_BUY = "product_buy";
    private static final String ACTIVATION_CODE = "activation_code";
    /** Buy entry in the device list of a user who already owns devices. */
    private static final String DEVICE_LIST_BUY = "device_list_buy";
    /** Product recommendation card on the home device list. */
    private static final String HOME_PRODUCT_RECOMMEND = "home_product_recommend";

    private static volatile List<ClientFunctionBean> clientFunctions = new ArrayList<>();

    /** Replaces the known function list; null clears it. */
    public static void setClientFunction(List<ClientFunctionBean> list) {
        clientFunctions = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static ClientFunctionBean find(String key) {
        for (ClientFunctionBean bean : clientFunctions) {
            if (bean != null && key.equals(bean.getKey())) {
                return bean;
            }
        }
        return null;
    }

    public static boolean isFunctionDisable(String key) {
        ClientFunctionBean bean = find(key);
        return bean != null && bean.getEnable() != 1;
    }

    public static boolean isFunctionEnabled(String key) {
        ClientFunctionBean bean = find(key);
        return bean != null && bean.getEnable() == 1;
    }

    public static boolean isActivationCodeDisable() {
        return isFunctionDisable(ACTIVATION_CODE);
    }

    /**
     * Whether the paid functions (buying and activation codes) are open: with both = true both
     * must be open, otherwise one of them is enough (a renew entry can lead to either).
     */
    public static boolean isBuyAndCodeEnable(boolean both) {
        boolean buy = !isFunctionDisable(PRODUCT_BUY);
        boolean code = !isFunctionDisable(ACTIVATION_CODE);
        return both ? buy && code : buy || code;
    }

    public static boolean isDeviceListBuyEnable() {
        return !isFunctionDisable(DEVICE_LIST_BUY);
    }

    public static boolean isHomeProductRecommendEnable() {
        return !isFunctionDisable(HOME_PRODUCT_RECOMMEND);
    }

    /**
     * Closes a purchase screen at once when buying is disabled.
     */
    public static void checkProductBuy(Activity activity) {
        if (isFunctionDisable(PRODUCT_BUY)) {
            CommonUtils.showToast("购买功能未开启");
            activity.finish();
        }
    }
}
