/*
 * Records H.265 video with optional audio into a file through a single shared instance. init takes
 * the video and audio formats from DisplayConfig, adds the tracks and starts the muxer, and sets
 * started only if none of this throws. Video timestamps come from a wall-clock-based counter that
 * grows by one frame interval on each call, while audio timestamps add the sample's own time to
 * the recording start. Writes are dropped before start and after an end-of-stream buffer, and
 * video is also dropped until a buffer flagged as a key frame arrives.
 */
package be;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import media.AudioSample;
import media.DisplayConfig;

/**
 * 录制合成
 */
public class RecordMuxerH265 {
    public final String tag = this.getClass().getSimpleName();
    public static RecordMuxerH265 instance;
    public MediaMuxerWrapper muxer;
    public boolean started;
    public boolean ended;
    /**
     * Becomes true at the first key-frame-flagged buffer; until then, video buffers are discarded.
     */
    public boolean keyframeSeen;
    public long startPts = 0;
    public long audioTimeMs = 0;
    public long startTimeMs = 0;

    public static RecordMuxerH265 getInstance() {
        if (instance == null) {
            synchronized (RecordMuxerH265.class) {
                if (instance == null) {
                    instance = new RecordMuxerH265();
                }
            }
        }
        return instance;
    }

    /**
     * 音频写入
     */
    public void writeAudio(AudioSample audioSample) {
        if (!started || ended)
            return;
        // Audio samples of 320 bytes or fewer are skipped.
        if (audioSample == null || audioSample.aData.length <= 320)
            return;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.size = audioSample.aData.length;
        info.offset = 0;
        info.flags = 0;
        // The start time is converted to microseconds and added to the sample's time, e.g. a start
        // of 1000 ms and a sample at 500 gives 1000500.
        info.presentationTimeUs = (startTimeMs * 1000) + audioSample.info.presentationTimeUs;
        ByteBuffer byteBuffer = ByteBuffer.wrap(audioSample.aData, 0, audioSample.aData.length);
        muxer.writeAudioSample(byteBuffer, info);
    }

    /**
     * 视频写入
     */
    public void writeVideo(byte[] data, int frameRate, boolean end) {
        if (!started || ended)
            return;
        if (data == null)
            return;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.offset = 0;
        info.size = data.length;
        // The timestamp is taken before the key-frame check, so buffers dropped before the first
        // key frame still advance the clock.
        info.presentationTimeUs = computeAudioPts(frameRate);
        //收到第一个关键帧之前的数据不写入
        if (data.length >= 4 && (data[4] & 0x1f) == 0) {
            info.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;
            keyframeSeen = true;
        } else if (end) {
            info.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
            // The end buffer is still written if a key frame has been seen; only later writes are
            // refused.
            ended = true;
        } else {
            info.flags = MediaCodec.BUFFER_FLAG_PARTIAL_FRAME;
        }

        if (!keyframeSeen) {
            return;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data, info.offset, info.size);
        muxer.writeVideoSample(byteBuffer, info);
    }

    public final long computeAudioPts(int frameRate) {
        // 保证时间戳不为负
        if (audioTimeMs < 0)
            audioTimeMs = 0;
        // A frameRate of 0 falls back to 25, giving a step of 40 ms, and 30 gives 33 ms. The first
        // frame therefore lands at the start time plus one step, returned in microseconds.
        audioTimeMs += 1000 / (frameRate == 0 ? 25 : frameRate);
        return audioTimeMs * 1000;
    }

    /**
     * 初始化
     */
    public void init(String encoderTemp, boolean micAudio) {
        if (started) {
            return;
        }
        MediaFormat videoFormat = DisplayConfig.videoFormat;
        // Both values share one wall-clock base, so the video counter and the audio offset begin
        // from the same time.
        audioTimeMs = startTimeMs = System.currentTimeMillis();
        // A new wrapper is created on every call made while not started, including a retry after
        // an earlier failure.
        muxer = new MediaMuxerWrapper(encoderTemp);
        try {
            muxer.addVideoTrack(videoFormat);
            if (micAudio)
                muxer.addAudioTrack(DisplayConfig.audioConfig);
            muxer.start();
            if (!started)
                started = true;
        } catch (Exception e) {
            // 初始化失败，保持未开始状态
        }
    }

    /**
     * 是否已开始合成
     */
    public boolean isStarted() {
        return started;
    }
}
