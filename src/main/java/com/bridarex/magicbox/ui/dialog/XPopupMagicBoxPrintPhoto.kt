/*
 * Shows a bottom popup that previews a photo being printed and tracks the printer's replies over
 * MQTT. showPrintPhotoDialog builds MagicBoxPrintPhotoPopupView and shows it with an XPopup
 * builder that ignores outside touches and back presses. In onCreate the view registers a listener
 * on the mqtt client, looks up its loading and error views, sets the preview, shows the loading
 * state and starts a 60-second timeout. Replies whose device ID and cmd_id match printDeviceId and
 * the shared printCmdId switch the StateLayout between loading, error and content. dismiss cancels
 * the timeout, removes the listener and unregisters any back callback, undoing what onCreate and
 * focusAndProcessBackPress set up.
 */
package com.bridarex.magicbox.ui.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.lifecycleScope
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.bridarex.baselib.util.BitmapBase64Utils
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bumptech.glide.Glide
import com.bridarex.mqtt.aliyun.magicbox.AliyunMqtt
import com.bridarex.mqtt.aliyun.magicbox.AliyunMqttListener
import com.bridarex.mqtt.aliyun.magicbox.model.CmdRespCommon
import extensions.isDataImageUrl
import extensions.isNonUrl
import extensions.setImageSource
import com.bridarex.baselib.util.ResourceUtils
import core.SdkInfo

object XPopupMagicBoxPrintPhoto {
    /**
     * This value lives on the object, so every popup shares it. A reply is acted on only when its
     * cmd_id equals this value, so it must hold the sent command's ID before replies arrive.
     */
    var printCmdId: String = ""  // 打印命令ID

    /**
     * Returns the shown popup so callers can dismiss it. onDialogShow runs through OnShowCallback
     * once XPopup reports the popup shown, and the other four callbacks go to the view. The
     * builder receives activity?.getContext() unchanged, while the view itself falls back to the
     * application context.
     */
    fun showPrintPhotoDialog(
        activity: BaseMagicBoxActivity?,
        mqtt: AliyunMqtt?,
        printImageBase64: String,  // base64
        reprintImageUrl: String?,
        printDeviceId: String,  // deviceId
        isReprint: Boolean,
        onDialogShow: () -> Unit = {},
        onPrintOtherOne: () -> Unit = {},
        onReprint: () -> Unit = {},
        onRetry: () -> Unit = {},
        onBackHome: () -> Unit = {}
    ): BasePopupView {
        // With a null activity, the context falls back to Utils.getApp().
        val popupView = MagicBoxPrintPhotoPopupView(
            activity?.getContext() ?: Utils.getApp(),
            activity,
            mqtt,
            printImageBase64,
            reprintImageUrl,
            printDeviceId,
            isReprint,
            onPrintOtherOne,
            onReprint,
            onRetry,
            onBackHome,
        )

        // The value passed to maxHeight is 75% of ScreenUtils.getScreenHeight(), truncated:
        // 1921 * 0.75 = 1440.75 becomes 1440.
        return XPopup.Builder(activity?.getContext())
            .hasShadowBg(true)
            .enableDrag(false)
            .maxHeight((ScreenUtils.getScreenHeight() * 0.75).toInt())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(OnShowCallback(onDialogShow))
            .asCustom(popupView)
            .show()
    }

    /**
     * Adapts a plain lambda to XPopup's SimpleCallback and forwards only onShow.
     */
    private class OnShowCallback(
        private val onDialogShow: () -> Unit
    ) : SimpleCallback() {
        override fun onShow(view: BasePopupView?) {
            // super.onShow runs first, so onDialogShow fires after the library's own handling.
            super.onShow(view)
            onDialogShow()
        }
    }

