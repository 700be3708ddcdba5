// Stand-in for the app's backend: the Tencent IoT (XP2P) camera side: a camera's P2P connection
// info (getScP2pInfo), as the device's reported properties.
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
