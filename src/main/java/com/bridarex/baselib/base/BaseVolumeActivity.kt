/*
 * Keeps a page's own mute state and volume apart from the system volume, through one
 * VolumeController per activity. onCreate builds the controller in the muted state and routes its
 * callbacks into onVolumeChanged. onResume cancels any pending leave and calls onEnterPage, which
 * re-applies the saved state and takes audio focus. onPause schedules onLeavePage 500 ms later,
 * which restores the system volume and drops focus. The application's background callback runs
 * onVolumeReset and onLeavePage with no delay. isChangeBySystemVolume is true only while the page
 * is active, and controller callbacks update the saved state only while it is true.
 */
package com.bridarex.baselib.base

import android.os.Bundle
import com.bridarex.baselib.util.VolumeController
import app.dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 用于处理页面音量filter
 */
abstract class BaseVolumeActivity : BaseActivity2() {
    /**
     * Created once in initVolumeController and released and nulled in onDestroy; every use goes
     * through ?., so calls after onDestroy do nothing.
     */
    private var mVolumeController: VolumeController? = null
    /**
     * Last volume the controller reported while the page was active; onEnterPage restores it.
     */
    private var curPageVolume = 0
    /**
     * Holds the delayed leave started in onPause so that onResume can cancel it.
     */
    private var leavePageJob: Job? = null
    /**
     * Set to false by onLeavePage so that volume changes reported after leaving do not overwrite
     * the page's saved mute state and volume.
     */
    private var isChangeBySystemVolume = true
    private var isVolumeMute = true
    /**
     * Listener target for the controller; it saves the state and calls onVolumeStateChanged only
     * while the page is active.
     */
    open fun onVolumeChanged(isMute: Boolean, currentVolume: Int) {
        if (isChangeBySystemVolume) {
            setVolumeMute(isMute)
            curPageVolume = currentVolume
            onVolumeStateChanged(isVolumeMute(), curPageVolume)
        }
        (
            "onVolumeChanged："
                    + " isChangeBySystemVolume = " + isChangeBySystemVolume
                    + "; isVolumeMute = " + isVolumeMute()
                    + "; curPageVolume = " + curPageVolume
        )
    }

    open fun onVolumeStateChanged(isMute: Boolean, curVolume: Int) {

    }

    open fun onVolumeReset() {

    }

    /** The page's player went to full screen; pages with a player lay it out here. */
    open fun onEnterFullscreen() {
    }

    /** The page's player left full screen. */
    open fun onExitFullscreen() {
    }

    /**
     * Does nothing once a controller exists; otherwise it starts muted, wires the listener, and
     * passes the muted state to the controller as its default.
     */
    fun initVolumeController() {
        if (mVolumeController == null) {
            isChangeBySystemVolume = true
            setVolumeMute(true)
            mVolumeController = VolumeController(mContext)
            mVolumeController?.setMuteListener { isMute, currentVolume -> onVolumeChanged(isMute, currentVolume) }
            (
                "初始化111"
                        + " isChangeBySystemVolume = " + isChangeBySystemVolume
                        + "; isVolumeMute = " + isVolumeMute()
                        + "; curPageVolume = " + curPageVolume
            )
            mVolumeController?.setDefaultStatus(isVolumeMute())
            (
                "初始化222"
                        + " isChangeBySystemVolume = " + isChangeBySystemVolume
                        + "; isVolumeMute = " + isVolumeMute()
                        + "; curPageVolume = " + curPageVolume
            )
        }
    }

    open fun isVolumeMute(): Boolean {
        return isVolumeMute
    }

    fun onEnterPage() {
        isChangeBySystemVolume = true
        mVolumeController?.restoreVolume(isVolumeMute(), curPageVolume)
        mVolumeController?.setAudioFocus(true)
        (
            "进入界面时的音量"
                    + " isChangeBySystemVolume = " + isChangeBySystemVolume
                    + "; isVolumeMute = " + isVolumeMute()
                    + "; curPageVolume = " + curPageVolume
        )
    }

    open fun setVolumeMute(isMute: Boolean) {
        isVolumeMute = isMute
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LoadingDialog.instance.withMessage("").updateMessage("")

        initVolumeController()
        // Leaves the page at once, without the 500 ms delay that onPause uses.
        BaseApplication.getInstance().setBackgroundCallback {
            onVolumeReset()
            onLeavePage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVolumeController?.release()
        mVolumeController = null
    }

    override fun onPause() {
        super.onPause()
        (
            "onPause"
                    + " isChangeBySystemVolume = " + isChangeBySystemVolume
                    + "; isVolumeMute = " + isVolumeMute()
                    + "; curPageVolume = " + curPageVolume
        )

        // 延迟恢复系统音量
        leavePageJob = MainScope().launch(Dispatchers.Main) {
            // If onResume runs first it cancels this job: a pause at 0 ms and a resume at 300 ms
            // leave the page volume untouched.
            delay(500)
            onLeavePage()
        }
    }

    override fun onResume() {
        super.onResume()
        (
            "onResume"
                    + " isChangeBySystemVolume = " + isChangeBySystemVolume
                    + "; isVolumeMute = " + isVolumeMute()
                    + "; curPageVolume = " + curPageVolume
        )

        leavePageJob?.cancel()
        onEnterPage()
    }

    fun onLeavePage() {
        isChangeBySystemVolume = false
        mVolumeController?.restoreSystemVolume()
        mVolumeController?.setAudioFocus(false)
        (
            "离开界面时的音量"
                    + " isChangeBySystemVolume = " + isChangeBySystemVolume
                    + "; isVolumeMute = " + isVolumeMute()
                    + "; curPageVolume = " + curPageVolume
        )
    }

    /**
     * Only forwards to the controller; it does not change isVolumeMute or curPageVolume directly.
     */
    fun setAppMute(isMute:Boolean) {
        mVolumeController?.setMuteStatus(isMute)
        (
            "设置app是否静音"
                    + " isChangeBySystemVolume = " + isChangeBySystemVolume
                    + "; isVolumeMute = " + isMute
                    + "; curPageVolume = " + curPageVolume
        )
    }

    companion object
}