    /**
     * activity and mqtt may be null; safe calls then silently skip the OSS reprint download and
     * the listener registration.
     */
    class MagicBoxPrintPhotoPopupView(
        context: Context,
        private val activity: BaseMagicBoxActivity? = null,
        private val mqtt: AliyunMqtt? = null,
        private var printImageBase64: String,  // base64
        private var reprintImageUrl: String? = null,
        private var printDeviceId: String,  // deviceId
        private var isReprint: Boolean,
        private var onPrintOtherOne: () -> Unit,
        private var onReprint: () -> Unit,
        private var onRetry: () -> Unit,
        private var onBackHome: () -> Unit,
    ) : BottomPopupView(context) {

        /**
         * Null until onCreate looks it up, so ?. calls on it before then do nothing.
         */
        private var stateLayout: StateLayout? = null
        private var printTitleView: TextView? = null    // 打印中标题
        private var errorTitleView: TextView? = null    // 打印失败标题
        private var errorContentView: TextView? = null  // 打印失败消息
        /**
         * Found inside the loading view, so the preview is visible only while the StateLayout
         * shows loading.
         */
        private var printPreviewView: ImageView? = null     // 预览图片


        /**
         * Held so the same instance can be removed in dismiss and before re-registering in
         * onCreate.
         */
        private var mqttListener: AliyunMqttListener? = null

        // 打印异常处理（60 秒超时 / 错误码状态）
        private val mainHandler = Handler(Looper.getMainLooper())
        private var errorShown = false       // 收到错误码回复后置 true
        private var timedOut = false         // 超时后置 true，阻止后续错误码回复覆盖
        /**
         * Posted on the main looper in onCreate and removed on code 200, on any error code, or in
         * dismiss. Code 0 leaves it running, so a job that only ever reports 0 still times out
         * after 60 seconds.
         */
        private val timeoutRunnable = Runnable {
            // 60 秒未收到任何打印机回复 → 显示超时错误
            timedOut = true
            stateLayout?.showError()
            errorContentView?.text = ResourceUtils.getStringById(R.string.print_error_timeout)
        }

        override fun onCreate() {
            super.onCreate()

            // Removes a listener left from an earlier onCreate, so this popup never has two
            // listeners on the client.
            mqttListener?.let { mqtt?.removeCallback(it) }
            mqttListener = object : AliyunMqttListener {
                override fun onDevResp(deviceId: String, topic: String, payload: String) {
                    // Parsing runs on Dispatchers.IO in the popup's own lifecycleScope, so pending
                    // work is cancelled when that lifecycle ends.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Replies for other devices are ignored; the check uses the printDeviceId
                        // given at construction.
                        if (printDeviceId == deviceId) {
                            val resultBean = GsonUtils.fromJson(payload, CmdRespCommon::class.java)
                            // Drops replies to other commands, for example a late reply to an
                            // earlier job that carries a different cmd_id.
                            if (printCmdId != resultBean.cmd_id) {
                                return@launch
                            }

                            // Only timedOut blocks later replies. After an error reply, a
                            // following 0 or 200 can still replace the error view.
                            withDefault {
                                // 超时已触发，丢弃后续回复，避免覆盖超时错误
                                if (timedOut) return@withDefault

                                when (resultBean.code) {

                                    // Code 0 swaps the sending text for the printing text but
                                    // keeps the timeout armed.
                                    0 -> {
                                        stateLayout?.showLoading()
                                        printTitleView?.text = ResourceUtils.getStringById(R.string.print_printing_wait)
                                    }

                                    // Codes 1 to 5 each show the error view with their own message
                                    // and cancel the timeout, so the error stays until dismiss or
                                    // another reply.
                                    1 -> {
                                        errorShown = true
                                        stateLayout?.showError()
                                        errorContentView?.text = ResourceUtils.getStringById(R.string.print_error_code_1)
                                        mainHandler.removeCallbacks(timeoutRunnable)
                                    }

                                    2 -> {
                                        errorShown = true
                                        stateLayout?.showError()
                                        errorContentView?.text = ResourceUtils.getStringById(R.string.print_error_code_2)
                                        mainHandler.removeCallbacks(timeoutRunnable)
                                    }

                                    3 -> {
                                        errorShown = true
                                        stateLayout?.showError()
                                        errorContentView?.text = ResourceUtils.getStringById(R.string.print_error_code_3)
                                        mainHandler.removeCallbacks(timeoutRunnable)
                                    }

                                    4 -> {
                                        errorShown = true
                                        stateLayout?.showError()
                                        errorContentView?.text = ResourceUtils.getStringById(R.string.print_error_code_4)
                                        mainHandler.removeCallbacks(timeoutRunnable)
                                    }

                                    5 -> {
                                        errorShown = true
                                        stateLayout?.showError()
                                        errorContentView?.text = ResourceUtils.getStringById(R.string.print_error_code_5)
                                        mainHandler.removeCallbacks(timeoutRunnable)
                                    }

                                    // Switches to the StateLayout content state, leaving the
                                    // loading and error views, and stops the timeout.
                                    200 -> { // 打印完成
                                        stateLayout?.showContent()
                                        mainHandler.removeCallbacks(timeoutRunnable)
                                    }

                                    else -> {
                                        // Any other code, such as 6 or -1, lands here with the
                                        // generic failure message. Here the text is set before
                                        // showError, the reverse of the numbered cases.
                                        errorShown = true
                                        errorContentView?.text = ResourceUtils.getStringById(R.string.print_failed)
                                        stateLayout?.showError()
                                        mainHandler.removeCallbacks(timeoutRunnable)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The !! holds because mqttListener was assigned just above. Registration comes before
            // the view lookups below, so a reply handled in that gap finds null views and its ?.
            // calls do nothing.
            mqtt?.addCallback(mqttListener!!)

            // Outside touch and back press are disabled, so this button is the popup's own way
            // out. dismiss runs before onBackHome, so cleanup is done when the callback starts.
            findViewById<Button>(R.id.backHomeBtn)?.setOnClickListener {
                dismiss()
                onBackHome()
            }

            stateLayout = findViewById(R.id.stateLayout)
            stateLayout?.errorView?.isEnabled = false
            // The title and preview come from the loading view and the error texts from the error
            // view. Each is found only if that StateLayout view contains the matching ID.
            printTitleView =
                stateLayout?.loadingView?.findViewById<TextView>(R.id.printPhotoTitleIv)

            printPreviewView =
                stateLayout?.loadingView?.findViewById(R.id.printPreviewIv)

            errorTitleView =
                stateLayout?.errorView?.findViewById<TextView>(R.id.printPhotoErrorTitleIv)

            errorContentView =
                stateLayout?.errorView?.findViewById<TextView>(R.id.printPhotoErrorContentIv)

            // Initial text; a code 0 reply later replaces it with the printing text.
            printTitleView?.text = ResourceUtils.getStringById(R.string.print_sending_wait)

            // Reprints load from reprintImageUrl. First prints decode printImageBase64 into a
            // bitmap right here, on the thread running onCreate.
            if (isReprint) {
                loadReprintPhoto()
            } else {
                printPreviewView?.setImageBitmap(BitmapBase64Utils.decodeBase64Image(printImageBase64))
            }

            // 启动 60 秒真正超时兜底 → 显示超时错误
            stateLayout?.showLoading()
            // The 60000 ms delay counts from this point, after the preview is set up, not from
            // when the command was sent.
            mainHandler.postDelayed(timeoutRunnable, 60000L)
        }

        override fun getImplLayoutId(): Int = R.layout.xpopup_magic_box_print_photo

        /**
         * Set only on the back-gesture path; dismiss checks it before unregistering.
         */
        private var backCallback: BackCallbackHolder? = null

        /**
         * On platforms with back gesture support, an empty callback swallows system back instead
         * of running the default handling; otherwise super.focusAndProcessBackPress() runs.
         */
        override fun focusAndProcessBackPress() {
            if (SdkInfo.isBackGestureSupported()) {
                registerBackCallback()
            } else {
                super.focusAndProcessBackPress()
            }
        }

        // 注册一个空的返回回调，拦截系统返回
        private fun registerBackCallback() {
            // Without a host window nothing is registered, and backCallback keeps whatever value
            // it had.
            val window = getHostWindow() ?: return
            backCallback = BackCallbackHolder(onBack = {})
            backCallback?.registerBackCallback(window)
        }

        /**
         * Chooses the preview source by the form of the URL. Returns without change when the
         * preview view or reprintImageUrl is null.
         */
        private fun loadReprintPhoto() {
            val printPreviewView = printPreviewView ?: return
            val imageUrl = reprintImageUrl ?: return
            // Strings that isNonUrl accepts go to OssFileCache.downloadPrinterFile, and Glide then
            // loads the returned file.
            if (imageUrl.isNonUrl()) {
                // 经 OSS 下载后用 Glide 加载
                activity?.lifecycleScope?.launch {
                    withIo {
                        val file = OssFileCache.downloadPrinterFile(
                            imageUrl
                        )
                        withDefault {
                            // Glide shows img_print_photo_get_error if loading fails, and
                            // dontAnimate shows the image without a transition.
                            Glide.with(printPreviewView).load(file)
                                .error(R.drawable.img_print_photo_get_error)
                                .dontAnimate()
                                .into(printPreviewView)
                        }
                    }
                }
            } else if (imageUrl.isDataImageUrl()) {
                // data:image 地址 → 直接设置到预览图
                printPreviewView.setImageSource(imageUrl)
            } else {
                // 其他格式 → 显示错误占位图
                printPreviewView.setImageResource(R.drawable.img_print_photo_get_error)
            }
        }

        override fun dismiss() {
            // 弹窗关闭时，取消 60 秒超时任务，避免 popup dismiss 后仍显示超时错误
            mainHandler.removeCallbacks(timeoutRunnable)
            // Removing the listener here keeps replies that arrive after closing from touching the
            // views.
            mqttListener?.let { mqtt?.removeCallback(it) }
            // Unregistering checks SdkInfo.isBackCallbackSupported(), while registering checked
            // isBackGestureSupported(). A null window skips this step.
            if (backCallback != null && SdkInfo.isBackCallbackSupported()) {
                val window = getHostWindow()
                if (window != null) {
                    backCallback?.unregisterBackCallback(window)
                }
            }
            super.dismiss()
        }
    }

    /**
     * Keeps one OnBackInvokedCallback instance, so register and unregister pass the dispatcher the
     * same object.
     */
    class BackCallbackHolder(onBack: Runnable) {
        val callback: OnBackInvokedCallback = OnBackInvokedCallback { runOnBack(onBack) }

        fun registerBackCallback(window: Window) {
            // PRIORITY_OVERLAY ranks this callback above default-priority callbacks, so it
            // receives back first and the empty onBack swallows it.
            window.onBackInvokedDispatcher
                .registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                    callback
                )
        }

        fun unregisterBackCallback(window: Window) {
            window.onBackInvokedDispatcher
                .unregisterOnBackInvokedCallback(callback)
        }

        companion object {
            /**
             * Runs the Runnable directly on the thread that invokes the callback.
             */
            fun runOnBack(runnable: Runnable) {
                runnable.run()
            }
        }
    }
}
