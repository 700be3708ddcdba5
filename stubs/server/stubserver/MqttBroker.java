// Stand-in for the printer's MQTT broker (Aliyun MQ for IoT): a small MQTT 3.1.1 broker (JDK only)
// on 127.0.0.1 that takes the tokens the backend stand-in issues and routes PUBLISH to subscribers.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

/**
 * Clients log in with any user name and the password "RW|token" of a live token from
 * printer/api/mqtt/applyToken; they may subscribe to (R) and publish on (W) only the topics that
 * token lists. Devices on this machine ({@link PrinterStandIn}) attach in-process with
 * {@link #attach} and publish with {@link #publish}. QoS 0 and 1; no retained messages, no
 * sessions kept (every connect is clean). The app's setting "app.mqtt.endpoint" points at
 * {@link #uri()}.
 */
@SuppressWarnings("unchecked")
public final class MqttBroker {

    private final Store store;
    private final ServerSocket socket;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final Map<String, BiConsumer<String, String>> attached = new ConcurrentHashMap<>();
    private volatile boolean running = true;

    MqttBroker(Store store, int port) throws IOException {
        this.store = store;
        socket = new ServerSocket(port, 16, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "mqtt-broker");
        t.setDaemon(true);
        t.start();
    }

    public String uri() {
        return "tcp://127.0.0.1:" + socket.getLocalPort();
    }

