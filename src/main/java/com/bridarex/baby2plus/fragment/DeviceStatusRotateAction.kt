/*
 * Extension on Baby2PlusDeviceFragment whose only work is calling onRotateRequested.
 */
package com.bridarex.baby2plus.fragment

fun Baby2PlusDeviceFragment.rotateAfterDeviceStatus() {
    onRotateRequested()
}
