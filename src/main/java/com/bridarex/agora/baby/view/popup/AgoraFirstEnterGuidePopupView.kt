/*
 * Centered popup that pages through three guide images in a ViewPager2 with a slider indicator
 * underneath. The same image list feeds GuideAdapter, which draws the pages, and
 * GuidePageListener, which shows the close button only on the last page. Clicking the close button
 * dismisses the popup.
 */
package com.bridarex.agora.baby.view.popup

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.core.CenterPopupView
import com.bridarex.agora.baby.R
import com.zhpan.indicator.IndicatorView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AgoraFirstEnterGuidePopupView(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        // List order is page order; the last image added is the page that reveals the close
        // button.
        val imageList = arrayListOf<Int>()

        imageList.add(R.drawable.baby_first_enter_guide_1)
        imageList.add(R.drawable.baby_first_enter_guide_2)
        imageList.add(R.drawable.baby_first_enter_guide_3)

        val viewPager = findViewById<ViewPager2>(R.id.vpGuide)
        val indicatorView = findViewById<IndicatorView>(R.id.indicatorView)
        val ivClose = findViewById<AppCompatImageView>(R.id.ivClose)

        // Adapter and listener share one list, so the listener's last index matches the adapter's
        // last page.
        viewPager.adapter = GuideAdapter(imageList)
        viewPager.registerOnPageChangeCallback(GuidePageListener(imageList, ivClose))


        // The first color is for unselected slots and the second for the current page, which is
        // drawn wider (16 versus 6).
        indicatorView.setSliderColor(
            ContextCompat.getColor(indicatorView.context, R.color.white50),
            ContextCompat.getColor(indicatorView.context, R.color.white)
        )
        indicatorView.setNormalSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_6))
        indicatorView.setCheckedSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_16))
        indicatorView.setSliderGap(indicatorView.resources.getDimension(R.dimen.dp_6))
        indicatorView.setSlideMode(4)
        indicatorView.setIndicatorStyle(4)
        indicatorView.setOrientation(0)

        // Links the indicator to the pager so it follows page changes.
        indicatorView.setupWithViewPager(viewPager)

        ivClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.agora_baby_first_enter_guide_popup
    }

    /**
     * Each item is a drawable resource id, which is set on the page's image view.
     */
    class GuideAdapter(imageList: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.agora_baby_first_enter_guide_popup_item, imageList) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder?.itemView?.findViewById<AppCompatImageView>(R.id.imageView)?.apply {
                setImageResource(item)
            }
        }

    }
}
