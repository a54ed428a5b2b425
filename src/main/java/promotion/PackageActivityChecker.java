package promotion;

import com.smart.oem.client.bean.SpuDetailBean;

/**
 * Tells a package on a discount activity ("discount_product") from an ordinary one. Such a
 * package is already discounted: coupons are matched against its market price and are never
 * chosen for it on their own.
 */
public class PackageActivityChecker {

    public static final String ACTIVITY_DISCOUNT_PRODUCT = "discount_product";

    /** False for null. */
    public static boolean isPackageActivity(SpuDetailBean.SkusBean sku) {
        return sku != null && ACTIVITY_DISCOUNT_PRODUCT.equals(sku.getActivityType());
    }
}
