/*
 * Extension on Baby2PlusDeviceFragment whose only work is calling resumeConnection.
 */
package com.bridarex.baby2plus.fragment

fun Baby2PlusDeviceFragment.resumeAfterDeviceStatus() {
    resumeConnection()
}
