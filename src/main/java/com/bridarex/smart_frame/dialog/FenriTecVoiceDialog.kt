/*
 * Runs a bottom-sheet dialog with two panes. The voice pane fetches the newest voice message for
 * the current device address, plays it, and lets the user delete it or change its validity in
 * hours. The record pane records while a button is held, up to about a minute, and the clip can
 * then be replayed, re-recorded or uploaded. show() must run first: it stores the activity,
 * creates the main-thread coroutine scope, binds both inner classes to one inflated layout and
 * opens the sheet. VoiceView and RecordView share the outer MediaPlayer through startPlayback and
 * releasePlayer, and updateVisibility always releases it when switching panes. Dismissing the
 * sheet resets the recorder, frees the player and cancels the scope, which ends every timer job.
 */
package com.bridarex.smart_frame.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.dialog.NavBarBottomSheet
import callback.DialogCallback
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.util.BluetoothHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.DeviceDataInfo
import com.bridarex.smart_frame.data.FenriTecVoiceData
import com.bridarex.smart_frame.utils.AudioRecorder
import com.bridarex.smart_frame.utils.AudioUtils
import com.bridarex.smart_frame.utils.CmdType
import com.bridarex.smart_frame.utils.DeviceCommandBuilder
import com.bridarex.smart_frame.utils.HttpUtils
import com.bridarex.smart_frame.utils.UiHelper
import com.bridarex.smart_frame.view.RecordProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGImageView
import java.util.Locale
import ui.permission.PermissionHelper
import ui.ResourceUtils

/**
 * Every lateinit view and the activity are assigned in show(), so any other public method called
 * before it throws UninitializedPropertyAccessException.
 */
class FenriTecVoiceDialog {
    private lateinit var activity: BaseActivity2
    private lateinit var bottomSheetDialog: NavBarBottomSheet

    private lateinit var voiceLayout: ConstraintLayout
    private lateinit var recordLayout: ConstraintLayout

    private lateinit var pressRecordCard: CardView
    private lateinit var recordTextView: TextView

    private lateinit var voiceView: VoiceView
    private lateinit var recordView: RecordView

    /**
     * Main-dispatcher scope created in show(), then cancelled and nulled on dismiss. Launches go
     * through scope?.launch, so after dismiss they do nothing and the job fields stay null.
     */
    private var scope: CoroutineScope? = null
    /**
     * One player is shared by both panes. startPlayback replaces it and releasePlayer nulls it,
     * and a null value is how both toggle methods decide to start fresh playback instead of
     * pausing or resuming.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Wall-clock time of the last ACTION_DOWN, compared on release against the one-second minimum.
     */
    private var pressStartTime = 0L
    /**
     * Validity in hours, kept as text. It is passed to the voice query and to updateValidText, and
     * replaced by the picker result.
     */
    private var voiceValidity: String = "24"
    /**
     * Set only through onPermissionResult, and cleared on every ACTION_DOWN before the permission
     * request.
     */
    private var permissionGranted: Boolean = false

