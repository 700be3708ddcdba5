/*
 * Binds LiveBean entries to cards that show a title, content text and a thumbnail. The thumbnail
 * is loaded with Glide once OssUtils.downloadHeadCover passes its result to the callback. Taps on
 * the thumbnail are debounced and go to onItemClick, which checks the position and the network
 * before calling the callback set through setJumpToOtherPlatform.
 */
package app.adapter2

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.LiveBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeSalesAdapter2(l: List<LiveBean>) : BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.fragment_home_sales_item, l) {

     val positionHelpers = mutableMapOf<Int, BaseViewHolder>()

    private var jumpToOtherPlatform : ((Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: LiveBean) {
        positionHelpers[helper.layoutPosition] = helper

        val ivThumb = helper.getView<ImageView>(R.id.iv_thumb)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvTips = helper.getView<TextView>(R.id.tv_tips)

        // The position is captured at bind time for the click handler.
        val position = helper.layoutPosition

        // An empty title or content leaves the text the recycled view already had.
        if (!item.title.isNullOrEmpty()) {
            tvTitle.text = item.title
        }
        if (!item.content.isNullOrEmpty()) {
            tvTips.text = item.content
        }

        // The same drawable is used while loading and on failure.
        OssUtils.downloadHeadCover(item.img) { t ->
            GlideHelper.getRequestManager(mContext)
                ?.load(t)
                ?.placeholder(R.drawable.sale_ai_chair)
                ?.error(R.drawable.sale_ai_chair)
                ?.into(ivThumb)

        }

        // Debouncing drops repeated taps that arrive in quick succession.
        ClickUtils.applySingleDebouncing(helper.getView<ImageView>(R.id.iv_thumb)) {
            onItemClick(position)
        }


    }

    fun onItemClick(position : Int) {
        // Positions outside data are ignored.
        if (position < data.size) {
          if (CommonUtils.isNetworkConnected(mContext)) {
              jumpToOtherPlatform?.invoke(position)

          }else {
              // With no network, a toast is shown and the callback is not called.
              ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.no_net))
          }

        }
    }


    fun setJumpToOtherPlatform(jump: (Int) -> Unit) {
        this.jumpToOtherPlatform = jump
    }



}
