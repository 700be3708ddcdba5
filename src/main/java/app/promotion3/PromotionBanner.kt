/*
 * Shows a dismissible promotion strip pinned to the bottom of a home screen RelativeLayout, at
 * most once per calendar day. show compares the date stored under "six_year_promotion" with
 * network time, replaces any banner already attached, and picks the claim button image from state.
 * The claim button opens PromotionDialog. The close button removes the banner and stores the
 * current network time through markShown. Only the close path writes the timestamp, so until it is
 * tapped the banner keeps appearing on later calls the same day.
 */
package app.promotion3

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.promotion.PromotionDialog
import app.promotion2.applyBlur
import com.bridarex.baselib.net.NetUtils
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.promotion.R
import java.time.Instant
import java.time.ZoneId

/**
 * 首页底部促销条（6 周年）
 */
object PromotionBanner {

    /**
     * 入口：当天未关闭过促销条时展示
     */
    fun show(
        context: Context?,
        rootView: RelativeLayout,
        state: Int,
        onClaim: () -> Unit,
        onMore: () -> Unit
    ) {
        context ?: return
        if (!shouldShow(context)) {
            return
        }
        // 创建促销视图并添加到根视图
        val promotionLayout = createPromotionLayout(context)
        // The banner shown before (each resume of the home screen shows it again) gives way to
        // the new one. The banner is attached before its buttons are bound.
        removePromotion(rootView)
        rootView.addView(promotionLayout)

        // 选择背景资源
        val bottomDrawableId = when (state) {
            // State 1 shows the claimed image, state 3 the claim image, and any other value the
            // sold-out image.
            1 -> R.drawable.promotion_bottom_claimed
            3 -> R.drawable.promotion_bottom_claim

            else -> R.drawable.promotion_bottom_sold_out
        }
        val bottomDrawable = context.resources.getDrawableForDensity(bottomDrawableId, 0, null)

        // 绑定按钮行为
        bindButtons(
            promotionLayout,
            bottomDrawable,
            { claimPromotion(context, state, onClaim, onMore) },
            {
                // This is passed in bindButtons' onMore slot, which bindButtons attaches to the
                // closeView button.
                dismissPromotion(rootView, promotionLayout, context)
            }
        )

    }

    private fun createPromotionLayout(context: Context): View {
        // Inflating against a throwaway FrameLayout without attaching resolves the layout's XML
        // parameters; the RelativeLayout params below then replace them.
        val layout = LayoutInflater.from(context).inflate(
            R.layout.item_main_promotion,
            FrameLayout(context),
            false
        )
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginStart = DimenUtils.dpToPx(context, 12.0f)
        params.marginEnd = DimenUtils.dpToPx(context, 12.0f)
        params.bottomMargin = DimenUtils.dpToPx(context, 12.0f)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)

        layout.layoutParams = params
        // A no-op listener makes the banner clickable, so taps on its empty areas are consumed
        // instead of reaching the views underneath.
        layout.setOnClickListener {
            ignoreClick(it)
        }
        return layout
    }

    /**
     * 判断当天是否需要展示
     */
    fun shouldShow(context: Context): Boolean {
        // Any exception while reading the value or in toLong, for example on a non-numeric string,
        // runs the catch, which returns true from shouldShow itself, so the banner is shown.
        val lastShowTime = try {
            val timeStr = PreferenceHelper.getStringValue(context, "six_year_promotion")
            timeStr.toLong()
        } catch (e: Exception) {
            return true
        }
        // 如果lastShowTime不是当天，则展示
        return isDifferentDay(lastShowTime, NetUtils.getCurrentNetworkTime())
    }

    /**
     * 判断两个时间戳是否不在同一天
     */
    fun isDifferentDay(timestamp1: Long, timestamp2: Long): Boolean {
        // Both instants are turned into local dates in the device zone, so 23:59 and 00:01 the
        // next morning count as different days even though they are only two minutes apart.
        return Instant.ofEpochMilli(timestamp1).atZone(ZoneId.systemDefault()).toLocalDate() !=
                Instant.ofEpochMilli(timestamp2).atZone(ZoneId.systemDefault()).toLocalDate()
    }

    /**
     * 绑定按钮点击事件
     */
    fun bindButtons(
        promotionBt: View,
        background: Drawable?,
        onClaim: () -> Unit,
        onMore: () -> Unit
    ) {
        val imageView = promotionBt.findViewById<AppCompatImageView>(R.id.promotionBackground)
        imageView.applyBlur()
        // 找到按钮并添加点击事件
        val claimView = promotionBt.findViewById<AppCompatImageView>(R.id.claimView)
        claimView.background = background
        claimView.setOnClickListener { onClaimClick(onClaim, it) }

        val moreView = promotionBt.findViewById<AppCompatImageView>(R.id.closeView)
        moreView.setOnClickListener { onMoreClick(onMore, it) }
    }

    private fun onClaimClick(onClaim: () -> Unit, it: View?) {
        onClaim()
    }

    private fun onMoreClick(onMore: () -> Unit, it: View?) {
        onMore()
    }

    private fun dismissPromotion(
        rootView: RelativeLayout,
        promotionLayout: View,
        context: Context
    ) {
        rootView.removeView(promotionLayout)
        markShown(context)
    }

    private fun claimPromotion(
        context: Context,
        state: Int,
        onClaim: () -> Unit,
        onMore: () -> Unit
    ) {
        // The state and both callbacks are handed to the dialog unchanged, and the banner itself
        // stays attached.
        PromotionDialog.showPromotionDialog(context, state, onClaim, onMore)
    }

    private fun ignoreClick(view: View) {
        //Ignore
    }

    private const val DATA_PROMOTION_TIME = "six_year_promotion"

    /** 标记当日展示时间戳 */
    fun markShown(context: Context) {
        PreferenceHelper.putString(
            context,
            DATA_PROMOTION_TIME,
            NetUtils.getCurrentNetworkTime().toString()
        )
    }

    /**
     * Does nothing when no view with the promotionView id is found.
     */
    fun removePromotion(rootView: RelativeLayout) {
        val promotionBt = rootView.findViewById<View>(R.id.promotionView)
        if (promotionBt != null) {
            rootView.removeView(promotionBt)
        }
    }
}
