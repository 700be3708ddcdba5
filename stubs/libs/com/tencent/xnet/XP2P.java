// Stand-in for the Tencent IoT Video XP2P SDK (native, not available here). startService
// reaches a stand-in camera (StandInDevice, one per camera id for the whole run: it keeps its
// settings whatever the number of connections) that is always online: a moment later, on its own
// thread as over a network, it raises event 1004 (connected) and serves its stream under a
// local "app.xnet" FLV prefix; stopService ends the connection (the app's own stop raises no
// disconnect event). Commands
// ("action=...&cmd=...") are answered from the camera's state; inner_define get_device_st
// answers status 0; the receive (file) service delivers the file (the SD card's record index
// "record.db", other files plain data) and reports download_finish; the send (talk)
// service runs until stopped.
package com.tencent.xnet;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XP2P {
    private static volatile XP2PCallback callback;
    /** The cameras, by id, and those connected. */
    private static final Map<String, StandInDevice> CAMERAS = new ConcurrentHashMap<>();
    private static final Map<String, StandInDevice> DEVICES = new ConcurrentHashMap<>();
    /** Each connection's own token, by camera id: a stopped connection's late answer is dropped. */
    private static final Map<String, Object> LINKS = new ConcurrentHashMap<>();
    private static final Map<String, Long> TALK_BYTES = new ConcurrentHashMap<>();
    /** Time the stand-in camera takes to answer a connection. */
    private static final long CONNECT_MS = 300;

    public static void setCallback(XP2PCallback cb) {
        callback = cb;
    }

    public static int startService(Context context, String productId, String deviceName, String xp2pInfo,
                                   XP2PAppConfig config) {
        String id = productId + "/" + deviceName;
        if (xp2pInfo == null || xp2pInfo.isEmpty()) {
            notify(id, "xp2pInfo is empty", 1010);
            return -1;
        }
        StandInDevice device = CAMERAS.computeIfAbsent(id, StandInDevice::new);
        Object link = new Object();
        LINKS.put(id, link);
        DEVICES.put(id, device);
        new Thread(() -> {
            try {
                Thread.sleep(CONNECT_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (LINKS.get(id) == link) notify(id, "connected", 1004);
        }, "StandInXP2PConnect").start();
        return 0;
    }

    public static void stopService(String id) {
        LINKS.remove(id);
        DEVICES.remove(id);
        TALK_BYTES.remove(id);
    }

    public static String delegateHttpFlv(String id) {
        return DEVICES.containsKey(id) ? "http://127.0.0.1/app.xnet/" + id + "/" : null;
    }

    /** The SEI that the camera serving the live source (under its delegateHttpFlv prefix) puts in its stream, or null. */
    public static String seiOf(String source) {
        for (StandInDevice device : DEVICES.values()) {
            if (source != null && source.startsWith(delegateHttpFlv(device.uid))) return device.sei();
        }
        return null;
    }

    /** Where the lens of the camera serving the live source points ({pan, tilt}, see StandInDevice), or null. */
    public static int[] viewOf(String source) {
        for (StandInDevice device : DEVICES.values()) {
            if (source != null && source.startsWith(delegateHttpFlv(device.uid))) return device.view();
        }
        return null;
    }

    public static String postCommandRequestSync(String id, byte[] command, int len, long timeoutUs) {
        StandInDevice device = DEVICES.get(id);
        if (device == null) return null;
        String text = new String(command, 0, len, StandardCharsets.UTF_8);
        String cmd = param(text, "cmd");
        if (text.contains("action=inner_define")) {
            if ("get_device_st".equals(cmd)) return "[{\"status\":0}]";
            return cmd != null && cmd.contains("record") ? device.recordsJson() : "";
        }
        return cmd == null ? "" : device.answer(cmd);
    }

    public static void startAvRecvService(String id, String params, boolean crypto) {
        if (!DEVICES.containsKey(id)) return;
        StandInDevice device = DEVICES.get(id);
        new Thread(() -> {
            byte[] file = new byte[4096];
            if (params != null && params.contains("file_name=record.db")) {
                try {
                    file = device.recordDb();
                } catch (java.io.IOException e) {
                    notify(id, "download_fail", 1000);
                    return;
                }
            }
            for (int i = 0; i < file.length; i += 1024) {
                XP2PCallback cb = callback;
                if (cb == null || !DEVICES.containsKey(id)) return;
                byte[] chunk = java.util.Arrays.copyOfRange(file, i, Math.min(file.length, i + 1024));
                cb.avDataRecvHandle(id, chunk, chunk.length);
            }
            XP2PCallback cb = callback;
            if (cb != null) cb.avDataCloseHandle(id, "finished", 0);
            notify(id, "download_finish", 1000);
        }, "StandInXP2PRecv").start();
    }

    public static void stopAvRecvService(String id, byte[] reserved) {
    }

    public static void runSendService(String id, String params, boolean crypto) {
        if (DEVICES.containsKey(id)) TALK_BYTES.put(id, 0L);
    }

    /** Talk audio from AudioRecordUtil; counted while the send service runs. */
    public static void dataSend(String id, byte[] data, int len) {
        TALK_BYTES.computeIfPresent(id, (k, v) -> v + len);
    }

    public static void stopSendService(String id, byte[] reserved) {
        TALK_BYTES.remove(id);
    }

    private static void notify(String id, String msg, int event) {
        XP2PCallback cb = callback;
        if (cb != null) cb.xp2pEventNotify(id, msg, event);
    }

    private static String param(String text, String name) {
        for (String pair : text.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return null;
    }
}
