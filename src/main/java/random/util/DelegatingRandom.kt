/*
 * Adapts a java.util.Random to kotlin.random.Random. Each method reads delegate anew on every
 * call, so a subclass may return a different instance each time.
 */
package random.util

import kotlin.random.Random

/**
 * 把 kotlin [Random] 的各项调用转交给 [delegate] 提供的 java.util.Random
 */
abstract class DelegatingRandom : Random() {
    abstract val delegate: java.util.Random

    /**
     * Keeps the top bitCount bits of one 32-bit draw, e.g. bitCount 8 yields a value from 0 to
     * 255.
     */
    override fun nextBits(bitCount: Int): Int =
        delegate.nextInt().takeUpperBits(bitCount)

    override fun nextBoolean(): Boolean = delegate.nextBoolean()

    override fun nextBytes(array: ByteArray): ByteArray = array.also(delegate::nextBytes)

    override fun nextDouble(): Double = delegate.nextDouble()

    override fun nextFloat(): Float = delegate.nextFloat()

    override fun nextInt(): Int = delegate.nextInt()

    override fun nextLong(): Long = delegate.nextLong()

    override fun nextInt(until: Int): Int = delegate.nextInt(until)
}
