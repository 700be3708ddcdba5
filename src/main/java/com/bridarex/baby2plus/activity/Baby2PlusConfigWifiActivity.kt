/*
 * Collects a Wi-Fi name and password for device network setup. It passes them, with the device
 * type, the FLAG_AROUT flag and the smallImg URL from the intent, to
 * Router.openWifiRenameForResult. The name field is prefilled from the current SSID once location
 * permission is granted, and it can also be picked from a scan-list dialog. The launched screen's
 * result refills both fields through resultLauncher. The Next button starts dimmed and unclickable
 * and is handed to PasswordTextWatcher on the password field.
 */
package com.bridarex.baby2plus.activity

import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.text.TextUtils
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
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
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

class Baby2PlusConfigWifiActivity : BaseActivity2(),
    TitleLayout.OnLeftViewClickListener, View.OnClickListener, TitleLayout.OnRightViewClickListener {
    /**
     * Set in initView and passed to Router, so the launched screen's result comes back to
     * fillWifiFromResult.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private var deviceType = 336

    private var wifiNameEdit: EditText? = null
    private var wifiPwdEdit: EditText? = null

    private var flag = "338"


    override fun getLayoutId() = R.layout.baby2plus_activity_wifi

    override fun initData() {
        super.initData()
        // Bundle.getInt returns 0 when extras exist but lack "deviceType", so 336 applies only
        // when there are no extras at all. The flag falls back to "338" whenever the string is
        // missing.
        deviceType = intent.extras?.getInt("deviceType") ?: 336
        flag = intent.extras?.getString("FLAG_AROUT") ?: "338"
    }

    override fun initImmersionBar() {
        // The pan mode keeps the focused field visible above the keyboard without resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).init()
    }

    override fun initView() {
        super.initView()

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            fillWifiFromResult(result)
        }

        // mContext must be set before requestWifiPermission below, because its callback reads the
        // SSID through mContext. The toasts and help page also take mContext.
        mContext = this
        val titleLayout: TitleLayout = findViewById(R.id.tl_wifi)
        wifiNameEdit = findViewById(R.id.et_wifi_account)
        wifiPwdEdit = findViewById(R.id.et_wifi_pwd)
        val nextStepTv: TextView = findViewById(R.id.tv_next_step)
        val wifiListIv: ImageView = findViewById(R.id.wifi_list_iv)


        titleLayout.setOnLeftViewClickListener (this)
        titleLayout.setOnRightViewClickListener(this)
        wifiNameEdit?.setOnClickListener(this)
        wifiListIv.setOnClickListener(this)
        nextStepTv.setOnClickListener(this)

        // Next starts half transparent and unclickable. Its state is left to the watcher on the
        // password field.
        nextStepTv.setAlpha(0.5f)
        nextStepTv.setClickable(false)

        wifiPwdEdit?.addTextChangedListener(PasswordTextWatcher(nextStepTv))

        requestWifiPermission()

        // 弹出配网说明对话Dialog
        QrTipsDialog().show(this)
    }
    private fun fillWifiFromResult(result: ActivityResult) {
        // Does nothing without result data or extras. Missing keys become empty strings, so the
        // cursor lands at position 0.
        if (result.data == null || result.data!!.extras == null) return

        val data = result.data!!
        val extras = data.extras!!

        var wifiName = extras.getString("wifiName", "")
        var wifiPwd = extras.getString("wifiPwd", "")

        wifiNameEdit!!.setText(wifiName)
        wifiNameEdit!!.setSelection(wifiName.length)

        wifiPwdEdit!!.setText(wifiPwd)
        wifiPwdEdit!!.setSelection(wifiPwd.length)
    }
    /**
     * Used as the first callback of WifiScanUtil.requestLocationPermission. It discards any typed
     * name, then focuses the field and asks for the keyboard.
     */
    private fun showSoftKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .also { im ->
                wifiNameEdit?.let {
                    it.setText("")                     // 清空输入框
                    it.isFocusableInTouchMode = true   // 设置输入框可聚焦
                    it.requestFocus()                  // 请求焦点
                    im.showSoftInput(it, 1)            // 显示键盘
                }
            }
    }

    private fun requestWifiPermission() {
        PermissionHelper.requestLocation(this) { isCalledPermission ->
            updateWifiNameHint(isCalledPermission)
        }
    }
    /**
     * When permission is granted, an empty SSID shows a hint and a non-empty one fills the field.
     * The cursor is then moved to the end of the SSID. The !! throws if getWifiSsid returns null.
     * When permission is denied, only a hint is set.
     */
    private fun updateWifiNameHint(isCalledPermission: Boolean) {
        if (isCalledPermission) {
            val wifiAccount = CommonUtils.getWifiSsid(mContext)!!
            if (wifiAccount.isEmpty()) {
                wifiNameEdit?.setHint(resources.getText(R.string.doorbell_WiFiAccountEmpty))
            } else {
                wifiNameEdit?.setText(wifiAccount)
            }
            wifiNameEdit?.setSelection(wifiAccount.length)
        } else {
            wifiNameEdit?.setHint(resources.getText(R.string.doorbell_config_24Gwifi))
        }
    }

    private fun scanWifiList() {
        WifiScanUtil.requestLocationPermission(this,
            { showKeyboardAction() },
            { onWifiScanned(it) }
        )
    }

    private fun showKeyboardAction() {
        showSoftKeyboard()
    }

    private fun onWifiScanned(list: List<ScanResult>) {
        showWifiPicker(list)
    }

    /**
     * The current trimmed name is passed along with the scan list, and the chosen name goes
     * through onWifiPicked.
     */
    private fun showWifiPicker(list: List<ScanResult>) {
        DialogFactory.instance.showWifiListDialog(
            this,
            list,
            wifiNameEdit!!.text.toString().trim { it <= ' ' }
        ) { onWifiPicked(it) }
    }

    private fun onWifiPicked(wifi: String) {
        wifiNameEdit!!.setText(wifi)
        wifiNameEdit!!.setSelection(wifi.length)
    }
    /**
     * Finishes on Back and still passes the key to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onLeftViewClick(v: View) {
        finish()
    }
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        // Keeps the cursor at the end of any restored password when the screen returns.
        wifiPwdEdit?.let {
            if (!it.text.isNullOrEmpty())
                it.setSelection(it.text.length)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_next_step -> {
                // Trimming with it <= ' ' strips spaces and control characters at both ends. A
                // name or password that is empty or only whitespace stops here with a toast.
                val wifiAccount = wifiNameEdit!!.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(wifiAccount)) {
                    ToastUtil.showDefault(mContext, getString(R.string.doorbell_WiFiAccountEmpty))
                    return
                }
                if (TextUtils.isEmpty(wifiPwdEdit!!.text.toString().trim { it <= ' ' })) {
                    ToastUtil.showDefault(mContext, getString(R.string.doorbell_passWordEmpty))
                    return
                }
                // Validation uses the trimmed text, but Router receives the untrimmed name and
                // password. For example, " ab " is sent as typed.
                val wifiPwd = wifiPwdEdit!!.text.toString()
                wifiPwdEdit!!.setText(wifiPwd)

                // May be null when the intent has no smallImg extra.
                val imgUrl: String? = this@Baby2PlusConfigWifiActivity.intent.getStringExtra("smallImg")

                Router.openWifiRenameForResult(
                    this,
                    wifiNameEdit!!.getText().toString(),
                    wifiPwd,
                    flag,
                    imgUrl,
                    deviceType,
                    true,
                        resultLauncher
                )

            }

            R.id.wifi_list_iv -> scanWifiList()
        }
    }

    override fun onRightViewClick(v: View) {
        UrlLauncher.openDefaultHelp(mContext)
    }

}
