/*
 * A lock-free queue of Tasks, created with its single-consumer flag turned off.
 */
package app.dispatch

import kotlinx.coroutines.internal.LockFreeTaskQueue

internal class WorkQueue : LockFreeTaskQueue<Task>(false)
