/*
 * Pulls video frames from the channel's video queue while the monitor is streaming and its surface
 * is ready. Each frame is fed to a VideoDecoder bound to the monitor's surface and, during
 * recording, to the H.265 or H.264 muxer. Key frames reset the per-interval statistics and
 * initialize the decoder when needed; a failed initialization reports false through onResult and
 * stops the thread. Non-key frames are skipped while the channel asks to drop P frames, and in
 * playback-only mode any frame whose playback flag is not 1 is skipped. On exit the decoder is
 * released and videoRecordStarted, which AudioDecodeThread reads, is cleared.
 */
package app.camera.stream;

import app.thread.DebugLog;
import app.camera.channel.AVChannel;
import app.camera.channel.AvFrame;
import app.camera.channel.CodecConfig;
import app.camera.channel.FrameQueue;
import com.bridarex.simtutk.widget.SVideoMonitor;
import java.util.function.Function;
import media.DisplayConfig;
import media.VideoDecoder;
import be.RecordMuxerH264;
import be.RecordMuxerH265;

/**
 * 视频解码线程
 * <p>
 * ---  从AVChannel的队列中取出视频数据
 * 解码并显示
 * 录制时写入本地
 */
public class VideoDecodeThread extends Thread {
    /**
     * Created lazily on a key frame in initDecoder and set back to null by releaseDecoder.
     */
    public VideoDecoder decoder = null;
    public Function<Boolean, Object> onResult;
    public final SVideoMonitor monitor;
    public final AVChannel avChannel;
    /**
     * These defaults are overwritten by the constructor; they serve as the decoder format size and
     * the render fallback size.
     */
    public int videoWidth = 1920;
    public int videoHeight = 1080;
    public boolean playbackOnly;


    public VideoDecodeThread(SVideoMonitor monitor, int videoWidth, int videoHeight, boolean playbackOnly, Function<Boolean, Object> onResult) {
        super("ThreadDecodeVideo");
        this.monitor = monitor;
        avChannel = monitor.getAVChannel();
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.playbackOnly = playbackOnly;
        this.onResult = onResult;
    }

    @Override
    public void interrupt() {
        // Releases the VideoDecoder singleton instance, not the decoder field, which
        // releaseDecoder frees after the run loop exits.
        super.interrupt();

        VideoDecoder.getInstance().release();
    }

    public final void renderFrame(AvFrame frame, int width, int height, boolean record) {
        // Sizes outside 1 to 4000 fall back to the configured size; run always passes 0 by 0, so
        // with the defaults this becomes 1920 by 1080.
        if (width <= 0 || height <= 0 || width > 4000 || height > 4000) {
            width = videoWidth;
            height = videoHeight;
        }
        String path = avChannel.getRecordPath();
        if (frame != null) {
            // 80: H.265 码流
            boolean isH265 = frame.getCodecId() == 80;
            avChannel.setCodecId(frame.getCodecId());
            if (frame.isKeyFrame()) {
                DebugLog.logVerbose("IOTCamera", "录屏尺寸 videoWidth = " + DisplayConfig.videoFormat.getInteger("width") + " videoHeight=" + DisplayConfig.videoFormat.getInteger("height"));
            }
            if (isH265) {
                if (frame.isKeyFrame()) {
                    // Every H.265 key frame calls init on the muxer again with the current record
                    // path and audio flag.
                    RecordMuxerH265.getInstance().init(path, avChannel.isRecordAudio());
                }
                RecordMuxerH265.getInstance().writeVideo(frame.getData(), frame.getFps(), record);
            } else {
                // The H.264 muxer is initialized only from a key frame, whose data, size and
                // sample rate go to init, so frames arriving before the first key frame are not
                // written.
                if (RecordMuxerH264.getInstance().isUninitialized()) {
                    if (frame.isKeyFrame()) {
                        RecordMuxerH264.getInstance().init(path, frame.getData(), width, height, avChannel.getSampleRate(), avChannel.isRecordAudio());
                        RecordMuxerH264.getInstance().writeVideo(frame.getData(), frame.getFps(), record);
                    }
                } else {
                    RecordMuxerH264.getInstance().writeVideo(frame.getData(), frame.getFps(), record);
                }
            }
        }
    }

