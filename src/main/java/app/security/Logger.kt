/*
 * Formats debug, warning and error messages with the calling thread's id, but every call returns
 * at once until setEnabled(true) switches logging on.
 */
package app.security

import java.util.Locale

object Logger {

    var TAG = "Keystore"

    /**
     * Starts false, so logging stays off until setEnabled or SecurityInitializer.setDebug turns it
     * on.
     */
    private var enabled = false

    /**
     * 全局启用/禁用日志
     */
    fun setEnabled(enable: Boolean) {
        enabled = enable
    }

    /**
     * 获取 TAG
     */
    fun getTag(): String = TAG

    /**
     * 调试日志
     */
    fun logDebug(tag: Any, message: String) {
        if (!enabled) return

        // A String tag is used as is, a Number becomes its text (42 gives "42"), and any other
        // object is named by its class's simple name.
        val realTag = when (tag) {
            is String -> tag
            is Number -> tag.toString()
            else -> tag.javaClass.simpleName
        }

        val output = formatLog(realTag, message)
    }

    /**
     * 警告日志
     */
    fun logWarn(tag: Any, message: String) {
        if (!enabled) return

        val realTag = when (tag) {
            is String -> tag
            is Number -> tag.toString()
            else -> tag.javaClass.simpleName
        }

        val output = formatLog(realTag, message)
    }

    /**
     * 错误日志
     */
    fun logError(tag: Any, message: String) {
        if (!enabled) return

        val realTag = when (tag) {
            is String -> tag
            is Number -> tag.toString()
            else -> tag.javaClass.simpleName
        }

        val output = formatLog(realTag, message)
    }

    /**
     * 格式化 log，加上线程 ID
     */
    private fun formatLog(tag: String, message: String): String {
        val threadId = Thread.currentThread().id
        // For thread 2 and tag "Keystore", this gives "[2] Keystore: message".
        return String.format(Locale.CHINA, "[%d] %s: %s", threadId, tag, message)
    }
}
