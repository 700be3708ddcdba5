/*
 * Makes a VideoMonitor draggable and zoomable by giving it a PtzTouchListener from both
 * constructors, and consumes every touch so the listener sees each gesture through to its end.
 */
package com.bridarex.decoding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tutk.IOTC.VideoMonitor;

public class VideoMonitorDrag extends VideoMonitor {
    public final String tag = VideoMonitorDrag.class.getSimpleName();

    public VideoMonitorDrag(Context context) {
        super(context);
        setupTouchListener(context);
    }

    public VideoMonitorDrag(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener(context);
    }
    // 初始化触摸监听器的方法
    public final void setupTouchListener(Context context) {
        // The listener keeps this view as its monitor and changes its pivot and scale directly.
        setOnTouchListener(new PtzTouchListener(context,this));

    }
    public interface OnControlListener2 {
    }

    // 监听方法
    public void setOnControlListener(OnControlListener2 onControlListener) {
    }

    // 返回监听方法
    public OnControlListener2 getOnControlListener() {
        return null;
    }

    // 重写onTouchEvent方法，始终返回true，表示所有触摸事件都被消费
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
