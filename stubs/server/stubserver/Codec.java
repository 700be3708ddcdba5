// Stand-in for the app's backend: the stub's own request codec (not the product's algorithm).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The codec this machine uses for the app's "data=" parameters: URL-safe Base64 without padding
 * of the UTF-8 text. The app side (libImageDecrypt stand-in, HttpUtils.postBody) writes it; the
 * server reads it, and writes it for the values the app decodes natively (HttpUtils.ossInfo).
 */
public final class Codec {
    private Codec() {
    }

    public static String encode(String plain) {
        return Base64.getUrlEncoder().withoutPadding()
                .encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    /** Accepts the URL-safe and the standard alphabet, with or without padding. */
    public static String decode(String encoded) {
        String t = encoded.trim().replace(' ', '+').replace('+', '-').replace('/', '_');
        while (t.endsWith("=")) t = t.substring(0, t.length() - 1);
        return new String(Base64.getUrlDecoder().decode(t), StandardCharsets.UTF_8);
    }
}
