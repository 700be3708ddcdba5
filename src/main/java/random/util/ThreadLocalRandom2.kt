/*
 * Hands DelegatingRandom whatever java.util.Random its RandomHolder returns on each call.
 */
package random.util

/**
 * 每次取值时从 [RandomHolder] 取得委托的 java.util.Random
 */
class ThreadLocalRandom2 : DelegatingRandom() {
    val randomHolder = RandomHolder()

    override val delegate: java.util.Random
        get() = randomHolder.get()
}
