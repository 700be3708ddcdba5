/*
 * Collects the Wi-Fi name and password a device should join, then hands them, with a device-type
 * prefix, to Router.openWifiRenameForResult. The name is prefilled from the current SSID once
 * location permission is granted; it can also be picked from a scanned list or typed after the
 * keyboard opens. The next button stays dimmed and unclickable until the password field gets text.
 * The launcher registered in initView receives the rename screen's result and writes the returned
 * name and password back into the fields.
 */
package com.bridarex.agora.baby.activity

import android.content.Intent
import android.net.wifi.ScanResult
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bridarex.agora.baby.R
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.WifiScanUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.dialog.DialogFactory
import com.bridarex.device.dialog.QrTipsDialog
import com.bridarex.device.x5web.UrlLauncher
import com.gyf.immersionbar.ImmersionBar
import ui.permission.PermissionHelper

class AgoraConfigWifiActivity : BaseActivity2(), View.OnClickListener {

    /**
     * 进入设置wifi界面, 返回后wifi名称和密码回填EditText
     */
    var wifiLauncher: ActivityResultLauncher<Intent>? = null

    var wifiNameInput: EditText? = null
    var wifiPwdInput: EditText? = null

    /**
     * Defaults to 337, both here and when the intent has no deviceType extra.
     */
    var deviceType: Int = 337

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_wifi

    override fun initData() {
        super.initData()
        deviceType = intent.getIntExtra("deviceType", 337)
    }

    // 不改变app主体winContent
    override fun initImmersionBar() {
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .init()
    }

    override fun initView() {
        super.initView()

        // The result is applied only when it carries extras; missing keys become empty text, and
        // each caret is placed at the end, for example after 8 characters for a name of length 8.
        wifiLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.data!!.extras != null) {
                val bundle = result.data!!.extras
                val wifiName = bundle!!.getString("wifiName", "")
                val wifiPwd = bundle.getString("wifiPwd", "")
                wifiNameInput!!.setText(wifiName)
                wifiNameInput!!.setSelection(wifiName.length)
                wifiPwdInput!!.setText(wifiPwd)
                wifiPwdInput!!.setSelection(wifiPwd.length)
            }
        }

        mContext = this

        val titleLayout = findViewById<TitleLayout>(R.id.tl_wifi)
        wifiNameInput = findViewById(R.id.et_wifi_account)
        wifiPwdInput = findViewById(R.id.et_wifi_pwd)
        val nextBtn = findViewById<TextView>(R.id.tv_next_step)
        val imageView = findViewById<ImageView>(R.id.wifi_list_iv)

        titleLayout.setOnLeftViewClickListener { finish() }
        titleLayout.setOnRightViewClickListener { UrlLauncher.openDefaultHelp(mContext) }

        wifiNameInput?.setOnClickListener(this)
        //点击打开WIFI列表
        imageView.setOnClickListener(this)
        nextBtn.setOnClickListener(this)
        // Starts dimmed and unclickable; ButtonStateWatcher enables it once the password gets
        // input.
        nextBtn.alpha = 0.5f
        nextBtn.isClickable = false

        wifiPwdInput?.addTextChangedListener(ButtonStateWatcher(nextBtn))
        checkWifiPermission()
        //配网二维码提示弹窗
        QrTipsDialog().show(this)
    }



    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tv_next_step) {
            // The password is used exactly as typed and only the name is trimmed; trim with it <=
            // ' ' strips spaces and control characters at both ends, so "  Home " becomes "Home".
            val pwd = wifiPwdInput!!.text.toString()
            // 去前后空格
            var name = wifiNameInput!!.text.toString()
            name = name.trim { it <= ' ' }

            // The name is checked before the password, so when both are empty only the name toast
            // shows.
            if (name.isEmpty()) {
                ToastUtil.showDefault(mContext, getString(R.string.doorbell_WiFiAccountEmpty))
                return
            }
            if (pwd.isEmpty()) {
                ToastUtil.showDefault(mContext, getString(R.string.doorbell_passWordEmpty))
                return
            }
            wifiPwdInput!!.setText(pwd)
            val smallImg = intent.getStringExtra("smallImg")

            // The known types 336, 337 and 338 map to the same text; any other type, for example
            // 500, falls back to "337" while the numeric deviceType is still passed unchanged.
            val prefix = when(deviceType){
                336 -> "336"
                337 -> "337"
                338 -> "338"
                else -> "337"
            }

            Router.openWifiRenameForResult(this, name, pwd, prefix, smallImg, deviceType, true, wifiLauncher)
        } else if (id == R.id.wifi_list_iv) {
            scanWifiList()
        }
    }

    /**
     * onTextChanged only ever enables the button: once any character is typed, the button stays
     * clickable at full opacity even if the field is later cleared.
     */
    class ButtonStateWatcher(private val mButton: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                mButton.isClickable = true
                mButton.alpha = 1.0f
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back finishes the activity, and the key is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the caret at the end of a non-empty password when the screen returns, for example
        // after the launcher has filled it.
        wifiPwdInput?.run {
            if (text?.isNotEmpty() == true) {
                wifiPwdInput!!.setSelection(wifiPwdInput!!.text.length)
            }
        }
    }

    /**
     * Clears the name before focusing it so the user types an SSID from scratch; the keyboard is
     * requested implicitly.
     */
    fun showKeyboard() {
        val inputMethodManager = getSystemService("input_method") as InputMethodManager
        wifiNameInput?.run {
            setText("")
            isFocusableInTouchMode = true
            requestFocus()
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun checkWifiPermission() {
        // When permission is granted, a non-empty SSID is written into the name field, while an
        // empty one only sets a hint; the caret goes to ssid.length, which is 0 in the empty case.
        // A denial sets the doorbell_config_24Gwifi hint instead.
        PermissionHelper.requestLocation(this) { granted: Boolean ->
            if (granted) {
                val ssid = CommonUtils.getWifiSsid(mContext)!!
                if (ssid.isEmpty()) {
                    wifiNameInput?.hint = resources.getText(R.string.doorbell_WiFiAccountEmpty)
                } else {
                    wifiNameInput?.setText(ssid)
                }
                wifiNameInput?.setSelection(ssid.length)
            } else {
                wifiNameInput?.hint = resources.getText(R.string.doorbell_config_24Gwifi)
            }
        }
    }

    fun scanWifiList() {
        // Both the callback that opens the keyboard for manual entry and the callback that
        // receives the scan list are handed to WifiScanUtil, which decides which one runs.
        WifiScanUtil.requestLocationPermission(this@AgoraConfigWifiActivity, {
            showKeyboard()
        }) { list ->
            showWifiPicker(list)
        }
    }

    fun showWifiPicker(rawlist: List<ScanResult>?) {
        // A null scan list is shown as empty, and the current trimmed name is passed to the
        // dialog; choosing an SSID replaces the name and moves the caret to its end.
        DialogFactory.instance.showWifiListDialog(
            this, rawlist.orEmpty(), wifiNameInput!!.text.toString().trim { it <= ' ' }
        ) { ssid: String ->
            wifiNameInput!!.setText(ssid)
            wifiNameInput!!.setSelection(ssid.length)
        }
    }
}
