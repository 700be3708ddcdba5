/*
 * Shows and edits the settings of one device passed in by intent: print style, card text style,
 * and entry points for renaming, print language, firmware update, sharing and unbinding. initData
 * reads the DeviceData, paints the screen from its cached values, and then calls getDeviceParams
 * to fetch the server values and repaint. A tap on a style option first changes styleId or
 * textStyleId and the selected look. It then calls setupDeviceParams, which sends both fields,
 * copies them into deviceData, posts a DeviceEvent and fetches again. The fields styleId,
 * textStyleId, language and deviceData are shared by all these coroutines, so a caller must set a
 * field before calling setupDeviceParams.
 */
package com.bridarex.magicbox.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.hjq.bar.TitleBar
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.SettingBar
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.DeviceParamsSettingsData
import com.bridarex.magicbox.data.PrintLanguage
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.dialog.PrintLanguageDialog
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import app.dialog.ConfirmPopup
import app.event.model.DeviceEvent
import extensions.applyTypeface
import extensions.isSuccess
import kotlinx.coroutines.launch
import com.hjq.bar.OnTitleBarListener
import ui.applyBottomInset
import ui.getFormattedString
import com.bridarex.baselib.util.ResourceUtils
import ui.getString4

/**
 * 魔盒设置页
 */
class MagicBoxSettingsActivity : BaseMagicBoxActivity() {

    companion object {
        /**
         * Puts the device (null is allowed) under the "deviceData" key, the same key initData
         * reads back; a null device leaves the screen on its defaults with unbind and sharing
         * hidden.
         */
        fun start(deviceData: DeviceData?) {
            val bundle = Bundle().apply { putSerializable("deviceData", deviceData) }
            SystemNavigator.startActivityWithBundle(bundle, MagicBoxSettingsActivity::class.java)
        }
    }

    /**
     * Views are looked up lazily by id from the activity layout, so they resolve on first use
     * after the layout returned by getLayoutId is set.
     */
    private val titleBar by findViewLazyFromActivity<TitleBar>(R.id.titleBar)

    // 设备名称
    val devNameBar by findViewLazyFromActivity<SettingBar>(R.id.settingBarDevName)

    // 打印风格-小童
    private val littleKidsCard by findViewLazyFromActivity<View>(R.id.printStyleLittleKidsCl)
    /**
     * The icon background and label color of each print style card carry its selected state, which
     * updatePrintStyle sets.
     */
    val littleKidsIcon by findViewLazyFromActivity<ImageView>(R.id.printStyleLittleKidsIv)
    val littleKidsText by findViewLazyFromActivity<TextView>(R.id.printStyleLittleKidsTv)

    // 打印风格-大童
    private val bigKidsCard by findViewLazyFromActivity<View>(R.id.printStyleBigKidsCl)
    val bigKidsIcon by findViewLazyFromActivity<ImageView>(R.id.printStyleBigKidsIv)
    val bigKidsText by findViewLazyFromActivity<TextView>(R.id.printStyleBigKidsTv)

    // 卡片文字风格
    val pictureText by findViewLazyFromActivity<ShapeTextView>(R.id.printStylePictureTv)
    /**
     * Each text style option is a ShapeTextView so updateTextStyle can rebuild its background fill
     * color when the selection changes.
     */
    val cardZhEnText by findViewLazyFromActivity<ShapeTextView>(R.id.printStyleCardZhEnTv)
    val cardZhText by findViewLazyFromActivity<ShapeTextView>(R.id.printStyleCardZhTv)
    val cardEnText by findViewLazyFromActivity<ShapeTextView>(R.id.printStyleCardEnTv)

    // 打印语言
    val printLanguageBar by findViewLazyFromActivity<SettingBar>(R.id.settingBarPrintLanguage)

    // 固件更新
    private val firmwareUpdateBar by findViewLazyFromActivity<SettingBar>(R.id.settingBarFirmwareUpdate)

    // 设备分享管理
    val deviceShareLayout by findViewLazyFromActivity<ShapeFrameLayout>(R.id.deviceShareLayout)

