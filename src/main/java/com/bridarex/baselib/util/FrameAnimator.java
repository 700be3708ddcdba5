/*
 * Plays a frame-by-frame animation on an ImageView from an array resource of drawable ids,
 * stepping through the frames on a Handler at a fixed rate. FrameAnimator keeps the resource id
 * and rate, and createAnimation reads the ids with loadFrameIds to build a FrameAnimation. That
 * animation shows the first frame at once. start posts a self-reposting task that decodes each
 * next frame into one reused bitmap, falling back to GlideUtil when that fails. stop clears the
 * running flag and removes the task, and a later start resumes from the current frame index.
 */
package com.bridarex.baselib.util;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridarex.baselib.base.BaseApplication;

import java.lang.ref.SoftReference;

public class FrameAnimator
{

    public int resId; //图片id列表的资源id
    /**
     * Used as frames per second: the delay is 1000 / frameDuration ms in integer division, so 25
     * gives 40 ms and 30 gives 33 ms; 0 makes the division throw.
     */
    public int frameDuration; //每秒帧数

    /**
     * Assigned by FrameAnimation.start and handed to removeCallbacks by stop.
     */
    public Runnable frameTask;

    public FrameAnimator(int resId, int frameDuration)
    {
        this.resId = resId;
        this.frameDuration = frameDuration;
    }

    public FrameAnimation createAnimation(AppCompatActivity activity, ImageView imageView)
    {
        // The ids are read from resources on each call, so each animation gets its own array.
        return new FrameAnimation(activity, imageView, loadFrameIds(resId), frameDuration);
    }

    // 自定义一帧动画执行器
    public class FrameAnimation
    {
        public final Handler handler;
        public final SoftReference<ImageView> viewRef;
        public final int frameDelay;
        public final int[] frameIds;
        /**
         * running is the switch each tick reads; posted records that a tick is queued, so start
         * does not queue a second loop.
         */
        public boolean running;
        public boolean posted;
        /**
         * Starts at -1 so the first nextFrameId call returns frame 0.
         */
        public int frameIndex;

        public final BitmapFactory.Options decodeOptions;
        public Bitmap bitmap;
        public final AppCompatActivity activity;

        public FrameAnimation(AppCompatActivity activity, ImageView view, int[] frameIds, int frameDuration)
        {
            this.activity = activity;
            // Handler() binds to the calling thread's Looper, so the animation must be built on a
            // thread that has one.
            this.handler = new Handler();
            this.frameIds = frameIds;
            this.frameIndex = -1;
            this.viewRef = new SoftReference<>(view);
            this.running = false;
            this.posted = false;
            this.frameDelay = 1000 / frameDuration;

            // Showing frame 0 also yields its bitmap, whose width, height and config size the
            // reusable bitmap; frameIds must not be empty and the drawable must be a
            // BitmapDrawable.
            view.setImageResource(frameIds[0]);

            Bitmap decodeBitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            bitmap = Bitmap.createBitmap(decodeBitmap.getWidth(), decodeBitmap.getHeight(), decodeBitmap.getConfig());

            decodeOptions = new BitmapFactory.Options();
            // Decoding into inBitmap reuses this one buffer for every frame instead of allocating
            // a bitmap per frame.
            decodeOptions.inBitmap = bitmap;

            decodeOptions.inMutable = true; //解码出的位图可修改，复用 inBitmap 时需要
            decodeOptions.inSampleSize = 1;    //设置为2就是1/2
        }

        public final int nextFrameId()
        {
            // With three frames, successive calls return the ids at index 0, 1, 2, 0, and so on.
            if (++frameIndex >= frameIds.length)
                frameIndex = 0;

            return frameIds[frameIndex];
        }

        public synchronized void start()
        {
            running = true;

            // A queued tick means the loop is still alive, so setting running was all that was
            // needed.
            if (posted)
                return;

            frameTask = new Runnable()
            {

                @Override
                public void run()
                {
                    ImageView view = viewRef.get();

                    // The loop ends itself once stopped or once the view is reclaimed, clearing
                    // posted so a later start can queue a new loop.
                    if (!running || view == null)
                    {
                        posted = false;
                        return;
                    }

                    posted = true;
                    // The next tick is queued before decoding, so the rate does not drift with
                    // decode time, and ticks keep coming while the view is hidden without
                    // advancing the frame.
                    handler.postDelayed(this, frameDelay);

                    if (!view.isShown())
                        return;

                    int imageRes = nextFrameId();
                    Bitmap bitmapDecode = null;
                    if (bitmap != null)
                    {
                        try
                        {
                            bitmapDecode = BitmapFactory.decodeResource(view.getResources(), imageRes, decodeOptions);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        // A failed or null decode falls back to Glide and drops the reusable
                        // bitmap, so every later frame takes the Glide branch.
                        if (bitmapDecode != null)
                        {
                            view.setImageBitmap(bitmapDecode);
                        } else
                        {
                            GlideUtil.loadImageDefault(activity, imageRes, view);
                            bitmap.recycle();
                            bitmap = null;
                        }
                    } else
                    {
                        GlideUtil.loadImageDefault(activity, imageRes, view);
                    }
                }
            };

            handler.post(frameTask);
        }

        public synchronized void stop()
        {
            running = false;
            handler.removeCallbacks(frameTask);
            posted = false;
        }

        public void setOnAnimStopListener(OnAnimStopListener listener)
        {
        }
    }

    public interface OnAnimStopListener
    {
    }

    public final int[] loadFrameIds(int resId)
    {
        // Reads through the application's resources; an entry that is not a resource id gives 0.
        TypedArray typedArray = BaseApplication.instance.getResources().obtainTypedArray(resId);
        int ret[] = new int[typedArray.length()];
        for (int i = 0; i < ret.length; i++)
        {
            ret[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();

        return ret;
    }
}
