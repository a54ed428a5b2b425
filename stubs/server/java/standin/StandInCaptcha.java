/*
 * Stand-in for the real backend's slider captcha (block puzzle, as app.client.util.CryptoUtils and
 * the app's captcha dialog expect it): draws the picture with its hole and the loose piece as PNG,
 * and decodes the answers the app encodes with the puzzle's secret key (AES/ECB/PKCS5, Base64).
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class StandInCaptcha {

    static final int WIDTH = 310;
    static final int HEIGHT = 155;
    static final int PIECE = 47;
    /** How far (picture pixels) a dropped piece may be off its hole. */
    static final int TOLERANCE = 5;

    private StandInCaptcha() {
    }

    /** The picture with its hole, and the piece (as tall as the picture, at the hole's height), Base64 PNG. */
    static String[] images(StandInState.Captcha captcha) {
        Random random = new Random(captcha.token.hashCode());
        int[] picture = new int[WIDTH * HEIGHT];
        int r0 = 60 + random.nextInt(120);
        int g0 = 60 + random.nextInt(120);
        int b0 = 60 + random.nextInt(120);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                picture[y * WIDTH + x] = argb(255, r0 + x * 70 / WIDTH, g0 + y * 90 / HEIGHT, b0 + (x + y) % 40);
            }
        }
        for (int i = 0; i < 12; i++) {
            int cx = random.nextInt(WIDTH);
            int cy = random.nextInt(HEIGHT);
            int radius = 8 + random.nextInt(25);
            int color = argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            for (int y = Math.max(0, cy - radius); y < Math.min(HEIGHT, cy + radius); y++) {
                for (int x = Math.max(0, cx - radius); x < Math.min(WIDTH, cx + radius); x++) {
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius) {
                        picture[y * WIDTH + x] = color;
                    }
                }
            }
        }
        int[] piece = new int[PIECE * HEIGHT];
        for (int y = captcha.y; y < captcha.y + PIECE; y++) {
            for (int x = 0; x < PIECE; x++) {
                boolean edge = x == 0 || y == captcha.y || x == PIECE - 1 || y == captcha.y + PIECE - 1;
                int index = y * WIDTH + captcha.x + x;
                piece[y * PIECE + x] = edge ? 0xFFFFFFFF : picture[index];
                int c = picture[index];
                picture[index] = edge ? 0xFFFFFFFF
                        : argb(255, ((c >> 16) & 0xFF) / 3, ((c >> 8) & 0xFF) / 3, (c & 0xFF) / 3);
            }
        }
        return new String[]{png(WIDTH, HEIGHT, picture), png(PIECE, HEIGHT, piece)};
    }

    /** The text the app encoded with this key, or null when it is not one. */
    static String decrypt(String base64, String secretKey) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static int argb(int a, int r, int g, int b) {
        return (a << 24) | (Math.min(r, 255) << 16) | (Math.min(g, 255) << 8) | Math.min(b, 255);
    }

    /** An RGBA PNG of these ARGB pixels, Base64. */
    private static String png(int width, int height, int[] pixels) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                raw.write((c >> 16) & 0xFF);
                raw.write((c >> 8) & 0xFF);
                raw.write(c & 0xFF);
                raw.write((c >>> 24) & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
