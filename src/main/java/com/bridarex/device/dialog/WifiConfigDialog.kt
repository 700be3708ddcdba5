/*
 * Runs a Wi-Fi name and password bottom sheet and the network picker behind it.
 * showWifiInputDialog must be called first, because it sets the lateinit activity and the two edit
 * fields that every other method reads. Tapping the list icon asks for location permission; on
 * grant the name is refilled and a scan runs. An empty scan goes through handleWifiState and
 * checkLocationEnabled, which may prompt for location settings or rescan once with locationChecked
 * true. A non-empty scan is deduplicated by SSID and shown in a list whose selection is written
 * back into the name field, and the confirm card hands name and password to onResult.
 */
package com.bridarex.device.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import app.dialog.NavBarBottomSheet
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.LogUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.R
import com.bridarex.device.adapter.WifiAdapter
import ui.permission.PermissionHelper
import transform.PasswordTransformation

/**
 * 用于管理Wi-Fi配网对话框的类。
 */
class WifiConfigDialog {

    private lateinit var activity: AppCompatActivity
    private var nameEditText: EditText? = null
    private var passwordEditText: EditText? = null


    fun showWifiInputDialog(
        activity: AppCompatActivity,
        wifiName: String,
        onResult: (String, String) -> Unit,
    ) {
        this.activity = activity
        // 对话框
        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        // 对话框内容
        val dialogView = activity.layoutInflater
            .inflate(R.layout.dialog_wifi_info_input, FrameLayout(activity), false)

        nameEditText = dialogView.findViewById<EditText>(R.id.nameEditText)
        passwordEditText = dialogView.findViewById<EditText>(R.id.pwdEditText)
        val listIcon = dialogView.findViewById<ImageView>(R.id.wifiListIcon)
        val pwdHiddenCheck = dialogView.findViewById<CheckBox>(R.id.pwdHiddenCheck)
        val testCardView = dialogView.findViewById<CardView>(R.id.testCardView)

        // Prefilled with the name passed in; after permission is granted, the list-icon path
        // rewrites it with this same value, replacing anything the user typed.
        nameEditText?.setText(wifiName)

        //wifi列表
        listIcon.setOnClickListener {
            // The callback receives whether location permission was granted, and fillWifiName
            // returns early on denial.
            PermissionHelper.requestLocation(
                activity
            ) {
                fillWifiName(wifiName, it)
            }
        }

        // Checked shows the password in plain text and unchecked applies PasswordTransformation;
        // after the change, the caret is reset below.
        pwdHiddenCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 显示密码
                passwordEditText?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                // 隐藏密码
                passwordEditText?.transformationMethod = PasswordTransformation()
            }

