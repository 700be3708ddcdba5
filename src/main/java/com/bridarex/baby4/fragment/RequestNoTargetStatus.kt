/*
 * Passes true to showCorrectionResult only when status is exactly "1"; any other value passes
 * false.
 */
package com.bridarex.baby4.fragment

internal fun Baby4DeviceFragment.requestNoTargetStatus(status: String) {
        showCorrectionResult(status == "1")
}
