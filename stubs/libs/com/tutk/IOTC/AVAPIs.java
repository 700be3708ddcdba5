// Stand-in for TUTK's AVAPIs (JNI, not available here): an AV channel to a stand-in device.
// IOTYPE 511/767 start/stop video, 768/769 audio; every other I/O control is a command the
// device answers (type + 1) from its state. Video is plain solid-colour I420 frames at ~15 fps.
package com.tutk.IOTC;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AVAPIs {
    public static final int AV_ER_DATA_NOREADY = -20012;
    public static final int AV_ER_TIMEOUT = -20011;
    public static final int AV_ER_SESSION_CLOSE_BY_REMOTE = -20015;
    public static final int AV_ER_REMOTE_TIMEOUT_DISCONNECT = -20016;
    public static final int AV_ER_INVALID_SID = -20010;

    private static final Map<Integer, StandInDevice> CHANNELS = new ConcurrentHashMap<>();
    private static final Map<Integer, boolean[]> STREAMS = new ConcurrentHashMap<>();

    /**
     * Ignores the account, password, timeout and security fields and never fails for a known
     * session, unlike the SDK, which authenticates with the device; the channel index returned is
     * just the session ID, and two-way streaming is always reported as on.
     */
    public static int avClientStartEx(St_AVClientStartInConfig in, St_AVClientStartOutConfig out) {
        StandInDevice device = IOTCAPIs.SESSIONS.get(in.iotc_session_id);
        if (device == null) return AV_ER_INVALID_SID;
        int avIndex = in.iotc_session_id;
        CHANNELS.put(avIndex, device);
        STREAMS.put(avIndex, new boolean[2]);
        out.resend = in.resend;
        out.two_way_streaming = 1;
        return avIndex;
    }

    public static int avSendIOCtrl(int avIndex, int type, byte[] data, int length) {
        StandInDevice device = CHANNELS.get(avIndex);
        boolean[] streams = STREAMS.get(avIndex);
        if (device == null || streams == null) return AV_ER_INVALID_SID;
        switch (type) {
            case 511: streams[0] = true; break;
            case 767: streams[0] = false; break;
            case 768: streams[1] = true; break;
            case 769: streams[1] = false; break;
            default:
                String text = new String(data, 0, length, StandardCharsets.UTF_8).trim();
                String reply = "{\"type\":" + type + "}" + device.answer(text);
                synchronized (device) {
                    device.answers.add(new Object[]{type + 1, reply.getBytes(StandardCharsets.UTF_8)});
                }
        }
        return 0;
    }

    public static int avRecvIOCtrl(int avIndex, int[] type, byte[] buf, int maxLength, int timeoutMs) {
        StandInDevice device = CHANNELS.get(avIndex);
        if (device == null) return AV_ER_INVALID_SID;
        Object[] answer;
        synchronized (device) {
            answer = device.answers.poll();
        }
        if (answer == null) {
            sleep(timeoutMs);
            return AV_ER_TIMEOUT;
        }
        byte[] bytes = (byte[]) answer[1];
        int n = Math.min(bytes.length, maxLength);
        System.arraycopy(bytes, 0, buf, 0, n);
        type[0] = (Integer) answer[0];
        return n;
    }

    public static int avRecvFrameData2(int avIndex, byte[] buf, int bufSize, int[] outBufSize, int[] outFrmSize,
                                       byte[] frameInfo, int frameInfoSize, int[] outFrmInfoSize, int[] frmNo) {
        StandInDevice device = CHANNELS.get(avIndex);
        boolean[] streams = STREAMS.get(avIndex);
        if (device == null || streams == null) {
            sleep(10);
            return AV_ER_INVALID_SID;
        }
        if (!streams[0]) {
            sleep(30);
            return AV_ER_DATA_NOREADY;
        }
        sleep(66);
        byte[] frame = device.frame();
        int n = Math.min(frame.length, bufSize);
        System.arraycopy(frame, 0, buf, 0, n);
        java.util.Arrays.fill(frameInfo, (byte) 0);
        // FRAMEINFO: byte 2 = I-frame flag; width/height little-endian at 16 and 18.
        frameInfo[2] = 1;
        frameInfo[16] = (byte) StandInDevice.FRAME_WIDTH;
        frameInfo[18] = (byte) StandInDevice.FRAME_HEIGHT;
        outBufSize[0] = n;
        outFrmSize[0] = n;
        outFrmInfoSize[0] = frameInfo.length;
        frmNo[0] = device.frameNo;
        return n;
    }

    /**
     * Gives 320 zeroed bytes every 20 ms while audio is on and leaves frameInfo untouched, unlike
     * the SDK, which delivers the device's encoded audio with its frame info.
     */
    public static int avRecvAudioData(int avIndex, byte[] buf, int bufSize, byte[] frameInfo, int frameInfoSize, int[] frmNo) {
        boolean[] streams = STREAMS.get(avIndex);
        if (streams == null) {
            sleep(10);
            return AV_ER_INVALID_SID;
        }
        if (!streams[1]) {
            sleep(30);
            return AV_ER_DATA_NOREADY;
        }
        sleep(20);
        int n = Math.min(320, bufSize);
        java.util.Arrays.fill(buf, 0, n, (byte) 0);
        frmNo[0]++;
        return n;
    }

    public static void avClientStop(int avIndex) {
        CHANNELS.remove(avIndex);
        STREAMS.remove(avIndex);
    }

    public static void avClientExit(int sid, int channel) {
        avClientStop(sid);
    }

    private static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
