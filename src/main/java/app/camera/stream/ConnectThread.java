/*
 * Runs one connection attempt for a CameraClient on a pool thread. It obtains a session id, stores
 * it on the client, and then connects by UID, either with the client's auth key or with the
 * parallel call. The client is marked connected only when that call succeeds. Listeners get status
 * 0 before the id is requested, 1 once the id is valid and 3 when the device is reported offline.
 * Interrupting the thread also stops any connect pending on the client's session.
 */
package app.camera.stream;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.St_IOTCConnectInput;

import app.thread.DebugLog;

import java.util.Locale;

public class ConnectThread extends Thread {

    public final String tag = "IOTCamera";

    public final CameraClient client;


    public ConnectThread(CameraClient client) {
        super("ThreadConnectDevice");

        this.client = client;
    }

    /**
     * Connect device
     */
    @SuppressLint("DefaultLocale")
    public final void connectDevice() {
        DebugLog.logDebug(tag, "StreamClient start...");
        if (client == null) {
            return;
        }
        CameraStreamHelper.sendSessionInfo(client, 0);
        // The id is stored before it is checked. On failure the client keeps the negative value,
        // which closeSession and stopCamera treat as no session.
        client.setSessionId(IOTCAPIs.IOTC_Get_SessionID());
        DebugLog.logDebug(tag, String.format("IOTC_Get_SessionID code [%d]\n", client.getSessionId()));
        // A negative id ends the attempt with no status sent beyond 0.
        if (client.getSessionId() < 0) {
            return;
        }
        CameraStreamHelper.sendSessionInfo(client, 1);
        // ===============================================
        // Step 2: Connect device
        // ===============================================
        if (!TextUtils.isEmpty(client.getAuthKey())) {
            St_IOTCConnectInput st_IOTCConnectInput = new St_IOTCConnectInput();
            st_IOTCConnectInput.authenticationType = 0;
            st_IOTCConnectInput.authKey = client.getAuthKey();
            st_IOTCConnectInput.timeout = 10;

            int nResend = IOTCAPIs.IOTC_Connect_ByUIDEx(client.getUid(), client.getSessionId(), st_IOTCConnectInput);
            // Only -90 or -42 is reported as offline (status 3). Any other negative result
            // ends the attempt with no further status.
            if ((nResend == -90) || (nResend == -42)) {
                DebugLog.logDebug(tag, "device offline......\n");
                CameraStreamHelper.sendSessionInfo(client, 3);
                return;
            }
            if (nResend < 0) {
                return;
            }
            DebugLog.logDebug(tag, String.format("Step 2: call IOTC_Connect_ByUIDEx(%s).......\n", "==== Can't print ====" ));
        } else {
            int nResend = IOTCAPIs.IOTC_Connect_ByUID_Parallel(client.getUid(), client.getSessionId());
            if ((nResend == -90) || (nResend == -42)) {
                DebugLog.logDebug(tag, "device offline......\n");
                CameraStreamHelper.sendSessionInfo(client, 3);
                return;
            }
            if (nResend < 0) {
                return;
            }
            DebugLog.logDebug(tag, String.format("Step 2: call IOTC_Connect_ByUID_Parallel(%s).......\n", "==== Can't print ====" ));
        }
        // Reached only when the chosen connect call returned zero or more.
        client.setConnected(true);
    }

    @Override
    public void interrupt() {
        // After the normal interrupt, this stops a connect still running on the current session.
        // If sessionId is below 0, for example before IOTC_Get_SessionID has returned, only the
        // thread's interrupt flag is set.
        super.interrupt();
        if (client != null && client.getSessionId() >= 0) {
            int nRet = IOTCAPIs.IOTC_Connect_Stop_BySID(client.getSessionId());
            DebugLog.logDebug(tag, String.format(Locale.getDefault(), "IOTC_Connect_Stop_BySID sid=[%d]ret=[%d]", client.getSessionId(), nRet));
        }
    }

    @Override
    public void run() {
        // Thread.run does nothing when no Runnable was given, so all the work happens in
        // connectDevice.
        super.run();
        DebugLog.logDebug("IOTCamera", String.format("[%s] Start\n", "ThreadConnectDevice"));
        connectDevice();
        DebugLog.logDebug("IOTCamera", String.format("[%s] Exit\n", "ThreadConnectDevice"));
    }
}
