/*
 * Forwards to the fragment's retryConnect, the same reconnect routine the timer extension calls.
 */
package com.bridarex.baby2.fragment

internal fun Baby2DeviceFragment.retryConnectStatus() {
    retryConnect()
}
