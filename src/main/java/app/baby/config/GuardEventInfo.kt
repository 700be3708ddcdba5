/*
 * Pairs a detected event's baby state with the tip text shown for it.
 */
package app.baby.config

import com.bridarex.device.util.BabyType

data class GuardEventInfo(
    val babyType: BabyType,
    val tipsRes: String,
)
