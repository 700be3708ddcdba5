/*
 * Shows a membership give-away page and lets the user claim it. The campaign arrives either as
 * Gson JSON in the "ActivityData" extra or, when that is absent, from HttpUtils.queryShowActivity,
 * which also sets the claim button's state. Both paths end in loadDetailImage, which caches the
 * cover, scales it to the page width and hides the loading layout. Claiming sends the campaign id,
 * shows the result and closes the page two seconds later. When the campaign was fetched rather
 * than passed in, finishing also opens the main screen through ARouter.
 */
package com.bridarex.vip.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.ActivityNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.vip.R
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.ActivityData
import com.bridarex.vip.http.HttpUtils
import com.bridarex.vip.manager.DataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @description: 领取会员
 */
class VipActionActivity : BaseActivity2() {

    override fun getLayoutId(): Int = R.layout.vip_activity_action

    private var actionGetView: AppCompatImageView? = null
    private var actionBackView: AppCompatImageView? = null
    private var loadingView: AppCompatImageView? = null
    private var loadingLayout: LinearLayout? = null
    private var activityData: ActivityData? = null
    /**
     * This is true only when no campaign was passed in, and finish reads it to decide whether to
     * open the main screen.
     */
    private var openMainOnFinish: Boolean = false
    private var commitSucceeded = false

    override fun initData() {
        super.initData()
        intent.extras?.also {
            val key = it.getString("ActivityData")
            // A passed-in campaign skips the server fetch, so the button's enabled state and image
            // are not changed here.
            if (!key.isNullOrEmpty()) {
                openMainOnFinish = false
                val data: ActivityData? =
                    Gson().fromJson(it.getString("ActivityData")!!, ActivityData::class.java)
                activityData = data
                loadDetailImage()
                return
            }
        }

        openMainOnFinish = true
        loadActivity()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.parentLayout)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout)?.also {
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            // Pushes the title below the status bar, which initImmersionBar makes transparent.
            lp.topMargin = ImmersionBar.getStatusBarHeight(this)
            it.layoutParams = lp

            it.setOnLeftViewClickListener{ view: View ->
                onBackClick(view)
            }
        }

        actionGetView = findViewById(R.id.actionGetImage)
        actionBackView = findViewById(R.id.actionBackView)

        loadingView = findViewById(R.id.loadingView)
        loadingView?.also {
            // The loading animation image is decoded at 148 by 148 pixels and cut to a circle.
            GlideHelper.getRequestManager(this)?.asBitmap()?.override(148, 148)?.circleCrop()?.load(R.drawable.vip_action_loading)?.into(it)
        }
        loadingLayout = findViewById(R.id.loadingLayout)

        actionGetView?.setOnClickListener {
            onGetClick(it)
        }
    }

    private fun loadDetailImage() {
        activityData?.run {
            DataUtils.cacheActionCover(imgDetail) { filePath ->
                actionBackView?.also {
                    // The work is posted so that the view's width is read after layout. The cover
                    // is scaled to that width with its height kept in proportion, so a 1080 by
                    // 2160 image on a 540-wide view becomes 540 by 1080. The loading layout is
                    // hidden even when the file cannot be decoded.
                    it.post {
                        val uri = filePath
                        BitmapFactory.decodeFile(uri)?.let { bitmap ->
                            val newBitmap = Bitmap.createScaledBitmap(bitmap, it.width, ((bitmap.height * it.width).toFloat() / bitmap.width).toInt(), false)
                            it.background = BitmapDrawable(it.resources, newBitmap)
                        }

                        loadingLayout?.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun onBackClick(view: View){
        ActivityNavigator.finishActivity(this)
    }

    private fun onGetClick(view: View){
        activityData?.run {
            commitActivity(id)
        }
    }

    /**
     * The main screen opens after every exit from this page, including back and the close that
     * follows a claim.
     */
    override fun finish() {
        super.finish()
        if (openMainOnFinish) {
            ARouter.getInstance().build("/app/MainActivity")
                .navigation()
        }
    }

    private fun commitActivity(id: String?) {
        // A null or empty id does nothing, so no loading is shown and no request is sent.
        id?.takeIf { it.isNotEmpty() }?.also {
            showLoading()
            HttpUtils.queryActionActivity(
                this,
                it,
                {
                    // On success the claim is recorded through DataUtils.saveActionGot, and the
                    // user's membership is reloaded through VipApp before the page closes.
                    commitSucceeded = true
                    DataUtils.saveActionGot(it, true)
                    ToastUtil.showCenter(this, getString(R.string.vip_get_success))

                    VipApp.loadCurrentUserVip(this)

                    // Both outcomes wait two seconds so the toast stays on screen before loading
                    // is hidden and the page closes. lifecycleScope cancels the wait if the
                    // activity is destroyed first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(2000)
                        hideLoading()
                        ActivityNavigator.finishActivity(this@VipActionActivity)
                    }
                },
                {
                    commitSucceeded = false
                    ToastUtil.showCenter(this, getString(R.string.vip_get_failed))

                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(2000)
                        hideLoading()
                        ActivityNavigator.finishActivity(this@VipActionActivity)
                    }
                })
        }
    }

    private fun loadActivity(){
        loadingLayout?.visibility = View.VISIBLE

        HttpUtils.queryShowActivity(
            this,
            {
                activityData = it
                // An empty id means there is nothing to claim, so the button is disabled and shows
                // the claimed image. Density 0 loads the drawable for the device's own density.
                if (it.id.isNullOrEmpty()) {
                    actionGetView?.isEnabled = false
                    actionGetView?.apply {
                        background = resources.getDrawableForDensity(R.drawable.vip_action_got,0,null)
                    }
                } else {
                    actionGetView?.isEnabled = true
                    actionGetView?.apply {
                        background = resources.getDrawableForDensity(R.drawable.vip_action_get,0,null)
                    }
                }

                loadDetailImage()
            },
            {
                // A failed fetch (or no campaign) leaves the button disabled with the claimed
                // image, and the page stops loading.
                loadingLayout?.visibility = View.GONE
                actionGetView?.isEnabled = false
                actionGetView?.apply {
                    background = resources.getDrawableForDensity(R.drawable.vip_action_got,0,null)
                }
            }
        )
    }
}
