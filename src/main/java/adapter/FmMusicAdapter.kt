/*
 * Lists plain strings as titles and colours the row at layout position playingId with app_color.
 * updatePlayingId refreshes all rows so the old highlight is cleared.
 */
package adapter

import android.view.View
import android.widget.TextView
import com.bridarex.babyprotencent.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FmMusicAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.babyprotencent_item_fm_music, data) {

    /**
     * Starts at 10000, so no row of a shorter list starts highlighted.
     */
    private var playingId = 10000

    override fun convert(helper: BaseViewHolder, item: String?) {
        val tvMusicTitle = helper.getView<View>(R.id.tv_music_title) as TextView
        tvMusicTitle.text = item

        tvMusicTitle.setTextColor(
            mContext.resources.getColor(
                if (playingId == helper.layoutPosition) R.color.app_color
                else R.color.basis_black, null
            )
        )
    }

    fun updatePlayingId(id: Int) {
        playingId = id
        notifyDataSetChanged()
    }
}
