package core

import android.os.Build

<<<<<<< HEAD
/**
 * The running Android version and the platform features that depend on it.
 */
object SdkInfo {
    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    /** Window insets for edge-to-edge layouts (WindowInsetsCompat) work from Android 5. */
    val isEdgeToEdgeSupported: Boolean
        get() = sdkVersion >= Build.VERSION_CODES.LOLLIPOP

    /** Activity.overrideActivityTransition exists from Android 14. */
    fun isOverrideTransitionSupported(): Boolean = sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    /** BLUETOOTH_CONNECT / BLUETOOTH_SCAN are runtime permissions from Android 12. */
    fun isAndroid12OrAbove(): Boolean = sdkVersion >= Build.VERSION_CODES.S

    /** OnBackInvokedCallback exists from Android 13. */
    fun isBackCallbackSupported(): Boolean = sdkVersion >= Build.VERSION_CODES.TIRAMISU

    /** Predictive back gestures reach apps from Android 14. */
    fun isBackGestureSupported(): Boolean = sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
=======
/** What the running Android release offers (ui/WindowUtils, ui/ActivityTransitions). */
object SdkInfo {
    /** Edge-to-edge drawing (androidx's enableEdgeToEdge) works from Android 5 on. */
    val isEdgeToEdgeSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /** Activity.overrideActivityTransition exists from Android 14 (API 34). */
    @JvmStatic
    fun isOverrideTransitionSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
>>>>>>> h-baseD
}
