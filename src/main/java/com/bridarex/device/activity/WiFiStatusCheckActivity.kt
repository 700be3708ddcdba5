/*
 * Runs a Wi‑Fi connection check for a network name and password passed in the launching intent,
 * and shows a loading animation, then a success or failure screen. initData reads the credentials,
 * loads the animation path and calls connect. connect either verifies the phone's current
 * connection, when it is already on that network, or asks WifiCheckUtils to join it. The result
 * callbacks switch the views to the success or failure layout. Retry reopens the input dialog and
 * reruns connect with the new values, and every call to finish returns the latest name and
 * password as an OK result.
 */
package com.bridarex.device.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.WifiCheckUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.R
import com.bridarex.device.dialog.WifiConfigDialog

import org.libpag.PAGFile
import org.libpag.PAGImageView

class WiFiStatusCheckActivity : BaseActivity2() {

    private var checkPagView: PAGImageView? = null
    private var checkIconView: AppCompatImageView? = null
    private var statusText: TextView? = null
    private var successTipsView: TextView? = null
    private var successView: TextView? = null
    private var retryView: TextView? = null
    private var backView: TextView? = null
    private var failedLayout: LinearLayout? = null

    private var wifiCheckUtils: WifiCheckUtils? = null

    /**
     * Path of the looping loading animation; when it is empty, connect still runs the check but
     * leaves the loading view hidden.
     */
    private var pagPath = ""
    /**
     * Current target network name and password, replaced on each retry and handed back to the
     * caller in finish.
     */
    private var ssid = ""
    private var password = ""

        override fun getLayoutId(): Int {
        return  R.layout.activity_wifi_status_check
    }


