package app.adapter2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.f_2
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.SalesBean
import s5.b_2
import s5.c_2

class HomeSalesAdapter(list: List<SalesBean>?) :
    b_2<SalesBean, c_2>(
        R.layout.fragment_home_sales_item, list
    ) {
    var otherPlatformListener: ((Int) -> Unit)? = null

    override fun Q(helper: c_2, item: SalesBean) {
        val position = helper.l()
        val iv = helper.T<AppCompatImageView>(R.id.iv_thumb)
        // Values starting with "http", which includes "https", load as given. Anything else goes
        // through getDefaultPresignedUrl.
        val presignedUrl = if (item.img.startsWith("http")) {
            item.img
        } else {
            OssUtils.getDefaultPresignedUrl(item.img)
        }
        // A null request manager skips loading, so the view keeps its previous image.
        GlideHelper.getRequestManager(y)?.let {
            // ueId 1 to 3 each pass one matching drawable to both W and j; any other ueId calls
            // c() instead.
            when (item.ueId) {
                1 -> {
                    it.load(presignedUrl)?.W(R.drawable.sale_ai_dining_chair)
                        ?.j(R.drawable.sale_ai_dining_chair)?.into(iv)
                }
                2 -> {
                    it.load(presignedUrl)?.W(R.drawable.sale_ai_hei)
                        ?.j(R.drawable.sale_ai_hei)?.into(iv)
                }
                3 -> {
                    it.load(presignedUrl)?.W(R.drawable.sale_ai_chair)
                        ?.j(R.drawable.sale_ai_chair)?.into(iv)
                }
                else -> {
                    it.load(presignedUrl)?.c()?.into(iv)
                }
            }
        }

        // 其他跳转
        f_2.b(helper.T<View>(R.id.iv_thumb)) {
            // Uses the position captured at bind time.
            handleItemClick(position)
        }
    }

    private fun handleItemClick(position: Int) {
        // Positions not below U().size are ignored.
        if (position >= U().size) return
        // 检查网络状态
        if (!CommonUtils.isNetworkConnected(y)) {
            ToastUtil.showDefault(
                y,
                y.resources.getString(com.bridarex.haimababiai.R.string.no_net)
            )
            return
        }

        otherPlatformListener?.invoke(position)
    }

    fun setOtherPlatformListener(jumpToOtherPlatform: (Int) -> Unit) {
        otherPlatformListener = jumpToOtherPlatform
    }
}
