/*
 * Base class for the diary screens: it reads the stored user id in initData and offers centered
 * toast helpers, one of which also closes the screen a second later.
 */
package com.bridarex.feed_diary.base

import android.os.Handler
import android.os.Looper
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.feed_diary.R

abstract class DiaryActivity : BaseActivity2() {

    /**
     * Stays empty until initData reads the "USERUID" preference; subclasses can only read it.
     */
    protected var userUid: String = ""
        private set

    override fun initData() {
        super.initData()
        userUid = PreferenceHelper.getStringValue(this, "USERUID")
    }

    protected fun showToast(toastText: String) {
        try {
            ToastUtil.showCenter(this, toastText)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showToastAndFinish(toastText: String) {
        try {
            ToastUtil.showCenter(this, toastText)
            // Closing is delayed 1000 ms on the main looper so the toast can be seen before the
            // screen goes away.
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSaveSuccess() {
        var toastText: String = resources.getString(R.string.diary_save_success)
        showToastAndFinish(toastText)
    }

    fun showSaveError() {
        showToast("保存信息出现错误，请重新尝试")
    }
}
