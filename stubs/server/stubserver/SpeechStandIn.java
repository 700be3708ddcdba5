// Stand-in for the printer's speech-recognition service (realtime ASR over WebSocket; the real
// one is not reachable here): a small WebSocket server on this machine, at the address the
// backend's speech session gives. It answers "ready", takes the phone's microphone audio (16 kHz,
// 16-bit mono PCM, binary frames) and on "stop" answers the words it heard ("final") and
// "finished"; "cancel" ends the session. No speech engine runs here: the words a person says
// before the phone reach the microphone as tones (voice): each half-byte n of their UTF-8 text a
// 20 ms tone of 500 + 250 n Hz, which this service reads back by counting zero crossings.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import static stubserver.AccountApi.num;
import static stubserver.Json.obj;

public final class SpeechStandIn {
    static final int RATE = 16000;
    /** Samples per tone (20 ms), one half-byte each. */
    static final int TONE = 320;
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final Store store;
    private final ServerSocket socket;

    SpeechStandIn(Store store) throws IOException {
        this.store = store;
        socket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "speech-stand-in");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    /** The microphone's PCM (16 kHz, 16-bit little-endian mono) of a person saying the words. */
    public static byte[] voice(String words) {
        byte[] text = words.getBytes(StandardCharsets.UTF_8);
        byte[] pcm = new byte[text.length * 2 * TONE * 2];
        int at = 0;
        for (byte b : text) {
            for (int nibble : new int[] {(b >> 4) & 15, b & 15}) {
                double hz = 500 + 250 * nibble;
                for (int k = 0; k < TONE; k++) {
                    short v = (short) (8000 * Math.sin(2 * Math.PI * hz * (k + 0.5) / RATE));
                    pcm[at++] = (byte) v;
                    pcm[at++] = (byte) (v >> 8);
                }
            }
        }
        return pcm;
    }

    /** The words heard in the audio: each loud 20 ms tone is a half-byte; silence carries nothing. */
    static String hear(byte[] pcm, int length) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        int high = -1;
        for (int at = 0; at + TONE * 2 <= length; at += TONE * 2) {
            int crossings = 0;
            boolean loud = false;
            short prev = sample(pcm, at);
            for (int k = 1; k < TONE; k++) {
                short v = sample(pcm, at + 2 * k);
                if (Math.abs(v) > 1000) loud = true;
                if ((prev < 0) != (v < 0)) crossings++;
                prev = v;
            }
            if (!loud) continue;
            int nibble = Math.max(0, Math.min(15, Math.round((crossings * RATE / (2f * TONE) - 500) / 250f)));
            if (high < 0) {
                high = nibble;
            } else {
                text.write(high << 4 | nibble);
                high = -1;
            }
        }
        return text.toString(StandardCharsets.UTF_8);
    }

    private static short sample(byte[] pcm, int at) {
        return (short) ((pcm[at] & 0xff) | pcm[at + 1] << 8);
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "speech-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One session: the WebSocket handshake for a live session address, then its frames. */
    private void serve(Socket s) {
        try (s) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String request = null;
            String key = null;
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                if (request == null) request = line;
                else if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            if (request == null || key == null || !liveSession(request)) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            send(out, 1, Json.write(obj("type", "ready")).getBytes(StandardCharsets.UTF_8));
            ByteArrayOutputStream audio = new ByteArrayOutputStream();
            DataInputStream frames = new DataInputStream(in);
            while (true) {
                int b0 = frames.read();
                if (b0 < 0) return;
                int b1 = frames.readUnsignedByte();
                long length = b1 & 0x7f;
                if (length == 126) length = frames.readUnsignedShort();
                else if (length == 127) length = frames.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) frames.readFully(mask);
                byte[] payload = new byte[(int) length];
                frames.readFully(payload);
                for (int k = 0; k < payload.length; k++) payload[k] ^= mask[k % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 2) {
                    audio.write(payload);
                } else if (opcode == 9) {
                    send(out, 10, payload);
                } else if (opcode == 8) {
                    send(out, 8, new byte[0]);
                    return;
                } else if (opcode == 1) {
                    Object type = ((Map<?, ?>) Json.parse(new String(payload, StandardCharsets.UTF_8))).get("type");
                    if ("stop".equals(type)) {
                        String words = hear(audio.toByteArray(), audio.size());
                        send(out, 1, Json.write(obj("type", "final", "text", words)).getBytes(StandardCharsets.UTF_8));
                        send(out, 1, Json.write(obj("type", "finished")).getBytes(StandardCharsets.UTF_8));
                    } else if ("cancel".equals(type)) {
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // the phone went away
        }
    }

    /** "GET /...?session=ID HTTP/1.1" names a session the backend gave out, unused and not expired. */
    private boolean liveSession(String request) {
        int at = request.indexOf("session=");
        if (at < 0) return false;
        String session = request.substring(at + 8).split("[ &]")[0];
        synchronized (store) {
            Object s = store.map("asrSessions").remove(session);
            return s instanceof Map && num((Map<String, Object>) s, "expire") > System.currentTimeMillis();
        }
    }

    private static void send(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length);
            }
            out.write(payload);
            out.flush();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) if (c != '\r') b.append((char) c);
        return b.toString();
    }
}
