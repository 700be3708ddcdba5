/*
 * Polls the started channel's AV session for IO control messages with a 300 ms receive timeout,
 * each into a fresh 4096-byte buffer. When a client callback is present, the message type and the
 * whole buffer go to CameraStreamHelper.sendIoCtrlData. It runs until interrupt clears the
 * volatile running flag.
 */
package app.camera.stream;

import android.annotation.SuppressLint;

import app.thread.DebugLog;
import app.camera.channel.AVChannel;
import com.tutk.IOTC.AVAPIs;

public class IoCtrlRecvThread extends Thread {
    public final String logTag = "IOTCamera";

    public final AVChannel avChannel;
    public final CameraClient callback;
    public volatile boolean running;

    public IoCtrlRecvThread(AVChannel avChannel, CameraClient callback) {
        super("ThreadRecvIOCtrl");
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
        DebugLog.logDebug(logTag, String.format("[%s] Start\n", "ThreadRecvIOCtrl"));
        receiveIoCtrl();
        DebugLog.logDebug(logTag, String.format("[%s] Exit\n", "ThreadRecvIOCtrl"));
    }

    @SuppressLint("DefaultLocale")
    public final void receiveIoCtrl() {
        int[] typeArrays = new int[1];

        while (running) {
            // A new buffer on every pass, so an array already forwarded is never overwritten by a
            // later receive; the full 4096 bytes are passed on, not just the received length.
            byte[] data = new byte[4096];

            // This check repeats every 10 ms until the channel is started with a non-negative
            // index.
            if (avChannel == null || !avChannel.isStarted() || avChannel.getAvIndex() < 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            int retVal = AVAPIs.avRecvIOCtrl(avChannel.getAvIndex(), typeArrays, data, data.length, 300);
            // Any negative result, including a receive timeout, backs off 100 ms before trying
            // again.
            if (retVal < 0) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            // Without a callback the received message is dropped.
            if (callback != null) {
                DebugLog.logError(logTag, "RecvIOCtrl=" + new String(data));
                CameraStreamHelper.sendIoCtrlData(avChannel, callback, typeArrays[0], data);
            }
        }
    }
}
