// Stand-in for Agora's media recorder: between startRecording and stopRecording it writes the
// remote user's plain frames (I420, 640x360, ~15 a second) to the given file and reports its state and info.
package io.agora.rtc2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AgoraMediaRecorder {
    public static final int RECORDER_STATE_ERROR = -1;
    public static final int RECORDER_STATE_START = 2;
    public static final int RECORDER_STATE_STOP = 3;

    public static class MediaRecorderConfiguration {
        public String storagePath;
        public int containerFormat;
        public int streamType;
        public int maxDurationMs;
        public int recorderInfoUpdateInterval;

        public MediaRecorderConfiguration(String storagePath, int containerFormat, int streamType, int maxDurationMs,
                                          int recorderInfoUpdateInterval) {
            this.storagePath = storagePath;
            this.containerFormat = containerFormat;
            this.streamType = streamType;
            this.maxDurationMs = maxDurationMs;
            this.recorderInfoUpdateInterval = recorderInfoUpdateInterval;
        }
    }

    final RecorderStreamInfo stream;
    private volatile IMediaRecorderCallback observer;
    private FileOutputStream out;
    private String path;
    private long startedAt;

    AgoraMediaRecorder(RecorderStreamInfo stream) {
        this.stream = stream;
    }

    public int setMediaRecorderObserver(IMediaRecorderCallback observer) {
        this.observer = observer;
        return 0;
    }

    /**
     * Only storagePath from the configuration is used here, and the file gets the raw frames.
     * Agora's recorder writes the chosen container format, stops itself at maxDurationMs and
     * reports info every recorderInfoUpdateInterval.
     */
    public synchronized int startRecording(MediaRecorderConfiguration config) {
        if (out != null) return -1;
        try {
            out = new FileOutputStream(config.storagePath);
        } catch (IOException e) {
            IMediaRecorderCallback cb = observer;
            if (cb != null) cb.onRecorderStateChanged(stream.channelId, stream.uid, RECORDER_STATE_ERROR, 1);
            return -1;
        }
        path = config.storagePath;
        startedAt = System.currentTimeMillis();
        IMediaRecorderCallback cb = observer;
        if (cb != null) cb.onRecorderStateChanged(stream.channelId, stream.uid, RECORDER_STATE_START, 0);
        return 0;
    }

    synchronized void write(byte[] frame) {
        if (out == null) return;
        try {
            out.write(frame);
        } catch (IOException ignored) {
        }
    }

    /**
     * Info is reported only once here, when recording stops, while Agora's recorder also reports
     * it during recording.
     */
    public synchronized int stopRecording() {
        if (out == null) return -1;
        try {
            out.close();
        } catch (IOException ignored) {
        }
        out = null;
        IMediaRecorderCallback cb = observer;
        if (cb != null) {
            int duration = (int) (System.currentTimeMillis() - startedAt);
            cb.onRecorderInfoUpdated(stream.channelId, stream.uid,
                    new RecorderInfo(path, duration, (int) new File(path).length()));
            cb.onRecorderStateChanged(stream.channelId, stream.uid, RECORDER_STATE_STOP, 0);
        }
        return 0;
    }
}
