// Stand-in for the app's backend: the photo frame's pictures (ota/ota/screen/*): the pictures an
// account uploaded for a frame, their order, the one the frame shows now, the frame's library of
// every picture uploaded for it, voice messages; the frame's settings and unbinding
// (aibind/hmzh/bind/*) and the liked camera pictures the frame can show (event/pic/v4).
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
        server.route("ota/ota/screen/updateImgSort", StubServer.TOKEN, this::sort);
        server.route("ota/ota/screen/getLibraryImgs", StubServer.TOKEN, this::library);
        server.route("ota/ota/screen/saveSmallImg", StubServer.TOKEN, this::fromLibrary);
        server.route("ota/ota/screen/removeLibraryImg", StubServer.TOKEN, this::removeFromLibrary);
        server.route("ota/ota/screen/uploadVoice", StubServer.TOKEN, this::uploadVoice);
        server.route("ota/ota/screen/getVoiceByDeviceId", StubServer.TOKEN, this::voices);
        server.route("ota/ota/screen/removeVoice", StubServer.TOKEN, this::removeVoice);
        server.route("event/pic/v4/getUserLikeData", StubServer.TOKEN, this::liked);
        server.route("aibind/hmzh/bind/screen/deviceStatusSetting", StubServer.TOKEN, this::setStatus);
        server.route("aibind/hmzh/bind/screen/getDeviceStatus", StubServer.TOKEN, this::status);
        server.route("aibind/hmzh/bind/deviceBaseUnbind", StubServer.TOKEN, this::unbind);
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
            Map<String, Object> pic = obj("id", String.valueOf(store.nextId()), "deviceId", deviceId,
                    "img", u.get("txtUrl"), "fileMd5", u.get("fileMd5"), "sort", pictures(deviceId).size() + 1,
                    "rotate", ratio instanceof Number ? ((Number) ratio).intValue() : 0,
                    "pick", u.get("isChoose") instanceof Number ? ((Number) u.get("isChoose")).intValue() : 0,
                    "isShow", 0, "uploadTime", StubServer.time(System.currentTimeMillis()));
            store.list("framePictures").add(pic);
            Map<String, Object> kept = new java.util.LinkedHashMap<>(pic);
            kept.put("id", String.valueOf(store.nextId()));
            store.list("frameLibrary").add(kept);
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

    private static List<Object> body(StubServer.Req r) {
        Object parsed = Json.parse(r.p("body").isEmpty() ? "[]" : r.p("body"));
        return parsed instanceof List ? (List<Object>) parsed : new ArrayList<>();
    }

    private static int intOf(Object o, int def) {
        try {
            return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The body is a JSON array of {id, sort, deviceId}: each picture of the frame takes its new place. */
    private Map<String, Object> sort(StubServer.Req r) {
        List<Object> rows = body(r);
        if (rows.isEmpty()) return fail(100101, "parameter check failed");
        for (Object o : rows) {
            if (!viewer(r, String.valueOf(((Map<String, Object>) o).get("deviceId")))) return fail(500102, "illegal request");
        }
        for (Object o : rows) {
            Map<String, Object> u = (Map<String, Object>) o;
            for (Map<String, Object> p : pictures(String.valueOf(u.get("deviceId")))) {
                if (String.valueOf(u.get("id")).equals(p.get("id"))) p.put("sort", intOf(u.get("sort"), 0));
            }
        }
        return ok(null);
    }

    /** One page (pageNum from 1) of the frame's library, newest first: {rows, total}. */
    private Map<String, Object> library(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : store.list("frameLibrary")) if (r.p("deviceId").equals(p.get("deviceId"))) all.add(0, p);
        int num = Math.max(1, intOf(r.p("pageNum"), 1));
        int size = Math.max(1, intOf(r.p("pageSize"), 20));
        List<Object> rows = new ArrayList<>(all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size)));
        return ok(obj("rows", rows, "total", all.size()));
    }

    /**
     * The body is a JSON array of {deviceId, id, sort}: the frame's whole new list. An id is a picture already on
     * the frame (it takes its new place) or a library picture (it goes on the frame at sort); pictures left out leave it.
     */
    private Map<String, Object> fromLibrary(StubServer.Req r) {
        List<Object> rows = body(r);
        if (rows.isEmpty()) return fail(100101, "parameter check failed");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object o : rows) {
            Map<String, Object> u = (Map<String, Object>) o;
            String deviceId = String.valueOf(u.get("deviceId"));
            if (!viewer(r, deviceId)) return fail(500102, "illegal request");
            Map<String, Object> pic = null;
            for (Map<String, Object> p : pictures(deviceId)) if (String.valueOf(u.get("id")).equals(p.get("id"))) pic = p;
            if (pic == null) {
                for (Map<String, Object> p : store.list("frameLibrary")) {
                    if (deviceId.equals(p.get("deviceId")) && String.valueOf(u.get("id")).equals(p.get("id"))) {
                        p.put("pick", 1);
                        pic = new java.util.LinkedHashMap<>(p);
                        pic.put("id", String.valueOf(store.nextId()));
                        pic.put("isShow", 0);
                    }
                }
            }
            if (pic == null) return fail(100101, "no such picture");
            found.add(pic);
        }
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> pic = found.get(i);
            pic.put("sort", intOf(((Map<String, Object>) rows.get(i)).get("sort"), i + 1));
        }
        store.list("framePictures").removeIf(p -> found.stream().anyMatch(f -> f.get("deviceId").equals(p.get("deviceId")))
                && found.stream().noneMatch(f -> f == p));
        for (Map<String, Object> pic : found) if (!store.list("framePictures").contains(pic)) store.list("framePictures").add(pic);
        return ok(null);
    }

    private Map<String, Object> removeFromLibrary(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        boolean removed = store.list("frameLibrary").removeIf(p -> r.p("deviceId").equals(p.get("deviceId")) && r.p("id").equals(p.get("id")));
        return removed ? ok(null) : fail(100101, "no such picture");
    }

    /** A voice message (its stored file url, md5 and duration in seconds) for the frame to play. */
    private Map<String, Object> uploadVoice(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        if (r.p("voice").isEmpty()) return fail(100101, "parameter check failed");
        store.list("frameVoices").add(obj("id", String.valueOf(store.nextId()), "deviceId", r.p("deviceId"),
                "voice", r.p("voice"), "fileMd5", r.p("fileMd5"), "duration", intOf(r.p("duration"), 0),
                "type", r.p("type"), "uploadTime", StubServer.time(System.currentTimeMillis()), "status", "0",
                "userId", r.userId()));
        return ok(null);
    }

    /** The frame's voice messages, newest first. */
    private Map<String, Object> voices(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : store.list("frameVoices")) if (r.p("deviceId").equals(v.get("deviceId"))) out.add(0, v);
        return ok(out);
    }

    private Map<String, Object> removeVoice(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        boolean removed = store.list("frameVoices").removeIf(v -> r.p("deviceId").equals(v.get("deviceId")) && r.p("id").equals(v.get("id")));
        return removed ? ok(null) : fail(100101, "no such voice");
    }

    /** One page (pageNum from 1, pageSize) of the caller's liked camera pictures, newest first: {data, total}. */
    private Map<String, Object> liked(StubServer.Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> m : store.list("marvellous")) {
            if (!r.userId().equals(m.get("userId")) || !Boolean.TRUE.equals(m.get("like"))) continue;
            if ("0".equals(r.p("dataType")) && !String.valueOf(m.getOrDefault("video", "")).isEmpty()) continue;
            all.add(0, m);
        }
        int num = Math.max(1, intOf(r.p("pageNum"), 1));
        int size = Math.max(1, intOf(r.p("pageSize"), 10));
        List<Object> page = new ArrayList<>(all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size)));
        return ok(obj("data", page, "total", all.size()));
    }

    /** The frame's settings (deviceAttributes, the JSON text the app keeps) as the owner or a viewer sets them. */
    private Map<String, Object> setStatus(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        DeviceShareApi.device(store, r.p("deviceId")).put("deviceAttributes", r.p("deviceAttributes"));
        return ok(null);
    }

    private Map<String, Object> status(StubServer.Req r) {
        if (!viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        Map<String, Object> d = DeviceShareApi.device(store, r.p("deviceId"));
        long bound;
        try {
            bound = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(d.get("bindTime"))).getTime();
        } catch (java.text.ParseException e) {
            bound = System.currentTimeMillis();
        }
        // bindTimeLast in epoch milliseconds, as the app reads it.
        return ok(obj("deviceId", d.get("deviceId"), "deviceAttributes", d.getOrDefault("deviceAttributes", "{}"),
                "bindTimeLast", String.valueOf(bound)));
    }

    /** The owner unbinds the frame (its pictures, library and voices go with it); a viewer leaves the share. */
    private Map<String, Object> unbind(StubServer.Req r) {
        Map<String, Object> d = DeviceShareApi.device(store, r.p("deviceId"));
        if (d == null || !viewer(r, r.p("deviceId"))) return fail(500102, "illegal request");
        if (r.userId().equals(d.get("ownerUserId"))) {
            store.list("devices").remove(d);
            for (String list : new String[]{"framePictures", "frameLibrary", "frameVoices"}) {
                store.list(list).removeIf(p -> r.p("deviceId").equals(p.get("deviceId")));
            }
        } else {
            ((List<Object>) d.getOrDefault("sharedTo", new ArrayList<>())).remove(r.userId());
        }
        return ok(null);
    }
}
