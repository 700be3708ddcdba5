/*
 * Centered popup that pages through a list of medals in a ViewPager2 with an indicator, and
 * reports the chosen medal when save is tapped. The constructor copies the medals into a list that
 * the adapter and the page callback share. onCreate sizes the pager to the screen, binds the
 * adapter and indicator, and records the current medal on each page change. Save turns that medal
 * into a local file path and passes it to the callback. setCurrentItem only works once onCreate
 * has set the pager.
 */
package com.bridarex.haimababiai.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.BabyMedalData
import com.zhpan.indicator.IndicatorView
import config.PathConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import util.file.FileUtils
import androidx.core.content.ContextCompat

/**
 * @Desc   宝宝勋章弹窗：左右滑动查看勋章大图，保存时回调所选勋章的图片
 */
class BabyMedalPopupView : CenterPopupView {
    /**
     * Null until onCreate() runs, so setCurrentItem before then does nothing.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Passed straight to the adapter, so a page position indexes this list directly.
     */
    private val medals = ArrayList<BabyMedalData>()
    /**
     * Set only by onPageSelected. While it is null, save just dismisses and no callback fires.
     */
    private var selectedMedal: BabyMedalData? = null
    /**
     * Called with (medalPath, localMedalPath). It stays null with the one-argument constructor, so
     * save then reports nothing.
     */
    private var checkCallback: ((String, String) -> Unit)? = null

    /**
     * Leaves the medal list empty and sets no callback.
     */
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        babyTargetData: List<BabyMedalData>,
        onCheck: (String, String) -> Unit
    ) : super(context) {
        this.checkCallback = onCheck
        // Clearing first keeps the list equal to the passed data alone.
        this.medals.clear()
        this.medals.addAll(babyTargetData)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_popup_baby_medal
    }

    override fun onCreate() {
        super.onCreate()
        viewPager = findViewById(R.id.vpGuide)
        val indicatorView = findViewById<IndicatorView>(R.id.indicatorView)
        val save = findViewById<CardView>(R.id.save)
        val cancel = findViewById<AppCompatImageView>(R.id.cancel)
        val adapter = BabyMedalAdapter(medals)
        // Skipped entirely if the layout has no vpGuide view.
        viewPager?.run {
            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            val layoutParams: ViewGroup.LayoutParams = layoutParams
            // Sizes depend on screen shape. In landscape (2400x1080, ratio ≥ 1) width and height
            // are halved, giving 1200x540. For moderate portrait (1080x1920, ratio
            // 0.5625) both are scaled to 70%, giving 756x1344. Screens narrower than 0.5
            // (1080x2400) keep the layout's own size.
            val aspectRatio = screenWidth.toFloat() / screenHeight.toFloat()
            if (aspectRatio >= 1.0) {
                layoutParams.width = (screenWidth * 0.5f).toInt()
                layoutParams.height = (screenHeight * 0.5f).toInt()
            } else if (aspectRatio >= 0.5) {
                layoutParams.width = (screenWidth * 0.7f).toInt()
                layoutParams.height = (screenHeight * 0.7f).toInt()
            }
            // Assigning the changed params back applies the new width and height.
            this.layoutParams = layoutParams
            this.adapter = adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Safe to index here because the adapter shows this same list.
                    selectedMedal = medals[position]
                }
            })
        }
        // 设置自定义属性
        indicatorView.setSliderColor(
            ContextCompat.getColor(indicatorView.context, R.color.white40),
            ContextCompat.getColor(indicatorView.context, R.color.white)
        )
        indicatorView.setNormalSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_8))
        indicatorView.setCheckedSlideWidth(indicatorView.resources.getDimension(R.dimen.dp_8))
        indicatorView.setSliderGap(indicatorView.resources.getDimension(R.dimen.dp_8))
        indicatorView.setIndicatorStyle(4)
        indicatorView.setSlideMode(0)
        indicatorView.setOrientation(0) // 指示器横向显示
        viewPager?.let {
            // Bound only after the pager has its adapter, and only if the pager view was found.
            indicatorView.setupWithViewPager(it) // 需要与viewPager绑定
        }
        save.setOnClickListener {
            selectedMedal?.let { medal ->
                val localMedalPath = PathConfig.basePath + "/HeadCover/" + medal.detailImg
                val isFileExists = FileUtils.exists(localMedalPath)
                // When the local copy exists, the first argument is empty. Otherwise it is the
                // medal's detailImg. The local path is passed in both cases.
                val medalPath = if (isFileExists) {
                    ""
                } else {
                    medal.detailImg
                }
                checkCallback?.invoke(medalPath, localMedalPath)
            }
            // Runs whether or not a medal was selected.
            dismiss()
        }

        cancel.setOnClickListener { dismiss() }
    }

    fun setCurrentItem(index: Int) {
        viewPager?.setCurrentItem(index)
    }

    /**
     * Binds each page's image view to one medal.
     */
    class BabyMedalAdapter(imageList: List<BabyMedalData>) :
        BaseQuickAdapter<BabyMedalData, BaseViewHolder>(
            R.layout.dialog_popup_baby_medal_item,
            imageList
        ) {
        override fun convert(helper: BaseViewHolder, item: BabyMedalData) {
            val imageView = helper.itemView.findViewById<AppCompatImageView>(R.id.imageView)
            // The image arrives through OssUtils' callback and is loaded into the view only if a
            // request manager is available.
            OssUtils.downloadHeadCover(item.detailImg) {
                GlideHelper.getRequestManager(mContext)
                    ?.load(it)
                    ?.into(imageView)
            }
        }
    }
}
