// Stand-in for hjq Toaster (com.hjq.toast): shows toasts on the main thread with the layout and
// gravity last set; the layout's TextView (android:id/message, or the first one) gets the text.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class Toaster {

    private static Application application;
    private static int layoutId;
    /**
     * Toasts here default to bottom centre, as system toasts do; the library's default style
     * centres them on screen instead.
     */
    private static int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static int xOffset;
    private static int yOffset;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setView(int id) {
        layoutId = id;
    }

    public static void setGravity(int gravity) {
        setGravity(gravity, 0, 0);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        Toaster.gravity = gravity;
        Toaster.xOffset = xOffset;
        Toaster.yOffset = yOffset;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (application == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (text == null || text.length() == 0) return;
        int layout = layoutId;
        int g = gravity;
        int x = xOffset;
        int y = yOffset;
        Runnable task = () -> {
            Toast toast = new Toast(application);
            if (layout != 0) {
                View view = LayoutInflater.from(application).inflate(layout, null);
                TextView message = findMessage(view);
                if (message != null) message.setText(text);
                toast.setView(view);
            } else {
                // With no layout set, this stub shows a bare TextView with no background, unlike
                // the library's default style, which draws the text on a dark rounded background.
                TextView message = new TextView(application);
                message.setText(text);
                toast.setView(message);
            }
            toast.setDuration(duration);
            toast.setGravity(g, x, y);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    private static TextView findMessage(View view) {
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) return (TextView) message;
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessage(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
