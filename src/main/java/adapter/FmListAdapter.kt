/*
 * Shows FM list entries with a name, a cover and a play/pause icon, and highlights the row whose
 * layout position equals playingId. updatePlayState stores the position and state, then refreshes
 * every row with notifyDataSetChanged. Because of that, each change also reloads every cover.
 */
package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.bean.FMListBean
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FmListAdapter(data: MutableList<FMListBean.FMListDetailBean>?) :
    BaseQuickAdapter<FMListBean.FMListDetailBean, BaseViewHolder>(R.layout.babyprotencent_item_fm_list, data) {

    /**
     * Starts at 0 and playingId at 100000, so no row of a shorter list starts highlighted.
     */
    private var playStatus = 0
    private var playingId = 100000

    override fun convert(helper: BaseViewHolder, item: FMListBean.FMListDetailBean) {
        val tv_music_title = helper.getView<View>(R.id.tv_music_title) as TextView
        val iv_cover = helper.getView<View>(R.id.iv_cover) as ImageView
        val item_play_status_pro = helper.getView<View>(R.id.item_play_status_pro) as ImageView
        item_play_status_pro.visibility = View.VISIBLE
        tv_music_title.text = item.voiceName

        OssUtils.downloadHeadCover(item.voiceImgPath) { getRequestBuilder(iv_cover, it) }

        // The playing row always gets the app_color title. Its icon shows iv_fm_item_play only
        // when playStatus is 1, and every other row shows iv_fm_item_pause.
        if (playingId == helper.layoutPosition) {
            if (playStatus == 1) {
                item_play_status_pro.setImageResource(R.drawable.iv_fm_item_play)
            } else {
                item_play_status_pro.setImageResource(R.drawable.iv_fm_item_pause)
            }
            tv_music_title.setTextColor(mContext.resources.getColor(R.color.app_color, null))
        } else {
            tv_music_title.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
            item_play_status_pro.setImageResource(R.drawable.iv_fm_item_pause)
        }
        // Both the whole row and the icon are registered as child click targets, so the adapter's
        // child click listener can tell them apart by view id.
        helper.addOnClickListener(R.id.parentLayout)
        helper.addOnClickListener(R.id.item_play_status_pro)
    }


    fun updatePlayState(id: Int, playState: Int) {
        playingId = id
        playStatus = playState
        notifyDataSetChanged()
    }

    private fun getRequestBuilder(
        ivCover: ImageView,
        blur: String
    ) = GlideHelper.getRequestManager(mContext)
        ?.load(blur)
        ?.placeholder(R.drawable.iv_fm_bg)
        ?.error(R.drawable.iv_fm_bg)
        ?.centerCrop()?.into(ivCover)

}
