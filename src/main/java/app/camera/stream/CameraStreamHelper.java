/*
 * Static operations that start and stop AVChannel worker threads and pass events on to a
 * CameraClient's listeners. startCamera submits the device-start and IO-control threads to a
 * shared pool, and hands the device-start thread startIpcamThread, which sends the stream-start
 * controls on a new thread. startDecodeThread marks a channel as showing and, once the channel
 * reports ready, starts its video and audio receive threads. stopCamera reverses this: it
 * interrupts and clears the threads, empties the queues, then stops and exits the AV client on
 * separate threads. Each send method calls the listeners in turn and logs any exception.
 */
package app.camera.stream;

import android.annotation.SuppressLint;

import com.tutk.IOTC.AVAPIs;

import app.camera.channel.AVChannel;
import app.camera.channel.IoCtrlQueue;
import app.thread.DebugLog;
import app.thread.ThreadPoolHelper;

import java.util.List;
import java.util.Locale;

public class CameraStreamHelper {

    /**
     * One pool is shared by the channels of every client. The thread fields on each AVChannel are
     * the only record of what was submitted to it.
     */
    public static final ThreadPoolHelper threadPool = new ThreadPoolHelper(8, 8, 1000L);

    public static void startIpcamStream(int avIndex) {
        // The same three avIndex values also end the wait in waitAndStartVideo, so keep the two
        // lists in step.
        if (avIndex == 6 || avIndex == 5 || avIndex == 8) {
            return;
        }
        // Three controls are sent in order, each with a zero-filled payload. A negative result
        // logs and returns, so no later control is sent once an earlier one fails.
        byte[] data = new byte[2];
        int ret = AVAPIs.avSendIOCtrl(avIndex, 255, data, data.length);
        if (ret < 0) {
            DebugLog.logDebug("IOTCamera", String.format(Locale.CHINESE, "start IPCAM stream failed[%d] [%s]\n", ret, "inner send data delay"));
            return;
        }
        DebugLog.logDebug("IOTCamera", String.format(Locale.CHINESE, "inner send data delay succeed[%d] [%s]\n", ret, "SUCCESS"));

        byte[] data_IPCamStart = new byte[8];
        ret = AVAPIs.avSendIOCtrl(avIndex, 511, data_IPCamStart, data_IPCamStart.length);
        if (ret < 0) {
            DebugLog.logDebug("IOTCamera", String.format(Locale.CHINESE, "start IPCAM stream failed[%d] [%s]\n", ret, "user ip cam start"));
            return;
        }
        DebugLog.logDebug("IOTCamera", String.format(Locale.CHINESE, "IPCAM_START succeed[%d] [%s]\n", ret, "SUCCESS"));

        byte[] data_IPCamAudioStart = new byte[8];
        ret = AVAPIs.avSendIOCtrl(avIndex, 768, data_IPCamAudioStart, data_IPCamStart.length);
        if (ret < 0) {
            DebugLog.logDebug("IOTCamera", String.format(Locale.CHINESE, "start IPCAM stream failed[%d] [%s]\n", ret, "user ip cam audio start"));
            return;
        }
        DebugLog.logDebug("IOTCamera", String.format(Locale.CHINESE, "IPCAM_AUDIOSTART succeed[%d] [%s]\n", ret, "SUCCESS"));
        DebugLog.logVerbose("IOTCamera", "startIPCAMStream stream thread complete...");
    }

