/*
 * Provides the shared default coroutine dispatcher as a single object over a SchedulerDispatcher
 * sized by the core and max pool constants. It refuses to be closed.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.internal.checkParallelism
import kotlinx.coroutines.internal.namedOrThis

internal object DefaultDispatcher : SchedulerDispatcher(CORE_POOL_SIZE, MAX_POOL_SIZE, IDLE_IO_WORKER_KEEP_ALIVE_NS, DEFAULT_SCHEDULER_NAME) {

    @ExperimentalCoroutinesApi
    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        parallelism.checkParallelism()
        // Below the core size, the parent wraps this dispatcher in a limited view. For example,
        // with a core size of 8, asking for 4 gets a wrapper, while asking for 8 or 16 returns
        // this object, or a named view of it.
        return if (parallelism >= CORE_POOL_SIZE) namedOrThis(name) else super.limitedParallelism(parallelism, name)
    }

    override fun close(): Unit = throw UnsupportedOperationException("Dispatchers.Default cannot be closed")

    override fun toString(): String = "Dispatchers.Default"
}
