package com.bridarex.magicbox.data

import java.io.Serializable

/**
 * Body of printer/api/record/create(Raw): the record to store before the printer gets its id. url is
 * the picture printed (by imageType), originUrl the other one (the raw picture the backend makes
 * the printed one from when url is empty).
 */
data class PrintCreateReqData(
    val deviceId: String? = null,
    val userId: String? = null,
    val userQuery: String? = null,
    val imageType: Int = 0,
    val imageTypeQy: Int? = null,
    val url: String? = null,
    val originUrl: String? = null,
    val isSuccess: Int? = 1,
    val printCount: Int = 0,
    val styleName: String? = null,
    val duration: Long? = null
) : Serializable
