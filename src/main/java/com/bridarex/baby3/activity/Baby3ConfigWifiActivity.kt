/*
 * Collects a Wi-Fi SSID and password for device setup and passes them, together with the
 * FLAG_AROUT and smallImg extras, to Router's rename screen. After location permission is granted,
 * the SSID field is prefilled from CommonUtils.getWifi24GhzSsid; otherwise the field shows a hint.
 * The list icon asks WifiScanUtil for scan results and lets the user pick one in a DialogFactory
 * dialog. The result launcher registered in initView receives the rename screen's answer and
 * writes its wifiName and wifiPwd back into the fields. Closing by title, back key or finish
 * always returns RESULT_OK with an empty intent.
 */
package com.bridarex.baby3.activity

import android.content.Intent
import android.net.wifi.ScanResult
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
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
import transform.PasswordTransformation

class Baby3ConfigWifiActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener,
    View.OnClickListener, TitleLayout.OnRightViewClickListener {
    private var ssidInput: EditText? = null
    private var showPwdCheck: CheckBox? = null
    private var pwdInput: EditText? = null
    /**
     * Stays null when the intent has no extras. It becomes "" when extras exist without
     * FLAG_AROUT. It is passed to Router as it stands.
     */
    private var flag: String? = null
    /**
     * Handed to Router.openWifiRenameForResult so the rename screen's result comes back to
     * fillWifiFromResult.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_wifi
    }

    override fun initData() {
        super.initData()
        this.loadFlagExtra()
    }

    override fun initImmersionBar() {
        getWindow().setSoftInputMode(32)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        super.initView()
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fillWifiFromResult(this, it)
        }

        mActivity = this

        val titleLayout = findViewById<TitleLayout>(R.id.tl_wifi)
        ssidInput = findViewById(R.id.et_wifi_account)
        pwdInput = findViewById(R.id.et_wifi_pwd)
        val nextButton = findViewById<TextView>(R.id.tv_next_step)
        val wifiListIcon = findViewById<ImageView>(R.id.wifi_list_iv)
        showPwdCheck = findViewById(R.id.pwd_see_cb)

        if (null != this.showPwdCheck) {
            this.showPwdCheck!!.setOnClickListener(this)
        }

        titleLayout.setOnLeftViewClickListener(this)
        titleLayout.setOnRightViewClickListener(this)

        if (null != this.ssidInput) {
            this.ssidInput!!.setOnClickListener(this)
        }

        wifiListIcon.setOnClickListener(this)
        nextButton.setOnClickListener(this)
        // The next button starts dimmed and unclickable. PasswordWatcher receives the button so it
        // can react to password edits.
        nextButton.setAlpha(0.5F)
        nextButton.setClickable(false)
        if (null != pwdInput) {
            pwdInput!!.addTextChangedListener(PasswordWatcher(nextButton))
        }
        checkLocationPermission()
        // The QR tips dialog is shown every time the view is built, after the permission request
        // is started.
        QrTipsDialog().show(this)
    }

    private fun loadFlagExtra() {
        if (this.intent != null && this.intent.extras != null) {
            val bundle = this.intent.extras
            this.flag = bundle!!.getString("FLAG_AROUT", "")
        }
    }

    private fun checkLocationPermission() {
        PermissionHelper.requestLocation(this) { granted ->
            if (granted) {
                val ssid = CommonUtils.getWifi24GhzSsid(mActivity)
                // Empty SSID: only the hint is set, and the cursor goes to 0. A name such as
                // "Home" fills the field with the cursor at 4.
                if (ssid!!.isEmpty()) {
                    if (null != ssidInput) {
                        ssidInput!!.setHint(resources.getText(R.string.doorbell_config_24Gwifi))
                    }
                } else {
                    if (null != ssidInput) {
                        ssidInput!!.setText(ssid)
                    }
                }
                if (null != ssidInput) {
                    ssidInput!!.setSelection(ssid.length)
                }
            } else {
                if (null != ssidInput) {
                    ssidInput!!.setHint(resources.getText(R.string.doorbell_config_24Gwifi))
                }
            }
        }
    }

    private fun showWifiList() {
        // The first lambda clears the SSID field and opens the keyboard for typing. The second
        // receives scan results for the picker.
        WifiScanUtil.requestLocationPermission(this, {
            showSoftKeyboard()
        }) { list ->
            showWifiPicker(list)
        }
    }

    private fun showWifiPicker(list: List<ScanResult>) {
        val wifiDialog = DialogFactory.instance
        // The current trimmed SSID is passed along with the list. The name the user picks replaces
        // the field, with the cursor at its end.
        wifiDialog.showWifiListDialog(
            this,
            list,
            ssidInput!!.getText().toString().trim { it <= ' ' }) {
            ssidInput!!.setText(it)
            ssidInput!!.setSelection(it.length)
        }
    }

    override fun finish() {
        val intent = Intent()
        // Title back and the back key both close through here, so the caller always gets
        // RESULT_OK with an empty intent.
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onClick(view: View) {
        val id: Int = view.getId()
        if (id == R.id.tv_next_step) {
            // Both checks use trimmed text, so "   " counts as empty. The values sent to Router
            // are untrimmed: " Home " passes and is sent with its spaces.
            val accountStr: String = ssidInput!!.getText().toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(accountStr)) {
                ToastUtil.showDefault(mActivity, getString(R.string.doorbell_WiFiAccountEmpty))
                return
            }
            val pwdStr: String = pwdInput!!.getText().toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(pwdStr)) {
                ToastUtil.showDefault(mActivity, getString(R.string.doorbell_passWordEmpty))
                return
            }
            val pwd: String = pwdInput!!.getText().toString()
            pwdInput!!.setText(pwd)
            val imgCode = this.intent.getStringExtra("smallImg")
            Router.openWifiRenameForResult(
                this,
                ssidInput!!.getText().toString(),
                pwd,
                flag,
                imgCode,
                33,
                true,
                resultLauncher
            )
        } else if (id == R.id.wifi_list_iv) {
            showWifiList()
        } else if (id == R.id.pwd_see_cb) {
            // Checked shows the password as plain text, unchecked masks it with
            // PasswordTransformation.
            if (showPwdCheck!!.isChecked) {
                pwdInput!!.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else {
                pwdInput!!.setTransformationMethod(PasswordTransformation())
            }
            // The cursor goes to the trimmed length. For example, "abc  " puts it at 3, before the
            // trailing spaces.
            pwdInput!!.setSelection(
                pwdInput!!.getText().toString().trim { it <= ' ' }.length
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onLeftViewClick(view: View) {
        this.finish()
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        // Returning to the screen puts the cursor at the end of any password already entered.
        if (pwdInput != null && null != pwdInput!!.getText() && pwdInput!!.getText().length > 0) {
            pwdInput!!.setSelection(pwdInput!!.getText().length)
        }
    }

    private fun showSoftKeyboard() {
        val imm = getSystemService("input_method") as InputMethodManager
        if (this.ssidInput != null) {
            this.ssidInput!!.setText("")
            this.ssidInput!!.setFocusableInTouchMode(true)
            this.ssidInput!!.requestFocus()
            imm.showSoftInput(this.ssidInput, 1)
        }
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openDefaultHelp(mActivity)
    }

    companion object {
        /**
         * Static, so it reaches the fields through the activity passed in. A result with no intent
         * or no extras changes nothing. Missing keys give "", which clears the matching field.
         */
        private fun fillWifiFromResult(activity: Baby3ConfigWifiActivity, result: ActivityResult) {
            val dataIntent = result.data
            if (dataIntent != null) {
                val bundle = dataIntent.extras
                if (bundle != null) {
                    val wifiName = bundle.getString("wifiName", "")
                    val wifiPwd = bundle.getString("wifiPwd", "")
                    activity.ssidInput!!.setText(wifiName)
                    activity.ssidInput!!.setSelection(wifiName.length)
                    activity.pwdInput!!.setText(wifiPwd)
                    activity.pwdInput!!.setSelection(wifiPwd.length)
                }
            }
        }
    }
}
