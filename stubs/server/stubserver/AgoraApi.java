// Stand-in for the app's backend: the Agora camera side (device types 336/337/338): a device's RTC
// app id and licence, channel join info (initAgora) and token renewal; the camera's own licence.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Each Agora camera gets, on first use, an RTC app id (this machine's RTC stand-in's), a licence
 * (the key its commands are scrambled with), one channel and the RTC uid it joins as (10001 for
 * the first camera, as the RTC stand-in's camera does by default, then 10002, ...). Each user gets
 * one RTC uid (20001, ...). initAgora hands a viewer (owner or shared user) the channel, both uids
 * and a fresh token, valid {@link #TOKEN_MILLIS}; get/rtc/token renews the token of a channel the
 * user may view. Tokens travel encrypted the way the app reads them: AES/CBC/PKCS5 with the
 * stand-in Agora AES key (stubs/native/stub_keys.h), Base64 twice. The camera in a channel (the RTC
 * stand-in's, stubs/libs io.agora.rtc2) asks for its licence, its device id and RTC uid by the channel (device/getLicense).
 */
@SuppressWarnings("unchecked")
final class AgoraApi {
    static final long TOKEN_MILLIS = 24L * 3600 * 1000;
    static final String RTC_APP_ID = "stub-rtc-app-id";
    static final String AGORA_AES_KEY = "StubAgoraAesKey1";
    static final String AGORA_AES_IV = "16-Bytes--String";
    static final int FIRST_DEVICE_UID = 10001;
    static final int FIRST_USER_UID = 20001;

    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AgoraApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("aibind/agora/bind/getAgroDeviceByUserId", StubServer.TOKEN, this::deviceInfo);
        server.route("aibind/agora/bind/initAgora", StubServer.TOKEN, this::initAgora);
        server.route("aibind/agora/get/rtc/token", StubServer.TOKEN, this::renewToken);
        server.route("aibind/agora/device/getLicense", StubServer.ENTRY, this::deviceLicense);
    }

    /** The camera's side: the camera in a channel asks for the licence issued with it (and learns its device id and RTC uid). */
    private Map<String, Object> deviceLicense(StubServer.Req r) {
        for (Map<String, Object> d : store.list("devices")) {
            if (!r.p("channelName").isEmpty() && r.p("channelName").equals(d.get("channelName"))) {
                return ok(obj("license", d.get("license"), "deviceId", d.get("deviceId"), "deviceRtcUid", d.get("deviceRtcUid")));
            }
        }
        return fail(500102, "illegal request");
    }

    /** The Agora camera with this id that the request's user owns or has been shared, else null. */
    private Map<String, Object> viewable(StubServer.Req r, String deviceId) {
        for (Map<String, Object> d : store.list("devices")) {
            if (!deviceId.equals(d.get("deviceId"))) continue;
            int type = ((Number) d.get("deviceType")).intValue();
            if (type != 336 && type != 337 && type != 338) return null;
            boolean own = r.userId().equals(d.get("ownerUserId"));
            return own || ((List<Object>) d.get("sharedTo")).contains(r.userId()) ? d : null;
        }
        return null;
    }

    /** Gives the device its licence, channel, its salt and RTC uid the first time it is asked for (or listed). */
    static void provision(Store store, Map<String, Object> d) {
        if (d.get("license") != null) return;
        d.put("license", hex(new SecureRandom(), 16));
        d.put("channelName", "ch" + hex(new SecureRandom(), 8));
        // The channel's encryption salt ("t" of initAgora): RtcManager.joinChannel decodes 32 bytes of it.
        byte[] salt = new byte[32];
        new SecureRandom().nextBytes(salt);
        d.put("encryptionSalt", Base64.getEncoder().encodeToString(salt));
        Map<String, Object> counters = store.map("agoraUids");
        int next = counters.get("device") == null ? FIRST_DEVICE_UID : ((Number) counters.get("device")).intValue() + 1;
        counters.put("device", next);
        d.put("deviceRtcUid", next);
    }

    private int userRtcUid(String userId) {
        Map<String, Object> users = store.map("agoraUserUids");
        Object uid = users.get(userId);
        if (uid == null) {
            Map<String, Object> counters = store.map("agoraUids");
            int next = counters.get("user") == null ? FIRST_USER_UID : ((Number) counters.get("user")).intValue() + 1;
            counters.put("user", next);
            users.put(userId, next);
            uid = next;
        }
        return ((Number) uid).intValue();
    }

    /** The RTC app id and licence of a camera the user may view. */
    private Map<String, Object> deviceInfo(StubServer.Req r) {
        Map<String, Object> d = viewable(r, r.p("deviceId"));
        if (d == null) return fail(500102, "illegal request");
        provision(store, d);
        return ok(obj("appId", RTC_APP_ID, "license", d.get("license")));
    }

    /** Channel, uids and a new token for viewing the camera (deviceId; appId must be the camera's). */
    private Map<String, Object> initAgora(StubServer.Req r) throws Exception {
        Map<String, Object> d = viewable(r, r.p("deviceId"));
        if (d == null) return fail(500102, "illegal request");
        if (!RTC_APP_ID.equals(r.p("appId"))) return fail(100101, "parameter check failed");
        provision(store, d);
        String channel = (String) d.get("channelName");
        return ok(obj("channelName", channel, "deviceRtcUid", d.get("deviceRtcUid"),
                "userRtcUid", userRtcUid(r.userId()), "rtcToken", encrypt(issueToken(r.userId(), channel)),
                "rtmToken", "", "t", d.get("encryptionSalt")));
    }

    /** A new token for a channel of a camera the user (uId) may view. */
    private Map<String, Object> renewToken(StubServer.Req r) throws Exception {
        if (!r.p("uId").equals(r.userId()) || !RTC_APP_ID.equals(r.p("appId"))) return fail(500102, "illegal request");
        for (Map<String, Object> d : store.list("devices")) {
            if (r.p("channelName").equals(d.get("channelName")) && viewable(r, (String) d.get("deviceId")) != null) {
                return ok(encrypt(issueToken(r.userId(), r.p("channelName"))));
            }
        }
        return fail(500102, "illegal request");
    }

    private String issueToken(String userId, String channel) {
        String token = "rtc" + hex(16);
        long now = System.currentTimeMillis();
        store.map("rtcTokens").entrySet().removeIf(e -> ((Number) ((Map<String, Object>) e.getValue()).get("expires")).longValue() < now);
        store.map("rtcTokens").put(token, obj("userId", userId, "channelName", channel, "expires", now + TOKEN_MILLIS));
        return token;
    }

    private String hex(int bytes) {
        return hex(random, bytes);
    }

    private static String hex(SecureRandom random, int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AGORA_AES_KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(AGORA_AES_IV.getBytes(StandardCharsets.UTF_8)));
        String once = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(once.getBytes(StandardCharsets.UTF_8));
    }
}
