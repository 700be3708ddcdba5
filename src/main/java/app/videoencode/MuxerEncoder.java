/*
 * Encodes frames drawn by a Renderer into an H.264 MP4 file, optionally copying the first audio
 * track of another file into it. start9 pads the size, builds the muxer, a Surface-input encoder
 * and, if an input path is given, an audio extractor. startThreads then runs three loops: the
 * render loop draws into the encoder's input surface through EGL, the video loop drains encoded
 * frames and starts the muxer on the first format change, and the audio loop copies audio samples
 * paced behind the latest video timestamp. Shared flags (muxerStarted, frameAvailable,
 * frameWritten, lastPresentationTimeUs) coordinate the loops, and writeSampleData and releaseMuxer
 * are synchronized so the muxer is never released mid-write.
 */
package app.videoencode;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.blankj.utilcode.util.FileUtils;
import com.bridarex.baselib.util.ThreadPoolManager;

import java.io.IOException;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLContext;

import egl.EglHelper;
import app.render.Renderer;

public abstract class MuxerEncoder {
    private MediaInfoListener mediaInfoListener;
    private MediaCodec encoder;
    private MediaMuxer muxer;
    private MediaFormat audioFormat = null;
    /**
     * Index of the audio track inside the extractor; stays -1 when the input has no track whose
     * MIME starts with "audio/".
     */
    private int extractorAudioTrack = -1;

    private final VideoDrainThread videoThread = new VideoDrainThread();
    private final AudioDrainThread audioThread = new AudioDrainThread();
    private final RenderThread renderThread = new RenderThread();

    public interface MediaInfoListener {
        void onProgress(int second, int duration);
    }

