/*
 * Watches for the first frame that is not gray, then stops watching. Attaching to a window starts
 * a single-thread scheduler that hands checkFrameOutput to a pool shared by all instances every
 * 500 ms. Detaching, or a check that finds a non-gray bitmap, shuts the scheduler down.
 */
package com.bridarex.decoding;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import app.thread.DebugLog;

import com.bridarex.baselib.util.BitmapUtil;
import com.bridarex.baselib.util.ThreadPoolManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SimVideoMonitor extends VideoMonitorDrag {



    // 线程池
    public static final ThreadPoolManager renderTaskQueue =
            new ThreadPoolManager(5, 5, 1000L);

    // 定时任务调度器
    public ScheduledExecutorService scheduler;

    // 主线程Handler
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 回调监听接口
    public interface OnSurfaceRenderListener {
    }

    public SimVideoMonitor(Context context) {
        super(context);
    }
    public SimVideoMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DebugLog.logVerbose("IOTCamera","VideoMonitor onAttachedToWindow...");
        // 初始化定时任务调度器

        scheduler = Executors.newSingleThreadScheduledExecutor();
        // 每500ms执行一次检查

        scheduler.scheduleAtFixedRate(this::submitFrameCheck, 1L, 500L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        DebugLog.logVerbose("IOTCamera","VideoMonitor onDetachedFromWindow...");
        // 关闭资源

        shutdownScheduler();
    }
    public final void stopMonitoring() {
        shutdownScheduler();
    }


    // 任务1：检查图形画面是否输出
    public final void checkFrameOutput() {
        Bitmap bitmap = getBitmap();

        // A null bitmap and a gray bitmap both count as no frame yet, and the scheduler keeps
        // running so the check repeats.
        if (bitmap != null){
            // 调用判断方法
            boolean isPure = BitmapUtil.isGrayImage(bitmap);
            // 输出结果
            if (!isPure) {
                DebugLog.logVerbose("IOTCamera", "出图");
                // 成功后停止
                mainHandler.post(this::stopMonitoring);
            }else {
                DebugLog.logVerbose("IOTCamera", "没有出图");
            }
        }else {
            DebugLog.logVerbose("IOTCamera", "没有出图222222222");
        }
    }

    // 提交任务到线程池
    public final void submitFrameCheck() {
        renderTaskQueue.execute(this::checkFrameOutput);
    }

    // 关闭调度器
    public final void shutdownScheduler() {
        // The null test covers a detach before any attach, and the isShutdown test means later
        // calls from detach or from a successful check have no further effect.
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
    }

    public void setOnSurfaceRenderListener(OnSurfaceRenderListener listener) {

    }

}
