// Stand-in for TUTK's Camera (no TUTK library here): TK_connect reaches a stand-in device
// (StandInDevice) that is always online; TK_start opens channel 0, TK_startShow streams plain
// solid-colour frames to listeners and attached VideoMonitors until TK_stopShow/TK_stop/
// TK_disconnect; I/O controls are answered from the device's state.
package com.tutk.IOTC;

import com.tutk.IOTC.camera.InterfaceCtrl;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Camera {
    private final List<InterfaceCtrl.IRegisterIOTCListener> listeners = new CopyOnWriteArrayList<>();
    final List<VideoMonitor> monitors = new CopyOnWriteArrayList<>();
    private volatile StandInDevice device;
    private volatile boolean channelStarted;
    private volatile Thread showThread;
    private volatile boolean soundToPhone;

    public static void TK_unInitIOTC() {
    }

    public boolean TK_registerIOTCListener(InterfaceCtrl.IRegisterIOTCListener listener) {
        return !listeners.contains(listener) && listeners.add(listener);
    }

    public boolean TK_unregisterIOTCListener(InterfaceCtrl.IRegisterIOTCListener listener) {
        return listeners.remove(listener);
    }

    /**
     * Always reports session state 1 and then 2 from a new thread without any network traffic, so
     * listeners never see a connect failure, unlike the SDK's Camera, which reaches the device by
     * UID over the network.
     */
    public void TK_connect(String uid, String account, String password) {
        new Thread(() -> {
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.receiveSessionInfo(this, 1);
            device = new StandInDevice(uid);
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.receiveSessionInfo(this, 2);
        }, "StandInCameraConnect").start();
    }

    public void TK_disconnect() {
        TK_stopShow();
        channelStarted = false;
        device = null;
    }

    public void TK_start(int avChannel) {
        if (device == null) return;
        channelStarted = true;
        for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.receiveChannelInfo(this, avChannel, 2);
    }

    public void TK_stop(int avChannel) {
        TK_stopShow();
        channelStarted = false;
    }

    public void TK_startShow(int avChannel, boolean a, boolean b, boolean c) {
        StandInDevice dev = device;
        if (dev == null || !channelStarted || showThread != null) return;
        Thread t = new Thread(() -> {
            int count = 0;
            long second = System.currentTimeMillis();
            byte[] info = new byte[24];
            info[16] = (byte) StandInDevice.FRAME_WIDTH;
            info[18] = (byte) StandInDevice.FRAME_HEIGHT;
            while (showThread == Thread.currentThread()) {
                byte[] frame = dev.frame();
                count++;
                for (InterfaceCtrl.IRegisterIOTCListener l : listeners) {
                    l.receiveFrameData(this, avChannel, StandInDevice.FRAME_WIDTH, StandInDevice.FRAME_HEIGHT, true);
                    l.receiveFrameDataForMediaCodec(this, avChannel, frame, frame.length, dev.frameNo, info, true, 0);
                }
                for (VideoMonitor m : monitors) m.showFrame(avChannel);
                if (System.currentTimeMillis() - second >= 1000) {
                    second = System.currentTimeMillis();
                    for (InterfaceCtrl.IRegisterIOTCListener l : listeners) {
                        l.receiveFrameInfo(this, avChannel, (long) frame.length * 15 * 8 / 1024, 15, 1, count, 0);
                    }
                }
                try {
                    Thread.sleep(66);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }, "StandInCameraShow");
        showThread = t;
        t.start();
    }

    public void TK_stopShow() {
        Thread t = showThread;
        showThread = null;
        if (t != null) t.interrupt();
    }

    public void TK_startSoundToPhone(int avChannel, boolean sendAudio) {
        soundToPhone = device != null;
    }

    public void TK_stopSoundToPhone(int avChannel) {
        soundToPhone = false;
    }

    public void TK_removeAllCmd() {
    }

    public void TK_setAudioSpeakFormats(int avChannel, int codec, int emode, int mode, int flag) {
    }

    public void TK_sendIOCtrlToChannel(int avChannel, int type, byte[] data) {
        StandInDevice dev = device;
        if (dev == null) return;
        byte[] reply = dev.answer(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        new Thread(() -> {
            for (InterfaceCtrl.IRegisterIOTCListener l : listeners) l.receiveIOCtrlData(this, avChannel, type + 1, reply);
        }, "StandInCameraIOCtrl").start();
    }
}
