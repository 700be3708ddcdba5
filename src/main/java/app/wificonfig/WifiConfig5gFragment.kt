/*
 * Collects a WiFi name and password, then starts MagicBoxConnectBindingActivity with both and
 * finishes the host activity. initViews binds the views, prefills the name with the phone's
 * current SSID, masks the password and attaches text watchers that can enable the next-step
 * button. onClick checks the trimmed fields, switches the password between plain and masked, or
 * starts a WiFi scan. The scan asks WifiScanUtil for location permission. It then either opens a
 * picker that writes the chosen name back into the field, or clears the field for typing and
 * raises the keyboard.
 */
package app.wificonfig

import android.content.Context
import android.net.wifi.ScanResult
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.hjq.bar.TitleBar
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.WifiScanUtil
import com.bridarex.device.dialog.DialogFactory
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.MagicBoxFragment
import com.bridarex.magicbox.ui.activity.DevConfigWifiActivity
import com.bridarex.magicbox.ui.activity.MagicBoxConnectBindingActivity
import extensions.applyTypeface
import extensions.setEnabledState
import extensions.setEnabledWithAlpha
import com.hjq.bar.OnTitleBarListener
import transform.PasswordTransformation
import ui.applyTopInset

/**
 * 支持 5G 的配网页：预填当前 WiFi 名称，可切换密码显示。
 */
class WifiConfig5gFragment : MagicBoxFragment<DevConfigWifiActivity>() {
    private var titleBar: TitleBar? = null
    private var accountEdit: EditText? = null
    private var passwordEdit: EditText? = null
    private var nextStepView: TextView? = null
    private var pwdSeeCheckBox: CheckBox? = null

    /**
     * Read once on first use, not refreshed on resume.
     */
    private val wifiSsid: String by lazy { CommonUtils.getWIFISSID(baseActivity) }
    /**
     * Filled from the "deviceType" argument in initListeners, and 0 when there are no arguments or
     * no such key.
     */
    private var deviceType: Int = 0

    // 页面恢复时把光标移到密码末尾
    override fun onResume() {
        super.onResume()
        // A local copy keeps the smart cast valid across the check and the call;
        // setSelection(length) puts the caret after the last character, e.g. index 8 for an
        // 8-character password.
        val pwd = passwordEdit
        if (pwd != null && !TextUtils.isEmpty(pwd.text.toString())) {
            pwd.setSelection(pwd.text.length)
        }
    }

    override fun getLayoutId(): Int = R.layout.dev_config_wifi_support_5g_fragment

    override fun initListeners() {
        deviceType = getArgumentsBundle()?.getInt("deviceType") ?: 0
    }

    private fun scanWifiList() {
        val activity = baseActivity
        if (activity != null) {
            // WifiScanUtil gets two callbacks: the first clears the name field for manual entry,
            // and the second receives the scan results and opens the picker. Nothing happens when
            // the fragment has no host activity.
            WifiScanUtil.requestLocationPermission(
                activity,
                { focusAccountInput() },
                { hotList -> showWifiPicker(hotList) }
            )
        }
    }

