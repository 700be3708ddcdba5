/*
 * Turns a decoded source video, passed through a PagLutFileRender composition and LUT, into an
 * encoded MP4 using MuxerEncoder. prepareSource gives the renderer its composition and the source
 * path; when the renderer's texture is ready onTextureReady creates a VideoDecoder that decodes
 * into that texture. A background start loop waits for both the muxer to start and the decoder to
 * exist before starting decoding. Decoder callbacks set the duration, mark frames available for
 * the video loop, forward progress and, on completion, stop everything and report the output path.
 */
package app.videoencode;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.bridarex.clips.openGL.UseMode;

import java.util.List;

import org.libpag.PAGFile;

import decode.VideoDecoder;
import media.DecodeListener;
import media.MuxerListener;
import pag.render.EglVideoFboRender;
import pag.render.PagLutFileRender;

public class PagVideoEncoder extends MuxerEncoder implements EglVideoFboRender.SurfaceListener {
    private MuxerListener muxerListener;
    private final PagLutFileRender surfaceHost;
    private VideoDecoder videoEncoder;
    private int elapsedSeconds;
    private String sourcePath;
    private final UseMode mode = UseMode.PLAY;
    private boolean running;

    public PagVideoEncoder(Context context) {
        // Bridges encoder progress from the video drain loop to onFrameProgress.
        setOnMediaInfoListener((second, duration) -> onFrameProgress(second, duration));
        surfaceHost = new PagLutFileRender(context);
        surfaceHost.setOnSurfaceListener(this);
        setRenderer(surfaceHost);
        // Mode 1 makes the render loop draw every 16 ms without needing signal().
        setRenderMode(1);
        running = true;
        // Started at construction, so it already polls before beginEncoding is called.
        startThread = new StartThread();
        startThread.start();
    }

    public void beginEncoding() {
        startThreads();
        if (muxerListener != null) {
            muxerListener.onPrepare();
        }
    }

    public void release() {
        if (startThread != null) {
            startThread.interrupt();
            startThread = null;
        }
        // cancel() also calls FileUtils.delete on the output path, which stopAndRelease does not.
        cancel();
        if (videoEncoder != null) {
            videoEncoder.cancel();
            videoEncoder = null;
        }

        if (surfaceHost != null) {
            surfaceHost.releaseRender();
        }
    }

    private void onFrameProgress(int second, int duration) {
        // The decoder is stepped per encoded frame only when the duration is known and mode is
        // MUXER.
        if (elapsedSeconds > 0 && videoEncoder != null && mode == UseMode.MUXER) {
            videoEncoder.signalFrame();
        }
    }

    public void prepareSource(String path, PAGFile pagFile, List<Integer> disabledLayers, String lutPath,
                              int aspectMode, String aspectValue, float buffer, int quality) {
        surfaceHost.applyCompositionAndLut(path, pagFile, disabledLayers, lutPath, aspectMode, aspectValue, buffer, quality);
        sourcePath = path;
    }

    public void stopAndRelease() {
        try {
            if (startThread != null) {
                startThread.interrupt();
                startThread = null;
            }
            stopThreads();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (surfaceHost != null) {
            surfaceHost.releaseRender();
        }
        if (videoEncoder != null) {
            videoEncoder.stop();
            videoEncoder = null;
        }
    }

    @Override
    public void onTextureReady(SurfaceTexture surfaceTexture, int w) {
        Surface s = new Surface(surfaceTexture);
        // sourcePath must already be set by prepareSource, or the decoder gets a null path.
        videoEncoder = new VideoDecoder(sourcePath, s, frameListener);
    }

    private final DecodeListener frameListener = new DecodeListener() {
        @Override
        public void onVideoInfo(int width, int height, int rotation, long duration) {
            setDuration(duration);
            // Whole seconds, e.g. 12,500,000 us becomes 12.
            elapsedSeconds = (int) (duration / 1000000);
            surfaceHost.setViewSize(width, height);
        }

        @Override
        public void onProgress(int current, int total) {
            if (muxerListener != null) {
                muxerListener.onProgress(current, total);
            }
            // Lets the video drain loop begin writing encoded frames.
            frameAvailable = true;
        }

        @Override
        public void onComplete() {
            // Releases before notifying, so the listener receives a finished file.
            stopAndRelease();
            if (muxerListener != null) {
                muxerListener.onComplete(outputPath);
            }
        }
    };

    public void setOnMuxerListener(MuxerListener muxerListener) {
        this.muxerListener = muxerListener;
    }

    private StartThread startThread;

    private class StartThread extends Thread {
        @Override
        public void interrupt() {
            super.interrupt();
            running = false;
        }

        @Override
        public void run() {
            // Polls every 10 ms; decoding starts once, after the muxer has started and the decoder
            // exists, and interrupt() ends the loop through running.
            while (running) {
                if (muxerStarted && videoEncoder != null) {
                    videoEncoder.start(mode);
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

}
