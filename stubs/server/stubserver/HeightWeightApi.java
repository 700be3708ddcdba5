// Stand-in for the app's backend: a baby's height and weight records (bind/recorder/*) and the
// measuring device's own endpoint recorder/userCustomData.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * A record is one height (HEIGHT, id "hid") or one weight (WEIGHT, id "wid") of a baby of the
 * user. Records of no baby yet (babyId "") are a device's measurements waiting for confirmMarks.
 * The baby's babyHeight/babyWeight/hid/wid always show its newest records.
 */
@SuppressWarnings("unchecked")
final class HeightWeightApi {
    private final StubServer server;
    private final Store store;

    HeightWeightApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("recorder/userCustomData", StubServer.TOKEN, this::addRecord);
        server.route("bind/recorder/getBabyWhList", StubServer.TOKEN, this::page);
        server.route("bind/recorder/getBabyWhData", StubServer.TOKEN, this::chartData);
        server.route("bind/recorder/getLastRecordByBabyId", StubServer.TOKEN, this::last);
        server.route("bind/recorder/lastWhRecords", StubServer.TOKEN, this::pending);
        server.route("bind/recorder/confirmMarks", StubServer.TOKEN, this::confirm);
        server.route("bind/recorder/delBabyWh", StubServer.TOKEN, this::delete);
        server.route("bind/bind/choseBaby", StubServer.TOKEN, this::choose);
        server.route("bind/recorder/getGrowList", StubServer.TOKEN, this::growTips);
        // The Discover tab's parenting page asks the same tips under the weights prefix.
        server.route("bind/weights/getGrowList", StubServer.TOKEN, this::growTips);
    }

    private Map<String, Object> baby(StubServer.Req r, String babyId) {
        for (Map<String, Object> b : store.list("babies")) {
            if (babyId.equals(b.get("id")) && r.userId().equals(b.get("userId"))) return b;
        }
        return null;
    }

    private static boolean height(StubServer.Req r) {
        return !"WEIGHT".equals(r.p("abRecordEnum"));
    }

    /** The user's records of one kind and baby, oldest first (the order they were stored in). */
    private List<Map<String, Object>> records(StubServer.Req r, String kind, String babyId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : store.list("whRecords")) {
            if (kind.equals(w.get("kind")) && babyId.equals(w.get("babyId")) && r.userId().equals(w.get("userId"))) out.add(w);
        }
        return out;
    }

    private static Map<String, Object> row(Map<String, Object> w) {
        boolean h = "HEIGHT".equals(w.get("kind"));
        return obj(h ? "hid" : "wid", w.get("id"), h ? "babyHeight" : "babyWeight", w.get("value"),
                "uploadTime", w.get("uploadTime"));
    }

    /** Puts the newest height and weight of the baby on it (empty when it has none left). */
    private void refreshBaby(StubServer.Req r, Map<String, Object> baby) {
        String id = (String) baby.get("id");
        for (String kind : new String[]{"HEIGHT", "WEIGHT"}) {
            List<Map<String, Object>> list = records(r, kind, id);
            Map<String, Object> newest = list.isEmpty() ? null : list.get(list.size() - 1);
            boolean h = kind.equals("HEIGHT");
            baby.put(h ? "babyHeight" : "babyWeight", newest == null ? "" : String.valueOf(newest.get("value")));
            baby.put(h ? "hid" : "wid", newest == null ? "" : newest.get("id"));
        }
    }

    /** A height and a weight typed in by the user for one of their babies; both must be numbers above 0. */
    private Map<String, Object> addRecord(StubServer.Req r) {
        Map<String, Object> baby = baby(r, r.p("babyId"));
        if (baby == null) return fail(500102, "illegal request");
        double h, w;
        try {
            h = Double.parseDouble(r.p("babyHeight"));
            w = Double.parseDouble(r.p("babyWeight"));
        } catch (NumberFormatException e) {
            return fail(100101, "parameter check failed");
        }
        if (h <= 0 || w <= 0) return fail(100101, "parameter check failed");
        String now = StubServer.time(System.currentTimeMillis());
        store.list("whRecords").add(obj("id", String.valueOf(store.nextId()), "kind", "HEIGHT", "value", h,
                "babyId", baby.get("id"), "userId", r.userId(), "uploadTime", now));
        store.list("whRecords").add(obj("id", String.valueOf(store.nextId()), "kind", "WEIGHT", "value", w,
                "babyId", baby.get("id"), "userId", r.userId(), "uploadTime", now));
        refreshBaby(r, baby);
        return ok(null);
    }

    /** One page (pageNum from 1, pageSize rows) of a baby's records, newest first. */
    private Map<String, Object> page(StubServer.Req r) {
        if (baby(r, r.p("babyId")) == null) return fail(500102, "illegal request");
        List<Map<String, Object>> all = records(r, height(r) ? "HEIGHT" : "WEIGHT", r.p("babyId"));
        int num = Math.max(1, parse(r.p("pageNum"), 1));
        int size = Math.max(1, parse(r.p("pageSize"), 10));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = all.size() - 1 - (num - 1) * size, n = 0; i >= 0 && n < size; i--, n++) rows.add(row(all.get(i)));
        return ok(obj("records", rows, "total", all.size()));
    }

    /** All of a baby's height/weight pairs for the chart, oldest first. */
    private Map<String, Object> chartData(StubServer.Req r) {
        if (baby(r, r.p("babyId")) == null) return fail(500102, "illegal request");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : records(r, height(r) ? "HEIGHT" : "WEIGHT", r.p("babyId"))) {
            boolean h = "HEIGHT".equals(w.get("kind"));
            out.add(obj("uploadTime", w.get("uploadTime"), "babyHeight", h ? w.get("value") : 0,
                    "babyWeight", h ? 0 : w.get("value")));
        }
        return ok(out);
    }

    /** The growth tips of the first year, month 1 to 12: each month's growth article (parenting tab 1). */
    private Map<String, Object> growTips(StubServer.Req r) {
        List<Object> tips = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            for (Map<String, Object> a : store.list("articles")) {
                if (((Number) a.get("tab")).intValue() != 1 || month < ((Number) a.get("fromMonth")).intValue()
                        || month > ((Number) a.get("toMonth")).intValue()) continue;
                // The link is the article's path: the app opens it on its files' host (assets.example).
                tips.add(obj("month", String.valueOf(month), "content", a.get("title"),
                        "link", ((String) a.get("articleUrl")).replaceFirst("^https?://[^/]+/", ""), "createTime", ""));
                break;
            }
        }
        return ok(tips);
    }

    private Map<String, Object> last(StubServer.Req r) {
        Map<String, Object> baby = baby(r, r.p("babyId"));
        if (baby == null) return fail(500102, "illegal request");
        return ok(obj("babyHeight", baby.get("babyHeight"), "babyWeight", baby.get("babyWeight")));
    }

    /** The user's device measurements not yet given to a baby. */
    private Map<String, Object> pending(StubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : records(r, height(r) ? "HEIGHT" : "WEIGHT", "")) out.add(row(w));
        return ok(out);
    }

    private Map<String, Object> find(StubServer.Req r, String kind) {
        for (Map<String, Object> w : store.list("whRecords")) {
            if (r.p("id").equals(w.get("id")) && kind.equals(w.get("kind")) && r.userId().equals(w.get("userId"))) return w;
        }
        return null;
    }

    /** Gives a record (a device's measurement or one of another baby) to a baby of the user. */
    private Map<String, Object> confirm(StubServer.Req r) {
        Map<String, Object> target = baby(r, r.p("babyId"));
        Map<String, Object> w = find(r, height(r) ? "HEIGHT" : "WEIGHT");
        if (target == null || w == null) return fail(500102, "illegal request");
        Map<String, Object> before = baby(r, (String) w.get("babyId"));
        store.list("whRecords").remove(w);
        w.put("babyId", target.get("id"));
        store.list("whRecords").add(w);
        if (before != null) refreshBaby(r, before);
        refreshBaby(r, target);
        return ok(null);
    }

    private Map<String, Object> delete(StubServer.Req r) {
        Map<String, Object> w = find(r, height(r) ? "HEIGHT" : "WEIGHT");
        if (w == null) return fail(500102, "illegal request");
        store.list("whRecords").remove(w);
        Map<String, Object> baby = baby(r, (String) w.get("babyId"));
        if (baby != null) refreshBaby(r, baby);
        return ok(null);
    }

    /** The baby the user picked last (the one the height/weight screens and the reminder follow). */
    private Map<String, Object> choose(StubServer.Req r) {
        Map<String, Object> baby = baby(r, r.p("babyId"));
        if (baby == null) return fail(500102, "illegal request");
        store.user(r.userId()).put("chosenBabyId", baby.get("id"));
        return ok(null);
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
