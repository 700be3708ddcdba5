/*
 * Binds SalesBean entries to image rows. An image value that already starts with "http" is used as
 * is; any other value is treated as a storage key and turned into a presigned URL by OssUtils.
 * Glide loads it with a placeholder that depends on ueId. A tap on the thumbnail is debounced,
 * checked against the list size and the network state, and only then passed to the listener set
 * with setOtherPlatformListener.
 */
package app.adapter2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ClickUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.SalesBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeSalesAdapter(list: List<SalesBean>?) :
    BaseQuickAdapter<SalesBean, BaseViewHolder>(
        R.layout.fragment_home_sales_item, list
    ) {
    private var otherPlatformListener: ((Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SalesBean) {
        // Captured at bind time; handleItemClick receives this value, not the row's current
        // position.
        val position = helper.layoutPosition
        val iv = helper.getView<AppCompatImageView>(R.id.iv_thumb)
        // A value beginning with "https" also passes through unchanged, while a key such as
        // "sales/a.png" is presigned.
        val presignedUrl = if (item.img.startsWith("http")) {
            item.img
        } else {
            OssUtils.getDefaultPresignedUrl(item.img)
        }
        GlideHelper.getRequestManager(mContext)?.let {
            // ueId 1 to 3 each pass one matching drawable to both placeholder and error; any other
            // ueId calls centerCrop() instead.
            when (item.ueId) {
                1 -> {
                    it.load(presignedUrl)?.placeholder(R.drawable.sale_ai_dining_chair)
                        ?.error(R.drawable.sale_ai_dining_chair)?.into(iv)
                }
                2 -> {
                    it.load(presignedUrl)?.placeholder(R.drawable.sale_ai_hei)
                        ?.error(R.drawable.sale_ai_hei)?.into(iv)
                }
                3 -> {
                    it.load(presignedUrl)?.placeholder(R.drawable.sale_ai_chair)
                        ?.error(R.drawable.sale_ai_chair)?.into(iv)
                }
                else -> {
                    it.load(presignedUrl)?.centerCrop()?.into(iv)
                }
            }
        }

        // 其他跳转
        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.iv_thumb)) {
            handleItemClick(position)
        }
    }

    private fun handleItemClick(position: Int) {
        // Positions not below data.size are ignored.
        if (position >= data.size) return
        // 检查网络状态
        if (!CommonUtils.isNetworkConnected(mContext)) {
            // When offline, the toast is the only result and the listener is not called.
            ToastUtil.showDefault(
                mContext,
                mContext.resources.getString(com.bridarex.haimababiai.R.string.no_net)
            )
            return
        }

        otherPlatformListener?.invoke(position)
    }

    /**
     * Until this is called, taps that pass both checks do nothing.
     */
    fun setOtherPlatformListener(jumpToOtherPlatform: (Int) -> Unit) {
        otherPlatformListener = jumpToOtherPlatform
    }
}
