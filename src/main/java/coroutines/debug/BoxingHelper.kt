package coroutines.debug

/**
 * BoxingHelper - 基本类型装箱的辅助方法
 */
object BoxingHelper {
    /**
     * 将 boolean 装箱为 Boolean
     */
    @JvmStatic
    fun boxBoolean(value: Boolean): java.lang.Boolean = java.lang.Boolean.valueOf(value) as java.lang.Boolean

    /**
     * 将 double 装箱为 Double
     */
    @JvmStatic
    fun boxDouble(value: Double): java.lang.Double = java.lang.Double(value)

    /**
     * 将 int 装箱为 Int
     */
    @JvmStatic
    fun boxInt(value: Int): java.lang.Integer = java.lang.Integer(value)

    /**
     * 将 long 装箱为 Long
     */
    @JvmStatic
    fun boxLong(value: Long): java.lang.Long = java.lang.Long(value)
}
