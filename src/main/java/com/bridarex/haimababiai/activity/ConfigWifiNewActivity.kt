/*
 * An Android screen collects the Wi-Fi SSID and password a device will be set up with, and
 * prefills the SSID from the phone's current connection. Two text watchers enable the next-step
 * button, and its click handler validates both fields again. With the reset flag it passes the
 * credentials in a bundle to ConfigQrCodeNewActivity; otherwise it hands them to
 * Router.navigateToWifiRename. The list icon asks for location permission, refills the SSID and
 * scans for networks. Duplicates are merged by SSID and the rest shown in a picker dialog; an
 * empty scan falls back to checking the Wi-Fi state and GPS, or to clearing the field for manual
 * entry.
 */
package com.bridarex.haimababiai.activity

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.LogUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.dialog.DialogFactory
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R
import ui.permission.PermissionHelper
import android.text.method.PasswordTransformationMethod

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter opens this screen by this path; the extras FLAG_AROUT, isRestWifi and smallImg are read
 * from the launching intent.
 */
@Route(path = "/app/ConfigWifiNewActivity")
class ConfigWifiNewActivity : BaseActivity2(),
        TitleLayout.OnLeftViewClickListener,
        View.OnClickListener, TitleLayout.OnRightViewClickListener {

    private var accountEdit: EditText? = null
    private var pwdEdit: EditText? = null
    private var nextStepView: TextView? = null
    private var pwdSeeCheckBox: CheckBox? = null // 显示密码
    /**
     * When true, the next step goes straight to the QR code screen and skips the rename step.
     */
    private var restWifi = false
    /**
     * Passed on to the next screen and also decides what the help button in the title bar does.
     */
    private var routeFlag: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_new
    }

    override fun initView() {
        super.initView()
        routeFlag = intent.getStringExtra("FLAG_AROUT")
        restWifi = intent.getBooleanExtra("isRestWifi", false)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).init()

    }

    override fun initData() {
        super.initData()
        val titleLayout: TitleLayout = findViewById(R.id.tl_wifi)
        accountEdit = findViewById(R.id.et_wifi_account)
        pwdEdit = findViewById(R.id.et_wifi_pwd)
        nextStepView = findViewById(R.id.tv_next_step)
        val wifiListView: ImageView = findViewById(R.id.wifi_list_iv)
        pwdSeeCheckBox = findViewById(R.id.pwd_see_cb)
        // The password starts masked; the show-password checkbox toggles this later.
        pwdEdit!!.transformationMethod = PasswordTransformationMethod()
        pwdSeeCheckBox!!.setOnClickListener(this)
        titleLayout.setOnLeftViewClickListener(this)
        titleLayout.setOnRightViewClickListener(this)
        wifiListView.setOnClickListener(this)
        nextStepView!!.setOnClickListener(this)
        // The button starts dimmed and unclickable, and only the two text watchers enable it;
        // onClick checks both fields again, so blank input is still refused.
        nextStepView!!.alpha = 0.5f
        nextStepView!!.isClickable = false
        // getCurrentSsid is called twice, and the cursor goes to the length returned by the second
        // call.
        accountEdit!!.setText(getCurrentSsid())
        accountEdit!!.setSelection(getCurrentSsid().length)
        accountEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Enables the button only when the password is non-blank and this edit inserted
            // characters (count > 0) into non-empty text; deleting one character gives count 0, so
            // it changes nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This trim drops leading and trailing characters up to and including the space,
                // so a password of only spaces counts as empty.
                val pwd = pwdEdit!!.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(pwd)) {
                    if (s.toString().isNotEmpty() && count > 0) {
                        nextStepView!!.alpha = 1.0f
                        nextStepView!!.isClickable = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        pwdEdit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Mirrors the account watcher: enables the button when the account is non-blank and
            // characters were inserted into the password.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val account = accountEdit!!.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(account)) {
                    if (s.toString().isNotEmpty() && count > 0) {
                        nextStepView!!.alpha = 1.0f
                        nextStepView!!.isClickable = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tv_next_step) {// 下一步
            // The trimmed value is used only for the emptiness check; the bundle and the router
            // receive the untrimmed field text.
            val accountName: String = accountEdit!!.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(accountName)) {
                ToastUtil.showDefault(mContext, getString(R.string.wifi_ssid_can_not_be_empty))
                return
            }
            if (TextUtils.isEmpty(pwdEdit!!.text.toString().trim { it <= ' ' })) {
                ToastUtil.showDefault(mContext, getString(R.string.PassWordEmpty))
                return
            }
            // The password is passed on untrimmed, so its leading and trailing spaces are kept;
            // only an all-blank password is refused.
            val accountPwd: String = pwdEdit!!.text.toString()
            pwdEdit!!.setText(accountPwd) // 设置密码
            val picPath: String? = intent.getStringExtra("smallImg")
            if (restWifi) {
                val bundle = Bundle()
                bundle.putString("wifiName", accountEdit!!.text.toString())
                bundle.putString("wifiPW", accountPwd)
                // Device and scene names are sent as the literal text "NULL" on the reset path.
                bundle.putString("deviceName", "NULL")
                bundle.putString("sceneName", "NULL")
                bundle.putString("FLAG_AROUT", routeFlag)
                bundle.putString("smallImg", picPath)
                bundle.putBoolean("isRestWifi", true)
                ActivityUtils.startActivity(this, ConfigQrCodeNewActivity::class.java, bundle)
                return
            }
            // Normal setup path: the SSID, password, route flag and image path go to the rename
            // step.
            Router.navigateToWifiRename(accountEdit?.text.toString(), accountPwd, routeFlag, picPath)
        } else if (id == R.id.wifi_list_iv) {// 扫描附近WIFI及选择
            // The permission callback receives whether location was granted; applyCurrentSsid
            // ignores a denial.
            PermissionHelper.requestLocation(this) { granted -> applyCurrentSsid(granted) }
        } else if (id == R.id.pwd_see_cb) {// 显示密码
            if (pwdSeeCheckBox!!.isChecked) {
                pwdEdit!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                pwdEdit!!.transformationMethod = PasswordTransformationMethod()
            }
            // The cursor goes to the trimmed length, so with "abc  " it lands at 3, before the
            // trailing spaces.
            val info = pwdEdit!!.text.toString().trim { it <= ' ' }
            pwdEdit!!.setSelection(info.length)
        }
    }

    override fun onLeftViewClick(view: View) {
        finish()
    }

    /**
     * 手动输入
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onManualInputWifiAccountMessageEvent() {
        resetAccountInput()
    }

    /**
     * 当前页面根据应用生命周期，当前应用在前台后执行
     */
    override fun onResume() {
        super.onResume()
        // Keeps the cursor at the end of a non-empty password each time the screen resumes.
        if (!pwdEdit?.getText()?.toString().isNullOrEmpty()) {
            pwdEdit?.setSelection(pwdEdit!!.text.length) // 光标至输入框末尾
        }
    }


    override fun onRightViewClick(view: View) {
        //点击添加流程右上角帮助按钮
        when (routeFlag) {
            "SCREEN" -> {
            }
            "336", "337", "338" -> {// 绑定
                UrlLauncher.openBabyHelp(this)
            }
            else -> {
                return
            }

        }
    }

    /**
     * 检测GPS是否开启，如果关闭，则打开GPS设置界面
     */
    private fun checkGpsEnabled() {
        // GPS counts as off when the location service is unavailable.
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
        val enabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (enabled) {
            scanWifi(true)
        } else {
            // OK opens the system location settings; Cancel clears the SSID field so the user can
            // type it.
            AlertDialog.Builder(this)
                    .setPositiveButton(R.string.Ok) { dialog, which -> openLocationSettings() }
                    .setNegativeButton(R.string.Cancel) { dialog, which -> resetAccountInput() }
                    .setTitle(R.string.prompt)
                    .setMessage(R.string.wifi_activity_open_gps_description)
                    .show()
        }
    }

    private fun getCurrentSsid(): String {
        return CommonUtils.getWIFISSID(this)
    }

    /**
     * Clears the SSID, focuses the field and toggles the soft keyboard so the user can type a
     * network name.
     */
    private fun resetAccountInput() {
        accountEdit!!.setText("")
        accountEdit!!.isFocusableInTouchMode = true
        accountEdit!!.requestFocus()
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?

        inputManager?.toggleSoftInput(2, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun applyCurrentSsid(granted: Boolean) {
        if (!granted) return
        accountEdit!!.setText(getCurrentSsid())
        accountEdit!!.setSelection(getCurrentSsid().length)
        // false tells scanWifi that GPS has not been checked yet, so an empty scan leads to the
        // Wi-Fi state check.
        scanWifi(false)
    }

    /**
     * gpsEnabled is true only when called from checkGpsEnabled after GPS was confirmed on; an
     * empty scan then just clears the field, which ends the chain scanWifi(false) →
     * handleWifiState → checkGpsEnabled → scanWifi(true).
     */
    private fun scanWifi(gpsEnabled: Boolean) {
        val applicationContext = applicationContext
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager == null) return

        // startScan returns immediately, so scanResults holds the results the system already has
        // rather than the results of this request.
        wifiManager.startScan()
        val scanResults = wifiManager.scanResults
        if (scanResults.isEmpty()) {
            if (gpsEnabled) {
                resetAccountInput()
            } else {
                handleWifiState(wifiManager.wifiState)
            }
            return
        }

        val distinctResults = dedupeScanResults(scanResults!!)
        showScanResults(distinctResults)
    }

    private fun handleWifiState(wifiState: Int) {
        // WIFI_STATE_ENABLING matches no branch, so nothing happens in that state.
        when (wifiState) {
            WifiManager.WIFI_STATE_DISABLING, WifiManager.WIFI_STATE_DISABLED -> resetAccountInput()
            WifiManager.WIFI_STATE_ENABLED -> checkGpsEnabled()
            WifiManager.WIFI_STATE_UNKNOWN -> resetAccountInput()
        }
    }

    private fun openLocationSettings() {
        try {
            startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: Exception) {
            ToastUtil.showDefault(this, getString(R.string.wifi_activity_can_not_open_gps_description))
            LogUtil.logPlain("e=$e")
        }
    }

    /**
     * Keeps one result per SSID, the one with the strongest signal: seeing -70 and then -50 for
     * the same SSID keeps -50. Results with an empty SSID are skipped. The LinkedHashMap keeps the
     * order in which each SSID first appeared.
     */
    private fun dedupeScanResults(scanResults: List<ScanResult>): List<ScanResult> {
        val distinctList = LinkedHashMap<String, ScanResult>(scanResults.size)
        scanResults.forEach { result ->
            if (TextUtils.isEmpty(result.SSID)) return@forEach

            if (distinctList.containsKey(result.SSID)) {
                if (result.level > (distinctList[result.SSID]?.level ?: 0)) {
                    distinctList[result.SSID] = result
                }
            } else {
                distinctList[result.SSID] = result
            }
        }
        return distinctList.values.filterNotNull().toList()
    }

    private fun showScanResults(list: List<ScanResult>) {
        // The dialog receives the merged list and the SSID text currently in the field; its
        // confirm callback writes the chosen SSID into the field and moves the cursor to its end.
        DialogFactory.instance
                .showWifiListDialog(this, list, accountEdit!!.text.toString()) { ssid ->
                    // WiFi选择对话框确定回调：将用户选择的SSID填充到输入框
                    accountEdit!!.setText(ssid)
                    accountEdit!!.setSelection(ssid.length)
                }
    }
}
