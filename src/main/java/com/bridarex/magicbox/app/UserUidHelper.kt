package com.bridarex.magicbox.app

import com.blankj.utilcode.util.c0_2
import com.bridarex.baselib.util.PreferenceHelper

object UserUidHelper {
    fun userUid(): String? {
        val context = c0_2.a()
        // Null when nothing is stored. Writers must use the same "USERUID" key.
        return PreferenceHelper.getString2(context, "USERUID")
    }
}
