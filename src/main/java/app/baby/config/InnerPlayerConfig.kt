/*
 * Supplies the settings ConfigFactory returns for code 337. It matches Resolution4kConfig except
 * in a few ways: AI is off, snapshots are taken through the inner player with snapshotFlag set,
 * and hideFlag and tipsFlag are true. Its default tip text is resolved once, when the object is
 * first used.
 */
package app.baby.config

import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.config.ItemMode
import com.bridarex.agora.baby.config.SnapshotMode
import com.bridarex.baselib.util.ResourceUtils

object InnerPlayerConfig : BaseConfig() {
    override val aiEnabled: Boolean = false
    override val resolutions: IntArray = intArrayOf(
        R.string.baby_monitor_resolution_4k,
        R.string.baby_monitor_resolution_1080,
        R.string.baby_monitor_resolution_360,
    )
    override val snapshotFlag: Boolean = true
    override val snapshotMode: SnapshotMode = SnapshotMode.SNAPSHOT_INNER_PLAYER
    override val privacyItemMode: ItemMode = ItemMode.MODE_PRIVACY_FM_REPORT_AI
    override val fmItemMode: ItemMode = ItemMode.MODE_FM_AI
    override val maxItemMode: ItemMode = ItemMode.MODE_REPORT_AI_MAX_FM
    override val hideFlag: Boolean = true
    override val tipsFlag: Boolean = true
    override val defaultTip: Pair<Boolean, String> = false to ResourceUtils.getString4(R.string.baby_4k_content)
}