    @Override
    public void run() {
        super.run();

        DebugLog.logDebug("IOTCamera", String.format("[%s] Start...avChannel[%s]\n", "ThreadDecodeVideo", avChannel));

        int realIndex = 0;
        int videoFps = 0;
        long totalDataSize = 0;
        // Frames queued before this thread started are discarded.
        if (avChannel != null)
            avChannel.getVideoQueue().clear();
        while (monitor != null && monitor.isStreaming()) {
            if (avChannel == null) {
                DebugLog.logVerbose("IOTCamera", "avChannel == null");
                break;
            }
            if (!monitor.isSurfaceReady()) {
                try {
                    sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            FrameQueue queue = avChannel.getVideoQueue();
            AvFrame frame = queue.poll();

            if (frame == null) {
                try {
                    sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            byte[] frameData = frame.getData();

            // While P frames are being dropped only key frames pass, and each skipped frame also
            // waits 10 ms.
            if (avChannel.shouldDropPFrame() && !frame.isKeyFrame()) {
                DebugLog.logDebug("IOTCamera", "decode video ----------- drop P Frame");
                try {
                    sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            // Skipped frames in playback-only mode are not counted and not reported.
            if (playbackOnly && frame.getPlaybackFlag() != 1) {
                continue;
            }

            if (frame.isKeyFrame()) {
                // VideoFPS logs half the frames counted since the last key frame, and VideoBPS
                // logs total bytes over 1000, e.g. 50 frames totalling 250000 bytes log 25 and
                // 250; FrameComplete never resets.
                DebugLog.logError("IOTCamera", "IsPlayback=" + frame.getPlaybackFlag() + " OnlineNum=" + frame.getOnlineNum() + " ReceiveFPS=" + frame.getFps() + " VideoFPS=" + videoFps / 2 + " VideoBPS=" + (totalDataSize / 1000) + " FrameCount=" + avChannel.getFrameCount() + " FrameComplete=" + realIndex);
                videoFps = 0;

                totalDataSize = 0;
            }
            // Sent for every frame that passes the filters above, key frame or not.
            CameraStreamHelper.sendFrameInfo(avChannel, monitor.getCamera(), frame.getOnlineNum(), frame.isKeyFrame(), frame.getPlaybackFlag() == 1, frame.getFrameFlag() == 1, frame.getFrameTag(), frame.getFrameExtra());

            if (frame.isKeyFrame()) {
                // A failed initialization breaks the loop, so releaseDecoder below still runs.
                boolean result = initDecoder(frameData);
                if (!result) {
                    onResult.apply(false);
                    break;
                }
            }

            // While recording, this marks videoRecordStarted and writes with record false;
            // otherwise a started H.265 muxer still gets the frame, with record true.
            if (avChannel.isRecording()) {
                avChannel.videoRecordStarted =true;
                renderFrame(frame, 0, 0, false);
            } else if (RecordMuxerH265.getInstance().isStarted()) {
                renderFrame(frame, 0, 0, true);
            }

            // Frames before the first key frame are counted but not decoded, because the decoder
            // is created only on a key frame.
            if (decoder != null) {
                decoder.decode(frameData);
            }
            realIndex++;
            totalDataSize += frameData.length;
            videoFps++;
        }
        releaseDecoder();
        if (avChannel !=null) {
            avChannel.videoRecordStarted =false;
        }
        DebugLog.logDebug("IOTCamera", String.format("[%s] Exit...avChannel[%s]\n", "ThreadDecodeVideo", avChannel));
    }

    public final boolean initDecoder(byte[] frameData) {
        // A format width that differs from videoWidth releases the decoder so that it is rebuilt
        // below; releaseDecoder also resets CodecConfig.
        if (DisplayConfig.videoFormat.getInteger("width") != videoWidth) {
            releaseDecoder();
        }
        // 初始化解码器格式
        if (CodecConfig.needsNewFormat(frameData)) {
            // Rebuilt from videoWidth and videoHeight only when CodecConfig reports that this
            // frame needs a new format.
            DisplayConfig.videoFormat=DisplayConfig.createVideoFormat(videoWidth,videoHeight,false);
        }
        if (decoder == null) {
            decoder = new VideoDecoder();
            // The monitor's rotation is written into the shared format before init; init's result
            // is returned, and false ends the decode loop.
            DisplayConfig.videoFormat.setInteger("rotation-degrees", monitor.getVideoRotation());
            boolean res = decoder.init(DisplayConfig.videoFormat, monitor.getVideoSurface(), false);
            DebugLog.logVerbose("IOTCamera", "初始化解码器:" + (decoder.isInitialized() ? "成功" : "失败"));
            return res;
        }
        // An existing decoder is reused untouched.
        return true;
    }

    public final void releaseDecoder() {
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
        // 恢复状态
        CodecConfig.reset();
        DebugLog.logVerbose("IOTCamera", "释放解码器...");
    }


    /**
     * 设置视频高
     * @param videoHeight 视频高
     */
    public void setVideoHeight(int videoHeight) {
        // Read by initDecoder at the next key frame and by renderFrame as the fallback height.
        this.videoHeight = videoHeight;
    }

    /**
     * 设置视频宽
     * @param videoWidth 视频宽
     */
    public void setVideoWidth(int videoWidth) {
        // Read by initDecoder at the next key frame, where a mismatch with the format width forces
        // a decoder rebuild.
        this.videoWidth = videoWidth;
    }
}
