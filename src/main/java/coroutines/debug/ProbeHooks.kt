package coroutines.debug

import kotlin.coroutines.Continuation

/**
 * ProbeHooks
 * ----------
 * 协程创建、恢复、挂起事件的插装（Instrumentation）入口。
 * 当前各 hook 为 no-op（空实现）。
 */
object ProbeHooks {

    /**
     * 协程创建时的插装入口。
     * @param completion 协程对应的 Continuation
     * @return 返回原始的 Continuation
     */
    fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> {
        return completion
    }

    /**
     * 协程恢复时的插装入口。
     * @param frame 协程的 Continuation
     */
    fun probeCoroutineResumed(frame: Continuation<*>) {
    }

    /**
     * 协程挂起时的插装入口。
     * @param frame 协程的 Continuation
     */
    fun probeCoroutineSuspended(frame: Continuation<*>) {
    }
}
