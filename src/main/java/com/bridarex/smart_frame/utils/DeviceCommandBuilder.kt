/*
 * Turns a device setting change into a UTF-8 JSON command and mirrors the same change into a local
 * DeviceDataInfo. buildCommand writes user_id from the stored PHONE preference, msg_id from
 * androidId and a cmd name chosen by CmdType. For setting types it also adds a nested data object.
 * applyToDeviceData copies the same interval, volume or enabled values into the matching string
 * fields. Both take the same type and value arguments, so a caller can send the bytes and update
 * its local copy from one set of inputs.
 */
package com.bridarex.smart_frame.utils

import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.smart_frame.data.DeviceDataInfo
import org.json.JSONObject

object DeviceCommandBuilder {

    /**
     * 构建设备控制命令
     * @param activity 上下文
     * @param type 命令类型
     * @param androidId 消息ID
     * @param interval 时间间隔
     * @param volume 音量
     * @param enabled 开关状态（true=开启，false=关闭）
     * @return 二进制命令数据
     */
    fun buildCommand(
        activity: AppCompatActivity,
        type: CmdType,
        androidId: String,
        interval: Int = 1,
        volume: Int = 0,
        enabled: Boolean = true
    ): ByteArray {
        val jsonObject = JSONObject().apply {
            put("user_id", PreferenceHelper.getString2(activity, "PHONE"))
            put("msg_id", androidId)
            
            when (type) {
                // With the default interval of 1 this produces "data":{"wakeup_interval":1}.
                CmdType.INTERVAL -> {
                    put("cmd", "APPS_WAKEUP_INTERVAL")
                    val data = JSONObject()
                    data.put("wakeup_interval", interval)
                    put("data", data)
                }
                
                // WIFI, RESET, SYS, UPDATE_IMAGES and UPDATE_VOICES carry only cmd, so interval,
                // volume and enabled are ignored for them.
                CmdType.WIFI -> put("cmd", "APPS_RESET_WIFI")
                
                CmdType.RESET -> put("cmd", "APPS_FACTORY_RESET")
                
                CmdType.SYS -> put("cmd", "APPS_SYS_STATUS")
                
                CmdType.UPDATE_IMAGES -> put("cmd", "APPS_UPDATE_IMAGES")

                CmdType.UPDATE_VOICES -> put("cmd", "APPS_UPDATE_VOICES")
                
                CmdType.VOL -> {
                    put("cmd", "APPS_AO_VOL")
                    // VOL is the only command with a top-level args field, always sent with this
                    // fixed value.
                    put("args", "G1C0S0")
                    val data = JSONObject()
                    data.put("volume", volume)
                    put("data", data)
                }
                // TIPS and LED share the key en with 1 or 0; for example, LED with enabled = false
                // yields "cmd":"APPS_SYS_LED","data":{"en":0}.
                CmdType.TIPS -> {
                    put("cmd", "APPS_TIPS")
                    val data = JSONObject()
                    data.put("en", if (enabled) 1 else 0)
                    put("data", data)
                }
                CmdType.LED -> {
                    put("cmd", "APPS_SYS_LED")
                    val data = JSONObject()
                    data.put("en", if (enabled) 1 else 0)
                    put("data", data)
                }
                CmdType.IMAGES_AUTO -> {
                    put("cmd", "APPS_IMAGES_AUTO")
                    val data = JSONObject()
                    data.put("images_auto", if (enabled) 1 else 0)
                    put("data", data)
                }
                // VOICE_VALIDITY reuses the interval parameter as its value, so callers pass the
                // validity there rather than in volume.
                CmdType.VOICE_VALIDITY -> {
                    put("cmd", "APPS_VOICE_VALIDITY")
                    val data = JSONObject()
                    data.put("voice_validity", interval)
                    put("data", data)
                }
            }
        }
        // The JSON is sent as raw UTF-8 bytes, with no length prefix or terminator added here.
        return jsonObject.toString().toByteArray(Charsets.UTF_8)
    }

    /**
     * 根据命令类型更新DeviceDataInfo
     * @param deviceData 设备数据对象
     * @param type 命令类型
     * @param interval 时间间隔
     * @param volume 音量
     * @param enabled 开关状态
     * @return 更新后的DeviceDataInfo实例
     */
    fun applyToDeviceData(
        deviceData: DeviceDataInfo,
        type: CmdType,
        interval: Int,
        volume: Int,
        enabled: Boolean
    ): DeviceDataInfo {
        // Mutates and returns the same instance; command types without a stored setting leave it
        // untouched.
        when (type) {
            CmdType.INTERVAL -> {
                deviceData.wakeup_interval = interval.toString()
            }
            CmdType.VOL -> {
                deviceData.speaker_volume = volume.toString()
            }
            // Booleans are stored as the strings "1" or "0", matching the 1 or 0 that buildCommand
            // sends.
            CmdType.TIPS -> deviceData.tips = if (enabled) "1" else "0"
            CmdType.LED -> deviceData.led = if (enabled) "1" else "0"
            CmdType.IMAGES_AUTO -> deviceData.images_auto = if (enabled) "1" else "0"
            CmdType.VOICE_VALIDITY -> {
                deviceData.voice_validity = interval.toString()
            }
            else -> { /* 其他命令类型不更新DeviceDataInfo */ }
        }
        return deviceData
    }

}
