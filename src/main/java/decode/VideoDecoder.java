/*
 * Decodes the first video track of a file onto a Surface on a worker thread, and reports video
 * info, progress and completion to a listener on the main thread. start launches DecodeThread,
 * which runs setupDecoder once. It then loops feedInput and drainOutput until the output reports
 * end of stream or running is cleared, and finally releases the codec and extractor. In PLAY mode
 * output is paced to presentation time; in MUXER mode each output frame waits for signalFrame.
 * Results cross threads through the main-looper handler as message codes 1 (info), 2 (progress)
 * and 3 (complete).
 */
package decode;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.bridarex.clips.openGL.UseMode;

import java.io.IOException;
import java.nio.ByteBuffer;

import media.DecodeListener;

public class VideoDecoder {

    public final String path;
    public final Surface surface;
    public final DecodeListener listener;
    /**
     * A Thread can be started only once, so each VideoDecoder instance can run one decode.
     */
    public final DecodeThread decodeThread = new DecodeThread();

    public MediaExtractor extractor;
    public MediaCodec codec;
    public MediaCodec.BufferInfo bufferInfo;

    public UseMode mode = UseMode.PLAY;
    public volatile boolean running = false;
    public volatile boolean frameReady; // MUXER模式下，是否准备好接受下一帧数据

    /**
     * Highest progress in milliseconds reported so far; the decode thread resets it to 0 before
     * looping.
     */
    public int progress = 0;
    public int width = 0;
    public int height = 0;
    public int frameRate = 0;
    public long durationUs = 0;

    public final Handler.Callback callback = this::handleMessage;

