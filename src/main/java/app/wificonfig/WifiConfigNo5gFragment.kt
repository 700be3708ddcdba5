/*
 * Collects a WiFi name and password with no prefill and no visibility toggle, then starts
 * MagicBoxConnectBindingActivity with the trimmed values and finishes the host activity. initViews
 * binds the views, disables the next-step button and attaches NonEmptyWatcher to the password
 * field only, so any password text turns the button on whatever the name holds. The list icon runs
 * a permission-gated scan. It either opens a picker that fills in the chosen name, or clears the
 * name field and raises the keyboard.
 */
package app.wificonfig

import android.content.Context
import android.net.wifi.ScanResult
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.hjq.bar.TitleBar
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
import ui.applyTopInset

class WifiConfigNo5gFragment : MagicBoxFragment<DevConfigWifiActivity>() {
    /**
     * Turns the given view on whenever a change leaves the text non-empty, including deletions
     * that leave some characters. It never turns the view off and does nothing if the view is
     * null. A lone space counts as text here, unlike in onClick's trimmed check.
     */
    class NonEmptyWatcher(private val view: TextView?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                view?.setEnabledState(true)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private var titleBar: TitleBar? = null
    private var accountEdit: EditText? = null
    private var passwordEdit: EditText? = null
    private var deviceType: Int = 0


    override fun getLayoutId(): Int = R.layout.dev_config_wifi_not_support_5g_fragment

    override fun initListeners() {
        deviceType = getArgumentsBundle()?.getInt("deviceType") ?: 0
        // Hides the title bar's right view. The safe call makes this do nothing if titleBar is
        // still null at this point.
        titleBar?.rightView?.visibility = View.GONE
    }

    private fun scanWifiList() {
        val activity = baseActivity
        if (activity != null) {
            // The first callback clears the name field for manual entry, and the second receives
            // the scan results for the picker. Nothing happens without a host activity.
            WifiScanUtil.requestLocationPermission(
                activity,
                { focusAccountInput() },
                { hotList -> showWifiPicker(hotList) }
            )
        }
    }

    private fun focusAccountInput() {
        // Emptied before focusing so the name is typed from scratch, and then the soft keyboard is
        // toggled for input.
        accountEdit?.setText("")
        accountEdit?.isFocusableInTouchMode = true
        accountEdit?.requestFocus()
        val imm = baseActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun showWifiPicker(hotList: List<ScanResult>) {
        // The picker gets the scan results and the current name text, and the chosen SSID replaces
        // the field with the caret at its end. The !! requires initViews to have bound
        // accountEdit.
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
        // Trimming removes leading and trailing characters up to the space code, so a password of
        // only spaces counts as empty below.
        val accountText = accountEdit?.text.toString().trim { it <= ' ' }
        val passwordText = passwordEdit?.text.toString().trim { it <= ' ' }
        when (v.id) {
            R.id.tv_next_step -> {
                // The account toast wins when both fields are empty, and only trimmed values reach
                // the binding screen.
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
        // Kept local because only the initial disable and the watcher need it.
        val nextStepView: TextView? = findViewById(R.id.tv_next_step)
        nextStepView?.setEnabledWithAlpha(false, 0.5f)
        bindClicks(
            R.id.et_wifi_account,
            R.id.et_wifi_pwd,
            R.id.tv_next_step,
            R.id.wifi_list_iv
        )
        // Only password edits can enable the button. Editing the name alone, e.g. picking a
        // network from the list, leaves it disabled.
        passwordEdit?.addTextChangedListener(NonEmptyWatcher(nextStepView))
    }

    companion object {
        fun newInstance(data: Bundle?): WifiConfigNo5gFragment {
            val fragment = WifiConfigNo5gFragment()
            fragment.arguments = data
            return fragment
        }
    }
}
