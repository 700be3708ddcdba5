/*
 * Turns a held-down voice recording into a generated picture, shows it, and lets the user
 * favourite it or send it to a printer over Bluetooth LE or MQTT. Pressing generateBtn fetches a
 * realtime session whose URL lands in pendingVoiceText. startVoiceGenerate opens a
 * RealtimeAsrManager on that URL. Releasing the button stops, cancels or discards the recording. A
 * final result flows through onVoiceRecognized and startGenerate into generateImage. The step
 * functions called from here read and write the activity's private fields only through the
 * internal accessors and companion helpers. printCompleted decides whether leaving must first warn
 * about an unprinted picture.
 */
package com.bridarex.magicbox.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asr.RealtimeAsrManager
import callback.BleBluetoothCallback
import ble.BleManager
import com.blankj.utilcode.util.SPUtils
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.BitmapBase64Utils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssType
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.GenerationHistoryStore
import com.bridarex.magicbox.data.GenerationSourceType
import com.bridarex.magicbox.data.PrintRecordCreateNotifyDevice
import com.bridarex.magicbox.ui.adapter.PromptHistoryAdapter
import com.bridarex.magicbox.ui.adapter.PromptHistoryItem
import com.bridarex.magicbox.ui.dialog.SceneSelectDialog
import com.bridarex.magicbox.ui.dialog.SceneType
import com.bridarex.magicbox.ui.dialog.VoiceDialog
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintPhoto
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintSelectDevice
import com.bridarex.magicbox.utils.PrintImageHelper
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import app.dialog.CommonDialog2
import app.dialog.LoadingDialog2
import com.bridarex.baselib.bean.BaseRespAnyData
import extensions.isSuccess
import extensions.applyTypeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import callback.DialogCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.permission.PermissionHelper
import com.bridarex.baselib.util.ResourceUtils
import ui.applyBottomInset

/**
 * Most fields are written both by the handlers here and, through the accessors below, by the
 * generate, favourite and print step functions, so their meaning must stay in step across both.
 */
class MagicBoxVoiceToImageActivity : BaseMagicBoxActivity() {
    private val titleBar by findViewLazyFromActivity<TitleBar>(R.id.titleBar)
    private val selectedModeTv by findViewLazyFromActivity<AppCompatTextView>(R.id.selectedModeTv)
    private val stateLayout by findViewLazyFromActivity<StateLayout>(R.id.stateLayout)
    private val resultScrollView by findViewLazyFromActivity<View>(R.id.resultScrollView)
    private val resultImageIv by findViewLazyFromActivity<ImageView>(R.id.resultImageIv)
    private val printResultBtn by findViewLazyFromActivity<View>(R.id.printResultBtn)
    private val favoriteIv by findViewLazyFromActivity<ImageView>(R.id.favoriteIv)
    private val promptHistoryRv by findViewLazyFromActivity<RecyclerView>(R.id.promptHistoryRV)
    private val bottomActionArea by findViewLazyFromActivity<View>(R.id.bottomActionArea)
    private val generateBtn by findViewLazyFromActivity<ImageView>(R.id.generateBtn)

