/*
 * Shows a swipeable series of guide images, picked by a string extra, with a row of dot indicators
 * that follows the current page. initView finds the pager and the dot container and reads the
 * "FLAG_AROUT" extra. initData then fills imageIds from one of two drawable arrays, attaches an
 * InstructionPagerAdapter over that list, builds one dot per image and highlights the first dot.
 * After that, each page change reaches onPageSelected, which moves the highlight.
 */
package com.bridarex.haimababiai.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.haimababiai.R
import app.adapter2.InstructionPagerAdapter

@Route(path = "/app/InstructionsActivity")
class InstructionsActivity : BaseActivity2(), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var dotLayout: LinearLayout? = null

    /**
     * The adapter pages through these ids, and the dot count comes from the same size, so pages
     * and dots stay one-to-one; this list is only ever appended to, never cleared.
     */
    private val imageIds = arrayListOf<Int>()
    /**
     * Stays null if the extras lack FLAG_AROUT; then neither branch in initData matches and no
     * pages or dots are shown.
     */
    private var flag: String? = ""

    private val babyImageIds = intArrayOf(
        R.drawable.baby1,
        R.drawable.baby2,
        R.drawable.baby3,
        R.drawable.baby4
    )
    /**
     * "CHAIR" gives three pages, so the dots run 0..2.
     */
    private val chairImageIds = intArrayOf(
        R.drawable.chair_guide_1,
        R.drawable.chair_guide_2,
        R.drawable.chair_guide_3
    )

    @Override
    override fun getLayoutId(): Int = R.layout.activity_instructions

    @Override
    override fun initData() {
        // initData reads flag and viewPager, which only initView assigns.
        super.initData()

        // Any other flag value also leaves imageIds empty, so the pager gets an empty adapter and
        // addDots and selectDot do nothing.
        if ("BABYCAM" == flag) {
            for (imageId in babyImageIds) {
                imageIds.add(imageId)
            }
        } else if ("CHAIR" == flag) {
            for (imageId in chairImageIds) {
                imageIds.add(imageId)
            }
        }

        findViewById<AppCompatImageView>(R.id.tv_text).setOnClickListener({ view -> this@InstructionsActivity.onTextClick(view) })

        val adapter = InstructionPagerAdapter(this@InstructionsActivity, imageIds)
        viewPager?.adapter = adapter
        // Registering this activity as the listener is what routes page changes to onPageSelected.
        viewPager?.addOnPageChangeListener(this@InstructionsActivity)

        // addDots must run before selectDot, because selectDot casts dotLayout children by index,
        // and those children exist only after the dots are added.
        addDots()
        viewPager?.currentItem = 0
        selectDot(0)
    }

    @Override
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false).navigationBarColor(R.color.black).navigationBarDarkIcon(false)
            .autoDarkModeEnable(true, 0.2f).init()
    }

    @Override
    override fun initView() {
        super.initView()

        viewPager = findViewById(R.id.vp_instruction)
        dotLayout = findViewById(R.id.ll_instruction_dot)

        // With no extras at all, flag keeps its initial "", which is distinct from the null it
        // gets when the bundle lacks the key.
        if (null != intent && null != intent.extras) {
            val bundle = intent.extras
            flag = bundle!!.getString("FLAG_AROUT")
        }
    }

    open fun onTextClick(view: View?) {
        ActivityUtils.finishActivity(this@InstructionsActivity)
    }

    fun addDots() {
        if (imageIds.isNotEmpty()) {
            val size = imageIds.size
            // The range is inclusive, giving one dot for each image.
            for (i in (0..size - 1)) {
                val imageView = ImageView(this)
                imageView.setImageResource(R.drawable.instruction_iv_dot_bg)

                // The view is added first because addView gives it LinearLayout's default params,
                // which makes the cast below work; before that, layoutParams is null.
                dotLayout?.addView(imageView)
                val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_6)
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.dp_6)
                // Only the last dot gets no right margin, so gaps fall between dots; with four
                // images, dots 0 to 2 get dp_2.
                if (i < size - 1) {
                    layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.dp_2)
                }
                imageView.layoutParams = layoutParams
            }
        }
    }

    fun selectDot(position: Int) {
        if (imageIds.isNotEmpty()) {
            val size = imageIds.size
            for (i in 0..size - 1) {
                // Child i is taken to be page i's dot, which holds only if addDots added exactly
                // size children.
                val imageView = dotLayout!!.getChildAt(i) as ImageView
                // One dot is selected for a position in 0..size-1; any other position leaves none
                // selected.
                imageView.isSelected = i == position
            }
        }
    }

    @Override
    override fun onPageScrollStateChanged(state: Int) {
    }

    @Override
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    @Override
    override fun onPageSelected(position: Int) {
        selectDot(position)
    }
}
