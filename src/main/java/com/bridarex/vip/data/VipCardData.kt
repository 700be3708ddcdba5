/*
 * Reply carrying the list of VipCardInfo plans that are on sale.
 */
package com.bridarex.vip.data

data class VipCardData(val is_success: Int, val msg: String?, val data: List<VipCardInfo>)