    // 解绑设备
    val unbindButton by findViewLazyFromActivity<ShapeButton>(R.id.unbindDeviceBtn)

    // 设备数据
    private var deviceData: DeviceData? = null

    // 打印风格ID, 1-大童, 2-小童
    private var styleId: Int = 1
    // 字体样式ID, 文字样式 4-图片 3-中英 5-中文 6-英文
    private var textStyleId: Int = 3
    // 打印语言,默认自动
    private var language: String = PrintLanguage.AUTO.code
    // 设备名称（设备昵称）
    private var deviceName: String = ""

    override fun getLayoutId(): Int = R.layout.magic_box_settings_activity

    /**
     * Sets insets, the title font and back handling, and routes every listed id to onClick.
     */
    override fun initView() {
        getRootChildView()?.let { mContentRoot ->
            mContentRoot.applyBottomInset()
        }
        // The left button of the title bar calls popBackStack instead of finishing directly.
        titleBar?.let { it.applyTypeface() }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                super.onLeftClick(bar)
                popBackStack()
            }
        })

        // Every id registered here must have a branch in onClick, and a branch does nothing for an
        // id left out of this list.
        setOnClickListener(
            R.id.settingBarDevName,
            R.id.printStyleLittleKidsCl,
            R.id.printStyleBigKidsCl,
            R.id.printStylePictureTv,
            R.id.printStyleCardZhEnTv,
            R.id.printStyleCardZhTv,
            R.id.printStyleCardEnTv,
            R.id.settingBarPrintLanguage,
            R.id.settingBarFirmwareUpdate,
            R.id.unbindDeviceBtn,
            R.id.deviceShareLayout
        )

        // 隐藏设备名称和打印语言设置
        devNameBar?.visibility = View.GONE
        // Both bars stay registered for clicks, but while GONE they cannot be tapped, so the name
        // and language branches of onClick only run if this visibility changes.
        printLanguageBar?.visibility = View.GONE
    }

    override fun initData() {
        // Anything under the key that is not a DeviceData, including a missing extra, leaves
        // deviceData null.
        val data = intentExtras?.getSerializable("deviceData")
        deviceData = if (data is DeviceData) data else null

        // Without a device the screen starts on style 1 (big kids) and text style 4 (picture
        // only), and the language keeps its AUTO default.
        styleId = deviceData?.styleId ?: 1
        textStyleId = deviceData?.textStyleId ?: 4
        language = deviceData?.language ?: language

        // 先初始化展示
        updatePrintStyle(styleId)
        // The cached values are shown at once so the screen is not blank while the request in
        // getDeviceParams is pending.
        updateTextStyle(textStyleId)
        showPrintLanguage(language)
        showDeviceName(deviceData)

        // 再拉取最新参数
        getDeviceParams()

        // Unbind and sharing are shown only when permissionStatus is exactly 0; a null deviceData
        // or any other status hides both.
        unbindButton.visibility = if(deviceData?.permissionStatus == 0) View.VISIBLE else View.GONE
        deviceShareLayout.visibility = if(deviceData?.permissionStatus == 0) View.VISIBLE else View.GONE
    }

    /**
     * 获取设备参数
     */
    private fun getDeviceParams() {
        // The coroutine is tied to lifecycleScope, so it is cancelled with the activity and a late
        // response does not touch a destroyed screen.
        lifecycleScope.launch {
            withIo {
                // 获取设备参数
                val deviceId = deviceData?.deviceId ?: ""
                // The uid comes from the device's originalUid when present, otherwise from
                // UserUidHelper, otherwise an empty string, so a missing uid is still sent rather
                // than skipping the request.
                val userUid = deviceData?.originalUid ?: UserUidHelper.userUid() ?: ""
                val rsp = MagicBoxHttpUtils.getDeviceParams(deviceId, userUid)
                // A null response, a failed response or data that is not JSON leaves the fields
                // and the screen exactly as they were.
                if (rsp != null && rsp.isSuccess()) {
                    if (JsonUtil.isJson(rsp.data)) {
                        val params = GsonUtils.fromJson(rsp.data, DeviceParamsSettingsData::class.java)
                        // The server sends both ids as strings. For example "2" becomes 2, while
                        // "" or "abc" falls back to 1 for style and 3 for text style.
                        styleId = params.styleId.toIntOrNull() ?: 1
                        textStyleId = params.textStyleId.toIntOrNull() ?: 3
                        // Writing the fetched ids back into deviceData keeps the object passed to
                        // later screens and events in step with the server.
                        deviceData?.styleId = styleId
                        deviceData?.textStyleId = textStyleId
                        withDefault {
                            updatePrintStyle(styleId)
                            updateTextStyle(textStyleId)
                            // Language and name are not part of the fetched params, so they are
                            // only repainted from the current fields.
                            showPrintLanguage(language)
                            showDeviceName(deviceData)
                        }
                    }
                }
            }
        }
    }

    /**
     * 提交设备参数, 成功后提示并重新拉取
     */
    private fun setupDeviceParams(setupSuccessTipsTxt: String) {
        // 显示等待对话框
        showLoading()

        // The loading dialog is shown before the launch and hidden after the request, whatever its
        // outcome.
        lifecycleScope.launch {
            withIo {
                // 设置设备参数
                val deviceId = deviceData?.deviceId ?: ""
                // The uid uses the same fallback chain as getDeviceParams, and deviceType falls
                // back to 0 when there is no device.
                val userUid = deviceData?.originalUid ?: UserUidHelper.userUid() ?: ""
                val deviceType = deviceData?.deviceType ?: 0
                // Both current ids are always sent together, so a tap on a print style also
                // resends the current text style, for example styleId "2" with textStyleId "3".
                val rsp = MagicBoxHttpUtils.setupDeviceParams(
                    deviceType, deviceId, userUid, styleId.toString(), textStyleId.toString()
                )
                hideLoading()
                // A null response shows no message, and the loading dialog has already been hidden
                // above.
                if (rsp != null) {
                    if (rsp.isSuccess()) {
                        ToastUtil.showCenter(getContext(), setupSuccessTipsTxt)
                        // The confirmed ids are copied into deviceData before DeviceEvent.post, so
                        // listeners get the new values. The fresh fetch that follows then repaints
                        // from the server's copy.
                        deviceData?.apply {
                            styleId = this@MagicBoxSettingsActivity.styleId
                            textStyleId = this@MagicBoxSettingsActivity.textStyleId
                            DeviceEvent.post(this)
                        }
                        getDeviceParams()
                    } else {
                        // On failure the server message is shown, and the fields and selection
                        // keep the value that was tapped.
                        ToastUtil.showCenter(getContext(), rsp.message)
                    }
                }
            }
        }
    }

    /**
     * 点击监听
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.settingBarDevName -> {
                // The rename screen returns the edited device through the callback. Only RESULT_OK
                // replaces deviceData, and an extra that is not a DeviceData sets it to null,
                // which makes showDeviceName fall back to the default name.
                MagicBoxDeviceNameActivity.start(deviceData, this, object : BaseMagicBoxActivity.ResultCallback {
                    override fun onResult(resultCode: Int, data: Intent?) {
                        if (resultCode == Activity.RESULT_OK) {
                            val newData = data?.getSerializableExtra("deviceData")
                            deviceData = if (newData is DeviceData) newData else null
                            showDeviceName(deviceData)
                        }
                    }
                })
            }

            R.id.printStyleLittleKidsCl -> {
                // The field must be set before setupDeviceParams, because that method reads
                // styleId when it builds the request; the selected look is updated first so the
                // tap shows at once.
                styleId = 2
                updatePrintStyle(2)
                // The success text is a format string with the chosen style's name filled in, and
                // it is shown only after the server accepts the change.
                setupDeviceParams(
                    R.string.device_setup_params_success_tips_print_style.getFormattedString(R.string.device_print_style_little_kids.getString4()
                    )
                )
            }

            R.id.printStyleBigKidsCl -> {
                styleId = 1
                updatePrintStyle(1)
                setupDeviceParams(
                    R.string.device_setup_params_success_tips_print_style.getFormattedString(R.string.device_print_style_big_kids.getString4()
                    )
                )
            }

            R.id.printStylePictureTv -> {
                // Text style ids here follow the mapping used by updateTextStyle: 4 picture only,
                // 3 Chinese and English, 5 Chinese, 6 English.
                textStyleId = 4
                updateTextStyle(4)
                setupDeviceParams(
                    R.string.device_setup_params_success_tips_card_text.getFormattedString(R.string.device_print_style_picture_only.getString4()
                    )
                )
            }

            R.id.printStyleCardZhEnTv -> {
                textStyleId = 3
                updateTextStyle(3)
                setupDeviceParams(
                    R.string.device_setup_params_success_tips_card_text.getFormattedString(R.string.device_print_style_card_zh_en.getString4()
                    )
                )
            }

            R.id.printStyleCardZhTv -> {
                textStyleId = 5
                updateTextStyle(5)
                setupDeviceParams(
                    R.string.device_setup_params_success_tips_card_text.getFormattedString(R.string.device_print_style_card_zh.getString4()
                    )
                )
            }

            R.id.printStyleCardEnTv -> {
                textStyleId = 6
                updateTextStyle(6)
                setupDeviceParams(
                    R.string.device_setup_params_success_tips_card_text.getFormattedString(R.string.device_print_style_card_en.getString4()
                    )
                )
            }

            R.id.settingBarPrintLanguage -> {
                // The dialog opens on the language matching the current code. A null choice stores
                // an empty code, and the request is sent with an empty success text.
                PrintLanguageDialog.show(getContext(), PrintLanguage.fromCode(language)) { printLanguage ->
                    language = printLanguage?.code ?: ""
                    setupDeviceParams("")
                }
            }

            R.id.settingBarFirmwareUpdate -> {
                // The firmware screen gets the same device object, which may be null.
                MagicBoxFirmwareUpdateActivity.start(deviceData)
            }

            R.id.unbindDeviceBtn -> {
                // Unbinding runs only from the confirm button of the popup; cancel does nothing.
                ConfirmPopup.createPopup(
                    getContext(),
                    title = R.string.device_unbind_dialog_title.getString4(),
                    content = R.string.device_unbind_dialog_content.getString4(),
                    cancelTxt = R.string.common_cancel.getString4(),
                    confirmTxt = R.string.device_unbind_dialog_confirm.getString4(),
                    confirmBackgroundColor = ResourceUtils.getColor(R.color.color_delete_red_bg),
                    onConfirm = { unbindDevice() }
                )
            }
            R.id.deviceShareLayout -> {
                // Sharing opens only when there is a device with a non-null deviceId, which is
                // passed on as a string under "deviceId".
                deviceData?.let {
                    if(it.deviceId != null){
                        val bundle = Bundle().apply { putString("deviceId", it.deviceId) }
                        ActivityUtils.startActivity(this, MagicBoxShareManagerActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    /**
     * 解绑设备
     */
    private fun unbindDevice() {
        // Like setupDeviceParams, the loading dialog is hidden right after the request returns,
        // before the result is checked.
        showLoading()
        lifecycleScope.launch {
            withIo {
                val deviceId = deviceData?.deviceId ?: ""
                // An empty deviceId is sent when there is no device, since the fallback is applied
                // before the call.
                val rsp = MagicBoxHttpUtils.unbindDevice(201, deviceId)
                hideLoading()
                if (rsp != null) {
                    if (rsp.isSuccess()) {
                        ToastUtil.showCenter(getContext(), rsp.message)
                        // The unbind command is sent over the app's MQTT client only when that
                        // client exists; a null client skips it silently after the server has
                        // already unbound.
                        AliyunMqttApplication.getInstance().mqttClient?.sendUnbindCommand(deviceId)
                        withDefault {
                            // After a successful unbind the app goes to the main screen and this
                            // activity finishes, so the screen cannot keep acting on a device that
                            // no longer belongs to the user.
                            Router.jumpToMain(true, false)
                            finish()
                        }
                    } else {
                        ToastUtil.showCenter(getContext(), rsp.message)
                    }
                }
            }
        }
    }

    /**
     * 显示设备名称
     */
    private fun showDeviceName(deviceData: DeviceData?) {
        // The result is also kept in deviceName; a null device or a null name falls back to the
        // default device name string.
        deviceName = deviceData?.deviceName
            ?: getString(R.string.dev_default_name_magic_box)
        devNameBar?.setRightText(deviceName)
    }

    /**
     * 显示打印语言
     */
    private fun showPrintLanguage(language: String) {
        // The bar shows the display name of whatever PrintLanguage.fromCode returns for the stored
        // code.
        printLanguageBar?.setRightText(
            PrintLanguage.fromCode(language).displayName
        )
    }

    /**
     * 刷新打印风格 UI 选中态
     */
    private fun updatePrintStyle(styleId: Int?) {
        // Only ids 1 and 2 are handled, and any other value leaves both cards as they were. Each
        // branch sets one card to the selected stroke and theme color and the other back to no
        // background and black.
        when (styleId) {
            1 -> {
                // 大童
                littleKidsIcon?.setBackgroundResource(0)
                littleKidsText?.setTextColor(getColor(R.color.basis_black))
                bigKidsIcon?.setBackgroundResource(R.drawable.img_print_style_selected_stroke)
                bigKidsText?.setTextColor(getColor(R.color.color_magic_box_theme))
            }

            2 -> {
                // 小童
                littleKidsIcon?.setBackgroundResource(R.drawable.img_print_style_selected_stroke)
                littleKidsText?.setTextColor(getColor(R.color.color_magic_box_theme))
                bigKidsIcon?.setBackgroundResource(0)
                bigKidsText?.setTextColor(getColor(R.color.basis_black))
            }
        }
    }

    /**
     * 刷新字体风格 UI 选中态
     */
    private fun updateTextStyle(styleId: Int?) {
        // Exactly one of the four options gets the theme fill and white text, and the other three
        // get the gray fill and black text. Ids other than 4, 3, 5 and 6 leave all four unchanged.
        when (styleId) {
            4 -> {
                // 仅图片
                pictureText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_magic_box_theme))?.intoBackground()
                pictureText?.setTextColor(getColor(R.color.white))
                cardZhEnText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                cardZhEnText?.setTextColor(getColor(R.color.basis_black))
                cardZhText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                cardZhText?.setTextColor(getColor(R.color.basis_black))
                cardEnText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                cardEnText?.setTextColor(getColor(R.color.basis_black))
            }

            3 -> {
                // 图文字中英
                pictureText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                pictureText?.setTextColor(getColor(R.color.basis_black))
                cardZhEnText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_magic_box_theme))?.intoBackground()
                cardZhEnText?.setTextColor(getColor(R.color.white))
                cardZhText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                cardZhText?.setTextColor(getColor(R.color.basis_black))
                cardEnText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                cardEnText?.setTextColor(getColor(R.color.basis_black))
            }

            5 -> {
                // 图文字中
                pictureText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                pictureText?.setTextColor(getColor(R.color.basis_black))
                cardZhEnText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                cardZhEnText?.setTextColor(getColor(R.color.basis_black))
                cardZhText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_magic_box_theme))?.intoBackground()
                cardZhText?.setTextColor(getColor(R.color.white))
                cardEnText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                cardEnText?.setTextColor(getColor(R.color.basis_black))
            }

            6 -> {
                // 图文字英
                pictureText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                pictureText?.setTextColor(getColor(R.color.basis_black))
                cardZhEnText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                cardZhEnText?.setTextColor(getColor(R.color.basis_black))
                cardZhText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_F7))?.intoBackground()
                cardZhText?.setTextColor(getColor(R.color.basis_black))
                cardEnText?.shapeDrawableBuilder?.setShape(0)?.setSolidColor(getColor(R.color.color_magic_box_theme))?.intoBackground()
                cardEnText?.setTextColor(getColor(R.color.white))
            }
        }
    }
}
