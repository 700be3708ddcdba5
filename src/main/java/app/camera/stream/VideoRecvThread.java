/*
 * Receives complete video frames from the AV session into one reused buffer and routes each one by
 * its frame info bytes. A frameInfo[0] of 101 and a frameInfo[16] of 2 go to
 * CameraStreamHelper.sendVideoData with 512 and 513; all other frames are copied and queued on the
 * channel for VideoDecodeThread. The first frame received triggers a one-time channel info report
 * with code 2. Session close, remote timeout and the unusable-session code are reported to the
 * client and end the thread, while lost and incomplete frames are only logged.
 */
package app.camera.stream;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.thread.DebugLog;
import app.camera.channel.AVChannel;
import com.tutk.IOTC.AVAPIs;

public class VideoRecvThread extends Thread {
    public final String logTag = "IOTCamera_ReceiveVideo";

    public final AVChannel avChannel;
    public final CameraClient callback;
    /**
     * Both flags are volatile because interrupt writes them from another thread.
     */
    public volatile boolean running;
    public volatile boolean gotFirstFrame;

    public VideoRecvThread(AVChannel avChannel, CameraClient clientCallback) {
        super("ThreadRecvVideo");
        this.avChannel = avChannel;
        this.callback = clientCallback;
        this.running = true;
        this.gotFirstFrame = false;
    }

    @Override
    public void interrupt() {
        super.interrupt();
        running = false;
        gotFirstFrame = false;
    }

    @Override
    public void run() {
        super.run();
        DebugLog.logDebug(logTag, String.format("[%s] Start\n", "ThreadRecvVideo"));
        receiveVideo();
        DebugLog.logDebug(logTag, String.format("[%s] Exit\n", "ThreadRecvVideo"));
    }

    @SuppressLint("DefaultLocale")
    public final void receiveVideo() {
        byte[] frameInfo = new byte[24];
        // Reused for every receive; except in the 101 case, exactly ret bytes are copied out
        // before the frame is passed on.
        byte[] videoBuffer = new byte[4147200];
        int[] outBufSize = new int[1];
        int[] outFrmSize = new int[1];
        int[] outFrmInfoBufSize = new int[1];
        while (running) {
            int[] frmNo = new int[1];
            int ret = AVAPIs.avRecvFrameData2(avChannel.getAvIndex(), videoBuffer, videoBuffer.length, outBufSize,
                    outFrmSize, frameInfo, frameInfo.length, outFrmInfoBufSize, frmNo);
            // Frames received while the channel is not started or not receiving are discarded;
            // negative codes still reach the checks below.
            if (ret >= 0 && (!avChannel.isStarted() || !avChannel.isReceiving())) {
                continue;
            }

            // -20012 waits 30 ms and retries, and an interrupt during that wait ends the thread.
            if (ret == -20012) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    String message = TextUtils.isEmpty(e.getMessage()) ? "Exception info is null !!!" : e.getMessage();
                    DebugLog.logDebug(logTag, message);
                    break;
                }
            } else if (ret == -20014) {
                // Lost and incomplete frame codes are logged with the frame number, and the loop
                // retries at once.
                DebugLog.logDebug(logTag, String.format("[%s] Lost video frame number[%d]\n", "ThreadRecvVideo", frmNo[0]));
            } else if (ret == -20013) {
                DebugLog.logDebug(logTag, String.format("[%s] Incomplete video frame number[%d]\n", "ThreadRecvVideo", frmNo[0]));
            } else if (ret == AVAPIs.AV_ER_SESSION_CLOSE_BY_REMOTE) {
                // Each of the three session-ending codes is passed to the client as session info
                // and then breaks the loop.
                DebugLog.logDebug(logTag, String.format("[%s] AV_ER_SESSION_CLOSE_BY_REMOTE\n", "ThreadRecvVideo"));
                if (callback != null) {
                    CameraStreamHelper.sendSessionInfo(callback, AVAPIs.AV_ER_SESSION_CLOSE_BY_REMOTE);
                }
                break;
            } else if (ret == AVAPIs.AV_ER_REMOTE_TIMEOUT_DISCONNECT) {
                DebugLog.logDebug(logTag, String.format("[%s] AV_ER_REMOTE_TIMEOUT_DISCONNECT\n", "ThreadRecvVideo"));
                if (callback != null) {
                    CameraStreamHelper.sendSessionInfo(callback, AVAPIs.AV_ER_REMOTE_TIMEOUT_DISCONNECT);
                }
                break;
            } else if (ret == -20010) {
                DebugLog.logDebug(logTag, String.format("[%s] Session cant be used anymore\n", "ThreadRecvVideo"));
                if (callback != null) {
                    CameraStreamHelper.sendSessionInfo(callback, -20010);
                }
                break;
            } else if (ret >= 0) {
                // Set once, so channel info is sent only for the first frame received.
                if (!gotFirstFrame) {
                    gotFirstFrame = true;
                    if (callback != null) {
                        CameraStreamHelper.sendChannelInfo(callback, avChannel.getAvIndex(), 2);
                    }
                }

                // Only the 101 case passes the whole receive buffer; the 513 case and the queue
                // path get a copy of ret bytes.
                if (frameInfo[0] == 101) {
                    CameraStreamHelper.sendVideoData(avChannel, callback, frameInfo, videoBuffer, 512);
                } else if (frameInfo[16] == 2) {
                    // Copy out the frame data
                    byte[] frameData = new byte[ret];
                    System.arraycopy(videoBuffer, 0, frameData, 0, ret);
                    CameraStreamHelper.sendVideoData(avChannel, callback, frameInfo, frameData, 513);
                } else {
                    // Copy out the frame data
                    byte[] frameData = new byte[ret];
                    System.arraycopy(videoBuffer, 0, frameData, 0, ret);
                    // Queued only while a callback exists and the channel is still receiving;
                    // otherwise the copy is dropped.
                    if (callback != null && avChannel.isReceiving()) {
                        avChannel.addVideoFrame(frameInfo, frameData);
                    }
                }
            } else {
                // Any other negative code is logged and retried after 10 ms.
                DebugLog.logDebug(logTag, "video frameData >>> ret = " + ret);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
