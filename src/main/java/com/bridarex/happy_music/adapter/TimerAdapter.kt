/*
 * Shows timer choices as rows, one string per row. The selected row is marked and, while
 * HappyMusicApp.playIndex is positive, shows a live countdown under it. Two choices are recognised
 * by their resource text and get a tip line, and any other string is shown as is. The adapter
 * shares one TencentTimer: setSelectedPosition stops it before rebinding, and binding the selected
 * row starts it again.
 */
package com.bridarex.happy_music.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.happy_music.R
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.utils.TencentTimer
import app.music.util.MusicCoverUtils

class TimerAdapter(list: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.happy_music_adapter_timer, list) {
    /**
     * Row marked as selected. It starts at 0, so the first choice is marked until
     * setSelectedPosition is called.
     */
    private var selectedPosition = 0

    private val timer = TencentTimer()

    override fun convert(helper: BaseViewHolder, item: String) {

        val tvTime = helper.itemView.findViewById<TextView>(R.id.endTime)
        val tvTimeTips = helper.itemView.findViewById<TextView>(R.id.endTimeTips)
        val tvClockTimeEnd = helper.itemView.findViewById<TextView>(R.id.close_time_end)
        val ivClockSelect = helper.itemView.findViewById<AppCompatImageView>(R.id.selectIv)

        when (item) {
            // Choices are matched against the localized resource strings, so the list must be
            // built from those same strings for the tips to appear.
            mContext.resources.getString(R.string.fm_timer_close_not_open) -> {
                tvTime.text = mContext.resources.getString(R.string.fm_timer_close_not_open)
                tvTimeTips.text = mContext.resources.getString(R.string.fm_timer_close_not_open_tips)
                tvTimeTips.visibility = View.VISIBLE

            }
            mContext.resources.getString(R.string.fm_timer_close_play_complete_music) -> {
                tvTime.text =
                    mContext.resources.getString(R.string.fm_timer_close_play_complete_music)
                tvTimeTips.text =
                    mContext.resources.getString(R.string.fm_timer_close_play_complete_music_tips)
                tvTimeTips.visibility = View.VISIBLE
            }
            else -> {
                tvTime.text = item
                tvTimeTips.visibility = View.GONE
            }
        }

        if (selectedPosition == helper.layoutPosition) {
            ivClockSelect.visibility = View.VISIBLE
            tvTime.setTextColor(mContext.getColor(R.color.growth_tips_color))
            if (HappyMusicApp.playIndex > 0) {
                // Clears any text left from an earlier binding, so nothing stale shows before the
                // first tick.
                tvClockTimeEnd.text = ""
                startCountdown(tvClockTimeEnd)
                tvClockTimeEnd.visibility = View.VISIBLE
            } else {
                tvClockTimeEnd.visibility = View.GONE
            }
        } else {
            ivClockSelect.visibility = View.GONE
            tvClockTimeEnd.visibility = View.GONE
            tvClockTimeEnd.text = ""
            tvTime.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(mSelectedPosition: Int) {
        // Stopping first keeps the previous countdown from writing into a row after the selection
        // has moved.
        timer.stop()
        selectedPosition = mSelectedPosition
        notifyDataSetChanged()
    }

    private fun startCountdown(tvClockTimeEnd: TextView) {
        timer.start(500, 1000) {
            Handler(Looper.getMainLooper()).post {
                // Each tick takes one from the shared playIndex. Starting from 2, the row shows 1
                // and then 0, and the next tick drops it to -1, sends CHECK_ONLINE and stops the
                // timer.
                HappyMusicApp.playIndex--
                if (HappyMusicApp.playIndex < 0) {
                    HappyMusicApp.sendCommand("CHECK_ONLINE")
                    stopTimer()
                    return@post
                }
                tvClockTimeEnd.text = "(${MusicCoverUtils.formatDuration(HappyMusicApp.playIndex)})"
            }
        }
    }

    fun stopTimer() = timer.stop()
}
