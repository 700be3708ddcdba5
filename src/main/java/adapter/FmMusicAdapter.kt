package adapter

import android.widget.TextView
import com.bridarex.babyprotencent.R
import s5.BaseQuickAdapter
import s5.BaseViewHolder

class FmMusicAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.babyprotencent_item_fm_music, data) {

    private var playingId = 10000

    /**
     * The item may be null. A null text shows an empty title.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        val tvMusicTitle = helper.T(R.id.tv_music_title) as TextView
        tvMusicTitle.text = item

        // The colour is set in both cases so a recycled row drops an earlier highlight.
        tvMusicTitle.setTextColor(
            y.resources.getColor(
                if (playingId == helper.l()) R.color.app_color
                else R.color.basis_black, null
            )
        )
    }

    /**
     * A full refresh is used because no payload path exists to repaint only the old and new rows.
     */
    fun updatePlayingId(id: Int) {
        playingId = id
        notifyDataSetChanged()
    }
}
