/*
 * Plays a video through a GL surface view whose renderer composites a PAG animation, a color
 * lookup filter and a tint over the decoded frames, with a second player for background music kept
 * at the same position. Loading only records the paths; playback starts once the renderer hands
 * over its SurfaceTexture, and the player calls are then posted to the main looper. A background
 * thread polls the video player every 100 ms while playing and sends the position to a handler,
 * which reports it to the listener. Suspend and resume keep the spot as a fraction of the duration
 * and restart both players from it.
 */
package com.bridarex.clips.openGL;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import app.player.TextureVideoPlayer;
import app.player.VideoPlayer;
import app.player.VideoSize;

import com.bridarex.clips.openGL.egl.EglSurfaceView;

import java.util.List;

import media.PlayEventListener;

import org.libpag.PAGFile;

import pag.render.PagFileRender;

public class ClipVideoView extends EglSurfaceView {

    /**
     * Callbacks passed on from the video player, plus onProgress, which carries the clamped
     * position and duration polled by the progress thread.
     */
    public interface VideoPlayListener {
        void onPrepared(VideoSize size, long length);
        void onProgress(int position, int dur);
        void onComplete();
        void onError(Exception e);
        void onSeekComplete(long position);
        void onPause();
    }


    private ProgressThread progressThread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready = true;
    /**
     * Read by the progress thread, so these two are volatile; playing gates the polling and
     * released ends the loop.
     */
    private volatile boolean released;
    private volatile boolean playing;
    private boolean pendingLoad;
    private boolean resumeSeek;
    private boolean ended;
    private boolean autoPlay;
    private String videoPath;
    private String musicPath;
    private int musicStart;
    private float progress;
    private int videoWidth;
    private int videoHeight;
    private int currentPosition;
    private int duration;
    private final TextureVideoPlayer player = new TextureVideoPlayer();
    private final VideoPlayer musicPlayer = new VideoPlayer();

    private PagFileRender renderer;
    private SurfaceTexture surfaceTexture;

    private VideoPlayListener playListener;

    public ClipVideoView(Context context) {
        this(context, null);
    }

    public ClipVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setZOrderMediaOverlay(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        initRenderer(context);
    }

    private void initRenderer(Context context){
        renderer = new PagFileRender(context);
        setRenderer(renderer);
        // continuous rendering
        setRenderMode(1);
        progressThread = new ProgressThread();
        progressThread.start();
        // Callbacks from the video player keep the playing and ended flags in step, and so decide
        // whether progress is polled and whether start6 resumes or restarts.
        player.setOnPlayListener(new PlayEventListener() {

            @Override
            public void onPrepared(VideoSize size, long length) {
                videoWidth = size.getWidth();
                videoHeight = size.getHeight();
                renderer.setViewSize(videoWidth, videoHeight);
                requestRender();
                if(playListener!=null){
                    playListener.onPrepared(size,length);
                }
                // Set after the listener is told, so progress reports begin only once the size and
                // length are known.
                playing = true;
            }

            @Override
            public void onComplete() {
                if(playListener!=null){
                    playListener.onComplete();
                }
                ended = true;
                playing = false;
                // The last progress report then shows the full length even if the final poll read
                // a smaller position.
                currentPosition = duration;
                pause();
                if(autoPlay){
                    // ended is already true here, so start6 seeks to 0 and the clip loops rather
                    // than resuming at its end.
                    start6();
                }
            }

            @Override
            public void onError(Exception e) {
                if(playListener!=null){
                    playListener.onError(e);
                }
            }

            @Override
            public void onSeekComplete(long position) {
                if(playListener!=null){
                    playListener.onSeekComplete(position);
                }
                // playing stays as set by start6, seek or pause, so progress reports continue after a seek.
            }

            @Override
            public void onPause() {
                if(playListener!=null){
                    playListener.onPause();
                }
                playing = false;
            }
        });
    }


