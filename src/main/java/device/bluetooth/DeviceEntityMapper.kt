/*
 * Maps a stored device entity to DeviceData. The two style ids come from the permissionSettings
 * JSON, the user id is the current uid or an empty string, and originalUid falls back to uId when
 * empty.
 */
package device.bluetooth

import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.data.DeviceData
import org.json.JSONObject

/**
 * 将 DeviceInfoEntity 转换为 DeviceData
 * 解析 permissionSettings JSON中的 textStyleId 和 styleId
 */
fun DeviceInfoEntity.toDeviceData(): DeviceData {
    // 从 permissionSettings JSON 解析 textStyleId 和 styleId
    var textStyleId = 0
    var styleId = 0
    // Any failure (invalid JSON or either key missing) leaves both ids at 0: styleId is only set
    // after textStyleId succeeds, and the catch resets textStyleId.
    try {
        val json = JSONObject(this.permissionSettings)
        textStyleId = json.getInt("textStyleId")
        styleId = json.getInt("styleId")
    } catch (e: Exception) {
        // JSON 解析失败，使用默认值 0
        textStyleId = 0
    }

    return DeviceData(
        id = this._id,
        userId = UserUidHelper.userUid() ?: "",
        originalUid = if (this.originalUid.isEmpty()) this.uId else this.originalUid,
        deviceId = this.deviceId,
        deviceType = this.deviceType,
        deviceName = this.deviceName,
        styleId = styleId,
        textStyleId = textStyleId,
        permissionStatus = this.permissionStatus,
        language = null,
        createTime = this.bindTime ?: "",
        updateTime = "",
        printBleDevice = null
    )
}
