/*
 * Reads and writes one boolean under "ElderlyMode" in the default MMKV store, false when unset.
 */
package app.skin.config

import com.tencent.mmkv.MMKV

object ElderlyModeStore {

    fun isElderlyMode(): Boolean {
        return MMKV.defaultMMKV().decodeBool("ElderlyMode", false)
    }

    fun setElderlyMode(enabled: Boolean) {
        MMKV.defaultMMKV().encode("ElderlyMode", enabled)
    }
}
