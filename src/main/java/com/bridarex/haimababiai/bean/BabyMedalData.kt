/*
 * Immutable record holding an id, a month string, and cover and detail image strings.
 */
package com.bridarex.haimababiai.bean

data class BabyMedalData(
    val coverImg: String,
    val detailImg: String,
    val id: Int,
    val month: String
)