    /**
     * Called from the video loop once the encoder reports its output format, because a MediaMuxer
     * track can only be added from that format. The audio track is added before start() since
     * tracks cannot be added afterwards.
     */
    private void startMuxer() {
        if (muxer == null) {
            return;
        }
        try {
            muxerVideoTrack = addTrack(encoder.getOutputFormat());
            if (audioFormat != null) {
                muxerAudioTrack = addTrack(audioFormat);
            }

            muxer.start();
            // Set only after start() succeeds, so the drain loops keep waiting if adding a track
            // or starting throws.
            muxerStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MediaExtractor extractor;

    String outputPath;
    private MediaCodec.BufferInfo bufferInfo;
    private int width;
    private int height;
    private String inputPath;
    private int startTime;

    /**
     * The muxer is created before the encoder and extractor, so an IOException here leaves the
     * encoder unset and startThreads then returns early because inputSurface is null.
     */
    private void prepareMuxer(String path, int width, int height) {
        try {
            this.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            prepareEncoder(width, height);
            prepareExtractor();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void prepareEncoder(int width, int height) {
        try {
            this.encoder = MediaCodec.createEncoderByType("video/avc");
            MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
            // Bit rate grows with pixel count, e.g. 1280x720 gives 1280 * 720 * 4 = 3,686,400 bits
            // per second.
            format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4);
            // One key frame every second, i.e. every 30 frames at the 30 fps set above.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileMain);
            format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel3);
            this.encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            this.bufferInfo = new MediaCodec.BufferInfo();
            // Must be created after configure() and before start(); the render loop binds EGL to
            // this surface.
            this.inputSurface = this.encoder.createInputSurface();
        } catch (IOException e) {
            e.printStackTrace();
            this.encoder = null;
            this.bufferInfo = null;
            this.inputSurface = null;
        }
    }

    private synchronized void releaseMuxer() {
        // A second call returns here because muxer is set to null after release. Synchronized with
        // writeSampleData, so the muxer is never stopped in the middle of a write.
        if (this.muxer == null) return;
        // Cleared first so the video loop stops writing and holds its buffers instead.
        muxerStarted = false;
        try {
            // The extractor is released here rather than by the audio loop, which ends without
            // releasing it.
            if (extractor != null) {
                extractor.release();
            }
            try {
                this.muxer.stop();
            } finally {
                this.muxer.release();
                this.muxer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放资源
     */
    private void releaseEncoder() {
        // Any failure in stop or release is printed and encoder is then left non-null.
        try {
            this.encoder.stop();
            this.encoder.release();
            this.encoder = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 后台视频线程
     */
    private class VideoDrainThread extends Thread {
        private volatile boolean stopped;
        /**
         * Presentation time of the first written frame; later timestamps are rebased on it so the
         * file starts at zero.
         */
        private long firstTimeUs = 0;

        @Override
        public void interrupt() {
            super.interrupt();
            stopped = true;
        }

        @Override
        public void run() {
            super.run();
            stopped = false;
            // Encoder is started on the drain thread, and released by the same thread once the
            // loop ends.
            encoder.start();
            try {
                drainVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            releaseEncoder();
        }

        private void drainVideo() {
            while (!stopped) {

                // Waits up to 20 ms (the timeout is in microseconds) so the stopped flag is
                // checked regularly even when no output arrives.
                int status = encoder.dequeueOutputBuffer(bufferInfo, 20 * 1000);
                if (status == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    if (!muxerStarted) {
                        startMuxer();
                    }
                }
                // Inner loop drains every buffer ready now before waiting again.
                while (status >= 0) {
                    // Encoded data can arrive before the muxer has started; the buffer is held and
                    // polled every 10 ms rather than dropped, unless stopping.
                    if (!muxerStarted) {
                        if (stopped) {
                            encoder.releaseOutputBuffer(status, false);
                            break;
                        }
                        SystemClock.sleep(10);
                        continue;
                    }
                    // Frames encoded before the first decoder progress report are not written but
                    // are still released below.
                    if (frameAvailable) {

                        ByteBuffer buffer = encoder.getOutputBuffer(status);
                        buffer.position(bufferInfo.offset);
                        buffer.limit(bufferInfo.offset + bufferInfo.size);
                        if (firstTimeUs == 0) {
                            firstTimeUs = bufferInfo.presentationTimeUs;
                        }
                        // Example: first pts 5,000,000 and current pts 5,033,333 gives a written
                        // time of 33,333 us.
                        bufferInfo.presentationTimeUs -= firstTimeUs;
                        lastPresentationTimeUs = bufferInfo.presentationTimeUs;
                        // This timestamp is what the audio loop paces itself against.
                        writeSampleData(muxerVideoTrack, buffer, bufferInfo);
                        frameWritten = true;

                    }

                    // Both values are whole seconds, e.g. pts 2,500,000 us with duration
                    // 10,000,000 us reports (2, 10).
                    if (mediaInfoListener != null) {
                        int second = (int) (bufferInfo.presentationTimeUs / (1000 * 1000));
                        int durationSeconds = (int) (duration / (1000 * 1000));
                        mediaInfoListener.onProgress(second, durationSeconds);
                    }
                    encoder.releaseOutputBuffer(status, false);
                    status = encoder.dequeueOutputBuffer(bufferInfo, 20 * 1000);
                }
            }
        }
    }

    /**
     * 后台音频线程
     */
    private class AudioDrainThread extends Thread {
        private volatile boolean stopped;
        private final MediaCodec.BufferInfo audioBufferInfo = new MediaCodec.BufferInfo();
        /**
         * Fixed 50 KiB buffer reused for every audio sample read from the extractor.
         */
        private ByteBuffer audioBuffer = ByteBuffer.allocate(50 * 1024);

        @Override
        public void interrupt() {
            super.interrupt();
            stopped = true;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void run() {
            super.run();
            stopped = false;
            try {
                drainAudio();
            } catch (Exception e) {
                releaseMuxer();
            }
        }

        private void drainAudio() throws Exception {
            while (!stopped) {
                // Audio cannot be written until the muxer has its tracks and has started.
                if (!muxerStarted) {
                    SystemClock.sleep(10);
                    continue;
                }
                // Audio starts only after the first video frame is written, so the file does not
                // begin with audio alone.
                if (!frameWritten) {
                    continue;
                }
                int size = extractor.readSampleData(audioBuffer, 0);
                if (size >= 0) {
                    audioBufferInfo.size = size;
                    audioBufferInfo.flags = extractor.getSampleFlags();
                    audioBufferInfo.offset = 0;
                    //微秒
                    audioBufferInfo.presentationTimeUs = extractor.getSampleTime() - startTime * 1000000L;
                    // Audio is shifted by startTime seconds, e.g. startTime 3 and sample time
                    // 3,200,000 us gives 200,000 us; samples before the start come out negative
                    // and are skipped.
                    if (audioBufferInfo.presentationTimeUs >= 0)
                        writeSampleData(muxerAudioTrack, audioBuffer, audioBufferInfo);
                    // Pacing: waits in 50 ms steps until the video timestamp passes this sample,
                    // so audio never runs ahead of video; a zero or negative timestamp breaks out
                    // at once.
                    while (!stopped && (duration <= 0 || audioBufferInfo.presentationTimeUs <= duration)) {

                        if (audioBufferInfo.presentationTimeUs == 0 || audioBufferInfo.presentationTimeUs < lastPresentationTimeUs) {
                            break;
                        }
                        Thread.sleep(50);
                    }
                    // Once audio passes the known duration the copy ends; with duration 0 or less
                    // all audio is copied.
                    if (duration > 0 && audioBufferInfo.presentationTimeUs > duration) {
                        break;
                    }
                    final boolean advanced = extractor.advance();
                    if (!advanced) {
                        break;
                    }
                } else {
                    // A negative size means no sample is left in the selected track.
                    extractor.unselectTrack(extractorAudioTrack);
                }

            }
        }
    }

    private int muxerVideoTrack = -1;
    private int muxerAudioTrack = -1;
    /**
     * Read by the video, audio and start threads without locking, hence volatile.
     */
    volatile boolean muxerStarted;

    /**
     * Throws unless setRenderer was called first.
     */
    public void setRenderMode(int renderMode) {
        if (renderer == null) {
            throw new RuntimeException("must set render before");
        }
        this.renderMode = renderMode;
    }

    private Surface inputSurface;
    private EGLContext eglContext;
    private long duration = 0;

    /**
     * 渲染线程
     */
    private class RenderThread extends Thread {

        /**
         * Lifecycle flags: needsPrepare and needsSize make the surface callbacks run once per run,
         * and waiting is false only for the first pass.
         */
        private boolean stopped;
        private boolean waiting;
        private boolean signalled;
        private boolean needsPrepare;
        private boolean needsSize;
        private EglHelper eglHelper = new EglHelper();
        private final Object lock = new Object();

        @Override
        public void interrupt() {
            super.interrupt();
            stopped = true;
            signal();
        }

        @Override
        public void run() {
            super.run();
            stopped = false;
            waiting = false;
            needsPrepare = true;
            needsSize = true;
            try {
                renderLoop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finishRender();
        }


        private void renderLoop() throws Exception {
            // Shares eglContext so the renderer can use textures created in that context while
            // drawing into the encoder's surface.
            eglHelper.initEgl(inputSurface, eglContext);
            while (!stopped) {
                // The first pass draws at once; later passes first wait for signal() in mode 0 or
                // sleep 16 ms in mode 1.
                if (waiting) {
                    if (renderMode == 0) {
                        synchronized (lock) {
                            while (!signalled && !stopped) {
                                lock.wait();
                            }
                            signalled = false;
                        }
                    } else if (renderMode == 1) {
                        Thread.sleep(16);
                    } else {
                        throw new IllegalArgumentException("renderMode");
                    }
                }
                applyPrepare();
                applySize(width, height);
                // Draws and swaps one frame into the encoder's input surface.
                release();
                waiting = true;

            }
        }

        private void applySize(int width, int height) {
            if (needsSize && renderer != null) {
                needsSize = false;
                renderer.onSurfaceChanged(width, height);
            }
        }

        private void applyPrepare() {
            if (needsPrepare && renderer != null) {
                needsPrepare = false;
                renderer.onSurfaceCreated();
            }
        }

        private void release() {
            if (renderer == null){
                return;
            }
            renderer.onDrawFrame();
            // Only on the first pass, when waiting is still false, is the frame drawn twice before
            // the swap.
            if (!waiting) {
                renderer.onDrawFrame();
            }
            eglHelper.swapBuffers();
        }

        /**
         * Resets flags so a later run would repeat the surface callbacks, then destroys EGL and
         * releases the encoder input surface.
         */
        void finishRender() {
            stopped = false;
            waiting = false;
            needsPrepare = true;
            needsSize = true;
            if (eglHelper != null) {
                eglHelper.destroyEgl();
                eglHelper = null;
            }
            if (inputSurface != null) {
                inputSurface.release();
                inputSurface = null;
            }
        }

        void signal() {
            // In mode 1 the loop wakes on its own timer, so only mode 0 needs the notify.
            if (renderMode == 0) {
                synchronized (lock) {
                    signalled = true;
                    lock.notifyAll();
                }
            }
        }
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Three worker threads, one for each loop started in startThreads.
     */
    private final ThreadPoolManager executor = new ThreadPoolManager(3, 3, 1000L);
    // 0: draw only when signalled, 1: draw every 16 ms
    private int renderMode = 0;
    private Renderer renderer;

    /**
     * Does nothing until start9 has produced an input surface and an EGL context was supplied; the
     * audio loop runs only if the extractor found an audio track.
     */
    public void startThreads() {
        if (inputSurface == null || eglContext == null) {
            return;
        }
        executor.execute(videoThread);
        if (extractor != null) {
            executor.execute(audioThread);
        }
        executor.execute(renderThread);
    }

    public void stopThreads() {
        videoThread.interrupt();
        audioThread.interrupt();
        renderThread.interrupt();
        executor.shutdown();
        // Threads are only asked to stop, so a drain loop may still be running when the muxer is
        // released; its write then waits for the release and, the muxer gone, fails (printed).
        releaseMuxer();
        frameAvailable = false;
    }

    /**
     * Synchronized with releaseMuxer; a write after release fails on the null muxer and the
     * exception is printed.
     */
    private synchronized void writeSampleData(int type, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        String trackKind = (type == 0 ? "视频" : "音频");
        float time = this.bufferInfo.presentationTimeUs / 1000000f;
        String msg = "添加" + trackKind + "...time = " + time;

        try {
            this.muxer.writeSampleData(type, buffer, bufferInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private long lastPresentationTimeUs;
    private volatile boolean frameWritten;
    /**
     * Set by a subclass when decoded frames begin arriving; cleared again by stopThreads.
     */
    boolean frameAvailable = false;

    public void setOnMediaInfoListener(MediaInfoListener mediaInfoListener) {
        this.mediaInfoListener = mediaInfoListener;
    }

    /**
     * Returns -1 when no muxer exists.
     */
    private int addTrack(MediaFormat format) {
        if (muxer != null) {
            return muxer.addTrack(format);
        }
        return -1;
    }

    /**
     * Deletes the output file before stopping, so an unfinished file is discarded.
     */
    public void cancel() {
        FileUtils.delete(outputPath);
        stopThreads();
    }

    /**
     * Only the first audio track is used; with no audio track the extractor is released and left
     * null, which keeps the audio loop from starting.
     */
    private void prepareExtractor() {
        if (TextUtils.isEmpty(inputPath)) {
            return;
        }
        if (extractor == null) {
            extractor = new MediaExtractor();
            try {
                extractor.setDataSource(inputPath);
                int trackCount = extractor.getTrackCount();
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat mediaFormat = extractor.getTrackFormat(i);
                    String mimeType = mediaFormat.getString(MediaFormat.KEY_MIME);
                    if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("audio/")) {
                        extractorAudioTrack = i;
                        audioFormat = mediaFormat;
                        break;
                    }
                }
                if (extractorAudioTrack >= 0) {
                    extractor.selectTrack(extractorAudioTrack);
                } else {
                    extractor.release();
                    extractor = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Width and height are padded to even values before use, e.g. 721x405 becomes 722x406.
     */
    public void start9(EGLContext eglContext, String outputPath, int width, int height, String inputPath, int startTime) {
        if (width % 2 == 1) {
            width += 1;
        }
        if (height % 2 == 1) {
            height += 1;
        }
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
        this.inputPath = inputPath;
        this.startTime = startTime;
        this.eglContext = eglContext;
        prepareMuxer(outputPath, width, height);
    }
}
