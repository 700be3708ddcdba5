package tg

/**
 * cast() relies on c() returning true only for values that are T.
 */
public interface c_2<T : Any> : e_2, a_2 {
    /**
     * Name of the class as used in cast error messages.
     */
    public fun a(): String?

    public fun b(): String?

    /**
     * Checks whether [value] is an instance of this class.
     */
    public fun c(value: Any?): Boolean
}
