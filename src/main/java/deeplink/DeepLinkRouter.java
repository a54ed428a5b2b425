/*
 * Maps a page name to a screen, either starting an activity from the given context or bringing up
 * the main activity and posting numbered EventBus messages. Buy and renew requests fall back to
 * the activation code screen when product_buy is disabled, and start nothing when both features
 * are disabled. Unmatched names and distributePage do nothing.
 */
package deeplink;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.coupon.MyCouponActivity;
import com.smart.oem.client.mine.ActivateCodeHistoryActivity;
import com.smart.oem.client.mine.ActiveCodeActivity;
import com.smart.oem.client.order.RecordListActivity;
import com.smart.oem.client.order.RenewDeviceActivity;
import com.smart.oem.client.order.UpgradeChooseDeviceActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;

import feature.FeatureSwitch;

import org.greenrobot.eventbus.EventBus;

/**
 * 内部跳转路由
 */
public class DeepLinkRouter {
    public static void jump(Context context, String page){
        Log.e("innerJump", page);
        // A null context ends the call before any screen or event is triggered.
        if(context == null){
            Log.e("innerJump", "context = null");
            return;
        }

        if ("homePage".equals(page)) {
            MainApplication.getMainApplication().toMainActivity();
            // Code 6001 is posted after switching to the main activity; what each code does rests
            // with its subscribers.
            EventBus.getDefault().post(new EventMessage<>(6001, ""));
        } else if("buyPage".equals(page)){
            boolean productBuy = FeatureSwitch.isFunctionDisable("product_buy");
            boolean activationCode = FeatureSwitch.isFunctionDisable("activation_code");
            // Example: product_buy disabled and activation_code enabled opens ActiveCodeActivity;
            // both disabled opens nothing.
            if(!productBuy){
                // No FLAG_ACTIVITY_NEW_TASK is added, so the context must be able to start
                // activities as it is, such as an Activity.
                Intent intentBuy = new Intent(context, BuyDeviceActivity.class);
                context.startActivity(intentBuy);
            }else if(!activationCode){
                Intent intentCode = new Intent(context, ActiveCodeActivity.class);
                context.startActivity(intentCode);
            }
        } else if("renewPage".equals(page)){
            boolean productBuy = FeatureSwitch.isFunctionDisable("product_buy");
            boolean activationCode = FeatureSwitch.isFunctionDisable("activation_code");
            // Same fallback order as buyPage, with RenewDeviceActivity as the first choice.
            if(!productBuy){
                Intent intentRenew = new Intent(context, RenewDeviceActivity.class);
                context.startActivity(intentRenew);
            }else if(!activationCode){
                Intent intentCode = new Intent(context, ActiveCodeActivity.class);
                context.startActivity(intentCode);
            }
        } else if("upgradePage".equals(page)){
            // Opened without any feature switch check.
            Intent intentUpgrade = new Intent(context, UpgradeChooseDeviceActivity.class);
            context.startActivity(intentUpgrade);
        } else if("distributePage".equals(page)){
            // 无操作
        } else if("phoneListSmall".equals(page)){
            MainApplication.getMainApplication().toMainActivity();
            EventBus.getDefault().post(new EventMessage<>(6001, ""));
            // 6001 is posted before 8009, so subscribers see them in that order.
            EventBus.getDefault().post(new EventMessage<>(8009, ""));
        } else if("phoneListBig".equals(page)){
            MainApplication.getMainApplication().toMainActivity();
            EventBus.getDefault().post(new EventMessage<>(6001, ""));
            // Same sequence as phoneListSmall, but ending with 8001 instead of 8009.
            EventBus.getDefault().post(new EventMessage<>(8001, ""));
        } else if("activationCode".equals(page)){
            Intent intentCode = new Intent(context, ActivateCodeHistoryActivity.class);
            context.startActivity(intentCode);
        } else if("myGift".equals(page)){
            Intent intentGift = new Intent(context, MyCouponActivity.class);
            context.startActivity(intentGift);
        } else if("orderList".equals(page)){
            Intent intentOrderList = new Intent(context, RecordListActivity.class);
            context.startActivity(intentOrderList);
        }
    }

}
