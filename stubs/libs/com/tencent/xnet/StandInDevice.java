// Stand-in for a Tencent IoT Video camera on the far side of XP2P (no SDK here): it keeps
// the camera's settings, SD card and record list, reads plain "NAME,value" commands and answers
// every command with its state as JSON, each setting under the name the camera reports it by.
// Commands it can't read (encrypted) change nothing. Its
// motor turns the lens on the direction commands (the live picture follows, see XP2P.viewOf).
// Its music player plays the songs of the backend's library and FM albums (it gets each from the
// backend, order/music/device/playSong, which keeps it in the camera's play history) and its
// own lullabies, with a sleep timer. It reports its model and the Wi-Fi it joined when it was set up.
// Its firmware: started, told of a release (CHECK_UPDATE) or asked for the beta (BETA_REQUIRE), it asks
// the backend for it (app.api.base, ota/device/getFirmware) and offers it; told to upgrade, it installs
// the backend's release and reports the result there (ota/device/reportOtaResult).
package com.tencent.xnet;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInDevice {
    static final int FRAME_WIDTH = 64;
    static final int FRAME_HEIGHT = 36;

    final String uid;
    final Map<String, String> settings = new LinkedHashMap<>();
    final ArrayDeque<Object[]> answers = new ArrayDeque<>();
    int frameNo;
    /** Where its motor has turned the lens from its start position, in steps (right and up are positive). */
    int pan, tilt;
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
        // Face-cover detection off, at normal sensitivity; a covered face is told again every 3 minutes.
        settings.put("BLOCK", "0");
        settings.put("BLOCK_SENSE", "0");
        settings.put("BLOCK_CD", "3");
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
        // Notifications all day ("start-end").
        settings.put("NOTIFY_TIME", "00:00-24:00");
        // Its sensor's temperature and humidity, and its night light (off).
        settings.put("temp", "24");
        settings.put("humi", "55");
        settings.put("enable", "0");
        settings.put("mode", "0");
        settings.put("color", "0");
        settings.put("light", "50");
        // Its virtual fence has an area ("0": none, the whole picture).
        settings.put("FENCE_ACTIVITY", "1");
        // Its music player: nothing playing, songs in order, no sleep timer.
        settings.put("musicState", "0");
        settings.put("mp3_state", "0");
        settings.put("FM_MODE", "0");
        settings.put("PLAYTIME", "-1");
        settings.put("END_PLAYTIME", "-1");
        settings.put("ASLEEP_MUTE", "0"); // music not muted when the baby sleeps
        // Its own lullabies (music0..music5), which it plays by name and soothes a crying baby with.
        for (int i = 0; i < LULLABIES.length; i++) settings.put("music" + i, LULLABIES[i]);
        // Daily-moment snapshots of the baby only ("0": everyone).
        settings.put("SNAP_BABY", "1");
        address(settings, uid);
        // Started, it asks the backend for its type's newest release.
        firmware("CHECK_UPDATE", "");
    }

    private static final String[] LULLABIES = {"Brahms Lullaby", "Twinkle Twinkle", "Rock-a-bye Baby",
            "Hush Little Baby", "Golden Slumbers", "All Through the Night"};

    /**
     * The AI care commands that these cameras name in mixed case ("SetAIMode,1"): the state key
     * each sets, or "" for one that only asks.
     */
    private static final Map<String, String> MIXED_CASE_COMMANDS = Map.of(
            "SetAIMode", "curAIMode", "BabyAppearNotify", "babyAppearNotify", "GetAIMode", "", "AIModePage", "",
            "Breath", "BE");

    /**
     * The settings that these cameras report under another name than their command's (the others drop
     * the command's SET_ or SYS_, and a notification NAME_MSG_NOTIFY is reported as NAME_NOTIFY): face-cover
     * detection, the virtual fence and its display on the picture, the privacy region, notifications,
     * spitting-up and body temperature detection and the thermal picture, PTZ tracking, daily-moment snapshots,
     * forced colour, the AI box, the recording length and sleep; one starting with "!" holds the opposite
     * of its DISABLE_ command (DISABLE_LOGO_DISP,1: LOGO "0").
     */
    private static final Map<String, String> STATES = Map.ofEntries(
            Map.entry("BLOCK_DETECT", "BLOCK"), Map.entry("DEFENCE_NOTIFY", "FENCE"),
            Map.entry("DISPLAY_FENCE_AREA", "FENCE_DISPLAY"), Map.entry("ENABLE_MOSAIC", "MOS_ENABLE"),
            Map.entry("FACE_BLOCK_NOTIFY", "BLOCK_NOTIFY"), Map.entry("TEMP_ABNORM_NOTIFY", "TEMP_NOTIFY"),
            Map.entry("GROWTH_TIME_NOTIFY", "GROWTH_NOTIFY"), Map.entry("BABY_MOVING_NOTIFY", "MOVING_NOTIFY"),
            Map.entry("SPIT_NOTIFY", "SPIT"), Map.entry("BODY_TEMP_NOTIFY", "BODY_TEMP"),
            Map.entry("MI48_IMG_SHOW_SET", "MI48_IMG_SHOW"), Map.entry("PTZ_TRACK", "PT"),
            Map.entry("FACE_SNAPSHOT", "SNAPSHOT"), Map.entry("FORCE_RGB", "FC"), Map.entry("DISABLE_AIBOX", "AIBOX"),
            Map.entry("DISABLE_LOGO_DISP", "!LOGO"), Map.entry("DISABLE_NIGHT_SNAP", "!NIGHT_SNAP"),
            Map.entry("SET_RECORD_TIMES", "RECORDTIME"), Map.entry("SET_SLEEP_MODE", "YSGN"));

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
        // A command without a value (a question such as GET_PWM_LED) comes with its signature next: nothing to keep.
        if (parts.length < 2 || parts[1].trim().matches("[0-9A-F]{64}")) return;
        if (name.equals("SET_FM_PLAY") || name.equals("SET_LULLABY_PLAY") || name.equals("SET_PLAYTIME")) {
            music(name, parts);
            return;
        }
        // The fence area ("ADD_FENCE_AREA,0,COUNT,x,y,..."): the whole picture is none.
        if (name.equals("ADD_FENCE_AREA")) {
            settings.put("FENCE_ACTIVITY", text.replace(" ", "").endsWith(",4,0,0,0,1,1,0,1,1") ? "0" : "1");
            return;
        }
        if (name.equals("BABY_CRY_APPEASE")) {
            // Soothing when the baby cries: "BABY_CRY_APPEASE,on,song" sets the switch and the song it plays (none
            // given: the song stays); turned on with a song ("auto" or a name; "0" none) its soothing music
            // (MUSIC_APPEASING) is on with it.
            String song = parts.length > 2 ? parts[2].trim() : "";
            settings.put("APPEASE", parts[1].trim());
            if (!song.isEmpty()) settings.put("CRY_APPEASE", song);
            if (parts[1].trim().equals("1") && !song.isEmpty()) settings.put("MUSIC_APPEASING", song.equals("0") ? "0" : "1");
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
        String key = STATES.getOrDefault(name, name.replaceFirst("^(SET|SYS)_", "").replace("_MSG_NOTIFY", "_NOTIFY"));
        if (key.startsWith("!")) {
            settings.put(key.substring(1), parts[1].trim().equals("1") ? "0" : "1");
        } else if (key.endsWith("VOLUME")) {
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

    /** Its music player: when the song playing started (its position counts from then), when its sleep timer ends (0: none). */
    private long songStartedAt, timerEndsAt;

    /** The camera's own clock (the same on every thread, unlike the phone's under Robolectric). */
    private static long clock() {
        return java.time.Instant.now().toEpochMilli();
    }

    /**
     * SET_FM_PLAY,ALBUM,SONG,ACTION: plays (play), pauses (pause) or moves on (next, last) in an album of the
     * backend's library or FM, each song got from the backend (its title and length). SET_LULLABY_PLAY,ACTION,NAME:
     * plays or pauses one of its own lullabies (three minutes each; set_volume,V: the volume).
     * SET_PLAYTIME,MINUTES: its sleep timer (-1 off, 0 at the song's end).
     */
    private void music(String name, String[] parts) {
        long now = clock();
        boolean lullaby = name.equals("SET_LULLABY_PLAY");
        String action = parts[name.equals("SET_FM_PLAY") && parts.length > 3 ? 3 : 1].trim();
        if (name.equals("SET_PLAYTIME")) {
            settings.put("PLAYTIME", action);
            timerEndsAt = action.matches("[1-9]\\d*") ? now + Long.parseLong(action) * 60_000 : 0;
        } else if (lullaby && action.equals("set_volume")) {
            settings.put("volume", parts.length > 2 ? parts[2].trim() : "0");
            settings.put("volume1", settings.get("volume"));
        } else if (action.equals("pause")) {
            songPosition(now);
            settings.put("musicState", "0");
            settings.put("mp3_state", "0");
        } else if (lullaby && parts.length > 2) {
            String song = parts[2].trim();
            if (!song.equals(settings.get("mp3_name")) || !"Music".equals(settings.get("album_id"))) {
                playing("Music", "", song, 180);
            }
            resume(now);
        } else if (!lullaby && parts.length > 3) {
            boolean same = parts[2].trim().equals(settings.get("play_id")) && parts[1].trim().equals(settings.get("album_id"));
            if (!same || !action.equals("play")) {
                String query = "album=" + parts[1].trim() + "&song=" + parts[2].trim() + "&step="
                        + (action.equals("next") ? 1 : action.equals("last") ? -1 : 0);
                if (!fetchSong(query)) return;
            }
            resume(now);
        }
    }

    /** Asks the backend for the song to play (order/music/device/playSong with the query) and plays it from its start. */
    private boolean fetchSong(String query) {
        org.json.JSONObject reply = backend("order/music/device/playSong", query);
        org.json.JSONObject song = reply == null || reply.optInt("is_success") != 1 ? null : reply.optJSONObject("data");
        if (song == null) return false;
        playing(song.optString("categoryIds"), song.optString("pmId"), song.optString("title"), song.optInt("duration"));
        return true;
    }

    private void playing(String album, String id, String title, int seconds) {
        settings.put("album_id", album);
        settings.put("CUR_ALBUM", album);
        settings.put("play_id", id);
        settings.put("CUR_PLAYID", id);
        settings.put("mp3_name", title);
        settings.put("CUR_MUSIC", title);
        settings.put("mp3_full_sec", String.valueOf(seconds));
        settings.put("mp3_current_sec", "0");
    }

    private void resume(long now) {
        if (!"1".equals(settings.get("musicState"))) {
            songStartedAt = now - Long.parseLong(settings.getOrDefault("mp3_current_sec", "0")) * 1000;
        }
        settings.put("musicState", "1");
        settings.put("mp3_state", "1");
    }

    /** Brings the song's position up to now: at its end the album's next song plays (the same one in single mode), or the music stops for a timer set to the song's end. */
    private void songPosition(long now) {
        if (!"1".equals(settings.get("musicState"))) return;
        int full = Integer.parseInt(settings.getOrDefault("mp3_full_sec", "0"));
        long at = (now - songStartedAt) / 1000;
        if (at >= full && full > 0) {
            boolean stop = "0".equals(settings.get("PLAYTIME"));
            String album = settings.get("album_id");
            if (stop || "Music".equals(album) || "2".equals(settings.get("FM_MODE"))
                    || !fetchSong("album=" + album + "&song=" + settings.get("play_id") + "&step=1")) {
                at = stop ? full : 0;
            } else {
                at = 0;
            }
            songStartedAt = now;
            if (stop) {
                settings.put("musicState", "0");
                settings.put("mp3_state", "0");
                settings.put("PLAYTIME", "-1");
            }
        }
        settings.put("mp3_current_sec", String.valueOf(at));
    }

    synchronized String stateJson() {
        long now = clock();
        // The sleep timer: its end stops the music; the seconds left are reported (-1: off, 0: at the song's end).
        if (timerEndsAt > 0 && now >= timerEndsAt) {
            songPosition(now);
            settings.put("musicState", "0");
            settings.put("mp3_state", "0");
            settings.put("PLAYTIME", "-1");
            timerEndsAt = 0;
        }
        songPosition(now);
        settings.put("END_PLAYTIME", timerEndsAt > 0 ? String.valueOf((timerEndsAt - now) / 1000) : settings.get("PLAYTIME"));
        joined(settings, uid);
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : settings.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append('"').append(e.getKey()).append("\":\"").append(e.getValue()).append('"');
        }
        return sb.append('}').toString();
    }

    /** Its address on the home Wi-Fi (a private range) and its Wi-Fi MAC (locally administered), made from its id. */
    public static void address(Map<String, String> settings, String id) {
        long bits = java.util.UUID.nameUUIDFromBytes(id.getBytes(java.nio.charset.StandardCharsets.UTF_8)).getMostSignificantBits();
        settings.put("IP_ADDR", "192.168." + ((bits >>> 56) & 0xff) + "." + (2 + ((bits >>> 48) & 0xff) % 253));
        settings.put("MAC_ADDR", String.format("02:%02X:%02X:%02X:%02X:%02X", (bits >>> 32) & 0xff, (bits >>> 24) & 0xff,
                (bits >>> 16) & 0xff, (bits >>> 8) & 0xff, bits & 0xff));
    }

    /**
     * The camera's model (CAMERA_MODEL) and the Wi-Fi it joined (WIFI_SSID, the network its QR code or Bluetooth
     * setup gave it), which the device beside the phone set when it bound itself with its id (the system
     * properties camera.model.ID and camera.wifi.ID); a camera not set up so reports neither.
     */
    public static void joined(Map<String, String> settings, String id) {
        String model = System.getProperty("camera.model." + id);
        String ssid = System.getProperty("camera.wifi." + id);
        if (model != null) settings.put("CAMERA_MODEL", model);
        if (ssid != null) settings.put("WIFI_SSID", ssid);
    }

    /**
     * What the camera watches, as its live stream's SEI carries it: the baby in view and watched
     * (state 1, no event, face-cover detection running on a camera that has it), the room's humidity
     * and temperature its sensor reads (as calibrated) and, unless its body temperature detection is
     * off, the baby's forehead temperature (a reading: status 0).
     */
    synchronized String sei() {
        return "{\"ts\":" + System.currentTimeMillis() + ",\"state\":\"1\",\"evt\":\"\","
                + (settings.containsKey("BLOCK_MODE") ? "\"faceinit\":\"1\"," : "")
                + ("0".equals(settings.get("BODY_TEMP")) ? "" : "\"body_temp_status\":\"0\",\"body_temp\":\"36.6\",\"rt_body_temp\":\"36.6\",")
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

    /** Applies a command and gives the answer: the state. */
    String answer(String text) {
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
