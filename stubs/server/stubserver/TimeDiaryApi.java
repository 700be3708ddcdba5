// Stand-in for the app's backend: time capsules (order/warm/*), a warm video or picture made from a
// baby's liked pictures at a milestone, kept for the user and the accounts a device is shared with.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * A capsule belongs to userId (the account whose baby it is: the maker itself, or the owner who
 * shared a device with the maker) and was made by createId; warmVO says whether it is a "video" or a
 * "pic" capsule and type which milestone (0, 1, 6, 12). The owner, the maker and the accounts the
 * owner shares a device with may see it; only the owner and the maker may delete it.
 */
@SuppressWarnings("unchecked")
final class TimeDiaryApi {
    private final StubServer server;
    private final Store store;

    TimeDiaryApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("order/warm/saveWarmVideo", StubServer.TOKEN, this::save);
        server.route("order/warm/findWarmVideo", StubServer.TOKEN, this::find);
        server.route("order/warm/findHistoryVideo", StubServer.TOKEN, this::history);
        server.route("order/warm/delWarmVideoById", StubServer.TOKEN, this::delete);
        server.route("event/pic/v2/getUserLikeData", StubServer.TOKEN, this::likedByDay);
        server.route("event/pic/getLikeTimeData", StubServer.TOKEN, this::likedSince);
    }

    /** The caller's liked moments ("marvellous" with like), oldest first; only the caller's own. */
    private List<Map<String, Object>> liked(StubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (!r.p("userId").isEmpty() && !r.userId().equals(r.p("userId"))) return out;
        for (Map<String, Object> m : store.list("marvellous")) {
            if (r.userId().equals(m.get("userId")) && Boolean.TRUE.equals(m.get("like"))) out.add(m);
        }
        return out;
    }

    /** One page (pageNum from 1, pageSize days) of the liked moments grouped by day, newest day first; time "yyyy" or "yyyy-MM" keeps those days only. */
    private Map<String, Object> likedByDay(StubServer.Req r) {
        java.util.TreeMap<String, List<Object>> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Map<String, Object> m : liked(r)) {
            String date = String.valueOf(m.get("date"));
            if (date.startsWith(r.p("time"))) days.computeIfAbsent(date, d -> new ArrayList<>()).add(m);
        }
        int num = Math.max(1, parse(r.p("pageNum"), 1));
        int size = Math.max(1, parse(r.p("pageSize"), 2));
        List<Object> data = new ArrayList<>();
        int k = 0;
        for (Map.Entry<String, List<Object>> e : days.entrySet()) {
            if (k >= (num - 1) * size && k < num * size) data.add(obj("date", e.getKey(), "info", e.getValue(), "title", ""));
            k++;
        }
        return ok(obj("data", data));
    }

    /** The liked pictures (not videos) from startTime ("yyyy-MM-dd", the baby's birthday) on, as material for a milestone capsule (dataType: 0, 1, 6, 12). */
    private Map<String, Object> likedSince(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : liked(r)) {
            if (String.valueOf(m.get("date")).compareTo(r.p("startTime")) < 0) continue;
            if (!String.valueOf(m.getOrDefault("video", "")).isEmpty()) continue;
            out.add(obj("img", m.get("img"), "secretName", m.get("secretName"), "deviceId", m.get("deviceId"),
                    "marvellousTime", m.get("marvellousTime")));
        }
        return ok(out);
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Whether owner shares one of their devices with user (or is user). */
    private boolean sharesWith(String owner, String user) {
        if (owner.equals(user)) return true;
        for (Map<String, Object> d : store.list("devices")) {
            if (owner.equals(d.get("ownerUserId"))
                    && ((List<Object>) d.getOrDefault("sharedTo", new ArrayList<>())).contains(user)) return true;
        }
        return false;
    }

    private static String kind(StubServer.Req r) {
        return "pic".equals(r.p("warmVO")) ? "pic" : "video";
    }

    /** The caller makes a capsule for itself or for the first listed owner who shares a device with it. */
    private Map<String, Object> save(StubServer.Req r) {
        if (!r.userId().equals(r.p("createId"))) return fail(500102, "illegal request");
        String owner = r.p("userIds").split(",")[0].trim();
        if (owner.isEmpty()) owner = r.userId();
        if (!sharesWith(owner, r.userId())) return fail(500102, "illegal request");
        String kind = kind(r);
        String media = r.p(kind);
        if (media.isEmpty()) return fail(100101, "parameter check failed");
        int type;
        try {
            type = Integer.parseInt(r.p("type"));
        } catch (NumberFormatException e) {
            return fail(100101, "parameter check failed");
        }
        String warmId = String.valueOf(store.nextId());
        // A picture capsule is named by warmPicId, a video by warmId.
        store.list("warms").add(obj(kind.equals("pic") ? "warmPicId" : "warmId", warmId, "userId", owner, "createId", r.userId(), "type", type,
                "warmVO", kind, kind, media, "cover", r.p("cover"),
                "createTime", r.p("createTime").isEmpty() ? StubServer.time(System.currentTimeMillis()) : r.p("createTime")));
        return ok(warmId);
    }

    /** The capsules of one kind of the listed owners that the caller may see, newest first. */
    private Map<String, Object> find(StubServer.Req r) {
        List<String> owners = Arrays.asList(r.p("userIds").split(","));
        String kind = kind(r);
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> all = store.list("warms");
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> w = all.get(i);
            String owner = (String) w.get("userId");
            if (!kind.equals(w.get("warmVO")) || !owners.contains(owner)) continue;
            if (r.userId().equals(w.get("createId")) || sharesWith(owner, r.userId())) out.add(w);
        }
        return ok(out);
    }

    /** The capsules of one kind and milestone the caller has made, newest first. */
    private Map<String, Object> history(StubServer.Req r) {
        if (!r.userId().equals(r.p("createId"))) return fail(500102, "illegal request");
        String kind = kind(r);
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> all = store.list("warms");
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> w = all.get(i);
            if (kind.equals(w.get("warmVO")) && r.userId().equals(w.get("createId"))
                    && r.p("type").equals(String.valueOf(w.get("type")))) out.add(w);
        }
        return ok(out);
    }

    /** Deletes one capsule of the given kind; only its owner or maker may. */
    private Map<String, Object> delete(StubServer.Req r) {
        List<Map<String, Object>> all = store.list("warms");
        for (int i = 0; i < all.size(); i++) {
            Map<String, Object> w = all.get(i);
            Object id = w.get("pic".equals(w.get("warmVO")) ? "warmPicId" : "warmId");
            if (!r.p("warmId").equals(id) || !kind(r).equals(w.get("warmVO"))) continue;
            if (!r.userId().equals(w.get("userId")) && !r.userId().equals(w.get("createId"))) {
                return fail(500102, "illegal request");
            }
            all.remove(i);
            return ok(null);
        }
        return fail(100101, "parameter check failed");
    }
}
