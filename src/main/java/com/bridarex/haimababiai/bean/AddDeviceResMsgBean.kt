/*
 * Immutable device product entry holding a name, a product id, two image strings, and integer
 * type, sort and status fields; it extends BaseBean.
 */
package com.bridarex.haimababiai.bean

import com.bridarex.baselib.bean.BaseBean

data class AddDeviceResMsgBean(
    val img: String,
    val name: String,
    val productId: String,
    val smallImg: String,
    val deviceType: Int,
    val sort: Int,
    val status: Int
): BaseBean()
