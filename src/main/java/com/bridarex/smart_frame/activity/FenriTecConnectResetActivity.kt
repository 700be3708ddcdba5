package com.bridarex.smart_frame.activity

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.smart_frame.R
import com.bridarex.baselib.util.ResourceUtils

/**
 * Reset instructions. Both the title back button and OK only finish this screen and return to the
 * guide.
 */
class FenriTecConnectResetActivity : BaseActivity2() {
    override fun getLayoutId(): Int = R.layout.smart_frame_activity_connect_reset


    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener{
            finish()
        }
        findViewById<View>(R.id.resetOkBtn).setOnClickListener{
            finish()
        }
        // The cast throws if the view is not an AppCompatTextView. Three string resources are
        // joined in order, the middle one in #FFFF3141.
        findViewById<View>(R.id.tipsContentTv).let { view ->
            SpanUtils.with(view as AppCompatTextView).append(ResourceUtils.getString(R.string.smart_frame_connect_reset_tips1)).setForegroundColor(
                ResourceUtils.getColor(R.color.basis_black)
            ).append(ResourceUtils.getString(R.string.smart_frame_connect_red)).setForegroundColor(
                Color.parseColor("#FFFF3141")
            ).append(ResourceUtils.getString(R.string.smart_frame_connect_reset_tips2)).setForegroundColor(
                ResourceUtils.getColor(R.color.basis_black)
            ).create()
        }


    }
}
