// Stand-in for the app's backend: the MagicBox printer's paths (printer/api/*): MQTT tokens for the
// printer's topics, print records, favourites.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * MQTT tokens: applyToken grants a user the topics it lists (printer/{id}/cmd/request|response|report)
 * only for printers bound to or shared with that user; a token lives expireSeconds (at most 3600)
 * and {@link MqttBroker} accepts "RW|token" as the password while it lives. Print records and
 * favourites belong to the session's user: nobody else lists, deletes or favourites them.
 */
@SuppressWarnings("unchecked")
final class PrinterApi {
    static final int MAX_TOKEN_SECONDS = 3600;
    static final int MAX_PAGE_SIZE = 50;

    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    PrinterApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("printer/api/mqtt/applyToken", StubServer.TOKEN, this::applyToken);
        server.route("printer/api/record/create", StubServer.TOKEN, this::createRecord);
        server.route("printer/api/record/createRaw", StubServer.TOKEN, this::createRecord);
        server.route("printer/api/record/createSketch", StubServer.TOKEN, this::createRecord);
        server.route("printer/api/record/listByUser", StubServer.TOKEN, this::listByUser);
        server.route("printer/api/record/delId", StubServer.TOKEN, this::deleteRecord);
        server.route("printer/api/print-record-favorite/add", StubServer.TOKEN, this::addFavorite);
        server.route("printer/api/print-record-favorite/is-favorited", StubServer.TOKEN, this::isFavorited);
        server.route("printer/api/print-record-favorite/list", StubServer.TOKEN, this::listFavorites);
        server.route("printer/api/print-record-favorite/remove", StubServer.TOKEN, this::removeFavorites);
        server.route("ota/ota/app/v2/getNewVersion", StubServer.TOKEN, this::newVersion);
        server.route("ota/app/ota/v3/getLatestVersion", StubServer.TOKEN, this::newVersion);
    }

    /** The user may use this printer: owner or one of the accounts it is shared to. */
    private boolean mayUse(String userId, String deviceId) {
        for (Map<String, Object> d : store.list("devices")) {
            if (!deviceId.equals(d.get("deviceId"))) continue;
            if (userId.equals(d.get("ownerUserId"))) return true;
            Object shared = d.get("sharedTo");
            if (shared instanceof List) {
                for (Object s : (List<Object>) shared) {
                    if (userId.equals(s) || (s instanceof Map && userId.equals(((Map<String, Object>) s).get("userId")))) return true;
                }
            }
        }
        return false;
    }

    private Map<String, Object> applyToken(StubServer.Req r) {
        List<String> topics = new ArrayList<>();
        for (String t : r.p("deviceId").split(",")) {
            t = t.trim();
            if (t.isEmpty()) continue;
            String[] parts = t.split("/");
            if (parts.length != 4 || !parts[0].equals("printer") || !parts[2].equals("cmd")
                    || !List.of("request", "response", "report").contains(parts[3])) {
                return fail(100101, "parameter check failed");
            }
            if (!mayUse(r.userId(), parts[1])) return fail(600201, "no permission for device " + parts[1]);
            topics.add(t);
        }
        if (topics.isEmpty()) return fail(100101, "parameter check failed");
        int seconds;
        try {
            seconds = Integer.parseInt(r.p("expireSeconds"));
        } catch (NumberFormatException e) {
            return fail(100101, "parameter check failed");
        }
        if (seconds <= 0 || seconds > MAX_TOKEN_SECONDS) return fail(100101, "expireSeconds out of range");
        String actions = r.p("actions").toUpperCase(Locale.ROOT);
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = HexFormat.of().formatHex(b);
        long expire = System.currentTimeMillis() + seconds * 1000L;
        store.map("mqttTokens").put(token, obj("userId", r.userId(), "topics", topics,
                "read", actions.contains("R"), "write", actions.contains("W"), "expire", expire));
        return ok(obj("userName", "Token|" + r.userId(), "token", token, "clientId", "GID_PRINTER@@@" + r.userId(),
                "expireTime", String.valueOf(expire)));
    }

    private Map<String, Object> createRecord(StubServer.Req r) {
        String deviceId = r.p("deviceId");
        if (!deviceId.isEmpty() && !mayUse(r.userId(), deviceId)) return fail(600201, "no permission for device");
        if (r.p("url").isEmpty() && r.p("originUrl").isEmpty()) return fail(100101, "parameter check failed");
        long now = System.currentTimeMillis();
        Map<String, Object> rec = obj("id", store.nextId(), "userId", r.userId(), "deviceId", deviceId,
                "userQuery", r.p("userQuery"), "imageType", intOr(r.p("imageType"), 0),
                "imageTypeQy", r.p("imageTypeQy").isEmpty() ? null : intOr(r.p("imageTypeQy"), 0),
                // Without a printed picture the raw one (a card, a memo's border, a generated picture) is printed.
                "url", r.p("url").isEmpty() ? r.p("originUrl") : r.p("url"), "originUrl", r.p("originUrl"), "isSuccess", intOr(r.p("isSuccess"), 1),
                "printStatus", 0, "createTime", StubServer.time(now), "createTimestamp", now);
        store.list("printRecords").add(rec);
        return ok(rec);
    }

    Map<String, Object> record(long id) {
        for (Map<String, Object> rec : store.list("printRecords")) {
            if (((Number) rec.get("id")).longValue() == id) return rec;
        }
        return null;
    }

    /** The session user's records, newest first, filtered by query text and image type. */
    private Map<String, Object> listByUser(StubServer.Req r) {
        int pageNum = intOr(r.p("pageNum"), 1);
        int pageSize = intOr(r.p("pageSize"), 10);
        if (pageNum < 1 || pageSize < 1 || pageSize > MAX_PAGE_SIZE) return fail(100101, "parameter check failed");
        String query = r.p("userQuery");
        String type = r.p("imageType");
        List<Map<String, Object>> mine = new ArrayList<>();
        List<Map<String, Object>> all = store.list("printRecords");
        for (int k = all.size() - 1; k >= 0; k--) {
            Map<String, Object> rec = all.get(k);
            if (!r.userId().equals(rec.get("userId"))) continue;
            if (!query.isEmpty() && !String.valueOf(rec.get("userQuery")).contains(query)) continue;
            if (!type.isEmpty() && !type.equals(String.valueOf(rec.get("imageType")))) continue;
            mine.add(rec);
        }
        int from = Math.min((pageNum - 1) * pageSize, mine.size());
        int to = Math.min(from + pageSize, mine.size());
        return ok(obj("list", new ArrayList<>(mine.subList(from, to)), "pageNum", pageNum, "pageSize", pageSize,
                "total", mine.size()));
    }

    private Map<String, Object> deleteRecord(StubServer.Req r) {
        Map<String, Object> rec = record(longOr(r.p("id"), -1));
        if (rec == null || !r.userId().equals(rec.get("userId"))) return fail(600301, "record not found");
        store.list("printRecords").remove(rec);
        store.list("favorites").removeIf(f -> rec.get("id").equals(f.get("printRecordId")));
        return ok(null);
    }

    private Map<String, Object> findFavorite(String userId, String recordId, String imageUrl) {
        for (Map<String, Object> f : store.list("favorites")) {
            if (!userId.equals(f.get("userId"))) continue;
            if (!recordId.isEmpty() && recordId.equals(String.valueOf(f.get("printRecordId")))) return f;
            if (recordId.isEmpty() && !imageUrl.isEmpty() && imageUrl.equals(f.get("imageUrl"))) return f;
        }
        return null;
    }

    private Map<String, Object> addFavorite(StubServer.Req r) {
        String recordId = r.p("printRecordId");
        String imageUrl = r.p("imageUrl");
        if (recordId.isEmpty() && imageUrl.isEmpty()) return fail(100101, "parameter check failed");
        if (!recordId.isEmpty()) {
            Map<String, Object> rec = record(longOr(recordId, -1));
            if (rec == null || !r.userId().equals(rec.get("userId"))) return fail(600301, "record not found");
            if (imageUrl.isEmpty()) imageUrl = String.valueOf(rec.get("url"));
        }
        Map<String, Object> f = findFavorite(r.userId(), recordId, imageUrl);
        if (f != null) return ok(f);
        f = obj("id", store.nextId(), "userId", r.userId(), "printRecordId", recordId.isEmpty() ? null : longOr(recordId, -1),
                "imageUrl", imageUrl, "createTime", StubServer.time(System.currentTimeMillis()));
        store.list("favorites").add(f);
        return ok(f);
    }

    private Map<String, Object> isFavorited(StubServer.Req r) {
        Map<String, Object> f = findFavorite(r.userId(), r.p("printRecordId"), r.p("imageUrl"));
        return ok(obj("isFavorited", f != null, "favoriteId", f == null ? null : f.get("id")));
    }

    private Map<String, Object> listFavorites(StubServer.Req r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        List<Map<String, Object>> all = store.list("favorites");
        for (int k = all.size() - 1; k >= 0; k--) if (r.userId().equals(all.get(k).get("userId"))) mine.add(all.get(k));
        return ok(mine);
    }

    /** favoriteIds "3,7,12" removes that list (data: how many); otherwise id / printRecordId / imageUrl one. */
    /** The highest published firmware for deviceType/hwType; none published: success without data. */
    private Map<String, Object> newVersion(StubServer.Req r) {
        if (r.p("deviceType").isEmpty()) return fail(100101, "parameter check failed");
        int type = intOr(r.p("deviceType"), -1);
        int hw = intOr(r.p("hwType"), 0);
        Map<String, Object> best = null;
        for (Map<String, Object> f : store.list("firmware")) {
            if (((Number) f.get("deviceType")).intValue() != type || ((Number) f.get("hw")).intValue() != hw) continue;
            if (best == null || compareVersions((String) f.get("version"), (String) best.get("version")) > 0) best = f;
        }
        if (best == null) return StubServer.reply(1, "no new version", null);
        return ok(obj("versionNum", best.get("version"), "url", best.get("url"), "hwType", String.valueOf(best.get("hw")),
                "content", best.get("content")));
    }

    /** Dotted versions compared part by part as numbers ("V1.10.0" > "V1.9.3"); a leading "V" is ignored. */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("^[^0-9]+", "").split("\\.");
        String[] y = b.replaceAll("^[^0-9]+", "").split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int d = Integer.compare(k < x.length ? intOr(x[k], 0) : 0, k < y.length ? intOr(y[k], 0) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private Map<String, Object> removeFavorites(StubServer.Req r) {
        List<Map<String, Object>> all = store.list("favorites");
        if (r.params.containsKey("favoriteIds")) {
            int removed = 0;
            for (String id : r.p("favoriteIds").split(",")) {
                if (id.isBlank()) continue;
                long want = longOr(id.trim(), -1);
                removed += all.removeIf(f -> r.userId().equals(f.get("userId"))
                        && ((Number) f.get("id")).longValue() == want) ? 1 : 0;
            }
            return ok(removed);
        }
        Map<String, Object> f = null;
        if (!r.p("id").isEmpty()) {
            for (Map<String, Object> x : all) {
                if (r.userId().equals(x.get("userId")) && String.valueOf(x.get("id")).equals(r.p("id"))) f = x;
            }
        } else {
            f = findFavorite(r.userId(), r.p("printRecordId"), r.p("imageUrl"));
        }
        return ok(f != null && all.remove(f));
    }

    static int intOr(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long longOr(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
