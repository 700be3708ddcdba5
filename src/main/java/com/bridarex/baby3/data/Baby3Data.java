/*
 * A plain holder of device-reported values: every String field starts as "" and the three int mp3
 * fields start at 0, so a new instance has no null strings. Callers read most fields directly as
 * public fields. Only some of them also have getters, and each getter returns its field unchanged.
 */
package com.bridarex.baby3.data;

/**
 * The camera's state as it reports it over the data stream (one JSON object, keys as the device
 * names them). Baby3App keeps one instance and merges each later report into it; a field the
 * report leaves out stays "" (0 for the mp3 counters).
 */
public class Baby3Data {
    public String REQUEST_CMD = "";
    public String DEVID = "";
    public String STATE = "";
    public String LED = "";
    public String CALIBTIME = "";
    public String FIRMWARE = "";
    public String VER = "";
    public String RES = "";
    public String LUMI = "";
    public String CONT = "";
    public String SATU = "";
    public String FV = "";
    public String FH = "";
    public String FC = "";
    public String PT = "";
    public String BE = "";
    public String DEFE = "";
    public String AUDIO = "";
    public String timeZone = "";
    public String BATTERY = "";
    public String nightLamp = "";
    public String SD_STATE = "";
    public String FORMAT_SDCARD = "";
    public String RECORDTIME = "";
    public String RESULT = "";
    public String YSGN = "";
    public String SNAPSHOT = "";
    public String FENCE = "";
    public String DANGER = "";
    /**
     * The sleep detection screen shows the "set" label only when this is "1"; any other value,
     * including "", shows the "not set" label.
     */
    public String BLOCK = "";
    public String volume = "";
    public String musicState = "";
    public String music0 = "";
    public String music1 = "";
    public String music2 = "";
    public String music3 = "";
    public String music4 = "";
    public String music5 = "";
    public String CUR_MUSIC = "";
    public String CRY_APPEASE = "";
    public String TEMPERATURE = "";
    public String TEMPERATURE_UNIT = "";
    public String HUMIDITY = "";
    public String APPEASE = "";
    public String START_TIME = "";
    public String END_TIME = "";
    public String FENCE_DISPLAY = "";
    public String DANGER_DISPLAY = "";
    public String FENCE_ACTIVITY = "";
    public String DANGER_ACTIVITY = "";
    /**
     * On the sleep detection screen, "0" shows sensitivity as closed whatever SLEEP_TRACK_SENSE
     * holds. A new level is sent directly only when this is "1"; any other value first asks the
     * user to turn reminders on.
     */
    public String MOVING_NOTIFY = "";
    public String IP_ADDR = "";
    public String RTSP_ADDR = "";
    public String RESP_TYPE = "";
    public String success = "";
    public String faceid = "";
    public String SET_ENCODE_H265 = "";
    /**
     * The sleep detection switch is checked for "1" and unchecked for "0". Any other value,
     * including the initial "", leaves the switch and its rows as they were.
     */
    public String SLEEP_TRACKING = "";
    public String CAMERA_MODEL = "";
    public String WIFI_SSID = "";
    public String WIFI_SIGNAL = "";
    public String CRY_DETECT_SENSE = "";
    public String BREATHING_LED = "";
    public String MUSIC_APPEASING = "";
    public String AIBOX = "";
    public String MAC_ADDR = "";
    public String DISABLE_NOTIFY = "";
    /**
     * These three ints have no initialiser, so they start at 0 by Java's default rather than "".
     */
    public int mp3_full_sec;
    public int mp3_current_sec;
    public int mp3_state;
    public String mp3_name = "";
    public String SLEEP_REPORT = "";
    public String album_id = "";
    public String play_id = "";
    public String FM_MODE = "";
    public String CUR_ALBUM = "";
    public String CUR_PLAYID = "";
    /**
     * Read in the opposite direction to the dialog's list: "3" shows high, "2" medium and "1" low.
     * Any other value, including "", is shown as medium.
     */
    public String SLEEP_TRACK_SENSE = "";
    public String SLEEP_NOTIFY = "";
    public String FENCE_NOTIFY = "";
    public String APPEASE_NOTIFY = "";
    public String BLOCK_NOTIFY = "";
    public String CRYDET_TIME = "";
    public String PLAYTIME = "";
    public String END_PLAYTIME = "";
    public String FENCEDET_TIME = "";
    public String FENCEDET_SENSE = "";
    public String frameSendResult = "";
    public String bufUsageRate = "";
    public String SPEAKER = "";
    public String NOTIFY_TIME = "";
    public String CLOSE_AI = "";
    public String NIGHT_SNAP = "";
    public String betaDownloadResult = "";
    public String BETA = "";
    public String LOGO = "";
    public String babyAppearNotify = "";
    public String curAIMode = "";
    public String MOS_ENABLE = "";
    public String MOS_SET = "";
    public String TEMP_NOTIFY = "";
    public String GROWTH_NOTIFY = "";
    public String parlorWorkTime = "";
    public String BLOCK_SENSE = "";
    public String BLOCK_TYPE = "";
    /**
     * A non-empty value hides the sleep-face row and swaps in the deep-sleep tip. The exact value
     * "1" also makes switching sleep tracking off ask for confirmation first.
     */
    public String BLOCK_MODE = "";
    public String BLOCK_CD = "";
    public String ASLEEP_MUTE = "";
    public String SNAP_BABY = "";
    public String SPIT = "";
    public String SPIT_SENSE = "";
    public String QUILT_COVER = "";
    public String QUILT_COVER_SENSE = "";
    public String BODY_TEMP = "";
    public String BODY_TEMP_DISTANCE = "";
    public String BODY_TEMP_DISTANCE_ACTIVITY = "";
    public String SPIT_NOTIFY = "";
    public String QUILT_COVER_NOTIFY = "";
    public String BODY_TEMP_NOTIFY = "";
    public String temp = "";
    public String humi = "";
    public String MI48_IMG_SHOW = "";

    /**
     * Getters exist for only some fields. A field without one is reached only through its public
     * name.
     */
    public String getAUDIO() {
        return AUDIO;
    }

    public String getAPPEASE() {
        return APPEASE;
    }

    public String getBETA() {
        return BETA;
    }

    public String getBLOCK_MODE() {
        return BLOCK_MODE;
    }

    public String getBLOCK_TYPE() {
        return BLOCK_TYPE;
    }

    public String getBODY_TEMP() {
        return BODY_TEMP;
    }

    public String getBetaDownloadResult() {
        return betaDownloadResult;
    }

    public String getFENCE() {
        return FENCE;
    }

    public String getFIRMWARE() {
        return FIRMWARE;
    }

    public String getMOS_ENABLE() {
        return MOS_ENABLE;
    }

    public String getPT() {
        return PT;
    }

    public String getREQUEST_CMD() {
        return REQUEST_CMD;
    }

    public String getSLEEP_TRACKING() {
        return SLEEP_TRACKING;
    }

    public String getSPIT() {
        return SPIT;
    }

    public String getSPIT_SENSE() {
        return SPIT_SENSE;
    }

    public String getVER() {
        return VER;
    }

    // The volume as the device reports it (both names are read by the camera setting screen).
    public String getVolume() {
        return volume;
    }

    public String getVolume1() {
        return volume;
    }
}
