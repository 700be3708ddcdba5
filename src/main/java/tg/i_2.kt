/*
 * A zero-argument callable h_2 with a getter of its nested a_2 type and a getDelegate.
 */
package tg

public interface i_2<out V> : h_2<V>, () -> V {
    public val getter: a_2<V>

    public interface a_2<out V> : h_2.a_2<V>, () -> V

    public fun getDelegate(): Any?
}