    /**
     * Bound to the main looper, so every listener callback runs on the main thread, not on the
     * decode thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), callback);

    public VideoDecoder(String path, Surface surface, DecodeListener listener) {
        this.path = path;
        this.surface = surface;
        this.listener = listener;
    }

    /**
     * Info and completion take no arguments; progress carries the current and total position in
     * milliseconds in arg1 and arg2.
     */
    public final boolean handleMessage(Message msg) {
        DecodeListener listener;
        switch (msg.what) {
            case 1: // 视频信息
                listener = this.listener;
                if (listener != null) {
                    listener.onVideoInfo(width, height, frameRate, durationUs);
                }
                break;
            case 2: // 解码进度
                listener = this.listener;
                int curr = msg.arg1;
                int max = msg.arg2;
                if (listener != null) {
                    // Progress never goes backwards: after 500 ms is reported, a later 300 ms
                    // message still reports 500.
                    if (progress < curr) {
                        progress = curr;
                    }
                    new StringBuilder().append("解码进度 progress = ").append(progress).append(" , max = ").append(max);
                    listener.onProgress(progress, max);
                }
                break;
            case 3: // 解码完成
                listener = this.listener;
                if (listener != null) {
                    listener.onComplete();
                }
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }

    /**
     * running and frameReady are set before the thread starts, so the loop runs and the first
     * MUXER frame does not wait for signalFrame.
     */
    public void start(UseMode mode) {
        this.mode = mode;
        this.running = true;
        this.frameReady = true;
        decodeThread.start();
    }

    /**
     * Drops queued messages, then stops the loop with endReached false, so no completion is
     * reported unless the loop already hit end of stream; stop passes true and reports completion.
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        decodeThread.finish(false);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        decodeThread.finish(true);
    }

    public void signalFrame() {
        this.frameReady = true;
    }

    public final void setupDecoder() {
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            // 找到视频轨道
            int trackCount = extractor.getTrackCount();
            int videoTrackIndex = -1;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    videoTrackIndex = i;
                    break;
                }
            }
            // With no video track, or after an IOException, codec stays null, so the first
            // feedInput throws and the run loop's catch ends decoding.
            if (videoTrackIndex < 0) {
                return;
            }
            extractor.selectTrack(videoTrackIndex);
            MediaFormat format = extractor.getTrackFormat(videoTrackIndex);
            frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
            durationUs = format.getLong(MediaFormat.KEY_DURATION);
            width = format.getInteger(MediaFormat.KEY_WIDTH);
            height = format.getInteger(MediaFormat.KEY_HEIGHT);
            // Sent only after the four fields are set, so the main thread reads filled-in values.
            handler.sendEmptyMessage(1);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            new StringBuilder().append("surface valid = ").append(surface.isValid());
            // Configuring with the surface makes releaseOutputBuffer with render set draw frames
            // onto it.
            codec.configure(format, surface, null, 0);
            codec.start();
            bufferInfo = new MediaCodec.BufferInfo();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void feedInput() {
        int inputIndex = codec.dequeueInputBuffer(20000L); // 等待20ms
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        if (inputIndex >= 0) {
            // Checked before reading, because the extractor reports a sample time of -1 once no
            // samples remain.
            boolean flag = extractor.getSampleTime() == -1; // 检测是否到了文件结束的状态
            ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
            bufferInfo.offset = 0;
            bufferInfo.size = extractor.readSampleData(inputBuffer, 0);
            bufferInfo.presentationTimeUs = extractor.getSampleTime(); // 时间戳信息
            int flags = extractor.getSampleFlags();
            // When both bits are set, only bit 4 is kept, e.g. flags 0x25 becomes 4.
            if ((flags & 0x20) != 0 && (flags & 4) != 0) {
                flags = 4;
            }
            bufferInfo.flags = flags;
            codec.queueInputBuffer(inputIndex, bufferInfo.offset, Math.max(bufferInfo.size, 0), bufferInfo.presentationTimeUs, bufferInfo.flags);
            // Advancing is skipped at end of input, so later calls keep queuing empty buffers,
            // since size -1 is clamped to 0 above.
            if (!flag) {
                extractor.advance();
            }
        }
    }

    public final void drainOutput(long startTimeMillis) {
        // Fills the shared bufferInfo field, which the run loop reads afterwards for the
        // end-of-stream flag.
        int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 20000L);
        if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED || outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED || outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return;
        }
        if (mode == UseMode.PLAY) {
            // 控制帧率
            throttle(bufferInfo.presentationTimeUs / 1000L, startTimeMillis); // 控制帧率
        }
        codec.releaseOutputBuffer(outputIndex, true); // 渲染当前帧
        // 上报进度
        int curr = (int) (bufferInfo.presentationTimeUs / 1000); // 单位：ms
        int max = (int) (durationUs / 1000); // 单位：ms
        Message message = new Message();
        message.what = 2;
        message.arg1 = curr;
        message.arg2 = max;
        handler.sendMessage(message);
    }

    public final void throttle(long ptsMillis, long startTimeMillis) {
        long now = System.currentTimeMillis();
        // Waits in 10 ms steps until wall time since start catches up, e.g. pts 2000 ms at 1500 ms
        // elapsed waits about 50 steps.
        while (ptsMillis > now - startTimeMillis) {
            sleepFor(10L);
            now = System.currentTimeMillis();
        }
    }

    public final void sleepFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt from finish lands here, ending the sleep early so the loop can see
            // running is false.
            e.printStackTrace();
        }
    }

    /**
     * Each release has its own try so a failure in one step still lets the later ones run.
     */
    public final void releaseCodec() {
        try {
            codec.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            codec.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            extractor.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class DecodeThread extends Thread {
        public boolean endReached;

        @Override
        public void run() {
            try {
                setupDecoder();
                long startTime = System.currentTimeMillis();
                progress = 0;
                while (running) {
                    // 喂输入数据
                    feedInput();
                    // The input is fed first; then the loop spins with yield until signalFrame
                    // sets frameReady or running is cleared.
                    if (mode == UseMode.MUXER) {
                        // 等待下一帧被请求
                        while (running && !frameReady) {
                            Thread.yield();
                        }
                    }
                    // 渲染输出数据
                    drainOutput(startTime);
                    // bufferInfo is written only by drainOutput, so this check sees the flags of
                    // the last dequeued output buffer.
                    if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                        endReached = true;
                        break;
                    }
                    // Cleared after each drained output, so one signalFrame lets exactly one more
                    // output through.
                    if (mode == UseMode.MUXER) {
                        frameReady = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs on every exit from the loop, including an exception, before completion is
            // reported.
            releaseCodec();
            if (endReached) {
                handler.sendEmptyMessage(3);
            }
        }

        /**
         * Sets endReached before clearing running, so the run method reads the caller's value once
         * the loop exits.
         */
        public void finish(boolean endReached) {
            super.interrupt();
            this.endReached = endReached;
            running = false;
        }
    }
}
