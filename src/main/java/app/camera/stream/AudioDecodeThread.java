/*
 * Pulls encoded audio frames from the channel's audio queue, decodes each into a PCM buffer twice
 * the input length, plays it through the shared AudioTrackPlayer when the channel is listening and
 * not muted, and hands a copy to the channel as PCM data. While the channel is recording, video
 * recording has started and audio recording is on, the loop starts a nested AudioPlayThread. That
 * thread drains the channel's record-audio queue, decodes again, and passes samples through
 * AudioPipeline to the H.265 or H.264 muxer chosen by the channel's codec id. The loop runs while
 * the monitor reports streaming.
 */
package app.camera.stream;

import app.audio.AudioTrackPlayer;
import app.thread.DebugLog;
import app.camera.channel.AVChannel;
import app.camera.channel.AvFrame;
import app.camera.channel.FrameQueue;
import codec.AudioCodec;
import com.bridarex.simtutk.widget.SVideoMonitor;
import media.AudioPipeline;
import media.AudioSample;
import media.DisplayConfig;
import be.RecordMuxerH264;
import be.RecordMuxerH265;

/**
 * 音频解码和播放线程
 * <p>
 * ---  从AVChannel的队列中取出音频数据
 * 对音频数据进行解码
 * 录制时写入本地
 * 轮询调用若使用喇叭则使用AudioTrackPlayer播放
 */
public class AudioDecodeThread extends Thread {
    /**
     * Taken once from the monitor in the constructor; it may be null, so each use below is either
     * guarded or ends the loop.
     */
    public final AVChannel avChannel;
    public final SVideoMonitor monitor;


    public AudioDecodeThread(SVideoMonitor monitor) {
        super("ThreadDecodeAudio");
        this.monitor = monitor;
        avChannel = monitor.getAVChannel();
    }

    /**
     * Besides flagging the thread, this releases the channel's record audio, interrupts and drops
     * the nested thread, and releases the process-wide AudioTrackPlayer instance.
     */
    @Override
    public void interrupt() {
        super.interrupt();

        if (avChannel != null)
            avChannel.releaseRecordAudio();

        if (playThread != null) {
            playThread.interrupt();
            playThread = null;
        }

        AudioTrackPlayer.getInstance().release();
    }

    /**
     * Created lazily by decodeLoop on the first frame seen while recording audio; it is set back
     * to null only in this thread's interrupt.
     */
    public AudioPlayThread playThread;

    /**
     * Inner class so it can reach the outer thread's channel and monitor, through the static
     * getters below.
     */
    public class AudioPlayThread extends Thread {
        /**
         * Reapplies DisplayConfig.audioConfig on every call, then feeds the PCM to the pipeline
         * only while the H.265 muxer reports started; decoded samples come back through
         * handleDecodedFrame.
         */
        public final void submitAudio(byte[] buf) {
            AudioPipeline.getInstance().setConfig(DisplayConfig.audioConfig);

            if (RecordMuxerH265.getInstance().isStarted()) {
                AudioPipeline.getInstance().process(buf, this::handleDecodedFrame);
            }
        }

        /**
         * Routes by the channel's current codec id, which VideoDecodeThread.renderFrame sets from
         * each video frame: 80 goes to the H.265 muxer, and any other id goes to the H.264 muxer
         * with the extra argument 28.
         */
        public final void handleDecodedFrame(AudioSample sample) {
            // 80: H.265 码流
            if (getAvChannel(AudioDecodeThread.this).getCodecId() == 80) {
                RecordMuxerH265.getInstance().writeAudio(sample);
            } else {
                RecordMuxerH264.getInstance().writeAudio(sample, 28);
            }
        }

