/*
 * Sets the enter and exit animations for opening or closing an activity. When SdkInfo reports
 * support it uses overrideActivityTransition, and otherwise the deprecated
 * overridePendingTransition, which is why deprecation warnings are suppressed.
 */
package ui

import android.app.Activity
import core.SdkInfo

@Suppress("DEPRECATION")
fun Activity.overrideOpenTransition(enterAnim: Int, exitAnim: Int) {
    if (SdkInfo.isOverrideTransitionSupported())
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            enterAnim,
            exitAnim
        )
    else
        overridePendingTransition(enterAnim, exitAnim)
}

@Suppress("DEPRECATION")
fun Activity.overrideCloseTransition(enterAnim: Int, exitAnim: Int) {
    if (SdkInfo.isOverrideTransitionSupported())
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            enterAnim,
            exitAnim
        )
    else
        overridePendingTransition(enterAnim, exitAnim)
}
