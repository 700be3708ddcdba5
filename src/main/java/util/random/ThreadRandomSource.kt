/*
 * Implements DelegatingRandom with the calling thread's ThreadLocalRandom, looked up again on
 * every call, so each thread draws from its own generator.
 */
package util.random

import random.util.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Random source backed by the calling thread's [ThreadLocalRandom].
 */
class ThreadRandomSource : DelegatingRandom() {

    /**
     * This is a getter, not a stored field, so each read returns the generator of the thread that
     * reads it.
     */
    override val delegate: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
