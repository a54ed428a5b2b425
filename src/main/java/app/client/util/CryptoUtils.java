package app.client.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encoding of the block-puzzle captcha answer: the text is AES/ECB/PKCS5Padding encrypted with the
 * secret key the captcha server handed out with the puzzle, then Base64 encoded. Without a key the
 * server expects the plain text.
 */
public class CryptoUtils {

    public static String encode(String text, String secretKey) {
        if (TextUtils.isEmpty(secretKey)) {
            return text;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("captcha encode failed", e);
        }
    }
}
