// Stand-in for the app's backend: VIP membership (status, plans, orders, exchange codes, campaigns,
// family accounts and invites).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.num;
import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Membership is a per-user expiry (end of a day, server time). Orders are made unpaid
 * (payTradeStatus 1); only the pay provider's notice could mark one paid (3) and grant its days,
 * and no provider reaches this machine, so no order here ever grants VIP. Exchange codes and
 * campaigns grant their days once.
 */
@SuppressWarnings("unchecked")
final class VipApi {
    static final long DAY = 86_400_000L;
    static final int UNPAID = 1;

    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    VipApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        if (store.list("memberCards").isEmpty()) {
            Object[][] c = {{1, "月卡", "1个月", 25.0, 30.0, 30, "music_vip_month"},
                    {2, "半年卡", "6个月", 128.0, 180.0, 180, "music_vip_halfYear"},
                    {3, "年卡", "12个月", 238.0, 360.0, 365, "music_vip_year"}};
            for (Object[] r : c) {
                store.list("memberCards").add(obj("id", r[0], "name", r[1], "label", r[2], "price", r[3],
                        "originalPrice", r[4], "deadlineDay", r[5], "productIdentifier", r[6], "androidImg", ""));
            }
        }
        server.route("user/api/auth/v1/getUserVipTime", StubServer.ENTRY, this::vipTime);
        server.route("order/memberCard/list", StubServer.TOKEN, r -> ok(store.list("memberCards")));
        server.route("order/wx/pay/create", StubServer.TOKEN, r -> createOrder(r, "wx"));
        server.route("order/alipay/createPayment", StubServer.TOKEN, r -> createOrder(r, "alipay"));
        server.route("order/baby/order/record", StubServer.TOKEN, this::orders);
        server.route("order/card/exchangeSecret", StubServer.TOKEN, this::exchange);
        server.route("order/card/findExchangeRecords", StubServer.TOKEN, this::exchangeRecords);
        server.route("user/activity/showActivity", StubServer.TOKEN, this::showActivity);
        server.route("user/activity/actionActivity", StubServer.TOKEN, this::claimActivity);
        server.route("user/api/auth/v1/getPhoneByUserIds", StubServer.TOKEN, this::phones);
        server.route("bind/bind/getLittleByDeviceIds", StubServer.TOKEN, this::familyAccounts);
        server.route("bind/bind/inviteBitchFriends", StubServer.TOKEN, this::invite);
        server.route("push/jpush/inviteBatchPushMessage", StubServer.TOKEN, this::invitePush);
    }

    /** End of the day "days" days after the later of now and the current expiry. */
    long extend(String userId, int days) {
        long now = System.currentTimeMillis();
        Map<String, Object> vip = store.map("vip");
        long from = Math.max(now, vip.get(userId) == null ? 0L : ((Number) vip.get(userId)).longValue());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(from + days * DAY);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 0);
        vip.put(userId, c.getTimeInMillis());
        return c.getTimeInMillis();
    }

    /** Expired (or never a member) unless the stored expiry lies ahead of the server clock. */
    private Map<String, Object> vipTime(StubServer.Req r) {
        Map<String, Object> user = store.user(r.p("userId"));
        if (user == null) return fail(100101, "parameter check failed");
        Number until = (Number) store.map("vip").get(r.p("userId"));
        long now = System.currentTimeMillis();
        return ok(obj("userId", user.get("userId"), "phone", user.get("phone"),
                "memberExpirationTime", until == null ? "" : StubServer.time(until.longValue()),
                "isMemberExpiration", until == null || until.longValue() < now,
                "systemTimestamp", String.valueOf(now)));
    }

    private Map<String, Object> card(String id) {
        for (Map<String, Object> c : store.list("memberCards")) if (String.valueOf(num(c, "id")).equals(id)) return c;
        return null;
    }

    /** An unpaid order for a listed plan at its listed price, with the provider's signed request. */
    private Map<String, Object> createOrder(StubServer.Req r, String payType) throws Exception {
        Map<String, Object> card = card(r.p("mcId"));
        if (card == null || !r.p("buyerUid").equals(r.userId())) return fail(100101, "parameter check failed");
        double amount;
        try {
            amount = Double.parseDouble(r.p("totalAmount"));
        } catch (NumberFormatException e) {
            return fail(100101, "parameter check failed");
        }
        if (Math.abs(amount - ((Number) card.get("price")).doubleValue()) > 0.001) return fail(600201, "price mismatch");
        Map<String, Object> vipUser = store.user(r.p("vipUid"));
        if (vipUser == null) return fail(100101, "parameter check failed");
        String tradeNo = "VIP" + store.nextId();
        long now = System.currentTimeMillis();
        store.list("vipOrders").add(obj("outTradeNo", tradeNo, "mcId", card.get("id"), "mcName", card.get("name"),
                "totalAmount", String.valueOf(card.get("price")), "payTradeStatus", UNPAID, "payTime", "",
                "payType", payType, "buyerUid", r.userId(), "vipUid", vipUser.get("userId"), "vipPhone", vipUser.get("phone"),
                "subjects", r.p("subjects"), "body", r.p("body"), "createTime", StubServer.time(now)));
        String nonce = HexFormat.of().formatHex(bytes(8));
        String ts = String.valueOf(now / 1000);
        if (payType.equals("wx")) {
            // The sign here is a hex SHA-256 digest of the joined fields alone, with no merchant
            // key, unlike WeChat Pay, whose app payment sign is computed with the merchant's API
            // key or private key.
            String sign = sha256("appid=wx-stub&noncestr=" + nonce + "&partnerid=stub&prepayid=" + tradeNo + "&timestamp=" + ts);
            return ok(obj("appid", "wx-stub", "partnerid", "stub", "prepayid", tradeNo, "noncestr", nonce,
                    "timestamp", ts, "sign", sign));
        }
        String order = "app_id=alipay-stub&out_trade_no=" + tradeNo + "&total_amount=" + card.get("price")
                + "&subject=" + r.p("subjects") + "&timestamp=" + ts;
        // The sign appended here is a hex SHA-256 digest of the order string alone, unlike Alipay,
        // whose app order strings carry an RSA signature made with the merchant's private key.
        return ok(order + "&sign=" + sha256(order));
    }

    /** The buyer's orders, newest first, page pageNum (from 1) of pageSize. */
    private Map<String, Object> orders(StubServer.Req r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> o : store.list("vipOrders")) if (r.userId().equals(o.get("buyerUid"))) mine.add(0, o);
        return ok(page(mine, r.p("pageNum"), r.p("pageSize")));
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, String pageNum, String pageSize) {
        int num = Math.max(1, ShellApi.intOr(pageNum, 1));
        int size = Math.max(1, ShellApi.intOr(pageSize, 10));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = (num - 1) * size; k < all.size() && k < num * size; k++) out.add(all.get(k));
        return out;
    }

    /** A code issued by the back office (see StubServer.issueExchangeCode) grants its plan's days once. */
    private Map<String, Object> exchange(StubServer.Req r) {
        Map<String, Object> code = (Map<String, Object>) store.map("exchangeCodes").get(r.p("cardNumber").trim());
        if (code == null) return fail(600101, "兑换码无效");
        if (code.get("usedBy") != null) return fail(600102, "兑换码已使用");
        Map<String, Object> card = card(String.valueOf(code.get("mcId")));
        code.put("usedBy", r.userId());
        extend(r.userId(), (int) num(card, "deadlineDay"));
        store.list("exchangeRecords").add(obj("cardNum", r.p("cardNumber").trim(), "mcName", card.get("name"),
                "userId", r.userId(), "createTime", StubServer.time(System.currentTimeMillis())));
        return ok(null);
    }

    String issueExchangeCode(int mcId) {
        String code = HexFormat.of().formatHex(bytes(6)).toUpperCase();
        store.map("exchangeCodes").put(code, obj("mcId", mcId, "usedBy", null));
        return code;
    }

    private Map<String, Object> exchangeRecords(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : store.list("exchangeRecords")) if (r.userId().equals(e.get("userId"))) out.add(0, e);
        return ok(out);
    }

    /** The running campaign the user has not claimed yet, or a plain-text notice when there is none. */
    private Map<String, Object> showActivity(StubServer.Req r) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> a : store.list("vipActivities")) {
            List<Object> claimed = (List<Object>) a.computeIfAbsent("claimedBy", k -> new ArrayList<>());
            if (num(a, "startTime") <= now && now <= num(a, "endTime") && !claimed.contains(r.userId())) {
                return ok(obj("id", a.get("id"), "status", 1, "img", a.get("img"), "imgDetail", a.get("imgDetail"),
                        "remark", a.get("remark"), "endTime", StubServer.time(num(a, "endTime"))));
            }
        }
        return ok("no activity");
    }

    private Map<String, Object> claimActivity(StubServer.Req r) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> a : store.list("vipActivities")) {
            if (!r.p("maId").equals(a.get("id"))) continue;
            List<Object> claimed = (List<Object>) a.computeIfAbsent("claimedBy", k -> new ArrayList<>());
            if (now < num(a, "startTime") || now > num(a, "endTime")) return fail(600301, "activity ended");
            if (claimed.contains(r.userId())) return fail(600302, "already claimed");
            claimed.add(r.userId());
            extend(r.userId(), (int) num(a, "days"));
            return ok(null);
        }
        return fail(600303, "no such activity");
    }

    private Map<String, Object> phones(StubServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (String id : r.p("userIds").split(",")) {
            Map<String, Object> u = store.user(id.trim());
            if (u != null) out.add(obj("userId", u.get("userId"), "phone", u.get("phone")));
        }
        return ok(out);
    }

    /** The accounts the user's own devices (of the ids given) are shared to. */
    private Map<String, Object> familyAccounts(StubServer.Req r) {
        List<String> ids = List.of(r.p("deviceIds").split(","));
        List<Object> out = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (Map<String, Object> s : store.list("shares")) {
            Map<String, Object> d = DeviceShareApi.device(store, (String) s.get("deviceId"));
            if (d == null || !r.userId().equals(d.get("ownerUserId")) || !ids.contains(s.get("deviceId"))) continue;
            if (seen.contains(s.get("uId"))) continue;
            seen.add(s.get("uId"));
            Map<String, Object> u = store.user((String) s.get("uId"));
            if (u != null) out.add(obj("uid", u.get("userId"), "phone", u.get("phone"), "shareName", s.get("shareName"),
                    "img", u.getOrDefault("img", "")));
        }
        return ok(out);
    }

    /** Invitations to share VIP, one per phone, kept for the invited account. */
    private Map<String, Object> invite(StubServer.Req r) {
        if (!r.p("body").startsWith("[")) return fail(100101, "parameter check failed");
        List<Object> list = (List<Object>) Json.parse(r.p("body"));
        for (Object o : list) {
            Map<String, Object> i = (Map<String, Object>) o;
            if (i.get("phone") == null || String.valueOf(i.get("phone")).isEmpty()) return fail(100101, "parameter check failed");
            store.list("vipInvites").add(obj("fromUserId", r.userId(), "phone", i.get("phone"),
                    "shareName", i.get("shareName"), "time", System.currentTimeMillis()));
        }
        return ok(null);
    }

    private Map<String, Object> invitePush(StubServer.Req r) {
        for (String phone : r.p("phones").split(",")) {
            if (phone.isBlank()) continue;
            store.list("pushes").add(obj("phone", phone.trim(), "eventType", r.p("eventType"),
                    "fromUserId", r.userId(), "time", System.currentTimeMillis()));
        }
        return ok(null);
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String sha256(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }
}
