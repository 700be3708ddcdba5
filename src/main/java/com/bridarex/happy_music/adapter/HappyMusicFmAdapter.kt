/*
 * Binds FM station rows: each row shows a title and details, loads its cover asynchronously and
 * can be marked as playing. The mark depends on two shared fields, selectedPosition and
 * playStatus, which setSelected changes together before redrawing every row, so a row is marked
 * only while its position matches and playStatus is 1.
 */
package com.bridarex.happy_music.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.music.util.MusicCoverUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.FMDataInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HappyMusicFmAdapter(data: List<FMDataInfo>) :
    BaseQuickAdapter<FMDataInfo, BaseViewHolder>(R.layout.happy_music_adapter_ece, data) {

    /**
     * -1 matches no layout position, so no row starts highlighted.
     */
    var selectedPosition = -1
    var playStatus = 0

    override fun convert(helper: BaseViewHolder, item: FMDataInfo) {
        val musicName = helper.getView<TextView>(R.id.musicName)
        val musicDetail = helper.getView<TextView>(R.id.musicDetail)
        val musicCover = helper.getView<AppCompatImageView>(R.id.musicCover)
        val musicStatus = helper.getView<AppCompatImageView>(R.id.musicStatus)

        musicName.text = item.title
        musicDetail.text = item.details
        // The cover path arrives in a callback, and Glide is started from a main-thread post; both
        // placeholder and error fall back to the default FM background.
        MusicCoverUtils.loadFmCover(item.imgPath) { coverPath ->
            Handler(Looper.getMainLooper()).post {
                GlideHelper.getRequestManager(mContext)?.load(coverPath)
                    ?.placeholder(R.drawable.iv_fm_bg)
                    ?.error(R.drawable.iv_fm_bg)
                    ?.dontAnimate()
                    ?.into(musicCover)
            }
        }
        musicName.setTextColor(
            mContext.resources.getColor(
                if (helper.layoutPosition == selectedPosition && playStatus == 1) {
                    R.color.app_color
                } else {
                    R.color.basis_black
                }, null
            )
        )
        musicStatus.visibility =
            if (helper.layoutPosition == selectedPosition && playStatus == 1) View.VISIBLE else View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(position: Int, playStatus: Int) {
        this.selectedPosition = position
        this.playStatus = playStatus
        notifyDataSetChanged()
    }
}
