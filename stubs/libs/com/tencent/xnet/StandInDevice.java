// Stand-in for a Tencent IoT Video camera on the far side of XP2P (no SDK here): it keeps
// the camera's settings, SD card and record list, reads plain "NAME,value" commands and answers
// every command with its state as JSON. Commands it can't read (encrypted) change nothing. Its
// motor turns the lens on the direction commands (the live picture follows, see XP2P.viewOf).
// Told to play a song (SET_FM_PLAY), it asks the backend for it and plays it, reporting how far it has played.
// Its firmware: started, told of a release (CHECK_UPDATE) or asked for the beta (BETA_REQUIRE), it asks
// the backend for it (app.api.base, ota/device/getFirmware) and offers it; told to upgrade, it installs
// the backend's release and reports the result there (ota/device/reportOtaResult).
package com.tencent.xnet;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

final class StandInDevice {
    static final int FRAME_WIDTH = 64;
    static final int FRAME_HEIGHT = 36;

    final String uid;
    final Map<String, String> settings = new LinkedHashMap<>();
    final ArrayDeque<Object[]> answers = new ArrayDeque<>();
    int frameNo;
    /** Where its motor has turned the lens from its start position, in steps (right and up are positive). */
    int pan, tilt;
    /** The song it plays: since when (0 while paused) and how long it had played before; when its sleep timer stops it (0: none). */
    private long playingSince, playedMillis, stopAt;
    /** The firmware each camera runs, by uid: it stays installed across connections. */
    private static final Map<String, String> INSTALLED = new java.util.concurrent.ConcurrentHashMap<>();
    private static final String FIRST_VERSION = "20240816";

    StandInDevice(String uid) {
        this.uid = uid;
        settings.put("AUDIO", "1");
        settings.put("LED", "1");
        settings.put("volume", "5");
        settings.put("volume1", "5");
        // Its face-cover mode; a camera from before face-cover detection (the start's setting
        // older_camera=ID) reports none.
        if (!uid.equals(System.getProperty("camera.older"))) settings.put("BLOCK_MODE", "0");
        // Face-cover detection off, at normal sensitivity.
        settings.put("BLOCK", "0");
        settings.put("BLOCK_SENSE", "0");
        settings.put("SD_STATE", "0"); // a card in and working (the apps read "1" as no card, "2" as a card error)
        settings.put("SD_TOTAL", "30436");
        settings.put("SD_FREE", "29987");
        settings.put("WIFI_SIGNAL", "80");
        // Its firmware version, a whole number (a date; even a release, odd a beta: BETA "1"); FIRMWARE "1" while it
        // offers a newer one.
        settings.put("VER", INSTALLED.getOrDefault(uid, FIRST_VERSION));
        settings.put("FIRMWARE", "0");
        settings.put("BETA", Long.parseLong(settings.get("VER")) % 2 == 0 ? "0" : "1");
        // AI mode (0 = sleep), daily-moment snapshots on, picture levels: the models read these as numbers.
        settings.put("curAIMode", "0");
        settings.put("SNAPSHOT", "1");
        settings.put("LUMI", "50");
        settings.put("CONT", "50");
        settings.put("SATU", "50");
        // Its sleep timer off (minutes; END_PLAYTIME the seconds left), music not muted when the baby sleeps.
        settings.put("PLAYTIME", "-1");
        settings.put("END_PLAYTIME", "-1");
        settings.put("ASLEEP_MUTE", "0");
        // Notifications all day ("start-end").
        settings.put("NOTIFY_TIME", "00:00-24:00");
        // Its sensor's temperature and humidity, and its night light (off).
        settings.put("temp", "24");
        settings.put("humi", "55");
        settings.put("enable", "0");
        settings.put("mode", "0");
        settings.put("color", "0");
        settings.put("light", "50");
        // Its address on the home Wi-Fi (a private range) and its Wi-Fi MAC (locally administered), made from its id.
        long bits = java.util.UUID.nameUUIDFromBytes(uid.getBytes(java.nio.charset.StandardCharsets.UTF_8)).getMostSignificantBits();
        settings.put("IP_ADDR", "192.168." + ((bits >>> 56) & 0xff) + "." + (2 + ((bits >>> 48) & 0xff) % 253));
        settings.put("MAC_ADDR", String.format("02:%02X:%02X:%02X:%02X:%02X", (bits >>> 32) & 0xff, (bits >>> 24) & 0xff,
                (bits >>> 16) & 0xff, (bits >>> 8) & 0xff, bits & 0xff));
        // Started, it asks the backend for its type's newest release.
        firmware("CHECK_UPDATE", "");
    }

