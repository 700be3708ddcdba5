/*
 * Extends b_2 and Function with inline, external, operator and infix flags, and redeclares
 * isSuspend.
 */
package tg

public interface f_2<out R> : b_2<R>, Function<R> {
    public val isInline: Boolean

    override val isSuspend: Boolean

    public val isExternal: Boolean

    public val isOperator: Boolean

    public val isInfix: Boolean
}
