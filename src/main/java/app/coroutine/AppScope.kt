/*
 * Keeps one app-wide coroutine scope whose tasks share a supervisor job and a silent exception
 * handler, so a failing task neither cancels its siblings nor crashes the app; launch picks the
 * Main or IO dispatcher per call.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AppScope {

    // Swallows uncaught exceptions so one failing task does not affect the scope
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val supervisorJob = SupervisorJob()

    private val scope = CoroutineScope(supervisorJob +
            Dispatchers.IO + exceptionHandler)


    fun launch(switch: Boolean = false, block: suspend CoroutineScope.() -> Unit): Job {
        val dispatcher = when(switch) {
            true -> Dispatchers.Main
            else -> Dispatchers.IO
        }
        // The chosen dispatcher replaces IO for this child only; the supervisor and handler still
        // apply.
        return scope.launch(context = dispatcher, block = block)
    }

}
