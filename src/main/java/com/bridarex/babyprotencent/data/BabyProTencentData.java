/*
 * Holds the device's reported settings and readings as one flat, mutable record. Each key is a
 * public field with a matching getter and setter, and both paths read and write the same slot. No
 * method converts, validates or range-checks a value. Numbers, flags and times all arrive and stay
 * as text, except the three mp3 counters, which are ints. Every String field starts as "" and
 * every int as 0, so a fresh instance returns no null until a setter stores one. The class holds
 * no locks and no volatile fields, so whether another thread sees a write depends on the caller.
 */
package com.bridarex.babyprotencent.data;

/**
 * The camera's state as it reports it over the data stream (one JSON object, keys as the device
 * names them). BabyProTencentApp keeps one instance and merges each later report into it field by
 * field; a field the report leaves out stays "" (0 for the mp3 counters).
 */
public class BabyProTencentData {
    /**
     * Stored and returned exactly as given. This class checks the value against no list of
     * commands, so any string is accepted, including one it has never seen.
     */
    public String REQUEST_CMD = "";
    /**
     * Nothing here ties an instance to one device id: a setter call with a different value simply
     * replaces it. A caller keeping one record per camera must compare this field itself.
     */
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
    /**
     * A level kept as text, so comparing it as a number needs parsing first. Compared as strings,
     * "9" sorts after "10" because '9' > '1'. The unset value "" makes Integer.parseInt throw
     * NumberFormatException.
     */
    public String BATTERY = "";
    public String nightLamp = "";
    public String SD_STATE = "";
    public String FORMAT_SDCARD = "";
    public String RECORDTIME = "";
    public String RESULT = "";
    public String YSGN = "";
    public String SNAPSHOT = "";
    /**
     * FENCE has companion fields further down: FENCE_DISPLAY, FENCE_ACTIVITY, FENCE_NOTIFY,
     * FENCEDET_TIME and FENCEDET_SENSE. Each is its own string, and setting one leaves the others
     * as they were.
     */
    public String FENCE = "";
    public String DANGER = "";
    public String BLOCK = "";
    public String volume = "";
    public String musicState = "";
    /**
     * music0 through music5 are six separate fields, not an array. Code that picks one by index
     * needs its own switch or mapping, since no getter takes a number.
     */
    public String music0 = "";
    public String music1 = "";
    public String music2 = "";
    public String music3 = "";
    public String music4 = "";
    public String music5 = "";
    /**
     * The current track is a separate string. Nothing in this class checks that it matches one of
     * the music0 to music5 values.
     */
    public String CUR_MUSIC = "";
    public String CRY_APPEASE = "";
    /**
     * Temperature and TEMPERATURE_UNIT are two independent strings. A reading is only meaningful
     * together with its unit, and the class never converts between units.
     */
    public String TEMPERATURE = "";
    public String TEMPERATURE_UNIT = "";
    public String HUMIDITY = "";
    public String APPEASE = "";
    /**
     * START_TIME and END_TIME are free text. The class neither parses them nor requires START_TIME
     * to come before END_TIME.
     */
    public String START_TIME = "";
    public String END_TIME = "";
    public String FENCE_DISPLAY = "";
    public String DANGER_DISPLAY = "";
    public String FENCE_ACTIVITY = "";
    public String DANGER_ACTIVITY = "";
    public String MOVING_NOTIFY = "";
    public String IP_ADDR = "";
    public String RTSP_ADDR = "";
    public String RESP_TYPE = "";
    /**
     * The one field spelled with a capital followed by lowercase letters. Its accessors are
     * getSuccess and setSuccess, so code that matches names to fields must keep this exact case.
     */
    public String Success = "";
    public String faceid = "";
    public String SET_ENCODE_H265 = "";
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
     * The mp3 counters are ints, so an unreported value reads as 0 and cannot be told apart from a
     * real 0. In an expression such as mp3_current_sec * 100 / mp3_full_sec, a 0 here throws
     * ArithmeticException. With 60 and 240, the same expression gives 25.
     */
    public int mp3_full_sec;
    public int mp3_current_sec;
    /**
     * A state code held as an int. This class defines no constants for its values and accepts any
     * int, negatives included.
     */
    public int mp3_state;
    /**
     * Unlike the counters beside it, the track name is a String that starts as "". A record can
     * therefore have mp3_full_sec set while mp3_name is still empty.
     */
    public String mp3_name = "";
    public String SLEEP_REPORT = "";
    /**
     * album_id and play_id are separate from CUR_ALBUM and CUR_PLAYID below. Each pair is set on
     * its own, and no method copies one into the other or keeps them equal.
     */
    public String album_id = "";
    public String play_id = "";
    public String FM_MODE = "";
    public String CUR_ALBUM = "";
    public String CUR_PLAYID = "";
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
    /**
     * frameSendResult and bufUsageRate are camelCase like a few other fields, and their accessors
     * follow that spelling (getFrameSendResult, getBufUsageRate). Name-based matching must use the
     * field names as written.
     */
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
    /**
     * Last field with an accessor pair. volume1 after it has no getter or setter, so code reads
     * and writes it through the field.
     */
    public String ASLEEP_MUTE = "";
    /** The speaker volume the camera reports beside "volume"; read by the camera settings screen, not merged. */
    public String volume1 = "";

