/*
 * Holds a guard state's baby type plus its tip, title and state texts.
 */
package app.baby.config

import com.bridarex.device.util.BabyType

data class GuardStateInfo(
    val babyType: BabyType,
    val tipsRes: String,
    val titleRes: String,
    val stateRes: String
)
