/*
 * Supplies a suspend callback that waits two seconds, then dismisses the popup and returns to the
 * main screen.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val MagicBoxPrintPreviewActivity.writeDataStatusCallback: suspend () -> Unit
    get() = {
        delay(2.toDuration(DurationUnit.SECONDS))
        withDefault {
            dismissPopupAndReturn()
        }
    }