    /**
     * Returns the current field value with no copy and no default. Because the field is public, a
     * direct write elsewhere shows up here too.
     */
    public String getREQUEST_CMD() {
        return REQUEST_CMD;
    }

    /**
     * Stores the argument as is, null included. After setREQUEST_CMD(null) the getter returns null
     * instead of "", so a caller calling equals on the result needs a null check first. Every
     * String setter below behaves the same way.
     */
    public void setREQUEST_CMD(String REQUEST_CMD) {
        this.REQUEST_CMD = REQUEST_CMD;
    }

    public String getDEVID() {
        return DEVID;
    }

    public void setDEVID(String DEVID) {
        this.DEVID = DEVID;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getLED() {
        return LED;
    }

    public void setLED(String LED) {
        this.LED = LED;
    }

    public String getCALIBTIME() {
        return CALIBTIME;
    }

    public void setCALIBTIME(String CALIBTIME) {
        this.CALIBTIME = CALIBTIME;
    }

    public String getFIRMWARE() {
        return FIRMWARE;
    }

    public void setFIRMWARE(String FIRMWARE) {
        this.FIRMWARE = FIRMWARE;
    }

    public String getVER() {
        return VER;
    }

    public void setVER(String VER) {
        this.VER = VER;
    }

    public String getRES() {
        return RES;
    }

    public void setRES(String RES) {
        this.RES = RES;
    }

    public String getLUMI() {
        return LUMI;
    }

    public void setLUMI(String LUMI) {
        this.LUMI = LUMI;
    }

    public String getCONT() {
        return CONT;
    }

    public void setCONT(String CONT) {
        this.CONT = CONT;
    }

    public String getSATU() {
        return SATU;
    }

    public void setSATU(String SATU) {
        this.SATU = SATU;
    }

    public String getFV() {
        return FV;
    }

    public void setFV(String FV) {
        this.FV = FV;
    }

    public String getFH() {
        return FH;
    }

    public void setFH(String FH) {
        this.FH = FH;
    }

    public String getFC() {
        return FC;
    }

    public void setFC(String FC) {
        this.FC = FC;
    }

    public String getPT() {
        return PT;
    }

    public void setPT(String PT) {
        this.PT = PT;
    }

    public String getBE() {
        return BE;
    }

    public void setBE(String BE) {
        this.BE = BE;
    }

    public String getDEFE() {
        return DEFE;
    }

    public void setDEFE(String DEFE) {
        this.DEFE = DEFE;
    }

    public String getAUDIO() {
        return AUDIO;
    }

    public void setAUDIO(String AUDIO) {
        this.AUDIO = AUDIO;
    }

    /**
     * Accessor names follow each field's own case. timeZone gives getTimeZone, while all-caps
     * fields keep their caps, as in getSD_STATE.
     */
    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getBATTERY() {
        return BATTERY;
    }

    public void setBATTERY(String BATTERY) {
        this.BATTERY = BATTERY;
    }

    public String getNightLamp() {
        return nightLamp;
    }

    public void setNightLamp(String nightLamp) {
        this.nightLamp = nightLamp;
    }

    public String getSD_STATE() {
        return SD_STATE;
    }

    public void setSD_STATE(String SD_STATE) {
        this.SD_STATE = SD_STATE;
    }

    public String getFORMAT_SDCARD() {
        return FORMAT_SDCARD;
    }

    public void setFORMAT_SDCARD(String FORMAT_SDCARD) {
        this.FORMAT_SDCARD = FORMAT_SDCARD;
    }

    public String getRECORDTIME() {
        return RECORDTIME;
    }

    public void setRECORDTIME(String RECORDTIME) {
        this.RECORDTIME = RECORDTIME;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }

    public String getYSGN() {
        return YSGN;
    }

    public void setYSGN(String YSGN) {
        this.YSGN = YSGN;
    }

    public String getSNAPSHOT() {
        return SNAPSHOT;
    }

    public void setSNAPSHOT(String SNAPSHOT) {
        this.SNAPSHOT = SNAPSHOT;
    }

    public String getFENCE() {
        return FENCE;
    }

    public void setFENCE(String FENCE) {
        this.FENCE = FENCE;
    }

    public String getDANGER() {
        return DANGER;
    }

    public void setDANGER(String DANGER) {
        this.DANGER = DANGER;
    }

    public String getBLOCK() {
        return BLOCK;
    }

    public void setBLOCK(String BLOCK) {
        this.BLOCK = BLOCK;
    }

    /**
     * volume and volume1 are separate fields. This pair reads and writes volume and never touches
     * volume1.
     */
    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getMusicState() {
        return musicState;
    }

    public void setMusicState(String musicState) {
        this.musicState = musicState;
    }

    public String getMusic0() {
        return music0;
    }

    public void setMusic0(String music0) {
        this.music0 = music0;
    }

    public String getMusic1() {
        return music1;
    }

    public void setMusic1(String music1) {
        this.music1 = music1;
    }

    public String getMusic2() {
        return music2;
    }

    public void setMusic2(String music2) {
        this.music2 = music2;
    }

    public String getMusic3() {
        return music3;
    }

    public void setMusic3(String music3) {
        this.music3 = music3;
    }

    public String getMusic4() {
        return music4;
    }

    public void setMusic4(String music4) {
        this.music4 = music4;
    }

    public String getMusic5() {
        return music5;
    }

    public void setMusic5(String music5) {
        this.music5 = music5;
    }

    public String getCUR_MUSIC() {
        return CUR_MUSIC;
    }

    public void setCUR_MUSIC(String CUR_MUSIC) {
        this.CUR_MUSIC = CUR_MUSIC;
    }

    public String getCRY_APPEASE() {
        return CRY_APPEASE;
    }

    public void setCRY_APPEASE(String CRY_APPEASE) {
        this.CRY_APPEASE = CRY_APPEASE;
    }

    public String getTEMPERATURE() {
        return TEMPERATURE;
    }

    public void setTEMPERATURE(String TEMPERATURE) {
        this.TEMPERATURE = TEMPERATURE;
    }

    public String getTEMPERATURE_UNIT() {
        return TEMPERATURE_UNIT;
    }

    public void setTEMPERATURE_UNIT(String TEMPERATURE_UNIT) {
        this.TEMPERATURE_UNIT = TEMPERATURE_UNIT;
    }

    public String getHUMIDITY() {
        return HUMIDITY;
    }

    public void setHUMIDITY(String HUMIDITY) {
        this.HUMIDITY = HUMIDITY;
    }

    public String getAPPEASE() {
        return APPEASE;
    }

    public void setAPPEASE(String APPEASE) {
        this.APPEASE = APPEASE;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public String getFENCE_DISPLAY() {
        return FENCE_DISPLAY;
    }

    public void setFENCE_DISPLAY(String FENCE_DISPLAY) {
        this.FENCE_DISPLAY = FENCE_DISPLAY;
    }

    public String getDANGER_DISPLAY() {
        return DANGER_DISPLAY;
    }

    public void setDANGER_DISPLAY(String DANGER_DISPLAY) {
        this.DANGER_DISPLAY = DANGER_DISPLAY;
    }

    public String getFENCE_ACTIVITY() {
        return FENCE_ACTIVITY;
    }

    public void setFENCE_ACTIVITY(String FENCE_ACTIVITY) {
        this.FENCE_ACTIVITY = FENCE_ACTIVITY;
    }

    public String getDANGER_ACTIVITY() {
        return DANGER_ACTIVITY;
    }

    public void setDANGER_ACTIVITY(String DANGER_ACTIVITY) {
        this.DANGER_ACTIVITY = DANGER_ACTIVITY;
    }

    public String getMOVING_NOTIFY() {
        return MOVING_NOTIFY;
    }

    public void setMOVING_NOTIFY(String MOVING_NOTIFY) {
        this.MOVING_NOTIFY = MOVING_NOTIFY;
    }

    public String getIP_ADDR() {
        return IP_ADDR;
    }

    public void setIP_ADDR(String IP_ADDR) {
        this.IP_ADDR = IP_ADDR;
    }

    public String getRTSP_ADDR() {
        return RTSP_ADDR;
    }

    public void setRTSP_ADDR(String RTSP_ADDR) {
        this.RTSP_ADDR = RTSP_ADDR;
    }

    public String getRESP_TYPE() {
        return RESP_TYPE;
    }

    public void setRESP_TYPE(String RESP_TYPE) {
        this.RESP_TYPE = RESP_TYPE;
    }

    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String Success) {
        this.Success = Success;
    }

    public String getFaceid() {
        return faceid;
    }

    public void setFaceid(String faceid) {
        this.faceid = faceid;
    }

    public String getSET_ENCODE_H265() {
        return SET_ENCODE_H265;
    }

    public void setSET_ENCODE_H265(String SET_ENCODE_H265) {
        this.SET_ENCODE_H265 = SET_ENCODE_H265;
    }

    public String getSLEEP_TRACKING() {
        return SLEEP_TRACKING;
    }

    public void setSLEEP_TRACKING(String SLEEP_TRACKING) {
        this.SLEEP_TRACKING = SLEEP_TRACKING;
    }

    public String getCAMERA_MODEL() {
        return CAMERA_MODEL;
    }

    public void setCAMERA_MODEL(String CAMERA_MODEL) {
        this.CAMERA_MODEL = CAMERA_MODEL;
    }

    public String getWIFI_SSID() {
        return WIFI_SSID;
    }

    public void setWIFI_SSID(String WIFI_SSID) {
        this.WIFI_SSID = WIFI_SSID;
    }

    public String getWIFI_SIGNAL() {
        return WIFI_SIGNAL;
    }

    public void setWIFI_SIGNAL(String WIFI_SIGNAL) {
        this.WIFI_SIGNAL = WIFI_SIGNAL;
    }

    public String getCRY_DETECT_SENSE() {
        return CRY_DETECT_SENSE;
    }

    public void setCRY_DETECT_SENSE(String CRY_DETECT_SENSE) {
        this.CRY_DETECT_SENSE = CRY_DETECT_SENSE;
    }

    public String getBREATHING_LED() {
        return BREATHING_LED;
    }

    public void setBREATHING_LED(String BREATHING_LED) {
        this.BREATHING_LED = BREATHING_LED;
    }

    public String getMUSIC_APPEASING() {
        return MUSIC_APPEASING;
    }

    public void setMUSIC_APPEASING(String MUSIC_APPEASING) {
        this.MUSIC_APPEASING = MUSIC_APPEASING;
    }

    public String getAIBOX() {
        return AIBOX;
    }

    public void setAIBOX(String AIBOX) {
        this.AIBOX = AIBOX;
    }

    public String getMAC_ADDR() {
        return MAC_ADDR;
    }

    public void setMAC_ADDR(String MAC_ADDR) {
        this.MAC_ADDR = MAC_ADDR;
    }

    public String getDISABLE_NOTIFY() {
        return DISABLE_NOTIFY;
    }

    public void setDISABLE_NOTIFY(String DISABLE_NOTIFY) {
        this.DISABLE_NOTIFY = DISABLE_NOTIFY;
    }

    /**
     * Int getters return 0 for an unset field rather than "". An isEmpty() check that works for
     * the String fields therefore has no counterpart here.
     */
    public int getMp3_full_sec() {
        return mp3_full_sec;
    }

    public void setMp3_full_sec(int mp3_full_sec) {
        this.mp3_full_sec = mp3_full_sec;
    }

    public int getMp3_current_sec() {
        return mp3_current_sec;
    }

    /**
     * Accepts any int, whether negative or larger than mp3_full_sec. No rule keeps mp3_current_sec
     * between 0 and the full length.
     */
    public void setMp3_current_sec(int mp3_current_sec) {
        this.mp3_current_sec = mp3_current_sec;
    }

    public int getMp3_state() {
        return mp3_state;
    }

    public void setMp3_state(int mp3_state) {
        this.mp3_state = mp3_state;
    }

    public String getMp3_name() {
        return mp3_name;
    }

    public void setMp3_name(String mp3_name) {
        this.mp3_name = mp3_name;
    }

    public String getSLEEP_REPORT() {
        return SLEEP_REPORT;
    }

    public void setSLEEP_REPORT(String SLEEP_REPORT) {
        this.SLEEP_REPORT = SLEEP_REPORT;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getPlay_id() {
        return play_id;
    }

    public void setPlay_id(String play_id) {
        this.play_id = play_id;
    }

    public String getFM_MODE() {
        return FM_MODE;
    }

    public void setFM_MODE(String FM_MODE) {
        this.FM_MODE = FM_MODE;
    }

    public String getCUR_ALBUM() {
        return CUR_ALBUM;
    }

    public void setCUR_ALBUM(String CUR_ALBUM) {
        this.CUR_ALBUM = CUR_ALBUM;
    }

    public String getCUR_PLAYID() {
        return CUR_PLAYID;
    }

    public void setCUR_PLAYID(String CUR_PLAYID) {
        this.CUR_PLAYID = CUR_PLAYID;
    }

    public String getSLEEP_TRACK_SENSE() {
        return SLEEP_TRACK_SENSE;
    }

    public void setSLEEP_TRACK_SENSE(String SLEEP_TRACK_SENSE) {
        this.SLEEP_TRACK_SENSE = SLEEP_TRACK_SENSE;
    }

    public String getSLEEP_NOTIFY() {
        return SLEEP_NOTIFY;
    }

    public void setSLEEP_NOTIFY(String SLEEP_NOTIFY) {
        this.SLEEP_NOTIFY = SLEEP_NOTIFY;
    }

    public String getFENCE_NOTIFY() {
        return FENCE_NOTIFY;
    }

    public void setFENCE_NOTIFY(String FENCE_NOTIFY) {
        this.FENCE_NOTIFY = FENCE_NOTIFY;
    }

    public String getAPPEASE_NOTIFY() {
        return APPEASE_NOTIFY;
    }

    public void setAPPEASE_NOTIFY(String APPEASE_NOTIFY) {
        this.APPEASE_NOTIFY = APPEASE_NOTIFY;
    }

    public String getBLOCK_NOTIFY() {
        return BLOCK_NOTIFY;
    }

    public void setBLOCK_NOTIFY(String BLOCK_NOTIFY) {
        this.BLOCK_NOTIFY = BLOCK_NOTIFY;
    }

    public String getCRYDET_TIME() {
        return CRYDET_TIME;
    }

    public void setCRYDET_TIME(String CRYDET_TIME) {
        this.CRYDET_TIME = CRYDET_TIME;
    }

    public String getPLAYTIME() {
        return PLAYTIME;
    }

    public void setPLAYTIME(String PLAYTIME) {
        this.PLAYTIME = PLAYTIME;
    }

    public String getEND_PLAYTIME() {
        return END_PLAYTIME;
    }

    public void setEND_PLAYTIME(String END_PLAYTIME) {
        this.END_PLAYTIME = END_PLAYTIME;
    }

    public String getFENCEDET_TIME() {
        return FENCEDET_TIME;
    }

    public void setFENCEDET_TIME(String FENCEDET_TIME) {
        this.FENCEDET_TIME = FENCEDET_TIME;
    }

    public String getFENCEDET_SENSE() {
        return FENCEDET_SENSE;
    }

    public void setFENCEDET_SENSE(String FENCEDET_SENSE) {
        this.FENCEDET_SENSE = FENCEDET_SENSE;
    }

    public String getFrameSendResult() {
        return frameSendResult;
    }

    public void setFrameSendResult(String frameSendResult) {
        this.frameSendResult = frameSendResult;
    }

    public String getBufUsageRate() {
        return bufUsageRate;
    }

    public void setBufUsageRate(String bufUsageRate) {
        this.bufUsageRate = bufUsageRate;
    }

    public String getSPEAKER() {
        return SPEAKER;
    }

    public void setSPEAKER(String SPEAKER) {
        this.SPEAKER = SPEAKER;
    }

    public String getNOTIFY_TIME() {
        return NOTIFY_TIME;
    }

    public void setNOTIFY_TIME(String NOTIFY_TIME) {
        this.NOTIFY_TIME = NOTIFY_TIME;
    }

    public String getCLOSE_AI() {
        return CLOSE_AI;
    }

    public void setCLOSE_AI(String CLOSE_AI) {
        this.CLOSE_AI = CLOSE_AI;
    }

    public String getNIGHT_SNAP() {
        return NIGHT_SNAP;
    }

    public void setNIGHT_SNAP(String NIGHT_SNAP) {
        this.NIGHT_SNAP = NIGHT_SNAP;
    }

    public String getBetaDownloadResult() {
        return betaDownloadResult;
    }

    public void setBetaDownloadResult(String betaDownloadResult) {
        this.betaDownloadResult = betaDownloadResult;
    }

    public String getBETA() {
        return BETA;
    }

    public void setBETA(String BETA) {
        this.BETA = BETA;
    }

    public String getLOGO() {
        return LOGO;
    }

    public void setLOGO(String LOGO) {
        this.LOGO = LOGO;
    }

    public String getBabyAppearNotify() {
        return babyAppearNotify;
    }

    public void setBabyAppearNotify(String babyAppearNotify) {
        this.babyAppearNotify = babyAppearNotify;
    }

    public String getCurAIMode() {
        return curAIMode;
    }

    public void setCurAIMode(String curAIMode) {
        this.curAIMode = curAIMode;
    }

    public String getMOS_ENABLE() {
        return MOS_ENABLE;
    }

    public void setMOS_ENABLE(String MOS_ENABLE) {
        this.MOS_ENABLE = MOS_ENABLE;
    }

    public String getMOS_SET() {
        return MOS_SET;
    }

    public void setMOS_SET(String MOS_SET) {
        this.MOS_SET = MOS_SET;
    }

    public String getTEMP_NOTIFY() {
        return TEMP_NOTIFY;
    }

    public void setTEMP_NOTIFY(String TEMP_NOTIFY) {
        this.TEMP_NOTIFY = TEMP_NOTIFY;
    }

    public String getGROWTH_NOTIFY() {
        return GROWTH_NOTIFY;
    }

    public void setGROWTH_NOTIFY(String GROWTH_NOTIFY) {
        this.GROWTH_NOTIFY = GROWTH_NOTIFY;
    }

    public String getParlorWorkTime() {
        return parlorWorkTime;
    }

    public void setParlorWorkTime(String parlorWorkTime) {
        this.parlorWorkTime = parlorWorkTime;
    }

    /**
     * Last accessor pair. No setter in this class returns anything or notifies another object, so
     * code showing a value learns of a change only by reading the field again.
     */
    public String getASLEEP_MUTE() {
        return ASLEEP_MUTE;
    }

    public void setASLEEP_MUTE(String ASLEEP_MUTE) {
        this.ASLEEP_MUTE = ASLEEP_MUTE;
    }
}
