package com.bridarex.vip.data

/** A VIP plan on sale (order/memberCard/list). */
data class VipCardInfo(
    val id: Int,
    val name: String,
    val label: String,
    val price: Double,
    val originalPrice: Double,
    val deadlineDay: Int,
    val productIdentifier: String?,
    val androidImg: String?
)