    /**
     * The AI care commands that these cameras name in mixed case ("SetAIMode,1"): the state key
     * each sets, or "" for one that only asks.
     */
    private static final Map<String, String> MIXED_CASE_COMMANDS = Map.of(
            "SetAIMode", "curAIMode", "BabyAppearNotify", "babyAppearNotify", "GetAIMode", "", "AIModePage", "",
            "Breath", "BE");

    /**
     * The switches that these cameras report under another name than their command's: face-cover
     * detection, the virtual fence and its display on the picture, the privacy region.
     */
    private static final Map<String, String> SWITCH_STATES = Map.of(
            "BLOCK_DETECT", "BLOCK", "DEFENCE_NOTIFY", "FENCE", "DISPLAY_FENCE_AREA", "FENCE_DISPLAY", "ENABLE_MOSAIC", "MOS_ENABLE");

    /**
     * Reads "NAME,value" (anything after a further comma, such as a phone number, is ignored; the
     * notification hours take two values);
     * NAME is upper case, so an encrypted payload is not read as a command.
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
        // The motor: "UYTKZ,direction[,phone]" turns the lens a step (within its reach), SET_MOTOR_RESET turns it back.
        if (name.equals("UYTKZ") && parts.length > 1) {
            String way = parts[1].trim();
            pan = Math.max(-10, Math.min(10, pan + (way.equals("RIGHT") || way.equals("R") ? 1 : way.equals("LEFT") || way.equals("L") ? -1 : 0)));
            tilt = Math.max(-5, Math.min(5, tilt + (way.equals("UP") ? 1 : way.equals("DOWN") ? -1 : 0)));
            return;
        }
        if (name.equals("SET_MOTOR_RESET")) {
            pan = 0;
            tilt = 0;
        }
        if (name.equals("CHECK_UPDATE") || name.equals("BETA_REQUIRE") || name.equals("UPGRADE_FIRMWARE")) {
            firmware(name, parts.length > 1 ? parts[1].trim() : "");
            return;
        }
        if (parts.length < 2) return;
        // Music: "SET_FM_PLAY,album,song,play|pause" plays the song (another one from its start) or pauses it.
        if (name.equals("SET_FM_PLAY") && parts.length > 3) {
            music(parts[1].trim(), parts[2].trim(), parts[3].trim().equals("play"));
            return;
        }
        // The sleep timer: "SET_PLAYTIME,minutes" (-1 off, 0 at the song's end) stops the music when it runs out.
        if (name.equals("SET_PLAYTIME") && parts[1].trim().matches("-?\\d+")) {
            int minutes = Integer.parseInt(parts[1].trim());
            settings.put("PLAYTIME", String.valueOf(minutes));
            settings.put("END_PLAYTIME", String.valueOf(minutes > 0 ? minutes * 60 : minutes));
            stopAt = minutes > 0 ? System.currentTimeMillis() + minutes * 60_000L : 0;
            return;
        }
        if (name.equals("BABY_CRY_APPEASE") && parts.length > 2) {
            // Soothing when the baby cries: "BABY_CRY_APPEASE,on,song" sets the switch and the song it plays.
            settings.put("APPEASE", parts[1]);
            settings.put("CRY_APPEASE", parts[2]);
            return;
        }
        // Picture settings ("UISPC,item,value"): brightness, contrast, saturation, horizontal and vertical flip.
        if (name.equals("UISPC") && parts.length > 2 && parts[1].trim().matches("[0-4]")) {
            settings.put(new String[]{"LUMI", "CONT", "SATU", "FH", "FV"}[Integer.parseInt(parts[1].trim())], parts[2].trim());
            return;
        }
        // Calibration ("ADJUST_TEMP,current,target"): the sensor reads the target from now on.
        if (name.startsWith("ADJUST_") && parts.length > 2) {
            settings.put(name.substring(7).toLowerCase(), parts[2].trim());
            return;
        }
        // A JSON value ("SET_PWM_LED,{\"enable\": 1}"): each of its fields is a setting.
        String value = text.substring(text.indexOf(',') + 1).trim();
        if (value.startsWith("{")) {
            try {
                org.json.JSONObject fields = new org.json.JSONObject(value);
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
     * than the installed one, is offered (FIRMWARE "1", VER "current/new"; Baby2, type 30, reports
     * "new/current"). UPGRADE_FIRMWARE,VERSION: a few seconds later the backend's release of that
     * version is installed (VER, BETA for an odd one) and the result reported to the backend.
     */
    private void firmware(String name, String version) {
        String current = INSTALLED.getOrDefault(uid, FIRST_VERSION);
        if (!name.equals("UPGRADE_FIRMWARE")) {
            org.json.JSONObject release = release(name.equals("BETA_REQUIRE") ? "beta=1" : "version=" + version);
            String offered = release == null ? "" : release.optString("version").replaceAll("^[^.]*\\.|\\.zip$", "");
            if (!offered.matches("\\d+") || Long.parseLong(offered) <= Long.parseLong(current)) return;
            settings.put("FIRMWARE", "1");
            settings.put("VER", release.optInt("deviceType") == 30 ? offered + "/" + current : current + "/" + offered);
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
            backend("ota/device/reportOtaResult", "result=" + (done ? "1" : "0"));
        }, "StandInXP2PUpgrade").start();
    }

    /**
     * Plays or pauses a song; another song it first asks the backend for (its title and length). Its play
     * info (GET_MP3_PLAYINFO, in its state) tells the song, the album, whether it plays, its length and how far it
     * has played, in seconds.
     */
    private void music(String album, String song, boolean play) {
        long now = System.currentTimeMillis();
        if (!song.equals(settings.get("play_id"))) {
            org.json.JSONObject info = null;
            try {
                org.json.JSONObject reply = backend("order/music/device/songInfo", "pmId=" + java.net.URLEncoder.encode(song, "UTF-8"));
                if (reply != null && reply.optInt("is_success") == 1) info = reply.optJSONObject("data");
            } catch (java.io.UnsupportedEncodingException ignored) {
            }
            settings.put("album_id", album);
            settings.put("play_id", song);
            settings.put("mp3_name", info == null ? song : info.optString("title", song));
            settings.put("mp3_full_sec", String.valueOf(info == null ? 0 : info.optInt("duration")));
            playedMillis = 0;
            playingSince = 0;
        }
        if (play && playingSince == 0) playingSince = now;
        if (!play && playingSince != 0) {
            playedMillis += now - playingSince;
            playingSince = 0;
        }
        settings.put("musicState", play ? "1" : "0");
    }

    /** The backend's release for this camera (getFirmware with the query), or null. */
    private org.json.JSONObject release(String query) {
        org.json.JSONObject reply = backend("ota/device/getFirmware", query);
        return reply == null || reply.optInt("is_success") != 1 ? null : reply.optJSONObject("data");
    }

    /** A GET to the backend as this camera (its id), or null when it can't be reached. */
    private org.json.JSONObject backend(String path, String query) {
        try {
            java.net.URL url = new java.net.URL(System.getProperty("app.api.base", "http://127.0.0.1:8089/") + path
                    + "?deviceId=" + java.net.URLEncoder.encode(uid, "UTF-8") + "&" + query);
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
            try (java.io.InputStream in = c.getInputStream()) {
                return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException | org.json.JSONException e) {
            return null;
        }
    }

    synchronized String stateJson() {
        if (stopAt > 0) {
            long left = (stopAt - System.currentTimeMillis() + 999) / 1000;
            if (left <= 0) {
                // The timer ran out: the music pauses and the timer is off.
                if (playingSince != 0) music(settings.get("album_id"), settings.get("play_id"), false);
                stopAt = 0;
                settings.put("PLAYTIME", "-1");
                left = -1;
            }
            settings.put("END_PLAYTIME", String.valueOf(left));
        }
        if (settings.containsKey("play_id")) {
            // How far the song has played; at its end it stops.
            long full = Long.parseLong(settings.get("mp3_full_sec"));
            long played = (playedMillis + (playingSince == 0 ? 0 : System.currentTimeMillis() - playingSince)) / 1000;
            if (full > 0 && played >= full) {
                played = full;
                playedMillis = full * 1000;
                playingSince = 0;
                settings.put("musicState", "0");
            }
            settings.put("mp3_current_sec", String.valueOf(played));
        }
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : settings.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
        }
        return sb.append('}').toString();
    }

    /**
     * What the camera watches, as its live stream's SEI carries it: the baby in view and watched
     * (state 1, no event, face-cover detection running) and the room's humidity and temperature its
     * sensor reads (as calibrated).
     */
    synchronized String sei() {
        return "{\"ts\":" + System.currentTimeMillis() + ",\"state\":\"1\",\"evt\":\"\",\"faceinit\":\"1\","
                + "\"hum\":\"" + settings.get("humi") + "\",\"tmp\":\"" + settings.get("temp") + "\"}";
    }

    /** Where the lens points: {pan, tilt} in steps from its start position. */
    synchronized int[] view() {
        return new int[] {pan, tilt};
    }

    /** The SD card's record list: two five-minute clips of today (seconds since 1970). */
    String recordsJson() {
        long day = System.currentTimeMillis() / 1000 / 86400 * 86400;
        return "{\"RECORDS\":[{\"start\":" + (day + 3600) + ",\"end\":" + (day + 3900)
                + "},{\"start\":" + (day + 7200) + ",\"end\":" + (day + 7500) + "}]}";
    }

    /**
     * The SD card's record index as the file "record.db" the apps download: an SQLite database
     * with a row per recorded minute (video_1min: timestamp in seconds, gm_zone the camera's UTC
     * offset in hours) of the records above, and its event table (video_event) empty.
     */
    byte[] recordDb() throws java.io.IOException {
        java.io.File file = java.io.File.createTempFile("record", ".db");
        file.delete();
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            db.execSQL("CREATE TABLE video_1min (id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER, gm_zone REAL)");
            db.execSQL("CREATE TABLE video_event (id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER, event_type TEXT,"
                    + " duration INTEGER, details TEXT)");
            float zone = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000f;
            org.json.JSONArray records = new org.json.JSONObject(recordsJson()).getJSONArray("RECORDS");
            for (int i = 0; i < records.length(); i++) {
                for (long t = records.getJSONObject(i).getLong("start"); t < records.getJSONObject(i).getLong("end"); t += 60) {
                    db.execSQL("INSERT INTO video_1min (timestamp, gm_zone) VALUES (?, ?)", new Object[] {t, zone});
                }
            }
        } catch (org.json.JSONException e) {
            throw new java.io.IOException(e);
        } finally {
            db.close();
        }
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        file.delete();
        return bytes;
    }

    /** Applies a command and gives the answer: the record list when asked for it, else the state. */
    String answer(String text) {
        if (text.toUpperCase().contains("RECORD")) return recordsJson();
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
