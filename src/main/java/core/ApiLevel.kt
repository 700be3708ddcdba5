package core

import android.os.Build

/** The API level of the running system. */
object ApiLevel {
    val current: Int
        get() = Build.VERSION.SDK_INT
}
