/*
 * Shows the pre-connection screen for a height or weight device and, once location permission is
 * granted, opens the device scan screen. onCreate styles the status bar, looks up the views, picks
 * the tips image and title from the FLAG_AROUT extra, and then attaches the click handlers. The
 * same flag string is stored in a field and passed on unchanged to the scan screen, so that screen
 * learns which device type is being set up.
 */
package com.bridarex.height_weight.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bridarex.baselib.base.BaseActivity
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.height_weight.R
import com.alibaba.android.arouter.launcher.ARouter
import ui.permission.PermissionHelper

class HeiWeiBindActivity : BaseActivity(), TitleLayout.OnLeftViewClickListener,
    TitleLayout.OnRightViewClickListener {

    private var titleLayout: TitleLayout? = null
    private var titleText: TextView? = null
    private var nextButton: TextView? = null
    private var tipsImage: ImageView? = null
    /**
     * Holds the FLAG_AROUT extra. Only HEIGHT and WEIGHT change the screen; any other value, or
     * none, leaves the layout's defaults.
     */
    private var flag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getResources().getColor(R.color.color_F7, null)
        setContentView(R.layout.activity_height_weight_connect)
        titleLayout = this.findViewById(R.id.titleLayout)
        titleText = this.findViewById(R.id.title01)
        nextButton = this.findViewById(R.id.tv_next_wifi)
        tipsImage = this.findViewById(R.id.tips_surface)
        updateTips()
        bindListeners()
    }

    private fun updateTips() {
        flag = this.intent.getStringExtra("FLAG_AROUT")
        if (this.flag == "HEIGHT") {
            val m = GlideHelper.getRequestManager(this)
            // If GlideHelper returns null, no image is loaded. tipsImage must already have been
            // found, since it is asserted non-null here.
            m?.load(R.drawable.height_connect_tips)?.into(tipsImage!!)
            titleText?.text = getResources().getString(R.string.height_wifi)
        } else if (this.flag == "WEIGHT") {
            val m = GlideHelper.getRequestManager(this)
            m?.load(R.drawable.share_weight_icon)?.into(tipsImage!!)
            titleText?.text = getResources().getString(R.string.weight_wifi)
        }
    }

    private fun bindListeners() {
        titleLayout?.setOnLeftViewClickListener(this)
        titleLayout?.setOnRightViewClickListener(this)
        // The activity itself is the click listener, and the click is handled in onClick.
        nextButton?.setOnClickListener(this)
    }

    override fun onLeftViewClick(v: View) {
        ActivityNavigator.finishActivity(this)
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openBabyHelp(activity)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_next_wifi) {
            // The scan only starts after the permission callback reports that access was granted.
            // A denial ends the flow silently in startScan.
            PermissionHelper.requestLocation(this) { granted ->
                startScan(
                    granted
                )
            }
        }
    }

    private fun startScan(b: Boolean) {
        if (!b) return
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", flag)
        // The route string must match the scan screen's registered path. The bundle carries the
        // device flag under the same key it was read from.
        ARouter.getInstance().build("/reminder/SelsaRiaScanActivity").with(bundle).navigation()
    }


}
