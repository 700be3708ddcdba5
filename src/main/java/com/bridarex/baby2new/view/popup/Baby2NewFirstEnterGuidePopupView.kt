/*
 * Builds a three-page guide when the popup is created. onCreate looks up the pager, indicator and
 * close icon in the popup's layout and fills the pager through ImageAdapter. It then hands the
 * same image list and the close icon to a GuidePageListener, styles the indicator and ties it to
 * the pager.
 */
package com.bridarex.baby2new.view.popup

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.core.CenterPopupView
import com.bridarex.baby2new.R
import com.zhpan.indicator.IndicatorView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridarex.agora.baby.view.popup.GuidePageListener

/**
 * Centred popup that pages through three guide images with an indicator; the close icon calls dismiss().
 */
class Baby2NewFirstEnterGuidePopupView(context: Context) : CenterPopupView(context) {
    /**
     * Layout the popup base inflates. It must contain vpGuide, indicatorView and ivClose, since
     * the lookups below are used without null checks.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.baby2new_first_enter_guide_popup
    }

    override fun onCreate() {
        super.onCreate()

        // List order is page order, and the same list instance goes to both the adapter and the
        // page listener.
        val images = arrayListOf(
            R.drawable.baby_first_enter_guide_1,
            R.drawable.baby_first_enter_guide_2,
            R.drawable.baby_first_enter_guide_3
        )
        val viewPager2 = findViewById<ViewPager2>(R.id.vpGuide)
        val indicatorView = findViewById<IndicatorView>(R.id.indicatorView)
        val close = findViewById<AppCompatImageView>(R.id.ivClose)

        viewPager2.setAdapter(ImageAdapter(images))
        viewPager2.registerOnPageChangeCallback(GuidePageListener(images, close))

        // The first colour is for unselected sliders and the second for the selected one.
        indicatorView.setSliderColor(
            ContextCompat.getColor(indicatorView.context, R.color.white50),
            ContextCompat.getColor(indicatorView.context, R.color.white)
        )
        // getDimension returns pixels, so the unselected slider is 6 dp wide and the selected one
        // 16 dp, with 6 dp gaps between them.
        indicatorView.setNormalSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_6))
        indicatorView.setCheckedSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_16))
        indicatorView.setSliderGap(indicatorView.resources.getDimension(R.dimen.dp_6))
        indicatorView.setIndicatorStyle(4)
        indicatorView.setSlideMode(4)
        indicatorView.setOrientation(0)
        // Binds the indicator to the pager's page count and current page.
        indicatorView.setupWithViewPager(viewPager2)

        close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Items are drawable resource ids. convert sets each one on the item's imageView and does nothing
     * when the holder or view is missing.
     */
    class ImageAdapter(imageList: List<Int>) :
        BaseQuickAdapter<Int, BaseViewHolder>(
            R.layout.baby2new_first_enter_guide_popup_item, imageList
        ) {
        override fun convert(baseViewHolder: BaseViewHolder, t: Int) {
            baseViewHolder?.itemView?.findViewById<AppCompatImageView>(R.id.imageView)?.setImageResource(t)
        }
    }
}
