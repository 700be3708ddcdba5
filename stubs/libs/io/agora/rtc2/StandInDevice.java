// Stand-in for an Agora-connected camera in the RTC channel (no Agora SDK here): it keeps
// the camera's settings (with whether a fence and a privacy area are drawn), SD card, record list and its
// sensor's hourly readings, holds the licence the backend issued for its channel (asked for when it joins,
// setting app.api.base), reads
// "NAME,value" commands, plain or scrambled with that licence, and answers every data-stream
// command with its state as JSON. Commands it can't read change nothing.
// Its firmware: joined (it learns its device id with its licence), told of a release (CHECK_UPDATE) or asked
// for the beta (BETA_REQUIRE), it asks the backend for it (ota/device/getFirmware) and offers it; told to
// upgrade, it installs the backend's release and reports the result there (ota/device/reportOtaResult).
// Its lens: a picture of its room with its clock on it (a bar moves across it with the seconds). Its SD card
// (two five-minute recordings of today, a crying event in the first): asked for its record index (DOWN type 0)
// it sends the recorded minutes and events; told to play (PLAY from a time, at a speed; DOWN type 1, an event's
// clip "SECONDS.mp4" of RECORDTIME seconds from an offset) it streams the recorded pictures in place of its
// live ones, its frames telling the time they show, until the recording ends or it is told to stop.
// The phone's voice it hears while the app publishes its microphone (counted). It reports its model and the
// Wi-Fi it joined when it was set up.
package io.agora.rtc2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class StandInDevice {
    final String uid;
    final Map<String, String> settings = new LinkedHashMap<>();
    final ArrayDeque<Object[]> answers = new ArrayDeque<>();
    /** Its sensor's readings {temp, humi} by the hour (since 1970) they began. */
    private final TreeMap<Long, String[]> readings = new TreeMap<>();
    volatile String license;
    /** Its device id, as the backend gave it with the licence. */
    volatile String deviceId = "";
    /** The RTC uid it is in its channel under, as the backend gave it with the licence. */
    volatile int rtcUid = StandInRtcEngine.CAMERA_UID;
    /** The firmware each camera runs, by channel: it stays installed across joins. */
    private static final Map<String, String> INSTALLED = new java.util.concurrent.ConcurrentHashMap<>();
    private static final String FIRST_VERSION = "20240816";

    /**
     * The switches that it reports under another name than their command's: face-cover detection,
     * the virtual fence and its display on the picture, the privacy region.
     */
    private static final Map<String, String> SWITCH_STATES = Map.of(
            "BLOCK_DETECT", "BLOCK", "DEFENCE_NOTIFY", "FENCE", "DISPLAY_FENCE_AREA", "FENCE_DISPLAY", "ENABLE_MOSAIC", "MOS_ENABLE",
            "SET_RECORD_TIMES", "RECORDTIME");

    StandInDevice(String uid) {
        this.uid = uid;
        settings.put("AUDIO", "1");
        settings.put("LED", "1");
        settings.put("volume", "5");
        settings.put("volume1", "5");
        settings.put("BLOCK_MODE", "0");
        // Its face-cover reminder interval, in minutes.
        settings.put("BLOCK_CD", "3");
        settings.put("SD_STATE", "0"); // a working card ("1" is no card, "2" a card error)
        settings.put("SD_TOTAL", "30436");
        settings.put("SD_FREE", "29987");
        settings.put("WIFI_SIGNAL", "80");
        // Its firmware version, a whole number (a date; even a release, odd a beta: BETA "1"); FIRMWARE "1" while it
        // offers a newer one.
        settings.put("VER", INSTALLED.getOrDefault(uid, FIRST_VERSION));
        settings.put("FIRMWARE", "0");
        settings.put("BETA", Long.parseLong(settings.get("VER")) % 2 == 0 ? "0" : "1");
        // AI mode (0 = sleep), daily-moment snapshots on, picture levels: the app reads these as numbers.
        settings.put("curAIMode", "0");
        settings.put("SNAPSHOT", "1");
        settings.put("LUMI", "50");
        settings.put("CONT", "50");
        settings.put("SATU", "50");
        // Notifications all day ("start-end").
        settings.put("NOTIFY_TIME", "00:00-24:00");
        // Its sensor's temperature and humidity (as read for the last day), and its night light (off).
        settings.put("temp", "24");
        settings.put("humi", "55");
        readings.put(hourNow() - 23, new String[]{"24", "55"});
        settings.put("enable", "0");
        settings.put("mode", "0");
        settings.put("color", "0");
        settings.put("light", "50");
        // The length in seconds of the clip it keeps of each event.
        settings.put("RECORDTIME", "15");
        // Its virtual fence area and privacy area: none until one is drawn ("0"; the whole picture is none).
        settings.put("FENCE_ACTIVITY", "0");
        settings.put("MOS_SET", "0");
    }

    private static long hourNow() {
        return System.currentTimeMillis() / 1000 / 3600;
    }

    /**
     * Asks the backend (setting app.api.base) for the licence issued for this camera's channel, as
     * the camera holds it, its device id and RTC uid; none when the backend does not answer. Then it asks
     * for its type's newest release.
     */
    void fetchLicense() {
        JSONObject reply = backend("aibind/agora/device/getLicense", "channelName=" + uid);
        JSONObject data = reply == null ? null : reply.optJSONObject("data");
        if (data != null && !data.optString("license").isEmpty()) license = data.optString("license");
        if (data != null) deviceId = data.optString("deviceId");
        if (data != null) rtcUid = data.optInt("deviceRtcUid", rtcUid);
        // A camera from before face-cover detection (the start's older_camera=ID) reports no face-cover mode.
        if (deviceId.equals(System.getProperty("camera.older"))) settings.remove("BLOCK_MODE");
        synchronized (this) {
            // Its address on the home Wi-Fi and its Wi-Fi MAC, made from its device id as the XP2P stand-in camera does.
            if (!deviceId.isEmpty()) com.tencent.xnet.StandInDevice.address(settings, deviceId);
            firmware("CHECK_UPDATE", "");
        }
    }

    /** The place pairs each of the scrambler's six steps swaps in a block of four. */
    private static final int[][] SWAPS = {{0, 1}, {0, 2}, {0, 3}, {1, 2}, {1, 3}, {2, 3}};

    /**
     * Reads a command scrambled with the licence ("SCRAMBLED,phone": the Base64 of the command,
     * after the licence's third character, in blocks of four, each block put through two of the
     * swaps the licence's character for it picks); null when it is not one.
     */
    static String unscramble(String text, String license) {
        String s = text.trim().split(",")[0];
        if (license == null || license.length() < 3 || s.length() < 5 || s.charAt(0) != license.charAt(2)
                || (s.length() - 1) % 4 != 0) return null;
        char[] key = license.toCharArray();
        StringBuilder base64 = new StringBuilder();
        for (int i = 1, j = 0; i < s.length(); i += 4, j++) {
            int x = key[j % key.length] % 6;
            int y = key[j % key.length] / 10 % 6;
            if (x == y) x = (x + 1) % 6;
            char[] block = s.substring(i, i + 4).toCharArray();
            // Each step swaps two places, so the second one is undone first.
            for (int step : new int[]{y, x}) {
                char c = block[SWAPS[step][0]];
                block[SWAPS[step][0]] = block[SWAPS[step][1]];
                block[SWAPS[step][1]] = c;
            }
            base64.append(block);
        }
        try {
            return new String(Base64.getDecoder().decode(base64.toString()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The AI care commands that these cameras name in mixed case ("SetAIMode,1"): the state key
     * each sets, or "" for one that only asks.
     */
    private static final Map<String, String> MIXED_CASE_COMMANDS = Map.of(
            "SetAIMode", "curAIMode", "BabyAppearNotify", "babyAppearNotify", "GetAIMode", "", "AIModePage", "");

    /**
     * Reads "NAME,value" (anything after a further comma is ignored; the notification hours take
     * two values); NAME is upper case (or one of the mixed-case AI commands), so a payload it
     * can't unscramble is not read as a command.
     */
    synchronized void apply(String text) {
        String[] parts = text.trim().split(",");
        String name = parts[0].trim();
        String mixedKey = MIXED_CASE_COMMANDS.get(name);
        if (mixedKey != null) {
            settings.put("REQUEST_CMD", name);
            if (!mixedKey.isEmpty() && parts.length > 1) settings.put(mixedKey, parts[1]);
            return;
        }
        if (!name.matches("[A-Z][A-Z0-9_]*")) return;
        settings.put("REQUEST_CMD", name);
        if (name.equals("CHECK_UPDATE") || name.equals("BETA_REQUIRE") || name.equals("UPGRADE_FIRMWARE")) {
            firmware(name, parts.length > 1 ? parts[1].trim() : "");
            return;
        }
        if (parts.length < 2) return;
        // An area drawn: the fence ("ADD_FENCE_AREA,0,COUNT,x,y,...") or the privacy area ("SET_MOSAIC,left,top,right,bottom").
        String area = text.replace(" ", "");
        if (name.equals("ADD_FENCE_AREA")) {
            settings.put("FENCE_ACTIVITY", area.startsWith("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1") ? "0" : "1");
            return;
        }
        if (name.equals("SET_MOSAIC")) {
            settings.put("MOS_SET", area.startsWith("SET_MOSAIC,0,0,1.0,1.0") ? "0" : "1");
            return;
        }
        if (name.equals("BABY_CRY_APPEASE") && parts.length > 2) {
            // Soothing when the baby cries: "BABY_CRY_APPEASE,on,song" sets the switch and the song it plays.
            settings.put("APPEASE", parts[1]);
            settings.put("CRY_APPEASE", parts[2]);
            return;
        }
        // Picture settings ("UISPC,index,value"): 0 luminance, 1 contrast, 2 saturation, 3 horizontal, 4 vertical flip.
        if (name.equals("UISPC") && parts.length > 2 && parts[1].trim().matches("[0-4]")) {
            settings.put(new String[]{"LUMI", "CONT", "SATU", "FH", "FV"}[Integer.parseInt(parts[1].trim())], parts[2].trim());
            return;
        }
        // Calibration ("ADJUST_TEMP,current,target"): the sensor reads the target from this hour on.
        if (name.startsWith("ADJUST_") && parts.length > 2) {
            settings.put(name.substring(7).toLowerCase(), parts[2].trim());
            readings.put(hourNow(), new String[]{settings.get("temp"), settings.get("humi")});
            return;
        }
        // A JSON value ("SET_PWM_LED,{\"enable\": 1}"): each of its fields is a setting.
        String value = text.substring(text.indexOf(',') + 1).trim();
        if (value.startsWith("{")) {
            try {
                JSONObject fields = new JSONObject(value);
                for (java.util.Iterator<String> it = fields.keys(); it.hasNext(); ) {
                    String field = it.next();
                    settings.put(field, fields.get(field).toString());
                }
            } catch (org.json.JSONException ignored) {
            }
            return;
        }
        String key = name;
        for (String prefix : new String[]{"SET_", "SYS_"}) {
            String bare = name.startsWith(prefix) ? name.substring(prefix.length()) : name;
            if (settings.containsKey(bare)) key = bare;
        }
        key = SWITCH_STATES.getOrDefault(name, key);
        if (key.endsWith("VOLUME")) {
            settings.put("volume", parts[1]);
            settings.put("volume1", parts[1]);
        } else if (key.equals("NOTIFY_TIME") && parts.length > 2) {
            // "SET_NOTIFY_TIME,08:00,20:00": the notification hours kept as "08:00-20:00".
            settings.put(key, parts[1] + "-" + parts[2]);
        } else {
            settings.put(key, parts[1]);
        }
    }

    /**
     * CHECK_UPDATE,VERSION and BETA_REQUIRE: the release the backend has for this camera, when newer
     * than the installed one, is offered (FIRMWARE "1", VER "current/new"). UPGRADE_FIRMWARE,VERSION:
     * a few seconds later the backend's release of that version is installed (VER, BETA for an odd
     * one) and the result reported to the backend.
     */
    private void firmware(String name, String version) {
        String current = INSTALLED.getOrDefault(uid, FIRST_VERSION);
        if (!name.equals("UPGRADE_FIRMWARE")) {
            JSONObject release = release(name.equals("BETA_REQUIRE") ? "beta=1" : "version=" + version);
            String offered = release == null ? "" : release.optString("version").replaceAll("^[^.]*\\.|\\.zip$", "");
            if (!offered.matches("\\d+") || Long.parseLong(offered) <= Long.parseLong(current)) return;
            settings.put("FIRMWARE", "1");
            settings.put("VER", current + "/" + offered);
            return;
        }
        new Thread(() -> {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return;
            }
            boolean done = version.matches("\\d+") && release("version=" + version) != null;
            if (done) {
                INSTALLED.put(uid, version);
                synchronized (this) {
                    settings.put("VER", version);
                    settings.put("FIRMWARE", "0");
                    settings.put("BETA", Long.parseLong(version) % 2 == 0 ? "0" : "1");
                }
            }
            backend("ota/device/reportOtaResult", "deviceId=" + deviceId + "&result=" + (done ? "1" : "0"));
        }, "StandInAgoraUpgrade").start();
    }

    /** The backend's release for this camera (getFirmware with the query), or null. */
    private JSONObject release(String query) {
        JSONObject reply = backend("ota/device/getFirmware", "deviceId=" + deviceId + "&" + query);
        return reply == null || reply.optInt("is_success") != 1 ? null : reply.optJSONObject("data");
    }

    /** A GET to the backend (setting app.api.base) as this camera, or null when it can't be reached. */
    private static JSONObject backend(String path, String query) {
        try {
            StringBuilder q = new StringBuilder();
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                q.append(q.length() == 0 ? "?" : "&").append(kv[0]).append('=').append(URLEncoder.encode(kv[1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.api.base", "http://127.0.0.1:8089/")
                    + path + q).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            return null;
        }
    }

    synchronized String stateJson() {
        // Its model and the Wi-Fi it joined, by its device id, as the XP2P stand-in camera reports them.
        com.tencent.xnet.StandInDevice.joined(settings, deviceId);
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : settings.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
        }
        return sb.append('}').toString();
    }

    /** The SD card's recordings, [start, end) in ms: 01:00-01:05 and 02:00-02:05 of today (UTC). */
    static long[][] recordings() {
        long day = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        return new long[][] {{day + 3_600_000L, day + 3_900_000L}, {day + 7_200_000L, day + 7_500_000L}};
    }

    /**
     * Its record index (DOWN type 0): a row per recorded minute ("video", t in seconds since 1970)
     * and the events it marked on them ("event": t, type).
     */
    static String recordIndexJson() {
        StringBuilder sb = new StringBuilder("{\"video\":[");
        long[][] records = recordings();
        for (long[] r : records) {
            for (long t = r[0]; t < r[1]; t += 60_000L) {
                if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                sb.append("{\"t\":").append(t / 1000).append('}');
            }
        }
        return sb.append("],\"event\":[{\"t\":").append(records[0][0] / 1000 + 120)
                .append(",\"type\":\"BabyCrying\"}]}").toString();
    }

    /** What it plays in place of its live picture: the recorded time shown (ms, -1: live), where it ends, its speed. */
    private long playAt = -1, playFrom, playEnd, playSpeed = 1;
    /** True while it plays an event's clip (which it does not leave for the next recording). */
    private boolean playingClip;
    /** Bytes of the phone's voice it heard. */
    long heard;

    /**
     * PLAY (index, start_ts, end_ts in seconds): its recordings from start_ts on, skipping the gaps,
     * up to end_ts, at the speed the index names (1, 4, 16 for 0, 1, 2); an end at or before the start
     * stops it.
     */
    synchronized void play(int index, long startTs, long endTs) {
        playingClip = false;
        playSpeed = new long[] {1, 4, 16}[Math.max(0, Math.min(2, index))];
        playFrom = startTs * 1000;
        playEnd = endTs * 1000;
        playAt = endTs > startTs ? playFrom : -1;
        skipGaps();
    }

    /** DOWN type 1: the event clip "SECONDS.mp4" (RECORDTIME seconds from SECONDS) from offset seconds on; wantstop stops it. */
    synchronized void playClip(String filename, int offset, boolean stop) {
        String start = filename == null ? "" : filename.replaceAll("\\.mp4$", "");
        if (stop || !start.matches("\\d+")) {
            playAt = -1;
            return;
        }
        playingClip = true;
        playSpeed = 1;
        playFrom = Long.parseLong(start) * 1000;
        playEnd = playFrom + Long.parseLong(settings.getOrDefault("RECORDTIME", "15")) * 1000;
        playAt = Math.min(playFrom + offset * 1000L, playEnd);
    }

    private void skipGaps() {
        if (playAt < 0 || playingClip) return;
        for (long[] r : recordings()) {
            if (playAt < r[1]) {
                playAt = Math.max(playAt, r[0]);
                if (playAt >= playEnd) playAt = -1;
                return;
            }
        }
        playAt = -1;
    }

    /**
     * One frame on: the recorded time (ms) the frame shows, or -1 for its live picture. A clip holds
     * its last picture once it has played; a recording that has played to its end goes back to live.
     */
    synchronized long advance(long ms) {
        if (playAt < 0) return -1;
        long shown = playAt;
        playAt = Math.min(playAt + ms * playSpeed, playEnd);
        if (!playingClip && playAt >= playEnd) playAt = -1;
        skipGaps();
        return shown;
    }

    /** What its frame of that recorded time tells ("t" seconds, "offset" into and "total" length of what it plays, in seconds). */
    synchronized String frameMetadata(long shown) {
        return "{\"t\":" + shown / 1000 + ",\"offset\":" + (shown - playFrom) / 1000 + ",\"total\":"
                + (playEnd - playFrom) / 1000 + "}";
    }

    /** The picture its lens sees at the time (a recorded one in another light), with its clock on it. */
    static Bitmap picture(long time, boolean recorded) {
        Bitmap bitmap = Bitmap.createBitmap(StandInRtcEngine.WIDTH, StandInRtcEngine.HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(recorded ? Color.rgb(0x40, 0x70, 0x50) : Color.rgb(0x30, 0x60, 0x90));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(200, 170, 120));
        float x = (time % 4000) * bitmap.getWidth() / 4000f;
        canvas.drawRect(x, bitmap.getHeight() / 3f, x + bitmap.getWidth() / 8f, bitmap.getHeight() * 2 / 3f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(28);
        canvas.drawText(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT)
                .format(new java.util.Date(time)), 16, 40, paint);
        return bitmap;
    }

    /**
     * The temperature report (GET_TEMP_REPORT): its sensor's reading at the start of each of the
     * last 24 hours (ts in seconds since 1970).
     */
    synchronized String tempReportJson() {
        StringBuilder sb = new StringBuilder("{\"temp_humi\":[");
        long now = hourNow();
        for (long hour = now - 23; hour <= now; hour++) {
            Map.Entry<Long, String[]> reading = readings.floorEntry(hour);
            if (reading == null) continue;
            if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
            sb.append("{\"ts\":").append(hour * 3600).append(",\"temp\":").append(reading.getValue()[0])
                    .append(",\"humi\":").append(reading.getValue()[1]).append('}');
        }
        return sb.append("]}").toString();
    }

    /**
     * Applies a command (unscrambled with the licence when it is scrambled) and gives the answer:
     * the temperature report when asked for it, else the state.
     */
    String answer(String text) {
        String plain = unscramble(text, license);
        if (plain != null) text = plain;
        if (text.trim().equals("GET_TEMP_REPORT")) return tempReportJson();
        apply(text);
        return stateJson();
    }
}
