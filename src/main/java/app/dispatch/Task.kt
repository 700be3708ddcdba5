/*
 * A base scheduler task: a Runnable with a mutable submission time and blocking flag.
 */
package app.dispatch

internal abstract class Task(
    @JvmField var submissionTime: Long,
    @JvmField var blocking: Boolean
) : Runnable {
    constructor() : this(0, false)
}
