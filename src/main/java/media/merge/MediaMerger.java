/*
 * Merges the video track of one file with the audio track of another into a single MPEG-4 file by
 * copying encoded samples without re-encoding. The constructor finds the first audio/ and first
 * video/ track in each source and builds the muxer only when both were found; start7 then starts
 * the muxer and a MergeThread. That thread launches one writer thread per track, each copying
 * samples under a lock on the merger until its source ends or passes the shorter duration. It
 * polls every 500 ms until both finish, then releases everything and reports the output path to
 * the listener.
 */
package media.merge;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaMerger {

    public final MergeListener listener;

    public MediaExtractor audioExtractor = new MediaExtractor();
    public MediaExtractor videoExtractor = new MediaExtractor();
    /**
     * Indexes within each source extractor; they stay -1 until a matching track is found and are
     * reset to -1 by releaseResources.
     */
    public int videoTrack = -1;
    public int audioTrack = -1;
    /**
     * Both must be non-null for initMuxer to create the muxer, and run reads the track durations
     * from them.
     */
    public MediaFormat audioFormat = null;
    public MediaFormat videoFormat = null;
    public MediaMuxer muxer;
    /**
     * 输出视频的轨道
     */
    public int outVideoTrack;
    /**
     * 输出音频的轨道
     */
    public int outAudioTrack;
    public final String savePath;
    /**
     * Set by start7 and cleared by releaseResources, which interrupts it first.
     */
    public MergeThread mergeThread;

    public MediaMerger(String videoPath,
                       String audioPath,
                       String savePath,
                       MergeListener listener) {
        this.savePath = savePath;
        this.listener = listener;
        // Both tracks must be selected before initMuxer, which adds muxer tracks only when both
        // formats are present; otherwise muxer stays null and start7 returns false.
        selectAudioTrack(audioPath);
        selectVideoTrack(videoPath);
        initMuxer();
        new StringBuilder().append("videoPath = ").append(videoPath);
        new StringBuilder().append("audioPath = ").append(audioPath);
        new StringBuilder().append("savePath = ").append(savePath);
    }

    /**
     * @param path 音频文件路径
     */
    public final void selectAudioTrack(String path) {
        try {
            audioExtractor.setDataSource(path);
            final int trackCount = audioExtractor.getTrackCount();
            // Takes the first track whose MIME type begins with audio/, so a file with several
            // audio tracks contributes only the lowest-indexed one.
            for (int i = 0; i < trackCount; i++) {
                MediaFormat trackFormat = audioExtractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (!TextUtils.isEmpty(mime)) {
                    if (mime.startsWith("audio/")) {
                        audioTrack = i;
                        audioFormat = trackFormat;
                        break;
                    }
                }
            }
            audioExtractor.selectTrack(audioTrack);
        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化合成器
     */
    public final void initMuxer() {
        if (videoFormat != null && audioFormat != null) {
            try {
                // MediaMuxer needs every track added before start, so both are registered here,
                // before start7 can call muxer.start.
                muxer = new MediaMuxer(savePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                //将video 和audio 添加到 muxer 中
                outVideoTrack = muxer.addTrack(videoFormat);
                outAudioTrack = muxer.addTrack(audioFormat);
            } catch (Exception e) {
                e.printStackTrace();
                new StringBuilder().append("initMediaMuxer  exception = ").append(e.getMessage());
            }
        }
    }

    public final void selectVideoTrack(String path) {
        try {
            videoExtractor.setDataSource(path);
            final int trackCount = videoExtractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat trackFormat = videoExtractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (!TextUtils.isEmpty(mime)) {
                    if (mime.startsWith("video/")) {
                        videoTrack = i;
                        videoFormat = trackFormat;
                        break;
                    }
                }
            }
            videoExtractor.selectTrack(videoTrack);
        } catch (IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from run on success and from either writer on an error; the muxer is stopped last,
     * which finalises the output file. Fields are nulled so a second call skips each release.
     */
    public final void releaseResources() {
        outVideoTrack = -1;
        outAudioTrack = -1;
        videoTrack = -1;
        audioTrack = -1;
        if (audioExtractor != null) {
            audioExtractor.release();
            audioExtractor = null;
        }
        if (videoExtractor != null) {
            videoExtractor.release();
            videoExtractor = null;
        }
        if (mergeThread != null) {
            mergeThread.interrupt();
            mergeThread = null;
        }
        if (muxer != null) {
            muxer.stop();
            muxer.release();
            muxer = null;
        }
    }

    /**
     * 开始合成
     */
    public boolean start7() {
        // False when the constructor could not build a muxer, for example when either source lacks
        // a matching track.
        if (muxer == null) {
            return false;
        }
        mergeThread = new MergeThread();
        // The muxer is started before the thread so no sample is written to an unstarted muxer.
        muxer.start();
        mergeThread.start();
        return true;
    }

    public class MergeThread extends Thread {

        /**
         * running gates both writer loops and the polling loop in run; each done flag is set once
         * its writer loop returns.
         */
        public boolean running, videoDone, audioDone;

        public final void writeVideo(ByteBuffer videoByteBuffer, MediaCodec.BufferInfo vi, long maxDuration) {
            while (running) {
                // Locking on the outer merger lets only one writer call into the muxer at a time;
                // the lock is released after every sample, so audio and video samples interleave.
                synchronized (MediaMerger.this) {
                if (!running) {
                    break;
                }
                try {
                    int chunkSize = videoExtractor.readSampleData(videoByteBuffer, 0);
                    if (chunkSize < 0) {
                        //当读取完成以后，就执行unselectTrack ，在获取chunkSize 就等于-1
                        videoExtractor.unselectTrack(videoTrack);

                    } else {
                        vi.size = chunkSize;
                        vi.flags = videoExtractor.getSampleFlags();
                        vi.offset = 0;
                        vi.presentationTimeUs = videoExtractor.getSampleTime();
                        //数据写入muxer
                        muxer.writeSampleData(outVideoTrack, videoByteBuffer, vi);
                        //必须执行advance语句
                        //读取下一帧属性
                        boolean nextResult = videoExtractor.advance();
                        // The limit is checked after the write, so the first sample past
                        // maxDuration is still written: with maxDuration 9,500,000 µs, a sample at
                        // 9,520,000 µs is written and then the loop ends.
                        if (nextResult && vi.presentationTimeUs <= maxDuration) {
                            continue;
                        }
                        break;
                    }
                } catch (Exception ignored) {
                    // releaseResources interrupts the merge thread, which clears running, so both
                    // writer loops and the polling loop stop and onSuccess is not called.
                    listener.onError(ignored);
                    releaseResources();
                }
                }
            }
            videoDone = true;
        }

        /**
         * Mirrors writeVideo for the audio extractor and output track, sharing the same lock and
         * duration limit.
         */
        public final void writeAudio(ByteBuffer audioByteBuffer, MediaCodec.BufferInfo ai, long maxDuration) {
            while (running) {
                synchronized (MediaMerger.this) {
                if (!running) {
                    break;
                }
                try {
                    int chunkSize = audioExtractor.readSampleData(audioByteBuffer, 0);
                    if (chunkSize < 0) {
                        // 当读取完成以后，就执行unselectTrack
                        // ，在获取chunkSize 就等于-1
                        audioExtractor.unselectTrack(audioTrack);
                    } else {
                        ai.size = chunkSize;
                        ai.flags = audioExtractor.getSampleFlags();
                        ai.offset = 0;
                        ai.presentationTimeUs = audioExtractor.getSampleTime();
                        //数据写入muxer
                        muxer.writeSampleData(outAudioTrack, audioByteBuffer, ai);
                        //必须执行advance语句
                        //读取下一帧属性
                        boolean nextResult = audioExtractor.advance();
                        if (nextResult && ai.presentationTimeUs <= maxDuration) {
                            continue;
                        }
                        break;
                    }
                } catch (Exception ignored) {
                    listener.onError(ignored);
                    releaseResources();
                }
                }
            }
            audioDone = true;
        }

        @Override
        public void interrupt() {
            // Clearing running makes the writer loops and the polling loop exit at their next
            // check.
            running = false;
            audioDone = false;
            videoDone = false;
            super.interrupt();
        }

        @Override
        public void run() {
            super.run();
            running = true;
            videoDone = false;
            audioDone = false;
            final MediaCodec.BufferInfo vi = new MediaCodec.BufferInfo();
            // The buffers hold 2,073,600 bytes for video and 51,200 bytes for audio; a sample
            // larger than its buffer makes readSampleData throw, which takes the writer's error
            // path.
            final ByteBuffer videoByteBuffer = ByteBuffer.allocate(1920 * 1080);
            final MediaCodec.BufferInfo ai = new MediaCodec.BufferInfo();
            final ByteBuffer audioByteBuffer = ByteBuffer.allocate(800 * 64);
            final long videoDuration = videoFormat.getLong(MediaFormat.KEY_DURATION);
            final long audioDuration = audioFormat.getLong(MediaFormat.KEY_DURATION);
            // Durations are in microseconds: a 12,000,000 µs video and a 9,500,000 µs audio give
            // maxDuration 9,500,000, so neither track runs past the shorter one by more than one
            // sample.
            final long maxDuration = Math.min(videoDuration, audioDuration);
            new Thread(() -> writeVideo(videoByteBuffer, vi, maxDuration)).start();

            new Thread(() -> writeAudio(audioByteBuffer, ai, maxDuration)).start();

            // releaseResources here also interrupts this thread and clears running; the break
            // leaves the loop right after onSuccess.
            while (running) {
                if (audioDone && videoDone) {
                    releaseResources();
                    listener.onSuccess(savePath);
                    break;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * onSuccess receives savePath after the muxer has been stopped and released; onError receives
     * the exception a writer caught.
     */
    public interface MergeListener {
        void onSuccess(String param);

        void onError(Exception exception);
    }
}
