package media;

import app.player.VideoSize;

/**
 * Events of VideoPlayer and TextureVideoPlayer: prepared (video size, duration in ms), playback
 * completed, failed, seek done and paused.
 */
public interface PlayEventListener {
    void onPrepared(VideoSize size, long length);

    void onComplete();

    void onError(Exception e);

    void onSeekComplete(long position);

    void onPause();
}