            passwordEditText?.let {
                // 将光标移动到去除首尾空白后的文本末尾
                val password = it.text.toString()
                var startIndex = 0
                // Characters with code 32 or below count as blank, as in String.trim(). The
                // selection is the trimmed length counted from the start: "  ab " gives
                // startIndex 2, endIndex 3, selection 2. Empty or all-blank text gives 0.
                var endIndex = password.length - 1
                var startFound = false
                // Two phases: while startFound is false, startIndex advances past leading blanks;
                // once a non-blank is found, the scan switches to moving endIndex back past
                // trailing blanks and stops at the last non-blank. With no non-blank character,
                // startIndex passes endIndex and the substring is empty.
                while (startIndex <= endIndex) {
                    var checkChar = if(startFound)  password[endIndex] else password[startIndex]
                    if(checkChar.code> 32) {
                        if(startFound) {
                            break
                        } else {
                            startFound = true
                        }
                    } else {
                        if(startFound) {
                            endIndex--
                        } else {
                            startIndex++
                        }
                    }
                }
                it.setSelection(password.substring(startIndex, endIndex + 1).length)
            }
        }

        // Passes both fields untrimmed, as they stand, then closes the sheet.
        testCardView.setOnClickListener {
            val name = nameEditText?.text.toString()
            val pwd = passwordEditText?.text.toString()
            onResult.invoke(name, pwd)
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }


    // 填写选择的wifiName
    private fun fillWifiName(wifiName: String, isGranted: Boolean) {
        if (isGranted.not()) return

        // 已获得定位权限,填入wifi名并扫描
        nameEditText?.setText(wifiName)
        nameEditText?.setSelection(wifiName.length)

        // false marks a first scan, so an empty result goes through the Wi-Fi state checks rather
        // than clearing the field.
        scanWifi(false)
    }

    // 扫描wifi信息
    fun scanWifi(locationChecked: Boolean) {
        val wifiManager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager != null) {
            // startScan only requests a scan, and scanResults returns the results the system
            // already holds, so a first call can come back empty.
            wifiManager.startScan()
            val scanResults = wifiManager.scanResults
            if (scanResults.isEmpty()) {
                // Once location has been confirmed on, an empty list ends the flow by clearing the
                // name for manual entry, which also stops checkLocationEnabled and scanWifi from
                // calling each other again.
                if (locationChecked) {
                    clearNameInput()
                } else {
                    handleWifiState(wifiManager.wifiState)
                }

            } else {
                showScanResults(filterDuplicateSsids(scanResults))
            }
        }
    }

    fun handleWifiState(wifiState: Int) {
        when (wifiState) {
            // Only ENABLED leads to the location check; WIFI_STATE_ENABLING matches no branch, so
            // nothing happens and the name is left as it is.
            WifiManager.WIFI_STATE_ENABLED -> checkLocationEnabled()
            WifiManager.WIFI_STATE_DISABLING, WifiManager.WIFI_STATE_DISABLED, WifiManager.WIFI_STATE_UNKNOWN -> clearNameInput()
        }
    }

    fun checkLocationEnabled() {
        val locationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder(activity)
                .setPositiveButton(R.string.Ok) { _: DialogInterface?, _: Int ->
                    openLocationSettings()
                }
                .setNegativeButton(R.string.Cancel) { _: DialogInterface?, _: Int ->
                    clearNameInput()
                }
                .setTitle("提示")
                .setMessage("未开启定位服务无法获取周围WIFI信息，是否立即设置？")
                .show()
        } else {
            // 如果GPS已打开，可以重新尝试扫描Wi-Fi网络
            scanWifi(true)
        }
    }

    // 清空名字
    fun clearNameInput() {
        nameEditText?.setText("")
        // Focuses the emptied field and forces the soft keyboard up so the user can type the name
        // by hand.
        nameEditText?.isFocusableInTouchMode = true
        nameEditText?.requestFocus()
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    // 去除重复的ssid
    fun filterDuplicateSsids(scanResults: MutableList<ScanResult>): MutableList<ScanResult> {
        // 使用LinkedHashMap存储不重复的SSID项
        val ssidMap = LinkedHashMap<String, ScanResult>(scanResults.size)

        // 遍历扫描结果，将SSID作为键，以便快速查找和去重
        for (result in scanResults) {
            // Networks with an empty SSID are dropped.
            if (TextUtils.isEmpty(result.SSID)) continue
            // Keeps one result per SSID, the one with the highest level; LinkedHashMap keeps
            // first-seen order even when a value is replaced, so A(-70), B(-60), A(-50) gives
            // A(-50), B(-60).
            if (!ssidMap.containsKey(result.SSID)) {
                ssidMap[result.SSID] = result
            } else {
                ssidMap[result.SSID]?.level?.let {
                    if (result.level > it) {
                        // 如果当前的信号强度更好，替换Map中的值
                        ssidMap[result.SSID] = result
                    }
                }
            }
        }

        // 将Map的值转换回列表形式
        return ssidMap.values.filterNotNull().toMutableList()
    }

    fun showScanResults(scanResults: MutableList<ScanResult>) {
        // Wi-Fi 扫描结果，展示给用户选择连接的 Wi-Fi 网络
        // 使用下拉列表或类似 UI 组件展示 scanResults 里的各个Wi-Fi网络名
        val wifiName = nameEditText?.text.toString()
        showWifiListDialog(
            activity,
            scanResults,
            selectedSsid = wifiName
        ) {
            nameEditText?.setText(it)
            // Puts the caret after the chosen name.
            nameEditText?.setSelection(it.length)
        }
    }

    fun openLocationSettings() {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.showDefault(activity, "无法打开GPS设置界面，请手动打开GPS")
            LogUtil.logPlain("e=$e")
        }
    }

    // wifi列表弹窗
    fun showWifiListDialog(
        context: Context,
        wifiList: List<ScanResult>,
        selectedSsid: String?, // 选中的数据
        onItemClick: (String) -> Unit
    ) {
        val dialog = Dialog(context, R.style.no_title)

        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_wifi, FrameLayout(context), false)

        val listView = dialogView.findViewById<ListView>(R.id.listView)

        listView.adapter = WifiAdapter(context, wifiList, selectedSsid)

        // Reports the tapped network's SSID, then closes the list.
        listView.setOnItemClickListener { _, _, position, _ ->
            // 选中数据回调
            val selectedSsid = wifiList[position].SSID

            // 回调选中的数据
            onItemClick.invoke(selectedSsid)

            dialog.dismiss() // 关闭对话框
        }

        dialogView.viewTreeObserver.addOnGlobalLayoutListener(
            WifiListLayoutListener(
                view = dialogView,
                listView = listView,
                maxHeight = (CommonUtils.getScreenHeight(context) * 0.8).toInt(),
                dialog = dialog,
                width = (CommonUtils.getScreenWidth(context) * 0.8).toInt()
            )
        )

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true) // 点击外部消失
        dialog.show()
    }



    /**
     * Sizes the list dialog window once the content has been laid out, since the list height is
     * unknown before then.
     */
    class WifiListLayoutListener(
        val view: View,
        val listView: ListView,
        val maxHeight: Int,
        val dialog: Dialog,
        val width: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removed on its first call so the window is resized only once; later layout passes
            // keep the first size.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val height = listView.height
            // 设置最大高度
            val finalHeight = if (height > maxHeight) maxHeight else height
            val window = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                layoutParams.width = width
                layoutParams.height = finalHeight
                window.attributes = layoutParams
            }
        }
    }

}