        @Override
        public void run() {
            super.run();
            // The loop ends once the outer monitor stops streaming or the channel is null; an
            // empty queue makes it check again at once.
            while (getMonitor(AudioDecodeThread.this) != null && getMonitor(AudioDecodeThread.this).isStreaming() && getAvChannel(AudioDecodeThread.this) != null) {
                if (getAvChannel(AudioDecodeThread.this).getRecordAudioQueue().isEmpty()) {
                    continue;
                }
                // Takes the head of the record-audio queue at index 0, so frames are processed in
                // insertion order; the cast expects the queue to hold byte arrays.
                byte[] buf = (byte[]) getAvChannel(AudioDecodeThread.this).getRecordAudioQueue().remove(0);
                // The output buffer is twice the input size, e.g. 320 encoded bytes get a 640-byte
                // PCM buffer.
                byte[] PCMBuffer = new byte[2 * buf.length];
                AudioCodec.decode(buf, 0, buf.length, PCMBuffer);
                submitAudio(PCMBuffer);
            }
            // Record audio is released on exit as well as in the outer interrupt.
            if (getAvChannel(AudioDecodeThread.this) != null)
                getAvChannel(AudioDecodeThread.this).releaseRecordAudio();
        }
    }

    @Override
    public void run() {
        super.run();

        DebugLog.logDebug("IOTCamera", String.format("[%s] Start\n", "ThreadDecodeAudio"));

        // Frames queued before this thread started are discarded, so playback begins with fresh
        // audio.
        if (avChannel != null)
            avChannel.getAudioQueue().clear();
        decodeLoop();
        if (avChannel != null) {
            // Runs after the loop ends, whether streaming stopped or the channel was null.
            avChannel.stopAudio();
        }
        DebugLog.logDebug("IOTCamera", String.format("[%s] Exit\n", "ThreadDecodeAudio"));
    }

    public final void decodeLoop() {
        byte[] PCMBuffer;
        while (monitor != null && monitor.isStreaming()) {
            if (avChannel == null) {
                DebugLog.logVerbose("IOTCamera", "avChannel == null");
                break;
            }
            // startPlayback is called on every pass, before the queue is checked, with the
            // channel's current sample rate.
            AudioTrackPlayer.getInstance().startPlayback(avChannel.getSampleRate());
            FrameQueue queue = avChannel.getAudioQueue();
            AvFrame frame = queue.poll();

            // An empty queue waits 40 ms before polling again.
            if (frame == null) {
                try {
                    sleep(40);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            // Checked after one frame is taken: a backlog above 10 is dropped so playback stays
            // near live, e.g. with 11 still queued all 11 are cleared and only the current frame
            // is played.
            if (queue.size() > 10) {
                queue.clear();
            }

            byte[] dataBuf = frame.getData();
            PCMBuffer = new byte[2 * dataBuf.length];
            int ret = AudioCodec.decode(dataBuf, 0, dataBuf.length, PCMBuffer);
            // The nested recorder thread starts only when all three recording flags hold;
            // otherwise an existing one is interrupted.
            if (avChannel.isRecording() && avChannel.videoRecordStarted && avChannel.isRecordAudio()) {
                if (playThread == null) {
                    playThread = new AudioPlayThread();
                    playThread.start();
                }
            } else {
                if (playThread != null) {
                    playThread.interrupt();
                }
            }
            byte[] mVoiceSendBuffer;
            // A separate copy goes to addPcmData, so the channel never receives the same array
            // that was handed to the player.
            mVoiceSendBuffer = new byte[PCMBuffer.length];
            System.arraycopy(PCMBuffer, 0, mVoiceSendBuffer, 0, PCMBuffer.length);
            try {
                if (avChannel.isListening() && !avChannel.isMuted()) {
                    // Writes only ret bytes, the length returned by the decoder, not the whole
                    // doubled buffer.
                    AudioTrackPlayer.getInstance().write(PCMBuffer, 0, ret);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
            // Runs whether or not the channel is listening or muted.
            avChannel.addPcmData(mVoiceSendBuffer);
        }
    }
    /**
     * 获取线程的音视频通道
     * @return 音视频通道
     */
    public static AVChannel getAvChannel(AudioDecodeThread thread){
        return thread.avChannel;
    }
    /**
     * 获取线程的视频监视器
     * @return 视频监视器
     */
    public static SVideoMonitor getMonitor(AudioDecodeThread thread){
        return thread.monitor;
    }

}
