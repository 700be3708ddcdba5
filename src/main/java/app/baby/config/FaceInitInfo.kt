/*
 * Bundles a baby state, optional tip text, top banner text and colour.
 */
package app.baby.config

import com.bridarex.device.util.BabyType

data class FaceInitInfo(
    val babyType: BabyType,
    val tipsRes: String? = null,
    val topTextRes: String,
    val topColor: Int
)
