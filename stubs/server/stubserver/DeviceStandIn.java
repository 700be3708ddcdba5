// Stand-in for a camera being added (JDK only): reads the app's Wi-Fi QR code payload, or answers on
// its own hotspot address the way the "SCREEN" device does (POST api/v1/bindBabyScreen), and then
// binds itself at the backend with the bind code it was given, as the real device would; once bound,
// it reports the events it sees.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import static stubserver.Json.obj;

/**
 * One device with a fixed id and type. {@link #scanQr} takes the text of the QR code the app shows
 * (Base64 of "name,ssid,password,utcOffset,bindCode", written backwards; commas inside ssid and
 * password are "\x2c"). {@link #startHotspot} serves the device's hotspot on 127.0.0.1: the app's
 * setting "app.device.hotspot" points there. The Wi-Fi the device was given is kept in
 * {@link #ssid}/{@link #password}.
 */
public final class DeviceStandIn {
    public final String deviceId;
    public final int deviceType;
    private final String backendBase;
    private HttpServer hotspot;
    public volatile String ssid;
    public volatile String password;

    public DeviceStandIn(String backendBase, String deviceId, int deviceType) {
        this.backendBase = backendBase;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    /** Reads the app's QR payload, joins the Wi-Fi it names and binds; returns the backend's code. */
    public int scanQr(String qrText) throws IOException {
        String plain = new String(Base64.getMimeDecoder().decode(new StringBuilder(qrText).reverse().toString()),
                StandardCharsets.UTF_8);
        String[] f = plain.split(",", -1);
        if (f.length != 5) throw new IOException("not a Wi-Fi QR payload: " + f.length + " fields");
        ssid = f[1].replace("\\x2c", ",");
        password = f[2].replace("\\x2c", ",");
        return bind(f[4]);
    }

    /**
     * The camera reports an event it detected at eventTime ("yyyy-MM-dd HH:mm:ss", e.g. LightSleep, DeepSleep,
     * BabyAwaken) the way it reports any event: its id, type and the clip it kept from that time.
     */
    public int report(String eventType, String eventTime) throws IOException {
        try {
            return reportEvent(eventType, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).parse(eventTime).getTime());
        } catch (java.text.ParseException e) {
            throw new IOException("not an event time: " + eventTime);
        }
    }

    /**
     * The camera's model, as its type's product names it (the model code of its Bluetooth name where it has
     * one, else the product's name in the app's device list); null for a device that is no camera.
     */
    public String model() {
        switch (deviceType) {
            case 30: return "宝宝看护器2";
            case 31: return "宝宝看护器2 Plus";
            case 32: return "SC-AI08";
            case 33: return "宝宝看护器3";
            case 34: return "宝宝看护器2新款";
            case 37: case 337: return "SC-AI28";
            case 336: return "SC-AI18";
            case 338: return "宝宝看护器2 Pro";
            default: return null;
        }
    }

    /**
     * The device's own bind call at the backend. A camera binds on the Wi-Fi it joined: from then on it reports
     * that network and its model to the app (the stand-in cameras read them as the system properties
     * camera.wifi.ID and camera.model.ID).
     */
    public int bind(String bindCode) throws IOException {
        if (model() != null) {
            System.setProperty("camera.model." + deviceId, model());
            if (ssid != null) System.setProperty("camera.wifi." + deviceId, ssid);
        }
        Map<String, Object> call = obj("bindInfo", bindCode, "deviceId", deviceId, "deviceType", String.valueOf(deviceType),
                "channel", "0");
        // The smart frame (202) reports its attributes on the Wi-Fi it joined: model, firmware, Wi-Fi, signal, MAC, battery.
        if (deviceType == 202) {
            String mac = String.format("C0EE%08X", deviceId.hashCode());
            call.put("deviceAttributes", Json.write(obj("model", "HM EInk", "version", "1.0.0", "ssid", ssid,
                    "wifi_signal", "80", "mac", mac, "bt_mac", mac, "battery", "90", "charging", "0")));
        }
        // The reminder (7) reports its battery level the same way.
        if (deviceType == 7) call.put("deviceAttributes", Json.write(obj("battery", "85")));
        return call("aibind/agora/bind/deviceBind", call);
    }

    /**
     * The bound camera saw an event (eventType, e.g. BabyCrying) at a time (ms): it keeps the clip on its SD
     * card as {@link #eventName} and reports it at the backend with its own id and type; returns the backend's code.
     */
    public int reportEvent(String eventType, long at) throws IOException {
        return call("event/device/reportEvent", obj("deviceId", deviceId, "deviceType", String.valueOf(deviceType),
                "eventType", eventType, "eventTime", StubServer.time(at), "eventName", eventName(eventType, at)));
    }

    /**
     * The name of an event's files: "NAME/SECONDS_TYPE" (NAME: the id after its product, SECONDS: the clip's
     * start), its clip on the SD card and its picture NAME.jpg uploaded to OSS.
     */
    public String eventName(String eventType, long at) {
        return deviceId.substring(deviceId.indexOf('/') + 1) + "/" + at / 1000 + "_" + eventType;
    }

    private int call(String path, Map<String, Object> call) throws IOException {
        String body = Json.write(call);
        HttpURLConnection c = (HttpURLConnection) URI.create(backendBase + path).toURL().openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            Map<?, ?> reply = (Map<?, ?>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return ((Number) reply.get("is_success")).intValue();
        }
    }

    /** Starts the hotspot's HTTP service on 127.0.0.1 (port 0 picks a free one); returns its base URL. */
    public String startHotspot(int port) throws IOException {
        hotspot = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        hotspot.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "device-hotspot");
            t.setDaemon(true);
            return t;
        }));
        hotspot.createContext("/api/v1/bindBabyScreen", this::bindBabyScreen);
        hotspot.start();
        return "http://127.0.0.1:" + hotspot.getAddress().getPort() + "/";
    }

    public void stop() {
        if (hotspot != null) hotspot.stop(0);
    }

    /**
     * config_net: takes the Wi-Fi and the bind key, binds at the backend, answers state "1" and the
     * device id when bound, state "0" when the backend refused.
     */
    private void bindBabyScreen(HttpExchange ex) throws IOException {
        Map<String, Object> reply;
        try {
            Map<String, String> form = new LinkedHashMap<>();
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            Map<?, ?> cfg = (Map<?, ?>) Json.parse(Codec.decode(form.getOrDefault("data", "")));
            if (!"config_net".equals(cfg.get("cmd"))) {
                reply = obj("is_success", 0, "state", "0", "deviceID", "");
            } else {
                ssid = (String) cfg.get("ssid");
                password = (String) cfg.get("passWD");
                boolean bound = bind(String.valueOf(cfg.get("bindKey"))) == 1;
                reply = obj("is_success", 1, "state", bound ? "1" : "0", "deviceID", bound ? deviceId : "");
            }
        } catch (RuntimeException e) {
            reply = obj("is_success", 0, "state", "0", "deviceID", "");
        }
        byte[] bytes = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
