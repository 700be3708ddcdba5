/*
 * Waits until the client reports a connection, then starts an AV client session on the channel's
 * id, using the client's session id and credentials. The returned index is stored on the channel
 * even when it is negative. A negative index is reported to the client as a session info code and
 * ends the thread. A non-negative one goes to the StartCallback, the client is sent session info
 * code 2, and the channel is marked started, which the receive and IO control threads check before
 * doing work.
 */
package app.camera.stream;

import android.annotation.SuppressLint;

import app.thread.DebugLog;
import app.camera.channel.AVChannel;
import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.St_AVClientStartInConfig;
import com.tutk.IOTC.St_AVClientStartOutConfig;

public class DeviceStartThread extends Thread {
    public final String logTag = "IOTCamera";

    public final AVChannel avChannel;
    public final CameraClient callback;
    /**
     * Called with the index before the channel's started flag is set.
     */
    public final StartCallback onStarted;

    public DeviceStartThread(AVChannel avChannel, CameraClient callback, StartCallback onStarted) {
        super("ThreadStartDevice");
        this.avChannel = avChannel;
        this.callback = callback;
        this.onStarted = onStarted;
    }

    @Override
    public void run() {
        super.run();
        DebugLog.logDebug(logTag, String.format("[%s] Start\n", "ThreadStartDevice"));
        startDevice();
        DebugLog.logDebug(logTag, String.format("[%s] Exit\n", "ThreadStartDevice"));
    }

    @SuppressLint("DefaultLocale")
    public final void startDevice() {
        // Polls every 100 ms until connected; an interrupt ends this wait and the start.
        while (!callback.isConnected()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        St_AVClientStartInConfig stAVClientStartInConfig = new St_AVClientStartInConfig();
        stAVClientStartInConfig.iotc_session_id = callback.getSessionId();
        stAVClientStartInConfig.iotc_channel_id = avChannel.getChannelId();
        stAVClientStartInConfig.account_or_identity = callback.getUsername();
        stAVClientStartInConfig.password_or_token = callback.getPassword();
        // Fixed request settings: a 30-second timeout, resend set to 1, and zero for security mode
        // and auth type.
        stAVClientStartInConfig.timeout_sec = 30;
        stAVClientStartInConfig.security_mode = 0;
        stAVClientStartInConfig.auth_type = 0;
        stAVClientStartInConfig.resend = 1;

        St_AVClientStartOutConfig stAVClientStartOutConfig = new St_AVClientStartOutConfig();

        final int avIndex = AVAPIs.avClientStartEx(stAVClientStartInConfig, stAVClientStartOutConfig);
        DebugLog.logDebug(logTag, String.format("Step 2: call avClientStart(avIndex=%d)[server_type=%d,resend=%d,two_way_streaming=%d,sync_recv_data=%d,security_mode=%d].......\n",
                avIndex,
                stAVClientStartOutConfig.server_type,
                stAVClientStartOutConfig.resend,
                stAVClientStartOutConfig.two_way_streaming,
                stAVClientStartOutConfig.sync_recv_data,
                stAVClientStartOutConfig.security_mode));

        // Stored before the failure check, so a failed start leaves the negative code as the
        // channel's index; IoCtrlRecvThread skips negative indexes.
        avChannel.setAvIndex(avIndex);
        if (avIndex < 0) {
            DebugLog.logDebug(logTag, String.format("avClientStart failed[%d]\n", avIndex));
            // -20011 maps to session info 6, -20009 to 5, and every other failure to 8.
            if (avIndex == -20011) {
                CameraStreamHelper.sendSessionInfo(callback, 6);
            } else if (avIndex == -20009) {
                CameraStreamHelper.sendSessionInfo(callback, 5);
            } else {
                CameraStreamHelper.sendSessionInfo(callback, 8);
            }
            return;
        }
        // The callback sees the index first, then the client is told code 2, and only then is the
        // channel marked started.
        onStarted.onAvIndex(avIndex);

        CameraStreamHelper.sendSessionInfo(callback, 2);
        avChannel.setStarted(true);
    }


    /**
     * Invoked at most once per start, and only on success, with the non-negative index.
     */
    public interface StartCallback {
        void onAvIndex(int avIndex);
    }
}
