/*
 * A centered popup that pages through skin preview images and reports the key of the visible page
 * when confirm is tapped. onCreate connects the pager to an image adapter over skinPreviewList,
 * tracks the selected page in currentPosition and links the dot indicator to the pager.
 * setCurrentItem has an effect only after onCreate has assigned viewPager. Confirm passes the key
 * to onCheck, if one was given, and then dismisses the popup.
 */
package com.bridarex.skin.dialog

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bridarex.skin.R
import com.zhpan.indicator.IndicatorView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SkinPopupView constructor(context: Context) : CenterPopupView(context) {
    /**
     * Null until onCreate looks it up.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Index into skinPreviewList of the page showing. It starts at 0, the default preview, and
     * changes on every page selection.
     */
    private var currentPosition = 0
    /**
     * Null when the one-argument constructor is used, in which case confirm only dismisses.
     */
    private var onCheck: ((code: String) -> Unit)? = null

    constructor(context: Context, onCheck: (code: String) -> Unit) : this(context) {
        this.onCheck = onCheck
    }


    companion object {
        /**
         * The first element of each pair is the key sent to onCheck, and the second is the preview
         * drawable. The order matches SkinActivity.getSkinList because only positions are shared
         * between them.
         */
        private val skinPreviewList = listOf(
            "default" to R.drawable.app_skin_preview_0,
            "six_year" to R.drawable.app_skin_preview_7,
            "1" to R.drawable.app_skin_preview_1,
            "2" to R.drawable.app_skin_preview_2,
            "3" to R.drawable.app_skin_preview_3,
            "4" to R.drawable.app_skin_preview_4,
            "5" to R.drawable.app_skin_preview_5,
            "6" to R.drawable.app_skin_preview_6,
        )
    }

    public override fun onCreate() {
        super.onCreate()
        viewPager = findViewById(R.id.vpGuide)
        val indicatorView = findViewById<IndicatorView>(R.id.indicatorView)
        val confirm = findViewById<CardView>(R.id.confirm)
        val adapter = SkinImageAdapter(skinPreviewList)

        viewPager?.run {
            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            // Here a square screen counts as landscape, whereas SkinActivity's column choice needs
            // width strictly greater than height.
            val isLandscape = screenWidth >= screenHeight
            if (isLandscape) {
                val layoutParams = layoutParams
                // In landscape the pager takes 70% of each screen side, truncated. For example, a
                // 2400x1080 screen gives 1680x756.
                layoutParams.width = (screenWidth * 0.7f).toInt()
                layoutParams.height = (screenHeight * 0.7f).toInt()
                setLayoutParams(layoutParams)
            }
            setAdapter(adapter)
            registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The qualified this writes the popup's field, not a property of the callback
                    // object.
                    this@SkinPopupView.currentPosition = position
                }
            })
        }

        indicatorView.run {
            setSliderColor(
                ContextCompat.getColor(context, R.color.white40),
                ContextCompat.getColor(context, R.color.white)
            )
            setNormalSlideWidth(resources.getDimension(R.dimen.dp_8))
            setCheckedSlideWidth(resources.getDimension(R.dimen.dp_8))
            setSliderGap(resources.getDimension(R.dimen.dp_8))
            setIndicatorStyle(4)
            setSlideMode(0)
            setOrientation(LinearLayout.HORIZONTAL)
            // The indicator is linked only if the pager was found.
            viewPager?.let {
                setupWithViewPager(it)
            }
        }

        confirm.setOnClickListener {
            // Sends the key at the selected page. For example, page 1 sends "six_year", which
            // SkinActivity maps to 7.
            onCheck?.invoke(skinPreviewList[currentPosition].first)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.skin_dialog_popup
    }

    fun setCurrentItem(position: Int) {
        // The safe call makes this a no-op until onCreate has run.
        viewPager?.setCurrentItem(position)
    }

    class SkinImageAdapter(imageList: List<Pair<String, Int>>) :
        BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(R.layout.skin_dialog_popup_item, imageList) {
        /**
         * Binds only the drawable; the key is not displayed.
         */
        override fun convert(helper: BaseViewHolder, item: Pair<String, Int>) {
            val imageView = helper.itemView.findViewById<AppCompatImageView>(R.id.imageView)
            imageView.setImageResource(item.second)
        }
    }
}
