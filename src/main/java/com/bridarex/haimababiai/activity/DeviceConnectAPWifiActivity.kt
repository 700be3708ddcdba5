/*
 * Drives the step where the user joins the device's own Wi-Fi hotspot before network
 * configuration. On the first resume it posts a bind-before request, and a success stores the
 * returned bind data. It then packs the flag, home Wi-Fi name and password, UTC offset and bind
 * code into encodedConfig. The user is sent to system Wi-Fi settings, and each later resume checks
 * the current SSID: a match opens DeviceConnectAPConfigNetworkActivity, otherwise a dialog asks
 * for confirmation. configPending gates these steps, and an empty encodedConfig on resume repeats
 * the request with autoStart, which navigates as soon as the config is built.
 */
package com.bridarex.haimababiai.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.filter.B64Codec
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.TimeZoneUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.haimababiai.R
import com.bridarex.reminder.bean.BindBeforBean
import callback.DialogCallback
import api.UrlBuilder
import java.io.IOException
import java.util.HashMap
import java.util.TimeZone
import okhttp3.Call

/**
 * description：连接AP WiFi页面
 */
class DeviceConnectAPWifiActivity : BaseActivity2() {

    companion object {
        /**
         * Opens the screen with the arguments in an extras bundle whose keys match those initData
         * reads back, including "FLAG_AROUT" for flagAround.
         */
        fun start(
            context: Context?,
            wifiName: String?,
            wifiPW: String?,
            deviceName: String?,
            sceneName: String?,
            flagAround: String?
        ) {
            val bundle = Bundle()
            bundle.putString("wifiName", wifiName)
            bundle.putString("wifiPW", wifiPW)
            bundle.putString("deviceName", deviceName)
            bundle.putString("sceneName", sceneName)
            bundle.putString("FLAG_AROUT", flagAround)
            bundle.putString("smallImg", flagAround)
            ActivityUtils.startActivityWithAnim(context, DeviceConnectAPWifiActivity::class.java, bundle)
        }
    }

    private var wifiName: String?=null
    private var wifiPw: String?=null
    private var deviceName: String?=null
    private var sceneName: String?=null
    private var flagAround: String?=null
    private var smallImg: String?=null
    private var selectWifiImage: ImageView? = null
    private var connectWifiText: TextView? = null
    private var timeZoneId: String? = null
    /**
     * Bind data from the last successful bind-before reply; it is forwarded to the next screen
     * together with encodedConfig.
     */
    private var bindData: String? = ""