    override fun initData() {
        super.initData()
        // Created before connect runs, so the check calls below have a helper to use; onDestroy
        // unregisters it.
        wifiCheckUtils = WifiCheckUtils(this@WiFiStatusCheckActivity)

        intent.getExtras()?.let {
            ssid = it.getString("wifiName", "")
            password = it.getString("wifiPW", "")
        }

        // Loads the animation from the app assets once and keeps only its path, which connect
        // reuses on every attempt.
        pagPath = PAGFile.Load(assets, "wifi_check_loading.pag").path()
        connect()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()

        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).init()
    }


    override fun initView() {
        super.initView()
        // The title back arrow, the success button and the failure back button all end in finish,
        // so each of them returns the same result.
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { onBackClick() }
        checkPagView = findViewById(R.id.wifiCheckPagView)
        checkIconView = findViewById(R.id.wifiCheckView)
        statusText = findViewById(R.id.wifiStatusView)
        successTipsView = findViewById(R.id.successTips)
        successView = findViewById(R.id.checkSuccessfully)
        failedLayout = findViewById(R.id.checkFailedLayout)
        retryView = findViewById(R.id.checkFailedRetry)
        backView = findViewById(R.id.checkFailedBack)
        successView?.setOnClickListener { onSuccessClick() }
        retryView?.setOnClickListener { onRetryClick() }
        backView?.setOnClickListener { onFailedBackClick() }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onSuccessClick() {
        finish()
    }

    private fun onRetryClick() {
        // Pre-fills the dialog with the last network name; the entered name and password replace
        // the stored ones before the check is retried.
        WifiConfigDialog().showWifiInputDialog(this, ssid) { name, pwd ->
            onPasswordEntered(name, pwd)
        }
    }

    private fun onPasswordEntered(name: String, pwd: String) {
        ssid = name
        password = pwd
        connect()
    }

    private fun onFailedBackClick() {
        finish()
    }

    override fun finish() {
        // Any call to finish, whichever button caused it, reports RESULT_OK with the network name
        // and password as they stand now, including values edited through retry.
        val bundle = Bundle()
        bundle.putString("wifiName", ssid)
        bundle.putString("wifiPwd", password)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onDestroy() {
        // Stops the looping animation and drops the helper's registrations before the base class
        // tears the activity down.
        checkPagView?.pause()
        wifiCheckUtils?.unregisterAll()
        super.onDestroy()
    }

    private fun connect() {
        // The phone is already on the requested network: only verify the current connection
        if (ssid == CommonUtils.getWifiSsid(this)) {
            wifiCheckUtils?.checkCurrentWifiStatus { result ->
                onWifiMatched(result)
            }
        } else {
            wifiCheckUtils?.connectWifi(ssid, password) { result ->
                onWifiCheckResult(result)
            }
        }
        // The check above has already started, so an empty path skips only the loading visuals,
        // not the attempt.
        if (pagPath.isEmpty()) return

        successView?.visibility = View.GONE
        checkIconView?.visibility = View.GONE
        failedLayout?.visibility = View.GONE
        checkPagView?.visibility = View.VISIBLE
        statusText?.text = getString(R.string.wifi_status_connecting)
        checkPagView?.apply {
            setPath(pagPath)
            // A repeat count of -1 keeps the animation looping until a result view hides it.
            setRepeatCount(-1)
            play()
        }
    }

    private fun onWifiMatched(result: Boolean) {
        // Runs on the main thread inside the activity's lifecycle scope, so the pending update is
        // cancelled if the activity is destroyed during the wait.
        this@WiFiStatusCheckActivity.lifecycleScope.launch(Dispatchers.Main) {
            // The 2000 ms wait keeps the loading animation on screen for a moment before the
            // already-known result is shown.
            delay(2000L)
            if (result) {
                showSuccessState(true)
            } else {
                showFailedState()
            }
        }
    }

    private fun onWifiCheckResult(result:Boolean) {
        "check...[$result]"
        if (result) {
            showSuccessState()
        } else {
            showFailedState()
        }
        // Registrations are released once a join result has been shown; a later retry starts a new
        // connectWifi call.
        wifiCheckUtils?.unregisterAll()
    }

    /**
     * isFromPhoneWifi is true only for the already-connected path; it adds a two-coloured note
     * that names the network and the typed password and asks the user to confirm that the password
     * matches.
     */
    fun showSuccessState(isFromPhoneWifi: Boolean = false) {
            successView?.visibility = View.VISIBLE
            checkIconView?.visibility = View.VISIBLE
            failedLayout?.visibility = View.GONE
            checkPagView?.visibility = View.GONE
            checkIconView?.background = resources.getDrawableForDensity(R.drawable.icon_wifi_check_success, 0, null)
            statusText?.text = getString(R.string.wifi_status_connected)
            if (isFromPhoneWifi) {
                successTipsView?.visibility = View.VISIBLE
                SpanUtils.with(successTipsView)
                    .append("检测到手机已连接到热点：").setForegroundColor(getColor(R.color.basis_black))
                    .append(ssid).setForegroundColor(getColor(R.color.growth_tips_color))
                    .appendLine()
                    .append("请确认您输入的密码：").setForegroundColor(getColor(R.color.basis_black))
                    .append(password).setForegroundColor(getColor(R.color.growth_tips_color))
                    .append(" 与该网络的密码完全相同。").setForegroundColor(getColor(R.color.basis_black))
                    .appendLine()
                    .append("密码若不匹配，您的设备将无法连接网络。").setForegroundColor(getColor(R.color.basis_black))
                    .create()
            } else {
                successTipsView?.visibility = View.GONE
            }
    }

    private fun showFailedState() {
        successTipsView?.visibility = View.GONE
        failedLayout?.visibility = View.VISIBLE
        checkIconView?.visibility = View.VISIBLE
        successView?.visibility = View.GONE
        checkPagView?.visibility = View.GONE
        checkIconView?.background = resources.getDrawableForDensity(R.drawable.icon_wifi_check_failed, 0, null)
        statusText?.text = getString(R.string.wifi_status_failed)
    }
}
