/*
 * Collects the Wi-Fi name and password for device setup and hands them to the next configuration
 * step. On setup it registers a result launcher, wires the title bar, fields and buttons, asks for
 * location permission to prefill the current network name, and shows a QR tips dialog. The name
 * can come from four places: that prefill, a scan list dialog, manual typing after a denied scan,
 * or data returned by the next step, which handleWifiResult writes back into both fields.
 * wifiNameEdit and wifiPwdEdit are set in initView, and every later handler reads them.
 */
package com.bridarex.babyprotencent.activity

import android.content.Intent
import android.net.wifi.ScanResult
import android.os.BaseBundle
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
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.WifiScanUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.dialog.DialogFactory
import com.bridarex.device.dialog.QrTipsDialog
import com.bridarex.device.x5web.UrlLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ui.permission.PermissionHelper

class BabyProTencentConfigWifiActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener,
    View.OnClickListener, TitleLayout.OnRightViewClickListener {
    var wifiNameEdit: EditText? = null
    var wifiPwdEdit: EditText? = null
    /**
     * Passed on to the next step; set only by readFlagFromIntent, so it stays null when the
     * launching intent carries no extras.
     */
    var flagAround: String? = null

    /**
     * 打开软键盘
     */
    private fun showKeyboard() {
        val inputMethodManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // Clears any earlier name and focuses the field so the user can type a network name by
        // hand; nothing happens if initView has not bound the field yet.
        wifiNameEdit?.let {
            it.setText("")
            it.isFocusableInTouchMode = true
            it.requestFocus()
            inputMethodManager.showSoftInput(it, 1)
        }
    }

    override fun getLayoutId(): Int = R.layout.babyprotencent_activity_wifi

    override fun initData() {
        super.initData()
        readFlagFromIntent()
    }

    override fun initImmersionBar() {
        // Panning keeps the focused name or password field visible above the keyboard instead of
        // resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).init()
    }

    override fun initView() {
        super.initView()
        // AndroidX allows result registration only before the activity is started, so it is done
        // during view setup rather than in the click handler that launches it.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                handleWifiResult(
                    this,
                    result
                )
            }
        this.mContext = this
        val titleLayout: TitleLayout = findViewById(R.id.tl_wifi)
        wifiNameEdit = findViewById(R.id.et_wifi_account)
        wifiPwdEdit = findViewById(R.id.et_wifi_pwd)
        val nextTextView: TextView = findViewById(R.id.tv_next_step)
        val iv_wifi: ImageView = findViewById(R.id.wifi_list_iv)
        titleLayout.setOnLeftViewClickListener(this)
        titleLayout.setOnRightViewClickListener(this)
        wifiNameEdit?.setOnClickListener(this)
        iv_wifi.setOnClickListener(this)
        nextTextView.setOnClickListener(this)
        // The next button starts dimmed and unclickable; the watcher on the password field is
        // given the button so typing can change that state.
        nextTextView.alpha = 0.5f
        nextTextView.isClickable = false

        val nextButtonWatcher = NextButtonWatcher(nextTextView)
        wifiPwdEdit?.addTextChangedListener(nextButtonWatcher)
        // The permission result drives the name prefill in onLocationPermissionResult.
        requestLocationPermission()
        QrTipsDialog().show(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_next_step -> {
                // Both checks trim first, so a name or password of only spaces counts as empty;
                // the name is checked before the password, so only one toast appears per click.
                if (TextUtils.isEmpty(wifiNameEdit!!.text.toString().trim())) {
                    ToastUtil.showDefault(this.mContext, getString(R.string.doorbell_WiFiAccountEmpty))
                } else if (TextUtils.isEmpty(wifiPwdEdit!!.text.toString().trim())) {
                    ToastUtil.showDefault(this.mContext, getString(R.string.doorbell_passWordEmpty))
                } else {
                    wifiPwdEdit!!.setText(wifiPwdEdit!!.getText().toString())
                    // Read at click time from the launching intent and forwarded unchanged,
                    // possibly null.
                    val smallImg: String? = intent.getStringExtra("smallImg")
                    // The untrimmed name and password are sent; whatever the next screen returns
                    // comes back through resultLauncher to handleWifiResult.
                    Router.openWifiRenameForResult(
                        this, wifiNameEdit!!.text.toString(),
                        wifiPwdEdit!!.getText().toString(),
                        flagAround, smallImg, 32, true,
                        resultLauncher
                    )
                }
            }

            R.id.wifi_list_iv -> showWifiList()
        }
    }

    /**
     * 捕获返回键
     *
     * @param keyCode 点击的实体按键code
     * @param event   按键event
     * @return 是否捕获
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The activity finishes, and the key event is still passed on to the base class.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onLeftViewClick(view: View) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
        if (wifiPwdEdit != null) {
            // Puts the caret after any existing password text, e.g. an 8-character password gives
            // selection 8, so returning from the next step leaves editing at the end.
            if (wifiPwdEdit!!.text != null && wifiPwdEdit!!.text.length > 0) {
                wifiPwdEdit!!.setSelection(wifiPwdEdit!!.text.length)
            }
        }
    }

    override fun onRightViewClick(view: View) {
        UrlLauncher.openDefaultHelp(this.mContext)
    }

    private fun readFlagFromIntent() {
        if (intent != null) {
            val bd: BaseBundle? = intent.getExtras()
            if (bd != null) {
                // Falls back to "BABYPRO" when extras exist but lack this key.
                flagAround = bd
                    .getString("FLAG_AROUT", "BABYPRO")
            }
        }
    }

    var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * 处理WiFi结果回调
     */
    private fun handleWifiResult(activity: BabyProTencentConfigWifiActivity, result: ActivityResult) {
        // Runs only when the returned intent has extras; a missing key becomes an empty string, so
        // the matching field is cleared rather than left as it was.
        result.data?.extras?.let { bd ->
            val wifiName = bd.getString("wifiName", "")
            val wifiPwd = bd.getString("wifiPwd", "")
            
            activity.wifiNameEdit!!.apply {
                setText(wifiName)
                // The caret goes after the restored text, e.g. "Home" gives position 4.
                setSelection(wifiName.length)
            }
            
            activity.wifiPwdEdit!!.apply {
                setText(wifiPwd)
                setSelection(wifiPwd.length)
            }
        }
    }

    /**
     * 获取定位权限
     */
    private fun requestLocationPermission() {
        PermissionHelper.requestLocation(this) { allGranted: Boolean ->
            onLocationPermissionResult(
                this,
                allGranted
            )
        }
    }

    /**
     * 定位权限申请结果的处理
     */
    private fun onLocationPermissionResult(activity: BabyProTencentConfigWifiActivity, allGranted: Boolean) {
        if (allGranted) {
            // With permission granted the current SSID is read; an empty value leaves the field
            // blank and shows a hint instead.
            val ssid = CommonUtils.getWifiSsid(activity.mContext)!!
            if (ssid.isEmpty()) {
                wifiNameEdit?.hint = activity.resources.getText(R.string.doorbell_WiFiAccountEmpty)
            } else {
                wifiNameEdit?.setText(ssid)
            }
            // Places the caret after the SSID; for an empty SSID this is position 0.
            wifiNameEdit?.setSelection(ssid.length)
        } else {
            // Without location permission no SSID is read, so only a different hint is shown.
            wifiNameEdit?.hint = activity.resources.getText(R.string.doorbell_config_24Gwifi)
        }
    }

    /**
     * 展示WiFi列表
     */
    private fun showWifiList() {
        // There are two outcomes: a denial falls back to manual entry through showKeyboard, while
        // scan results open the chooser dialog.
        WifiScanUtil.requestLocationPermission(
            this,
            { onWifiListDenied(this) },
            { scanResults: List<ScanResult> ->
                onWifiScanned(
                    this,
                    scanResults
                )
            })
    }

    /**
     * 弹出键盘手动输入WiFi名称
     */
    private fun onWifiListDenied(activity: BabyProTencentConfigWifiActivity) {
        activity.showKeyboard()
    }

    /**
     * 回调成功返回结果
     */
    private fun onWifiScanned(activity: BabyProTencentConfigWifiActivity, results: List<ScanResult>) {
        activity.showWifiChooser(results)
    }

    /**
     * 展示WiFi选择弹窗
     */
    private fun showWifiChooser(scanResultList: List<ScanResult>) {
        // The current name, trimmed of every character at or below a space, is passed along with
        // the scan results; the chosen SSID is written back by fillWifiName.
        DialogFactory.instance.showWifiListDialog(
            this,
            scanResultList,
            wifiNameEdit!!.text.toString().trim { it <= ' ' }) { ssid: String ->
            fillWifiName(
                this,
                ssid
            )
        }
    }

    /**
     * 填充WiFi名称
     */
    private fun fillWifiName(activity: BabyProTencentConfigWifiActivity, ssid: String) {
        activity.wifiNameEdit!!.setText(ssid)
        activity.wifiNameEdit!!.setSelection(ssid.length)
    }
}
