/*
 * Runs a Runnable repeatedly on a Handler. postRepeating wraps each task in a Runnable that runs
 * it and reposts itself. taskMap maps the caller's task to that wrapper, so reschedule and
 * removeTask can find the posted object from the original task.
 */
package com.bridarex.baselib.util;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedTaskRunner {
    public final Handler handler;
    public final Map<Runnable, Runnable> taskMap = new HashMap<>();

    public DelayedTaskRunner(Handler handler) {
        this.handler = handler;
    }

    public static void rescheduleTask(DelayedTaskRunner taskRunner, Runnable task, long delay) {
        taskRunner.reschedule(task, delay);
    }

    public void removeTask(Runnable task) {
        if (taskMap.containsKey(task)) {
            handler.removeCallbacks(taskMap.get(task));
            taskMap.remove(task);
        }
    }

    /**
     * Removing before posting keeps a single pending copy. The task must already be registered by
     * postRepeating.
     */
    public final void reschedule(Runnable task, long delay) {
        Runnable actualTask = taskMap.get(task);
        handler.removeCallbacks(actualTask);
        handler.postDelayed(actualTask, delay);
    }

    public void postRepeating(final Runnable task, final long delay, boolean immediate) {
        if (immediate) {
            task.run();
        }

        // A wrapper is made only once per task. A later call with another delay posts once with
        // the new delay, but the repeats keep the first one.
        if (taskMap.get(task) == null) {
            Runnable newTask = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    rescheduleTask(DelayedTaskRunner.this, task, delay);
                }
            };
            taskMap.put(task, newTask);
        }

        reschedule(task, delay);
    }
}
