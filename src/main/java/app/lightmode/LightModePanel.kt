/*
 * Drives a four-button light mode selector. bind looks up the layouts, icons and tip text view
 * under a parent view, loads the checked and unchecked backgrounds and tints, fills the tips and
 * attaches click handlers. A click reports its mode number, 1 to 4, to the caller and then
 * repaints the selection. updateSelection can also be called directly to show a mode chosen
 * elsewhere, and 0 clears the selection. All view fields stay null until bind runs, and the
 * null-checked calls then make the updates do nothing.
 */
package app.lightmode

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby4.R
import com.bridarex.baselib.util.ResourceUtils

class LightModePanel {

    var nightModeLayout: RelativeLayout? = null
    var guardModeLayout: RelativeLayout? = null
    var appeaseModeLayout: RelativeLayout? = null
    var awakeModeLayout: RelativeLayout? = null

    // 光模式视图
    var nightModeView: AppCompatImageView? = null
    var guardModeView: AppCompatImageView? = null
    var appeaseModeView: AppCompatImageView? = null
    var awakeModeView: AppCompatImageView? = null
    var lightModeTipsView: TextView? = null

    // 选中和未选中状态的背景资源
    var checkedDrawable: Drawable? = null
    var uncheckedDrawable: Drawable? = null

    // 图标颜色
    var checkedTint: ColorStateList? = null
    var uncheckedTint: ColorStateList? = null

    /**
     * Set by bind to its onClick; it receives the mode number before the panel repaints.
     */
    var onModeSelected: ((Int) -> Unit)? = null

    /**
     * Holds the title and tip text for each mode, indexed by mode minus 1, so the add order in
     * bind must follow the numbers 1 to 4.
     */
    val modeTips: ArrayList<Pair<String,String>> = ArrayList()

    /**
     * 初始化
     */
    fun bind(context: Context, parent: View, onClick: (Int) -> Unit) {
        this.onModeSelected = onClick
        nightModeLayout = parent.findViewById(R.id.nightModeLayout)
        guardModeLayout = parent.findViewById(R.id.guardModeLayout)
        appeaseModeLayout = parent.findViewById(R.id.appeaseModeLayout)
        awakeModeLayout = parent.findViewById(R.id.awakeModeLayout)

        // 初始化视图
        nightModeView = parent.findViewById(R.id.nightModeView)
        guardModeView = parent.findViewById(R.id.guardModeView)
        appeaseModeView = parent.findViewById(R.id.appeaseModeView)
        awakeModeView = parent.findViewById(R.id.awakeModeView)
        lightModeTipsView = parent.findViewById(R.id.lightModeTipsView)

        // 加载 Drawable
        checkedDrawable = context.resources.getDrawableForDensity(
            R.drawable.baby4_light_mode_checked,
            0,
            null
        )
        uncheckedDrawable = context.resources.getDrawableForDensity(
            R.drawable.baby4_light_mode_uncheck,
            0,
            null
        )

        // 设置图标颜色
        checkedTint = ColorStateList.valueOf(context.resources.getColor(R.color.white, null))
        uncheckedTint = ColorStateList.valueOf(context.resources.getColor(R.color.black, null))

        // Each bind appends four more pairs, but lookups only ever read indexes 0 to 3, so a
        // repeated bind keeps using the first texts.
        modeTips.add(Pair(context.getString(R.string.baby4_light_night), context.getString(R.string.baby4_light_night_tips)))
        modeTips.add(Pair(context.getString(R.string.baby4_light_guard), context.getString(R.string.baby4_light_guard_tips)))
        modeTips.add(Pair(context.getString(R.string.baby4_light_appease), context.getString(R.string.baby4_light_appease_tips)))
        modeTips.add(Pair(context.getString(R.string.baby4_light_awake), context.getString(R.string.baby4_light_awake_tips)))

        setClickListeners()
    }

    /**
     * 设置点击监听器
     */
    fun setClickListeners() {

        // 夜视模式点击事件
        nightModeLayout?.setOnClickListener {
            // The callback runs before the UI update, so an exception thrown by it leaves the
            // previous selection showing.
            onModeSelected?.invoke(1)
            updateSelection(1)
        }

        // 陪护模式点击事件
        guardModeLayout?.setOnClickListener {
            onModeSelected?.invoke(2)
            updateSelection(2)
        }

        // 安抚模式点击事件
        appeaseModeLayout?.setOnClickListener {
            onModeSelected?.invoke(3)
            updateSelection(3)
        }

        // 唤醒模式点击事件
        awakeModeLayout?.setOnClickListener {
            onModeSelected?.invoke(4)
            updateSelection(4)
        }
    }

    /**
     * 更新选中状态的UI显示，0 表示未选中
     */
    fun updateSelection(mode: Int) {

        // 更新背景
        nightModeLayout?.background = if (mode == 1) checkedDrawable else uncheckedDrawable
        // Every layout is reset on each call, so exactly one shows the checked background for
        // modes 1 to 4 and none does for any other value.
        guardModeLayout?.background = if (mode == 2) checkedDrawable else uncheckedDrawable
        appeaseModeLayout?.background = if (mode == 3) checkedDrawable else uncheckedDrawable
        awakeModeLayout?.background = if (mode == 4) checkedDrawable else uncheckedDrawable

        // 更新图标颜色
        nightModeView?.backgroundTintList =
            if (mode == 1) checkedTint else uncheckedTint
        guardModeView?.backgroundTintList =
            if (mode == 2) checkedTint else uncheckedTint
        appeaseModeView?.backgroundTintList =
            if (mode == 3) checkedTint else uncheckedTint
        awakeModeView?.backgroundTintList =
            if (mode == 4) checkedTint else uncheckedTint

        // Any mode other than 0 reaches the lookup below, so it must lie in 1 to 4 and bind must
        // have filled modeTips, or the indexing throws; for example, mode 3 shows the appease
        // title and tips.
        if(mode == 0){
            lightModeTipsView?.visibility = View.GONE
        }else{
            lightModeTipsView?.visibility = View.VISIBLE
            // The title is drawn in basis_black and the tip in basis_gray_2, joined with nothing
            // between them, and create writes the styled text into the tips view.
            SpanUtils.with(lightModeTipsView)
                .append(this.modeTips[mode - 1].first)
                .setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
                .append(this.modeTips[mode - 1].second)
                .setForegroundColor(ResourceUtils.getColor(R.color.basis_gray_2))
                .create();
        }

    }

}
