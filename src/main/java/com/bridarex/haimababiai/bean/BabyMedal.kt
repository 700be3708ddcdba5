/*
 * Pairs a list of BabyMedalData records with an integer is_success field.
 */
package com.bridarex.haimababiai.bean

data class BabyMedal(
    val `data`: List<BabyMedalData>,
    val is_success: Int
)
