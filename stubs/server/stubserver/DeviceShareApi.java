// Stand-in for the app's backend: sharing a device with other accounts (shares with their
// permissions and viewing settings, share history, per-user settings).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.AccountApi.num;
import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Only a device's owner shares it, changes a share's permissions or lists its shares; a share is
 * removed by the owner or by the account it was shared to. The paths are those of the app's
 * ShareUrl (device_share/http) plus the known aibind/agora/bind ones.
 */
@SuppressWarnings("unchecked")
final class DeviceShareApi {
    static final String[] PERMISSIONS = {"permissionStatus", "permissionAudio", "permissionReview", "permissionControl",
            "permissionPush", "realVideo", "wonderfulVideo"};

    private final StubServer server;
    private final Store store;

    DeviceShareApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("aibind/agora/bind/checkShareAccount", StubServer.TOKEN, this::checkAccount);
        server.route("aibind/agora/bind/setShareDevice", StubServer.TOKEN, this::share);
        server.route("aibind/agora/bind/permissionSetting", StubServer.TOKEN, this::setPermission);
        server.route("aibind/agora/bind/delShareDevice", StubServer.TOKEN, this::unshare);
        server.route("aibind/agora/bind/shareManage", StubServer.TOKEN, this::manage);
        server.route("aibind/agora/bind/shareAccountList", StubServer.TOKEN, this::accountList);
        server.route("aibind/agora/bind/saveShareHistory", StubServer.TOKEN, this::saveHistory);
        server.route("aibind/agora/bind/shareHistory", StubServer.TOKEN, this::history);
        server.route("aibind/agora/bind/getShareDeviceInfo", StubServer.TOKEN, this::ownDevices);
        server.route("aibind/agora/bind/getShareInfo", StubServer.TOKEN, this::sharedDevices);
        server.route("aibind/agora/bind/getPerSetting", StubServer.TOKEN, this::perSetting);
    }

    static Map<String, Object> device(Store store, String deviceId) {
        for (Map<String, Object> d : store.list("devices")) if (deviceId != null && deviceId.equals(d.get("deviceId"))) return d;
        return null;
    }

    private Map<String, Object> share(String deviceId, String uId) {
        for (Map<String, Object> s : store.list("shares")) {
            if (deviceId.equals(s.get("deviceId")) && uId.equals(s.get("uId"))) return s;
        }
        return null;
    }

    /** The user's bind record of the device: the share, or for the device's owner the owner's own record (made on first use). */
    private Map<String, Object> record(String deviceId, String uId) {
        Map<String, Object> s = share(deviceId, uId);
        Map<String, Object> d = device(store, deviceId);
        if (s != null || d == null || !uId.equals(d.get("ownerUserId"))) return s;
        return (Map<String, Object>) store.map("ownerRecords").computeIfAbsent(deviceId, k -> obj("deviceId", deviceId, "uId", uId));
    }

    private boolean owns(StubServer.Req r, Map<String, Object> d) {
        return d != null && r.userId().equals(d.get("ownerUserId"));
    }

    /**
     * The account to share to must exist and not be the owner; attach carries its user id. Refusals carry the
     * codes the app words (ToastUtil.showServiceError): 500612 not registered, 500692 oneself, 507692 already shared.
     */
    private Map<String, Object> checkAccount(StubServer.Req r) {
        if (!owns(r, device(store, r.p("deviceId")))) return fail(500102, "illegal request");
        Map<String, Object> target = store.userByPhone(r.p("account").trim());
        if (target == null) return fail(500612, "account not registered");
        if (target.get("userId").equals(r.userId())) return fail(500692, "cannot share to yourself");
        if (share(r.p("deviceId"), (String) target.get("userId")) != null) return fail(507692, "already shared");
        Map<String, Object> reply = ok(null);
        reply.put("attach", target.get("userId"));
        return reply;
    }

    private Map<String, Object> share(StubServer.Req r) {
        Map<String, Object> d = device(store, r.p("deviceId"));
        Map<String, Object> target = store.user(r.p("shareUid"));
        if (!owns(r, d) || target == null || target.get("userId").equals(r.userId())) return fail(500102, "illegal request");
        if (share(r.p("deviceId"), r.p("shareUid")) != null) return fail(507692, "already shared");
        Map<String, Object> s = obj("deviceId", d.get("deviceId"), "uId", target.get("userId"), "phone", target.get("phone"),
                "userName", target.get("userName"), "img", target.getOrDefault("img", ""), "shareName", r.p("shareName"),
                "settings", r.p("settings"), "bindTime", iso(System.currentTimeMillis()), "lastBindTime", 0L);
        for (String k : PERMISSIONS) s.put(k, intOr(r.p(k), k.equals("permissionStatus") ? 1 : 0));
        store.list("shares").add(s);
        ((List<Object>) d.computeIfAbsent("sharedTo", k -> new ArrayList<>())).add(target.get("userId"));
        return ok(null);
    }

    private Map<String, Object> setPermission(StubServer.Req r) {
        Map<String, Object> s = record(r.p("deviceId"), r.p("uId"));
        if (s == null || !owns(r, device(store, r.p("deviceId")))) return fail(500102, "illegal request");
        for (String k : PERMISSIONS) if (r.params.containsKey(k)) s.put(k, intOr(r.p(k), 0));
        if (r.params.containsKey("settings")) s.put("settings", r.p("settings"));
        if (r.params.containsKey("shareName")) s.put("shareName", r.p("shareName"));
        s.put("lastBindTime", System.currentTimeMillis());
        return ok(null);
    }

    private Map<String, Object> unshare(StubServer.Req r) {
        Map<String, Object> d = device(store, r.p("deviceId"));
        String shareUid = r.p("shareUid").isEmpty() ? r.userId() : r.p("shareUid");
        Map<String, Object> s = share(r.p("deviceId"), shareUid);
        if (d == null || !(owns(r, d) || shareUid.equals(r.userId()))) return fail(500102, "illegal request");
        // the owner removes a share, or a sharee (the unbind flow) removes itself
        boolean removed = s != null && store.list("shares").remove(s);
        removed |= ((List<Object>) d.getOrDefault("sharedTo", new ArrayList<>())).remove(shareUid);
        return removed ? ok(null) : fail(500102, "illegal request");
    }

    private Map<String, Object> manage(StubServer.Req r) {
        if (!owns(r, device(store, r.p("deviceId")))) return fail(500102, "illegal request");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : store.list("shares")) if (r.p("deviceId").equals(s.get("deviceId"))) out.add(s);
        return ok(out);
    }

    /** Accounts this user has shared to before, most recent first, each once. */
    private Map<String, Object> accountList(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> all = store.list("shareHistory");
        for (int k = all.size() - 1; k >= 0; k--) {
            Map<String, Object> h = all.get(k);
            if (r.userId().equals(h.get("userId")) && !out.contains(h.get("account"))) out.add(h.get("account"));
        }
        return ok(out);
    }

    private Map<String, Object> saveHistory(StubServer.Req r) {
        if (r.p("account").isEmpty()) return fail(100101, "parameter check failed");
        long now = System.currentTimeMillis();
        long shareTime = parseLong(r.p("shareTime"));
        store.list("shareHistory").add(obj("id", store.nextId(), "userId", r.userId(), "account", r.p("account"),
                "deviceName", r.p("deviceName"), "deviceType", intOr(r.p("deviceType"), 0), "logoUrl", r.p("logoUrl"),
                "shareTime", shareTime, "createTime", StubServer.time(now)));
        return ok(null);
    }

    private Map<String, Object> history(StubServer.Req r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> h : store.list("shareHistory")) if (r.userId().equals(h.get("userId"))) mine.add(0, h);
        int size = Math.max(1, intOr(r.p("pageSize"), 10));
        int current = Math.max(1, intOr(r.p("pageNum"), 1));
        return ok(obj("records", VipApi.page(mine, String.valueOf(current), String.valueOf(size)), "current", current,
                "pages", (mine.size() + size - 1) / size, "total", mine.size()));
    }

    private Map<String, Object> ownDevices(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : store.list("devices")) {
            if (!owns(r, d)) continue;
            int shareCount = ((List<Object>) d.getOrDefault("sharedTo", List.of())).size();
            Map<String, Object> row = obj("shareCount", shareCount, "shareStatus", shareCount > 0 ? 1 : 0);
            row.putAll(d);
            row.remove("sharedTo");
            out.add(row);
        }
        return ok(out);
    }

    private Map<String, Object> sharedDevices(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : store.list("shares")) {
            Map<String, Object> d = device(store, (String) s.get("deviceId"));
            if (d == null || !r.userId().equals(s.get("uId"))) continue;
            Map<String, Object> row = obj("originalUid", d.get("ownerUserId"));
            row.putAll(s);
            row.put("deviceName", d.get("deviceName"));
            row.put("deviceType", d.get("deviceType"));
            Map<String, Object> owner = store.user((String) d.get("ownerUserId"));
            row.put("userName", owner == null ? "" : owner.getOrDefault("userName", owner.get("phone")));
            out.add(row);
        }
        return ok(out);
    }

    /** The viewing settings of one share, for its owner or the account it was shared to; cloudTime is server time. */
    private Map<String, Object> perSetting(StubServer.Req r) {
        Map<String, Object> s = record(r.p("deviceId"), r.p("uId"));
        if (s == null || !(owns(r, device(store, r.p("deviceId"))) || r.userId().equals(r.p("uId")))) {
            return fail(500102, "illegal request");
        }
        // A printer whose print settings were never set answers them unset (empty), which the app reads as its first styles.
        Object settings = s.get("settings") == null && "201".equals(String.valueOf(device(store, r.p("deviceId")).get("deviceType")))
                ? "{\"styleId\":\"\",\"textStyleId\":\"\"}" : s.get("settings");
        Map<String, Object> reply = ok(settings);
        reply.put("cloudTime", String.valueOf(System.currentTimeMillis()));
        return reply;
    }

    private static String iso(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).format(new Date(millis));
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static int intOr(String s, int dflt) {
        return ShellApi.intOr(s, dflt);
    }
}
