/*
 * Holds one camera's account, sharing, permission, baby-monitor and connection fields in a mutable
 * data class and renders them as JSON object text via toString. Being a data class, equals,
 * hashCode and copy cover every constructor property.
 */
package com.bridarex.tencent_iot.device

/**
 * Every property has a default, so an instance can be built empty and filled later;
 * permissionStatus starts at -1 and shareName at null.
 */
data class IOTCamera(
    var userId: String ="",
    var originalUid :String ="",
    var deviceId: String = "" ,
    var name: String ="",
    var scene: String = "",
    var deviceType: Int =0,

    var permissionStatus: Int =-1,
    var shareStatus: Int =0,
    var babyVoicePermission: Int=0,

    var pushSwitch: String = "",
    var nickname: String? ="",
    var dateBirth: String? ="",
    var bindTime: String = "",
    var permissionReview: String ="",
    var permissionControl: String="",
    var permissionPush: String="",
    var babyState: Int=0,
    var babyMode: Int=0,
    var permissionSpeak: String="",
    var settings: String="",
    var wifiStrength: String? ="",
    var wifiQuality: String? ="",
    var productId: String =  "",
    var deviceName: String =  "",
    var secret: String =  "",
    var xp2pInfo: String =  "",


    var shareName: String? =null,


    ) {
    /**
     * Replaces the generated data-class toString, so string templates and logging of an IOTCamera
     * yield JSON text.
     */
    override fun toString(): String {
        // Int fields go in unquoted and the rest quoted. Only name and settings have double quotes
        // escaped. A null nullable field prints as quoted text, e.g. "shareName":"null".
        return "{\"userId\":\"$userId\",\"originalUid\":\"$originalUid\",\"deviceId\":\"$deviceId\",\"name\":\"${name.replace("\"", "\\\"")}\",\"scene\":\"$scene\",\"deviceType\":$deviceType,\"permissionStatus\":$permissionStatus,\"shareStatus\":$shareStatus,\"babyVoicePermission\":$babyVoicePermission,\"pushSwitch\":\"$pushSwitch\",\"nickname\":\"$nickname\",\"dateBirth\":\"$dateBirth\",\"bindTime\":\"$bindTime\",\"permissionReview\":\"$permissionReview\",\"permissionControl\":\"$permissionControl\",\"permissionPush\":\"$permissionPush\",\"babyState\":$babyState,\"babyMode\":$babyMode,\"permissionSpeak\":\"$permissionSpeak\",\"settings\":\"${settings.replace("\"", "\\\"")}\",\"wifiStrength\":\"$wifiStrength\",\"wifiQuality\":\"$wifiQuality\",\"productId\":\"$productId\",\"deviceName\":\"$deviceName\",\"secret\":\"$secret\",\"xp2pInfo\":\"$xp2pInfo\",\"shareName\":\"$shareName\"}"
    }
}
