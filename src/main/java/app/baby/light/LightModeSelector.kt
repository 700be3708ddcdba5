/*
 * Drives a four-option light mode picker. bind looks up the four option rows, their icons and a
 * tips line inside a parent view, loads the checked and unchecked backgrounds and tints, and fills
 * in the mode names and tips. A tap on a row reports its mode number, 1 to 4, through the bound
 * callback and then restyles all rows with updateSelection. That call highlights only the matching
 * row and shows that mode's name and tip. bind must run before updateSelection is called with a
 * non-zero mode, because the tip lookup reads the list that bind fills.
 */
package app.baby.light

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.agora.baby.R
import com.bridarex.baselib.util.ResourceUtils

/**
 * 灯光模式选择管理器
 */
class LightModeSelector {
    
    // UI 控件
    private var nightModeLayout: RelativeLayout? = null
    private var guardModeLayout: RelativeLayout? = null
    private var appeaseModeLayout: RelativeLayout? = null
    private var awakeModeLayout: RelativeLayout? = null
    
    private var nightModeView: AppCompatImageView? = null
    private var guardModeView: AppCompatImageView? = null
    private var appeaseModeView: AppCompatImageView? = null
    private var awakeModeView: AppCompatImageView? = null
    
    private var tipsView: TextView? = null
    
    // 资源缓存
    private var checkedBackground: Drawable? = null
    private var uncheckedBackground: Drawable? = null
    /**
     * Each tint is built from a single colour resource, so an icon's colour does not change with
     * its pressed or other view states.
     */
    private var checkedTint: ColorStateList? = null
    private var uncheckedTint: ColorStateList? = null
    
    // 回调
    private var onModeSelected: ((Int) -> Unit)? = null
    
    // 提示文本
    private val modeTips = mutableListOf<Pair<String, String>>()
    
    /**
     * The callback is kept for the row listeners. An id that is not found leaves its field null,
     * and every later use goes through a safe call, so that row is simply skipped.
     */
    fun bind(context: Context, parent: View, onClick: (Int) -> Unit) {
        this.onModeSelected = onClick
        
        // 初始化控件引用
        nightModeLayout = parent.findViewById(R.id.nightModeLayout)
        guardModeLayout = parent.findViewById(R.id.guardModeLayout)
        appeaseModeLayout = parent.findViewById(R.id.appeaseModeLayout)
        awakeModeLayout = parent.findViewById(R.id.awakeModeLayout)
        
        nightModeView = parent.findViewById(R.id.nightModeView)
        guardModeView = parent.findViewById(R.id.guardModeView)
        appeaseModeView = parent.findViewById(R.id.appeaseModeView)
        awakeModeView = parent.findViewById(R.id.awakeModeView)
        
        tipsView = parent.findViewById(R.id.lightModeTipsView)
        
        // 加载资源
        checkedBackground = context.resources.getDrawableForDensity(R.drawable.agora_baby_light_mode_checked, 0, null)
        // Density 0 asks Resources for the drawable at the current configuration's density.
        uncheckedBackground = context.resources.getDrawableForDensity(R.drawable.agora_baby_light_mode_uncheck, 0, null)
        checkedTint = ColorStateList.valueOf(context.resources.getColor(R.color.white, null))
        uncheckedTint = ColorStateList.valueOf(context.resources.getColor(R.color.black, null))
        
        // 初始化提示文本
        modeTips.add(Pair(
            context.getString(R.string.agora_baby_light_night),
            context.getString(R.string.agora_baby_light_night_tips)
        ))
        // Entries are added in mode order (night, guard, appease, awake), so mode n reads index n
        // − 1.
        modeTips.add(Pair(
            context.getString(R.string.agora_baby_light_guard),
            context.getString(R.string.agora_baby_light_guard_tips)
        ))
        modeTips.add(Pair(
            context.getString(R.string.agora_baby_light_appease),
            context.getString(R.string.agora_baby_light_appease_tips)
        ))
        modeTips.add(Pair(
            context.getString(R.string.agora_baby_light_awake),
            context.getString(R.string.agora_baby_light_awake_tips)
        ))
        
        // 设置点击事件
        setupClickListeners()
    }
    
    /**
     * Rows that are still null get no listener; calling this again replaces each row's listener
     * rather than adding a second one.
     */
    fun setupClickListeners() {
        nightModeLayout?.setOnClickListener {
            onModeSelected?.invoke(1)
            updateSelection(1)
        }
        
        guardModeLayout?.setOnClickListener {
            onModeSelected?.invoke(2)
            updateSelection(2)
        }
        
        appeaseModeLayout?.setOnClickListener {
            onModeSelected?.invoke(3)
            updateSelection(3)
        }
        
        awakeModeLayout?.setOnClickListener {
            onModeSelected?.invoke(4)
            updateSelection(4)
        }
    }
    
    /**
     * 更新选中状态，[mode] 为 0 时隐藏提示
     */
    fun updateSelection(mode: Int) {
        // 更新背景
        nightModeLayout?.background = if (mode == 1) checkedBackground else uncheckedBackground
        guardModeLayout?.background = if (mode == 2) checkedBackground else uncheckedBackground
        appeaseModeLayout?.background = if (mode == 3) checkedBackground else uncheckedBackground
        awakeModeLayout?.background = if (mode == 4) checkedBackground else uncheckedBackground
        
        // 更新图标颜色
        nightModeView?.backgroundTintList = if (mode == 1) checkedTint else uncheckedTint
        guardModeView?.backgroundTintList = if (mode == 2) checkedTint else uncheckedTint
        appeaseModeView?.backgroundTintList = if (mode == 3) checkedTint else uncheckedTint
        awakeModeView?.backgroundTintList = if (mode == 4) checkedTint else uncheckedTint
        
        // 更新提示文本
        if (mode == 0) {
            // With mode 0 no row matches, so every row was drawn unchecked above and the tips line
            // is hidden as well.
            tipsView?.visibility = View.GONE
        } else {
            tipsView?.visibility = View.VISIBLE
            // Writes the mode name in the darker colour followed directly by its tip in gray; a
            // mode above 4 would index past the four entries and throw.
            SpanUtils.with(tipsView)
                .append(modeTips[mode - 1].first).setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
                .append(modeTips[mode - 1].second).setForegroundColor(ResourceUtils.getColor(R.color.basis_gray_2))
                .create()
        }
    }
}
