/*
 * Shows FMBean rows with title, optional details and a cover image, and highlights the row whose
 * layout position equals playingId. updatePlayState sends a payload notification to the old and
 * new rows. Those rows then go through the payload branch of onBindViewHolder, which restyles only
 * the title colour and play-status icon without reloading the cover. convert applies the same
 * styling on full binds, so both paths agree.
 */
package adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.bean.FMBean
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FmAdapter(data: MutableList<FMBean>?) :
    BaseQuickAdapter<FMBean, BaseViewHolder>(R.layout.babyprotencent_item_fm, data) {

    /**
     * Holds a layout position, not an item id. It starts at 10000 and playStatus at -1, so before
     * the first updatePlayState no row of a shorter list is highlighted.
     */
    var playingId = 10000
        private set
    /**
     * Only 1 shows the icon with an app_color title; any other value styles the playing row like
     * the rest.
     */
    private var playStatus = -1

    override fun convert(helper: BaseViewHolder, item: FMBean) {
        val tvMusicTitle = helper.getView<View>(R.id.tv_music_title) as TextView
        val tvMusicDetail = helper.getView<View>(R.id.tv_music_detail) as TextView
        val ivCover = helper.getView<View>(R.id.iv_cover) as ImageView
        val ivPlayStatus = helper.getView<View>(R.id.iv_play_status) as ImageView
        // Null or empty details clear the detail view.
        if (!TextUtils.isEmpty(item.details)) {
            tvMusicDetail.text = item.details
        } else {
            tvMusicDetail.text = ""
        }
        tvMusicTitle.text = item.title

        // The callback's string is handed to Glide as the image source for ivCover.
        OssUtils.downloadHeadCover(item.imgPath) { getRequestBuilder(ivCover, it) }
        if (playingId == helper.layoutPosition) {
            if (playStatus == 1) {
                ivPlayStatus.visibility = View.VISIBLE
                tvMusicTitle.setTextColor(mContext.resources.getColor(R.color.app_color, null))
            } else {
                tvMusicTitle.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
                ivPlayStatus.visibility = View.GONE
            }
        } else {
            ivPlayStatus.visibility = View.GONE
            tvMusicTitle.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
        }
        helper.addOnClickListener(R.id.iv_play_status)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val tvMusicTitle = holder.getView<View>(R.id.tv_music_title) as TextView
        val ivPlayStatus = holder.getView<View>(R.id.iv_play_status) as ImageView
        if (playingId == holder.layoutPosition) {
            if (playStatus == 1) {
                ivPlayStatus.visibility = View.VISIBLE
                tvMusicTitle.setTextColor(mContext.resources.getColor(R.color.app_color, null))
            } else {
                tvMusicTitle.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
                ivPlayStatus.visibility = View.GONE
            }
        } else {
            ivPlayStatus.visibility = View.GONE
            tvMusicTitle.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
        }
    }

    /**
     * The old row is notified before playingId changes, and rebinds run in a later layout pass, so
     * both rows read the new values. For example, moving from row 1 to row 3 with state 1 hides
     * the icon on row 1 and shows it on row 3.
     */
    fun updatePlayState(id: Int, playState: Int) {
        notifyItemChanged(playingId, "payloads")
        notifyItemChanged(id, "payloads")
        playingId = id
        playStatus = playState
    }


    /**
     * If the request manager is null, the safe calls skip the load; iv_fm_bg shows while loading
     * and on failure.
     */
    private fun getRequestBuilder(
        ivCover: ImageView,
        blur: String
    ) = GlideHelper.getRequestManager(mContext)
        ?.load(blur)
        ?.placeholder(R.drawable.iv_fm_bg)
        ?.error(R.drawable.iv_fm_bg)
        ?.centerCrop()?.into(ivCover)
}
