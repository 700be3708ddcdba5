/*
 * Holds one segment of semaphore slots in an atomic array whose length is
 * SemaphoreKt.segmentSize(), the same value r() reports. When s is called for a slot, that slot is
 * overwritten with the taken marker and then the base class's t() is called.
 */
package app.sync

import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.coroutines.CoroutineContext

import yg.z_2

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : z_2<SemaphoreSegment>(id, prev, pointers) {
    override fun r(): Int = SemaphoreKt.segmentSize()
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(SemaphoreKt.segmentSize())

    override fun s(index: Int, cause: Throwable?, context: CoroutineContext?) {
        slots[index] = SemaphoreKt.takenMarker()
        t()
    }

    override fun toString() = "SemaphoreSegment[id=$c, hashCode=${hashCode()}]"
}
