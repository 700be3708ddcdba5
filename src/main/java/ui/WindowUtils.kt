package ui

import androidx.annotation.ChecksSdkIntAtLeast
import core.ApiLevel
import core.SdkInfo

/**
 * 根据 api 版本启用 edgeToEdge
 */
@get:ChecksSdkIntAtLeast(api = 35)
val SdkInfo.shouldUseEdgeToEdge: Boolean
    get() = shouldUseEdgeToEdgeAt(ApiLevel.current)

/**
 * 根据指定 api 版本判断是否启用 edgeToEdge
 */
@ChecksSdkIntAtLeast(parameter = 0)
fun SdkInfo.shouldUseEdgeToEdgeAt(apiLevel: Int): Boolean =
    isEdgeToEdgeSupported && apiLevel >= 35
