// Stand-in for the MagicBox thermal printer on MQTT (JDK only): listens on printer/{id}/cmd/request
// through the broker stand-in and answers the app's commands as the printer would.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;

/**
 * Commands (JSON with cmd and cmd_id): REPORT is answered on .../cmd/report with the Wi-Fi level
 * (0 = no network); PRINT (id = print record id) prints the stored record's picture and answers on
 * .../cmd/response with code 0, or 1 when out of paper, 2 when no such record exists (printing a
 * record marks it printed); UPGRADE takes the firmware (ota_url, hw) and UNBIND leaves the printer
 * unbound; both answer code 0. A powered-off printer answers nothing.
 */
@SuppressWarnings("unchecked")
public final class PrinterStandIn {
    public final String deviceId;
    private final MqttBroker broker;
    private final Store store;
    /** Sheets left on the paper roll. */
    public volatile int paper = 20;
    /** Wi-Fi level reported (1..4), 0 = no network. */
    public volatile int wifi = 3;
    public volatile boolean poweredOn = true;
    public volatile boolean bound = true;
    public volatile String firmwareUrl;
    /** Ids of the records printed, in order. */
    public final List<Long> printed = new ArrayList<>();

    PrinterStandIn(MqttBroker broker, Store store, String deviceId) {
        this.broker = broker;
        this.store = store;
        this.deviceId = deviceId;
        broker.attach("printer/" + deviceId + "/cmd/request", (topic, payload) -> onCommand(payload));
    }

    private void onCommand(String payload) {
        if (!poweredOn) return;
        Map<String, Object> cmd = (Map<String, Object>) Json.parse(payload);
        String name = String.valueOf(cmd.get("cmd"));
        String cmdId = String.valueOf(cmd.get("cmd_id"));
        switch (name) {
            case "REPORT":
                broker.publish("printer/" + deviceId + "/cmd/report", Json.write(obj("cmd", "REPORT", "cmd_id", cmdId,
                        "wifi", wifi, "paper", paper)));
                return;
            case "PRINT":
                int code = print(String.valueOf(cmd.get("id")));
                respond(name, cmdId, code);
                // 0: printing; 200 once the sheet is out, a second later.
                if (code == 0) new Thread(() -> {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ignored) {
                    }
                    respond(name, cmdId, 200);
                }).start();
                return;
            case "UPGRADE":
                firmwareUrl = String.valueOf(cmd.get("ota_url"));
                respond(name, cmdId, 0);
                return;
            case "UNBIND":
                bound = false;
                respond(name, cmdId, 0);
                return;
            default:
                respond(name, cmdId, 2);
        }
    }

    private int print(String recordId) {
        synchronized (store) {
            Map<String, Object> rec = null;
            for (Map<String, Object> r : store.list("printRecords")) {
                if (String.valueOf(r.get("id")).equals(recordId)) rec = r;
            }
            if (rec == null) return 2;
            if (paper <= 0) return 1;
            paper--;
            rec.put("printStatus", 1);
            store.save();
            printed.add(((Number) rec.get("id")).longValue());
            StubServer.log("printer " + deviceId + " printed record " + recordId + " (" + paper + " sheets left)");
            return 0;
        }
    }

    private void respond(String name, String cmdId, int code) {
        broker.publish("printer/" + deviceId + "/cmd/response", Json.write(obj("cmd", name, "cmd_id", cmdId, "code", code)));
    }
}
