package app.file;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.smart.oem.client.bean.BannerBean;
import com.smart.oem.client.common.LoadUrlActivity;

/**
 * What a tap on a banner or an ad card does, by the banner's relation type: "link" opens its web
 * page, "activity" asks the listener for the activity reward. Other types (e.g. "recommend") do
 * nothing on a tap.
 */
public class AdClickHandler {

    public static void handlerAdClick(BannerBean bannerBean, Context context, AdActionListener listener) {
        if (bannerBean == null || context == null) {
            return;
        }
        BannerBean.RelationDataBean data = bannerBean.getRelationData();
        String type = bannerBean.getRelationType();
        if (data == null || type == null) {
            return;
        }
        switch (type) {
            case "link":
                if (!TextUtils.isEmpty(data.getUrl())) {
                    Intent intent = new Intent(context, LoadUrlActivity.class);
                    intent.putExtra(LoadUrlActivity.PARAM_URL, data.getUrl());
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
                break;
            case "activity":
                if (listener != null && !TextUtils.isEmpty(data.getActivityType())) {
                    listener.getActivity(data.getActivityType(), data.getTip(), data.getUrl());
                }
                break;
            default:
                break;
        }
    }
}
