/*
 * Collects the Wi‑Fi name and password for the frame and hands them to the rename screen through
 * Router, whose result comes back to a launcher registered in initView. Once location permission
 * is granted, the name is prefilled from the current 2.4 GHz network; it can also be picked from a
 * scan list or typed. The next-step button stays dimmed and inert until the password field has
 * text. A returned name and password overwrite both fields.
 */
package com.bridarex.smart_frame.activity

import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.WifiScanUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.dialog.DialogFactory
import com.bridarex.device.dialog.QrTipsDialog
import com.bridarex.smart_frame.R
import ui.permission.PermissionHelper
import ui.ResourceUtils

class FenriTecConfigWifiActivity : BaseActivity2(), View.OnClickListener {
    private var wifiNameEdit: AppCompatEditText? = null
    private var wifiPwdEdit: AppCompatEditText? = null
    /**
     * Kept so the click handler can pass it to Router; results come back to the callback
     * registered in initView.
     */
    private var wifiLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.smart_frame_activity_wifi

    override fun initImmersionBar() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).init()
    }

    override fun initView() {
        super.initView()
        // A result without data leaves the fields untouched; otherwise both extras default to
        // empty and the cursor moves to the end of each field.
        val wifiLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            val wifiName = data.extras!!.getString("wifiName", "")
            val pwd = data.extras!!.getString("wifiPwd", "")
            wifiNameEdit!!.setText(wifiName)
            wifiNameEdit!!.setSelection(wifiName.length)
            wifiPwdEdit!!.setText(pwd)
            wifiPwdEdit!!.setSelection(pwd.length)
        }
        this.wifiLauncher = wifiLauncher
        findViewById<TitleLayout>(R.id.tl_wifi).setOnLeftViewClickListener { finish() }
        wifiNameEdit = findViewById(R.id.et_wifi_account)
        wifiPwdEdit = findViewById(R.id.et_wifi_pwd)
        val nextStep = findViewById<TextView>(R.id.tv_next_step)
        val wifiIv = findViewById<ImageView>(R.id.wifi_list_iv)
        wifiNameEdit?.setOnClickListener(this)
        wifiIv.setOnClickListener(this)
        nextStep.setOnClickListener(this)
        // Must come after setOnClickListener, which makes the view clickable again; only the
        // password watcher below re-enables it.
        nextStep.alpha = 0.5f
        nextStep.isClickable = false
        wifiPwdEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the password decides the button state; an empty name is caught in onClick
            // instead.
            override fun afterTextChanged(s: Editable?) {
                val enabled = !s.isNullOrEmpty()
                nextStep.alpha = if (enabled) 1f else 0.5f
                nextStep.isClickable = enabled
            }
        })
        // Permission is requested first, and the QR tips dialog is shown right after the request
        // call.
        requestLocationPermission()
        QrTipsDialog().show(this)
    }

    private fun requestLocationPermission() {
        PermissionHelper.requestLocation(this) { granted ->
            if (granted) {
                // With an empty result the hint asks for the account and the cursor goes to
                // position 0; otherwise the SSID fills the field and the cursor sits at its end.
                val wifiSsid = CommonUtils.getWifi24GhzSsid(this)!!
                if(wifiSsid.isEmpty()){
                    wifiNameEdit?.setHint(resources.getText(R.string.doorbell_WiFiAccountEmpty))
                } else {
                    wifiNameEdit?.setText(wifiSsid)
                }
                wifiNameEdit?.setSelection(wifiSsid.length)
            } else {
                // Without permission the field keeps its text and only its hint changes.
                wifiNameEdit?.setHint(resources.getText(R.string.doorbell_config_24Gwifi))
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_next_step -> {
                // The name is checked before the password; each failure shows a toast and stops
                // before navigation.
                val psw: String = wifiPwdEdit!!.text.toString()
                val ssid: String = wifiNameEdit!!.text.toString()
                if (ssid.isEmpty()) {
                    ToastUtil.showDefault(
                        this,
                        ResourceUtils.getString(R.string.doorbell_WiFiAccountEmpty)
                    )
                    return
                }
                if (psw.isEmpty()) {
                    ToastUtil.showDefault(
                        this,
                        ResourceUtils.getString(R.string.doorbell_passWordEmpty)
                    )
                    return
                }
                wifiPwdEdit!!.setText(psw)
                // The smallImg extra comes from the intent that opened this screen and may be
                // null; the outcome arrives at wifiLauncher.
                Router.openWifiRenameForResult(
                    this,
                    ssid,
                    psw,
                    "FLAG_SMART_FRAME",
                    intent.getStringExtra("smallImg"),
                    202,
                    true,
                    wifiLauncher
                )
            }
            R.id.wifi_list_iv -> {
                showWifiList()
            }
        }
    }

    private fun showWifiList() {
        // showKeyboard is handed to the utility as the other path, alongside the scan-list
        // callback that opens the picker.
        WifiScanUtil.requestLocationPermission(this, ::showKeyboard) { list ->
            showWifiPicker(list)
        }
    }

    private fun showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        wifiNameEdit?.let {
            // Clears the name and forces focus so the user can type a network name by hand.
            it.setText("")
            it.setFocusableInTouchMode(true)
            it.requestFocus()
            imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun showWifiPicker(list: List<ScanResult>) {
        DialogFactory.instance.showWifiListDialog(
            this,
            list,
            wifiNameEdit!!.text.toString().trim { it <= ' ' }
        ) {
            wifiNameEdit!!.setText(it)
            wifiNameEdit!!.setSelection(it.length)
        }
    }

    /**
     * Back finishes the screen and then still falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Puts the cursor at the end of a non-empty password when the screen returns.
        if (wifiPwdEdit?.text?.isNotEmpty() == true) {
            wifiPwdEdit!!.setSelection(wifiPwdEdit!!.text!!.length)
        }
    }
}
