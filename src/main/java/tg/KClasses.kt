/*
 * Adds a checked cast to c_2 that throws ClassCastException naming a() when c(value) is false.
 */
@file:JvmName("KClasses")

package tg

public fun <T : Any> c_2<T>.cast(value: Any?): T {
    if (!c(value)) throw ClassCastException("Value cannot be cast to ${a()}")
    @Suppress("UNCHECKED_CAST")
    return value as T
}
