/*
 * Extends b_2 with lateinit and const flags and a nested a_2 extending f_2.
 */
package tg

public interface h_2<out V> : b_2<V> {
    public val isLateinit: Boolean

    public val isConst: Boolean

    public interface a_2<out V> : f_2<V>
}
