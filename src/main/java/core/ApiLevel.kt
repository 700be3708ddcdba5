package core

import android.os.Build

<<<<<<< HEAD
/** The API level of the device the app runs on. */
=======
/** The API level of the running system. */
>>>>>>> h-baseD
object ApiLevel {
    val current: Int
        get() = Build.VERSION.SDK_INT
}
