// Stand-in for the app's backend: the shell's content (adverts, announcements, versions, catalogue,
// device list and groups, babies, invite messages, promotions, live sales, device offers, new products).
package stubserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.num;
import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

@SuppressWarnings("unchecked")
final class ShellApi {
    private final StubServer server;
    private final Store store;

    ShellApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("admin/filter/advert/getAdvertLists", StubServer.CLAIMED, this::adverts);
        server.route("admin/filter/announcement/queryNewAnnouncement", StubServer.TOKEN, this::newAnnouncement);
        server.route("admin/filter/announcement/getAnnouncement", StubServer.TOKEN, this::announcements);
        server.route("admin/filter/announcement/putLink", StubServer.TOKEN, r -> record("announcementClicks", r));
        server.route("admin/filter/appversion/queryVersionInfo", StubServer.CLAIMED, this::versionInfo);
        server.route("admin/filter/open/record", StubServer.CLAIMED, r -> record("opens", r));
        server.route("admin/filter/crowdFunding/count", StubServer.TOKEN, r -> record("crowdFundingClicks", r));
        server.route("user/hmzh/product/list", StubServer.TOKEN, this::products);
        server.route("user/scene/list", StubServer.TOKEN, r -> ok(store.list("scenes")));
        server.route("bind/device/group/getDeviceGroupList", StubServer.TOKEN, this::deviceGroups);
        server.route("bind/device/group/updateSort", StubServer.TOKEN, this::updateGroupSort);
        server.route("aibind/agora/bind/getDeviceByUserId", StubServer.TOKEN, this::devices);
        server.route("aibind/agora/baby/info/query", StubServer.TOKEN, this::babies);
        server.route("bind/baby/info/create", StubServer.TOKEN, r -> saveBaby(r, true));
        server.route("bind/baby/info/update", StubServer.TOKEN, r -> saveBaby(r, false));
        server.route("bind/baby/info/delete", StubServer.TOKEN, this::deleteBaby);
        server.route("bind/bind/findInviteMsg", StubServer.TOKEN, this::inviteMessages);
        server.route("user/api/activity/info", StubServer.TOKEN, this::promotion);
        server.route("user/api/activity/popup/status", StubServer.TOKEN, this::promotionPopupStatus);
        server.route("user/api/activity/claim", StubServer.TOKEN, this::claimPromotion);
        seedContent();
        server.route("order/live/getLiveBroadcastData", StubServer.TOKEN, r -> ok(store.list("lives")));
        server.route("order/enjoyment/getUserEnjoymentData", StubServer.TOKEN, this::enjoyments);
        server.route("order/enjoyment/updateUserEnjoymentCount", StubServer.TOKEN, this::countEnjoyment);
        server.route("admin/filter/crowdFunding/getNewProductData", StubServer.TOKEN, this::newProducts);
        server.route("order/live/updateLiveBroadcastCount", StubServer.TOKEN, r -> countView("lives", "liveId", r.p("liveId")));
        server.route("order/enjoyment/updateUserEnjoymentCount", StubServer.TOKEN, r -> countView("enjoyments", "ueId", r.p("ueId")));
    }

    /** One more view of a live sale or an offer. */
    private Map<String, Object> countView(String list, String key, String id) {
        for (Map<String, Object> item : store.list(list)) {
            if (String.valueOf(item.get(key)).equals(id)) {
                item.put("views", num(item, "views") + 1);
                return ok(null);
            }
        }
        return fail(500102, "illegal request");
    }

    /** The backend's home-screen content at first start: live sales, device offers, new products, a promotion. */
    private void seedContent() {
        long now = System.currentTimeMillis();
        if (store.list("lives").isEmpty()) {
            // A live sale opens in the Douyin app (CommonUtils.handleDouyinScheme takes only its scheme).
            store.list("lives").add(obj("liveId", "L-1", "title", "宝宝看护新品直播", "content", "直播中",
                    "img", "live/1.png", "androidLink", "snssdk1128://live?room_id=1"));
        }
        if (store.list("enjoyments").isEmpty()) {
            // deviceType is the device the offer goes with (the user's own device types first).
            store.list("enjoyments").add(obj("ueId", 1, "deviceType", 30, "title", "看护摄像头配件",
                    "tips", "限时优惠", "img", "enjoyment/30.png", "link", "https://shop.company.example/item/30"));
            store.list("enjoyments").add(obj("ueId", 2, "deviceType", 201, "title", "打印相纸",
                    "tips", "会员专享", "img", "enjoyment/201.png", "link", "https://shop.company.example/item/201"));
            // The brand's home page link, first: the app opens its free-VIP campaign page for it.
            store.list("enjoyments").add(0, obj("ueId", 3, "deviceType", 0, "title", "会员福利",
                    "tips", "免费领会员", "img", "enjoyment/vip.png", "link", "https://www.brand.example/"));
        }
        if (store.list("crowdFunding").isEmpty()) {
            // kind: crowdFunding (home badge), newArrivals (the "new" tag), findGoodThingsImg (Me tab banner).
            store.list("crowdFunding").add(obj("cfId", "1", "kind", "crowdFunding", "title", "众筹新品",
                    "link", "https://shop.company.example/cf/1", "smallPic", "crowd/1.png"));
            store.list("crowdFunding").add(obj("cfId", "2", "kind", "newArrivals", "title", "新品上市",
                    "link", "https://shop.company.example/new/2", "smallPic", "crowd/2.png"));
            store.list("crowdFunding").add(obj("cfId", "3", "kind", "findGoodThingsImg", "title", "发现好物",
                    "link", "", "smallPic", "crowd/3.png"));
        }
        if (store.list("promotions").isEmpty()) {
            store.list("promotions").add(obj("activityCode", "P-1", "startTime", StubServer.time(now - 86_400_000L),
                    "endTime", StubServer.time(now + 30 * 86_400_000L),
                    "activityAndroidUrl", "https://shop.company.example/promotion/1", "activityIosUrl", ""));
        }
        // The pictures of the seeded advert, live sale, offers and new products, in the OSS store.
        for (String key : new String[]{"advert/launch.png", "live/1.png", "enjoyment/vip.png", "enjoyment/30.png", "enjoyment/201.png",
                "crowd/1.png", "crowd/2.png", "crowd/3.png"}) {
            OssStore.picture(store, "simtoo", key, 0xF6C8D0);
        }
    }

    /** The offers for the asked user: those for device types the user has come first. */
    private Map<String, Object> enjoyments(StubServer.Req r) {
        if (!r.p("userId").equals(r.userId())) return fail(500102, "illegal request");
        List<Object> types = new ArrayList<>();
        for (Map<String, Object> d : store.list("devices")) {
            List<Object> shared = (List<Object>) d.getOrDefault("sharedTo", List.of());
            if (r.userId().equals(d.get("ownerUserId")) || shared.contains(r.userId())) types.add(num(d, "deviceType"));
        }
        List<Map<String, Object>> out = new ArrayList<>(store.list("enjoyments"));
        out.sort(Comparator.comparingInt((Map<String, Object> e) -> types.contains(num(e, "deviceType")) ? 0 : 1));
        return ok(out);
    }

    /** A tap on an offer: its click count goes up by one. */
    private Map<String, Object> countEnjoyment(StubServer.Req r) {
        if (!r.p("userId").equals(r.userId())) return fail(500102, "illegal request");
        for (Map<String, Object> e : store.list("enjoyments")) {
            if (r.p("ueId").equals(String.valueOf(e.get("ueId")))) {
                e.put("clicks", num(e, "clicks") + 1);
                return ok(null);
            }
        }
        return fail(100101, "parameter check failed");
    }

    /** The newest entry of each kind (highest cfId). */
    private Map<String, Object> newProducts(StubServer.Req r) {
        Map<String, Object> out = obj("crowdFunding", null, "newArrivals", null, "findGoodThingsImg", null);
        for (Map<String, Object> c : store.list("crowdFunding")) {
            Map<String, Object> have = (Map<String, Object>) out.get(c.get("kind"));
            if (have == null || Long.parseLong((String) c.get("cfId")) > Long.parseLong((String) have.get("cfId"))) {
                Map<String, Object> item = new java.util.LinkedHashMap<>(c);
                item.remove("kind");
                out.put((String) c.get("kind"), item);
            }
        }
        return ok(out);
    }

    private Map<String, Object> promotionByCode(String code) {
        for (Map<String, Object> a : store.list("promotions")) {
            if (code.equals(a.get("activityCode"))) return a;
        }
        return null;
    }

    /** The newest stored promotion (the app itself checks its period against network time). */
    private Map<String, Object> promotion(StubServer.Req r) {
        List<Map<String, Object>> all = store.list("promotions");
        if (all.isEmpty()) return fail(404, "no activity");
        return ok(all.get(all.size() - 1));
    }

    /** "1" once the user has claimed the promotion's reward, "3" while it can be claimed, else "0" (over). */
    private Map<String, Object> promotionPopupStatus(StubServer.Req r) {
        Map<String, Object> a = promotionByCode(r.p("activityCode"));
        // An unknown promotion: 700001 (no related information found), which the app words.
        if (a == null) return fail(700001, "no such activity");
        List<Object> claimed = (List<Object>) store.map("promotionClaims").getOrDefault(r.p("activityCode"), List.of());
        if (claimed.contains(r.userId())) return ok("1");
        String now = StubServer.time(System.currentTimeMillis());
        boolean running = now.compareTo((String) a.get("startTime")) >= 0 && now.compareTo((String) a.get("endTime")) <= 0;
        return ok(running ? "3" : "0");
    }

    /** A reward is claimed once per user, and only while the promotion runs. */
    private Map<String, Object> claimPromotion(StubServer.Req r) {
        Map<String, Object> a = promotionByCode(r.p("activityCode"));
        if (a == null) return fail(404, "no such activity");
        String now = StubServer.time(System.currentTimeMillis());
        if (now.compareTo((String) a.get("startTime")) < 0 || now.compareTo((String) a.get("endTime")) > 0) {
            return ok("0");
        }
        List<Object> claimed = (List<Object>) store.map("promotionClaims")
                .computeIfAbsent(r.p("activityCode"), k -> new ArrayList<>());
        if (claimed.contains(r.userId())) return ok("0");
        claimed.add(r.userId());
        return ok("1");
    }

    /** Adverts whose show window (epoch seconds) contains the present moment. */
    private Map<String, Object> adverts(StubServer.Req r) {
        long now = System.currentTimeMillis() / 1000;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : store.list("adverts")) {
            if (num(a, "startTime") <= now && now <= num(a, "endTime")) out.add(a);
        }
        return ok(out);
    }

    private List<Object> readBy(String userId) {
        return (List<Object>) store.map("announcementReads").computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The newest announcement the user has not read yet, if any. */
    private Map<String, Object> newAnnouncement(StubServer.Req r) {
        List<Object> read = readBy(r.userId());
        Map<String, Object> newest = null;
        for (Map<String, Object> a : store.list("announcements")) {
            if (!read.contains(num(a, "announcementId"))
                    && (newest == null || num(a, "announcementId") > num(newest, "announcementId"))) newest = a;
        }
        return ok(obj("announcementId", newest == null ? null : String.valueOf(num(newest, "announcementId")),
                "announcementStatus", newest != null));
    }

    /** Newest first, "number" per page from page 0; the announcements returned count as read. */
    private Map<String, Object> announcements(StubServer.Req r) {
        int number = intOr(r.p("number"), 10);
        int page = intOr(r.p("page"), 0);
        List<Map<String, Object>> all = new ArrayList<>(store.list("announcements"));
        all.sort(Comparator.comparingLong((Map<String, Object> a) -> num(a, "announcementId")).reversed());
        List<Object> out = new ArrayList<>();
        List<Object> read = readBy(r.userId());
        for (int k = page * number; k < all.size() && k < (page + 1) * number; k++) {
            out.add(all.get(k));
            long id = num(all.get(k), "announcementId");
            if (!read.contains(id)) read.add(id);
        }
        return ok(out);
    }

    private Map<String, Object> record(String what, StubServer.Req r) {
        Map<String, Object> entry = obj("time", System.currentTimeMillis());
        entry.putAll(r.params);
        store.list(what).add(entry);
        return ok(null);
    }

    private Map<String, Object> versionInfo(StubServer.Req r) {
        Map<String, Object> v = (Map<String, Object>) store.map("appVersions").get(r.p("appType"));
        if (v == null) return fail(100101, "parameter check failed");
        String top = (String) v.get("topVersionNo");
        return ok(obj("yesUpdate", compareVersions(top, r.p("useVersionNo")) > 0, "des", v.get("des"),
                "topVersionNo", top));
    }

    /** Compares dotted versions number by number ("1.10.0" is newer than "1.9.2"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int c = Integer.compare(k < x.length ? intOr(x[k], 0) : 0, k < y.length ? intOr(y[k], 0) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private Map<String, Object> products(StubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.list("products")) if (num(p, "status") == 1) out.add(p);
        out.sort(Comparator.comparingLong(p -> num(p, "sort")));
        return ok(out);
    }

    /** The groups in the user's own order (updateSort), the others after them by displayOrder. */
    private Map<String, Object> deviceGroups(StubServer.Req r) {
        List<String> order = List.of(((String) store.map("groupSort").getOrDefault(r.userId(), "")).split(","));
        List<Map<String, Object>> out = new ArrayList<>(store.list("deviceGroups"));
        out.sort(Comparator.comparingLong((Map<String, Object> g) -> {
            int at = order.indexOf(String.valueOf(num(g, "dgId")));
            return at < 0 ? 1000 + num(g, "displayOrder") : at;
        }));
        return ok(out);
    }

    private Map<String, Object> updateGroupSort(StubServer.Req r) {
        for (String id : r.p("deviceGroupSort").split(",")) {
            if (!id.trim().matches("\\d+")) return fail(100101, "parameter check failed");
        }
        store.map("groupSort").put(r.userId(), r.p("deviceGroupSort").replace(" ", ""));
        return ok(null);
    }

    /** Devices the user owns, then devices shared with the user; cloudTime is the server clock. */
    private Map<String, Object> devices(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : store.list("devices")) {
            boolean own = r.userId().equals(d.get("ownerUserId"));
            List<Object> shared = (List<Object>) d.getOrDefault("sharedTo", List.of());
            if (!own && !shared.contains(r.userId())) continue;
            Map<String, Object> row = obj("uId", r.userId(), "originalUid", d.get("ownerUserId"),
                    "shareStatus", own ? 0 : 1, "shareCount", shared.size());
            int type = ((Number) d.get("deviceType")).intValue();
            if (type == 336 || type == 337 || type == 338) {
                // An Agora camera is listed with its RTC app id and licence.
                AgoraApi.provision(store, d);
                row.put("appId", AgoraApi.RTC_APP_ID);
            }
            row.putAll(d);
            // The stand-in cameras (XP2P, Agora RTC) are always online: babyState 1.
            row.putIfAbsent("babyState", 1);
            row.remove("sharedTo");
            // A shared user's row carries what the owner granted: the share's rights, viewing settings and name.
            for (Map<String, Object> s : own ? List.<Map<String, Object>>of() : store.list("shares")) {
                if (!d.get("deviceId").equals(s.get("deviceId")) || !r.userId().equals(s.get("uId"))) continue;
                for (String k : DeviceShareApi.PERMISSIONS) row.put(k, s.get(k));
                row.put("settings", s.get("settings"));
                row.put("shareName", s.get("shareName"));
            }
            // A Tencent camera's id is "productId/deviceName" (TencentApi): the app connects with the two parts.
            String id = (String) d.get("deviceId");
            if (id.contains("/")) {
                row.putIfAbsent("productId", id.substring(0, id.indexOf('/')));
                row.putIfAbsent("p2pDeviceName", id.substring(id.indexOf('/') + 1));
                // The camera's secret, with which the app signs its commands; made once and kept with the device.
                d.putIfAbsent("deviceSecrect", java.util.HexFormat.of().formatHex(java.nio.ByteBuffer.allocate(16)
                        .putLong(new java.security.SecureRandom().nextLong()).putLong(System.nanoTime()).array()));
                row.put("deviceSecrect", d.get("deviceSecrect"));
            }
            row.putIfAbsent("deviceSecrect", "");
            row.putIfAbsent("pushSwitch", "1");
            row.putIfAbsent("settings", "");
            // The owner holds every right (0: allowed; a share without its own rights is refused them).
            row.putIfAbsent("permissionStatus", own ? 0 : 1);
            for (String k : new String[] {"permissionReview", "permissionControl", "permissionPush", "permissionSpeak"}) {
                row.putIfAbsent(k, own ? "0" : "1");
            }
            out.add(row);
        }
        Map<String, Object> reply = ok(out);
        reply.put("cloudTime", String.valueOf(System.currentTimeMillis()));
        return reply;
    }

    private List<Map<String, Object>> babiesOf(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : store.list("babies")) if (userId.equals(b.get("userId"))) out.add(b);
        return out;
    }

    /** guardTime is the days the user's devices have watched: from the earliest bind, its day the first ("" with none). */
    private Map<String, Object> babies(StubServer.Req r) {
        String guard = "";
        for (Map<String, Object> d : store.list("devices")) {
            String t = (String) d.getOrDefault("bindTime", "");
            if (r.userId().equals(d.get("ownerUserId")) && !t.isEmpty() && (guard.isEmpty() || t.compareTo(guard) < 0)) guard = t;
        }
        if (!guard.isEmpty()) {
            guard = String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(guard.substring(0, 10)), LocalDate.now()) + 1);
        }
        return ok(obj("guardTime", guard, "list", babiesOf(r.userId()), "parentingPopupModel", null));
    }

    private Map<String, Object> saveBaby(StubServer.Req r, boolean create) {
        if (r.p("nickname").isEmpty()) return fail(100101, "parameter check failed");
        Map<String, Object> baby;
        if (create) {
            for (Map<String, Object> b : babiesOf(r.userId())) {
                if (r.p("nickname").equals(b.get("nickname"))) return fail(700009, "name already used");
            }
            baby = obj("id", String.valueOf(store.nextId()), "userId", r.userId(), "babyHeight", "", "babyWeight", "",
                    "hid", "", "wid", "");
            store.list("babies").add(baby);
        } else {
            baby = null;
            for (Map<String, Object> b : babiesOf(r.userId())) if (r.p("id").equals(b.get("id"))) baby = b;
            if (baby == null) return fail(500102, "illegal request");
        }
        for (String k : new String[]{"nickname", "sex", "dateBirth", "img", "deviceId", "babyGenderName", "top", "parentingTop"}) {
            if (r.params.containsKey(k)) baby.put(k, r.p(k));
        }
        return ok(baby);
    }

    private Map<String, Object> deleteBaby(StubServer.Req r) {
        boolean removed = store.list("babies").removeIf(b -> r.p("id").equals(b.get("id")) && r.userId().equals(b.get("userId")));
        return removed ? ok(null) : fail(500102, "illegal request");
    }

    /** Invitations sent to this account's phone with the asked status; the cloud module reads result/desc. */
    private Map<String, Object> inviteMessages(StubServer.Req r) {
        Map<String, Object> reply;
        if (!r.p("phone").equals(r.user.get("phone"))) {
            reply = fail(500102, "illegal request");
        } else {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : store.list("invites")) {
                // type 0 lists every invitation of the phone, any other type those in that status.
                boolean typeMatches = r.p("type").equals("0") || r.p("type").equals(String.valueOf(i.get("status")));
                if (r.p("phone").equals(i.get("phone")) && typeMatches) out.add(i);
            }
            reply = ok(out);
        }
        reply.put("result", reply.get("is_success"));
        reply.put("desc", reply.get("msg"));
        return reply;
    }

    static int intOr(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
