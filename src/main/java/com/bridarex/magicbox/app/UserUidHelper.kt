/*
 * Reads the saved user UID from preferences under the key "USERUID", using the app context.
 */
package com.bridarex.magicbox.app

import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.PreferenceHelper

object UserUidHelper {
    fun userUid(): String? {
        val context = Utils.getApp()
        return PreferenceHelper.getString2(context, "USERUID")
    }
}
