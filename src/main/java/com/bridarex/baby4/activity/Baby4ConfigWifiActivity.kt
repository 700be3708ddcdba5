/*
 * Collects the Wi-Fi name and password for a baby camera and passes them to the next setup step.
 * During view setup it asks for location permission and, if granted, pre-fills the SSID from the
 * phone's current connection. The list icon scans for networks and lets the user pick one. The
 * next-step button checks that both fields are non-empty, then starts the rename step through
 * Router with wifiLauncher, whose result writes a returned SSID and password back into the fields.
 * Callbacks go to private companion functions that take the activity as a parameter and reach its
 * fields directly.
 */
package com.bridarex.baby4.activity

import android.content.Intent
import android.net.wifi.ScanResult
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby4.R
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.WifiScanUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.dialog.DialogFactory
import com.bridarex.device.dialog.QrTipsDialog
import com.bridarex.device.x5web.UrlLauncher
import ui.permission.PermissionHelper

class Baby4ConfigWifiActivity : com.bridarex.baselib.base.BaseActivity2(), View.OnClickListener {
    private var ssidInput: EditText? = null
    private var pwdInput: EditText? = null
    /**
     * Created once in initView and reused for every next-step tap; its result goes to
     * onWifiResult.
     */
    private var wifiLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_wifi
    }

    override fun initImmersionBar() {
        // Pan mode shifts the window instead of resizing it when the keyboard opens; it is set
        // before the immersion bar is initialised.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).init()
    }

    override fun initView() {
        super.initView()
        // AndroidX only allows registerForActivityResult before the activity is started, so the
        // launcher is created during setup rather than on a click.
        wifiLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onWifiResult(this, result)
        }
        mContext = this

        val titleLayout = findViewById<TitleLayout>(R.id.tl_wifi)
        ssidInput = findViewById(R.id.et_wifi_account)
        pwdInput = findViewById(R.id.et_wifi_pwd)
        val nextStepView = findViewById<TextView>(R.id.tv_next_step)
        val wifiListIcon = findViewById<ImageView>(R.id.wifi_list_iv)

        titleLayout.setOnLeftViewClickListener { v -> onBackClick(this, v) }
        titleLayout.setOnRightViewClickListener { v -> onHelpClick(this, v) }

        ssidInput?.setOnClickListener(this)
        wifiListIcon.setOnClickListener(this)
        nextStepView.setOnClickListener(this)
        // setOnClickListener above marks the view clickable, so clickable is switched off after it
        // and the button starts dimmed at half opacity. The password watcher receives the view so
        // it can react to typing.
        nextStepView.setAlpha(0.5f)
        nextStepView.setClickable(false)

        pwdInput?.addTextChangedListener(PasswordTextWatcher(nextStepView))

        loadCurrentWifi()
        // The QR tips dialog opens each time the view is set up.
        QrTipsDialog().show(this)
    }

    private fun showKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Copied to a local so the null check holds for the uses below. The SSID field is cleared
        // and focused, and flag 1 is SHOW_IMPLICIT.
        val input = ssidInput
        if (input != null) {
            input.setText("")
            input.isFocusableInTouchMode = true
            input.requestFocus()
            inputMethodManager.showSoftInput(input, 1)
        }
    }

    private fun loadCurrentWifi() {
        PermissionHelper.requestLocation(this) { allGranted ->
            onPermissionResult(this, allGranted)
        }
    }

    private fun scanWifiList() {
        // The first lambda runs when scanning starts and opens the keyboard on a blank SSID field;
        // the second receives the results and shows the picker.
        WifiScanUtil.requestLocationPermission(
            this,
            { onScanStart(this) },
            { results -> onScanResult(this, results) }
        )
    }

    private fun showWifiPicker(list: List<ScanResult>) {
        // Trimming drops leading and trailing characters up to a space, including control
        // characters, so " Home " is passed to the picker as "Home".
        val defaultSsid = ssidInput!!.text.toString().trim { it <= ' ' }
        DialogFactory.instance.showWifiListDialog(this, list, defaultSsid) { wifiName ->
            onWifiPicked(this, wifiName)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_next_step -> {
                val pwd = pwdInput!!.text.toString()
                val ssid = ssidInput!!.text.toString()
                // The SSID is checked before the password, so with both empty only the SSID toast
                // shows; a password of only spaces counts as non-empty.
                if (ssid.isEmpty()) {
                    com.bridarex.baselib.util.ToastUtil.showDefault(mContext, getString(R.string.doorbell_WiFiAccountEmpty))
                    return
                }
                if (pwd.isEmpty()) {
                    com.bridarex.baselib.util.ToastUtil.showDefault(mContext, getString(R.string.doorbell_passWordEmpty))
                    return
                }
                pwdInput!!.setText(pwd)
                // Passes the device tag, the smallImg extra from the launching intent (null if
                // absent) and the fixed 37 and true unchanged; the step's result returns through
                // wifiLauncher.
                Router.openWifiRenameForResult(
                    this, ssid, pwd,
                    "BABY4_TENCENT",
                    intent.getStringExtra("smallImg"),
                    37, true,
                    wifiLauncher
                )
            }
            R.id.wifi_list_iv -> {
                scanWifiList()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The activity finishes, and the event is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        val input = pwdInput
        if (input != null) {
            val text = input.text
            // When the user comes back to the screen, the cursor moves after the last password
            // character; an empty field is skipped.
            if (text != null && text.length > 0) {
                pwdInput!!.setSelection(pwdInput!!.text.length)
            }
        }
    }

    companion object {
        private fun onWifiResult(activity: com.bridarex.baby4.activity.Baby4ConfigWifiActivity, result: ActivityResult) {
            // A result with no data intent changes nothing.
            val data = result.data ?: return
            val extras = data.extras
            if (extras != null) {
                // Missing keys default to "", so an extras bundle without them clears the fields.
                // The cursor then goes to each field's end, e.g. 8 for "HomeWifi".
                val wifiName = extras.getString("wifiName", "")
                val wifiPwd = extras.getString("wifiPwd", "")
                activity.ssidInput!!.setText(wifiName)
                activity.ssidInput!!.setSelection(wifiName.length)
                activity.pwdInput!!.setText(wifiPwd)
                activity.pwdInput!!.setSelection(wifiPwd.length)
            }
        }

        private fun onBackClick(activity: com.bridarex.baby4.activity.Baby4ConfigWifiActivity, view: View) {
            activity.finish()
        }

        private fun onHelpClick(activity: com.bridarex.baby4.activity.Baby4ConfigWifiActivity, view: View) {
            UrlLauncher.openDefaultHelp(activity.mContext)
        }

        private fun onPermissionResult(activity: com.bridarex.baby4.activity.Baby4ConfigWifiActivity, allGranted: Boolean) {
            if (allGranted) {
                // The !! makes a null SSID throw. An empty one leaves the field blank, shows a
                // hint and puts the cursor at 0.
                val wifiSsid = CommonUtils.getWifiSsid(activity.mContext)!!
                if (wifiSsid.isEmpty()) {
                    activity.ssidInput?.hint = activity.resources.getText(R.string.doorbell_WiFiAccountEmpty)
                } else {
                    activity.ssidInput?.setText(wifiSsid)
                }
                activity.ssidInput?.setSelection(wifiSsid.length)
            } else {
                // When permission is refused, the field's text stays as it was and only its hint
                // changes to a different prompt.
                activity.ssidInput?.hint = activity.resources.getText(R.string.doorbell_config_24Gwifi)
            }
        }

        private fun onScanStart(activity: com.bridarex.baby4.activity.Baby4ConfigWifiActivity) {
            activity.showKeyboard()
        }

        private fun onScanResult(activity: com.bridarex.baby4.activity.Baby4ConfigWifiActivity, results: List<ScanResult>) {
            activity.showWifiPicker(results)
        }

        private fun onWifiPicked(activity: com.bridarex.baby4.activity.Baby4ConfigWifiActivity, wifiName: String) {
            // Replaces any typed SSID with the picked name and puts the cursor after it; the
            // password is left unchanged.
            activity.ssidInput!!.setText(wifiName)
            activity.ssidInput!!.setSelection(wifiName.length)
        }
    }
}