    private fun focusAccountInput() {
        // The field is emptied before it takes focus so the name is typed from scratch, and then
        // the soft keyboard is toggled so it can be typed into.
        accountEdit?.setText("")
        accountEdit?.isFocusableInTouchMode = true
        accountEdit?.requestFocus()
        val imm = baseActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun showWifiPicker(hotList: List<ScanResult>) {
        // The scan results and the name field's current text go to the dialog, and the chosen SSID
        // replaces the field with the caret after it. accountEdit must already be bound by
        // initViews, because the !! throws otherwise.
        DialogFactory.instance.showWifiListDialog(
            baseActivity,
            hotList,
            accountEdit!!.text.toString()
        ) { selectedWifi: String ->
            accountEdit?.setText(selectedWifi)
            accountEdit?.setSelection(selectedWifi.length)
        }
    }

    override fun onClick(v: View) {
        // Both fields are read and trimmed on every click, whatever view was hit; the trim drops
        // leading and trailing characters up to the space code (spaces, tabs, control characters),
        // so "  Home " becomes "Home".
        val accountText = accountEdit?.text.toString().trim { it <= ' ' }
        val passwordText = passwordEdit?.text.toString().trim { it <= ' ' }
        when (v.id) {
            R.id.tv_next_step -> {
                // The name is checked before the password, so with both empty only the account
                // toast shows. The trimmed values, not the raw text, are what get passed on.
                if (TextUtils.isEmpty(accountText)) {
                    ToastUtil.showDefault(requireContext(), getString(R.string.doorbell_WiFiAccountEmpty))
                    return
                }
                if (TextUtils.isEmpty(passwordText)) {
                    ToastUtil.showDefault(requireContext(), getString(R.string.doorbell_passWordEmpty))
                    return
                }
                MagicBoxConnectBindingActivity.start(accountText,passwordText)
                finishHostActivity()
            }

            // WiFi 密码显示/隐藏
            R.id.pwd_see_cb -> {
                // Checked shows the password as plain text, and unchecked masks it again with
                // PasswordTransformation.
                if (pwdSeeCheckBox?.isChecked == true) {
                    passwordEdit?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    passwordEdit?.transformationMethod = PasswordTransformation()
                }
                // Swapping the transformation can move the caret, so it is put back at the end.
                passwordEdit?.setSelection(passwordEdit?.text?.length ?: 0)
            }

            R.id.wifi_list_iv -> scanWifiList()
        }
    }

    override fun initViews() {
        titleBar = findViewById(R.id.titleBar)
        titleBar?.applyTopInset()
        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackFromActivity()
            }
        })
        accountEdit = findViewById(R.id.et_wifi_account)
        passwordEdit = findViewById(R.id.et_wifi_pwd)
        nextStepView = findViewById(R.id.tv_next_step)
        // The button starts disabled at half opacity. Only the watchers below enable it, and
        // nothing here disables it again.
        nextStepView?.setEnabledWithAlpha(false, 0.5f)
        bindClicks(
            R.id.et_wifi_account,
            R.id.et_wifi_pwd,
            R.id.tv_next_step,
            R.id.wifi_list_iv
        )
        pwdSeeCheckBox = findViewById(R.id.pwd_see_cb)
        // The password starts masked. Checkbox clicks reach onClick through the listener set here,
        // not through bindClicks.
        passwordEdit?.transformationMethod = PasswordTransformation()
        pwdSeeCheckBox?.setOnClickListener(this)
        // The SSID is written before the watchers are attached, so the prefill alone does not
        // enable the button.
        accountEdit?.setText(wifiSsid)
        accountEdit?.setSelection(wifiSsid.length)
        accountEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val pwd = passwordEdit?.text.toString().trim { it <= ' ' }
                // Enables the button only when characters were inserted (count > 0) and the
                // password already holds non-blank text. For example, with password "12345678",
                // typing one letter into the name gives count 1 and enables it, while a deletion
                // gives count 0 and changes nothing.
                if (!TextUtils.isEmpty(pwd) && charSequence.toString().isNotEmpty() && count > 0) {
                    nextStepView?.setEnabledState(true)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        passwordEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val account = accountEdit?.text.toString().trim { it <= ' ' }
                // Mirrors the name watcher: with the prefilled SSID "Home", typing the first
                // password character enables the button. Clearing either field later leaves the
                // button enabled, so only onClick's empty checks stop an empty submission.
                if (!TextUtils.isEmpty(account) && charSequence.toString().isNotEmpty() && count > 0) {
                    nextStepView?.setEnabledState(true)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    companion object {
        /**
         * Stores the bundle, which may be null, as the arguments that initListeners reads
         * deviceType from.
         */
        fun newInstance(data: Bundle?): WifiConfig5gFragment {
            val fragment = WifiConfig5gFragment()
            fragment.arguments = data
            return fragment
        }
    }
}
