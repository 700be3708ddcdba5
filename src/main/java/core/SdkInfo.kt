package core

import android.os.Build

/** What the running Android release offers (ui/WindowUtils, ui/ActivityTransitions). */
object SdkInfo {
    /** Edge-to-edge drawing (androidx's enableEdgeToEdge) works from Android 5 on. */
    val isEdgeToEdgeSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /** Activity.overrideActivityTransition exists from Android 14 (API 34). */
    @JvmStatic
    fun isOverrideTransitionSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
