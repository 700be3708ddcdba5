/*
 * Counts progress from a start value up to a total over a duration, ticking on the main thread
 * through a DelayedTaskRunner. start derives a tick interval and a starting elapsed time, then
 * runs tickRunnable at once and every interval after that. Each tick advances elapsedTime, turns
 * it into a proportional progress, reports it and stops at total.
 */
package com.bridarex.baselib.util;

import android.os.Handler;
import android.os.Looper;

public class CountUpTimer {

    public int total, count;
    public long duration, elapsedTime, interval = 50;

    public DelayedTaskRunner taskRunner;
    public ProgressListener listener;
    public int progress;

    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            int progress = getProgress();
            if (progress >= getTotal()) return;

            elapsedTime += getInterval();
            progress = setProgress((int) (getTotal() * 1f * elapsedTime / getDuration()));
            progress = setProgress(Math.min(progress, getTotal()));

            if (listener != null) {
                // The listener is always given 100 as the total, whatever t is. The timer stops
                // once progress reaches t.
                listener.onProgress(progress, 100);
            }

            if (progress >= getTotal()) {
                stop();
            }
        }
    };

    public void start(int c, int t, long d, ProgressListener listener) {
        stop();

        // A zero total or duration leaves the timer stopped with its fields unchanged, which also
        // avoids dividing by zero below.
        if (t == 0 || d == 0) return;

        this.listener = listener;
        this.count = c;
        this.total = t;
        this.duration = d;
        this.elapsedTime = c * d / t;
        if (c == 0) {
            this.progress = 0;
        }

        // Gives one step per unit of total, by integer division. When c is not below t, the
        // interval from the previous run (or 50) stays, and the max below keeps it at least 1 ms
        // when d is smaller than t.
        if (t - c > 0) {
            interval = d / t;
        }
        interval = Math.max(interval, 1);
        // This offsets the immediate first tick, which adds one interval back: with c=20, t=100,
        // d=5000 the interval is 50 and elapsedTime goes 1000, 950, then 1000 on the first tick,
        // which reports 20.
        elapsedTime -= this.interval;

        // The runner is built once; tickRunnable is the same object on every run, so stop can find
        // and remove it.
        if (taskRunner == null) {
            taskRunner = new DelayedTaskRunner(new Handler(Looper.getMainLooper()));
        }
        taskRunner.postRepeating(tickRunnable, interval, true);
    }

    public void stop() {
        if (taskRunner != null) {
            taskRunner.removeTask(tickRunnable);
        }
    }

    public long getDuration() {
        return duration;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public int getTotal() {
        return total;
    }

    public int getProgress() {
        return progress;
    }

    public long getInterval() {
        return interval;
    }

    public interface ProgressListener {
        void onProgress(int progress, int total);
    }

    private int setProgress(int progress) {
        this.progress = progress;
        return progress;
    }
}
