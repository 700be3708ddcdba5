/*
 * Adapts a plain Runnable into a scheduler Task that carries its submission time and blocking
 * mode. Running the task just runs the wrapped block.
 */
package app.dispatch

import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    blocking: Boolean
) : Task(submissionTime, blocking) {
    override fun run() {
        block.run()
    }

    override fun toString(): String = "Task[${block.classSimpleName}@${block.hexAddress}, $submissionTime, ${blocking.taskModeString()}]"
}
