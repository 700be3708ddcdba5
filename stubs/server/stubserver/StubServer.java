// Stand-in for the app's backend: a small HTTP server (JDK only) answering the paths the app calls.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Start: {@code java -cp target/stub-server stubserver.StubServer [port] [--state FILE]}
 * (port 8089 by default), or {@link #start(int)} from a test.
 * <p>
 * Requests carry their parameters in the query, a form body or a JSON body; a "data" parameter
 * (or a non-JSON body) is decoded with {@link Codec} first. Every answer is HTTP 200 with
 * {"is_success": code, "msg": ..., "message": ..., "data": ...}; code 1 is success and 500713
 * means the "token" header names no live session.
 */
public final class StubServer {

    /** One request as the handlers see it. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params;
        final Headers headers;
        final String remote;
        String token;
        Map<String, Object> user;
        final Map<String, String> replyHeaders = new LinkedHashMap<>();

        Req(String method, String path, Map<String, String> params, Headers headers, String remote) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.remote = remote;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        String userId() {
            return (String) user.get("userId");
        }
    }

    interface Handler {
        Map<String, Object> handle(Req r) throws Exception;
    }

    /** ENTRY: never checks the session (login, register, reset, domain check). */
    static final int ENTRY = 0;
    /** CLAIMED: checks the session only when the request claims a user (non-empty "secret"). */
    static final int CLAIMED = 1;
    /** TOKEN: needs the live session of the user. */
    static final int TOKEN = 2;
    /** SHARED: needs a live session; "userId" may name another account (the handler checks access). */
    static final int SHARED = 3;

    private static final class Route {
        final int access;
        final Handler handler;

        Route(int access, Handler handler) {
            this.access = access;
            this.handler = handler;
        }
    }

    /** What a test can see of one request: path, headers and decoded parameters. */
    public static final class Seen {
        public final String path;
        public final Map<String, String> headers;
        public final Map<String, String> params;
        public final String rawData;

        Seen(String path, Map<String, String> headers, Map<String, String> params, String rawData) {
            this.path = path;
            this.headers = headers;
            this.params = params;
            this.rawData = rawData;
        }
    }

    final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Deque<Seen> seen = new ArrayDeque<>();
    private VipApi vip;
    /** Session lifetime since last use; a token unused for longer answers 500713. */
    long sessionIdleMillis = 7L * 24 * 3600 * 1000;

    private StubServer(int port, Path stateFile) throws IOException {
        store = new Store(stateFile);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        new AccountApi(this).register();
        new ShellApi(this).register();
        vip = new VipApi(this);
        vip.register();
        new DeviceShareApi(this).register();
        new DeviceApi(this).register();
        new HeightWeightApi(this).register();
        new ReminderApi(this).register();
        new PrinterApi(this).register();
        new PrinterLibraryApi(this).register();
        new AgoraApi(this).register();
        new MeApi(this).register();
        new CloudApi(this).register();
        new MusicApi(this).register();
        new TimeDiaryApi(this).register();
        new MomentApi(this).register();
        new ClipsApi(this).register();
        new TencentApi(this).register();
        new DiaryApi(this).register();
        new SmartFrameApi(this).register();
        new SleepReportApi(this);
        new OssStore(this).register();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) with in-memory state. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    public static StubServer start(int port, Path stateFile) throws IOException {
        StubServer s = new StubServer(port, stateFile);
        s.http.start();
        log("listening on http://127.0.0.1:" + s.port() + "/" + (stateFile == null ? "" : " state " + stateFile));
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's UrlBuilder should point at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code "sent" to a phone (what the user would read on the phone), or null. */
    @SuppressWarnings("unchecked")
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Map<String, Object> sms = (Map<String, Object>) store.map("sms").get(phone);
            return sms == null ? null : (String) sms.get("code");
        }
    }

    /** Back office: issues a VIP exchange code for a plan (order/memberCard/list id); returns the code. */
    public String issueExchangeCode(int mcId) {
        synchronized (store) {
            return vip.issueExchangeCode(mcId);
        }
    }

    /** Back office: sets a user's VIP expiry (server time, millis). */
    public void setVipExpiry(String userId, long expiryMillis) {
        synchronized (store) {
            store.map("vip").put(userId, expiryMillis);
        }
    }

    /** Back office: publishes the newest Android app version with its release notes. */
    public void publishAppVersion(String version, String notes) {
        synchronized (store) {
            store.map("appVersions").put("android", Json.obj("topVersionNo", version, "des", notes));
            store.save();
        }
    }

    /** Back office: a device bound to the owner's account (as the bind flow leaves it). */
    public void addDevice(String ownerUserId, String deviceId, int deviceType, String deviceName) {
        synchronized (store) {
            store.list("devices").add(Json.obj("deviceId", deviceId, "deviceType", deviceType, "deviceName", deviceName,
                    "ownerUserId", ownerUserId, "bindTime", time(System.currentTimeMillis()),
                    "sharedTo", new ArrayList<Object>()));
        }
    }

    /** A moment the device's camera recorded (a picture, or a video with its cover picture) on date "yyyy-MM-dd". */
    public void addMoment(String deviceId, String babyId, String date, String img, String video) {
        synchronized (store) {
            for (Map<String, Object> d : store.list("devices")) {
                if (!deviceId.equals(d.get("deviceId"))) continue;
                store.list("marvellous").add(Json.obj("id", babyId, "babyId", babyId, "deviceId", deviceId,
                        "userId", d.get("ownerUserId"), "date", date, "img", img, "thumbnail", img, "video", video,
                        "status", "2", "like", false, "secretName", "", "dataType", video.isEmpty() ? 0 : 1,
                        "createTime", date + " 12:00:00", "marvellousTime", date + " 12:00:00"));
            }
        }
    }

    /** A camera's upload of a file (a moment's picture) to the OSS bucket, under its key. */
    public void putObject(String bucket, String key, byte[] data, String type) {
        synchronized (store) {
            store.map("ossObjects").put(bucket + "/" + key, Json.obj("data", java.util.Base64.getEncoder().encodeToString(data),
                    "etag", Integer.toHexString(java.util.Arrays.hashCode(data)).toUpperCase(java.util.Locale.ROOT),
                    "type", type, "time", System.currentTimeMillis()));
            store.save();
        }
    }

    /** Publishes a firmware release for a device type and hardware type (what an operator uploads). */
    public void addFirmware(int deviceType, int hwType, String version, String url, String content) {
        synchronized (store) {
            store.list("firmware").add(Json.obj("deviceType", deviceType, "hw", hwType, "version", version,
                    "url", url, "content", content));
        }
    }

    /** Publishes a memo border picture (image-label/list lists it; isInverted 1: for upright memos). */
    public void addImageLabel(String name, String url, int isInverted) {
        synchronized (store) {
            List<Map<String, Object>> labels = store.list("imageLabels");
            labels.add(Json.obj("id", store.nextId(), "name", name, "url", url, "sort", labels.size(), "status", 1,
                    "isInverted", isInverted, "createTime", time(System.currentTimeMillis())));
        }
    }

    /** Starts the printer's MQTT broker stand-in on 127.0.0.1 (port 0 picks a free one). */
    public MqttBroker startMqttBroker(int port) throws IOException {
        return new MqttBroker(store, port);
    }

    /** A MagicBox printer on the broker (bind it to an account with {@link #addDevice}). */
    public PrinterStandIn addPrinter(MqttBroker broker, String deviceId) {
        return new PrinterStandIn(broker, store, deviceId);
    }

    /** Back office: shares an owner's device with another account (as an accepted share leaves it). */
    @SuppressWarnings("unchecked")
    public void shareDevice(String deviceId, String userId) {
        synchronized (store) {
            for (Map<String, Object> d : store.list("devices")) {
                if (deviceId.equals(d.get("deviceId"))) ((List<Object>) d.get("sharedTo")).add(userId);
            }
        }
    }

    /** Back office: ids of the devices a user's device list holds (owned or shared with them). */
    @SuppressWarnings("unchecked")
    public List<String> deviceIdsOf(String userId) {
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> d : store.list("devices")) {
                if (userId.equals(d.get("ownerUserId")) || ((List<Object>) d.get("sharedTo")).contains(userId)) {
                    out.add((String) d.get("deviceId"));
                }
            }
        }
        return out;
    }

    /** The most recent requests, newest last (at most 50). */
    public List<Seen> seen() {
        synchronized (seen) {
            return new ArrayList<>(seen);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 8089;
        Path state = null;
        for (int k = 0; k < args.length; k++) {
            if (args[k].equals("--state") && k + 1 < args.length) state = Path.of(args[++k]);
            else port = Integer.parseInt(args[k]);
        }
        start(port, state);
    }

    void route(String path, int access, Handler h) {
        routes.put(path, new Route(access, h));
    }

    /** A path of its own, outside the JSON API (the OSS stand-in). */
    void context(String path, com.sun.net.httpserver.HttpHandler h) {
        http.createContext(path, h);
    }

    static void log(String line) {
        System.out.println("[stub-server " + time(System.currentTimeMillis()) + "] " + line);
        System.out.flush();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_success", code);
        m.put("msg", msg);
        m.put("message", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return reply(1, "success", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return reply(code, msg, null);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/")) path = path.substring(1);
            Route route = routes.get(path);
            Map<String, String> params = new LinkedHashMap<>();
            String rawData = readParams(ex, params);
            record(path, ex.getRequestHeaders(), params, rawData);
            if (route == null) {
                log("404 " + ex.getRequestMethod() + " /" + path);
                send(ex, 404, Json.write(fail(404, "no such path")), Map.of());
                return;
            }
            Req r = new Req(ex.getRequestMethod(), path, params, ex.getRequestHeaders(),
                    ex.getRemoteAddress().getAddress().getHostAddress());
            Map<String, Object> body;
            synchronized (store) {
                boolean check = route.access == TOKEN || route.access == SHARED
                        || (route.access == CLAIMED && !r.header("secret").isEmpty());
                body = check ? checkSession(r, route.access == SHARED) : null;
                if (body == null) body = route.handler.handle(r);
                store.save();
            }
            log(ex.getRequestMethod() + " /" + path + " -> " + body.get("is_success"));
            send(ex, 200, Json.write(body), r.replyHeaders);
        } catch (Exception e) {
            log("error: " + e);
            send(ex, 200, Json.write(fail(0, "system exception")), Map.of());
        } finally {
            ex.close();
        }
    }

    /** Returns null when the token names a live session whose user matches the request. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> checkSession(Req r, boolean shared) {
        String token = r.header("token");
        Map<String, Object> session = (Map<String, Object>) store.map("sessions").get(token);
        long now = System.currentTimeMillis();
        if (token.isEmpty() || session == null
                || now - ((Number) session.get("lastUsed")).longValue() > sessionIdleMillis) {
            if (session != null) store.map("sessions").remove(token);
            return fail(500713, "token invalid, please log in again");
        }
        Map<String, Object> user = store.user((String) session.get("userId"));
        if (user == null) {
            store.map("sessions").remove(token);
            return fail(500713, "token invalid, please log in again");
        }
        String uid = (String) user.get("userId");
        String secret = r.header("secret");
        String claimed = r.p("userId");
        if ((!secret.isEmpty() && !secret.equals(uid)) || (!shared && !claimed.isEmpty() && !claimed.equals(uid))) {
            return fail(500102, "illegal request");
        }
        session.put("lastUsed", now);
        r.token = token;
        r.user = user;
        return null;
    }

    /** Fills params from query, form or JSON body; decodes "data". Returns the raw "data" value. */
    private static String readParams(HttpExchange ex, Map<String, String> params) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseQuery(query, params);
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (!body.isEmpty()) {
            if (body.startsWith("{")) {
                parseJson(body, params);
            } else if (body.startsWith("[")) {
                params.put("body", body);
            } else if (type != null && type.contains("application/x-www-form-urlencoded")) {
                parseQuery(body, params);
            } else {
                parseDecoded(Codec.decode(body), params);
            }
        }
        String data = params.remove("data");
        if (data != null && !data.isEmpty()) parseDecoded(Codec.decode(data), params);
        return data;
    }

    private static void parseDecoded(String plain, Map<String, String> params) {
        if (plain.trim().startsWith("{")) parseJson(plain, params);
        else if (plain.trim().startsWith("[")) params.put("body", plain.trim());
        else parseQuery(plain, params);
    }

    @SuppressWarnings("unchecked")
    private static void parseJson(String json, Map<String, String> params) {
        Map<String, Object> m = (Map<String, Object>) Json.parse(json);
        for (Map.Entry<String, Object> e : m.entrySet()) {
            Object v = e.getValue();
            params.put(e.getKey(), v == null ? "" : v instanceof String ? (String) v : Json.write(v));
        }
    }

    private static void parseQuery(String q, Map<String, String> params) {
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void record(String path, Headers h, Map<String, String> params, String rawData) {
        Map<String, String> hs = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : h.entrySet()) hs.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().get(0));
        synchronized (seen) {
            seen.addLast(new Seen(path, hs, new LinkedHashMap<>(params), rawData));
            while (seen.size() > 50) seen.removeFirst();
        }
    }

    private static void send(HttpExchange ex, int status, String json, Map<String, String> headers) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> e : headers.entrySet()) ex.getResponseHeaders().set(e.getKey(), e.getValue());
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
