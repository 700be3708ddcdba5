// Stand-in for the app's backend: accounts, SMS codes, sessions and login history.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Login rules: unknown phone 500612; wrong password 500613, and the fifth wrong password within
 * 10 minutes locks the account for 10 minutes (500614, even with the right password); a login
 * from a device the account has not used before needs an SMS code (500616 without one, 509698
 * with a wrong one). One session per account: a new login ends the previous token (500713).
 */
@SuppressWarnings("unchecked")
final class AccountApi {
    static final int MAX_WRONG_PASSWORDS = 5;
    static final long LOCK_MILLIS = 10 * 60 * 1000L;
    static final long SMS_VALID_MILLIS = 5 * 60 * 1000L;
    static final long SMS_RESEND_MILLIS = 60 * 1000L;
    static final int SMS_MAX_TRIES = 5;

    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AccountApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("bind/bind/getZeroTime", StubServer.ENTRY, this::zeroTime);
        server.route("user/api/auth/v1/v2/login", StubServer.ENTRY, this::login);
        server.route("user/sms/sendVerify", StubServer.CLAIMED, this::sendVerify);
        server.route("user/api/auth/v1/registerSms", StubServer.ENTRY, this::registerSms);
        server.route("user/api/auth/v1/updateSmsPassword", StubServer.ENTRY, this::resetPassword);
        server.route("user/api/auth/v1/updateUserInfo", StubServer.TOKEN, this::changePassword);
        server.route("user/api/auth/v1/settingNickName", StubServer.TOKEN, r -> modifyUser(r, "userName", r.p("userName")));
        server.route("user/api/auth/v1/settingHeadPortrait", StubServer.TOKEN, r -> modifyUser(r, "img", r.p("imageBase")));
        server.route("user/api/auth/v1/appFindLoginHistory", StubServer.TOKEN, this::loginHistory);
        server.route("user/api/auth/v1/logout", StubServer.TOKEN, this::logout);
        server.route("user/api/auth/v1/cleanAccount", StubServer.TOKEN, this::cleanAccount);
        server.route("user/api/auth/v1/v20210309/updateRegisterId", StubServer.TOKEN, this::updateRegisterId);
    }

    /** Midnight of today (server time), in milliseconds. */
    private Map<String, Object> zeroTime(StubServer.Req r) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return ok(c.getTimeInMillis());
    }

    private Map<String, Object> login(StubServer.Req r) {
        String phone = r.p("phone");
        Map<String, Object> user = store.userByPhone(phone);
        if (user == null) {
            return fail(500612, "account not registered");
        }
        long now = System.currentTimeMillis();
        if (num(user, "lockUntil") > now) {
            history(user, r, phone, "1", "account locked", "", null);
            return fail(500614, "account locked");
        }
        if (!hash((String) user.get("salt"), r.p("pwd")).equals(user.get("pwdHash"))) {
            int wrong = now - num(user, "lastWrong") > LOCK_MILLIS ? 1 : (int) num(user, "wrong") + 1;
            user.put("lastWrong", now);
            if (wrong >= MAX_WRONG_PASSWORDS) {
                user.put("lockUntil", now + LOCK_MILLIS);
                wrong = 0;
                StubServer.log("account " + phone + " locked for 10 minutes");
            }
            user.put("wrong", wrong);
            history(user, r, phone, "1", "wrong password", "", null);
            return fail(500613, "wrong account or password");
        }
        List<Object> devices = (List<Object>) user.computeIfAbsent("devices", k -> new ArrayList<>());
        String device = r.p("uniqueDevice");
        if (!devices.isEmpty() && !devices.contains(device)) {
            if (r.p("code").isEmpty()) {
                return fail(500616, "new device, SMS verification needed");
            }
            Map<String, Object> bad = checkCode(phone, r.p("code"));
            if (bad != null) return bad;
        }
        if (!devices.contains(device)) devices.add(device);
        user.put("wrong", 0);
        user.put("lastWrong", 0L);
        if (!r.p("registerId").isEmpty()) user.put("registerId", r.p("registerId"));

        // One live session per account: the earlier token ends here.
        Map<String, Object> ended = null;
        Iterator<Object> it = store.map("sessions").values().iterator();
        while (it.hasNext()) {
            Map<String, Object> s = (Map<String, Object>) it.next();
            if (user.get("userId").equals(s.get("userId"))) {
                ended = s;
                it.remove();
            }
        }
        String token = HexFormat.of().formatHex(bytes(16));
        store.map("sessions").put(token, obj("token", token, "userId", user.get("userId"), "model", r.p("model"),
                "rid", r.p("registerId"), "uniqueDevice", device, "created", now, "lastUsed", now));
        history(user, r, phone, "0", "login success", token, ended);
        r.replyHeaders.put("token", token);
        Map<String, Object> data = publicUser(user);
        data.put("token", token);
        return ok(data);
    }

    private Map<String, Object> sendVerify(StubServer.Req r) {
        String phone = r.p("phone");
        // The human check (captcha) must have been passed: its lot number and pass token come along.
        if (!phone.matches("\\d{5,20}") || r.p("lotNumber").isEmpty() || r.p("passToken").isEmpty()) {
            return fail(100101, "parameter check failed");
        }
        long now = System.currentTimeMillis();
        Map<String, Object> old = (Map<String, Object>) store.map("sms").get(phone);
        if (old != null && now - num(old, "sentAt") < SMS_RESEND_MILLIS) {
            return fail(509688, "SMS sent too often, try again later");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.map("sms").put(phone, obj("code", code, "type", r.p("type"), "sentAt", now,
                "expires", now + SMS_VALID_MILLIS, "tries", 0));
        StubServer.log("SMS to " + phone + " (type " + r.p("type") + "): verification code " + code);
        return ok(null);
    }

    /** Returns null when the code is the one last sent to the phone; it can be used once. */
    private Map<String, Object> checkCode(String phone, String code) {
        Map<String, Object> sms = (Map<String, Object>) store.map("sms").get(phone);
        if (sms == null || num(sms, "expires") < System.currentTimeMillis()) {
            return fail(509698, "SMS code wrong or expired");
        }
        if (num(sms, "tries") >= SMS_MAX_TRIES) {
            return fail(50079, "too many tries");
        }
        if (!sms.get("code").equals(code)) {
            sms.put("tries", num(sms, "tries") + 1);
            return fail(509698, "SMS code wrong or expired");
        }
        store.map("sms").remove(phone);
        return null;
    }

    private Map<String, Object> registerSms(StubServer.Req r) {
        String phone = r.p("phone");
        if (!phone.matches("\\d{5,20}") || r.p("pwd").isEmpty()) return fail(100101, "parameter check failed");
        if (store.userByPhone(phone) != null) return fail(500082, "account already registered");
        Map<String, Object> bad = checkCode(phone, r.p("code"));
        if (bad != null) return bad;
        String userId = String.valueOf(store.nextId());
        String salt = HexFormat.of().formatHex(bytes(8));
        store.map("users").put(userId, obj("userId", userId, "phone", phone,
                "userName", "user" + phone.substring(Math.max(0, phone.length() - 4)), "img", "",
                "createTime", StubServer.time(System.currentTimeMillis()), "status", 1,
                "salt", salt, "pwdHash", hash(salt, r.p("pwd")), "devices", new ArrayList<>()));
        StubServer.log("registered " + phone + " as user " + userId);
        return ok(null);
    }

    private Map<String, Object> resetPassword(StubServer.Req r) {
        Map<String, Object> user = store.userByPhone(r.p("phone"));
        if (user == null) return fail(500612, "account not registered");
        if (r.p("pwd").isEmpty()) return fail(100101, "parameter check failed");
        Map<String, Object> bad = checkCode(r.p("phone"), r.p("code"));
        if (bad != null) return bad;
        setPassword(user, r.p("pwd"));
        user.put("lockUntil", 0L);
        return ok(null);
    }

    private Map<String, Object> changePassword(StubServer.Req r) {
        if (!hash((String) r.user.get("salt"), r.p("pwd")).equals(r.user.get("pwdHash"))) {
            return fail(500505, "wrong password");
        }
        if (r.p("newPwd").isEmpty()) return fail(100101, "parameter check failed");
        setPassword(r.user, r.p("newPwd"));
        return ok(null);
    }

    /** A new password ends every session of the account. */
    private void setPassword(Map<String, Object> user, String pwd) {
        String salt = HexFormat.of().formatHex(bytes(8));
        user.put("salt", salt);
        user.put("pwdHash", hash(salt, pwd));
        endSessions((String) user.get("userId"));
    }

    private Map<String, Object> modifyUser(StubServer.Req r, String field, String value) {
        if (value.isEmpty()) return fail(100101, "parameter check failed");
        r.user.put(field, value);
        return ok(publicUser(r.user));
    }

    private Map<String, Object> loginHistory(StubServer.Req r) {
        if (!r.p("loginName").isEmpty() && !r.p("loginName").equals(r.user.get("phone"))) {
            return fail(500102, "illegal request");
        }
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> all = store.list("loginHistory");
        for (int k = all.size() - 1; k >= 0; k--) {
            if (r.userId().equals(all.get(k).get("userId"))) out.add(all.get(k));
        }
        return ok(out);
    }

    private Map<String, Object> logout(StubServer.Req r) {
        store.map("sessions").remove(r.token);
        return ok(null);
    }

    private Map<String, Object> cleanAccount(StubServer.Req r) {
        String userId = r.userId();
        endSessions(userId);
        store.map("users").remove(userId);
        store.list("devices").removeIf(d -> userId.equals(d.get("ownerUserId")));
        store.list("babies").removeIf(b -> userId.equals(b.get("userId")));
        StubServer.log("account " + r.user.get("phone") + " deleted (" + r.p("model") + ")");
        return ok(null);
    }

    private Map<String, Object> updateRegisterId(StubServer.Req r) {
        r.user.put("registerId", r.p("registerId"));
        return ok(null);
    }

    private void endSessions(String userId) {
        store.map("sessions").values().removeIf(s -> userId.equals(((Map<String, Object>) s).get("userId")));
    }

    private void history(Map<String, Object> user, StubServer.Req r, String phone, String status, String msg,
                         String token, Map<String, Object> ended) {
        store.list("loginHistory").add(obj("infoId", store.nextId(), "userId", user.get("userId"),
                "loginName", phone, "ipaddr", r.remote, "loginLocation", "", "loginTime",
                StubServer.time(System.currentTimeMillis()), "status", status, "msg", msg,
                "model", r.p("model"), "rid", r.p("registerId"), "os", "Android", "browser", "",
                "userAgen", r.p("model"), "type", 0,
                "token", token,
                "expireToken", ended == null ? "" : ended.get("token"),
                "expireModel", ended == null ? "" : ended.get("model"),
                "expireRid", ended == null ? "" : ended.get("rid")));
    }

    static Map<String, Object> publicUser(Map<String, Object> u) {
        return obj("userId", u.get("userId"), "userName", u.get("userName"), "phone", u.get("phone"),
                "img", u.get("img"), "createTime", u.get("createTime"), "status", u.get("status"));
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    static long num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    private static String hash(String salt, String pwd) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + pwd).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
