/*
 * Binds the Semaphore interface to the library SemaphoreAndMutexImpl base and passes both permit
 * counts straight through.
 */
package app.sync

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

internal class SemaphoreImpl(
    permits: Int, acquiredPermits: Int
) : Semaphore, SemaphoreAndMutexImpl(permits, acquiredPermits)
