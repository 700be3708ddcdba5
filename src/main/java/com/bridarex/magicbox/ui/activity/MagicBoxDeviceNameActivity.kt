/*
 * Shows a screen for editing a device name and submitting the device's settings. initData reads a
 * DeviceData from the launch extras and prefills the input with its name, or with a default name.
 * initView sets the length limit, the character counter and the title bar handlers. A text watcher
 * keeps the counter in step and turns the right title button on only when the text is not empty.
 * Confirming in the popup calls submitDeviceName, which sends the request off the main thread. On
 * success it returns RESULT_OK with the device data under "deviceData" and finishes.
 */
package com.bridarex.magicbox.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.coroutine.withIO as withIo
import app.coroutine.withMain
import kotlinx.coroutines.launch
import app.dialog.ConfirmPopup
import app.text.InputLengthFilter
import com.hjq.bar.TitleBar
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.ClearEditText
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.utils.SystemNavigator
import extensions.applyTypeface
import extensions.isSuccess
import extensions.setEnabledState
import com.hjq.bar.OnTitleBarListener
import ui.applyBottomInset

class MagicBoxDeviceNameActivity : BaseMagicBoxActivity() {

    /**
     * 设备数据
     */
    private var deviceData: DeviceData? = null
    /**
     * 标题框
     */
    private val titleBar by findViewLazyFromActivity<TitleBar>(R.id.titleBar)

    /**
     * 输入名称
     */
    private val inputName by findViewLazyFromActivity<ClearEditText>(R.id.inputName)
    /**
     * 限制名称字数
     */
    private val limitNameSizeTv by findViewLazyFromActivity<TextView>(R.id.limitNameSizeTv)

    /**
     * 最大可输入的名称长度
     */
    private val maxNameLength = 18

    override fun getLayoutId(): Int {
        return R.layout.magic_box_device_name_activity
    }

    override fun initData() {

        // If the extra is missing or is not a DeviceData, this stays null. The default name is
        // then shown, and submitDeviceName falls back to its defaults.
        deviceData = intentExtras?.getSerializable("deviceData") as? DeviceData

        val deviceName = deviceData?.deviceName ?: getString(R.string.dev_default_name_magic_box)

        inputName?.setText(deviceName)

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // This is read once, before the watcher is attached, so it only feeds the first counter
        // text set at the end of initView.
        val name = inputName?.text?.toString()?.trim() ?: ""
        // This limits input to maxNameLength (18) through InputLengthFilter.
        inputName?.filters = arrayOf(InputLengthFilter(maxNameLength, this))

        getRootChildView()?.let { view ->
            view.applyBottomInset(
            )
        }
        titleBar?.let { it.applyTypeface() }

        titleBar?.setOnTitleBarListener(object :
            OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                // The text is trimmed, so input made only of spaces ("   " becomes "") returns
                // here without showing the popup.
                val localName = inputName?.text?.toString()?.trim() ?: ""
                if (localName.isEmpty()) {
                    return
                }
                ConfirmPopup.createPopup(
                    getContext(),
                    getString(R.string.dialog_modify_dev_name_title),
                    getString(R.string.dialog_modify_dev_name_content),
                    getString(R.string.dialog_modify_dev_name_cancel),
                    getString(R.string.common_confirm),
                    onConfirm = {
                        submitDeviceName(localName)
                    }
                )
            }
        })

        inputName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the raw length, including spaces. For example, "Box 1" gives
                // "5/18".
                limitNameSizeTv?.text = "${s?.length}/$maxNameLength"

                // An empty field greys out the right title button and disables it. Any text turns
                // it back to app_color and enables it.
                if (s.isNullOrEmpty()) {
                    titleBar?.rightView?.setTextColor(getColor(R.color.basis_gray))
                    titleBar?.rightView?.setEnabledState(false)
                } else {
                    titleBar?.rightView?.setTextColor(getColor(R.color.app_color))
                    titleBar?.rightView?.setEnabledState(true)
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // 去掉开头的空格
                if (s != null && s.isNotEmpty()) {
                    // Deleting inside afterTextChanged fires the watcher again. A run of leading
                    // spaces is therefore removed one character per pass until the first character
                    // is not a space.
                    if (s[0] == ' ') s.delete(0, 1)
                }
            }
        })

        // onTextChanged only runs on later edits, so the counter for the prefilled name is set
        // here.
        limitNameSizeTv?.text = "${name.length}/$maxNameLength"
    }

    private fun submitDeviceName(name: String) {
        showLoading()

        lifecycleScope.launch {
            withIo {
                // When deviceData is null, the id falls back to "" and the type to 0. The uid is
                // taken from originalUid first, then from UserUidHelper, then "".
                val deviceId = deviceData?.deviceId ?: ""
                val currentUid =
                    deviceData?.originalUid ?: UserUidHelper.userUid() ?: ""
                val deviceType = deviceData?.deviceType ?: 0
                val styleId = deviceData?.styleId.toString()
                val textStyleId = deviceData?.textStyleId.toString()
                val response = MagicBoxHttpUtils.setupDeviceParams(
                    deviceType, deviceId, currentUid,
                    styleId, textStyleId
                )

                hideLoading()
                // On a null response, no toast is shown and the screen stays open.
                if (response != null) {
                    if (response.isSuccess()) {
                        ToastUtil.showWithIcon(getContext(), response.message)

                        // Setting the result and finishing are done on the main thread. The caller
                        // gets deviceData under the same key that start used.
                        withMain {
                            val intent = Intent()
                            intent.putExtra("deviceData", deviceData)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    } else {
                        ToastUtil.showCenter(getContext(), response.message)
                    }
                }
            }
        }
    }

    /**
     * 伴生对象
     */
    companion object Launcher {
        /**
         * The device is put in a Bundle under "deviceData", the key initData reads.
         * SystemNavigator then starts this screen for a result that goes to activityCallback.
         */
        fun start(
            deviceData: DeviceData?,
            activity: BaseMagicBoxActivity,
            activityCallback: BaseMagicBoxActivity.ResultCallback
        ) {
            val bundle = Bundle()
            bundle.putSerializable("deviceData", deviceData)
            SystemNavigator.startActivityWithResult(
                bundle,
                MagicBoxDeviceNameActivity::class.java,
                activity,
                activityCallback
            )
        }
    }

}
