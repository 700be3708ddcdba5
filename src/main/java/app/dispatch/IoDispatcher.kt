/*
 * Runs blocking work on the scheduler owned by DefaultDispatcher instead of on a pool of its own.
 * Every dispatch passes blockingContext = true, and yields also ask for fairness, so both
 * dispatchers share the same workers.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.internal.checkParallelism
import kotlinx.coroutines.internal.namedOrThis
import kotlin.coroutines.CoroutineContext

internal object IoDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DefaultDispatcher.dispatchTask(block, blockingContext = true, fair = false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable): Unit = DefaultDispatcher.dispatchTask(block,
        blockingContext = true, fair = true)

    @ExperimentalCoroutinesApi
    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        parallelism.checkParallelism()
        // A limit at or above the max pool size can't narrow anything, so the dispatcher itself or
        // a named view is returned.
        if (parallelism >= MAX_POOL_SIZE) return namedOrThis(name)
        return super.limitedParallelism(parallelism, name)
    }

    override fun toString(): String = "Dispatchers.IO"
}