    /**
     * Read from the "deviceData" extra put there by start; stays null if the extra is missing.
     */
    private var deviceData: DeviceData? = null
    /**
     * The default holds only until initData replaces it with the stored per-user choice.
     */
    private var sceneType = SceneType.STICKER
    /**
     * Shared by reference with promptHistoryAdapter; addPromptHistory clears it before adding, so
     * it never holds more than the latest prompt.
     */
    private val promptHistory = mutableListOf<PromptHistoryItem>()
    /**
     * The last recognised prompt; it is stored with a favourite and restored by the step functions
     * through restorePrompt or setPromptText.
     */
    private var promptText: String? = null
    private lateinit var promptHistoryAdapter: PromptHistoryAdapter
    /**
     * At most one recognizer is kept: startVoiceGenerate discards the previous one before creating
     * the next, and onDestroy discards and drops it.
     */
    private var asrManager: RealtimeAsrManager? = null
    /**
     * Filled through openWebsocket and used as the recognizer's wsUrl; createVoiceRealtimeSession
     * clears it before each request, so null afterwards means the request gave nothing.
     */
    private var pendingVoiceText: String? = null
    /**
     * Gates startGenerate: it is true after a press of at least 2000 ms or after the recognizer
     * reports onFinished.
     */
    private var longPressed = false
    /**
     * Set on a short tap and cleared on every ACTION_DOWN; it suppresses the failure dialog for a
     * session request that returns after the tap.
     */
    private var discardRecording = false
    /**
     * Holds the text passed to onVoiceRecognized on a final result, in place of the callback's own
     * argument; startVoiceGenerate and resetUi empty it.
     */
    private var voiceResultText = ""
    /**
     * Holds the generated picture as a string that showGenerateResult and uploadImageToOss pass to
     * the Base64 decoder; null means nothing to favourite or print.
     */
    private var imagePath: String? = null
    /**
     * Non-empty once uploadImageToOss has run for the current picture, which makes later uploads
     * return early; prepareGenerate clears it for a new picture.
     */
    private var remoteKey: String? = null
    private var favorited = false
    /**
     * Starts true so leaving asks nothing until onUserAction marks a picture as pending; each
     * successful print dispatch sets it back.
     */
    private var printCompleted = true
    private var loadingDialog: LoadingDialog2? = null


    override fun getLayoutId(): Int {
        return R.layout.magic_box_voice_to_image_activity
    }