    /**
     * Owns the voice pane. voiceData is the target of play, delete and the expiry text; only
     * onVoicesLoaded assigns it, so an empty or failed load leaves the previous value in place.
     */
    inner class VoiceView {

        private lateinit var voiceDateView: AppCompatTextView
        private lateinit var voiceContentView: AppCompatTextView
        private lateinit var voicePlayLayout: RelativeLayout
        private lateinit var voicePlayView: AppCompatTextView
        private lateinit var voiceInfoView: AppCompatTextView
        private lateinit var voicePagLayout: LinearLayout
        private lateinit var voicePagView: PAGImageView
        private lateinit var voidEmptyLayout: LinearLayout
        private lateinit var voiceInfoLayout: ConstraintLayout
        private lateinit var voiceValidView: AppCompatTextView
        private lateinit var voiceValidSettingView: AppCompatTextView
        private var voiceData: FenriTecVoiceData? = null

        //绑定视图
        fun bindViews(view: View) {
            // The title's left action closes the whole sheet and its right action opens the clear
            // confirmation.
            val titleLayout = view.findViewById<TitleLayout>(R.id.voiceTitleLayout)
            voiceDateView = view.findViewById(R.id.voiceDateView)
            voiceContentView = view.findViewById(R.id.voiceContentView)
            voicePlayLayout = view.findViewById(R.id.voicePlayLayout)
            voicePlayView = view.findViewById(R.id.voicePlayView)
            voiceInfoView = view.findViewById(R.id.voiceInfoView)
            voicePagView = view.findViewById(R.id.voicePagView)
            voicePagLayout = view.findViewById(R.id.voicePagLayout)
            voidEmptyLayout = view.findViewById(R.id.voidEmptyLayout)
            voiceInfoLayout = view.findViewById(R.id.voiceInfoLayout)
            voiceValidView = view.findViewById(R.id.voiceValidView)
            voiceValidSettingView = view.findViewById(R.id.voiceValidSettingView)

            voiceValidSettingView.setOnClickListener { openValiditySetting() }
            voicePlayLayout.setOnClickListener { togglePlay() }
            titleLayout.setOnLeftViewClickListener { bottomSheetDialog.dismiss() }
            titleLayout.setOnRightViewClickListener { showClearDialog() }

            // The clear icon is shown only while FenriTecApp.previewHeight is 0; the click
            // listener is attached either way.
            titleLayout.rightImageView.visibility =
                if (FenriTecApp.previewHeight == 0) View.VISIBLE else View.GONE

            // The animation plays the bundled voice.pag asset and is started and paused alongside
            // the player rather than on its own.
            voicePagView.setPath(PAGFile.Load(activity.assets, "voice.pag").path())
            voicePagView.setRepeatCount(-1)
        }

        //语音播放或暂停
        fun togglePlay() {
            // An existing player means playback already began: pause or resume it, keep the
            // animation in step, then return without reloading.
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    voicePagView.pause()
                } else {
                    it.start()
                    voicePagView.play()
                }
                return
            }
            // With no loaded voice or no voice source, a tap does nothing.
            val data = voiceData ?: return
            val voice = data.voice ?: return
            // The animation starts before the audio is loaded, but the play icon is swapped for it
            // only in onPrepared. onCompletion, which is also reached on player errors, frees the
            // player so the next tap loads the audio again.
            voicePagView.play()
            AudioUtils.loadAudio(voice) {
                startPlayback(
                    path = it,
                    onPrepared = {
                        voicePlayView.visibility = View.GONE
                        voicePagLayout.visibility = View.VISIBLE
                    },
                    onCompletion = {
                        releasePlayer()
                        voicePagView.pause()
                        voicePlayView.visibility = View.VISIBLE
                        voicePagLayout.visibility = View.GONE
                    }
                )
            }
        }

        //清除语音提示
        fun showClearDialog() {
            // Confirming dismisses the prompt and then deletes the voice; cancel only dismisses.
            CommonDialog.getInstance(activity)
                .setContentTextAndColor(
                    ResourceUtils.getString4(R.string.smart_frame_voice_clear),
                    ResourceUtils.getColor(R.color.basis_black)
                )
                .setCancelTextAndColor(
                    ResourceUtils.getString4(R.string.common_dialog_cancel),
                    ResourceUtils.getColor(R.color.basis_gray)
                )
                .setConfirmTextAndColor(
                    ResourceUtils.getString4(R.string.smart_frame_clear),
                    ResourceUtils.getColor(R.color.doorbell_red)
                )
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog?) {
                        dialog?.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog?) {
                        dialog?.dismiss()
                        deleteVoice()
                    }
                })
                .show()
        }

        //打开语音有效期设置
        fun openValiditySetting() {
            // Opens the picker seeded with the current hours. The chosen value replaces
            // voiceValidity and refreshes the texts but is not sent from here; the next loadVoices
            // query carries it.
            FenriTecApp.pickImage(
                activity,
                voiceValidity.toInt(),
                false
            ) {
                voiceValidity = it.toString()
                updateValidText(it.toString())
            }
        }

        //更新有效期文本显示
        fun updateValidText(validity: String) {
            // Does nothing until a voice with an upload time has been loaded. The expiry text is
            // that upload time shifted by the validity hours through UiHelper.
            voiceData?.uploadTime?.let {
                voiceValidView.text = String.format(
                    Locale.getDefault(),
                    ResourceUtils.getString4(R.string.smart_frame_voice_expired_time),
                    UiHelper.formatTimeAfterHours(it, validity)
                )

                // 计算语音有效期文本
                val hours = try {
                    validity.toInt()
                } catch (e: Exception) {
                    24
                }

                // Non-numeric text falls back to 24. Values up to 24 are shown in hours; above
                // that they are shown as whole days by integer division, so 48 shows 2 days and 36
                // shows 1 day.
                val validityDesc = if (hours <= 24) {
                    // 转换为小时显示
                    "$hours${ResourceUtils.getString4(R.string.time_unit_hour)}"
                } else {
                    // 转换为天数显示
                    "${hours / 24}${ResourceUtils.getString4(R.string.time_unit_day)}"
                }

                voiceValidSettingView.text = String.format(
                    Locale.getDefault(),
                    ResourceUtils.getString4(R.string.smart_frame_voice_valid_time),
                    validityDesc
                )
            }
        }

        //删除语音
        fun deleteVoice() {
            // Needs both a loaded voice and a device address. The server item is identified by its
            // id and type, and the callback reloads the list.
            val address = FenriTecApp.deviceAddress
            val data = voiceData ?: return
            if (address.isEmpty()) return
            HttpUtils.deleteVoice(activity, address, data.id, data.type) {
                loadVoices()
            }
        }

        //加载语音
        fun loadVoices() {
            val address = FenriTecApp.deviceAddress
            // Without a player the play button returns and the animation stops.
            if (mediaPlayer == null) {
                voicePagView.pause()
                voicePlayView.visibility = View.VISIBLE
                voicePagLayout.visibility = View.GONE
            }
            // With no device address the voice views keep their current state.
            if (address.isEmpty()) return
            // The current validity is sent with the query. Any result, even an empty one, goes
            // through onVoicesLoaded, and a failure shows the empty state.
            HttpUtils.getVoices(activity, address, voiceValidity, onResult = {
                onVoicesLoaded(it.toMutableList())
            }, onFailed = {
                showEmptyState()
            })
        }

        //语音加载回调
        private fun onVoicesLoaded(it: MutableList<FenriTecVoiceData>) {
            // An empty list switches to the empty state; otherwise only the first item is shown.
            if (it.isEmpty()) return showEmptyState()
            val data = it[0]
            voiceData = data
            // Dashes become slashes and everything from the first colon on is dropped; with no
            // colon the whole string is kept.
            voiceDateView.text = data.uploadTime.replace("-", "/").substringBefore(":")
            // Type "1" is labelled APP; any other type uses the smart_frame string.
            val typeName = if (data.type == "1") "APP" else ResourceUtils.getString4(R.string.smart_frame)
            voiceContentView.text = "一条来自$typeName" + "的留言"
            // The duration label waits for the audio to load, because a zero server duration is
            // measured from that local path.
            AudioUtils.loadAudio(data.voice) {
                showVoiceDuration(data, it)
            }
            voidEmptyLayout.visibility = View.GONE
            voiceInfoLayout.visibility = View.VISIBLE
            voiceValidView.visibility = View.VISIBLE
            voiceValidSettingView.visibility = View.VISIBLE
            updateValidText(voiceValidity)
        }

        //显示音频时长
        private fun showVoiceDuration(data: FenriTecVoiceData, path: String) {
            val duration = if (data.duration == 0) {
                AudioUtils.getAudioDurationSeconds(path)
            } else data.duration
            // Whole seconds followed by two apostrophes, so 7 shows as 7''.
            voiceInfoView.text = duration.toString() + "''"
        }

        //语音空状态
        private fun showEmptyState() {
            voidEmptyLayout.visibility = View.VISIBLE
            voiceInfoLayout.visibility = View.GONE
            voiceValidView.visibility = View.GONE
            voiceValidSettingView.visibility = View.GONE
        }
    }

    /**
     * Owns the record pane. setState takes 0 for idle, 1 for recording and 2 for finished.
     * recordPath is the saved file and recordSeconds is the elapsed count sent with the upload;
     * two jobs drive the recording and listening counters.
     */
    inner class RecordView {
        private lateinit var recordTitleLayout: TitleLayout
        private lateinit var timeView: AppCompatTextView
        private lateinit var recordTips: AppCompatTextView
        private lateinit var recordProgress: RecordProgressBar
        private lateinit var completeLayout: LinearLayout
        private lateinit var againRecordCard: CardView
        private lateinit var sendRecordCard: CardView
        private lateinit var playRecordCard: CardView
        private lateinit var playRecordView: AppCompatTextView
        /**
         * Per-second recording counter. It is cancelled when the recorder reports a file or an
         * error, on reset, and at the time limit.
         */
        private var timeJob: Job? = null

        /**
         * Set when the recorder delivers the file. It is cleared after a successful send, a
         * re-record or a discarded short press.
         */
        private var recordPath: String? = null
        private var recorder: AudioRecorder? = null
        private var recordSeconds = 0
        /**
         * Half-second job that copies the shared player's position onto the progress bar and time
         * label while listening.
         */
        private var playerTimerJob: Job? = null

        //绑定视图
        fun bindViews(view: View) {
            recordTitleLayout = view.findViewById(R.id.recordTitleLayout)
            // Back returns to the voice pane, which resets this pane and drops the recorder.
            recordTitleLayout.setOnLeftViewClickListener { onBackClick() }

            timeView = view.findViewById(R.id.timeView)
            timeView.text = "00:00"

            recordTips = view.findViewById(R.id.recordTips)
            recordProgress = view.findViewById(R.id.recordProgress)

            completeLayout = view.findViewById(R.id.completeLayout)
            sendRecordCard = view.findViewById(R.id.sendRecordCard)
            playRecordCard = view.findViewById(R.id.playRecordCard)
            playRecordView = view.findViewById(R.id.playRecordView)
            againRecordCard = view.findViewById(R.id.againRecordCard)

            playRecordCard.setOnClickListener { togglePlayback() }
            sendRecordCard.setOnClickListener { onSendClick() }
            againRecordCard.setOnClickListener { onAgainClick() }
        }

        //返回点击
        private fun onBackClick() {
            updateVisibility(false)
        }

        //发送按钮点击
        private fun onSendClick() {
            // Sending needs a saved file. Playback is stopped first so the shared player is not
            // left running during the upload.
            val path = recordPath ?: return
            resetPlayback()
            uploadRecord(path)
        }

        //重新录制
        private fun onAgainClick() {
            // Deletes the current file and returns to the voice pane; a new recording starts only
            // with another press on the record card.
            recordPath?.let { FileUtils.delete(it) }
            recordPath = null
            updateVisibility(false)
        }

        //发送成功
        private fun onSendSuccess() {
            // The device is told to update its voices, and the path is dropped without deleting
            // the file. Returning to the voice pane then reloads the list, so the new message
            // shows.
            activity.hideLoading()
            sendToDevice()
            recordPath = null
            ToastUtil.showMultiCenter(
                activity,
                ResourceUtils.getString4(R.string.smart_frame_record_send),
                ResourceUtils.getString4(R.string.smart_frame_record_send_tips)
            )
            updateVisibility(false)
        }

        //发送失败
        private fun onSendError(error: String) {
            // recordPath is kept, so the finished pane stays open and the user can send again.
            activity.hideLoading()
            ToastUtil.showCenter(
                activity,
                ResourceUtils.getString4(R.string.smart_frame_record_upload_failed) + "($error)"
            )
        }

        //发送完成
        private fun onSendDone() {
            // Reached through the upload timeout callback. It only hides the loading view and
            // leaves the recording in place.
            activity.hideLoading()
        }

        //显示录音界面, 初始化录音器
        fun showRecordView() {
            // A fresh recorder is built each time the pane is shown. Its callbacks stop the
            // counter, so recordSeconds freezes at the moment the file or error arrives.
            timeView.text = "00:00"
            recorder = AudioRecorder(
                activity,
                onRecordComplete = { path -> onRecordSaved(path) },
                onError = { error -> onRecordError(error) }
            )
            setState(0)
        }

        //录音保存回调
        private fun onRecordSaved(path: String) {
            recordPath = path
            cancelTimeJob()
        }

        //录音错误回调
        private fun onRecordError(error: String) {
            ToastUtil.showCenter(activity, error)
            cancelTimeJob()
        }

        //播放开始回调
        private fun onPlayStart() {
            updatePlayState(true)
            startPlayerTimer()
        }

        //播放停止回调
        private fun onPlayStop() {
            // Reached on normal completion and on player errors routed by startPlayback.
            resetPlayback()
        }

        //根据当前语音数据给设备发送数据
        fun sendToDevice() {
            // The command is built from the activity, the UPDATE_VOICES type and
            // FenriTecApp.lastCommand, then written over Bluetooth; no reply is awaited here.
            val command = DeviceCommandBuilder.buildCommand(
                activity, CmdType.UPDATE_VOICES, FenriTecApp.lastCommand
            )
            BluetoothHelper.instance.writeData(command)
        }

        //重置状态
        fun reset() {
            // Stops and drops the recorder, ends both counters, frees the player and returns the
            // widgets to idle. This runs on every return to the voice pane and on dismiss.
            recorder?.stop()
            recorder = null
            cancelTimeJob()
            resetPlayback()
            setState(0)
        }

        //播放或停止录音
        private fun togglePlayback() {
            // If a shared player exists, pause or resume it and return. If that throws, the code
            // falls through and starts a new player from recordPath.
            try {
                mediaPlayer?.let {
                    if (it.isPlaying) {
                        it.pause()
                        updatePlayState(false)
                    } else {
                        it.start()
                        updatePlayState(true)
                    }
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Fresh playback starts from zero progress; startPlayback returns at once if
            // recordPath is null or empty.
            recordProgress.setProgress(0f)
            startPlayback(recordPath, onPrepared = {
                onPlayStart()
            }, onCompletion = {
                onPlayStop()
            })
        }

        //上传录音
        private fun uploadRecord(path: String) {
            // Without a device address the upload is skipped silently and no loading view appears.
            val address = FenriTecApp.deviceAddress
            if (address.isEmpty()) return
            activity.showLoading()
            // recordSeconds goes with the file as its length. All three callbacks hide the loading
            // view, and only success leaves the pane.
            HttpUtils.uploadVoice(
                activity, address, path, recordSeconds,
                onSuccess = { onSendSuccess() },
                onFailed = { onSendError(it) },
                onTimeout = { onSendDone() }
            )
        }

        //更新播放状态的UI
        private fun updatePlayState(isPlaying: Boolean) {
            // Switches the listen button's text and icon and the tip line between the listening
            // and finished wording.
            playRecordView.text = if (isPlaying)
                ResourceUtils.getString4(R.string.smart_frame_record_listening)
            else
                ResourceUtils.getString4(R.string.smart_frame_record_listen)

            recordTips.text = ResourceUtils.getString4(
                if (isPlaying) R.string.smart_frame_record_listening1
                else R.string.smart_frame_record_finish
            )

            setDrawableLeft(
                playRecordView,
                if (isPlaying) R.drawable.smart_frame_record_listening_icon
                else R.drawable.smart_frame_record_listen_icon
            )
        }

        //设置 TextView 左侧图标
        private fun setDrawableLeft(view: AppCompatTextView?, resId: Int) {
            // resId goes to the left slot and the zeros leave the other three empty.
            view?.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
        }

        //开始录音计时
        fun startRecording() {
            // The widgets switch to recording first, then the recorder built in showRecordView
            // starts, then the counter starts from zero.
            setState(1)
            recorder?.start()
            startTimer()
        }

        //设置录音界面的状态显示
        private fun setState(state: Int) {
            // Any value other than 1 or 2 takes the idle branch, which also zeroes the progress
            // bar and restores the listen wording. State 1 tints the press card with a fixed
            // colour; idle uses the smart_frame_yellow resource.
            when (state) {
                1 -> {
                    pressRecordCard.visibility = View.VISIBLE
                    recordTextView.text = ResourceUtils.getString4(R.string.smart_frame_record_stop)
                    pressRecordCard.setCardBackgroundColor(Color.parseColor("#F3BF58"))
                    completeLayout.visibility = View.GONE
                    recordTips.text = ResourceUtils.getString4(R.string.smart_frame_record_title)
                    recordTitleLayout.middleTextView.text = ResourceUtils.getString4(R.string.smart_frame_recording)
                }

                2 -> {
                    pressRecordCard.visibility = View.GONE
                    recordTextView.text = ResourceUtils.getString4(R.string.smart_frame_to_record)
                    completeLayout.visibility = View.VISIBLE
                    recordTips.text = ResourceUtils.getString4(R.string.smart_frame_record_finish)
                    recordTitleLayout.middleTextView.text = ResourceUtils.getString4(R.string.smart_frame_record_to_listen)
                }

                else -> {
                    pressRecordCard.visibility = View.VISIBLE
                    recordTextView.text = ResourceUtils.getString4(R.string.smart_frame_to_record)
                    pressRecordCard.setCardBackgroundColor(ResourceUtils.getColor(R.color.smart_frame_yellow))
                    completeLayout.visibility = View.GONE
                    recordTips.text = ResourceUtils.getString4(R.string.smart_frame_record_title)
                    recordTitleLayout.middleTextView.text = ResourceUtils.getString4(R.string.smart_frame_recording)

                    recordProgress.setProgress(0f)
                    updatePlayState(false)
                }
            }
        }

        //开始录音计时器，最长60秒
        private fun startTimer() {
            // Trace: the label shows 00:00 up to 01:00, one second apart. After the 01:00 tick the
            // count becomes 61, is clamped back to 60, and the recording is finished and kept,
            // about 61 seconds in. From 50 seconds on, the tip shows the limit warning.
            recordSeconds = 0
            timeJob?.cancel()
            val maxProgress = 60
            // If the scope is null after dismiss, no job runs and timeJob stays null.
            timeJob = scope?.launch {
                while (isActive) {
                    if (recordSeconds > maxProgress) {
                        recordSeconds = maxProgress
                        // finishRecording(true) stops the recorder and shows the finished pane.
                        // cancelTimeJob cancels this very job, and break ends the loop without
                        // waiting for the next suspension point.
                        finishRecording(true)
                        cancelTimeJob()
                        break
                    }
                    recordProgress.setProgress(recordSeconds.toFloat(), maxProgress.toFloat())
                    timeView.text = formatSeconds(recordSeconds)
                    if (recordSeconds >= 50) {
                        recordTips.text = ResourceUtils.getString4(R.string.smart_frame_record_max)
                    }
                    delay(1000)
                    recordSeconds++
                }
            }
        }

        //重置播放状态
        private fun resetPlayback() {
            // Cancels the listening counter, frees the shared player and returns the button, tip
            // and bar to their idle look.
            playerTimerJob?.cancel()
            playerTimerJob = null
            releasePlayer()
            updatePlayState(false)
            recordProgress.setProgress(0f)
        }

        //完成录音，是否保存文件
        fun finishRecording(save: Boolean) {
            // With save false, any saved file is deleted and the pane returns to idle. With save
            // true, the file is kept and send, listen and re-record are shown. recordPath is set
            // only in onRecordSaved, so it may still be null at this point.
            recorder?.stop()
            if (!save) {
                recordPath?.let { FileUtils.delete(it) }
                recordPath = null
                setState(0)
            } else {
                setState(2)
            }
        }

        //取消录音计时
        private fun cancelTimeJob() {
            timeJob?.cancel()
            timeJob = null
        }

        //格式化时间
        private fun formatSeconds(seconds: Int): String {
            // Example: 75 seconds gives 01:15. Minutes are not capped, so 3600 gives 60:00.
            val m = seconds / 60
            val s = seconds % 60
            return String.format(Locale.getDefault(), "%02d:%02d", m, s)
        }

        //开始播放计时
        private fun startPlayerTimer() {
            playerTimerJob?.cancel()
            playerTimerJob = scope?.launch {
                while (isActive) {
                    // Player positions are in milliseconds and are cut to whole seconds, so 2500
                    // shows as 2; a missing player reads as 0.
                    val currentPosition = (mediaPlayer?.currentPosition ?: 0) / 1000
                    val totalDuration = (mediaPlayer?.duration ?: 0) / 1000

                    // The total is kept at 1 or more so the bar never gets a zero maximum, for
                    // example while the duration reads as 0.
                    recordProgress.setProgress(
                        currentPosition.toFloat(),
                        totalDuration.toFloat().coerceAtLeast(1f)
                    )
                    timeView.text = formatSeconds(currentPosition)
                    delay(500)
                }
            }
        }
    }

    //释放mediaPlayer播放器
    fun releasePlayer() {
        // Stops the player only if it is playing, then resets and releases it. The finally block
        // nulls the field even if any of these steps throws, so the next playback always builds a
        // new player.
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.reset()
                it.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaPlayer = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show(
        activity: BaseActivity2,
        deviceData: DeviceDataInfo
    ) {
        this.activity = activity
        voiceValidity = deviceData.voice_validity ?: "24"
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        bottomSheetDialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)

        // The FrameLayout only supplies layout params and the view is not attached to it; the
        // coordinator is clipped to its outline.
        val view = activity.layoutInflater.inflate(R.layout.smart_frame_dialog_voice, FrameLayout(activity), false)
        view.findViewById<CoordinatorLayout>(R.id.coordinatorLayout).setClipToOutline(true)

        // These outer fields are read by RecordView.setState, so they must be bound before
        // updateVisibility below.
        voiceLayout = view.findViewById(R.id.voiceLayout)
        recordLayout = view.findViewById(R.id.recordLayout)
        pressRecordCard = view.findViewById(R.id.pressRecordCard)
        recordTextView = view.findViewById(R.id.recordTextView)

        //绑定视图
        voiceView = VoiceView().also { it.bindViews(view) }
        recordView = RecordView().also { it.bindViews(view) }

        //设置按钮触摸
        pressRecordCard.setOnTouchListener { v, event -> onPressTouch(activity, v, event) }
        // The sheet opens on the voice pane, which resets the record pane and loads the voices.
        updateVisibility(false)

        bottomSheetDialog.setOnDismissListener { onDismiss(it) }
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    //开始播放录音
    fun startPlayback(path: String?, onPrepared: () -> Unit, onCompletion: () -> Unit) {
        // A null or empty path returns without touching the current player; otherwise the old
        // player is released first. The new player starts itself once prepared. Errors go to
        // onCompletion and return true to mark them handled, and an exception during setup also
        // calls onCompletion.
        if (path.isNullOrEmpty()) return
        releasePlayer()
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                setOnPreparedListener {
                    it.start()
                    onPrepared()
                }
                setOnCompletionListener { onCompletion() }
                setOnErrorListener { _, _, _ ->
                    onCompletion()
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onCompletion()
        }
    }

    //更新录音视图布局可见性
    fun updateVisibility(isRecording: Boolean) {
        // Both panes share one sheet and exactly one is visible. Releasing the player here stops
        // any clip when switching.
        voiceLayout.visibility = if (isRecording) View.GONE else View.VISIBLE
        recordLayout.visibility = if (isRecording) View.VISIBLE else View.GONE
        releasePlayer()

        if (isRecording) {
            recordView.showRecordView()
        } else {
            recordView.reset()
            voiceView.loadVoices()
        }
    }

    //录音按钮触摸事件
    private fun onPressTouch(activity: BaseActivity2, v: View, event: MotionEvent): Boolean {
        val parent = v.parent

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps the sheet or parent from taking over the gesture while the button is held.
                parent?.requestDisallowInterceptTouchEvent(true)
                pressStartTime = System.currentTimeMillis()
                // Recording starts on this event only if the callback has already set
                // permissionGranted by the time requestMicrophone returns. Otherwise this press
                // records nothing, and its release goes back to the voice pane.
                permissionGranted = false

                //请求录音权限
                PermissionHelper.requestMicrophone(activity) {
                    onPermissionResult(v, it)
                }
                if (permissionGranted) {
                    updateVisibility(true)
                    recordView.startRecording()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)

                if (!permissionGranted) {
                    updateVisibility(false)
                    return true
                }

                // The one-second minimum is measured from the press, not from when the recorder
                // started. A shorter press deletes any file, shows the minimum-length toast and
                // returns to the voice pane.
                if (System.currentTimeMillis() - pressStartTime < 1000) {
                    recordView.finishRecording(false)
                    ToastUtil.showCenter(activity, ResourceUtils.getString4(R.string.smart_frame_record_min))
                    updateVisibility(false)
                } else {
                    // The press was long enough, so the recording is kept and the finished pane is
                    // shown.
                    recordView.finishRecording(true)
                }
            }

            // Moves are consumed and keep the parent lock; any other action returns false and
            // stays unhandled.
            MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            else -> return false
        }
        return true
    }

    //权限请求结果回调
    private fun onPermissionResult(v: View, granted: Boolean) {
        // A denial also releases the parent's intercept lock taken on ACTION_DOWN.
        if (!granted) {
            permissionGranted = false
            v.parent?.requestDisallowInterceptTouchEvent(false)
            return
        }
        permissionGranted = true
    }

    //对话框消失时清理资源
    private fun onDismiss(dialog: DialogInterface) {
        // The recorder and timers are reset while the scope still exists, then the player is freed
        // and the scope is cancelled and dropped so pending jobs stop.
        recordView.reset()
        releasePlayer()
        scope?.cancel()
        scope = null
    }
}
