// Stand-in for TUTK's VideoMonitor view: shows the attached stand-in Camera's plain frames as a
// solid colour and tells its listener when the first frame is shown.
package com.tutk.IOTC;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.tutk.IOTC.camera.InterfaceCtrl;

public class VideoMonitor extends View {
    private Camera camera;
    private InterfaceCtrl.IMonitorListener monitorListener;
    private volatile boolean hasFrame;

    public VideoMonitor(Context context) {
        super(context);
    }

    public VideoMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void TK_attachCamera(Camera camera, int avChannel) {
        this.camera = camera;
        camera.monitors.add(this);
    }

    public void TK_deattachCamera() {
        if (camera != null) camera.monitors.remove(this);
        camera = null;
        hasFrame = false;
        postInvalidate();
    }

    public void TK_setMonitorListener(InterfaceCtrl.IMonitorListener listener) {
        this.monitorListener = listener;
    }

    void showFrame(int avChannel) {
        if (!hasFrame) {
            hasFrame = true;
            if (monitorListener != null) monitorListener.monitorIsReady(avChannel, true);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasFrame) canvas.drawColor(Color.rgb(0x30, 0x60, 0x90));
    }

    /** The frame now shown (null before layout), as the SDK's texture-backed monitor gives it. */
    public Bitmap getBitmap() {
        int w = getWidth(), h = getHeight();
        if (w <= 0 || h <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
