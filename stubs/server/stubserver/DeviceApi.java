// Stand-in for the app's backend: binding devices to accounts (bind codes, the device's own bind
// call), renaming, unbinding, shared devices, the unbind push and device access records.
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import static stubserver.AccountApi.num;
import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Binding: the app asks for a bind code (bindBefore) and hands it to the camera (QR code or the
 * camera's hotspot); the camera then binds itself with that code (deviceBind, the device side).
 * A code is single-use and valid for {@link #BIND_CODE_MILLIS}; a device bound to one account
 * can't be bound by another until its owner unbinds it. Only the owner renames or unbinds a
 * device and reads its access records; a shared user can only drop the share.
 */
@SuppressWarnings("unchecked")
final class DeviceApi {
    static final long BIND_CODE_MILLIS = 180_000L;
    static final int NAME_MAX = 20;

    private final StubServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    DeviceApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("aibind/agora/bind/bindBefore", StubServer.TOKEN, this::bindBefore);
        server.route("bind/bind/bindBefore", StubServer.TOKEN, this::bindBefore);
        server.route("aibind/agora/bind/deviceBind", StubServer.ENTRY, this::deviceBind);
        server.route("aibind/agora/bind/settingDevice", StubServer.TOKEN, this::settingDevice);
        server.route("aibind/agora/bind/unBindDevice", StubServer.TOKEN, this::unbind);
        server.route("afterUnBind", StubServer.TOKEN, this::afterUnbind);
        server.route("aibind/agora/bind/unbindReminder", StubServer.TOKEN, this::leaveShared);
        server.route("message/unBind", StubServer.TOKEN, this::messageUnbind);
        server.route("push/jpush/pushMessage", StubServer.TOKEN, this::pushMessage);
        server.route("user/api/auth/v1/pushNoticePrimaryAccountNum", StubServer.TOKEN, this::noticeOwner);
        server.route("message/getDeviceInfo", StubServer.TOKEN, this::deviceInfo);
        server.route("event/operation/log/connectSave", StubServer.TOKEN, this::saveAccess);
        server.route("event/operation/log/intercomSave", StubServer.TOKEN, this::saveAccess);
        server.route("event/operation/log/getRecordLists", StubServer.TOKEN, this::accessRecords);
        server.route("bind/prompt/box/getPromptBoxData", StubServer.TOKEN, this::promptBoxes);
        server.route("event/event/v2/getBabyEventsByDeviceId", StubServer.TOKEN, this::babyEvents);
        server.route("event/app/baby/delBabyEventByEventIds", StubServer.TOKEN, this::deleteBabyEvents);
        server.route("event/event/delEventByEventIds", StubServer.TOKEN, this::deleteBabyEvents);
        server.route("event/event/getBabyGreenPionts", StubServer.TOKEN, this::eventDays);
    }

    Map<String, Object> device(String deviceId) {
        for (Map<String, Object> d : store.list("devices")) if (deviceId.equals(d.get("deviceId"))) return d;
        return null;
    }

    private Map<String, Object> owned(StubServer.Req r) {
        Map<String, Object> d = device(r.p("deviceId"));
        return d != null && r.userId().equals(d.get("ownerUserId")) ? d : null;
    }

    /** A new single-use bind code for this user, carrying the name, scene and logo the device will get. */
    private Map<String, Object> bindBefore(StubServer.Req r) {
        byte[] b = new byte[8];
        random.nextBytes(b);
        String code = HexFormat.of().formatHex(b);
        store.map("bindCodes").put(code, obj("userId", r.userId(), "deviceName", r.p("deviceName"),
                "sceneName", r.p("sceneName"), "logoName", r.p("logoName"), "timeZone", r.p("timeZome"),
                "created", System.currentTimeMillis()));
        return ok(code);
    }

    /** Called by the device with the code it was given: binds the device to the code's user. */
    private Map<String, Object> deviceBind(StubServer.Req r) {
        String deviceId = r.p("deviceId");
        if (deviceId.isEmpty() || !r.p("deviceType").matches("\\d+")) return fail(100101, "parameter check failed");
        Map<String, Object> code = (Map<String, Object>) store.map("bindCodes").get(r.p("bindInfo"));
        if (code == null || System.currentTimeMillis() - num(code, "created") > BIND_CODE_MILLIS) {
            store.map("bindCodes").remove(r.p("bindInfo"));
            return fail(600101, "bind code invalid or expired");
        }
        String userId = (String) code.get("userId");
        Map<String, Object> d = device(deviceId);
        if (d != null && !userId.equals(d.get("ownerUserId"))) return fail(600102, "device is bound to another account");
        store.map("bindCodes").remove(r.p("bindInfo"));
        if (d == null) {
            d = obj("deviceId", deviceId, "sharedTo", new ArrayList<>());
            store.list("devices").add(d);
        }
        String name = (String) code.get("deviceName");
        d.put("ownerUserId", userId);
        d.put("deviceType", Integer.parseInt(r.p("deviceType")));
        d.put("channel", ShellApi.intOr(r.p("channel"), 0));
        d.put("deviceName", name.isEmpty() ? deviceId : name);
        d.put("sceneName", code.get("sceneName"));
        d.put("logoName", code.get("logoName"));
        d.put("timeZone", code.get("timeZone"));
        d.put("tutkId", "");
        d.put("deviceState", "on");
        d.put("bindTime", StubServer.time(System.currentTimeMillis()));
        if (r.params.containsKey("deviceAttributes")) d.put("deviceAttributes", r.p("deviceAttributes"));
        return ok(obj("deviceId", deviceId, "userId", userId));
    }

    private Map<String, Object> settingDevice(StubServer.Req r) {
        String name = r.p("deviceName").trim();
        if (name.isEmpty() || name.length() > NAME_MAX) return fail(100101, "parameter check failed");
        Map<String, Object> d = owned(r);
        if (d == null) return fail(500102, "illegal request");
        d.put("deviceName", name);
        if (r.params.containsKey("sceneName")) d.put("sceneName", r.p("sceneName"));
        return ok(null);
    }

    /** The owner unbinds: the device leaves every account; afterUnBind then clears its records. */
    private Map<String, Object> unbind(StubServer.Req r) {
        Map<String, Object> d = owned(r);
        if (d == null) return fail(500102, "illegal request");
        store.list("devices").remove(d);
        store.list("unbound").add(obj("deviceId", d.get("deviceId"), "userId", r.userId(),
                "time", System.currentTimeMillis()));
        return ok(null);
    }

    /**
     * A device deleted from the reminders grid (userId must be the caller): its owner unbinds it (it
     * leaves every account); a shared user leaves it.
     */
    private Map<String, Object> leaveShared(StubServer.Req r) {
        Map<String, Object> d = device(r.p("deviceId"));
        if (d == null || !r.userId().equals(r.p("userId"))) return fail(500102, "illegal request");
        if (r.userId().equals(d.get("ownerUserId"))) {
            store.list("devices").remove(d);
            store.list("shares").removeIf(s -> r.p("deviceId").equals(s.get("deviceId")));
            return ok(null);
        }
        boolean left = ((List<Object>) d.get("sharedTo")).remove(r.userId());
        store.list("shares").removeIf(s -> r.p("deviceId").equals(s.get("deviceId")) && r.userId().equals(s.get("uId")));
        return left ? ok(null) : fail(500102, "illegal request");
    }

    /** After a reminder leaves the user's list: the user's queued messages of that device are dropped. */
    private Map<String, Object> messageUnbind(StubServer.Req r) {
        Map<String, Object> d = device(r.p("deviceId"));
        if (d != null && viewer(r, d)) return fail(500102, "illegal request");
        store.list("pushMessages").removeIf(m -> r.p("deviceId").equals(m.get("deviceId")) && r.userId().equals(m.get("toUserId")));
        return ok(null);
    }

    /** Clears what the backend kept about a device this user has just unbound. */
    private Map<String, Object> afterUnbind(StubServer.Req r) {
        boolean unbound = false;
        for (Map<String, Object> u : store.list("unbound")) {
            if (r.p("deviceId").equals(u.get("deviceId")) && r.userId().equals(u.get("userId"))) unbound = true;
        }
        Map<String, Object> reply;
        if (!unbound || device(r.p("deviceId")) != null) {
            reply = fail(500102, "illegal request");
        } else {
            store.list("accessRecords").removeIf(a -> r.p("deviceId").equals(a.get("deviceId")));
            store.list("unbound").removeIf(u -> r.p("deviceId").equals(u.get("deviceId")));
            reply = ok(null);
        }
        reply.put("is_succcess", reply.get("is_success"));
        return reply;
    }

    /** Queues the event for every account the device is shared with (what JPush would deliver). */
    private Map<String, Object> pushMessage(StubServer.Req r) {
        Map<String, Object> d = owned(r);
        if (d == null) return fail(500102, "illegal request");
        store.list("babyEvents").add(obj("eventId", store.nextId(), "deviceId", d.get("deviceId"),
                "eventType", r.p("eventType"), "eventName", r.p("eventName"), "eventTime", r.p("eventTime")));
        for (Object to : (List<Object>) d.get("sharedTo")) {
            store.list("pushMessages").add(obj("toUserId", to, "deviceId", d.get("deviceId"),
                    "eventType", r.p("eventType"), "eventTime", r.p("eventTime")));
        }
        return ok(null);
    }

    /**
     * A camera's live view opened: when the viewer is a shared user, the device's owner (its primary
     * account) gets the notice that shareName is watching (what JPush would deliver); the owner's own
     * viewing notifies nobody.
     */
    private Map<String, Object> noticeOwner(StubServer.Req r) {
        Map<String, Object> d = device(r.p("deviceId"));
        if (!viewer(r, d)) return fail(500102, "illegal request");
        if (!r.userId().equals(d.get("ownerUserId"))) {
            store.list("pushMessages").add(obj("toUserId", d.get("ownerUserId"), "deviceId", d.get("deviceId"),
                    "eventType", "shareView", "shareName", r.p("shareName"), "fromUserId", r.userId()));
        }
        return ok(null);
    }

    private Map<String, Object> deviceInfo(StubServer.Req r) {
        Map<String, Object> d = device(r.p("deviceId"));
        if (d == null) return ok(obj("deviceId", r.p("deviceId"), "deviceState", "off"));
        boolean own = r.userId().equals(d.get("ownerUserId"));
        if (!own && !((List<Object>) d.get("sharedTo")).contains(r.userId())) return fail(500102, "illegal request");
        // The battery level the device last reported with its attributes (the frame, the reminder).
        Object attributes = d.get("deviceAttributes") instanceof String ? Json.parse((String) d.get("deviceAttributes")) : null;
        Object battery = attributes instanceof Map ? ((Map<String, Object>) attributes).get("battery") : null;
        return ok(obj("deviceId", d.get("deviceId"), "deviceName", d.get("deviceName"), "deviceType", d.get("deviceType"),
                "sceneName", d.get("sceneName"), "deviceState", d.get("deviceState"),
                "electric", String.valueOf(battery).matches("\\d+") ? Integer.valueOf(String.valueOf(battery)) : null,
                "reminderConfigModel", d.get("deviceType") instanceof Number && ((Number) d.get("deviceType")).intValue() == 7 ? ReminderApi.model(d) : null));
    }

    private boolean viewer(StubServer.Req r, Map<String, Object> d) {
        return d != null && (r.userId().equals(d.get("ownerUserId")) || ((List<Object>) d.get("sharedTo")).contains(r.userId()));
    }

    /** One page (pageSize, pageNum from 1) of the events the device pushed on findDate, newest first. */
    private Map<String, Object> babyEvents(StubServer.Req r) {
        if (!viewer(r, device(r.p("deviceId")))) return fail(500102, "illegal request");
        List<Map<String, Object>> day = new ArrayList<>();
        for (Map<String, Object> e : store.list("babyEvents")) {
            if (r.p("deviceId").equals(e.get("deviceId")) && String.valueOf(e.get("eventTime")).startsWith(r.p("findDate"))) day.add(0, e);
        }
        day.sort((a, b) -> String.valueOf(b.get("eventTime")).compareTo(String.valueOf(a.get("eventTime"))));
        int size = r.p("pageSize").isEmpty() ? 10 : Integer.parseInt(r.p("pageSize"));
        int page = r.p("pageNum").isEmpty() ? 1 : Integer.parseInt(r.p("pageNum"));
        int from = Math.min((page - 1) * size, day.size());
        return ok(obj("data", new ArrayList<>(day.subList(from, Math.min(from + size, day.size()))), "total", day.size()));
    }

    /** Deletes the listed events (comma-separated eventIds) of the device. */
    private Map<String, Object> deleteBabyEvents(StubServer.Req r) {
        if (!viewer(r, device(r.p("deviceId")))) return fail(500102, "illegal request");
        List<String> ids = List.of(r.p("eventIds").split(","));
        store.list("babyEvents").removeIf(e -> r.p("deviceId").equals(e.get("deviceId")) && ids.contains(String.valueOf(e.get("eventId"))));
        return ok(null);
    }

    /** The days ("yyyy-MM-dd") on which the device pushed events, oldest first, each once. */
    private Map<String, Object> eventDays(StubServer.Req r) {
        if (!viewer(r, device(r.p("deviceId")))) return fail(500102, "illegal request");
        java.util.TreeSet<String> days = new java.util.TreeSet<>();
        for (Map<String, Object> e : store.list("babyEvents")) {
            String time = String.valueOf(e.get("eventTime"));
            if (r.p("deviceId").equals(e.get("deviceId")) && time.length() >= 10) days.add(time.substring(0, 10));
        }
        return ok(new ArrayList<>(days));
    }

    /** An access (live view, intercom, gimbal) by the owner or a shared user. */
    private Map<String, Object> saveAccess(StubServer.Req r) {
        Map<String, Object> d = device(r.p("deviceId"));
        if (d == null || !(r.userId().equals(d.get("ownerUserId"))
                || ((List<Object>) d.get("sharedTo")).contains(r.userId()))) return fail(500102, "illegal request");
        store.list("accessRecords").add(obj("id", store.nextId(), "deviceId", d.get("deviceId"), "userId", r.userId(),
                "phone", r.user.get("phone"), "remarks", r.p("remarks"), "model", r.p("model"),
                "createTime", r.p("createTime").isEmpty() ? StubServer.time(System.currentTimeMillis()) : r.p("createTime")));
        return ok(null);
    }

    /** The owner reads the device's access records, newest first. */
    private Map<String, Object> accessRecords(StubServer.Req r) {
        if (owned(r) == null) return fail(500102, "illegal request");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.list("accessRecords")) if (r.p("deviceId").equals(a.get("deviceId"))) out.add(0, a);
        return ok(out);
    }

    /**
     * The prompt boxes (firmware/app/system notices) the backend holds in "promptBoxes"; a box
     * aimed at phone numbers (its "phones") comes with isMatchPhone for the asking phone.
     */
    private Map<String, Object> promptBoxes(StubServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : store.list("promptBoxes")) {
            Map<String, Object> box = new java.util.LinkedHashMap<>(b);
            Object phones = box.remove("phones");
            box.put("isMatchPhone", phones instanceof List && ((List<Object>) phones).contains(r.p("phone")));
            out.add(box);
        }
        return ok(out);
    }
}
