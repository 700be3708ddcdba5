/*
 * After a two-second suspension, closes the activity's print popup and then returns the device and
 * finishes the activity.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun writeDataStatusDelayedPopup(activity: MagicBoxEnlightenmentActivity) {
    delay(2.toDuration(DurationUnit.SECONDS))
    withDefault {
        // When printPopup is null nothing is dismissed, but the call below still runs.
        activity.printPopup?.dismiss()
        activity.returnDeviceAndFinish()
    }
}
