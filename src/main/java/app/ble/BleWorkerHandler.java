/*
 * Lazily creates one background HandlerThread plus a handler on its looper, and offers static
 * helpers that post Runnables, or messages carrying them, to that thread. Each helper goes through
 * getInstance, so the thread starts on first use. RuntimeExceptions thrown by tasks are caught in
 * dispatchMessage and logged, so the message loop keeps running.
 */
package app.ble;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.util.BleLog;

/**
 * A background thread handler for BLE operations, providing a dedicated message loop.
 */
public class BleWorkerHandler extends Handler {
    public static final String TAG = "x";
    public static volatile BleWorkerHandler instance;
    public static HandlerThread workerThread;

    public BleWorkerHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Catching here keeps one failing task from ending the looper that every later task
        // depends on.
        try {
            super.dispatchMessage(msg);
        } catch (RuntimeException e) {
            BleLog.logInfo(TAG, "BleWorkerThread task exception: " + e.getMessage());
        }
    }

    public static BleWorkerHandler getInstance() {
        // Double-checked locking on a volatile field: the handler is published only after the
        // thread has started and its looper exists.
        if (instance == null) {
            synchronized (BleWorkerHandler.class) {
                if (instance == null) {
                    workerThread = new HandlerThread("BleWorkerThread");
                    workerThread.setUncaughtExceptionHandler((t, e) -> BleLog.logInfo(TAG, "BleWorkerThread uncaught exception: " + e.getMessage()));
                    workerThread.start();
                    instance = new BleWorkerHandler(workerThread.getLooper());
                }
            }
        }
        return instance;
    }

    /**
     * 提交任務至 BLE HandlerThread 執行。
     *
     * @param task 任務 Runnable
     */
    public static void postTask(Runnable task) {
        getInstance().post(task);
    }

    /**
     * The Runnable travels in msg.obj and runs from handleMessage, so it can be cancelled by its
     * what code through removeMessagesWhat.
     */
    public static void sendDelayedMessage(int what, Runnable runnable, long delayMillis) {
        Message msg = Message.obtain(getInstance(), what);
        msg.obj = runnable;
        getInstance().sendMessageDelayed(msg, delayMillis);
    }

    public static void postTaskDelayed(Runnable task, long delayMillis) {
        getInstance().postDelayed(task, delayMillis);
    }

    public static void removeMessagesWhat(int what) {
        getInstance().removeMessages(what);
    }

    @Override
    public void handleMessage(Message msg) {
        Object obj = msg.obj;
        // Messages without a Runnable in obj are only logged.
        if (obj instanceof Runnable) {
            ((Runnable) obj).run();
        } else {
            BleLog.logDebug(TAG, "handleMessage: what=" + msg.what);
        }
    }
}
