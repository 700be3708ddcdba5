/*
 * Collects the 2.4 GHz Wi-Fi name and password for device setup and forwards them to the next
 * setup screen. On start, initView fills the name from CommonUtils.getWifi24GhzSsid and leaves
 * Next dimmed, handing the button to PasswordTextWatcher. The list icon calls scanWifiNetworks,
 * which removes 5 GHz results and de-duplicates them for the picker dialog. If the scan is empty,
 * it checks the Wi-Fi state and GPS and falls back to typing the name by hand. Next checks both
 * fields and routes by aroutFlag, while sticky EventBus events with enabled set close the screen.
 */
package com.bridarex.reminder.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.event.base.SwitchState
import app.event.base.ToggleState
import app.event.base.VisibleState
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.dialog.DialogFactory
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.reminder.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReminderConfigWifiActivity : BaseActivity2(), View.OnClickListener {
    var wifiAccountEdit: EditText? = null
    var wifiPasswordEdit: EditText? = null
    /**
     * Read from the "FLAG_AROUT" extra in initData; it selects both the help page and the next
     * screen, and stays null when the intent carries no extras.
     */
    var aroutFlag: String? = null

    /**
     * Only checks the GPS provider; while GPS is on, the empty scan stands and the user types the
     * network name by hand. Otherwise the user is asked to turn it on, and Cancel falls back to
     * typing the network name by hand.
     */
    private fun checkGpsEnabled() {
        val locationManager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            clearAccountAndShowKeyboard()
        } else {
            AlertDialog.Builder(this@ReminderConfigWifiActivity)
                .setPositiveButton(R.string.Ok) { dialog: DialogInterface?, which: Int ->
                    openGpsSettings()
                }
                .setNegativeButton(R.string.Cancel) { dialog: DialogInterface?, which: Int ->
                    clearAccountAndShowKeyboard()
                }
                .setTitle(R.string.doorbell_prompt)
                .setMessage(R.string.doorbell_wifi_activity_open_gps_description)
                .show()
        }
    }
    /**
     * Empties the name field and makes it focusable in touch mode so requestFocus can succeed,
     * then toggles the soft keyboard so the user can type the network name.
     */
    private fun clearAccountAndShowKeyboard() {
        wifiAccountEdit!!.setText("")
        wifiAccountEdit!!.isFocusableInTouchMode = true
        wifiAccountEdit!!.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(2, 2)
    }
    // Keeps one entry per SSID, the one with the strongest signal
    private fun filterScanResults(scanResults: MutableList<ScanResult>): MutableList<ScanResult> {
        // LinkedHashMap keeps SSIDs in first-seen order, and 5 GHz entries are never stored.
        // Example: [A -70 dBm 2.4 GHz, A -50 dBm 2.4 GHz, B 5 GHz] gives [A -50 dBm]. Results with
        // an empty SSID are dropped.
        val uniqueScanResults = LinkedHashMap<String, ScanResult>(scanResults.size)

        for (scanResult in scanResults) {
            if (!TextUtils.isEmpty(scanResult.SSID)) {
                if (uniqueScanResults.containsKey(scanResult.SSID)
                    && !CommonUtils.is5GHzFrequency(scanResult.frequency)) {
                    if (scanResult.level > (uniqueScanResults[scanResult.SSID]?.level ?: 0)) {
                        uniqueScanResults[scanResult.SSID] = scanResult
                    }
                } else if (!CommonUtils.is5GHzFrequency(scanResult.frequency)){
                    uniqueScanResults[scanResult.SSID] = scanResult
                }
            }
        }

        // The caller's list is overwritten in place and returned, so the argument and the result
        // are the same object.
        scanResults.clear()
        scanResults.addAll(uniqueScanResults.values)
        return scanResults
    }
    /**
     * Only ENABLED and UNKNOWN are handled; in any other state, such as disabled, an empty scan
     * has no visible effect.
     */
    private fun handleWifiState(wifiState: Int) {
        when (wifiState) {
            WifiManager.WIFI_STATE_ENABLED -> {
                checkGpsEnabled()
            }

            WifiManager.WIFI_STATE_UNKNOWN -> {
                clearAccountAndShowKeyboard()
            }
        }
    }

    override fun getLayoutId() = R.layout.reminder_activity_wifi

    override fun initData() {
        super.initData()
        // getString with a default returns "" only when the key is missing or null; without extras
        // the whole chain yields null.
        aroutFlag = intent.takeIf { it != null && it.extras != null }?.extras?.getString("FLAG_AROUT", "")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        val title = findViewById<TitleLayout>(R.id.tl_wifi)
        wifiAccountEdit = findViewById(R.id.et_wifi_account)
        wifiPasswordEdit = findViewById(R.id.et_wifi_pwd)
        val nextStepButton = findViewById<TextView>(R.id.tv_next_step)
        val wifiListIv = findViewById<ImageView>(R.id.wifi_list_iv)

        title.setOnLeftViewClickListener { finish() }
        title.setOnRightViewClickListener {
            // Only "BABYCAM", "HEIGHT" and "WEIGHT" open a help page; other flags make the right
            // title button do nothing.
            if ("BABYCAM" == aroutFlag)
            {
                UrlLauncher.openDefaultHelp(this@ReminderConfigWifiActivity)
            }
            else if ("HEIGHT" == aroutFlag || "WEIGHT" == aroutFlag)
            {
                UrlLauncher.openBabyHelp(this@ReminderConfigWifiActivity)
            }
        }
        wifiAccountEdit?.setOnClickListener(this)
        wifiListIv.setOnClickListener(this)
        nextStepButton.setOnClickListener(this)
        // Next starts dimmed and unclickable; the password watcher below receives the button.
        nextStepButton.alpha = 0.5f
        nextStepButton.isClickable = false
        wifiPasswordEdit?.addTextChangedListener(PasswordTextWatcher(nextStepButton))


        // When no 2.4 GHz name is found, a hint is shown instead. setSelection then uses length 0,
        // so the cursor either sits at the start of the empty field or at the end of the filled
        // name.
        val getwifiName: String = CommonUtils.getWifi24GhzSsid(this)
        if (TextUtils.isEmpty(getwifiName))
        {
            wifiAccountEdit?.hint = resources.getText(R.string.doorbell_config_24Gwifi)
        }
        else
        {
            wifiAccountEdit?.setText(getwifiName)
        }
        wifiAccountEdit?.setSelection(getwifiName.length)
    }

    fun enableSwipeBack(): Boolean {
        return true
    }

    /**
     * Every exit reports RESULT_OK with an empty intent, including back presses and
     * event-triggered closes.
     */
    override fun finish() {
        setResult(RESULT_OK, Intent())
        super.finish()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_next_step -> {
                // Trimming every char up to ' ' removes spaces and control characters, so
                // blank-only input is rejected. The name is checked first, so at most one toast
                // appears.
                if (TextUtils.isEmpty(wifiAccountEdit!!.text.toString().trim { it <= ' ' })) {
                    ToastUtil.showDefault(this, getString(R.string.doorbell_WiFiAccountEmpty))
                    return
                }
                if (TextUtils.isEmpty(wifiPasswordEdit!!.text.toString().trim { it <= ' ' })) {
                    ToastUtil.showDefault(this, getString(R.string.doorbell_passWordEmpty))
                    return
                }
                // The trimmed text was only used for the emptiness check; the password is sent as
                // typed.
                val wifiPassword = wifiPasswordEdit!!.text.toString()
                wifiPasswordEdit!!.setText(wifiPassword)
                val avatarPath = intent.getStringExtra("smallImg")
                // "SELSARIA", "HEIGHT" and "WEIGHT" continue to ReminderConnectDeviceNameActivity.
                // Any other flag, including null, goes through Router.navigateToWifiRename with
                // the same name, password, flag and image path.
                if ("SELSARIA" == aroutFlag || "HEIGHT" == aroutFlag || "WEIGHT" == aroutFlag) {
                    val intent = Intent(this@ReminderConfigWifiActivity, ReminderConnectDeviceNameActivity::class.java)
                    intent.putExtra("wifiName", wifiAccountEdit!!.text.toString())
                    intent.putExtra("wifiPW", wifiPassword)
                    intent.putExtra("FLAG_AROUT", aroutFlag)
                    intent.putExtra("smallImg", avatarPath)
                    startActivity(intent)
                } else {
                    Router.navigateToWifiRename(wifiAccountEdit!!.text.toString(), wifiPassword, aroutFlag, avatarPath)
                }
            }
            R.id.wifi_list_iv -> {
                scanWifiNetworks()
            }
        }
    }

    /**
     * Back calls finish, which sets the result, and then still passes the key to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Moves the cursor to the end of any restored password text when the screen returns.
     */
    override fun onResume() {
        super.onResume()
        if (wifiPasswordEdit?.text.toString().isNotEmpty()) {
            wifiPasswordEdit?.setSelection(wifiPasswordEdit!!.text.length)
        }
    }

    /**
     * If no activity handles the location settings intent, startActivity throws and a toast is
     * shown instead.
     */
    private fun openGpsSettings() {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.showDefault(this, getString(R.string.doorbell_wifi_activity_can_not_open_gps_description))
        }
    }


    /**
     * The current trimmed name goes to the dialog; the callback writes the chosen name and puts
     * the cursor at its end.
     */
    private fun showWifiPicker(scanResults: MutableList<ScanResult>) {
        DialogFactory.instance.showWifiListDialog(this@ReminderConfigWifiActivity, scanResults, wifiAccountEdit!!.text.toString().trim { it <= ' ' }
        ) { wifiName ->
            wifiAccountEdit!!.setText(wifiName)
            wifiAccountEdit!!.setSelection(wifiName.length)
        }
    }

    /**
     * Sticky delivery means an event posted before this screen subscribed still closes it.
     * Removing the event stops it from being redelivered, and events with enabled false are left
     * in place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveIOCtrlMessage(state: SwitchState?) {
        if (state != null && state.enabled) {
            EventBus.getDefault().removeStickyEvent(state)
            finish()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveIOCtrlMessage(state: ToggleState?) {
        if (state != null && state.enabled) {
            EventBus.getDefault().removeStickyEvent(state)
            finish()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveIOCtrlMessage(state: VisibleState?) {
        if (state != null && state.enabled) {
            EventBus.getDefault().removeStickyEvent(state)
            finish()
        }
    }
    /**
     * startScan does not wait for the scan, so the results read right after it are whatever the
     * system currently holds.
     */
    fun scanWifiNetworks() {
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.startScan()
        val scanResults = wifiManager.scanResults

        // 5 GHz networks are removed before the emptiness check, so a scan that finds only 5 GHz
        // networks is treated like no results.
        val iterator = scanResults.listIterator()
        while (iterator.hasNext()) {
            val scanResult = iterator.next()
            if (CommonUtils.is5GHzFrequency(scanResult.frequency)) {
                iterator.remove()
            }
        }

        if (scanResults.isEmpty()) {
            handleWifiState(wifiManager.wifiState)
        } else {
            showWifiPicker(filterScanResults(scanResults))
        }
    }
}
