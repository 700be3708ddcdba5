package com.bridarex.baby2new.view.popup

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.core.CenterPopupView
import com.bridarex.baby2new.R
import com.zhpan.indicator.IndicatorView
import s5.b_2
import s5.c_2

/**
 * Centred popup that pages through three guide images with an indicator; the close icon calls u().
 */
class Baby2NewFirstEnterGuidePopupView(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.baby2new_first_enter_guide_popup
    }

    override fun J() {
        super.J()

        val images = arrayListOf(
            R.drawable.baby_first_enter_guide_1,
            R.drawable.baby_first_enter_guide_2,
            R.drawable.baby_first_enter_guide_3
        )
        val viewPager2 = findViewById<ViewPager2>(R.id.vpGuide)
        val indicatorView = findViewById<IndicatorView>(R.id.indicatorView)
        val close = findViewById<AppCompatImageView>(R.id.ivClose)

        viewPager2.setAdapter(ImageAdapter(images))
        viewPager2.g(GuidePageListener(images, close))

        indicatorView.f(
            z.a_2.b(indicatorView.context, R.color.white50),
            z.a_2.b(indicatorView.context, R.color.white)
        )
        // Unselected slides are 6 dp wide and the selected one 16 dp.
        indicatorView.setNormalSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_6))
        indicatorView.setCheckedSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_16))
        indicatorView.g(indicatorView.resources.getDimension(R.dimen.dp_6))
        indicatorView.e(4)
        indicatorView.c(4)
        indicatorView.setOrientation(0)
        indicatorView.setupWithViewPager(viewPager2)

        close.setOnClickListener {
            u()
        }
    }

    /**
     * Items are drawable resource ids. Q sets each one on the item's imageView and does nothing
     * when the holder or view is missing.
     */
    class ImageAdapter(imageList: List<Int>) :
        b_2<Int, c_2>(
            R.layout.baby2new_first_enter_guide_popup_item, imageList
        ) {
        override fun Q(baseViewHolder: c_2?, t: Int) {
            baseViewHolder?.itemView?.findViewById<AppCompatImageView>(R.id.imageView)?.setImageResource(t)
        }
    }
}
