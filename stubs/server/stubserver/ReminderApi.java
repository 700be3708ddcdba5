// Stand-in for the app's backend relaying settings to a reminder device (message/sendDataToDevice)
// and for the reminder applying them: its basic settings and its per-event ring/LED settings.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * The data parameter is the command JSON: {"cmd": "basicSet", "volume"|"playDuration"|"state"|"workTime": ...},
 * {"cmd": "eventSet", "data": [{"eventType": ..., "state"|"ledState"|"ledColour"|"everBright"|"musicNum": ...}]}
 * or {"cmd": "setTest", ...} (plays a ring, keeps nothing). The device keeps what it applied under
 * "reminderConfig"; message/getDeviceInfo hands it out as reminderConfigModel.
 */
@SuppressWarnings("unchecked")
final class ReminderApi {
    private static final String[] BASIC = {"volume", "playDuration", "state", "workTime"};
    private static final String[] EVENT = {"state", "ledState", "ledColour", "everBright", "musicNum"};
    private static final String[] EVENTS = {"BabyCrying", "OutOfFence", "DeepSleep", "LightSleep", "BabyAwaken",
            "MouthNoseBlock", "HeadFaceBlock", "Fever", "SpitUp", "QuiltOff", "BabyOffbed"};

    private final StubServer server;
    private final Store store;

    ReminderApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("message/sendDataToDevice", StubServer.TOKEN, this::send);
    }

    /** The device's settings, made on first use with the reminder's defaults. */
    static Map<String, Object> config(Map<String, Object> device) {
        Map<String, Object> c = (Map<String, Object>) device.get("reminderConfig");
        if (c == null) {
            // The reminder rings for every event a camera reports: ring 1, its LED on, red, steady.
            List<Map<String, Object>> events = new ArrayList<>();
            for (String e : EVENTS) events.add(obj("eventType", e, "state", 1, "ledState", 1, "ledColour", "255",
                    "everBright", 1, "musicNum", 1));
            c = obj("volume", 9, "playDuration", 15, "state", 1, "workTime", "", "events", events);
            device.put("reminderConfig", c);
        }
        return c;
    }

    private Map<String, Object> send(StubServer.Req r) {
        Map<String, Object> d = DeviceShareApi.device(store, r.p("deviceId"));
        if (d == null || !(r.userId().equals(d.get("ownerUserId"))
                || ((List<Object>) d.get("sharedTo")).contains(r.userId()))) return fail(500102, "illegal request");
        Object parsed;
        try {
            parsed = Json.parse(r.p("data"));
        } catch (RuntimeException e) {
            return fail(100101, "parameter check failed");
        }
        if (!(parsed instanceof Map)) return fail(100101, "parameter check failed");
        Map<String, Object> cmd = (Map<String, Object>) parsed;
        Map<String, Object> config = config(d);
        String name = String.valueOf(cmd.get("cmd"));
        if (name.equals("basicSet")) {
            for (String k : BASIC) if (cmd.get(k) != null) config.put(k, cmd.get(k));
        } else if (name.equals("eventSet") && cmd.get("data") instanceof List) {
            List<Map<String, Object>> events = (List<Map<String, Object>>) config.get("events");
            for (Object o : (List<Object>) cmd.get("data")) {
                if (!(o instanceof Map) || ((Map<String, Object>) o).get("eventType") == null) return fail(100101, "parameter check failed");
                Map<String, Object> set = (Map<String, Object>) o;
                Map<String, Object> event = null;
                for (Map<String, Object> e : events) if (set.get("eventType").equals(e.get("eventType"))) event = e;
                if (event == null) {
                    event = obj("eventType", set.get("eventType"), "state", 1, "ledState", 1, "ledColour", "255",
                            "everBright", 1, "musicNum", 1);
                    events.add(event);
                }
                for (String k : EVENT) {
                    if (set.get(k) != null) event.put(k, k.equals("ledColour") ? String.valueOf(((Number) set.get(k)).longValue()) : set.get(k));
                }
            }
        } else if (!name.equals("setTest")) {
            return fail(100101, "parameter check failed");
        }
        return ok(null);
    }

    /** What message/getDeviceInfo shows of the reminder: its basic settings and the events as a JSON text. */
    static Map<String, Object> model(Map<String, Object> device) {
        Map<String, Object> c = config(device);
        return obj("volume", c.get("volume"), "playDuration", c.get("playDuration"), "state", c.get("state"),
                "workTime", c.get("workTime"), "seting", Json.write(c.get("events")));
    }
}
