/*
 * Declares a permit-counting interface with suspending acquire, release, and a count of available
 * permits.
 */
package app.sync

internal interface Semaphore {
    val availablePermits: Int

    suspend fun acquire()

    fun release()
}
