/*
 * Extension on Baby2PlusDeviceFragment that only delegates to resumeConnection, nothing else.
 */
package com.bridarex.baby2plus.fragment

fun Baby2PlusDeviceFragment.resumeFromAutoTimer() {
    resumeConnection()
}
