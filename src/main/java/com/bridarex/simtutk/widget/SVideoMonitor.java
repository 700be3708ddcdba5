/*
 * Shows a camera channel's video on a zoomable TextureView. attachCamera registers the view with
 * the CameraClient, notifies the channel, publishes a video format for the current size and
 * submits a video and an audio decode task to a small thread pool; detachCamera reverses this by
 * notifying the channel and interrupting and removing both tasks. The surface listener, installed
 * once the view joins a window, wraps the texture in a Surface exposed by getVideoSurface and
 * keeps surfaceReady and streaming in step. Frame updates and decode errors are reported to an
 * optional SurfaceRenderListener.
 */
package com.bridarex.simtutk.widget;

import app.camera.stream.AudioDecodeThread;
import app.camera.stream.CameraClient;
import app.camera.stream.VideoDecodeThread;
import app.thread.DebugLog;
import app.thread.ThreadPoolHelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import media.DisplayConfig;

import com.bridarex.simtutk.R;
import com.bridarex.tencent_iot.view.ZoomTextureView;

import app.camera.channel.AVChannel;

public class SVideoMonitor extends ZoomTextureView {

    /**
     * Runs the two decode tasks submitted on each attach.
     */
    public final ThreadPoolHelper executor;
    public AudioDecodeThread channelWatchThread;
    public VideoDecodeThread frameRenderThread;
    public int channelIndex;
    public CameraClient camera;
    public SurfaceRenderListener renderListener;

    /**
     * Guards attach and detach so each acts only once per cycle; repeat calls return at once.
     */
    public boolean attached;
    public boolean surfaceReady = false;
    /**
     * Set by attach and by surface creation, cleared by detach and by surface destruction.
     */
    public boolean streaming = false;
    public Surface videoSurface;
    public int videoRotation = 0;
    /**
     * Defaults used when no layout attributes are given; readAttributes and the setters replace
     * them.
     */
    public int videoWidth = 1920;
    public int videoHeight = 1080;

    public boolean isStreaming() {
        return streaming;
    }

    public boolean isSurfaceReady() {
        return surfaceReady;
    }

    public SVideoMonitor(Context context) {
        this(context, null);
    }

    public SVideoMonitor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVideoMonitor(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        executor = new ThreadPoolHelper(2, 2, 10000L);
        readAttributes(context, attrs);
    }

    public void attachCamera(CameraClient camera, int channelIndex) {
        attachCameraInternal(camera, channelIndex, false);
    }

    public void attachCameraInternal(CameraClient camera,
                                     int channelIndex, boolean grabVideo) {
        // To switch camera or channel, call detachCamera first; a second attach is otherwise
        // ignored.
        if (attached) return;
        DebugLog.logVerbose("IOTCamera", "VideoMonitor attachCamera...");

        // Restarting the count makes the render listener's start fire again from the third surface
        // update after this attach.
        frameCount = 0;
        this.channelIndex = channelIndex;
        this.camera = camera;

        streaming = true;

        // With a null camera or a negative index the view is not registered, yet both decode tasks
        // still start below.
        if (camera != null && channelIndex >= 0) {
            camera.setTextureView(this, channelIndex);
            AVChannel av = camera.findChannel(channelIndex);
            if (av != null) {
                av.onMonitorAttached();
            }
        }
        // The format is stored in a static field, so the most recently attached monitor's size is
        // the one kept.
        DisplayConfig.videoFormat = DisplayConfig.createVideoFormat(videoWidth, videoHeight, false);
        // Decode failures reported through the callback reach onRenderError and then the
        // listener's error.
        frameRenderThread = new VideoDecodeThread(
                this, videoWidth, videoHeight,
                grabVideo, e -> onRenderError(e));
        channelWatchThread = new AudioDecodeThread(this);
        executor.execute(frameRenderThread);
        executor.execute(channelWatchThread);
        attached = true;
    }

