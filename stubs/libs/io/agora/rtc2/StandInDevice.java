// Stand-in for an Agora-connected camera in the RTC channel (no Agora SDK here): it keeps
// the camera's settings, SD card, record list and its sensor's hourly readings, holds the licence
// the backend issued for its channel (asked for when it joins, setting app.api.base), reads
// "NAME,value" commands, plain or scrambled with that licence, and answers every data-stream
// command with its state as JSON. Commands it can't read change nothing.
package io.agora.rtc2;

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
    static final int FRAME_WIDTH = 64;
    static final int FRAME_HEIGHT = 36;

    final String uid;
    final Map<String, String> settings = new LinkedHashMap<>();
    final ArrayDeque<Object[]> answers = new ArrayDeque<>();
    /** Its sensor's readings {temp, humi} by the hour (since 1970) they began. */
    private final TreeMap<Long, String[]> readings = new TreeMap<>();
    volatile String license;
    int frameNo;

    StandInDevice(String uid) {
        this.uid = uid;
        settings.put("AUDIO", "1");
        settings.put("LED", "1");
        settings.put("volume", "5");
        settings.put("volume1", "5");
        settings.put("BLOCK_MODE", "0");
        settings.put("SD_STATE", "0"); // a working card ("1" is no card, "2" a card error)
        settings.put("SD_TOTAL", "30436");
        settings.put("SD_FREE", "29987");
        settings.put("WIFI_SIGNAL", "80");
        settings.put("VER", "1.0.0");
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
    }

    private static long hourNow() {
        return System.currentTimeMillis() / 1000 / 3600;
    }

    /**
     * Asks the backend (setting app.api.base) for the licence issued for this camera's channel, as
     * the camera holds it; none when the backend does not answer.
     */
    void fetchLicense() {
        try {
            URL url = new URL(System.getProperty("app.api.base", "http://127.0.0.1:8089/")
                    + "aibind/agora/device/getLicense?channelName=" + URLEncoder.encode(uid, "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            try (InputStream in = c.getInputStream()) {
                JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject("data");
                if (data != null && !data.optString("license").isEmpty()) license = data.optString("license");
            }
        } catch (Exception ignored) {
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
        if (parts.length < 2) return;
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

    synchronized String stateJson() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : settings.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
        }
        return sb.append('}').toString();
    }

    /** The SD card's record list: two five-minute clips of today (seconds since 1970). */
    String recordsJson() {
        long day = System.currentTimeMillis() / 1000 / 86400 * 86400;
        return "{\"RECORDS\":[{\"start\":" + (day + 3600) + ",\"end\":" + (day + 3900)
                + "},{\"start\":" + (day + 7200) + ",\"end\":" + (day + 7500) + "}]}";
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
     * the record list or the temperature report when asked for one, else the state.
     */
    String answer(String text) {
        String plain = unscramble(text, license);
        if (plain != null) text = plain;
        if (text.toUpperCase().contains("RECORD")) return recordsJson();
        if (text.trim().equals("GET_TEMP_REPORT")) return tempReportJson();
        apply(text);
        return stateJson();
    }

    /** One plain frame: a solid-colour I420 picture. */
    byte[] frame() {
        int ySize = FRAME_WIDTH * FRAME_HEIGHT;
        byte[] data = new byte[ySize * 3 / 2];
        java.util.Arrays.fill(data, 0, ySize, (byte) 0x80);
        java.util.Arrays.fill(data, ySize, data.length, (byte) 0x40);
        frameNo++;
        return data;
    }
}
