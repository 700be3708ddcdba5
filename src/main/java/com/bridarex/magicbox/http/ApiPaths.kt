package com.bridarex.magicbox.http

import api.UrlBuilder

/**
 * API 路径常量，加载时由 [UrlBuilder] 拼接成完整 URL。
 */
object ApiPaths {
    /** 配网前校验设备 URL */
    val bindBeforeUrl: String = UrlBuilder.buildUrl("aibind/agora/bind/bindBefore", 0)
    /** 设备解绑 URL */
    val deviceBaseUnbindUrl: String = UrlBuilder.buildUrl("aibind/hmzh/bind/deviceBaseUnbind", 0)
    /** 设置设备 URL */
    val setDevicesUrl: String = UrlBuilder.buildUrl("aibind/hmzh/bind/setDevcies", 0)
    /** 权限设置 URL */
    val permissionSettingUrl: String = UrlBuilder.buildUrl("aibind/agora/bind/permissionSetting", 0)
    /** 权限设置查询 URL */
    val perSettingUrl: String = UrlBuilder.buildUrl("aibind/agora/bind/getPerSetting", 0)
    /** 检查 APP 版本 URL */
    val latestVersionUrl: String = UrlBuilder.buildUrl("ota/app/ota/v3/getLatestVersion", 0)
    /** 获取新版本 URL */
    val newVersionUrl: String = UrlBuilder.buildUrl("ota/ota/app/v2/getNewVersion", 0)
    /** 打印记录列表 */
    val recordListByUserUrl: String = UrlBuilder.buildUrl("printer/api/record/listByUser", 0)
    /** 保存打印 */
    val recordCreateUrl: String = UrlBuilder.buildUrl("printer/api/record/create", 0)
    /** 创建草图打印记录 */
    val recordCreateSketchUrl: String = UrlBuilder.buildUrl("printer/api/record/createSketch", 0)
    /** 图生图 */
    val imageSketchUrl: String = UrlBuilder.buildUrl("printer/api/image-sketch/sketch", 0)
    /** 打印记录删除 */
    val recordDeleteUrl: String = UrlBuilder.buildUrl("printer/api/record/delId", 0)

    /** 创建原始打印记录 */
    val recordCreateRawUrl: String = UrlBuilder.buildUrl("printer/api/record/createRaw", 0)
    /** 语音-获取实时 ASR 会话 */
    val realtimeAsrSessionUrl: String = UrlBuilder.buildUrl("printer/api/speech/realtime-asr/session", 0)
    /** App 文本生成 */
    val textGenerateUrl: String = UrlBuilder.buildUrl("printer/api/speech/app/text-generate", 0)
    /** 生成杯贴 */
    val cupStickerGenerateUrl: String = UrlBuilder.buildUrl("printer/api/speech/app/cup-sticker-generate", 0)
    /** 图片库-目录列表 */
    val hmbbDirListUrl: String = UrlBuilder.buildUrl("printer/api/image-library/hmbb/dir/list", 0)
    /** 图片库-目录内容 */
    val hmbbDirContentUrl: String = UrlBuilder.buildUrl("printer/api/image-library/hmbb/dir/content", 0)
    /** 图片库-条目列表 */
    val hmbbItemListUrl: String = UrlBuilder.buildUrl("printer/api/image-library/hmbb/item/list", 0)
    /** 收藏-添加 */
    val favoriteAddUrl: String = UrlBuilder.buildUrl("printer/api/print-record-favorite/add", 0)
    /** 收藏-取消 */
    val favoriteRemoveUrl: String = UrlBuilder.buildUrl("printer/api/print-record-favorite/remove", 0)
    /** 收藏-是否已收藏 */
    val favoriteIsFavoritedUrl: String = UrlBuilder.buildUrl("printer/api/print-record-favorite/is-favorited", 0)
    /** 收藏-列表 */
    val favoriteListUrl: String = UrlBuilder.buildUrl("printer/api/print-record-favorite/list", 0)
    /** 图片标签列表 */
    val imageLabelListUrl: String = UrlBuilder.buildUrl("printer/api/image-label/list", 0)

}
