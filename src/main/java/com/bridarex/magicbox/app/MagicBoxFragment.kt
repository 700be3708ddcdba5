/*
 * Base for fragments hosted by a BaseMagicBoxActivity. It exposes their arguments and lets them
 * ask the host to go back one step.
 */
package com.bridarex.magicbox.app

import android.os.Bundle
import com.bridarex.baselib.base.BaseActivityFragment

@Suppress("SpellCheckingInspection")
abstract class MagicBoxFragment<A : BaseMagicBoxActivity> : BaseActivityFragment<A>() {
    /**
     * 获取 Fragment 的参数包。
     */
    fun getArgumentsBundle(): Bundle? {
        return arguments
    }

    /**
     * 给宿主 Activity 派发“返回一次”的指令；
     * 宿主不存在时返回 null。
     */
    open fun popBackFromActivity(): Unit? {
        val activity: BaseMagicBoxActivity? = getBaseActivity()
        // Returns Unit when a host exists and popBackStack was called, and null otherwise, so a
        // caller can tell whether anything happened.
        return if (activity != null) {
            activity.popBackStack()
        } else {
            null
        }
    }
}
