package support;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the Arm-Signature of a request: HMAC-SHA256 with the secret over the lines
 * METHOD, path, the parameters as "name=value" sorted and joined by "&amp;", app id, key version,
 * nonce, timestamp and the SHA-256 of the JSON body, each in lower-case hex where binary.
 */
public final class RequestSigner {

    private RequestSigner() {
    }

    public static String sign(String method, String path, List<String[]> params, String appId,
                              String keyVersion, String nonce, String timestamp, byte[] body,
                              byte[] secret) throws GeneralSecurityException {
        List<String> pairs = new ArrayList<>();
        for (String[] param : params) {
            pairs.add(param[0] + "=" + (param[1] == null ? "" : param[1]));
        }
        pairs.sort(null);
        String canonical = method.toUpperCase(java.util.Locale.ROOT) + "\n"
                + path + "\n"
                + String.join("&", pairs) + "\n"
                + appId + "\n"
                + keyVersion + "\n"
                + nonce + "\n"
                + timestamp + "\n"
                + hex(MessageDigest.getInstance("SHA-256").digest(body));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        return hex(mac.doFinal(canonical.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return text.toString();
    }
}
