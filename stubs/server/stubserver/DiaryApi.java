// Stand-in for the app's backend: the feeding diary (order/feed/baby/* diary babies and their shares, order/memos/* records).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * A diary baby belongs to the user who made it. A record ("memo") belongs to one diary baby and
 * keeps the fields the record screens send (startTime "yyyy-MM-dd HH:mm"); it is listed with its
 * id as "mid".
 */
@SuppressWarnings("unchecked")
final class DiaryApi {
    private static final String[] FIELDS = {"type", "startTime", "endTime", "babyFood", "value", "leftDuration",
            "rightDuration", "shape", "diapersState", "shitColor", "shitSize", "temperature", "urinationColor",
            "height", "weight", "title", "img", "remarks"};

    private final StubServer server;
    private final Store store;

    DiaryApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("order/feed/baby/create", StubServer.TOKEN, this::createBaby);
        server.route("order/feed/baby/update", StubServer.TOKEN, this::updateBaby);
        server.route("order/feed/baby/delete", StubServer.TOKEN, this::deleteBaby);
        server.route("order/feed/baby/list", StubServer.TOKEN, this::listBabies);
        server.route("order/feed/baby/share", StubServer.TOKEN, this::share);
        server.route("order/feed/baby/shareManage", StubServer.TOKEN, this::shareManage);
        server.route("order/feed/baby/delShare", StubServer.TOKEN, this::delShare);
        server.route("bind/bind/getDeviceByUserId", StubServer.TOKEN, this::devices);
        server.route("order/memos/create/", StubServer.TOKEN, this::create);
        server.route("order/memos/update", StubServer.TOKEN, this::update);
        server.route("order/memos/delete", StubServer.TOKEN, this::delete);
        server.route("order/memos/getBabyDayDetail", StubServer.TOKEN, this::dayDetail);
        server.route("order/memos/feedingStatisticsDetail", StubServer.TOKEN, this::dayDetail);
        server.route("order/memos/feedingStatistics", StubServer.TOKEN, this::perDay);
        server.route("order/memos/babyActivity", StubServer.TOKEN, this::perDay);
    }

    private Map<String, Object> baby(StubServer.Req r, String id) {
        for (Map<String, Object> b : store.list("diaryBabies")) {
            if (id.equals(b.get("id")) && r.userId().equals(b.get("userId"))) return b;
        }
        return null;
    }

    /** A baby of the user or shared with the user: its records can be read and written. */
    private Map<String, Object> readable(StubServer.Req r, String id) {
        for (Map<String, Object> b : store.list("diaryBabies")) {
            if (!id.equals(b.get("id"))) continue;
            if (r.userId().equals(b.get("userId")) || shares(b).stream().anyMatch(s -> r.userId().equals(s.get("shareUserId")))) return b;
        }
        return null;
    }

    private static List<Map<String, Object>> shares(Map<String, Object> b) {
        return (List<Map<String, Object>>) b.computeIfAbsent("shares", k -> new ArrayList<>());
    }

    /** The user's own babies, then those shared with the user (shareUserId: the owner who shared it). */
    private Map<String, Object> listBabies(StubServer.Req r) {
        List<Object> own = new ArrayList<>();
        List<Object> shared = new ArrayList<>();
        for (Map<String, Object> b : store.list("diaryBabies")) {
            Map<String, Object> row = new java.util.LinkedHashMap<>(b);
            row.remove("shares");
            if (r.userId().equals(b.get("userId"))) {
                own.add(row);
            } else if (shares(b).stream().anyMatch(s -> r.userId().equals(s.get("shareUserId")))) {
                row.put("shareUserId", b.get("userId"));
                shared.add(row);
            }
        }
        own.addAll(shared);
        return ok(own);
    }

    /** The owner shares baby feedBabyId with the account of phone (not the owner, once). */
    private Map<String, Object> share(StubServer.Req r) {
        Map<String, Object> b = baby(r, r.p("feedBabyId"));
        if (b == null) return fail(500102, "illegal request");
        Map<String, Object> target = store.userByPhone(r.p("phone").trim());
        if (target == null) return fail(100104, "account does not exist");
        if (r.userId().equals(target.get("userId"))) return fail(100105, "cannot share with yourself");
        for (Map<String, Object> s : shares(b)) {
            if (target.get("userId").equals(s.get("shareUserId"))) return fail(100106, "already shared with this account");
        }
        shares(b).add(obj("shareUserId", target.get("userId"), "sharePhone", target.get("phone"),
                "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        return ok(null);
    }

    private Map<String, Object> shareManage(StubServer.Req r) {
        Map<String, Object> b = baby(r, r.p("feedBabyId"));
        if (b == null) return fail(500102, "illegal request");
        return ok(new ArrayList<>(shares(b)));
    }

    private Map<String, Object> delShare(StubServer.Req r) {
        Map<String, Object> b = baby(r, r.p("id"));
        if (b == null) return fail(500102, "illegal request");
        shares(b).removeIf(s -> r.p("shareUserId").equals(s.get("shareUserId")));
        return ok(null);
    }

    /** A nickname and a birth date (yyyy-MM-dd) are required; sex 1 is a boy, anything else a girl. */
    private Map<String, Object> createBaby(StubServer.Req r) {
        if (r.p("nickname").isEmpty() || !r.p("dateBirth").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return fail(100101, "parameter check failed");
        }
        Map<String, Object> b = obj("id", String.valueOf(store.nextId()), "userId", r.userId());
        fill(r, b);
        store.list("diaryBabies").add(b);
        return ok(b);
    }

    private Map<String, Object> updateBaby(StubServer.Req r) {
        Map<String, Object> b = baby(r, r.p("id"));
        if (b == null) return fail(500102, "illegal request");
        if (r.p("nickname").isEmpty() || !r.p("dateBirth").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return fail(100101, "parameter check failed");
        }
        fill(r, b);
        return ok(b);
    }

    private static void fill(StubServer.Req r, Map<String, Object> b) {
        b.put("nickname", r.p("nickname"));
        b.put("dateBirth", r.p("dateBirth"));
        b.put("sex", "1".equals(r.p("sex")) ? 1 : 2);
        b.put("deviceId", r.p("deviceId"));
        if (r.params.containsKey("img")) b.put("img", r.p("img"));
    }

    /** Deletes the baby and its records. */
    private Map<String, Object> deleteBaby(StubServer.Req r) {
        Map<String, Object> b = baby(r, r.p("id"));
        if (b == null) return fail(500102, "illegal request");
        store.list("diaryBabies").remove(b);
        store.list("memos").removeIf(m -> b.get("id").equals(m.get("babyId")));
        return ok(null);
    }

    /** The devices the user owns or was shared, for a diary baby's nursing machine. */
    private Map<String, Object> devices(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : store.list("devices")) {
            List<Object> shared = (List<Object>) d.getOrDefault("sharedTo", List.of());
            if (!r.userId().equals(d.get("ownerUserId")) && !shared.contains(r.userId())) continue;
            Map<String, Object> row = new java.util.LinkedHashMap<>(d);
            row.remove("sharedTo");
            out.add(row);
        }
        return ok(out);
    }

    /**
     * A record needs a baby of the user, a type and a start time; one sent without a start time (a parenting
     * diary entry) is dated when it arrives.
     */
    private Map<String, Object> create(StubServer.Req r) {
        if (readable(r, r.p("babyId")) == null) return fail(500102, "illegal request");
        String start = r.p("startTime").isEmpty() ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())
                : r.p("startTime");
        if (r.p("type").isEmpty() || !start.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
            return fail(100101, "parameter check failed");
        }
        Map<String, Object> m = obj("mid", String.valueOf(store.nextId()), "babyId", r.p("babyId"),
                "userId", r.userId(), "lastUpdateUserId", "");
        for (String f : FIELDS) m.put(f, r.p(f));
        m.put("startTime", start);
        store.list("memos").add(m);
        return ok(null);
    }

    /** Replaces the fields of record mId; fields left out of the request become empty. */
    private Map<String, Object> update(StubServer.Req r) {
        for (Map<String, Object> m : store.list("memos")) {
            if (!r.p("mId").equals(m.get("mid"))) continue;
            if (readable(r, (String) m.get("babyId")) == null) return fail(500102, "illegal request");
            String start = r.p("startTime").isEmpty() ? (String) m.get("startTime") : r.p("startTime");
            if (!start.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
                return fail(100101, "parameter check failed");
            }
            for (String f : FIELDS) if (!f.equals("type")) m.put(f, r.p(f));
            m.put("startTime", start);
            m.put("lastUpdateUserId", r.userId());
            return ok(null);
        }
        return fail(500102, "illegal request");
    }

    /** Deletes record mId of a baby the user may write to. */
    private Map<String, Object> delete(StubServer.Req r) {
        for (Map<String, Object> m : store.list("memos")) {
            if (!r.p("mId").equals(m.get("mid"))) continue;
            if (readable(r, (String) m.get("babyId")) == null) return fail(500102, "illegal request");
            store.list("memos").remove(m);
            return ok(null);
        }
        return fail(500102, "illegal request");
    }

    /** Whether record m is of the asked type; with no type the feeding paths take the three milk types, the others every type. */
    private static boolean ofType(StubServer.Req r, Map<String, Object> m) {
        if (!r.p("type").isEmpty()) return r.p("type").equals(m.get("type"));
        return !r.path.startsWith("order/memos/feeding") || MILK.contains((String) m.get("type"));
    }

    private static final List<String> MILK = List.of("Breastfeeding", "Bottlefeeding", "Powderedmilk");

    /**
     * One page (pageNum from 1, pageSize days) of the days on which the baby has records of the type,
     * newest day first: each day's date, record count and the sum of the records' numeric values.
     */
    private Map<String, Object> perDay(StubServer.Req r) {
        if (readable(r, r.p("babyId")) == null) return fail(500102, "illegal request");
        java.util.TreeMap<String, int[]> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Map<String, Object> m : store.list("memos")) {
            if (!r.p("babyId").equals(m.get("babyId")) || !ofType(r, m)) continue;
            int[] d = days.computeIfAbsent(((String) m.get("startTime")).substring(0, 10), k -> new int[2]);
            d[0]++;
            try {
                d[1] += (int) Math.round(Double.parseDouble((String) m.get("value")));
            } catch (NumberFormatException e) {
                // a record without an amount only counts
            }
        }
        int num = Math.max(1, parse(r.p("pageNum"), 1));
        int size = Math.max(1, parse(r.p("pageSize"), 14));
        List<Map<String, Object>> out = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, int[]> e : days.entrySet()) {
            if (i++ < (num - 1) * size) continue;
            if (out.size() == size) break;
            out.add(obj("time", e.getKey(), "number", e.getValue()[0], "value", e.getValue()[1]));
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

    /** The baby's records of one day (time yyyy-MM-dd), of one type when type is given, newest first. */
    private Map<String, Object> dayDetail(StubServer.Req r) {
        if (readable(r, r.p("babyId")) == null) return fail(500102, "illegal request");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.list("memos")) {
            if (!r.p("babyId").equals(m.get("babyId"))) continue;
            if (!((String) m.get("startTime")).startsWith(r.p("time"))) continue;
            if (!ofType(r, m)) continue;
            out.add(m);
        }
        out.sort((a, b) -> ((String) b.get("startTime")).compareTo((String) a.get("startTime")));
        return ok(out);
    }
}
