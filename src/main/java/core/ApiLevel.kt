package core

import android.os.Build

/** The API level of the device the app runs on. */
object ApiLevel {
    val current: Int
        get() = Build.VERSION.SDK_INT
}
