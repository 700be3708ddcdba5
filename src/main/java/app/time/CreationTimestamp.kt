package app.time

/**
 * 创建时间戳
 *
 */
open class CreationTimestamp {
	
	/**
	 * 对象创建时的时间戳（秒）
	 */
	val timestamp: Long = System.currentTimeMillis() / 1000
}
