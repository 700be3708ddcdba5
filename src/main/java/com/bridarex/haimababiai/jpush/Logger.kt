package com.bridarex.haimababiai.jpush

import android.util.Log

/**
 * Log lines of the push receiver.
 */
object Logger {
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
