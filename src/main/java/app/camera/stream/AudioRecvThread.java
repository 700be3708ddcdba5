/*
 * Receives encoded audio frames from the AV session into a reused 1280-byte buffer. While the
 * channel is started and receiving, each frame is copied out and appended, with its 24-byte frame
 * info, to the channel's audio queue, which AudioDecodeThread drains. The loop runs until
 * interrupt clears the running flag, or until the session reports it was closed by the remote,
 * timed out, or can no longer be used.
 */
package app.camera.stream;

import android.annotation.SuppressLint;

import app.thread.DebugLog;
import app.camera.channel.AVChannel;
import com.tutk.IOTC.AVAPIs;

public class AudioRecvThread extends Thread {
    public final String logTag = "IOTCamera";

    public final AVChannel avChannel;
    public final CameraClient callback;
    /**
     * Volatile so that an interrupt call made from another thread is seen by the receive loop.
     */
    public volatile boolean running;

    public AudioRecvThread(AVChannel avChannel, CameraClient callback) {
        super("ThreadRecvAudio");
        this.avChannel = avChannel;
        this.callback = callback;
        this.running = true;
    }

    @Override
    public void interrupt() {
        super.interrupt();
        running = false;
    }

    @Override
    public void run() {
        super.run();
        DebugLog.logDebug(logTag, String.format("[%s] Start\n", "ThreadRecvAudio"));
        receiveAudio();
        DebugLog.logDebug(logTag, String.format("[%s] Exit\n", "ThreadRecvAudio"));
    }

    @SuppressLint("DefaultLocale")
    public final void receiveAudio() {
        byte[] frameInfo = new byte[24];

        byte[] buf = new byte[1280];
        while (running) {
            int[] outFrmNo = new int[1];
            int ret = AVAPIs.avRecvAudioData(avChannel.getAvIndex(), buf, 1280, frameInfo, frameInfo.length, outFrmNo);
            // Data received while the channel is not started or not receiving is dropped; negative
            // codes still reach the checks below.
            if (ret >= 0 && (!avChannel.isStarted() || !avChannel.isReceiving())) {
                continue;
            }
            // The three session-ending codes break out and end the thread, while the lost-frame
            // code retries at once.
            if (ret == AVAPIs.AV_ER_SESSION_CLOSE_BY_REMOTE) {
                DebugLog.logVerbose(logTag, String.format("[%s] AV_ER_SESSION_CLOSE_BY_REMOTE\n", "ThreadRecvAudio"));
                break;
            } else if (ret == AVAPIs.AV_ER_REMOTE_TIMEOUT_DISCONNECT) {
                DebugLog.logVerbose(logTag, String.format("[%s] AV_ER_REMOTE_TIMEOUT_DISCONNECT\n", "ThreadRecvAudio"));
                break;
            } else if (ret == -20010) {
                DebugLog.logVerbose(logTag, String.format("[%s] Session cant be used anymore\n", "ThreadRecvAudio"));
                break;
            } else if (ret == -20014) {
                DebugLog.logVerbose(logTag, String.format("[%s] Audio frame losed\n", "ThreadRecvAudio"));
                continue;
            } else if (ret >= 0) {

                // Copies exactly ret bytes, since buf is overwritten by the next receive.
                byte[] frameData = new byte[ret];
                System.arraycopy(buf, 0, frameData, 0, ret);
                if (callback != null && avChannel.isReceiving()) {
                    avChannel.addAudioFrame(frameInfo, frameData);
                }
            } else {
                // Any other negative code waits 10 ms and retries.
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

        }
    }
}
