// Stand-in for the app's backend: a camera's moments ("marvellous" records) listed by day for the
// album and moment screens, liked, and deleted from the album and moment viewers; the album's header picture.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Json.obj;
import static stubserver.ShellApi.intOr;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Only the owner of the camera may delete its moments; babyIds is the comma-separated list of the
 * moments' ids. Ids the store does not hold are skipped.
 */
final class MomentApi {
    private final StubServer server;
    private final Store store;

    MomentApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("event/marvellous/deleteLists", StubServer.TOKEN, this::delete);
        server.route("event/marvellous/v2/deleteLists", StubServer.TOKEN, this::delete);
        server.route("event/marvellous/v2/getMarvellousInfo", StubServer.SHARED, this::byDay);
        server.route("event/marvellous/v4/getMarvellousInfo", StubServer.SHARED, this::byDay);
        server.route("event/marvellous/v5/getMarvellousInfo", StubServer.SHARED, this::byDay);
        server.route("event/pic/like", StubServer.TOKEN, this::like);
        server.route("event/timeAlbumPic/createTimeAlbumPic", StubServer.TOKEN, this::setAlbumPicture);
        server.route("event/timeAlbumPic/getTimeAlbumPicCache", StubServer.TOKEN, this::albumPicture);
    }

    /** The album's header picture (picLink, an OSS object name) the caller chose; "" before any. */
    private Map<String, Object> albumPicture(StubServer.Req r) {
        Object link = store.map("albumPictures").get(r.userId());
        return ok(obj("picLink", link == null ? "" : link));
    }

    private Map<String, Object> setAlbumPicture(StubServer.Req r) {
        if (r.p("picLink").isEmpty()) return fail(100101, "parameter check failed");
        store.map("albumPictures").put(r.userId(), r.p("picLink"));
        return ok(obj("picLink", r.p("picLink")));
    }

    /**
     * One page (pageNum from 1, pageSize days, 7 when not a number) of the camera's moments grouped by
     * day, newest day first, for its owner and the accounts it is shared with; dataType "0" keeps the
     * pictures, "1" the videos; time ("yyyy-MM") keeps that month.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> byDay(StubServer.Req r) {
        boolean allowed = false;
        for (Map<String, Object> d : store.list("devices")) {
            if (r.p("deviceId").equals(d.get("deviceId")) && (r.userId().equals(d.get("ownerUserId"))
                    || ((List<Object>) d.get("sharedTo")).contains(r.userId()))) allowed = true;
        }
        if (!allowed) return fail(500102, "illegal request");
        TreeMap<String, List<Object>> days = new TreeMap<>(Collections.reverseOrder());
        for (Map<String, Object> m : store.list("marvellous")) {
            if (!r.p("deviceId").equals(m.get("deviceId"))) continue;
            boolean video = !String.valueOf(m.getOrDefault("video", "")).isEmpty();
            if (r.p("dataType").equals("0") && video || r.p("dataType").equals("1") && !video) continue;
            String date = String.valueOf(m.get("date"));
            if (date.startsWith(r.p("time"))) days.computeIfAbsent(date, k -> new ArrayList<>()).add(m);
        }
        int page = Math.max(1, intOr(r.p("pageNum"), 1));
        int size = Math.max(1, intOr(r.p("pageSize"), 7));
        List<Object> data = new ArrayList<>();
        int k = 0;
        for (Map.Entry<String, List<Object>> e : days.entrySet()) {
            if (k >= (page - 1) * size && k < page * size) data.add(obj("date", e.getKey(), "title", "", "info", e.getValue()));
            k++;
        }
        return ok(obj("data", data));
    }

    /** Likes (status "1") or unlikes ("2") a moment of a camera the caller owns or shares; liked ones go to the time diary. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> like(StubServer.Req r) {
        if (r.p("babyId").isEmpty() || !r.p("status").matches("[12]")) return fail(100101, "parameter check failed");
        boolean allowed = false;
        for (Map<String, Object> d : store.list("devices")) {
            if (r.p("deviceId").equals(d.get("deviceId")) && (r.userId().equals(d.get("ownerUserId"))
                    || ((List<Object>) d.get("sharedTo")).contains(r.userId()))) allowed = true;
        }
        if (!allowed) return fail(500102, "illegal request");
        for (Map<String, Object> m : store.list("marvellous")) {
            if (r.p("deviceId").equals(m.get("deviceId")) && r.p("babyId").equals(String.valueOf(m.get("babyId")))) {
                m.put("status", r.p("status"));
                m.put("like", r.p("status").equals("1"));
                return ok(null);
            }
        }
        return fail(100102, "no such moment");
    }

    private Map<String, Object> delete(StubServer.Req r) {
        if (r.p("deviceId").isEmpty() || r.p("babyIds").isEmpty()) return fail(100101, "parameter check failed");
        boolean owner = false;
        for (Map<String, Object> d : store.list("devices")) {
            if (r.p("deviceId").equals(d.get("deviceId")) && r.userId().equals(d.get("ownerUserId"))) owner = true;
        }
        if (!owner) return fail(500102, "illegal request");
        List<String> ids = Arrays.asList(r.p("babyIds").split(","));
        store.list("marvellous").removeIf(m -> r.p("deviceId").equals(m.get("deviceId")) && ids.contains(String.valueOf(m.get("babyId"))));
        return ok(null);
    }
}
