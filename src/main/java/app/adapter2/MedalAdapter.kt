package app.adapter2

import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.BabyMedalData
import s5.b_2
import s5.c_2

class MedalAdapter(item: List< BabyMedalData>) : b_2<BabyMedalData, c_2>(
    R.layout.item_baby_medal, item
) {

    override fun Q(helper: c_2, resMsgBean: BabyMedalData) {
        val medalImageView = helper.T<AppCompatImageView>(R.id.medalImageView)
        // Glide runs only once downloadHeadCover hands back data; a null request manager leaves
        // the image unloaded.
        OssUtils.downloadHeadCover(resMsgBean.coverImg) { data ->
            GlideHelper.getRequestManager(y)?.load(data)?.into(medalImageView)
        }
    }
}
