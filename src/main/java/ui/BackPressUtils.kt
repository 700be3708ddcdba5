/*
 * Registers a back-press handler tied to this activity's lifecycle and returns the callback so it
 * can be disabled or removed later.
 */
package ui

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback

fun ComponentActivity.addBackCallback(
    enabled: Boolean = true,
    callback: () -> Unit
): OnBackPressedCallback = onBackPressedDispatcher.addCallback(this, enabled) { callback() }
