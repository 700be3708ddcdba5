package app.baby.light

import com.blankj.utilcode.util.SPUtils

/**
 * 本地缓存中的布尔标记读写
 */
object LightModeCache {
    
    /**
     * 读取缓存标记
     * @param deviceId 标记所属的 ID，可为 null
     * @param key 标记的唯一标识
     * @return 标记对应的布尔值，默认为 false
     */
    fun readFlag(deviceId: Int?, key: String): Boolean {
        // The stored key is "<deviceId>_<key>", for example 7 and "x" give "7_x". A null id gives
        // "null_x", so every null-id flag shares one prefix.
        return SPUtils.getInstance("BabyLocalCache").getBoolean("${deviceId}_$key", false)
    }
    
    /**
     * 写入缓存标记
     * @param deviceId 标记所属的 ID，可为 null
     * @param key 标记的唯一标识
     */
    fun writeFlag(deviceId: Int?, key: String) {
        // Only true is ever written, so this object cannot clear a flag.
        SPUtils.getInstance("BabyLocalCache").put("${deviceId}_$key", true)
    }
}
