/*
 * Stand-in for the JiGuang JVerification SDK (not served): one agreement link on the auth page.
 */
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    private final String name;
    private final String url;
    /** Text put before this name when the names are joined. */
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
