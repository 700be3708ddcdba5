/*
 * Defines the per-device display and feature settings that ConfigFactory hands out. Because the
 * class is sealed, every implementation must sit in this module and package.
 */
package app.baby.config

import com.bridarex.agora.baby.config.ItemMode
import com.bridarex.agora.baby.config.SnapshotMode

sealed class BaseConfig {
    abstract val maxItemMode: ItemMode
    abstract val fmItemMode: ItemMode
    abstract val privacyItemMode: ItemMode
    abstract val aiEnabled: Boolean
    abstract val hideFlag: Boolean
    abstract val tipsFlag: Boolean
    /**
     * Holds string resource ids for resolution labels, not pixel counts.
     */
    abstract val resolutions: IntArray
    abstract val snapshotMode: SnapshotMode
    abstract val snapshotFlag: Boolean
    abstract val defaultTip: Pair<Boolean, String>
}
