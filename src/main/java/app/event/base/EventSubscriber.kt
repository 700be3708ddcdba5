/*
 * Posts itself as a sticky EventBus event on register and removes that event on unregister.
 */
package app.event.base

import org.greenrobot.eventbus.EventBus

/**
 * 事件订阅器
 */
open class EventSubscriber {
    fun register() {
        EventBus.getDefault().postSticky(this)
    }

    fun unregister() {
        EventBus.getDefault().removeStickyEvent(this)
    }
}
