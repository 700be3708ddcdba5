/*
 * Holds optional print-list filters, all null by default, plus paging that starts at page 1 with
 * 10 items.
 */
package com.bridarex.magicbox.data

import com.bridarex.baselib.bean.BaseReqData

import java.io.Serializable

data class PrintListByUserReqData(
    var userId: String? = null,
    var deviceId: String? = null,
    var createTime: String? = null,
    var userQuery: String? = null,
    var imageType: Int? = null,
    var pageNum: Int = 1,
    var pageSize: Int = 10
) : BaseReqData(), Serializable
