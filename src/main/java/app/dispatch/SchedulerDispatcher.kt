/*
 * Exposes one CoroutineScheduler, built from the pool sizes, keep-alive and name, as both a
 * coroutine dispatcher and an Executor. Ordinary dispatch uses the scheduler's defaults, and
 * yields ask for fair scheduling. dispatchTask lets other dispatchers, such as IoDispatcher,
 * choose both the blocking flag and fairness.
 */
package app.dispatch

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

internal open class SchedulerDispatcher(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : ExecutorCoroutineDispatcher() {

    private var scheduler = createScheduler()

    override val executor: Executor
        get() = scheduler

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, fair = true)
    }

    /**
     * Shuts down the scheduler, which is also the one receiving work sent through dispatchTask.
     */
    override fun close() {
        scheduler.close()
    }

    internal fun createScheduler() = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    internal fun dispatchTask(block: Runnable, blockingContext: Boolean, fair: Boolean) {
        scheduler.dispatch(block, blockingContext, fair)
    }
}
