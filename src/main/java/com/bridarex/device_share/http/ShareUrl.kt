/*
 * Lists ten relative backend paths for device-share requests, one per enum constant. All of them
 * sit under the same aibind/agora/bind/ prefix and differ only in the last segment.
 */
package com.bridarex.device_share.http

/** Backend paths of the device-share requests (deviceshare.api.ShareApi); type is the path. */
enum class ShareUrl(val type: String) {
    CHECK_SHARE_ACCOUNT("aibind/agora/bind/checkShareAccount"),
    DEL_SHARE("aibind/agora/bind/delShareDevice"),
    GET_DEVICE_INFO("aibind/agora/bind/getShareDeviceInfo"),
    GET_SHARE_INFO("aibind/agora/bind/getShareInfo"),
    SAVE_HISTORY("aibind/agora/bind/saveShareHistory"),
    SET_SHARE_DEVICE("aibind/agora/bind/setShareDevice"),
    /**
     * The path ends in permissionSetting, a segment that does not echo the constant's name.
     */
    SET_SHARE_DEVICE_PERMISSION("aibind/agora/bind/permissionSetting"),
    SHARE_ACCOUNT_LIST("aibind/agora/bind/shareAccountList"),
    SHARE_HISTORY("aibind/agora/bind/shareHistory"),
    SHARE_MANAGE("aibind/agora/bind/shareManage")
}
