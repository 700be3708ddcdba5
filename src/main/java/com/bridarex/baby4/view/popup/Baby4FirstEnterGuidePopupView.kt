/*
 * Shows a centered popup that pages through three guide images in a ViewPager2, with a
 * capsule-style indicator bound to the pager and a close button. The page callback shows the close
 * button only while the last image is selected, so the user has to swipe to the end before the
 * button that dismisses the popup appears. The images are drawable resource ids that a nested
 * adapter binds into its item layout.
 */
package com.bridarex.baby4.view.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.bridarex.baby4.R
import com.zhpan.indicator.IndicatorView

/**
 * Only a Context constructor exists, so this view is created in code rather than inflated from
 * XML, and the annotation silences the lint check about that.
 */
@SuppressLint("ViewConstructor")
class Baby4FirstEnterGuidePopupView(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.baby4_first_enter_guide_popup
    }

    override fun onCreate() {
        super.onCreate()

        val imageList = arrayListOf(R.drawable.baby_first_enter_guide_1,
            R.drawable.baby_first_enter_guide_2,
            R.drawable.baby_first_enter_guide_3)

        val vpGuide = findViewById<ViewPager2>(R.id.vpGuide)
        val indicatorView = findViewById<IndicatorView>(R.id.indicatorView)
        val ivClose = findViewById<AppCompatImageView>(R.id.ivClose)
        val adapter = GuideImageAdapter(imageList)
        vpGuide.adapter = adapter

        vpGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For three images indices.last is 2, so the button shows on the third page and
                // hides again when the user swipes back to the first or second.
                ivClose.isVisible = position == imageList.indices.last
            }
        })

        // The first color is for unselected capsules and the second for the selected one.
        indicatorView.setSliderColor(
            ContextCompat.getColor(indicatorView.context, R.color.white50),
            ContextCompat.getColor(indicatorView.context, R.color.white)
        )
        indicatorView.setNormalSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_6)) // 胶囊宽 (未选中状态)
        indicatorView.setCheckedSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_16)) // 胶囊宽 (选中状态)
        indicatorView.setSliderGap(indicatorView.resources.getDimension(R.dimen.dp_6)) // 胶囊间的间隔间距
        indicatorView.setIndicatorStyle(4) // 设置样式为: 胶囊型
        indicatorView.setSlideMode(4)
        indicatorView.setOrientation(0) // 水平方向
        indicatorView.setupWithViewPager(vpGuide)


        ivClose.setOnClickListener {
            dismiss()
        }
    }

    class GuideImageAdapter(imageList: List<Int>) :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.baby4_first_enter_guide_popup_item, imageList) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            convertImage(holder, item)
        }

        /**
         * If the holder is null or the item has no imageView, the safe calls skip the binding and
         * nothing is set.
         */
        fun convertImage(holder: BaseViewHolder?, imageRes: Int) {
            holder?.itemView?.findViewById<AppCompatImageView>(R.id.imageView)?.apply {
                setImageResource(imageRes)
            }
        }
    }
}
