/*
 * Holds two public static, non-final string keys shared by other code.
 */
package constants;

public class AppConstants {

    /**
     * 是否已展示协议的key
     */
    public static String SHOWED_AGREEMENT = "showed_agreement_key";

    /**
     * 获取机型或品牌
     */
    public static String BRAND_OR_MODEL = "BRAND_OR_MODEL";


}
