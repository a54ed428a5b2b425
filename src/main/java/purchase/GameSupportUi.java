package purchase;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.basemodule.dialog.WholeFunctionDialog;
import com.smart.oem.client.bean.CouponDetailBean;
import com.smart.oem.client.bean.GameSupportBean;
import com.smart.oem.client.order.OrderErrorCode;
import com.smart.oem.client.order.OrderViewModule;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.CommonUtils;

/**
 * Shared pieces of the buy, renew, upgrade and payment screens: the row of games a package
 * supports, and the dialog for an error answer of an order call.
 */
public class GameSupportUi {

    /** The most game icons shown in the row; the row opens the full list. */
    public static final int MAX_GAME_ICONS = 5;

    /** Out of stock: the message says how many are left. */
    public static final int CODE_OUT_OF_STOCK = 1008006005;
    /** The order needs customer service. */
    public static final int CODE_CONTACT_SERVICE = 1008006006;
    /** The price changed (coupon or promotion no longer applies). */
    public static final int CODE_PRICE_CHANGED = 1013005002;
    public static final int CODE_PRICE_CHANGED_2 = 1013005003;

    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /**
     * The first whole number in the text (e.g. the stock left in "only 3 left"), or 0 when there
     * is none or it does not fit an int.
     */
    public static int getNumberFromString(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(text);
        if (!matcher.find()) {
            return 0;
        }
        try {
            return Integer.parseInt(matcher.group());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows the supported games: gameSupportView (the section) is hidden without games; otherwise
     * iconParent, when it is a ViewGroup, gets one icon for each of the first MAX_GAME_ICONS games.
     */
    public static void updateGameSupportUI(Activity activity, List<GameSupportBean> games, View gameSupportView, View iconParent) {
        if (games == null || games.isEmpty()) {
            gameSupportView.setVisibility(View.GONE);
            return;
        }
        gameSupportView.setVisibility(View.VISIBLE);
        if (!(iconParent instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) iconParent;
        parent.removeAllViews();
        int size = CommonUtils.dp2px(activity, 24);
        int margin = CommonUtils.dp2px(activity, 4);
        for (int i = 0; i < games.size() && i < MAX_GAME_ICONS; i++) {
            ImageView icon = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(margin);
            icon.setLayoutParams(params);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            parent.addView(icon);
            Glide.with(activity).load(games.get(i).getIconFileUrl()).into(icon);
        }
    }

    /**
     * The dialog for an error answer (code, msg) of an order call. actionView (the confirm button,
     * may be null) is enabled again. "Order failed" and "order timed out" close the screen; "out
     * of stock" offers to order the count that is left (stockLeft, read from msg) of skuId with
     * the chosen coupon; "contact service" offers the service (viewModel.imHelpResult) when the
     * server has one; any other code shows msg and then runs onConfirm (the caller re-prices).
     *
     * @param bizType 0 buy, 1 renew: the kind of order a new order is made as
     */
    public static void showOrderErrorDialog(FragmentActivity activity, int code, String msg, View actionView,
                                            Runnable onConfirm, CouponDetailBean coupon, OrderViewModule viewModel,
                                            int count, int stockLeft, long skuId, int bizType) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (actionView != null) {
            actionView.setEnabled(true);
        }
        String title = activity.getString(R.string.tip);
        String content = msg;
        String button = activity.getString(R.string.ok);
        Runnable action = onConfirm;
        if (code == OrderErrorCode.ORDER_ERROR.getErrorCode()) {
            title = activity.getString(R.string.buyOrderCreateErr);
            action = activity::finish;
        } else if (code == OrderErrorCode.ORDER_OVER_TIME.getErrorCode()) {
            title = activity.getString(R.string.orderTimeout);
            content = activity.getString(R.string.orderTimeoutTip);
            action = activity::finish;
        } else if (code == CODE_OUT_OF_STOCK) {
            int newCount = stockLeft > 0 && stockLeft < count ? stockLeft : count;
            new WholeFunctionDialog.Builder(activity)
                    .setTitle(R.string.kindTip)
                    .setMsg(activity.getString(R.string.buyOutOfStockTip, msg))
                    .setBgColorResource(R.color.white)
                    .setLeftText(activity.getString(R.string.payCancelText))
                    .setRightText(activity.getString(R.string.payConfirmText))
                    .setLeftRunnable(() -> {
                    })
                    .setRightRunnable(() -> viewModel.orderCreate(bizType, skuId, newCount, null, "", null, true,
                            coupon == null ? null : coupon.getId(), null))
                    .show();
            return;
        } else if (code == CODE_CONTACT_SERVICE) {
            WholeFunctionDialog.Builder builder = new WholeFunctionDialog.Builder(activity)
                    .setTitle(R.string.kindTip)
                    .setMsg(msg)
                    .setBgColorResource(R.color.white);
            if (viewModel != null && viewModel.iMHelpBeanData.getValue() != null) {
                builder.setLeftText(activity.getString(R.string.contactService))
                        .setRightText(activity.getString(R.string.iKnow))
                        .setLeftRunnable(() -> viewModel.imHelpResult.postValue("s"))
                        .setRightRunnable(() -> {
                        });
            } else {
                builder.setSingleButton(true)
                        .setSingleButtonText(activity.getString(R.string.iKnow))
                        .setSingleRunnable(() -> {
                        });
            }
            builder.show();
            return;
        }
        OneButtonAlertDialog.showDialog(activity, title, content, true, button, action);
    }
}
