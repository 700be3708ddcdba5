// Stand-in for the Tencent IoT Video SDK's talk recorder: between start() and stop() it sends
// 20 ms blocks of PCM to the device through XP2P.dataSend (silence, or the player's PCM when
// given with setPlayerPcmData).
package com.tencent.iot.video.link.util.audio;

import android.content.Context;

import com.tencent.xnet.XP2P;

public class AudioRecordUtil {
    private final String deviceId;
    private final int blockSize;
    private volatile Thread thread;
    private volatile byte[] playerPcm;

    public AudioRecordUtil(Context context, String deviceId, int sampleRate, int channel, int bitDepth) {
        this.deviceId = deviceId;
        this.blockSize = sampleRate / 50 * 2;
    }

    public void start() {
        Thread t = new Thread(() -> {
            while (thread == Thread.currentThread()) {
                byte[] pcm = playerPcm != null ? playerPcm : new byte[blockSize];
                XP2P.dataSend(deviceId, pcm, pcm.length);
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }, "StandInAudioRecord");
        thread = t;
        t.start();
    }

    public void setPlayerPcmData(byte[] pcm) {
        playerPcm = pcm;
    }

    public void stop() {
        Thread t = thread;
        thread = null;
        if (t != null) t.interrupt();
    }
}
