// Stand-in for ijkplayer's IMediaPlayer (Tencent IoT fork): the calls and listeners the app uses.
package tv.danmaku.ijk.media.player;

import android.view.SurfaceHolder;

/**
 * Declares only a few calls; ijkplayer's IMediaPlayer also declares prepareAsync, pause, stop,
 * release, seekTo and listener setters.
 */
public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void start();

    void setDisplay(SurfaceHolder holder);

    long getDuration();

    long getCurrentPosition();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);

        boolean onInfoSEI(IMediaPlayer mp, int what, int extra, String content);

        void onInfoAudioPcmData(IMediaPlayer mp, byte[] data, int sampleRate);
    }
}
