/*
 * Turns touches on a VideoMonitorDrag into view transforms and swipe and tap handling. onTouch
 * sorts each event by its masked action. One-finger MOVE events shift the view's pivot through
 * moveView, and two-finger MOVE events change the scale from the pointer distance. ACTION_UP
 * classifies the gesture as a swipe or a tap. The public fields carry gesture state from DOWN
 * through MOVE to UP, so the events of one gesture must reach the same listener in order.
 */
package com.bridarex.decoding;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class PtzTouchListener  implements View.OnTouchListener {

    public final String tag = PtzTouchListener.class.getSimpleName();

    /**
     * The view whose pivot and scale this listener changes; its size caps the pivot and sets how
     * fast pinching scales.
     */
    public VideoMonitorDrag monitor;
    public Context context;

    /**
     * Pointer distance at the last POINTER_DOWN or two-finger MOVE; each pinch step scales by the
     * change from this value.
     */
    public double pinchStartDistance = 0.0;
    public double pinchDistance = 0.0;
    /**
     * Position of the finger that drives panning, in view coordinates; it is reset on DOWN and on
     * POINTER_UP so the next MOVE increment starts where that finger is.
     */
    public double lastX = 0.0;
    public double lastY = 0.0;
    public double downX = 0.0;
    public double downY = 0.0;
    public double rawX = 0.0;
    public double rawY = 0.0;
    /**
     * Wall-clock times of DOWN and UP; their difference decides whether the gesture can count as a
     * tap.
     */
    public long touchDownTime;
    public long touchUpTime;
    /**
     * Refreshed from the view's X scale at the start of every event, so ACTION_UP sees the scale
     * as it stands after the gesture.
     */
    public float currentScale; // 使用float类型存储缩放比例
    /**
     * Pixels a finger must travel along an axis before ACTION_UP counts it as a swipe in that
     * direction.
     */
    public final int swipeThreshold = 50;
    /**
     * Set to 1 on DOWN, raised on POINTER_DOWN and lowered on POINTER_UP; MOVE pans at 1 and
     * pinches at 2, and any other count does nothing.
     */
    public int pointerCount = 0; // 记录手指个数
    /**
     * Points stored as {x, y} at DOWN and UP for the swipe and tap tests.
     */
    public float[] downPoint = new float[2];
    public float[] upPoint = new float[2];
    // 构造函数用于初始化监听器
    public PtzTouchListener(Context context, VideoMonitorDrag monitor) {
        this.context = context;
        this.monitor = monitor;
    }

    // 设置视图的中心点坐标
    public void setPivot(float point_x, float point_y) {
        // 设置视图的 X 轴中心点
        monitor.setPivotX(point_x);
        // 设置视图的 Y 轴中心点
        monitor.setPivotY(point_y);
    }

    // 设置视图的缩放比例
    public void setScale(float scale) {
        // 设置视图在 X 轴方向的缩放比例
        monitor.setScaleX(scale);
        // 设置视图在 Y 轴方向的缩放比例
        monitor.setScaleY(scale);
    }

    // 移动视图的方法
    public final void moveView(float moveIncX, float moveIncY) {
        // The increment is added to the current pivot and the result is clamped: the first three
        // branches turn a negative coordinate into 0, and a coordinate past the width or height is
        // capped at it. Example: pivot (100, 50) with increment (-150, 20) gives (-50, 70), which
        // the third branch turns into (0, 70) when the height is at least 70.
        float nowPivotX = monitor.getPivotX() + moveIncX;
        float nowPivotY = monitor.getPivotY() + moveIncY;

        if (nowPivotX < 0 && nowPivotY < 0) {
            setPivot(0, 0);
        } else if (nowPivotX > 0 && nowPivotY < 0) {
            nowPivotX = nowPivotX > monitor.getWidth() ? monitor.getWidth() : nowPivotX;
            setPivot(nowPivotX, 0);
        } else if (nowPivotY > 0 && nowPivotX < 0) {
            nowPivotY = nowPivotY > monitor.getHeight() ? monitor.getHeight() : nowPivotY;
            setPivot(0, nowPivotY);
        } else {
            // This branch also takes any coordinate equal to zero, and it only caps both values at
            // the width and height.
            nowPivotY = nowPivotY > monitor.getHeight() ? monitor.getHeight() : nowPivotY;
            nowPivotX = nowPivotX > monitor.getWidth() ? monitor.getWidth() : nowPivotX;
            setPivot(nowPivotX, nowPivotY);
        }
    }


    /**
     * Uses pointer indices 0 and 1 and returns 0.0 unless the event carries exactly two pointers,
     * so a third finger makes the pinch distance 0.
     */
    public final double pointerDistance(MotionEvent event) {
        if (event.getPointerCount() == 2) {
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);

            float dx = x1 - x2;
            float dy = y1 - y2;
            return Math.sqrt(dx * dx + dy * dy);
        }

        return 0.0;
    }

    /**
     * Straight-line distance between two {x, y} points; arrays of any other length give 0.0.
     * Example: (0, 0) and (3, 4) give 5.0.
     */
    public final double pointDistance(float[] down, float[] up) {
        // 确保 down 和 up 数组都有 2 个元素
        if (down.length != 2 || up.length != 2) {
            // 长度不符时返回 0
            return 0.0;
        }
        // 分别取 down 和 up 数组的第一个元素
        float x1 = down[0];
        float x2 = up[0];
        // 分别取 down 和 up 数组的第二个元素
        float y1 = down[1];
        float y2 = up[1];

        // 计算两个点的 x 坐标差值
        float dx = x1 - x2;
        // 计算两个点的 y 坐标差值
        float dy = y1 - y2;
        // 使用勾股定理计算两点之间的距离
        return Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Returns false for every event, so Android then runs the view's own onTouchEvent, which in
     * VideoMonitorDrag returns true and keeps the MOVE and UP events of the gesture coming to this
     * listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Masking strips the pointer index bits, so POINTER_DOWN and POINTER_UP match whichever
        // finger caused them.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // 获取 monitor 的 X 轴缩放比例
        currentScale = monitor.getScaleX();

        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // 计算手势操作的初始距离
                pinchStartDistance = pointerDistance(event);
                // The count drops on ACTION_POINTER_UP. It goes back to 1 on the next
                // ACTION_DOWN.
                pointerCount++;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                // The action index is the finger that is lifting. lastX and lastY move to index 1
                // when index 0 lifts, and to index 0 otherwise, so with two fingers down panning
                // resumes from the finger left without a jump.
                int keptIndex = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keptIndex);
                lastY = event.getY(keptIndex);
                break;

            case MotionEvent.ACTION_DOWN:

                new StringBuilder().append("===========================ACTION_DOWN  pointerCount = ").append(pointerCount);
                /*
                 * 获取手指按下的时间，和点击的点的坐标，目的是为了判断手指按下后离开屏幕的时长及移动的距离
                 */
                // 获取触摸按下时的时间
                touchDownTime = System.currentTimeMillis();
                // 保存触摸按下时的坐标
                downPoint[0] = event.getX();
                downPoint[1] = event.getY();
                // DOWN is the first finger of a new gesture, so the count is set rather than
                // incremented.
                pointerCount = 1;
                //点击事件按下时的坐标
                downX = event.getX();
                downY = event.getY();
                // Seeding lastX and lastY here makes the first MOVE increment relative to the
                // touch-down point.
                lastX = downX;
                lastY = downY;
                break;

            case MotionEvent.ACTION_MOVE:

                    // lastX and lastY hold the previous position, so each MOVE adds only the
                    // offset since the last event to the current pivot. Dragging right gives a
                    // negative increment.
                    if(pointerCount == 1){
                        // 计算 X 轴移动增量
                        float moveIncX = (float) (lastX - event.getX());
                        // 计算 Y 轴移动增量
                        float moveIncY = (float) (lastY - event.getY());

                        // 更新最后的 X 坐标
                        lastX = event.getX();
                        // 更新最后的 Y 坐标
                        lastY = event.getY();
                        // 更新原始的 X 坐标
                        rawX = event.getRawX();
                        // 更新原始的 Y 坐标
                        rawY = event.getRawY();

                        // 调用移动视图的方法
                        moveView(moveIncX, moveIncY);

                    }else if (pointerCount == 2){
                        //   到后面两个手指捏合，
                        pinchDistance = pointerDistance(event);
                        // pinchStartDistance is moved to the latest distance after each MOVE, so
                        // only the new change is added. Example: scale 1.0, start distance 200,
                        // distance now 500, width 1000 gives 1.3.
                        currentScale =  (float) (monitor.getScaleX()
                                + (pinchDistance - pinchStartDistance) / monitor.getWidth());
                        pinchStartDistance = pinchDistance;

                        // Scales strictly between 1 and 4 are applied, anything below 1 snaps to
                        // 1, and a result of 4 or more leaves the scale where it was. Example:
                        // scale 3.9 plus 0.2 gives 4.1, so the view stays at 3.9.
                        if (currentScale > 1 && currentScale < 4) {
                            setScale(currentScale);
                        }
                        else if(currentScale < 1){
                            setScale(1);
                        }

                    }
                break;

            case MotionEvent.ACTION_UP:

                new StringBuilder().append("===========================ACTION_UP  pointerCount = ").append(pointerCount);
                //判断是否是点击事件还是滑动事件

                upPoint[0] = event.getX();
                upPoint[1] = event.getY();
                downX = 0;
                downY = 0;

                // Swipes are classified only when the view is unzoomed and one finger is counted.
                // After a pinch, pointerCount is back at 1 once the other finger lifts, so the
                // exact scale test is what keeps a zoomed view from swiping; setScale(1) stores
                // exactly 1.
                if(currentScale == 1 && pointerCount == 1){
                    // 在这里处理滑动事件（上下左右）

                    int widthThird = monitor.getMeasuredWidth() / 3;
                    int heightThird = monitor.getMeasuredHeight() / 3;

                    LogUtils.d("发送控制云台Y", monitor.getMeasuredHeight() + "  ======   " + Math.abs(downPoint[1] - upPoint[1]));
                    LogUtils.d("发送控制云台X", monitor.getMeasuredWidth() + "======   " + Math.abs(upPoint[1] - downPoint[1]));

                    // 按 X 轴方向的位移划分档位
                    int xZone;
                    if (Math.abs(downPoint[0] - upPoint[0]) < swipeThreshold) {
                        xZone = 0;
                    } else if (Math.abs(downPoint[0] - upPoint[0]) > swipeThreshold && Math.abs(downPoint[0] - upPoint[0]) <= widthThird ) {
                        xZone = 1;
                    } else if (Math.abs(downPoint[0] - upPoint[0]) > widthThird && Math.abs(downPoint[0] - upPoint[0]) <= widthThird * 2) {
                        xZone = 2;
                    } else {
                        xZone = 3;
                    }

                    // 按 Y 轴方向的位移划分档位
                    int yZone;
                    if (Math.abs(downPoint[1] - upPoint[1]) < swipeThreshold) {
                        // A small vertical travel inherits the X zone, so yZone, the value logged
                        // with the direction, reflects whichever axis moved.
                        yZone = xZone;
                    } else if (Math.abs(downPoint[1] - upPoint[1]) > swipeThreshold && Math.abs(downPoint[1] - upPoint[1]) <= heightThird) {
                        yZone = 1;
                    } else if (Math.abs(downPoint[1] - upPoint[1]) > heightThird && Math.abs(downPoint[1] - upPoint[1]) <= heightThird * 2) {
                        yZone = 2;
                    } else {
                        yZone = 3;
                    }

                    // Horizontal tests come first, so a diagonal swipe past the threshold on both
                    // axes is reported as left or right. Each branch logs the direction with yZone
                    // and calls getOnControlListener().
                    if(downPoint[0]- upPoint[0] > swipeThreshold) {//左滑
                        LogUtils.dTag(tag,"发送控制云台：左滑(从右向左滑动)=LEFT---" + yZone);

                        monitor.getOnControlListener();
                    }else if(upPoint[0] - downPoint[0] > swipeThreshold) {//右滑
                        LogUtils.dTag(tag,"发送控制云台：右滑(从左向右滑动)=RIGHT---" + yZone);
                        monitor.getOnControlListener();
                    }else if(downPoint[1] - upPoint[1] > swipeThreshold) {//上滑
                        LogUtils.dTag(tag,"发送控制云台：上滑(从下向上滑动)=UP---" + yZone);
                        monitor.getOnControlListener();
                    }else if(upPoint[1] - downPoint[1] > swipeThreshold) {//下滑
                        LogUtils.dTag(tag,"发送控制云台：下滑(从上向下滑动)=DOWN---" + yZone);
                        monitor.getOnControlListener();
                    }

                }

                /*
                 * 获取手指离开屏幕时的时间，用来计算手指和屏幕的接触时长，标准时长为200ms
                 */
                // 获取触摸抬起时的时间
                touchUpTime = System.currentTimeMillis();
                // A tap needs spacing under 10 × ScreenUtils.getScreenDensity(), one pointer, and under 200 ms. This is
                // checked even after a swipe branch ran.
                double spacing = pointDistance(downPoint, upPoint); // 按下点与抬起点之间的距离

                new StringBuilder().append("处理单击, spacing = ").append(spacing).append(",Density =").append(ScreenUtils.getScreenDensity());
                // 判断是否是点击操作
                if (spacing < 10 * ScreenUtils.getScreenDensity() && pointerCount == 1 && (touchUpTime - touchDownTime) < 200) {

                    new StringBuilder().append("处理单击").append(spacing);
                    //监听点击事件
                    monitor.getOnControlListener();
                }
        }
        // 不消费事件
        return false;
    }
}
