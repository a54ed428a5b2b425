package utils;

import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Checks the upload address the server hands out (the cloud URL of getUploadMode) before any byte
 * is sent to it.
 */
public class SignedUrlValidator {

    /**
     * Null when the address is a usable http or https URL with a host; otherwise why it is not.
     */
    public static String validateSignedUploadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "upload url is empty";
        }
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            return "upload url is malformed: " + e.getMessage();
        }
        String scheme = uri.getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return "upload url is not http(s): " + scheme;
        }
        if (TextUtils.isEmpty(uri.getHost())) {
            return "upload url has no host";
        }
        return null;
    }
}
