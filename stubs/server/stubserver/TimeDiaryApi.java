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
