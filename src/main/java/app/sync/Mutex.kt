/*
 * Declares a suspending lock interface whose lock and unlock calls take an owner argument.
 */
package app.sync

internal interface Mutex {

    suspend fun lock(owner: Any?)

    fun unlock(owner: Any?)
}
