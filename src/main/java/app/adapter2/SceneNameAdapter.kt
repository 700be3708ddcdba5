/*
 * Shows scene names as a single-choice list. The adapter stores one selected position, and each
 * change triggers a full rebind. convert then gives the matching row the highlight background and
 * colour and resets every other row to the plain style.
 */
package app.adapter2

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import android.widget.TextView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.SceneDataInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SceneNameAdapter(item: List<SceneDataInfo>):
    BaseQuickAdapter<SceneDataInfo, BaseViewHolder>(R.layout.item_device_update_name_new,item) {

    /**
     * Starts at 0, so the first row is highlighted until another is chosen.
     */
    private var selectedPosition = 0

    private fun resolveColor(colorResId: Int): Int {
        return mContext.resources.getColor(colorResId, null)
    }

    private fun resolveDrawable(drawableResId: Int): Drawable? {
        return mContext.resources.getDrawableForDensity(drawableResId, 0, null)
    }
    override fun convert(helper: BaseViewHolder, resMsgBean: SceneDataInfo) {
        val tvDeviceName : TextView = helper.getView(R.id.tv_set_device_name)
        val rlRoot : RelativeLayout = helper.getView(R.id.rl_scene)
        // The traditional Chinese name is used when the context reports that locale, and sceneName
        // is used otherwise.
        val name = if(CommonUtils.isTraditionalChinese(mContext)) resMsgBean.twSceneName else resMsgBean.sceneName
        tvDeviceName.text = name
        // Both branches set the background and the colour, so a recycled row never keeps an old
        // highlight.
        if (helper.layoutPosition == selectedPosition) {
            rlRoot.background = resolveDrawable(R.drawable.et_update_name_select_shape_new)
            tvDeviceName.setTextColor(resolveColor(R.color.doorbell_login_btn_bg_start_color))
        } else {
            rlRoot.background = resolveDrawable(R.drawable.corners_shape_10)
            tvDeviceName.setTextColor(resolveColor(R.color.basis_black))
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // A full refresh is used because both the old and the new selected rows must be redrawn.
        notifyDataSetChanged()
    }

}
