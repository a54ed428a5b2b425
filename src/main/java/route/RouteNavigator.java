package route;

import android.content.Context;

import deeplink.DeepLinkRouter;

/**
 * Opens the in-app page a web page asks for (EventType.EVENT_KEY_ROUTE_TO with H5RouteData). The
 * page names are those of the in-app links, so DeepLinkRouter does the routing.
 */
public class RouteNavigator {

    public static void navigateTo(Context context, String page) {
        DeepLinkRouter.jump(context, page);
    }
}
