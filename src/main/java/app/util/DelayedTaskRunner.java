/*
 * Runs a task repeatedly on a Handler every delayMillis until cancelled, keeping one wrapper per
 * task so that reposting replaces the pending run instead of duplicating it.
 */
package app.util;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedTaskRunner {
    public final Handler handler;
    public final Map<Runnable, Runnable> pendingTasks = new HashMap<>();

    public DelayedTaskRunner(Handler handler) {
        this.handler = handler;
    }

    public void postTask(final Runnable task, final long delayMillis, boolean runImmediately) {
        if (runImmediately) {
            // Runs synchronously on the caller's thread, before the first delayed run.
            task.run();
        }

        // An existing wrapper keeps the delay it was created with, so a later call with a new
        // delay changes only the next run.
        if (pendingTasks.get(task) == null) {
            Runnable runner = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    reschedule(task, delayMillis);
                }
            };

            pendingTasks.put(task, runner);
        }

        reschedule(task, delayMillis);
    }

    public void cancelTask(Runnable task) {
        if (pendingTasks.containsKey(task)) {
            handler.removeCallbacks(pendingTasks.get(task));
            pendingTasks.remove(task);
        }
    }

    /**
     * Removing first keeps at most one pending post per wrapper; the task must already be
     * registered.
     */
    public final void reschedule(Runnable task, long delayMillis) {
        Runnable runnable = pendingTasks.get(task);
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delayMillis);
    }
}
