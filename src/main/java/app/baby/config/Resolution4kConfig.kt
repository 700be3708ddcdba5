/*
 * Supplies the settings ConfigFactory returns for code 336. AI is enabled, snapshots go through
 * the outer player with snapshotFlag off, and the hide and tips flags are off.
 */
package app.baby.config

import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.config.ItemMode
import com.bridarex.agora.baby.config.SnapshotMode
import com.bridarex.baselib.util.ResourceUtils

object Resolution4kConfig : BaseConfig() {
    override val aiEnabled: Boolean = true
    override val resolutions: IntArray = intArrayOf(
        R.string.baby_monitor_resolution_4k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360,
    )
    override val snapshotFlag: Boolean = false
    override val snapshotMode: SnapshotMode = SnapshotMode.SNAPSHOT_OUTER_PLAYER
    override val privacyItemMode: ItemMode = ItemMode.MODE_PRIVACY_FM_REPORT_AI
    override val fmItemMode: ItemMode = ItemMode.MODE_FM_AI
    override val maxItemMode: ItemMode = ItemMode.MODE_REPORT_AI_MAX_FM
    override val hideFlag: Boolean = false
    override val tipsFlag: Boolean = false
    /**
     * The Boolean is false, as in every config shown. The text is resolved once, when the object
     * is first accessed.
     */
    override val defaultTip: Pair<Boolean, String> = false to ResourceUtils.getString4(R.string.baby_4k_content)
}
