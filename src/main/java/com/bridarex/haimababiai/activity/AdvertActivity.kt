/*
 * Shows a full-screen advert taken from the stored active advert, then counts down and moves on to
 * the main or login screen. initData reads the advert, loads its picture, and starts a
 * CountDownTimer that rewrites the skip label once a second. The timer finishing and a tap on the
 * skip label both end in jumpToNextPage. A tap on the picture, when a link is set, cancels the
 * timer, opens the VIP screen or the link, and closes this screen. onDestroy cancels the timer so
 * it cannot navigate after the activity is gone.
 */
package com.bridarex.haimababiai.activity

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.database.AdvertRepository
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R
import com.bridarex.vip.activity.VipActionActivity

/**
 * 广告页
 */
 class AdvertActivity : BaseActivity2(), View.OnClickListener {
    private var advertImageView: AppCompatImageView? = null
    private var timerView: TextView? = null
    private var pageLink: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in seconds; it stays 3 when no active advert is stored, otherwise it takes
     * the advert's own value.
     */
    private var showTime: Long = 3
    override fun getLayoutId(): Int = R.layout.activity_advert

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun initView() {
        super.initView()
        advertImageView = findViewById(R.id.iv_advert);
        timerView = findViewById(R.id.tv_timer);
        ClickUtils.applySingleDebouncing(timerView, this)
        ClickUtils.applySingleDebouncing(advertImageView, this)
    }

    override fun initData() {
        super.initData()
        // With no active advert, pageLink stays null and no picture is loaded, but the countdown
        // still runs.
        val advertEntity = AdvertRepository.getActiveAdvert(mContext)
        advertEntity?.let {
            pageLink = it.pageLink
            showTime = it.showTime
            // The !! needs initView to have run first; the image load is skipped if no request
            // manager is returned.
            GlideHelper.getRequestManager(mContext)?.load(it.picPath)?.into(advertImageView!!)
        }

        // The total is in milliseconds with one tick per second, so showTime 3 gives a 3000 ms
        // timer.
        countDownTimer = object : CountDownTimer(showTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 1 is added to count down to 1 instead of 0; 2400
                // ms left gives 2+1=3, padded to "03".
                var currTime = ((millisUntilFinished / 1000).toInt() + 1).toString()
                if (currTime.length == 1) {
                    currTime = "0$currTime"
                }
                val timerStr = mContext.resources.getString(R.string.jump_ad) + " " + currTime
                timerView!!.text = timerStr
            }

            override fun onFinish() {
                jumpToNextPage()
            }
        }.also { it.start() }
    }

    /**
     * 跳转到下一个页面
     */
    private fun jumpToNextPage() {
        // 检查是否跳转到Main界面
        val userUid = PreferenceHelper.getString(this, "USERUID")
        // A non-empty stored user id is treated as signed in and goes to Main; otherwise the user
        // goes to Login.
        if (!TextUtils.isEmpty(userUid)) {
            ActivityNavigator.startActivity(this, MainActivity::class.java, null)
        } else {
            ActivityNavigator.startActivity(this, LoginActivity::class.java, null)
        }
        // Closes the advert so Back does not return to it.
        ActivityNavigator.finishActivityWithAnim(this, false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_timer -> {
                // Cancelled first so onFinish cannot start the next screen a second time.
                countDownTimer?.cancel()
                jumpToNextPage()
            }

            R.id.iv_advert -> {
                // A second guard against repeated taps, on top of the debouncing set in initView.
                if (FastClickUtils.isFastClick(advertImageView!!))
                    return

                // Without a link the tap is ignored and the countdown keeps running.
                if (!pageLink.isNullOrEmpty()) {
                    countDownTimer?.cancel()
                    pageLink?.apply {
                        // Inside apply, this is the link string, so the activity must be named as
                        // this@AdvertActivity; one fixed address opens the VIP screen instead of a
                        // browser.
                        if ("https://www.company.example" == pageLink) {
                            ActivityNavigator.startActivity(
                                this@AdvertActivity, VipActionActivity::class.java, null
                            )

                        } else {
                            UrlLauncher.openUrl(mContext, this)
                        }
                        ActivityNavigator.finishActivityWithAnim(this@AdvertActivity, false)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
