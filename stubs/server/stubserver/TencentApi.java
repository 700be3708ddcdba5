// Stand-in for the app's backend: the Tencent IoT (XP2P) camera side: a camera's P2P connection
// info (getScP2pInfo), as the device's reported properties; its online state, route and main
// settings; the events a camera reports and clearing them; the cameras' firmware releases (all models) and OTA results.
package stubserver;

import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * A Tencent camera is stored under the device id "productId/deviceName". Its XP2P info is made the
 * first time a viewer (owner or shared user) asks and kept with the device; the answer's data is
 * the device's reported properties as a JSON string, {"data":{"_sys_xp2p_info":{"value":...}}}.
 */
@SuppressWarnings("unchecked")
final class TencentApi {
    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    TencentApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("aibind/agora/bind/getScP2pInfo", StubServer.TOKEN, this::p2pInfo);
        server.route("bind/bind/getTencentDeviceStatus", StubServer.TOKEN, this::onlineStatus);
        server.route("aibind/agora/bind/getTencentDeviceByUserId", StubServer.TOKEN, this::pushDevice);
        server.route("ota/tencent/changeRotue", StubServer.TOKEN, this::changeRoute);
        server.route("aibind/agora/bind/mainGetSettings", StubServer.TOKEN, this::mainSettings);
        server.route("event/app/baby/resetEvent", StubServer.TOKEN, this::resetEvents);
        server.route("event/device/reportEvent", StubServer.ENTRY, this::reportEvent);
        server.route("ota/ota/app/getNewVersion", StubServer.TOKEN, r -> release(r, false));
        server.route("ota/ota/getOtaContent", StubServer.TOKEN, r -> release(r, true));
        server.route("ota/app/ota/v2/getLatestVersion", StubServer.TOKEN, this::betaRelease);
        server.route("ota/ota/getOtaIfSuccess", StubServer.TOKEN, this::otaResult);
        server.route("ota/device/getFirmware", StubServer.ENTRY, this::deviceFirmware);
        server.route("ota/device/reportOtaResult", StubServer.ENTRY, this::reportOtaResult);
    }

    /** The device the user owns or was shared, by id; null otherwise. */
    private Map<String, Object> viewed(StubServer.Req r, String deviceId) {
        for (Map<String, Object> d : store.list("devices")) {
            if (!deviceId.equals(d.get("deviceId"))) continue;
            boolean own = r.userId().equals(d.get("ownerUserId"));
            return own || ((List<Object>) d.get("sharedTo")).contains(r.userId()) ? d : null;
        }
        return null;
    }

    /**
     * The camera's online state as its JSON string, {"online":1}. The stand-in camera on the far
     * side of XP2P (stubs/libs com.tencent.xnet) is always on, so a bound camera is online.
     */
    private Map<String, Object> onlineStatus(StubServer.Req r) {
        Map<String, Object> d = viewed(r, r.p("productId") + "/" + r.p("deviceName"));
        if (d == null) return fail(500102, "illegal request");
        return ok(Json.write(obj("online", 1)));
    }

    /**
     * What a tapped push needs to open the camera (HomeFragment.onMessagePush): data 1 (the user
     * views it) and "attach", the camera's XP2P names and secret as a JSON string.
     */
    private Map<String, Object> pushDevice(StubServer.Req r) {
        String id = r.p("deviceId");
        Map<String, Object> d = viewed(r, id);
        if (d == null || !id.contains("/")) return fail(500102, "illegal request");
        Map<String, Object> reply = ok(1);
        reply.put("attach", Json.write(obj("p2pDeviceName", id.substring(id.indexOf('/') + 1),
                "deviceSecrect", d.getOrDefault("deviceSecrect", ""), "productId", id.substring(0, id.indexOf('/')))));
        return reply;
    }

    /** Keeps the relay route the app chose for the camera's XP2P connection. */
    private Map<String, Object> changeRoute(StubServer.Req r) {
        Map<String, Object> d = viewed(r, r.p("productId") + "/" + r.p("deviceName"));
        if (d == null || !r.p("routeId").matches("\\d+")) return fail(500102, "illegal request");
        d.put("routeId", r.p("routeId"));
        return ok(null);
    }

    /** The camera's main settings as a JSON string: its AI mode (0 until the camera reports one). */
    private Map<String, Object> mainSettings(StubServer.Req r) {
        Map<String, Object> d = viewed(r, r.p("deviceId"));
        if (d == null) return fail(500102, "illegal request");
        return ok(Json.write(obj("aiMode", ((Number) d.getOrDefault("aiMode", 0)).intValue())));
    }

    /** Clears every event the camera pushed (the camera's "reset events" in its settings); owner only. */
    private Map<String, Object> resetEvents(StubServer.Req r) {
        Map<String, Object> d = viewed(r, r.p("deviceId"));
        if (d == null || !r.userId().equals(d.get("ownerUserId"))) return fail(500102, "illegal request");
        store.list("babyEvents").removeIf(e -> r.p("deviceId").equals(e.get("deviceId")));
        return ok(null);
    }

    /**
     * The camera reports an event it saw (deviceId, its deviceType, eventType, eventTime
     * "yyyy-MM-dd HH:mm:ss" and eventName, the clip on its SD card "ID/SECONDS_TYPE"), as a bound
     * device with its own id and type, not with a user's session; its viewers' message lists show it.
     */
    private Map<String, Object> reportEvent(StubServer.Req r) {
        Map<String, Object> d = null;
        for (Map<String, Object> x : store.list("devices")) if (r.p("deviceId").equals(x.get("deviceId"))) d = x;
        if (d == null || !String.valueOf(d.get("deviceType")).equals(r.p("deviceType"))) return fail(500102, "illegal request");
        if (r.p("eventType").isEmpty() || !r.p("eventTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")
                || !r.p("eventName").matches("[^/]+/\\d+_.+")) return fail(100101, "parameter check failed");
        String id = String.valueOf(store.nextId());
        store.list("babyEvents").add(obj("eventId", id, "deviceId", d.get("deviceId"), "eventType", r.p("eventType"),
                "eventName", r.p("eventName"), "eventTime", r.p("eventTime"), "secretEventName", ""));
        return ok(obj("eventId", id));
    }

    /** The newest release published (StubServer.addFirmware) for a device type and hardware type 0. */
    private Map<String, Object> newest(int deviceType) {
        Map<String, Object> best = null;
        for (Map<String, Object> f : store.list("firmware")) {
            if (((Number) f.get("deviceType")).intValue() != deviceType || ((Number) f.get("hw")).intValue() != 0) continue;
            if (best == null || PrinterApi.compareVersions((String) f.get("version"), (String) best.get("version")) > 0) best = f;
        }
        return best;
    }

    /**
     * A camera release for the device type: its file name ("B30.12.zip", the version between the
     * first dot and ".zip"), or with content its notes too ({versionNum, content}).
     */
    private Map<String, Object> release(StubServer.Req r, boolean content) {
        if (!r.p("deviceType").matches("\\d+")) return fail(100101, "parameter check failed");
        Map<String, Object> f = newest(Integer.parseInt(r.p("deviceType")));
        // No release: not a success (the callers read a success's data as a release's file name).
        if (f == null) return StubServer.reply(0, "no new version", null);
        String file = fileName(f);
        return ok(content ? obj("versionNum", file, "content", f.get("content")) : file);
    }

    /** The beta release offered to this user for the beta channel's device type ({version, content}). */
    private Map<String, Object> betaRelease(StubServer.Req r) {
        if (!r.userId().equals(r.p("userId")) || !r.p("deviceType").matches("\\d+")) return fail(100101, "parameter check failed");
        Map<String, Object> f = newest(Integer.parseInt(r.p("deviceType")));
        if (f == null) return StubServer.reply(1, "no new version", null);
        return ok(obj("version", fileName(f), "content", f.get("content")));
    }

    /** The beta channel's device type of a camera type, as the apps ask for it (3030 for 30, 33, 34 and 37; 3131 for 31). */
    private static int betaChannel(int deviceType) {
        return deviceType == 33 || deviceType == 34 || deviceType == 37 ? 3030 : Integer.parseInt("" + deviceType + deviceType);
    }

    /**
     * A bound camera asks (by its id, no user session) for a release of its type: the one of the
     * given version (of its type or its beta channel), else with beta "1" its beta channel's newest,
     * else its type's newest; the answer names the camera's type and the release's file name.
     */
    private Map<String, Object> deviceFirmware(StubServer.Req r) {
        Map<String, Object> d = null;
        for (Map<String, Object> x : store.list("devices")) if (r.p("deviceId").equals(x.get("deviceId"))) d = x;
        if (d == null || !String.valueOf(d.get("deviceType")).matches("\\d+")) return fail(500102, "illegal request");
        int type = Integer.parseInt(String.valueOf(d.get("deviceType")));
        Map<String, Object> f = null;
        if (!r.p("version").isEmpty()) {
            for (Map<String, Object> x : store.list("firmware")) {
                int t = ((Number) x.get("deviceType")).intValue();
                if ((t == type || t == betaChannel(type)) && r.p("version").equals(x.get("version"))) f = x;
            }
        } else {
            f = newest("1".equals(r.p("beta")) ? betaChannel(type) : type);
        }
        if (f == null) return StubServer.reply(0, "no new version", null);
        return ok(obj("deviceType", type, "version", fileName(f), "url", f.get("url")));
    }

    /** A camera reports how its upgrade ended ("1" done, "0" failed); getOtaIfSuccess answers it. */
    private Map<String, Object> reportOtaResult(StubServer.Req r) {
        Map<String, Object> d = null;
        for (Map<String, Object> x : store.list("devices")) if (r.p("deviceId").equals(x.get("deviceId"))) d = x;
        if (d == null || !r.p("result").matches("[01]")) return fail(500102, "illegal request");
        d.put("otaResult", r.p("result"));
        return ok(null);
    }

    private static String fileName(Map<String, Object> f) {
        String url = (String) f.get("url");
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * How the camera's last upgrade ended, as the camera reported it: "1" done, "0" failed, "2"
     * while none is reported.
     */
    private Map<String, Object> otaResult(StubServer.Req r) {
        Map<String, Object> d = viewed(r, r.p("deviceId"));
        if (d == null) return fail(500102, "illegal request");
        return ok(String.valueOf(d.getOrDefault("otaResult", "2")));
    }

    private Map<String, Object> p2pInfo(StubServer.Req r) {
        String deviceId = r.p("productId") + "/" + r.p("deviceName");
        for (Map<String, Object> d : store.list("devices")) {
            if (!deviceId.equals(d.get("deviceId"))) continue;
            boolean own = r.userId().equals(d.get("ownerUserId"));
            if (!own && !((List<Object>) d.get("sharedTo")).contains(r.userId())) break;
            if (d.get("xp2pInfo") == null) d.put("xp2pInfo", "XP2P" + hex(24));
            Map<String, Object> props = obj("data", obj("_sys_xp2p_info", obj("value", d.get("xp2pInfo"))));
            return ok(Json.write(props));
        }
        return fail(500102, "illegal request");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