    public void stop() {
        running = false;
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Client c : clients) c.close();
    }

    /** An in-process device listening on one topic (exact name). */
    void attach(String topic, BiConsumer<String, String> onMessage) {
        attached.put(topic, onMessage);
    }

    /** Delivers a message to every subscriber of the topic (devices publish through this). */
    public void publish(String topic, String payload) {
        byte[] body = payload.getBytes(StandardCharsets.UTF_8);
        for (Client c : clients) {
            Integer qos = c.grantedFor(topic);
            // A subscriber gets the message at its granted QoS even when it was published at QoS
            // 0, unlike MQTT 3.1.1, which sends the lower of the publish QoS and the granted QoS.
            if (qos != null) c.send(topic, body, qos);
        }
        BiConsumer<String, String> device = attached.get(topic);
        if (device != null) device.accept(topic, payload);
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = socket.accept();
                Client c = new Client(s);
                clients.add(c);
                Thread t = new Thread(c::run, "mqtt-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) StubServer.log("mqtt accept failed: " + e);
            }
        }
    }

    /** The token behind a "RW|token" password, if it lives; null otherwise. */
    private Map<String, Object> token(String password) {
        if (password == null || !password.contains("|")) return null;
        String tok = password.substring(password.indexOf('|') + 1);
        synchronized (store) {
            Map<String, Object> t = (Map<String, Object>) store.map("mqttTokens").get(tok);
            if (t == null) return null;
            if (System.currentTimeMillis() >= ((Number) t.get("expire")).longValue()) {
                store.map("mqttTokens").remove(tok);
                return null;
            }
            return t;
        }
    }

    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1);
        String[] t = topic.split("/", -1);
        for (int k = 0; k < f.length; k++) {
            // A leading "#" or "+" here also matches topics that begin with "$", which MQTT 3.1.1
            // forbids.
            if (f[k].equals("#")) return true;
            if (k >= t.length) return false;
            if (!f[k].equals("+") && !f[k].equals(t[k])) return false;
        }
        return f.length == t.length;
    }

    private final class Client {
        private final Socket s;
        private OutputStream out;
        private Map<String, Object> token;
        private final Map<String, Integer> subs = new ConcurrentHashMap<>();
        private final AtomicInteger nextId = new AtomicInteger(1);

        Client(Socket s) {
            this.s = s;
        }

        Integer grantedFor(String topic) {
            Integer best = null;
            for (Map.Entry<String, Integer> e : subs.entrySet()) {
                if (matches(e.getKey(), topic)) best = best == null ? e.getValue() : Math.max(best, e.getValue());
            }
            return best;
        }

        private boolean allowed(String topic, String action) {
            Map<String, Object> t = token == null ? null : (Map<String, Object>) token;
            if (t == null || !Boolean.TRUE.equals(t.get(action))) return false;
            if (System.currentTimeMillis() >= ((Number) t.get("expire")).longValue()) return false;
            return ((List<Object>) t.get("topics")).contains(topic);
        }

        void run() {
            try (Socket sock = s) {
                DataInputStream in = new DataInputStream(sock.getInputStream());
                out = sock.getOutputStream();
                while (running) {
                    int header = in.read();
                    if (header < 0) break;
                    int len = 0;
                    int mult = 1;
                    int b;
                    do {
                        b = in.readUnsignedByte();
                        len += (b & 0x7f) * mult;
                        mult *= 128;
                    } while ((b & 0x80) != 0);
                    byte[] body = new byte[len];
                    in.readFully(body);
                    if (!handle(header, body)) break;
                }
            } catch (EOFException ignored) {
                // the client went away
            } catch (IOException e) {
                if (running) StubServer.log("mqtt client dropped: " + e.getMessage());
            } finally {
                clients.remove(this);
            }
        }

        /** Returns false when the connection must close. */
        private boolean handle(int header, byte[] body) {
            int type = header >> 4;
            Reader r = new Reader(body);
            switch (type) {
                // CONNECT is neither required first nor refused when repeated: a later CONNECT
                // just replaces the token. MQTT 3.1.1 closes the connection in both cases.
                case 1: { // CONNECT
                    // The protocol name and level go unchecked, where MQTT 3.1.1 answers an
                    // unsupported level with return code 1 and disconnects.
                    r.string();
                    r.u8();
                    int flags = r.u8();
                    // The keep-alive is read and ignored, so a silent client is never dropped,
                    // unlike MQTT 3.1.1, which closes it after one and a half keep-alive periods
                    // without a packet.
                    r.u16();
                    String clientId = r.string();
                    if ((flags & 0x04) != 0) {
                        // The will topic and message are read and discarded, so no will is
                        // published when a client drops, unlike MQTT 3.1.1.
                        r.string();
                        r.string();
                    }
                    String user = (flags & 0x80) != 0 ? r.string() : null;
                    String pass = (flags & 0x40) != 0 ? r.string() : null;
                    token = user == null || user.isEmpty() ? null : token(pass);
                    int rc = token == null ? 4 : 0;
                    write(new byte[]{0x20, 2, 0, (byte) rc});
                    StubServer.log("mqtt connect " + clientId + " -> " + (rc == 0 ? "accepted" : "bad credentials"));
                    return rc == 0;
                }
                case 3: { // PUBLISH
                    int qos = (header >> 1) & 3;
                    String topic = r.string();
                    int id = qos > 0 ? r.u16() : 0;
                    String payload = new String(body, r.pos, body.length - r.pos, StandardCharsets.UTF_8);
                    if (qos == 1) write(new byte[]{0x40, 2, (byte) (id >> 8), (byte) id});
                    if (!allowed(topic, "write")) {
                        StubServer.log("mqtt publish refused on " + topic);
                        return false;
                    }
                    MqttBroker.this.publish(topic, payload);
                    return true;
                }
                case 8: { // SUBSCRIBE
                    int id = r.u16();
                    ByteArrayOutputStream ack = new ByteArrayOutputStream();
                    ack.write(id >> 8);
                    ack.write(id);
                    while (r.pos < body.length) {
                        String filter = r.string();
                        int qos = Math.min(r.u8() & 3, 1);
                        if (allowed(filter, "read")) {
                            subs.put(filter, qos);
                            ack.write(qos);
                        } else {
                            ack.write(0x80);
                        }
                    }
                    writePacket(0x90, ack.toByteArray());
                    return true;
                }
                case 10: { // UNSUBSCRIBE
                    int id = r.u16();
                    while (r.pos < body.length) subs.remove(r.string());
                    write(new byte[]{(byte) 0xB0, 2, (byte) (id >> 8), (byte) id});
                    return true;
                }
                case 12: // PINGREQ
                    write(new byte[]{(byte) 0xD0, 0});
                    return true;
                case 14: // DISCONNECT
                    return false;
                default: // PUBACK and the rest: nothing to do
                    return true;
            }
        }

        void send(String topic, byte[] payload, int qos) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] t = topic.getBytes(StandardCharsets.UTF_8);
            b.write(t.length >> 8);
            b.write(t.length);
            b.write(t, 0, t.length);
            if (qos > 0) {
                int id = nextId.getAndUpdate(x -> x >= 65535 ? 1 : x + 1);
                b.write(id >> 8);
                b.write(id);
            }
            b.write(payload, 0, payload.length);
            writePacket(0x30 | (qos << 1), b.toByteArray());
        }

        private void writePacket(int header, byte[] body) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(header);
            int len = body.length;
            do {
                int d = len % 128;
                len /= 128;
                b.write(len > 0 ? d | 0x80 : d);
            } while (len > 0);
            b.write(body, 0, body.length);
            write(b.toByteArray());
        }

        private synchronized void write(byte[] bytes) {
            try {
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static final class Reader {
        final byte[] b;
        int pos;

        Reader(byte[] b) {
            this.b = b;
        }

        int u8() {
            return b[pos++] & 0xff;
        }

        int u16() {
            return (u8() << 8) | u8();
        }

        String string() {
            int n = u16();
            String s = new String(b, pos, n, StandardCharsets.UTF_8);
            pos += n;
            return s;
        }
    }
}
