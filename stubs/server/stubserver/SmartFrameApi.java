// Stand-in for the app's backend: the photo frame's pictures (ota/ota/screen/*): the pictures an
// account uploaded for a frame, their order, and the one the frame shows now.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * A picture belongs to one frame (deviceId); the frame's owner and the accounts it is shared with
 * may list, upload, choose and remove its pictures. At most one picture of a frame has isShow 1.
 */
@SuppressWarnings("unchecked")
final class SmartFrameApi {
    private final StubServer server;
    private final Store store;

    SmartFrameApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("ota/ota/screen/uploadImgs", StubServer.TOKEN, this::upload);
        server.route("ota/ota/screen/getImgs", StubServer.TOKEN, this::list);
        server.route("ota/ota/screen/choseImg", StubServer.TOKEN, this::choose);
        server.route("ota/ota/screen/removeImg", StubServer.TOKEN, this::remove);
    }

    private boolean viewer(StubServer.Req r, String deviceId) {
        Map<String, Object> d = DeviceShareApi.device(store, deviceId);
        return d != null && (r.userId().equals(d.get("ownerUserId"))
                || ((List<Object>) d.getOrDefault("sharedTo", new ArrayList<>())).contains(r.userId()));
    }

    private List<Map<String, Object>> pictures(String deviceId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.list("framePictures")) if (deviceId.equals(p.get("deviceId"))) out.add(p);
        out.sort((a, b) -> Integer.compare(((Number) a.get("sort")).intValue(), ((Number) b.get("sort")).intValue()));
        return out;
    }

    /** The body is a JSON array of {deviceId, fileMd5, txtUrl, isChoose, ratio, ...}; each becomes a picture at the end of its frame's list. */
    private Map<String, Object> upload(StubServer.Req r) {
        Object parsed = Json.parse(r.p("body").isEmpty() ? "[]" : r.p("body"));
        if (!(parsed instanceof List) || ((List<Object>) parsed).isEmpty()) return fail(100101, "parameter check failed");
        for (Object o : (List<Object>) parsed) {
            Map<String, Object> u = (Map<String, Object>) o;
            String deviceId = String.valueOf(u.get("deviceId"));
            if (!viewer(r, deviceId) || String.valueOf(u.getOrDefault("txtUrl", "")).isEmpty()) return fail(500102, "illegal request");
        }
        for (Object o : (List<Object>) parsed) {
            Map<String, Object> u = (Map<String, Object>) o;
            String deviceId = String.valueOf(u.get("deviceId"));
            Object ratio = u.get("ratio");
            store.list("framePictures").add(obj("id", String.valueOf(store.nextId()), "deviceId", deviceId,
                    "img", u.get("txtUrl"), "fileMd5", u.get("fileMd5"), "sort", pictures(deviceId).size() + 1,
                    "rotate", ratio instanceof Number ? ((Number) ratio).intValue() : 0,
                    "pick", u.get("isChoose") instanceof Number ? ((Number) u.get("isChoose")).intValue() : 0,
                    "isShow", 0, "uploadTime", StubServer.time(System.currentTimeMillis())));
        }
        return ok(null);
    }

    /** The frame's pictures in their order. */
    private Map<String, Object> list(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        return ok(new ArrayList<Object>(pictures(r.p("deviceId"))));
    }

    /** Makes picture id the one the frame shows (isShow 1), every other picture of the frame 0. */
    private Map<String, Object> choose(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        List<Map<String, Object>> pics = pictures(r.p("deviceId"));
        boolean found = false;
        for (Map<String, Object> p : pics) found |= r.p("id").equals(p.get("id"));
        if (!found) return fail(100101, "no such picture");
        for (Map<String, Object> p : pics) p.put("isShow", r.p("id").equals(p.get("id")) ? 1 : 0);
        return ok(null);
    }

    private Map<String, Object> remove(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        boolean removed = store.list("framePictures").removeIf(p -> r.p("deviceId").equals(p.get("deviceId")) && r.p("id").equals(p.get("id")));
        return removed ? ok(null) : fail(100101, "no such picture");
    }
}
