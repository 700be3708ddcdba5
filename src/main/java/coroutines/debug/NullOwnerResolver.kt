package coroutines.debug

/**
 * NullOwnerResolver 提供一个忽略参数、始终返回 null 的方法
 */
internal object NullOwnerResolver {
    /**
     * 忽略参数，始终返回 null
     */
    fun resolveNothing(owner: Any?): Any? = null
}
