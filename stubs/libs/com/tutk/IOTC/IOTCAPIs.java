// Stand-in for TUTK's IOTCAPIs (JNI, not available here): sessions to stand-in devices
// (StandInDevice); every UID is online.
package com.tutk.IOTC;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IOTCAPIs {
    static final Map<Integer, StandInDevice> SESSIONS = new ConcurrentHashMap<>();
    private static int nextSid = 0;

    public static synchronized int IOTC_Get_SessionID() {
        return nextSid++;
    }

    public static int IOTC_Connect_ByUIDEx(String uid, int sid, St_IOTCConnectInput input) {
        return connect(uid, sid);
    }

    public static int IOTC_Connect_ByUID_Parallel(String uid, int sid) {
        return connect(uid, sid);
    }

    /**
     * Succeeds for any non-empty UID without touching the network, unlike the SDK, which fails
     * when the device can't be reached.
     */
    private static int connect(String uid, int sid) {
        if (uid == null || uid.isEmpty() || sid < 0) return -1;
        SESSIONS.put(sid, new StandInDevice(uid));
        return sid;
    }

    public static int IOTC_Connect_Stop_BySID(int sid) {
        return 0;
    }

    public static void IOTC_Session_Close(int sid) {
        SESSIONS.remove(sid);
    }

    public static void IOTC_Setup_Session_Alive_Timeout(int seconds) {
    }
}