    override fun initView() {
        // Immersive mode is off for this screen, and the title bar gets the bottom inset and
        // typeface applied next.
        setImmersiveEnabled(false)
        titleBar?.applyBottomInset()
        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }
        })
        initPromptHistory()
        // generateBtn is driven only by its touch listener and is not in the click list below.
        setupSpeakButtonTouch()
        // These ids are routed to onClick.
        setOnClickListener(
            R.id.selectedModeTv,
            R.id.printResultBtn,
            R.id.favoriteIv,
        )
    }

    override fun initData() {
        // A missing extra or missing bundle leaves deviceData null.
        deviceData = intentExtras?.getSerializable("deviceData") as DeviceData?
        val cachedSceneType = SPUtils.getInstance().getString(MagicBoxVoiceToImageActivity.sceneTypeKey, SceneType.STICKER.name)
        // The stored string must be the name of a SceneType constant; valueOf throws
        // IllegalArgumentException for any other value.
        sceneType = SceneType.valueOf(cachedSceneType)
        // Nothing has been generated yet, so the empty state shows and the favourite icon stays
        // hidden.
        hideResult()
        updateSceneLabel()
        showGuideAfterLayout()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.selectedModeTv -> {
                // The picked scene is saved under the per-user key, so the choice survives
                // restarts, and then the label is refreshed.
                SceneSelectDialog.show(this, sceneType) { newSceneType ->
                    sceneType = newSceneType
                    SPUtils.getInstance().put(MagicBoxVoiceToImageActivity.sceneTypeKey, newSceneType.name)
                    updateSceneLabel()
                }
            }

            R.id.printResultBtn -> {
                // The chosen device is handed to createRaw, which returns at once if there is no
                // picture yet.
                XPopupMagicBoxPrintSelectDevice.show2(this, false, onSelectedDevice = { dd ->
                    createRaw(dd)
                })
            }

            R.id.favoriteIv -> {
                favorite()
            }

        }
    }

    private fun initPromptHistory() {
        promptHistoryAdapter = PromptHistoryAdapter(promptHistory)

        promptHistoryRv?.layoutManager = LinearLayoutManager(this)
        promptHistoryRv?.adapter = promptHistoryAdapter
    }

    private fun showGuideAfterLayout() {
        // Without the button there is nothing for the guide to point at.
        val targetView = generateBtn ?: return
        // Posting defers the guide until after layout, when the button has a position and size,
        // and the isFinishing check skips it if the screen is already closing.
        targetView.post {
            if (isFinishing) return@post
            // The guide is registered under a fixed label with alwaysShow(false), leaving it to
            // the guide library whether it appears again.
            NewbieGuide.with(this).setLabel("MagicBoxVoiceToImageGuide").alwaysShow(false)
                .addGuidePage(
                    GuidePage.newInstance().setLayoutRes(R.layout.magic_box_voice_to_image_guide)
                        .setOnLayoutInflatedListener { view, controller ->
                            val descTv = view.findViewById<AppCompatTextView>(R.id.guideDescTv)
                            descTv?.let {
                                val fullText = getString(R.string.voice_to_image_guide_desc)
                                val highlightText = getString(R.string.voice_to_image_guide_highlight)
                                // The highlight text must occur inside the full text: indexOf
                                // returns -1 otherwise, and setSpan does not take a negative
                                // start. For a full text of "Hold to speak" and a highlight of
                                // "Hold", the span covers indices 0 to 4.
                                val startIndex = fullText.indexOf(highlightText)
                                val endIndex = startIndex + highlightText.length
                                val highlightColor = ResourceUtils.getColor(R.color.basis_cyan)
                                val spannable = SpannableString(fullText)
                                spannable.setSpan(
                                    ForegroundColorSpan(highlightColor),
                                    startIndex,
                                    endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                                it.text = spannable
                            }
                            // The confirm button closes the guide through its controller.
                            view.findViewById<View>(R.id.guideConfirmBtn)?.setOnClickListener {
                                controller.remove()
                            }
                        }
                )
                .setOnGuideChangedListener(EmptyGuideListener())
                .show()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSpeakButtonTouch() {
        // Kept outside the lambda so the value set on ACTION_DOWN is still there on ACTION_UP.
        var touchStartTime = 0L
        generateBtn?.setOnTouchListener { _, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    touchStartTime = System.currentTimeMillis()
                    discardRecording = false
                    // A session is requested only when microphone permission is already granted;
                    // otherwise permission is requested and this press records nothing.
                    if (PermissionHelper.hasMicrophonePermission(this)) {
                        createVoiceRealtimeSession()
                    } else {
                        PermissionHelper.requestMicrophone(this) {
                        }
                    }
                    // Returning true on down is what makes the later move and up events reach this
                    // listener.
                    return@setOnTouchListener true
                }

                android.view.MotionEvent.ACTION_MOVE -> {
                    val insideButton = isTouchInside(event, generateBtn)
                    // The voice dialog is told true while the finger is outside the button, so it
                    // can show the release-to-cancel state.
                    VoiceDialog.updateVoiceState(!insideButton)
                    return@setOnTouchListener true
                }

                android.view.MotionEvent.ACTION_UP,
                android.view.MotionEvent.ACTION_CANCEL,
                -> {
                    // Releasing after 1500 ms counts as a tap: discardRecording is set and the
                    // recording discarded. Releasing after 2500 ms inside the button stops it for
                    // recognition, and outside the button cancels it.
                    val pressDuration = System.currentTimeMillis() - touchStartTime
                    longPressed = pressDuration >= 2000L
                    if (PermissionHelper.hasMicrophonePermission(this)) {
                        if (longPressed) {
                            if (!isTouchInside(event, generateBtn)) {
                                asrManager?.cancel()
                            } else {
                                asrManager?.stop()
                            }
                        } else {
                            discardRecording = true
                            asrManager?.discard()
                        }
                        // The dialog is reset only on the permission path, where a session could
                        // have been started.
                        VoiceDialog.reset()
                    }
                    return@setOnTouchListener true
                }

                else -> return@setOnTouchListener false
            }
        }
    }

    private fun onVoiceRecognized(text: String) {
        // An empty result gets the same failure dialog as a failed session.
        if (text.isEmpty()) {
            VoiceDialog.reset()
            showGenerateFailedDialog()
            return
        }
        promptText = text
        // promptText is saved first so favourites and error messages use this prompt.
        startGenerate(text)
    }

    /**
     * Compares raw screen coordinates of the event with the view's on-screen bounds, edges
     * included. For a 50 by 40 view at (100, 200), rawX 150 and rawY 240 count as inside, but rawX
     * 151 does not.
     */
    private fun isTouchInside(event: android.view.MotionEvent, view: View?): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = event.rawX
        val y = event.rawY
        return x >= location[0] &&
            x <= location[0] + view.width &&
            y >= location[1] &&
            y <= location[1] + view.height
    }

    private fun addPromptHistory(prompt: String) {
        // The time pattern comes from a string resource and is formatted in the device's default
        // locale.
        val timeText = SimpleDateFormat(
            getString(R.string.date_format_today_time),
            Locale.getDefault(),
        ).format(Date())
        // Clearing before inserting keeps only the newest prompt in the list.
        promptHistory.clear()
        promptHistory.add(0, PromptHistoryItem(time = timeText, prompt = prompt))
        promptHistoryAdapter.notifyDataSetChanged()
    }

    private fun hideResult() {
        // The favourite icon is shown only together with a result.
        favoriteIv?.visibility = View.GONE
        stateLayout?.showEmpty()
    }

    private fun showResult() {
        // Showing a result also closes the voice dialog.
        VoiceDialog.reset()
        favoriteIv?.visibility = View.VISIBLE
        stateLayout?.showContent()
    }

    private fun showGenerateFailedDialog() {
        // The dialog is built with cancel and retry labels but no button actions.
        CommonDialog2.createDialog(
            context = getContext(),
            title = ResourceUtils.getStringById(R.string.dialog_title_generate_failed),
            content = ResourceUtils.getStringById(R.string.dialog_generate_failed_content),
            contentGravity = Gravity.CENTER,
            leftBtnTxt = ResourceUtils.getStringById(R.string.common_cancel),
            rightBtnTxt = ResourceUtils.getStringById(R.string.common_retry),
            leftColor = Color.parseColor("#808080"),
            rightColor = Color.parseColor("#12B9C7"),
            gravity = Gravity.CENTER,
        )
    }

    private fun updateSceneLabel() {
        // With no else branch, adding a SceneType constant stops this when from compiling until it
        // gets a label.
        val modeText = when (sceneType) {
            SceneType.STICKER -> getString(R.string.scene_sticker)
            SceneType.DRAWING -> getString(R.string.scene_drawing)
        }
        selectedModeTv?.text = modeText
    }

    private fun startVoiceGenerate() {
        val grammarText = pendingVoiceText
        // No session URL means no recognizer can start, so the user sees the failure dialog.
        if (grammarText.isNullOrEmpty()) {
            VoiceDialog.reset()
            showGenerateFailedDialog()
            return
        }
        // Earlier recognised text is cleared before a new session, and any previous recognizer is
        // discarded so two sessions never feed the same fields.
        voiceResultText = ""
        lifecycleScope.launch { clearRecognizedText() }
        asrManager?.discard()
        asrManager = RealtimeAsrManager(
            context = this,
            wsUrl = grammarText,
            callback = object : RealtimeAsrManager.RecognitionCallback {
                override fun onReady() {
                    // Each recognizer callback hops onto lifecycleScope before touching views or
                    // fields.
                    lifecycleScope.launch {
                        VoiceDialog.show(this@MagicBoxVoiceToImageActivity)
                    }
                }

                override fun onPartialResult(text: String) {
                    lifecycleScope.launch {
                        onPartialText(text)
                    }
                }

                override fun onFinalResult(text: String) {
                    lifecycleScope.launch {
                        voiceFinal(this@MagicBoxVoiceToImageActivity, text)
                        // The text that reaches onVoiceRecognized is voiceResultText, not the
                        // callback argument.
                        onVoiceRecognized(voiceResultText)
                    }
                }

                override fun onFinished(autoStopped: Boolean) {
                    // Set before launching, so a session that stops by itself, for example at the
                    // 15 second limit, still lets startGenerate proceed.
                    longPressed = true
                    lifecycleScope.launch {
                        voiceFinished(this@MagicBoxVoiceToImageActivity)
                    }
                }

                override fun onError(message: String) {
                    lifecycleScope.launch {
                        voiceError(this@MagicBoxVoiceToImageActivity)
                    }
                }
            },
            maxDurationMs = 15_000L,
        )
        asrManager?.start8()
    }

    private fun startGenerate(text: String) {
        // Short taps never generate, even if some text was recognised.
        if (!longPressed) {
            return
        }
        lifecycleScope.launch {
            // Order: record the prompt, show the loading dialog, then run generateImage on the IO
            // dispatcher.
            withDefault {
                addPromptHistory(text)
            }
            showGenerateLoading()
            withIo {
                generateImage(this@MagicBoxVoiceToImageActivity, text)
            }
        }
    }

    private suspend fun uploadImageToOss(deviceId: String) = withContext(Dispatchers.IO) {
        // Nothing is uploaded without a picture, or when remoteKey shows the current picture is
        // already uploaded.
        val sourceImage = imagePath ?: return@withContext
        if (!remoteKey.isNullOrEmpty()) {
            return@withContext
        }
        val sourceBitmap = BitmapBase64Utils.decodeBase64Image(sourceImage)
        // The picture is scaled with resizeTo768x576 before upload.
        val thermalBitmap = sourceBitmap?.let { PrintImageHelper.resizeTo768x576(it) }
        // If decoding or re-encoding to JPEG yields null, imagePath keeps its previous value.
        imagePath = BitmapBase64Utils.encodeBase64Image(thermalBitmap, Bitmap.CompressFormat.JPEG) ?: imagePath
        // The Base64 picture is written to a file for the upload, and the file is deleted once
        // uploadFileTo returns.
        val file = PrintImageHelper.saveBase64Image(deviceId, imagePath!!)
        // The key is assigned before the upload call, so getRecordId returns it from this point
        // on.
        remoteKey = PrintImageHelper.buildVoicePath(deviceId)
        OssUtils.uploadFileTo(OssType.PRINTER, file, remoteKey)
        FileUtils.delete(file)
    }

    // Something new to print (a picture favourited or sent to print) makes leaving ask first.
    private fun onUserAction() {
        printCompleted = false
    }

    private fun favorite() {
        // Favouriting needs a picture; without one nothing happens, and leaving is not blocked
        // either.
        if (imagePath == null) {
            return
        }
        onUserAction()

        // Removing a favourite asks for confirmation first. Adding one happens at once.
        if (favorited) {
            CommonDialog.obtain(getContext())
                .setContentTextAndColor(ResourceUtils.getStringById(R.string.image_library_favorite_cancel_dialog),
                    ResourceUtils.getColor(R.color.basis_black))
                .setCancelTextAndColor(ResourceUtils.getStringById(R.string.dialog_no),
                    ResourceUtils.getColor(R.color.basis_gray))
                .setConfirmTextAndColor(ResourceUtils.getStringById(R.string.dialog_yes),
                    ResourceUtils.getColor(R.color.basis_black))
                .setPersistent(true)
                .setCallback(
                    object : DialogCallback {
                        override fun onCancel(dialog: Dialog) {
                            dialog.dismiss()
                        }

                        override fun onConfirm(dialog: Dialog) {
                            dialog.dismiss()
                            lifecycleScope.launch {
                                withIo {
                                    // The favourite is matched by the picture string and the VOICE
                                    // source type.
                                    GenerationHistoryStore.deleteFavorite(
                                        imagePath = imagePath.orEmpty(),
                                        sourceType = GenerationSourceType.VOICE,
                                    )
                                }
                                favorited = false
                                favoriteIv?.isSelected = favorited
                                removeFavorite()
                            }
                        }
                    }
                ).show()
        } else {
            lifecycleScope.launch {
                withIo {
                    // The favourite stores the picture string, the prompt or an empty string, and
                    // the VOICE source type.
                    GenerationHistoryStore.addFavorite(
                        imagePath = imagePath.orEmpty(),
                        prompt = promptText.orEmpty(),
                        sourceType = GenerationSourceType.VOICE,
                    )
                }
                favorited = true
                favoriteIv?.isSelected = favorited
                withIo {
                    runFavorite()
                }
            }
        }
    }

    private fun createVoiceRealtimeSession() {
        lifecycleScope.launch {
            withIo {
                // Clearing first means a value left from an earlier press cannot be mistaken for
                // success of this request.
                pendingVoiceText = null
                runVoiceRealtimeSession()
            }
            // The session request is asynchronous, so the button may already be released by the
            // time it returns. A tap sets discardRecording, and in that case nothing is shown.
            if (pendingVoiceText == null && !discardRecording) {
                showGenerateFailedDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The recognizer is discarded so a running session stops delivering callbacks to this
        // activity.
        asrManager?.discard()
        asrManager = null
        // The callback is removed from the BleManager instance, and the link is disconnected and
        // its dispatcher reset.
        BleManager.getInstance().removeCallback(mBluetoothCallback)
        BleManager.getInstance().disconnect()
        BleManager.getInstance().resetDispatcher()
    }

    override fun finishIf(backPressed: Boolean) {
        // Back navigation goes through here; with a picture still unprinted, the user must confirm
        // before leaving.
        if (printCompleted) {
            super.finishIf(backPressed)
        } else {
            CommonDialog.obtain(getContext())
                .setContentTextAndColor(ResourceUtils.getStringById(R.string.dialog_unprinted_warning),
                    ResourceUtils.getColor(R.color.basis_black))
                .setCancelTextAndColor(ResourceUtils.getStringById(R.string.common_cancel),
                    ResourceUtils.getColor(R.color.basis_gray))
                .setConfirmTextAndColor(ResourceUtils.getStringById(R.string.common_confirm),
                    ResourceUtils.getColor(R.color.basis_black))
                .setCallback(object : DialogCallback {
                    // Cancel keeps the user on the screen; the dialog's own handling decides
                    // whether it closes.
                    override fun onCancel(dialog: Dialog?) {
                    }

                    override fun onConfirm(dialog: Dialog?) {
                        // printCompleted is set before popBackStack so leaving is no longer held
                        // up by the warning.
                        printCompleted = true
                        popBackStack()
                    }
                })
                .show()
        }
    }

    private fun createRaw(
        deviceData: DeviceData
    ) {
        // Without a picture there is nothing to print.
        if (imagePath == null) {
            return
        }
        // The picture counts as unprinted until a print is dispatched.
        onUserAction()
        lifecycleScope.launch {
            withIo {
                runCreateRaw(deviceData)
            }
        }
    }

    private fun showPrintPhotoDialog(dd: DeviceData, rawContent: String, imageLayout: String) {

        val mqttClient = AliyunMqttApplication.getInstance().mqttClient
        // The popup is kept in popupView, where getLoadingPopup can reach it.
        popupView = XPopupMagicBoxPrintPhoto.showPrintPhotoDialog(
            activity = this,
            mqtt = mqttClient,
            printImageBase64 = imageLayout,
            reprintImageUrl = null,
            printDeviceId = dd.deviceId,
            isReprint = true,
            onDialogShow = {
                when (dd.printMethodFlag) {
                    // Flag 1 prints over Bluetooth LE: the job JSON is stashed, and the write
                    // happens in mBluetoothCallback once the write characteristic is ready.
                    1 -> {
                        pendingPrintJson = GsonUtils.toJson(PrintRecordCreateNotifyDevice(rawContent))
                        pendingBlePrint = true
                        BleManager.getInstance().addCallback(mBluetoothCallback)
                        BleManager.getInstance().connect(dd.printBleDevice?.device)
                        printCompleted = true
                    }

                    // Flag 2 prints over MQTT, but only while the client is connected. Otherwise a
                    // toast appears and printCompleted stays false. Any other flag value sends
                    // nothing.
                    2 -> {
                        val client = AliyunMqttApplication.getInstance().mqttClient
                        if (client != null && client.isMqttConnected()) {
                            val cmdId = client.sendPrintCommand(dd.deviceId, rawContent)
                            // The command id is stored on the popup class.
                            XPopupMagicBoxPrintPhoto.printCmdId = cmdId
                            printCompleted = true
                        } else {
                            ToastUtil.showWithIconPrompt(ResourceUtils.getStringById(R.string.print_mqtt_error))
                        }
                    }
                }
            },
            onPrintOtherOne = {

            },
            onReprint = {
                createRaw(dd)
            },
            onBackHome = {
                returnDeviceAndFinish()
            }
        )
    }

    private fun returnDeviceAndFinish() {
        // The main screen gets a copy of the device data, or null if this screen had none.
        val resultDevice = deviceData?.copy()
        MagicBoxMainActivity.start(resultDevice)
        finish()
    }

    /**
     * pendingBlePrint and pendingPrintJson hold a Bluetooth LE job between connect and write;
     * resetWriteState clears them.
     */
    private var pendingBlePrint = false
    private var pendingPrintJson = ""
    private var popupView: BasePopupView? = null

    /**
     * Registered only for a Bluetooth LE print and removed in onDestroy.
     */
    private val mBluetoothCallback = object : BleBluetoothCallback {
        override fun onDisconnected() {}

        override fun onConnectFail(status: Int) {}

        override fun onMtuChanged(status: Int, reason: Int) {}

        override fun onReadData(data: ByteArray?, isWrite: Boolean, characteristic: BluetoothGattCharacteristic?) {}

        override fun onConnectSuccess(gatt: BluetoothGatt?, status: Int) {}

        // Sends the pending print job once the characteristic is ready
        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic?) {
            // The write-service callback can fire without a job queued; nothing is written then.
            if (pendingBlePrint) {
                // The job JSON is sent as UTF-8 bytes.
                val data = pendingPrintJson.toByteArray(Charsets.UTF_8)
                BleManager.getInstance().writeData(data)
            }
        }

        override fun onWriteDataStatus(data: ByteArray?, isWrite: Boolean) {
            // Only a status with isWrite true starts the follow-up step.
            if (isWrite) {
                lifecycleScope.launch {
                    onWriteDataStatusDelayed()
                }
            }
        }
    }

    // ===== 语音生图各步骤读写的状态 =====

    internal fun getLoadingDialog(): LoadingDialog2? = loadingDialog

    internal fun setLoadingDialog(dialog: LoadingDialog2?) {
        loadingDialog = dialog
    }

    /**
     * The dialog is dismissed but the reference stays set until setLoadingDialog replaces it.
     */
    internal fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    internal fun getLoadingPopup(): BasePopupView? = popupView

    /**
     * Clearing both fields stops a later write-service callback from sending the same job again.
     */
    internal fun resetWriteState() {
        pendingBlePrint = false
        pendingPrintJson = ""
    }

    /**
     * The view follows imagePath: empty state when null, result otherwise.
     */
    internal fun refreshResultView() {
        if (imagePath == null) hideResult() else showResult()
    }

    internal fun getDeviceData(): DeviceData? = deviceData

    /** Scales and uploads the picture for this device; its OSS key is what the server records. */
    internal suspend fun bindDevice(deviceId: String) = uploadImageToOss(deviceId)

    /**
     * Runs the same upload as bindDevice. A second call for the same picture returns at once
     * because remoteKey is already set.
     */
    internal suspend fun prepareDevice(deviceId: String) = uploadImageToOss(deviceId)

    internal fun getRecordId(): String? = remoteKey

    internal fun getPrompt(): String? = remoteKey

    /**
     * Returns promptText, the recognised prompt.
     */
    internal fun getPrintText(): String? = promptText

    internal fun getSessionToken(): String? = imagePath

    internal fun isSuccess(resp: BaseRespAnyData): Boolean = resp.isSuccess()

    internal suspend fun setFavorited(value: Boolean) = setFavoriteState(value)

    internal suspend fun setFavoriteState(value: Boolean) = withDefault {
        favorited = value
        favoriteIv?.isSelected = value
    }

    internal suspend fun afterFavoriteAdded() = showCollectedIcon()

    internal fun getFavoriteView(): ImageView? = favoriteIv

    internal fun getImageView(): ImageView? = resultImageIv

    internal fun getImageUrl(): String? = imagePath

    internal fun showPlaceholder() = hideResult()

    internal fun restorePrompt(prompt: String) {
        promptText = prompt
    }

    /**
     * Only true has an effect: it closes the voice dialog and shows the failure dialog.
     */
    internal fun setErrorVisible(visible: Boolean) {
        if (visible) {
            VoiceDialog.reset()
            showGenerateFailedDialog()
        }
    }

    /**
     * Only false has an effect: it dismisses the loading dialog.
     */
    internal fun setGenerating(generating: Boolean) {
        if (!generating) loadingDialog?.dismiss()
    }

    internal suspend fun applyPartialText(text: String) = voicePartialAppend(this, text)

    /**
     * Stores the URL that startVoiceGenerate passes to RealtimeAsrManager as wsUrl.
     */
    internal fun openWebsocket(wsUrl: String?) {
        pendingVoiceText = wsUrl
    }

    internal fun isRealtimeActive(): Boolean = discardRecording

    internal fun startVoiceSession() = startVoiceGenerate()

    internal fun submitPrintRequest(deviceData: DeviceData, rawContent: String, imageLayout: String) =
        showPrintPhotoDialog(deviceData, rawContent, imageLayout)

    /**
     * Supplies the guide with a listener that ignores both events.
     */
    private class EmptyGuideListener : OnGuideChangedListener {
        override fun onShowed(controller: Controller?) {}

        override fun onRemoved(controller: Controller?) {}
    }


    /**
     * These helpers let the step functions read and write the activity's private fields. Inside
     * the companion, javaClass is the companion's own class, so sceneTypeKey ends with the
     * activity's qualified name followed by "$Companion", and renaming the class changes the key.
     */
    companion object {
        /**
         * The key combines the user uid with the class name, so each user keeps a separate scene
         * choice. It is built on each use from the current user uid.
         */
        private val sceneTypeKey get() = UserUidHelper.userUid() + "_selectedSceneType_" + javaClass.name

        fun getSceneType(activity: MagicBoxVoiceToImageActivity): SceneType = activity.sceneType

        suspend fun finishGenerate(activity: MagicBoxVoiceToImageActivity) = activity.finishGenerate()

        /**
         * Clearing the key makes the next uploadImageToOss call upload the new picture.
         */
        fun prepareGenerate(activity: MagicBoxVoiceToImageActivity) {
            activity.remoteKey = null
        }

        /**
         * The stored value is later passed to the Base64 decoder, not loaded as a URL.
         */
        fun setResultText(activity: MagicBoxVoiceToImageActivity, url: String) {
            activity.imagePath = url
        }

        /**
         * Stores the prompt, decodes and shows the picture, refreshes the result and dismisses the
         * loading dialog, in that order.
         */
        suspend fun showGenerateResult(activity: MagicBoxVoiceToImageActivity, prompt: String) {
            activity.promptText = prompt
            activity.resultImageIv?.setImageBitmap(BitmapBase64Utils.decodeBase64Image(activity.imagePath.orEmpty()))
            activity.refreshGenerateResult()
            activity.dismissGenerateLoading()
        }

        /**
         * The error is reported with the current prompt, or an empty string when there is none.
         */
        suspend fun showGenerateError(activity: MagicBoxVoiceToImageActivity) =
            activity.showGenerateError(activity.promptText.orEmpty())

        /**
         * Clears the recognised text and shows the failure dialog.
         */
        fun resetUi(activity: MagicBoxVoiceToImageActivity) {
            activity.voiceResultText = ""
            activity.showGenerateFailedDialog()
        }

        fun setText(activity: MagicBoxVoiceToImageActivity, text: String) {
            activity.voiceResultText = text
        }

        fun getRecognizedText(activity: MagicBoxVoiceToImageActivity): String = activity.voiceResultText

        fun setPromptText(activity: MagicBoxVoiceToImageActivity, text: String) {
            activity.promptText = text
        }

        fun getAsrManager(activity: MagicBoxVoiceToImageActivity): RealtimeAsrManager? = activity.asrManager

        /**
         * The "deviceData" key must match the one initData reads.
         */
        fun start(data: DeviceData?) {
            val bundle = Bundle()
            bundle.putSerializable("deviceData", data)
            SystemNavigator.startActivityWithBundle(bundle, MagicBoxVoiceToImageActivity::class.java)
        }
    }
}
