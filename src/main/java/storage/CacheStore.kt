package storage

import com.blankj.utilcode.util.SPUtils

/**
 * The app's small key-value cache (flags, cached firmware versions): blankj's SPUtils, the default
 * file through getInstance().
 */
object CacheStore {
    @JvmStatic
    fun getInstance(): SPUtils = SPUtils.getInstance()
}
