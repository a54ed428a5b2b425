package app.client.util;

import com.smart.oem.client.bean.BannerBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Remembers, for the life of the main screen, which ads the user closed: home banners (by picture
 * url) and the expiry ad per cloud phone (by user phone id and picture url). Closed ads are left
 * out until {@link #clearCache()}.
 */
public class ExpireAdCache {

    private static final Set<String> closedBanners = new HashSet<>();
    private static final Set<String> closedDeviceExpireAds = new HashSet<>();

    /** The banners the user has not closed, in the same order; null gives an empty list. */
    public static synchronized List<BannerBean> canShowBannerAD(List<BannerBean> banners) {
        List<BannerBean> result = new ArrayList<>();
        if (banners == null) {
            return result;
        }
        for (BannerBean banner : banners) {
            if (banner != null && !closedBanners.contains(banner.getPicUrl())) {
                result.add(banner);
            }
        }
        return result;
    }

    public static synchronized void cacheCloseBannerAD(List<BannerBean> banners) {
        if (banners == null) {
            return;
        }
        for (BannerBean banner : banners) {
            if (banner != null) {
                closedBanners.add(banner.getPicUrl());
            }
        }
    }

    /** The expiry ad for this phone, or null when there is none or the user closed it there. */
    public static synchronized BannerBean canShowDeviceExpireAD(BannerBean ad, Long userPhoneId) {
        if (ad == null || closedDeviceExpireAds.contains(deviceKey(ad, userPhoneId))) {
            return null;
        }
        return ad;
    }

    public static synchronized void cacheCloseDeviceExpireAD(BannerBean ad, Long userPhoneId) {
        if (ad != null) {
            closedDeviceExpireAds.add(deviceKey(ad, userPhoneId));
        }
    }

    public static synchronized void clearCache() {
        closedBanners.clear();
        closedDeviceExpireAds.clear();
    }

    private static String deviceKey(BannerBean ad, Long userPhoneId) {
        return userPhoneId + "|" + ad.getPicUrl();
    }
}