    /**
     * Runs on the progress handler's looper. Returning false lets the Handler's own handleMessage
     * run as well, as Handler.Callback defines.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 99:
                if (playListener != null) {
                    playListener.onProgress(currentPosition, duration);
                }
                break;
        }
        return false;
    }

    /**
     * Called by the renderer once its texture exists. pendingLoad is cleared before posting, so a
     * later surface callback does not restart the same load.
     */
    private void onSurfaceAvailable(SurfaceTexture surface, int textureId) {
        surfaceTexture = surface;
        surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                ClipVideoView.this.onFrameAvailable(surfaceTexture);
            }
        });
        if (pendingLoad) {
            pendingLoad = false;
            mainHandler.post(ClipVideoView.this::applySurface);
        }
    }

    private void onFrameAvailable(SurfaceTexture texture) {
        requestRender();
    }

    /**
     * With resumeSeek the saved fraction is turned back into a position, e.g. 0.25 of 40000 gives
     * 10000, and both players start there; otherwise both start from the beginning.
     */
    private void applySurface() {
        if (resumeSeek) {
            resumeSeek = false;
            int pos = (int) (progress * player.getDuration());
            player.playFrom(videoPath, surfaceTexture, pos);
            musicPlayer.playFrom(musicPath, musicStart, pos);
        } else {
            player.play(videoPath, surfaceTexture);
            musicPlayer.play(musicPath, musicStart);
        }

        renderer.resumeRender();
        renderer.requestLutReload();
    }



    /**
     * After completion the player sits at the end, so ended routes to seek(0), which also clears
     * ended; otherwise both players just resume.
     */
    public void start6() {
        playing = true;
        if (renderer != null) {
            renderer.resumeRender();
            renderer.requestLutReload();
        }

        if (ended) {
            seek(0.0f);
        } else {
            player.resume();
            musicPlayer.resume();
        }
    }

    public void pause() {
        if (renderer != null) {
            renderer.pauseRender();
        }
        playing = false;
        player.pause();
        musicPlayer.pause();
    }

    /**
     * released must be set before the join so the progress loop exits; pending reports are dropped
     * first. SystemClock.sleep ignores interrupts, so join can wait for up to one 100 ms sleep.
     */
    public void release() {
        playing = false;
        released = true;
        progressHandler.removeCallbacksAndMessages(null);
        if (progressThread != null) {
            progressThread.interrupt();
            try {
                progressThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            progressThread = null;
        }
        if (renderer != null) {
            renderer.releaseRender();
        }
        player.releasePlayer();
        musicPlayer.releasePlayer();
    }

    /**
     * value is a fraction of the video length, e.g. 0.5 of 30000 gives position 15000, applied to
     * both players. Setting playing restarts progress polling.
     */
    public void seek(float value) {
        playing = true;
        ended = false;
        if (renderer != null) {
            renderer.resumeRender();
            renderer.seek(value);
            renderer.requestLutReload();
        }

        int position = (int) (value * player.getDuration());
        player.seek(position);
        musicPlayer.seek(position);
    }

    /**
     * The view stays invisible while the composition, tint and filter are applied. startMusic is
     * multiplied by 1000 here, so 3 becomes 3000, and prepare stores that value unchanged.
     */
    public void loadPagFile(String videoPath, PAGFile pagFile, List<Integer> videoIndex, String bgmFile, int startMusic, int backgroundColor) {
        setVisibility(View.INVISIBLE);
        renderer.applyComposition(pagFile, videoIndex, bgmFile, startMusic);
        renderer.setTintColor(backgroundColor);
        renderer.onLutChanged(videoPath);
        setVisibility(View.VISIBLE);
        prepare(videoPath, bgmFile, startMusic * 1000);
    }

    public void setPagFile(PAGFile pagFile, List<Integer> videoIndex, String bgmFile, int startMusic) {
        renderer.applyComposition(pagFile, videoIndex, bgmFile, startMusic);
        // Reuses the video path stored by the last prepare.
        prepare(videoPath, bgmFile, startMusic * 1000);
        recreateRender();
    }

    public void setVideo(String videoPath) {
        renderer.onLutChanged(videoPath);
        // loadVideo clears the music path, so only the video plays after this.
        loadVideo(videoPath);
        recreateRender();
    }


    public void setFilter(String filterPath, float filterStrength) {
        renderer.applyLut(filterPath, filterStrength);
    }

    public void setVideoBackground(int color) {
        renderer.setTintColor(color);
    }

    public void setMusic(String musicPath, int startMusic) {
        // The music player starts at once, and seek(0) then puts video and music back at the start
        // together and marks playback as playing.
        pause();
        this.musicPath = musicPath;
        musicStart = startMusic * 1000;
        musicPlayer.play(musicPath, startMusic * 1000);
        seek(0.0f);
    }

    public void loadVideo(String path) {
        loadVideoWithAutoPlay(path, true);
    }

    public void loadVideoWithAutoPlay(String path, boolean autoPlay) {
        // An empty music path and a start of 0 are passed, so no separate music is chosen.
        prepareInternal(path, "", 0, autoPlay);
    }

    public void prepare(String videoPath, String musicPath, int startMusic) {
        prepareInternal(videoPath, musicPath, startMusic, true);
    }

    /**
     * Only stores the request and sets pendingLoad; the players start in applySurface, after the
     * renderer reports its surface through the listener set here.
     */
    public void prepareInternal(String videoPath, String musicPath, int startMusic, boolean autoPlay) {
        this.autoPlay = autoPlay;
        this.videoPath = videoPath;
        this.musicPath = musicPath;
        this.musicStart = startMusic;
        pendingLoad = true;
        renderer.setOnSurfaceListener(this::onSurfaceAvailable);
        requestRender();
    }




    @Override
    public void resumePlayback() {
        playing = true;
        // resumeSeek makes the next applySurface call playFrom at the saved progress instead of
        // starting over.
        pendingLoad = true;
        resumeSeek = true;
        prepare(videoPath, musicPath, musicStart);
        super.resumePlayback();
    }

    @Override
    public void suspendPlayback() {
        this.pause();
        // Saved as a fraction so resumePlayback() can restart at the same point, e.g. position 10000 of 40000
        // gives 0.25. Pausing first keeps the position from moving before it is read.
        progress = (player.getPosition() * 1.0f) / player.getDuration();
        super.suspendPlayback();
    }

    @Override
    public void destroy() {
        release();
        super.destroy();
    }

    private class ProgressThread extends Thread {
        @Override
        public void run() {
            // The loop keeps running while paused and only skips the reads, so a later start6 or
            // seek brings reports back without a new thread.
            while (!released) {
                if (playing) {
                    // duration and currentPosition are written here and read by handleMessage on
                    // the handler's looper.
                    duration = (int) player.getDuration();
                    currentPosition = (int) player.getPosition();
                    if (currentPosition > duration) currentPosition = duration;
                    progressHandler.sendEmptyMessage(99);
                }
                SystemClock.sleep(100);
            }
        }
    }

    public VideoSize getVideoSize() {
        // Both sizes stay 0 until the player's onPrepared has run.
        return new VideoSize(videoWidth, videoHeight);
    }

    public void setVideoPlayListener(VideoPlayListener playListener){
        this.playListener= playListener;
    }




    private final Handler.Callback messageCallback = this::handleMessage;
    /**
     * Field initializers run before the constructor body, so this handler exists before
     * initRenderer starts the progress thread. It uses the looper of the thread that builds the
     * view.
     */
    private final Handler progressHandler = new Handler(Looper.myLooper(), messageCallback);


}
