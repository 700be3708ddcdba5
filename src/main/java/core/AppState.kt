package core

import android.app.Application

/**
 * The security module's process state: one instance, and the application it was started with.
 */
class AppState {
    companion object {
        var tag: String = "Security"
        var instance: AppState? = null
        var application: Application? = null
    }
}