    public void detachCamera() {
        if (!attached) return;
        DebugLog.logVerbose("IOTCamera", "VideoMonitor detachCamera...");

        frameCount = 0;

        if (camera != null && channelIndex >= 0) {
            AVChannel channel = camera.findChannel(channelIndex);
            if (channel != null) {
                channel.onMonitorDetached();
            }
        }
        streaming = false;

        if (frameRenderThread != null) {
            frameRenderThread.interrupt();
            executor.remove(frameRenderThread);
        }
        if (channelWatchThread != null) {
            channelWatchThread.interrupt();
            executor.remove(channelWatchThread);
        }
        attached = false;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // In the layout editor no attributes are read, so the 1920x1080 defaults and zero rotation
        // stay.
        if (isInEditMode()) return;

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SVideoMonitor);

        videoRotation = ta.getInt(R.styleable.SVideoMonitor_svm_video_rotation, 0);

        videoWidth = ta.getInt(R.styleable.SVideoMonitor_svm_video_width, 1920);

        videoHeight = ta.getInt(R.styleable.SVideoMonitor_svm_video_height, 1080);
        // The TypedArray must be recycled after reading; the values are already held in fields.
        ta.recycle();
    }

    public final TextureView.SurfaceTextureListener surfaceTextureListener
            = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            DebugLog.logVerbose("IOTCamera", "VideoMonitor onSurfaceTextureAvailable...");
            // A fresh Surface wraps the texture each time it becomes available; the previous one
            // was released on destruction.
            videoSurface = new Surface(surface);
            surfaceReady = true;
            streaming = true;

        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            DebugLog.logVerbose("IOTCamera", "VideoMonitor onSurfaceTextureDestroyed...");
            surfaceReady = false;
            streaming = false;
            // Returning true lets TextureView release the SurfaceTexture itself.
            // videoSurface is released here but not cleared.
            if (videoSurface != null) {
                videoSurface.release();
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Rendering counts as started once more than one frame has arrived
            if (frameCount > 1 && renderListener != null) {
                renderListener.start();
            }
            // Example: updates one and two see counts 0 and 1 and skip start; the third sees 2 and
            // calls it, as does every later update.
            frameCount++;
        }
    };

    public int frameCount = 0;

    public interface SurfaceRenderListener {
        void error();

        void start();
    }

    /**
     * The Boolean argument is not read, and the method always returns null.
     */
    public final Object onRenderError(Boolean e) {
        if (renderListener != null) {
            renderListener.error();
        }
        return null;
    }

    /**
     * Returns null when no camera is set, otherwise whatever findChannel gives for the stored
     * index.
     */
    public AVChannel getAVChannel() {
        if (camera != null) {
            return camera.findChannel(channelIndex);
        }
        return null;
    }

    public CameraClient getCamera() {
        return camera;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoRotation() {
        return videoRotation;
    }

    public Surface getVideoSurface() {
        return videoSurface;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DebugLog.logVerbose("IOTCamera",
                "VideoMonitor onAttachedToWindow...");
        // Surface callbacks arrive only after the view joins a window, since the listener is set
        // here.
        setSurfaceTextureListener(surfaceTextureListener);
    }

    public void setOnSurfaceRenderListener(SurfaceRenderListener listener) {
        this.renderListener = listener;
    }

    public void setSurfaceCreated(boolean created) {
        // Lets callers set surfaceReady apart from the surface callbacks.
        surfaceReady = created;
    }

    public void setVideoHeight(int videoHeight) {
        // A running decode task gets the new height at once; DisplayConfig.videoFormat keeps the
        // old size until the next attach.
        if (frameRenderThread != null) {
            frameRenderThread.setVideoHeight(videoHeight);
        }
        this.videoHeight = videoHeight;
    }

    public void setVideoRotation(int videoRotation) {
        // Rotation is only stored here and read back through getVideoRotation.
        this.videoRotation = videoRotation;
    }

    public void setVideoWidth(int videoWidth) {
        // As with setVideoHeight, the live decode task gets the width now, while the format is
        // refreshed only on attach.
        if (frameRenderThread != null) {
            frameRenderThread.setVideoWidth(videoWidth);
        }
        this.videoWidth = videoWidth;
    }

}
