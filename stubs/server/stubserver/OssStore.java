// Stand-in for Aliyun OSS: the object PUT/GET/HEAD/DELETE the app's OSS client sends (path style,
// http://host:port/<bucket>/<key>), signed with a temporary key from order/sts/v3/getStsData.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.AccountApi.num;
import static stubserver.Json.obj;

/**
 * Objects are kept in the store ("ossObjects", Base64 content) so that the backend can check that an
 * uploaded file is there. A request is accepted when its signature (header "Authorization: OSS id:sig",
 * or a presigned URL's OSSAccessKeyId/Expires/Signature) is right for a live temporary key and the
 * security token that came with that key.
 */
@SuppressWarnings("unchecked")
final class OssStore {
    static final String[] BUCKETS = {"simtoo", "printer-ai"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private final StubServer server;
    private final Store store;

    OssStore(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        for (String bucket : BUCKETS) server.context("/" + bucket + "/", this::serve);
    }

    /** A new temporary key (id, secret, token) for a user, valid for the given time. */
    static Map<String, Object> issue(Store store, String userId, long validMillis) {
        long expires = System.currentTimeMillis() + validMillis;
        Map<String, Object> key = obj("id", "STS." + random(12), "secret", random(24), "token", random(32),
                "userId", userId, "expires", expires, "expiration", Instant.ofEpochMilli(expires).toString());
        store.list("ossKeys").removeIf(k -> num(k, "expires") < System.currentTimeMillis());
        store.list("ossKeys").add(key);
        return key;
    }

    static boolean exists(Store store, String bucket, String key) {
        return key != null && store.map("ossObjects").containsKey(bucket + "/" + key);
    }

    static void delete(Store store, String bucket, String key) {
        if (key != null) store.map("ossObjects").remove(bucket + "/" + key);
    }

    /** The backend's own placeholder picture (a plain solid PNG) under a key, unless one is stored there. */
    static void picture(Store store, String bucket, String key, int rgb) {
        picture(store, bucket, key, rgb, 360, 640, false);
    }

    /** A catalogue's cover, square; public-read (anyone may GET it by its plain URL) when asked. */
    static void cover(Store store, String bucket, String key, int rgb, boolean publicRead) {
        picture(store, bucket, key, rgb, 120, 120, publicRead);
    }

    private static void picture(Store store, String bucket, String key, int rgb, int width, int height, boolean publicRead) {
        if (exists(store, bucket, key)) return;
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            byte[] body = png.toByteArray();
            String etag = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(body)).toUpperCase(Locale.ROOT);
            store.map("ossObjects").put(bucket + "/" + key, obj("data", Base64.getEncoder().encodeToString(body),
                    "etag", etag, "type", "image/png", "time", System.currentTimeMillis(),
                    "acl", publicRead ? "public-read" : "private"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            int slash = path.indexOf('/', 1);
            String bucket = path.substring(1, slash);
            String key = path.substring(slash + 1);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            int status;
            byte[] out = new byte[0];
            Map<String, String> headers = new LinkedHashMap<>();
            synchronized (store) {
                Map<String, Object> obj = (Map<String, Object>) store.map("ossObjects").get(bucket + "/" + key);
                // A public-read object is read without a signature.
                boolean open = obj != null && "public-read".equals(obj.get("acl")) && (method.equals("GET") || method.equals("HEAD"));
                String denied = open ? null : authorize(ex, method, bucket, key, query);
                if (denied != null) {
                    status = 403;
                    out = error(denied, key);
                } else if (method.equals("PUT")) {
                    String etag = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(body)).toUpperCase(Locale.ROOT);
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    store.map("ossObjects").put(bucket + "/" + key, obj("data", Base64.getEncoder().encodeToString(body),
                            "etag", etag, "type", type == null ? "application/octet-stream" : type,
                            "time", System.currentTimeMillis()));
                    store.save();
                    headers.put("ETag", "\"" + etag + "\"");
                    status = 200;
                } else if (obj == null) {
                    // A DELETE of a key that holds no object also ends here with 404 NoSuchKey,
                    // unlike OSS, which answers 204 when the object to delete does not exist.
                    status = 404;
                    out = error("NoSuchKey", key);
                } else if (method.equals("DELETE")) {
                    store.map("ossObjects").remove(bucket + "/" + key);
                    store.save();
                    status = 204;
                } else {
                    // The whole object is always sent, because a Range header is ignored here,
                    // unlike OSS, which answers a range request with 206 and only the asked bytes.
                    out = Base64.getDecoder().decode((String) obj.get("data"));
                    headers.put("ETag", "\"" + obj.get("etag") + "\"");
                    headers.put("Content-Type", (String) obj.get("type"));
                    status = 200;
                }
            }
            StubServer.log("OSS " + method + " /" + bucket + "/" + key + " -> " + status);
            headers.put("x-oss-request-id", random(12));
            for (Map.Entry<String, String> h : headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            if (status == 403 || status == 404) ex.getResponseHeaders().set("Content-Type", "application/xml");
            boolean noBody = method.equals("HEAD") || status == 204;
            ex.sendResponseHeaders(status, noBody ? -1 : (out.length == 0 ? -1 : out.length));
            if (!noBody && out.length > 0) {
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(method.equals("HEAD") ? new byte[0] : out);
                }
            }
        } catch (Exception e) {
            StubServer.log("OSS error: " + e);
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** Null when the request is signed by a live temporary key, else the OSS error code. */
    private String authorize(HttpExchange ex, String method, String bucket, String key, Map<String, String> query) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String id, signature, token, toSign;
        // Only /bucket/key is signed and stored, unlike OSS, which adds subresources such as acl,
        // uploads, partNumber or uploadId to the signed resource; such query parameters are
        // otherwise ignored, so a PUT that carries them stores its body as the whole object.
        String resource = "/" + bucket + "/" + key;
        if (auth != null && auth.startsWith("OSS ")) {
            id = auth.substring(4, auth.lastIndexOf(':'));
            signature = auth.substring(auth.lastIndexOf(':') + 1);
            token = header(ex, "x-oss-security-token");
            List<String> ossHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                String name = h.getKey().toLowerCase(Locale.ROOT);
                if (name.startsWith("x-oss-")) ossHeaders.add(name + ":" + h.getValue().get(0).trim() + "\n");
            }
            ossHeaders.sort(null);
            // Date and Content-MD5 are only part of the signed string here, unlike OSS, which
            // refuses a Date too far from its clock and a Content-MD5 that does not match the
            // body.
            toSign = method + "\n" + header(ex, "Content-MD5") + "\n" + header(ex, "Content-Type") + "\n"
                    + header(ex, "Date") + "\n" + String.join("", ossHeaders) + resource;
        } else if (query.containsKey("OSSAccessKeyId")) {
            id = query.get("OSSAccessKeyId");
            signature = query.getOrDefault("Signature", "");
            token = query.getOrDefault("security-token", "");
            if (Long.parseLong(query.getOrDefault("Expires", "0")) * 1000 < System.currentTimeMillis()) return "AccessDenied";
            toSign = method + "\n\n\n" + query.get("Expires") + "\n" + resource
                    + (token.isEmpty() ? "" : "?security-token=" + token);
        } else {
            return "AccessDenied";
        }
        for (Map<String, Object> k : store.list("ossKeys")) {
            if (!id.equals(k.get("id"))) continue;
            if (num(k, "expires") < System.currentTimeMillis() || !token.equals(k.get("token"))) return "InvalidAccessKeyId";
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(((String) k.get("secret")).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(signature)) {
                StubServer.log("OSS signature mismatch for " + toSign.replace("\n", "\\n"));
                return "SignatureDoesNotMatch";
            }
            return null;
        }
        return "InvalidAccessKeyId";
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] error(String code, String key) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + random(12) + "</RequestId><Key>" + key + "</Key></Error>")
                .getBytes(StandardCharsets.UTF_8);
    }
}
