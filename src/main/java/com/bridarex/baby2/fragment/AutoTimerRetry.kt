/*
 * Forwards to the fragment's retryConnect and adds no logic or state of its own.
 */
package com.bridarex.baby2.fragment

internal fun Baby2DeviceFragment.autoTimerRetry() {
    retryConnect()
}
