/*
 * Muxes H.264 video and, optionally, AAC microphone audio into one file through a single shared
 * instance. init parses codec configuration from an H.264 byte array, builds the video format and,
 * when audio is wanted, the audio format; startMuxer adds both tracks and starts once both formats
 * exist, while video-only recording starts directly inside init. Writes are dropped until started
 * is set, and each written sample gets a synthetic timestamp from computePts, which anchors both
 * streams to the monotonic clock at the first sample and steps by sample count.
 */
package be;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import media.AudioSample;
import app.camera.channel.CodecConfig;

public class RecordMuxerH264 {
    public final String tag = this.getClass().getSimpleName();
    public static RecordMuxerH264 instance;
    /**
     * Per-stream sample counters that computePts multiplies by a fixed step; shown code only ever
     * increments them.
     */
    public int audioIndex = 0;
    public int videoIndex = 0;
    public boolean initialized; //是否初始化
    public boolean started;
    /**
     * Milliseconds from System.nanoTime, captured once at the first computePts call and shared by
     * both streams.
     */
    public long startTimeMs = 0;
    public boolean timingStarted;
    public MediaFormat audioFormat;
    public MediaFormat videoFormat;
    public MediaMuxerWrapper muxer;

    /**
     * Lazily creates the single instance under the class lock, re-checking inside so that only one
     * is built.
     */
    public static RecordMuxerH264 getInstance() {
        if (instance == null) {
            synchronized (RecordMuxerH264.class) {
                if (instance == null) {
                    instance = new RecordMuxerH264();
                }
            }
        }
        return instance;
    }

    /**
     * 音频写入
     */
    public void writeAudio(AudioSample audioSample, int frameRate) {
        if (!started)
            return;
        if (audioSample != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(audioSample.aData, 0, audioSample.aData.length);
            // Replaces the timestamp inside the caller's own BufferInfo, so the sample object
            // keeps the muxer-side time after this call.
            audioSample.info.presentationTimeUs = computePts(frameRate, false);
            muxer.writeAudioSample(byteBuffer, audioSample.info);
        }
    }

    /**
     * 视频写入
     */
    public void writeVideo(byte[] data, int frameRate, boolean end) {
        if (!started)
            return;
        if (data == null)
            return;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.offset = 0;
        info.size = data.length;
        //NAL类型为7(SPS)时视为关键帧
        if (data.length >= 4 && (data[4] & 0x1f) == 7) {
            info.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;
        } else if (end) {
            info.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        } else {
            info.flags = MediaCodec.BUFFER_FLAG_PARTIAL_FRAME;
        }
        info.presentationTimeUs = computePts(frameRate, true);
        ByteBuffer byteBuffer = ByteBuffer.wrap(data, info.offset, info.size);
        muxer.writeVideoSample(byteBuffer, info);
    }

    /**
     * 计算帧时间戳，首次调用时记录起始时间
     */
    public final long computePts(int frameRate, boolean isVideo) {
        // The first call from either stream fixes the shared start time, hands it back as this
        // sample's time and advances that stream's counter. If the clock value comes out negative,
        // the start is clamped to 0 and the code falls through to the stepped path with index 0.
        if (!timingStarted) {
            timingStarted = true;
            startTimeMs = System.nanoTime() / 1000 / 1000;
            if (startTimeMs < 0) {
                startTimeMs = 0;
            } else {
                if (isVideo) {
                    videoIndex = videoIndex + 1;
                } else {
                    audioIndex = audioIndex + 1;
                }
                return startTimeMs;
            }
        }
        long time;
        if (isVideo) {
            int fps = (frameRate == 0) ? 25 : frameRate;
            // Integer division sets the step: at 30 fps, 1000 / 30 = 33, so each frame adds 33000;
            // at index 3 the result is startTimeMs + 99000. A frameRate of 0 falls back to 25,
            // which gives a step of 40000.
            time = startTimeMs + videoIndex * (1000 / fps) * 1000L;
            videoIndex = videoIndex + 1;
        } else {
            // Audio steps a fixed 40 * 1000 per sample whatever the rate, so at index 2 the result
            // is startTimeMs + 80000.
            time = startTimeMs + 40 * 1000L * audioIndex;
            audioIndex = audioIndex + 1;
        }
        return time;
    }

    /**
     * 初始化音频格式信息
     */
    public final void initAudioFormat(int mSampleRate) {
        // A mono AAC format at the given sample rate.
        audioFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, mSampleRate, 1);
        audioFormat.setInteger(MediaFormat.KEY_IS_ADTS, 1);
        //设置比特率
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 96000);
        //设置AAC LC模式编码PCM数据
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        // Fixed codec-specific data is supplied here instead of being taken from an encoder.
        byte[] bytes = new byte[]{0x15, (byte) 0x88};
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        audioFormat.setByteBuffer("csd-0", buf);
        audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 2048);
        // This starts the muxer only if videoFormat is already set, which init arranges by
        // building video first.
        startMuxer();
    }

    /**
     * 初始化
     */
    public void init(String encoderTemp, byte[] h264Byte, int width, int height, int mSampleRate, boolean micAudio) {
        // Repeated calls are ignored once initialization succeeds.
        if (initialized)
            return;
        CodecConfig.parse(h264Byte);
        // If parsing finds no configuration, nothing is built and initialized stays false, so a
        // later call can try again.
        if (CodecConfig.hasConfig) {
            // The wrapper must exist before either format is built, because both format builders
            // call startMuxer, which uses it.
            muxer = new MediaMuxerWrapper(encoderTemp);
            initVideoFormat(width, height);
            if (micAudio)
                initAudioFormat(mSampleRate);
            else if (!started) {
                muxer.addVideoTrack(videoFormat);
                muxer.start();
                started = true;
            }
            initialized = true;
        }
    }

    /**
     * 初始化视频格式信息
     */
    public final void initVideoFormat(int width, int height) {
        byte[] sps = CodecConfig.sps;
        byte[] pps = CodecConfig.pps;
        videoFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        if (sps != null && pps != null) {
            ByteBuffer spsb = ByteBuffer.wrap(sps);
            videoFormat.setByteBuffer("csd-0", spsb);
            ByteBuffer ppsb = ByteBuffer.wrap(pps);
            videoFormat.setByteBuffer("csd-1", ppsb);
        }
        // 颜色格式
        videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        // The largest input size is set to one byte per pixel, e.g. 1280 x 720 gives 921600.
        videoFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, width * height);
        // The declared rate is fixed at 20 and is independent of the frameRate later passed to
        // computePts.
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 20);
        startMuxer();
    }

    /**
     * 是否尚未初始化
     */
    public boolean isUninitialized() {
        return !initialized;
    }

    /**
     * 初始化合成器
     */
    public final void startMuxer() {
        // The started flag makes this idempotent, so calls from both format builders and from init
        // cannot add tracks twice.
        if (started)
            return;
        // Here the muxer starts only once both formats are present; video-only recording is started from init.
        if (videoFormat != null && audioFormat != null) {
            muxer.addVideoTrack(videoFormat);
            muxer.addAudioTrack(audioFormat);
            muxer.start();
            started = true;
        }
    }
}
