package app.timer

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

/**
 * Stops the work of a token through the launcher once the timeout has passed,
 * unless the timer is cancelled before.
 */
class WorkTimer @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {
    /**
     * Guards the map only; scheduler calls run outside it.
     */
    private val lock = Any()
    /**
     * One entry per token, so a second start replaces the stored runnable and the earlier one can
     * no longer be cancelled here.
     */
    private val runnables = mutableMapOf<StartStopToken, Runnable>()

    fun startTimer(token: StartStopToken) {
        val runnable = Runnable { launcher.c(token, 3) }
        synchronized(lock) {
            // Stored before scheduling, so a cancel issued right after start finds the runnable.
            runnables.put(token, runnable)
        }
        // With the default timeout the delay is 90 × 60,000 = 5,400,000 ms.
        runnableScheduler.scheduleWithDelay(timeoutMillis, runnable)
    }

    fun cancelTimer(token: StartStopToken) {
        val runnable = synchronized(lock) {
            runnables.remove(token)
        }
        // Null when no timer is held for the token; then nothing is cancelled.
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }
}
