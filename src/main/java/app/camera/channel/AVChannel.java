package app.camera.channel;

import android.view.TextureView;

import app.camera.stream.AudioRecvThread;
import app.camera.stream.CameraClient;
import app.camera.stream.DeviceStartThread;
import app.camera.stream.IoCtrlCallback;
import app.camera.stream.IoCtrlRecvThread;
import app.camera.stream.IoCtrlSendThread;
import app.camera.stream.VideoRecvThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One AV channel of a CameraClient session: its worker threads, its state flags, the queues
 * between the receive threads and the decode threads, and the coded audio kept while recording.
 */
public class AVChannel {
    /** Past this many undecoded frames the backlog is dropped and decoding waits for a key frame. */
    private static final int MAX_VIDEO_FRAMES = 60;

    private final CameraClient client;
    private final int channel;
    private volatile int avIndex = -1;
    private volatile boolean started;
    private volatile boolean running;
    private volatile boolean showing;
    private volatile boolean getFrame;
    private volatile boolean soundToPhone;
    private volatile boolean muted;
    private volatile boolean needKeyFrame = true;
    private volatile int sampleRate = 16000;
    private volatile int codecId;
    private volatile int frameCount;
    private volatile String recordPath;
    private volatile boolean recording;
    private volatile boolean recordAudio;
    private TextureView textureView;

    public DeviceStartThread deviceStartThread;
    public IoCtrlRecvThread ioCtrlRecvThread;
    public IoCtrlSendThread ioCtrlSendThread;
    public VideoRecvThread videoRecvThread;
    public AudioRecvThread audioRecvThread;
    public final IoCtrlQueue ioCtrlQueue = new IoCtrlQueue();
    public volatile boolean videoRecordStarted;

    private final FrameQueue videoQueue = new FrameQueue();
    private final FrameQueue audioQueue = new FrameQueue();
    private final List<Object> recordAudioQueue = Collections.synchronizedList(new ArrayList<>());

    public AVChannel(CameraClient client, int channel) {
        this.client = client;
        this.channel = channel;
    }

    public CameraClient getClient() {
        return client;
    }

    public int getChannel() {
        return channel;
    }

    /** The IOTC channel the AV client starts on: the channel number itself. */
    public int getChannelId() {
        return channel;
    }

    public int getAvIndex() {
        return avIndex;
    }

    public void setAvIndex(int avIndex) {
        this.avIndex = avIndex;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    /** The AV client is up, so the receive threads can start. */
    public boolean isReady() {
        return started && avIndex >= 0;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /** Frames are kept only while the channel runs and is shown. */
    public boolean isReceiving() {
        return running && showing;
    }

    public void setGetFrame(boolean getFrame) {
        this.getFrame = getFrame;
    }

    public void setSoundToPhone(boolean soundToPhone) {
        this.soundToPhone = soundToPhone;
    }

    public boolean isListening() {
        return soundToPhone;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getCodecId() {
        return codecId;
    }

    public void setCodecId(int codecId) {
        this.codecId = codecId;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isRecordAudio() {
        return recordAudio;
    }

    public FrameQueue getVideoQueue() {
        return videoQueue;
    }

    public FrameQueue getAudioQueue() {
        return audioQueue;
    }

    public List<Object> getRecordAudioQueue() {
        return recordAudioQueue;
    }

    public boolean shouldDropPFrame() {
        return needKeyFrame;
    }

    public void addVideoFrame(byte[] frameInfo, byte[] data) {
        AvFrame frame = new AvFrame(frameInfo, data);
        if (videoQueue.size() > MAX_VIDEO_FRAMES) {
            videoQueue.clear();
            needKeyFrame = true;
        }
        if (frame.isKeyFrame()) {
            needKeyFrame = false;
        }
        frameCount++;
        videoQueue.add(frame);
    }

    /** Coded audio goes to the decode queue, and to the recording while recording with audio. */
    public void addAudioFrame(byte[] frameInfo, byte[] data) {
        audioQueue.add(new AvFrame(frameInfo, data));
        if (recording && recordAudio) {
            recordAudioQueue.add(data);
        }
    }

    /** Decoded PCM reaches the client's listeners while sound goes to the phone. */
    public void addPcmData(byte[] pcm) {
        if (!soundToPhone || client == null) return;
        for (IoCtrlCallback l : new ArrayList<>(client.getListeners())) {
            l.receiveAudioData(client, channel, pcm, pcm, pcm.length);
        }
    }

    public void releaseRecordAudio() {
        recordAudioQueue.clear();
    }

    public void stopAudio() {
        audioQueue.clear();
        soundToPhone = false;
    }

    public void onMonitorAttached() {
        needKeyFrame = true;
    }

    public void onMonitorDetached() {
        textureView = null;
    }

    /** Drops everything queued; the threads are stopped by CameraStreamHelper.stopCamera. */
    public void release() {
        videoQueue.clear();
        audioQueue.clear();
        ioCtrlQueue.clear();
        recordAudioQueue.clear();
        recording = false;
        videoRecordStarted = false;
    }

    @Override
    public String toString() {
        return "AVChannel(channel=" + channel + ", avIndex=" + avIndex + ")";
    }
}
