package com.bridarex.smart_frame.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.smart_frame.R
import com.bridarex.baselib.util.ResourceUtils

/**
 * Guide screen. Next opens the Bluetooth scan, and the underlined line opens the reset
 * instructions.
 */
class FenriTecConnectGuideActivity : BaseActivity2() {
    override fun getLayoutId(): Int = R.layout.smart_frame_activity_connect_guide


    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener{
            finish()
        }

        // The cast throws if the layout's view is not an AppCompatTextView. The text joins two
        // string resources, the second shown in #FFFF3141.
        findViewById<View>(R.id.tipsContentTv).let { view ->
            SpanUtils.with(view as AppCompatTextView).append(ResourceUtils.getString(R.string.smart_frame_connect_guide)).setForegroundColor(
                ResourceUtils.getColor(R.color.basis_black)
            ).append(ResourceUtils.getString(R.string.smart_frame_connect_red)).setForegroundColor(
                Color.parseColor("#FFFF3141")
            ).create()
        }

        val string = ResourceUtils.getString(R.string.smart_frame_connect_red_none)
        val bag = SpannableString(string)
        // The underline spans the whole string; an empty string gets a zero-length span.
        bag.setSpan(UnderlineSpan(), 0, bag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<AppCompatTextView>(R.id.redNotSplashView)?.let {
            it.text = bag
            it.setOnClickListener {
                ActivityNavigator.startActivity(this, FenriTecConnectResetActivity::class.java, null)
            }
        }
        findViewById<View>(R.id.nextStepBtn).setOnClickListener {
            ActivityNavigator.startActivity(this, FenriTecBlueScanActivity::class.java, null)
        }


    }
}
