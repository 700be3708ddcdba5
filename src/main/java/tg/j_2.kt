/*
 * The one-argument form of i_2: it is called with a T, and getDelegate takes that receiver.
 */
package tg

public interface j_2<T, out V> : h_2<V>, (T) -> V {
    public val getter: a_2<T, V>

    public interface a_2<T, out V> : h_2.a_2<V>, (T) -> V

    public fun getDelegate(receiver: T): Any?
}