    /**
     * True only until the first onResume, which starts the first bind-before request without
     * navigating.
     */
    private var firstResume = true
    /**
     * True while the user still has to reach the next screen; it is cleared after each navigation
     * and set again whenever Wi-Fi settings are opened, so one return from settings opens the next
     * screen at most once.
     */
    private var configPending = true
    /**
     * Null until buildConfig runs; onResume uses its emptiness to choose between checking the
     * hotspot and requesting bind data again.
     */
    private var encodedConfig: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_device_connect_ap_wifi
    }

    override fun initData() {
        super.initData()
        // Missing keys become empty strings, and with no extras at all every field stays null.
        intent.extras?.let {
            wifiName = it.getString("wifiName", "")
            wifiPw = it.getString("wifiPW", "")
            deviceName = it.getString("deviceName", "")
            sceneName = it.getString("sceneName", "")
            flagAround = it.getString("FLAG_AROUT", "")
            smallImg = it.getString("smallImg", "")
        }
        // The !! calls need initView to have set both views before initData runs, otherwise they
        // throw.
        if ("SCREEN" == flagAround) {
            selectWifiImage!!.background =
                resources.getDrawableForDensity(R.drawable.screen_img_select_wifi, 0, null)
            connectWifiText!!.setText(R.string.ap_screen_desk_tips)
        }
        // The default time zone ID feeds both the bind-before request and the UTC offset inside
        // the config.
        timeZoneId = TimeZone.getDefault().id
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            ActivityUtils.finishActivity(this)
        }
        findViewById<View>(R.id.tv_next_setting_wifi).setOnClickListener(this)
        selectWifiImage = findViewById<ImageView>(R.id.select_device_wifi_iv)
        connectWifiText = findViewById<TextView>(R.id.connect_wifi_tv)
    }

    /**
     * Re-arms configPending before opening system Wi-Fi settings, so the check in the next
     * onResume can navigate again.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_next_setting_wifi) {
            configPending = true
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            requestBindBefore(false)
        } else if (!TextUtils.isEmpty(encodedConfig)) {
            // For the SCREEN flag the SSID must contain "Baby screen"; getCurrentSsid has already
            // stripped the quotes.
            val target = if ("SCREEN" == flagAround) "Baby screen" else ""
            // Example: returning from settings joined to "Baby screen-01" with configPending true
            // navigates and clears the flag; a different network shows the confirm dialog instead,
            // and with configPending false nothing happens.
            if (getCurrentSsid().contains(target) == true && configPending) {
                DeviceConnectAPConfigNetworkActivity.navigate(
                    mActivity, wifiName, wifiPw,
                    deviceName, sceneName, flagAround,
                    encodedConfig, bindData
                )
                configPending = false
            } else if (configPending) {
                showConnectDialog(wifiName)
            }
        } else {
            // Reached when the first request failed or has not answered yet, so bind data is
            // requested again and the next screen opens as soon as the config is built.
            requestBindBefore(true)
        }
    }

    /**
     * Cancel re-arms configPending and reopens Wi-Fi settings; confirm skips the SSID check and
     * navigates, passing name as the Wi-Fi name.
     */
    private fun showConnectDialog(name: String?) {
        CommonDialog.create(this)
            .setContentTextAndColor(
                "请确认手机WiFi已连接设备热点“Baby screen”",
                resources.getColor(R.color.dialog_title_color, null)
            )
            .setCancelTextAndColor(
                "去确认",
                resources.getColor(R.color.red, null)
            )
            .setConfirmTextAndColor(
                "已连接",
                resources.getColor(R.color.dialog_confirm_color, null)
            )
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    configPending = true
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    DeviceConnectAPConfigNetworkActivity.navigate(
                        mActivity, name, wifiPw,
                        deviceName, sceneName, flagAround,
                        encodedConfig, bindData
                    )
                    configPending = false
                }
            })
            .show()
    }

    private fun getCurrentSsid(): String {
        val wifiManagerServer = mActivity.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        val ssid = wifiManagerServer.getConnectionInfo().getSSID()
        // WifiManager reports the SSID wrapped in double quotes, which are removed so the contains
        // check compares bare names.
        return ssid.replace("\"", "")
    }

    private fun requestBindBefore(autoStart: Boolean) {
        val userId = SpUtils.getString2(mActivity, "USERUID").toString()
        val url = UrlBuilder.buildUrl("aibind/agora/bind/bindBefore", 0)
        val params = HashMap<String, String>()
        params["userId"] = userId
        // Optional fields are sent only when non-null and non-empty; userId is always sent.
        sceneName?.let {
            if (it.isNotEmpty()) {
                params["sceneName"] = it
            }
        }
        smallImg?.let {
            if (it.isNotEmpty()) {
                params["logoName"] = it
            }
        }
        deviceName?.let {
            if (it.isNotEmpty()) {
                params["deviceName"] = it
            }
        }
        timeZoneId?.let {
            if (it.isNotEmpty()) {
                params["timeZome"] = it
            }
        }
        OkHttp3Utils.getInstance().postWithParams(
            url,
            params,
            object : GsonObjectCallback<BindBeforBean>() {
                override fun onError(call: Call?, e: IOException?) {
                    hideLoading()
                    ToastUtil.showCenter(mActivity, resources.getString(R.string.failed_to_get_data))
                }

                // Branches on getIs_success(): 500713 redirects to login, 0 shows the server
                // message, 1 keeps the bind data and builds the config, and any other code shows a
                // service error.
                override fun onSuccess(bean: BindBeforBean?) {
                    hideLoading()
                    if (bean == null) {
                        ToastUtil.showCenter(mActivity, resources.getString(R.string.failed_to_get_data))
                    } else if (500713 == bean.getIs_success()) {
                        Router.redirectToLogin(mActivity, true, true)
                    } else if (bean.getIs_success() == 0) {
                        ToastUtil.showDefault(mActivity, bean.getMessage())
                    } else if (1 == bean.getIs_success()) {
                        bindData = bean.data
                        buildConfig(bindData, autoStart)
                    } else {
                        ToastUtil.showServiceError(mActivity, bean.getIs_success())
                    }
                }
            })
    }

    /**
     * Commas inside the Wi-Fi name and password become the literal text \x2c so the five
     * comma-joined fields stay separable. Example: flag SCREEN, name "Home,5G" and password "pw"
     * give "SCREEN,Home\x2c5G,pw,<offset>,<bindCode>" before encoding. Null fields are appended as
     * the text null.
     */
    private fun buildConfig(bindCode: String?, autoStart: Boolean) {
        var wifi_name = wifiName
        var wifi_pwd = wifiPw
        val utcOffset = TimeZoneUtil.getUtcOffsetText(timeZoneId)
        wifi_name = wifi_name?.replace(",", "\\x2c")
        wifi_pwd = wifi_pwd?.replace(",", "\\x2c")
        val stringBuilder = StringBuilder()
        stringBuilder.append(flagAround).append(",")
            .append(wifi_name).append(",")
            .append(wifi_pwd).append(",")
            .append(utcOffset).append(",")
            .append(bindCode)
        // The joined text is encoded with B64Codec, its characters are reversed and line breaks
        // are removed, giving a single-line string.
        encodedConfig = StringBuilder(B64Codec.encode(stringBuilder.toString()))
            .reverse()
            .toString()
            .replace("\n", "")
        // Only the autoStart path, a retry from onResume, navigates here; the first request just
        // stores encodedConfig and waits for the user to return from settings.
        if (autoStart) {
            // Like the onResume paths, this path passes the original name and password.
            DeviceConnectAPConfigNetworkActivity.navigate(
                mActivity, wifiName, wifiPw, deviceName,
                sceneName, flagAround, encodedConfig, bindData
            )
            configPending = false
        }
    }

}
