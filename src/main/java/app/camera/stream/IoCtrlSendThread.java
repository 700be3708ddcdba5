/*
 * Drains the channel's IO control queue one entry at a time once the channel is started, sending
 * each entry to the AV index stored in the entry rather than the channel's current one. A send is
 * tried up to 20 times, 50 ms apart. The client callback receives success true on the first
 * non-negative send, or the last error with success false after the 20th failure. Idle waits use
 * sleepBriefly's 200 ms.
 */
package app.camera.stream;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.thread.DebugLog;
import app.camera.channel.AVChannel;
import app.camera.channel.IoCtrlQueue;
import com.tutk.IOTC.AVAPIs;
import util.file.HexUtil;

public class IoCtrlSendThread extends Thread {
    public final String logTag = "IOTCamera";

    public final AVChannel avChannel;
    public final CameraClient callback;
    public volatile boolean running;

    public IoCtrlSendThread(AVChannel avChannel, CameraClient callback) {
        super("ThreadSendIOCtrl");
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
        DebugLog.logDebug(logTag, String.format("[%s] Start\n", "ThreadSendIOCtrl"));
        sendIoCtrl();
        DebugLog.logDebug(logTag, String.format("[%s] Exit\n", "ThreadSendIOCtrl"));
    }

    @SuppressLint("DefaultLocale")
    public final void sendIoCtrl() {
        while (running) {
            if (avChannel == null || !avChannel.isStarted()) {
                sleepBriefly();
                continue;
            }

            IoCtrlQueue.IoCtrlData ioCtrlData = avChannel.ioCtrlQueue.poll();
            // Entries with a negative index are discarded without a send or a callback.
            if (ioCtrlData == null || ioCtrlData.avIndex < 0) {
                sleepBriefly();
                continue;
            }

            // Retry budget: if every send fails, count runs from 20 down to 0, making 20 attempts
            // with about one second of 50 ms sleeps before the failure callback.
            int count = 20;
            while (count > 0) {
                int sendIOCtrlResult = AVAPIs.avSendIOCtrl(ioCtrlData.avIndex, ioCtrlData.type, ioCtrlData.data, ioCtrlData.data.length);
                DebugLog.logDebug(logTag, "type[" + ioCtrlData.type + "]  channel=[" + ioCtrlData.avIndex + "]  resend=[" + count + "]  ret=[" + sendIOCtrlResult + "]  msg=" + HexUtil.toHex(ioCtrlData.data));
                if (sendIOCtrlResult < 0) {
                    DebugLog.logDebug(logTag, String.format(ioCtrlData.type + " failed[%d]\n", sendIOCtrlResult));
                    try {
                        sleep(50);
                        // Decremented only after the sleep, so an interrupt during the sleep
                        // leaves the entry with no callback at all.
                        if (--count == 0 && callback != null) {
                            CameraStreamHelper.sendIoCtrlCallback(avChannel, callback, ioCtrlData.type, ioCtrlData.data, sendIOCtrlResult, false);
                        }
                        continue;
                    } catch (InterruptedException e) {
                        String message = TextUtils.isEmpty(e.getMessage()) ? "Exception info is null !!!" : e.getMessage();
                        DebugLog.logDebug(logTag, message);
                        break;
                    }
                }

                if (callback != null) {
                    CameraStreamHelper.sendIoCtrlCallback(avChannel, callback, ioCtrlData.type, ioCtrlData.data, sendIOCtrlResult, true);
                }
                // Setting count to 0 ends the retry loop after a successful send.
                count = 0;
            }
        }
    }

    /**
     * An interrupt during this wait is only logged; the running flag still decides whether the
     * loop continues.
     */
    public final void sleepBriefly() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
