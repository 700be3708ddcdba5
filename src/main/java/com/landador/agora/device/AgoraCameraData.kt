/*
 * Holds one camera device's user, permission, baby-monitoring, Wi-Fi and RTC connection values as
 * a mutable data class, with hand-written equality, hashing and a JSON-style text form. equals and
 * hashCode both cover every constructor property, so two instances match only when all values
 * match, and the hash stays consistent with that test. toString writes the values as one JSON
 * object string and escapes the quotes in settings so that JSON can sit inside a string value.
 * Every property is a var, so changing any one of them changes both the equality result and the
 * hash.
 */
package com.landador.agora.device

/**
 * Properties with defaults can be left out when constructing. shareName, appId, license, rtcToken,
 * channelName, rtcUid, deviceRtcUid and userRtcUid have no default, so every constructor call must
 * pass them, though null is allowed. Defaults are empty strings or 0, except permissionStatus,
 * which starts at -1.
 */
data class AgoraCameraData(
    var uid : String = "", //用户id
    var originalUid : String = "", //用户id
    var deviceId : String = "", //设备id
    var name : String = "", //名字
    var scene : String = "", //场景
    var deviceType : Int = 0,//设备类型
    var permissionStatus : Int = -1,//合并权限
    var shareStatus : Int = 0,//分享状态
    var babyVoicePermission : Int = 0,// 是否有婴儿哭检测权限
    var pushSwitch : String = "",//推送设置状态
    var nickname : String? = "",//分享摄像头别名
    var dateBirth : String? = "",// 婴儿生日
    var bindTime : String = "",//绑定时间
    var permissionReview : String = "",//回看权限
    var permissionControl : String = "",// 监控权限
    var permissionPush : String = "",// 推送设置权限
    var babyState : Int = 0,//婴儿啼哭状态
    var babyMode : Int = 0,//婴儿啼哭模式
    var permissionSpeak : String = "",// 是否有双向通话权限
    var settings : String = "",//设备设置（json 格式）
    var wifiStrength : String? = "",// wifi 强度
    var wifiQuality : String? = "",// wifi 质量
    var deviceName : String = "",//设备名字
    var secret : String = "",
    var shareName : String?,
    var appId : String?,
    var license : String?,
    var rtcToken : String?,
    var channelName : String?,
    var rtcUid : String?,
    var deviceRtcUid : Int?,
    var userRtcUid : Int?,
    var t : String = ""
){
    /**
     * The identity check skips the work when both sides are the same object. After that, each
     * property is compared in declaration order and the first difference returns false. A null
     * value and an empty string count as different, so nickname null against nickname "" gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AgoraCameraData) return false

        if (uid != other.uid) return false
        if (originalUid != other.originalUid) return false
        if (deviceId != other.deviceId) return false
        if (name != other.name) return false
        if (scene != other.scene) return false
        if (deviceType != other.deviceType) return false
        if (permissionStatus != other.permissionStatus) return false
        if (shareStatus != other.shareStatus) return false
        if (babyVoicePermission != other.babyVoicePermission) return false
        if (pushSwitch != other.pushSwitch) return false
        if (nickname != other.nickname) return false
        if (dateBirth != other.dateBirth) return false
        if (bindTime != other.bindTime) return false
        if (permissionReview != other.permissionReview) return false
        if (permissionControl != other.permissionControl) return false
        if (permissionPush != other.permissionPush) return false
        if (babyState != other.babyState) return false
        if (babyMode != other.babyMode) return false
        if (permissionSpeak != other.permissionSpeak) return false
        if (settings != other.settings) return false
        if (wifiStrength != other.wifiStrength) return false
        if (wifiQuality != other.wifiQuality) return false
        if (deviceName != other.deviceName) return false
        if (secret != other.secret) return false
        if (shareName != other.shareName) return false
        if (appId != other.appId) return false
        if (license != other.license) return false
        if (rtcToken != other.rtcToken) return false
        if (channelName != other.channelName) return false
        if (rtcUid != other.rtcUid) return false
        if (deviceRtcUid != other.deviceRtcUid) return false
        if (userRtcUid != other.userRtcUid) return false
        if (t != other.t) return false

        return true
    }

    /**
     * Folds each property into result in the same order that equals checks them: multiply the
     * running value by 31, then add the property's hash. A null nullable property adds 0. For
     * example, with uid "" and originalUid "a", result goes from 0 to 31*0+97 = 97. Int overflow
     * wraps around. Because all fields feed the hash, changing a property while the instance is a
     * key in a hash-based collection leaves it stored under its old hash.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + originalUid.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + scene.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + permissionStatus.hashCode()
        result = 31 * result + shareStatus.hashCode()
        result = 31 * result + babyVoicePermission.hashCode()
        result = 31 * result + pushSwitch.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (dateBirth?.hashCode() ?: 0)
        result = 31 * result + bindTime.hashCode()
        result = 31 * result + permissionReview.hashCode()
        result = 31 * result + permissionControl.hashCode()
        result = 31 * result + permissionPush.hashCode()
        result = 31 * result + babyState.hashCode()
        result = 31 * result + babyMode.hashCode()
        result = 31 * result + permissionSpeak.hashCode()
        result = 31 * result + settings.hashCode()
        result = 31 * result + (wifiStrength?.hashCode() ?: 0)
        result = 31 * result + (wifiQuality?.hashCode() ?: 0)
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + secret.hashCode()
        result = 31 * result + (shareName?.hashCode() ?: 0)
        result = 31 * result + (appId?.hashCode() ?: 0)
        result = 31 * result + (license?.hashCode() ?: 0)
        result = 31 * result + (rtcToken?.hashCode() ?: 0)
        result = 31 * result + (channelName?.hashCode() ?: 0)
        result = 31 * result + (rtcUid?.hashCode() ?: 0)
        result = 31 * result + (deviceRtcUid?.hashCode() ?: 0)
        result = 31 * result + (userRtcUid?.hashCode() ?: 0)
        result = 31 * result + t.hashCode()
        return result
    }

    /**
     * Builds the text by concatenating strings rather than with a JSON library. Only settings is
     * escaped; every other value is inserted exactly as it stands.
     */
    override fun toString(): String {
        // settings 本身是 json，需转义引号后再嵌入
        var changeStr = settings.replace("\"", "\\\"")
        // deviceType, permissionStatus, shareStatus, babyVoicePermission, babyState and babyMode
        // are written as bare numbers. deviceRtcUid and userRtcUid are quoted, even though they
        // are Int? values. Null values appear as the quoted text null, as in "nickname":"null".
        // shareName is moved to the end without a trailing comma, so it closes the object.
        return "{" +
                "\"uid\":\"${uid}\"," +
                "\"originalUid\":\"${originalUid}\"," +
                "\"deviceId\":\"${deviceId}\"," +
                "\"name\":\"${name}\"," +
                "\"scene\":\"${scene}\"," +
                "\"deviceType\":${deviceType}," +
                "\"permissionStatus\":${permissionStatus}," +
                "\"shareStatus\":${shareStatus}," +
                "\"babyVoicePermission\":${babyVoicePermission}," +
                "\"pushSwitch\":\"${pushSwitch}\"," +
                "\"nickname\":\"${nickname}\"," +
                "\"dateBirth\":\"${dateBirth}\"," +
                "\"bindTime\":\"${bindTime}\"," +
                "\"permissionReview\":\"${permissionReview}\"," +
                "\"permissionControl\":\"${permissionControl}\"," +
                "\"permissionPush\":\"${permissionPush}\"," +
                "\"babyState\":${babyState}," +
                "\"babyMode\":${babyMode}," +
                "\"permissionSpeak\":\"${permissionSpeak}\"," +
                "\"settings\":\"${changeStr}\"," +
                "\"wifiStrength\":\"${wifiStrength}\"," +
                "\"wifiQuality\":\"${wifiQuality}\"," +
                "\"deviceName\":\"${deviceName}\"," +
                "\"secret\":\"${secret}\"," +
                "\"appId\":\"${appId}\","+
                "\"license\":\"${license}\","+
                "\"rtcToken\":\"${rtcToken}\","+
                "\"channelName\":\"${channelName}\","+
                "\"rtcUid\":\"${rtcUid}\","+
                "\"deviceRtcUid\":\"${deviceRtcUid}\","+
                "\"userRtcUid\":\"${userRtcUid}\","+
                "\"t\":\"${t}\"," +
                "\"shareName\":\"${shareName}\""+
                "}"
    }

}
