package core

import android.os.Build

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
    @JvmStatic
    fun isOverrideTransitionSupported(): Boolean = sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    /** BLUETOOTH_CONNECT / BLUETOOTH_SCAN are runtime permissions from Android 12. */
    fun isAndroid12OrAbove(): Boolean = sdkVersion >= Build.VERSION_CODES.S

    /** OnBackInvokedCallback exists from Android 13. */
    fun isBackCallbackSupported(): Boolean = sdkVersion >= Build.VERSION_CODES.TIRAMISU

    /** Predictive back gestures reach apps from Android 14. */
    fun isBackGestureSupported(): Boolean = sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
