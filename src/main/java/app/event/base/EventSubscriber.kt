package app.event.base

import sh.c_2

/**
 * 事件订阅器
 */
open class EventSubscriber {
    /**
     * Call unregister with the same instance that was registered here.
     */
    fun register() {
        c_2.c().o(this)
    }

    fun unregister() {
        c_2.c().r(this)
    }
}