    public static void waitAndStartVideo(AVChannel ch,
                                                  CameraClient client) {
        // Polls every 100 ms until the channel is ready. An interrupt is only printed and the loop
        // goes on. If avIndex becomes 6, 5 or 8 while waiting, the method returns without starting
        // any workers.
        while (!ch.isReady()) {
            if (ch.getAvIndex() == 6 ||
                    ch.getAvIndex() == 5 ||
                    ch.getAvIndex() == 8) {
                return;
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // This runs on the thread started by startDecodeThread, so the caller never blocks while
        // waiting for readiness.
        startWorkers(ch, client);
    }

    public static void stopIpcamStream(int avIndex, AVChannel ch) {
        byte[] data = new byte[8];
        // Results of both stop controls are only logged. avClientStop always runs, and the
        // channel's avIndex becomes -1 afterwards if it still holds the stopped index.
        int ret = AVAPIs.avSendIOCtrl(avIndex, 767, data, data.length);
        DebugLog.logDebug("IOTCamera", String.format(Locale.getDefault(), "IPCAM_STOP[%d] %s", ret, ret < 0 ? "失败" : "成功"));
        byte[] data_IPCamAudioStop = new byte[8];
        ret = AVAPIs.avSendIOCtrl(avIndex, 769, data_IPCamAudioStop, data_IPCamAudioStop.length);
        DebugLog.logDebug("IOTCamera", String.format(Locale.getDefault(), "IPCAM_AUDIOSTOP[%d] %s", ret, ret < 0 ? "失败" : "成功"));
        AVAPIs.avClientStop(avIndex);
        if (ch.getAvIndex() == avIndex) {
            ch.setAvIndex(-1);
        }
    }

    public static void exitAvClient(CameraClient client,
                                     AVChannel ch) {
        // Uses the client's current session id and the channel number, not the channel's avIndex.
        AVAPIs.avClientExit(client.getSessionId(), ch.getChannel());
    }

    public static void sendChannelInfo(CameraClient client, int avChannel, int nInfo) {
        List<IoCtrlCallback> listeners = client.getListeners();
        // Listeners are called on the caller's thread. The try surrounds the whole loop, so an
        // exception from one listener skips the rest for that event. The other send methods below
        // follow the same pattern.
        try {
            for (IoCtrlCallback l : listeners) {
                l.receiveChannelInfo(client, avChannel, nInfo);
            }
        } catch (Exception e) {
            DebugLog.logVerbose("IOTCamera", "sendChannelInfo error..." + e.getMessage());
        }
    }

    public static void sendFrameInfo(AVChannel ch, CameraClient client, int codecId,
                                      boolean isVideo, boolean isKeyframe, boolean hasLostFrame,
                                      int timestamp, byte[] frameData) {
        List<IoCtrlCallback> listeners = client.getListeners();
        try {
            for (IoCtrlCallback l : listeners) {
                l.receiveFrameInfo(client, ch.getChannel(), codecId, isVideo, isKeyframe, hasLostFrame, timestamp, frameData);
            }
        } catch (Exception e) {
            DebugLog.logVerbose("IOTCamera", "sendFrameInfo error..." + e.getMessage());
        }
    }

    @SuppressLint("DefaultLocale")
    public static void sendIoCtrlPacket(AVChannel ch, int infoType, byte[] data) {
        // The packet carries the avIndex read at queue time. If stopIpcamStream has already reset
        // the channel, that value is -1.
        IoCtrlQueue.IoCtrlData packet = new IoCtrlQueue.IoCtrlData(ch.getAvIndex(), infoType, data);
        ch.ioCtrlQueue.add(packet);
    }

    public static void sendIoCtrlCallback(AVChannel ch, CameraClient client,
                                           int infoType, byte[] data, int result, boolean isOk) {
        List<IoCtrlCallback> listeners = client.getListeners();
        try {
            for (IoCtrlCallback l : listeners) {
                l.sendIOCtrlCallback(client, ch.getChannel(), infoType, data, result, isOk);
            }
        } catch (Exception e) {
            DebugLog.logVerbose("IOTCamera", "sendIOCtrlCallback error..." + e.getMessage());
        }
    }

    public static void sendIoCtrlData(AVChannel ch, CameraClient client, int infoType, byte[] data) {
        List<IoCtrlCallback> listeners = client.getListeners();
        try {
            for (IoCtrlCallback l : listeners) {
                // Each listener gets its own copy of data, so a change one listener makes to the
                // array does not reach the next. Null data throws here as soon as there is a
                // listener, and the exception is caught and logged.
                byte[] ioData = new byte[data.length];
                System.arraycopy(data, 0, ioData, 0, data.length);
                l.receiveIOCtrlData(client, ch.getChannel(), infoType, ioData);
            }
        } catch (Exception e) {
            DebugLog.logVerbose("IOTCamera", "sendIOCtrlData error..." + e.getMessage());
        }
    }

    /**
     * Notifies listeners of a session status, e.g.
     * 0 -- connecting
     * 1 -- session id obtained
     * 3 -- the device is offline
     */
    public static void sendSessionInfo(CameraClient client, int nInfo) {
        List<IoCtrlCallback> listeners = client.getListeners();
        try {
            for (IoCtrlCallback l : listeners) {
                l.receiveSessionInfo(client, nInfo);
            }
        } catch (Exception e) {
            DebugLog.logVerbose("IOTCamera", "sendSessionInfo error..." + e.getMessage());
        }
    }

    public static void sendVideoData(AVChannel ch,
                                      CameraClient client,
                                      byte[] videoBuffer,
                                      byte[] infoBuffer,
                                      int frameSize) {
        List<IoCtrlCallback> listeners = client.getListeners();
        try {
            for (IoCtrlCallback l : listeners) {
                // The same buffers go to every listener without being copied, unlike in
                // sendIoCtrlData.
                l.receiveVideoData(client, ch.getChannel(), videoBuffer, infoBuffer, frameSize);
            }
        } catch (Exception e) {
            DebugLog.logVerbose("IOTCamera", "sendVideoData error..." + e.getMessage());
        }
    }

    public static void startCamera(AVChannel avChannel, CameraClient client) {
        DebugLog.logVerbose("IOTCamera", "Camera Start...");
        // Running is set before any thread is submitted. Each thread is created only when its
        // field is null, so calling this again on a started channel submits nothing new.
        avChannel.setRunning(true);
        if (avChannel.deviceStartThread == null) {
            // The device-start thread receives startIpcamThread as a callback that takes an
            // avIndex.
            avChannel.deviceStartThread = new DeviceStartThread(avChannel, client, CameraStreamHelper::startIpcamThread);
            threadPool.execute(avChannel.deviceStartThread);
        }
        if (avChannel.ioCtrlRecvThread == null) {
            avChannel.ioCtrlRecvThread = new IoCtrlRecvThread(avChannel, client);
            threadPool.execute(avChannel.ioCtrlRecvThread);
        }
        if (avChannel.ioCtrlSendThread == null) {
            avChannel.ioCtrlSendThread = new IoCtrlSendThread(avChannel, client);
            threadPool.execute(avChannel.ioCtrlSendThread);
        }
    }

    public static void startIpcamThread(int avIndex) {
        DebugLog.logVerbose("IOTCamera", "startIPCAMStream stream thread enter...");
        // Each call starts a new thread outside threadPool, so the control sends do not hold the
        // caller's thread.
        new Thread(() -> startIpcamStream(avIndex)).start();
    }

    public static void startWorkers(AVChannel ch,
                                             CameraClient client) {
        // Only the video and audio receive threads are started here. The null checks stop repeated
        // startDecodeThread calls from adding more of them.
        if (ch.videoRecvThread == null) {
            ch.videoRecvThread = new VideoRecvThread(ch, client);
            threadPool.execute(ch.videoRecvThread);
        }
        if (ch.audioRecvThread == null) {
            ch.audioRecvThread = new AudioRecvThread(ch, client);
            threadPool.execute(ch.audioRecvThread);
        }
    }

    public static void startDecodeThread(AVChannel ch, CameraClient client, boolean soundToPhone) {
        ch.setShowing(true);
        // The parameter named soundToPhone is passed to setGetFrame. CameraClient passes its
        // isGetFrame value here.
        ch.setGetFrame(soundToPhone);
        // Each call starts its own waiting thread, even if workers are already running.
        new Thread(() -> waitAndStartVideo(ch, client)).start();
    }

    public static void startSoundToPhoneAudio(AVChannel ch, boolean reciveAudio, int sampRate) {
        DebugLog.logVerbose("IOTCamera", "startSoundToPhone...");
        // The values are only stored on the channel, and no thread is started here.
        ch.setSoundToPhone(reciveAudio);
        ch.setSampleRate(sampRate);
    }

    /**
     * Stops the channel's worker threads and its AV client
     * @param avChannel  AVChannel
     */
    public static void stopCamera(AVChannel avChannel) {
        // The flag is cleared before any thread is interrupted or removed.
        avChannel.setRunning(false);

        if (avChannel.deviceStartThread != null) {
            // The start thread is removed but not interrupted, and set to null so a later
            // startCamera on this channel creates a new one.
            threadPool.remove(avChannel.deviceStartThread);
            avChannel.deviceStartThread = null;
        }
        if (avChannel.audioRecvThread != null) {
            avChannel.audioRecvThread.interrupt();
            threadPool.remove(avChannel.audioRecvThread);
            avChannel.audioRecvThread = null;
        }
        if (avChannel.videoRecvThread != null) {
            avChannel.videoRecvThread.interrupt();
            threadPool.remove(avChannel.videoRecvThread);
            avChannel.videoRecvThread = null;
        }
        if (avChannel.ioCtrlRecvThread != null) {
            avChannel.ioCtrlRecvThread.interrupt();
            threadPool.remove(avChannel.ioCtrlRecvThread);
            avChannel.ioCtrlRecvThread = null;
        }
        if (avChannel.ioCtrlSendThread != null) {
            avChannel.ioCtrlSendThread.interrupt();
            threadPool.remove(avChannel.ioCtrlSendThread);
            avChannel.ioCtrlSendThread = null;
        }
        avChannel.getVideoQueue().clear();
        avChannel.getAudioQueue().clear();
        // avIndex is read after the threads and queues are cleared. A value below 0 skips the
        // stream stop entirely.
        int avIndex = avChannel.getAvIndex();
        if (avIndex >= 0) {
            // The stop runs asynchronously with the captured avIndex, and stopIpcamStream sets the
            // channel's index to -1 only if it still equals the captured one.
            new Thread(() -> stopIpcamStream(avIndex, avChannel)).start();
        }

        DebugLog.logVerbose("IOTCamera", "Camera Stop...avIndex = " + avIndex);

        // The exit uses the session id at this moment. With no client or no session, only the
        // thread and stream stop steps run.
        CameraClient client = avChannel.getClient();
        if (client == null) {
            return;
        }
        if (client.getSessionId() >= 0) {
            DebugLog.logVerbose("IOTCamera", "Camera Stop...sid = " + client.getSessionId());
            new Thread(() -> exitAvClient(client, avChannel)).start();
            DebugLog.logDebug("IOTCamera", "avClientExit OK\n");
        }
    }

    public static void stopShowChannel(AVChannel avChannel) {
        // Only the flag changes. The receive threads keep running.
        avChannel.setShowing(false);
    }

    /**
     * Disables sound to phone on the channel
     * @param avChannel  AVChannel
     */
    public static void stopSoundToPhoneChannel(AVChannel avChannel) {
        DebugLog.logVerbose("IOTCamera", "stopSoundToPhone...");
        // The channel's sample rate is left as it was, so a later startSoundToPhoneAudio sets it
        // again.
        avChannel.setSoundToPhone(false);
    }
}
