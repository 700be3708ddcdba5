package com.bridarex.magicbox.data

import java.io.Serializable

/**
 * One print record of the user: the printed picture (url), the picture it was made from
 * (originUrl), what kind it is and how it was printed.
 */
data class PrintData(
    val id: Long = 0,
    val userId: String? = null,
    val deviceId: String? = null,
    val userQuery: String? = null,
    val imageType: Int = 0,
    val imageTypeQy: Int? = null,
    val url: String? = null,
    val originUrl: String? = null,
    val isSuccess: Int = 0,
    val printStatus: Int = 0,
    val printMethodFlag: Int = 0,
    val createTime: String? = null,
    val createTimestamp: Long? = null,
    val styleName: String? = null,
    val durationMs: Long? = null,
    val isFavorited: Boolean = false
) : Serializable
