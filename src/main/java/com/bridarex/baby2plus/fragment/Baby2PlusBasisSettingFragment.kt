/*
 * Drives the basic-settings screen for a baby camera. It binds the menu rows, turns taps into
 * device commands, sub-screen launches or confirm dialogs, and refreshes the rows from the app's
 * shared device data. Device replies arrive through CameraCommandCallback, which stores the JSON
 * and posts message 99 to a main-looper handler. That handler redraws SD-card, firmware and AI
 * state and may trigger a server firmware check. The callback is registered in onResume and when
 * the fragment is shown, and dropped in onPause and when hidden; onPause also clears pending
 * handler messages.
 */
package com.bridarex.baby2plus.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.model.HighLight
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.activity.Baby2PlusCameraInfoActivity
import com.bridarex.baby2plus.activity.Baby2PlusCameraSettingActivity
import com.bridarex.baby2plus.activity.Baby2PlusFirmwareUpdateActivity
import com.bridarex.baby2plus.activity.Baby2PlusPlayBackActivity
import com.bridarex.baby2plus.activity.Baby2PlusSettingDailyMomentActivity
import com.bridarex.baby2plus.activity.Baby2PlusSettingMessageNotifyActivity
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.activity.DeviceAccessRecordsActivity
import com.bridarex.device.util.UnbindDeviceManager
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.DeviceShareManageLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import api.UrlBuilder
import app.dialog.UnbindingDialog
import callback.DialogCallback
import layout.ZeroMarginLayoutParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Every row listener wired in setupViews points at this class's onClick, which dispatches on the
 * view id.
 */
class Baby2PlusBasisSettingFragment : BaseActivityFragment<BaseActivity2>(), View.OnClickListener {

	private var smileText: TextView? = null
	private var sdcardStatusText: TextView? = null
	private var cameraNameText: TextView? = null
	private var firmwareTipsText: TextView? = null
	private var unbindText: TextView? = null

	private var playbackLayout: RelativeLayout? = null
	private var smileLayout: RelativeLayout? = null
	private var formatSdCardLayout: RelativeLayout? = null
	private var resetCameraLayout: RelativeLayout? = null
	private var aiSwitch: SwitchCompat? = null
	private var camera: IOTCamera? = null
	private var firmwareVersion: String? = null
	private var sceneName: String? = null
	/**
	 * Stays empty until a server reply contains ".zip". While it is empty, toIntOrNull gives null
	 * and no CHECK_UPDATE is sent.
	 */
	private var latestVersion: String = ""
	private var recordDurationGroup: RadioGroup? = null

	/**
	 * Set only through setCameraInfo and read only by openDeviceSettings for the unbind request.
	 * It stays 0 if setCameraInfo is never called.
	 */
	private var deviceType: Int = 0


	/**
	 * Becomes true after one CHECK_UPDATE command is sent. Message 99 then stops asking the server
	 * again, although initListeners still checks without looking at this flag.
	 */
	private var updateNotified: Boolean = false

	private var cameraInfoLayout: RelativeLayout? = null
	private var cameraNameLayout: RelativeLayout? = null
	private var cameraSettingLayout: RelativeLayout? = null
	private var networkTimingLayout: RelativeLayout? = null
	private var messageNotifyLayout: RelativeLayout? = null
	private var firmwareUpdateLayout: RelativeLayout? = null
	private var resetWifiLayout: RelativeLayout? = null
	private var cameraShareLayout: RelativeLayout? = null
	private var instructionsLayout: RelativeLayout? = null
	private var aiCheckLayout: RelativeLayout? = null

	private var cameraAccessLayout: RelativeLayout? = null

	/**
	 * Created lazily by showUnbindDialog and reused for later taps; onDestroy dismisses it.
	 */
	private var loadingDialog: UnbindingDialog? = null
	/**
	 * Supplied by setGuideTarget. When it is still null while initViews runs, showGuide shows no
	 * guide at all.
	 */
	private var guideTarget: View? = null
	/**
	 * Kept as one instance so that registerCallback and unregisterCallback always receive the same
	 * object.
	 */
	private val commandCallback: TencentIOT.OnCommandCallback = CameraCommandCallback()

	/**
	 * Only commandRequest carries data this screen uses: a JSON payload updates the app's device
	 * data and posts message 99 to refresh the screen, and non-JSON text is ignored.
	 */
	private inner class CameraCommandCallback : TencentIOT.OnCommandCallback {
		override fun commandRequest(id: String, requestCmd: String) {
			if (JsonUtil.isJson(requestCmd)) {
				Baby2PlusApp.updateFromJson(requestCmd)
				handler.sendEmptyMessage(99)
			}
		}

		override fun avDataRecvHandle(devName: String?, data: ByteArray?, length: Int) {
			// no-op
		}

		override fun onDeviceMsgArrived(devName: String?, data: ByteArray?, length: Int) {
			// no-op
		}

		override fun onInfoSEI(message: String?) {
			// no-op
		}
	}

	/**
	 * Handles three message codes: 0 repeats the SD-card format command, 99 redraws from device
	 * data, and 100 runs the post-resume refresh. Returning true marks each message as handled.
	 */
	private val handlerCallback = Handler.Callback { msg ->
		when (msg.what) {
			// Each pass sends FORMAT_SDCARD and reschedules with one fewer remaining. Starting
			// from scheduleMessage(3, true), arg1 goes 3→2 and sends at once, 2→1 and sends after
			// 10 s, then 1→0 and sends after 20 s. scheduleMessage(0) then queues nothing.
			// Decrementing before rescheduling keeps the count finite.
			0 -> {
				msg.arg1 -= 1
				sendCommand("FORMAT_SDCARD")
				scheduleMessage(msg.arg1, false)
			}

			99 -> {
				dismissLoadingDialog()
				// Message 99 is posted only after commandRequest has stored data, so the non-null
				// assertions hold here. SD_STATE "1" shows no card and "2" an error; any other
				// value, including null, shows the normal text.
				if (sdcardStatusText != null) {
					sdcardStatusText!!.text =
						when (Baby2PlusApp.getBabyData()!!.SD_STATE) {
							"1" -> resources.getString(R.string.playback_no_sdcard)
							"2" -> resources.getString(R.string.sdcard_err)
							else -> resources.getString(R.string.simcam_sd_normal)
						}
				}

				if (formatSdCardLayout != null) {
					// Formatting is offered only while a card is present, that is, while SD_STATE
					// is not "1".
					formatSdCardLayout!!.isEnabled = Baby2PlusApp.getBabyData()!!.SD_STATE != "1"
				}

				val version = Baby2PlusApp.getBabyData()!!.VER ?: ""
				// FIRMWARE "1" shows the update tip and skips version parsing. Otherwise a
				// non-empty VER is cut to the part after its last slash, so "x/y/104" gives "104",
				// and the server is asked once.
				if ("1" == Baby2PlusApp.getBabyData()!!.FIRMWARE) {
					firmwareTipsText!!.visibility = View.VISIBLE
				} else if (!TextUtils.isEmpty(Baby2PlusApp.getBabyData()!!.VER)) {
					val newVersion = if (version.contains("/")) {
						version.substringAfterLast("/")
					} else {
						version
					}
					firmwareVersion = newVersion
					firmwareTipsText!!.visibility = View.GONE
					if (!updateNotified) {
						checkFirmwareVersion()
					}
				}
				if ("CHECK_UPDATE" == Baby2PlusApp.getBabyData()!!.REQUEST_CMD) {
					if ("1" == Baby2PlusApp.getBabyData()!!.FIRMWARE) {
						firmwareTipsText!!.visibility = View.VISIBLE
					}
				}
				// Refreshes the smile text and AI switch from the same data.
				updateViews()
			}

			// Posted 100 ms after onResume. It re-enables the menu items that were disabled before
			// opening a sub-screen, and asks the device for its online state.
			100 -> {
				sendCommand("CHECK_ONLINE")
				setMenuEnabled(true)
			}

			else -> {}
		}
		true
	}

	/**
	 * Bound to the main looper, so every message and posted runnable here, including the view
	 * updates, runs on the UI thread.
	 */
	private val handler = Handler(Looper.getMainLooper(), handlerCallback)

	private fun isOnline(): Boolean {
		return true
	}

	/**
	 * 检查固件版本
	 */
	private fun checkFirmwareVersion() {
		// Does nothing until onResume has set camera. The request sends the camera's device type
		// as encrypted parameters. The reply keeps the server version in latestVersion and
		// compares it with the device's version.
		val currentCamera = camera ?: return
		val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
		val params = RequestParamBuilder.buildDeviceTypeParams(currentCamera.deviceType)
		OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<FirmwareVersionBean>() {
			override fun onSuccess(response: FirmwareVersionBean?) {
				if (response == null) {
					ToastUtil.showCenter(activity, resources.getString(R.string.failed_to_get_data))
					return
				}
				if (response.is_success == 1) {
					// The server version is the text between the first dot and ".zip". For
					// "fw.105.zip", indexOf(".") is 2 and indexOf(".zip") is 6, giving "105". Data
					// without ".zip" leaves latestVersion unchanged.
					if (response.data.contains(".zip")) {
						latestVersion = response.data.substring(
							response.data.indexOf(".") + 1,
							response.data.indexOf(".zip")
						)
					}
					// lifecycleScope cancels this coroutine, including its wait loop, once the
					// fragment's lifecycle is destroyed.
					lifecycleScope.launch {
						// 等待设备数据就绪
						while (Baby2PlusApp.getBabyData() == null) {
							delay(100.milliseconds)
						}
						// VER is read again after the wait, since device data may only have
						// arrived during it.
						val version = Baby2PlusApp.getBabyData()?.VER ?: ""
						firmwareVersion = if (version.contains("/")) {
							version.substringAfterLast("/")
						} else {
							version
						}
						// Both versions are compared as integers; if either is not a plain number
						// string, nothing is sent. For example, 105 > 104 sends
						// "CHECK_UPDATE,105" once.
						if ((latestVersion.toIntOrNull() ?: return@launch) > (firmwareVersion?.toIntOrNull() ?: return@launch)) {
							sendCommand("CHECK_UPDATE,${latestVersion}")
							updateNotified = true
						}
					}
				}
			}

			override fun onError(call: Call, e: IOException) {

			}
		})
	}

	/**
	 * Looks up every row by id. Each must exist in the layout, because setupViews and
	 * setMenuEnabled dereference them with !!.
	 */
	private fun bindViews() {
		cameraNameText = findViewById(R.id.tv_camera_name)
		firmwareTipsText = findViewById(R.id.update_firmware_tips)
		playbackLayout = findViewById(R.id.rl_playback)

		smileText = findViewById(R.id.tv_smile)
		smileLayout = findViewById(R.id.rl_smile)

		aiSwitch = findViewById(R.id.switch_button_ai)

		recordDurationGroup = findViewById(R.id.recordDurationRg)

		formatSdCardLayout = findViewById(R.id.rl_format_sd_card)
		sdcardStatusText = findViewById(R.id.tv_sdcard_status)

		resetCameraLayout = findViewById(R.id.rl_reset_camera)

		cameraInfoLayout = findViewById(R.id.rl_camera_info)
		cameraNameLayout = findViewById(R.id.rl_camera_name)
		cameraSettingLayout = findViewById(R.id.rl_camera_setting)
		networkTimingLayout = findViewById(R.id.rl_network_timing)
		firmwareUpdateLayout = findViewById(R.id.rl_firmware_update)
		resetWifiLayout = findViewById(R.id.rl_reset_wifi)
		cameraShareLayout = findViewById(R.id.rl_camera_share)
		instructionsLayout = findViewById(R.id.rl_instructions)
		unbindText = findViewById(R.id.camera_unbind)
		messageNotifyLayout = findViewById(R.id.rl_message_notify)
		aiCheckLayout = findViewById(R.id.rl_ai_check)
		cameraAccessLayout = findViewById(R.id.rl_camera_access)

	}

	/**
	 * Without a guide target, only the status bar is styled and no guide appears. Otherwise the
	 * preference "baby2plus_setting_guid" gates the guide: any non-empty value means it was
	 * already shown.
	 */
	private fun showGuide() {
		if (guideTarget == null) {
			ImmersionBar.with(activity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
			return
		}
		val guideDone = SpUtils.getString2(activity, "baby2plus_setting_guid")
		if (!guideDone.isNullOrEmpty()) {
			return
		}
		// Three pages highlight, in order, the playback row, the share row and guideTarget, each
		// with its own anchored layout.
		com.app.hubert.guide.NewbieGuide.with(activity).setLabel("Baby2PlusSettingGuide").alwaysShow(false).addGuidePage(
			com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(
				playbackLayout,
				HighLight.Shape.RECTANGLE,
				0,
				0,
				com.app.hubert.guide.model.RelativeGuide(R.layout.baby2plus_view_guide_review, Gravity.TOP)
			)
		).addGuidePage(
			com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(
				cameraShareLayout,
				HighLight.Shape.RECTANGLE,
				0,
				0,
				com.app.hubert.guide.model.RelativeGuide(R.layout.baby2plus_view_guide_share, Gravity.TOP)
			)
		).addGuidePage(
			com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(
				guideTarget,
				HighLight.Shape.RECTANGLE,
				0,
				45,
				ZeroMarginLayoutParams(R.layout.baby2plus_view_guide_smart, Gravity.BOTTOM)
			)
		).setOnGuideChangedListener(object : com.app.hubert.guide.listener.OnGuideChangedListener {
			override fun onShowed(controller: com.app.hubert.guide.core.Controller) {
				ImmersionBar.with(activity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
			}

			override fun onRemoved(controller: com.app.hubert.guide.core.Controller) {}
		}).show()
		// Marked done right after show(), not on removal, so the stored flag suppresses the guide
		// on every later call.
		SpUtils.putString(activity, "baby2plus_setting_guid", "done")
	}

	/**
	 * Requires bindViews first. The radio group is set to the stored duration before its listener
	 * is attached, so that initial check sends no SET_RECORD_TIMES command.
	 */
	private fun setupViews() {
		// Shows the shared companion cameraName, as last stored by setCameraInfo or a rename.
		cameraNameText!!.text = cameraName
		cameraNameText!!.isSelected = true
		cameraInfoLayout!!.setOnClickListener(this)
		cameraNameLayout!!.setOnClickListener(this)
		playbackLayout!!.setOnClickListener(this)
		cameraSettingLayout!!.setOnClickListener(this)
		networkTimingLayout!!.setOnClickListener(this)
		firmwareUpdateLayout!!.setOnClickListener(this)
		resetWifiLayout!!.setOnClickListener(this)
		cameraShareLayout!!.setOnClickListener(this)
		instructionsLayout!!.setOnClickListener(this)
		unbindText!!.setOnClickListener(this)
		smileLayout!!.setOnClickListener(this)
		formatSdCardLayout!!.setOnClickListener(this)
		aiSwitch!!.setOnClickListener(this)
		resetCameraLayout!!.setOnClickListener(this)
		messageNotifyLayout!!.setOnClickListener(this)
		cameraAccessLayout!!.setOnClickListener(this)
		updateRecordDurationSelection()
		recordDurationGroup!!.setOnCheckedChangeListener { group, checkedId ->
			onRecordDurationChanged(group, checkedId)
		}
	}

	/**
	 * Maps the checked button to seconds: 15, 30 or 60 goes to the device as SET_RECORD_TIMES,<n>,
	 * and any other id sends nothing.
	 */
	private fun onRecordDurationChanged(group: RadioGroup, checkedId: Int) {
		if (!isOnline()) {
			updateRecordDurationSelection()
			ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
			return
		}
		when (checkedId) {
			R.id.duration15s -> sendCommand("SET_RECORD_TIMES,15")
			R.id.duration30s -> sendCommand("SET_RECORD_TIMES,30")
			R.id.duration60s -> sendCommand("SET_RECORD_TIMES,60")
		}
	}

	/**
	 * Checks the button that matches RECORDTIME. Null data or any other value leaves the group as
	 * it is.
	 */
	private fun updateRecordDurationSelection() {
		Baby2PlusApp.getBabyData()?.let {
			when (it.RECORDTIME) {
				"15" -> recordDurationGroup!!.check(R.id.duration15s)
				"30" -> recordDurationGroup!!.check(R.id.duration30s)
				"60" -> recordDurationGroup!!.check(R.id.duration60s)
			}
		}
	}

	/**
	 * Rows that open another screen first call setMenuEnabled(false). Format, Wi-Fi reset and
	 * reboot first require a network connection and then a confirm dialog; the dialog's flag
	 * selects the action in DialogActionHandler.
	 */
	override fun onClick(view: View) {
		if (view.id == R.id.rl_camera_name) {
			// Disables the menu items before navigating so repeated taps can't open the screen
			// twice. Message 100, posted from onResume, enables them again.
			setMenuEnabled(false)
			val deviceName = cameraNameText!!.text.toString().trim { it <= ' ' }
			val currentCamera = camera
			val scene = currentCamera?.scene ?: getString(R.string.scene_default)
			// Without a camera, the rename screen gets scene_default and device type 30.
			val devType = currentCamera?.deviceType ?: 30
			// A scene returned by an earlier rename, held in sceneName, wins over the camera's own
			// scene.
			val sceneToUse = if (TextUtils.isEmpty(sceneName)) scene else sceneName.toString()
			// Launched through resultLauncher, so handleActivityResult receives the new name and
			// scene.
			Router.openRenameDevice(activity, devType, ResourceUtils.getStringById(R.string.baby_setting_name_settings), deviceId, deviceName, sceneToUse, resultLauncher)
		} else if (view.id == R.id.rl_camera_setting) {
			setMenuEnabled(false)
			openCameraSetting()
		} else if (view.id == R.id.rl_firmware_update) {
			if (!NetworkUtils.isNetworkConnected()) {
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
				return
			}
			setMenuEnabled(false)
			openFirmwareUpdate()
		} else if (view.id == R.id.rl_format_sd_card) {
			if (!NetworkUtils.isNetworkConnected()) {
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
				return
			}
			if (isOnline()) {
				val prompt = activity.resources.getString(R.string.format_sd_card_prompt)
				showConfirmDialog(2, prompt)
			} else {
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
			}
		} else if (view.id == R.id.rl_reset_wifi) {
			if (!NetworkUtils.isNetworkConnected()) {
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
				return
			}
			if (isOnline()) {
				val prompt = activity.resources.getString(R.string.setting_reset_wifi_prompt)
				showConfirmDialog(4, prompt)
			} else {
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
			}
		} else if (view.id == R.id.rl_camera_share) {
			setMenuEnabled(false)
			val currentCamera = camera
			val devType = currentCamera?.deviceType ?: 30
			DeviceShareManageLauncher.openManage(activity, devType, deviceId, cameraName ?: "")
		} else if (view.id == R.id.rl_instructions) {
			setMenuEnabled(false)
			UrlLauncher.openBabyPlusVideo(activity)
		} else if (view.id == R.id.camera_unbind) {
			showUnbindDialog()
		} else if (view.id == R.id.rl_smile) {
			setMenuEnabled(false)
			ActivityUtils.startActivity(activity, Baby2PlusSettingDailyMomentActivity::class.java, null)
		} else if (view.id == R.id.rl_camera_info) {
			setMenuEnabled(false)
			ActivityUtils.startActivity(activity, Baby2PlusCameraInfoActivity::class.java, null)
		} else if (view.id == R.id.switch_button_ai) {
			if (isOnline()) {
				// isChecked already holds the state after the tap. Unchecking sends
				// DISABLE_AIBOX,1 and checking sends DISABLE_AIBOX,0, which matches updateViews:
				// it unchecks the switch only for AIBOX "1".
				if (!aiSwitch!!.isChecked) {
					sendCommand("DISABLE_AIBOX,1")
				} else {
					sendCommand("DISABLE_AIBOX,0")
				}
			} else {
				aiSwitch!!.isChecked = !aiSwitch!!.isChecked
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
			}
		} else if (view.id == R.id.rl_playback) {
			// Playback is blocked for SD_STATE "1" or "2". Missing device data lets it open.
			val sdState = Baby2PlusApp.getBabyData()?.SD_STATE
			if (sdState == "1") {
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.playback_no_sdcard))
			} else if (sdState == "2") {
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.sd_exception))
			} else {
				setMenuEnabled(false)
				ActivityUtils.startActivity(activity, Baby2PlusPlayBackActivity::class.java, null)
			}
		} else if (view.id == R.id.rl_reset_camera) {
			if (!NetworkUtils.isNetworkConnected()) {
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
				return
			}
			if (isOnline()) {
				val prompt = activity.resources.getString(R.string.camera_restart)
				showConfirmDialog(6, prompt)
			} else {
				ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
			}
		} else if (view.id == R.id.rl_message_notify) {
			setMenuEnabled(false)
			ActivityUtils.startActivity(activity, Baby2PlusSettingMessageNotifyActivity::class.java, null)
		} else if (view.id == R.id.rl_camera_access) {
			setMenuEnabled(false)
			val bundle = android.os.Bundle()
			bundle.putString("deviceId", deviceId)
			ActivityUtils.startActivity(activity, DeviceAccessRecordsActivity::class.java, bundle)
		}
	}

	/**
	 * flagDialog picks the action in DialogActionHandler. When it is 5, it also passes
	 * setPersistent(true) to the dialog.
	 */
	private fun showConfirmDialog(flagDialog: Int, prompt: String) {
		val cancel = activity.resources.getString(R.string.Cancel)
		val confirm = activity.resources.getString(R.string.confirm)
		val persistent = flagDialog == 5
		CommonDialog.create(activity)
			.setTitleText("")
			.setPersistent(persistent)
			.setContentTextAndColor(prompt, activity.resources.getColor(R.color.basis_black, null))
			.setCancelTextAndColor(cancel, activity.resources.getColor(R.color.basis_gray, null))
			.setConfirmTextAndColor(confirm, activity.resources.getColor(R.color.color_remove, null))
			.setCallback(DialogActionHandler(flagDialog, this))
			.show()
	}

	/**
	 * Confirming in the unbind dialog runs openDeviceSettings, which starts the unbind request.
	 */
	private fun showUnbindDialog() {
		if (loadingDialog == null) {
			loadingDialog = UnbindingDialog(activity)
		}
		loadingDialog!!.showUnbindDialog {
			openDeviceSettings()
		}
	}

	/**
	 * Closes any loading dialog and the unbind dialog before the fragment goes away.
	 */
	override fun onDestroy() {
		dismissLoadingDialog()
		loadingDialog?.dismissDialog()
		super.onDestroy()
	}

	/**
	 * Packs deviceId and the displayed name into an Intent. The loop trims characters at or below
	 * a space from both ends, like trim { it <= ' ' }: "  Cam 1 " gives "Cam 1", and an all-blank
	 * name gives "". Any exception, such as an unbound name view, returns null.
	 */
	fun buildResultIntent(): Intent? {
		try {
			val bundle = android.os.Bundle()
			bundle.putString("deviceId", deviceId)

			val sequence = cameraNameText!!.text.toString()
			var startIndex = 0
			var endIndex = sequence.length - 1
			var isLeftTrimming = true
			while (startIndex <= endIndex) {
				val character = if (isLeftTrimming) sequence[startIndex] else sequence[endIndex]
				val isWhitespace = character <= ' '
				if (isLeftTrimming) {
					if (isWhitespace) {
						startIndex++
					} else {
						isLeftTrimming = false
					}
				} else {
					if (isWhitespace) {
						endIndex--
					} else {
						break
					}
				}
			}
			bundle.putString("deviceName", sequence.subSequence(startIndex, endIndex + 1).toString())

			val intent = Intent()
			intent.putExtras(bundle)
			return intent
		} catch (e: Exception) {
			return null
		}
	}


	/**
	 * A fragment hidden through a transaction is not paused, so this is what drops and restores
	 * the device callback while it stays resumed.
	 */
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (hidden) {
			TencentIOT.getInstance().unregisterCallback(commandCallback)
		} else {
			TencentIOT.getInstance().registerCallback(commandCallback)
		}
	}

	/**
	 * First fill from device data that is already loaded; it returns early if none is loaded.
	 * Unlike message 99, it calls checkFirmwareVersion whenever FIRMWARE is not "1", without
	 * checking updateNotified. For a missing card it shows setting_no_sd_card rather than
	 * playback_no_sdcard.
	 */
	override fun initListeners() {
		super.initListeners()
		// 数据未初始化时直接返回
		if (Baby2PlusApp.getBabyData() == null) return

		if ("1" == Baby2PlusApp.getBabyData()!!.FIRMWARE) {
			firmwareTipsText!!.visibility = View.VISIBLE
		} else {
			val version = Baby2PlusApp.getBabyData()!!.VER ?: ""

			firmwareVersion = if (version.contains("/")) {
				version.substringAfterLast("/")
			} else {
				version
			}
			firmwareTipsText!!.visibility = View.GONE
			checkFirmwareVersion()
		}

		sdcardStatusText?.setText(
			when (Baby2PlusApp.getBabyData()!!.SD_STATE) {
				"1" -> resources.getString(R.string.setting_no_sd_card)
				"2" -> resources.getString(R.string.sdcard_err)
				else -> resources.getString(R.string.simcam_sd_normal)
			}
		)
		formatSdCardLayout?.isEnabled = Baby2PlusApp.getBabyData()!!.SD_STATE != "1"
		updateViews()
	}

	/**
	 * Clearing all handler messages also cancels the remaining FORMAT_SDCARD repeats and any
	 * delayed navigation still pending. onResume posts message 100 again.
	 */
	override fun onPause() {
		super.onPause()
		TencentIOT.getInstance().unregisterCallback(commandCallback)
		handler.removeCallbacksAndMessages(null)
	}

	/**
	 * Passes FLAG_AROUT = FLAG_BABY2 as the only extra; unlike openFirmwareUpdate, no device id is
	 * sent.
	 */
	private fun openCameraSetting() {
		val bundle = android.os.Bundle()
		bundle.putString("FLAG_AROUT", "FLAG_BABY2")
		ActivityUtils.startActivity(activity, Baby2PlusCameraSettingActivity::class.java, bundle)
	}

	private fun openFirmwareUpdate() {
		val bundle = android.os.Bundle()
		bundle.putString("deviceId", deviceId)
		ActivityUtils.startActivity(activity, Baby2PlusFirmwareUpdateActivity::class.java, bundle)
	}

	/**
	 * Toggles clickable, focusable and enabled together on seven rows: info, instructions, share,
	 * firmware update, setting, name and AI check. Other rows keep their state.
	 */
	private fun setMenuEnabled(enabled: Boolean) {
		cameraInfoLayout!!.isClickable = enabled
		cameraInfoLayout!!.isFocusable = enabled
		cameraInfoLayout!!.isEnabled = enabled
		instructionsLayout!!.isClickable = enabled
		instructionsLayout!!.isFocusable = enabled
		instructionsLayout!!.isEnabled = enabled
		cameraShareLayout!!.isClickable = enabled
		cameraShareLayout!!.isFocusable = enabled
		cameraShareLayout!!.isEnabled = enabled
		firmwareUpdateLayout!!.isClickable = enabled
		firmwareUpdateLayout!!.isFocusable = enabled
		firmwareUpdateLayout!!.isEnabled = enabled
		cameraSettingLayout!!.isClickable = enabled
		cameraSettingLayout!!.isFocusable = enabled
		cameraSettingLayout!!.isEnabled = enabled
		cameraNameLayout!!.isClickable = enabled
		cameraNameLayout!!.isFocusable = enabled
		cameraNameLayout!!.isEnabled = enabled
		aiCheckLayout!!.isClickable = enabled
		aiCheckLayout!!.isFocusable = enabled
		aiCheckLayout!!.isEnabled = enabled
	}

	/**
	 * The parameter named what becomes arg1, the remaining count, while the message code is always
	 * 0. A zero or negative count queues nothing, which ends the repeat. immediate sends now;
	 * otherwise the message waits 10,000 ms.
	 */
	private fun scheduleMessage(what: Int, immediate: Boolean) {
		if (what > 0) {
			val message = Message()
			message.what = 0
			message.arg1 = what
			if (immediate) {
				handler.sendMessage(message)
			} else {
				handler.sendMessageDelayed(message, 10 * 1000L)
			}
		}
	}

	/**
	 * Starts the unbind through UnbindDeviceManager with deviceType from setCameraInfo, the fixed
	 * value 31 and the deviceId set in onResume.
	 */
	private fun openDeviceSettings() {
		UnbindDeviceManager.unbindDevice(
			activity,
			deviceType,
			31,
			deviceId
		)
	}

	/**
	 * Shows a loading dialog and posts the signed device info to the reset-event endpoint. The
	 * dialog closes on either outcome, and a success callback returns to the main screen 2 s
	 * later.
	 */
	private fun resetCameraEvent(deviceId: String) {
		showLoadingDialog()
		val url = UrlBuilder.buildUrl("event/app/baby/resetEvent", 0)
		val params = DeviceApiSigner.signDeviceInfo(deviceId)
		OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<BaseBean>() {
			override fun onError(call: Call, e: IOException) {
				dismissLoadingDialog()
			}

			override fun onSuccess(response: BaseBean?) {
				dismissLoadingDialog()
				handler.postDelayed({ navigateToMain() }, 2000)
			}
		})
	}

	private fun navigateToMain() {
		ARouter.getInstance().build("/app/MainActivity").navigation()
	}

	override fun getLayoutId(): Int = R.layout.baby2plus_fragment_basis_setting

	/**
	 * The result launcher is registered here, before the fragment starts, as AndroidX requires.
	 * Views are then bound and wired, and the guide comes last because it highlights bound rows.
	 */
	override fun initViews() {
		super.initViews()
		resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			handleActivityResult(result)
		}
		bindViews()
		setupViews()
		showGuide()
	}

	/**
	 * Results without data or extras are ignored. The returned scene is stored in sceneName for
	 * the next rename and copied onto camera. A non-empty name replaces the shared cameraName and
	 * the label.
	 */
	private fun handleActivityResult(result: ActivityResult) {
		val data = result.data ?: return
		val bundle = data.extras ?: return
		val newName = bundle.getString("deviceName")
		sceneName = bundle.getString("intent_device_scene")
		camera?.scene = sceneName!!
		if (!TextUtils.isEmpty(newName)) {
			cameraName = newName!!
			cameraNameText!!.text = cameraName
		}
	}

	/**
	 * Companion is named explicitly because the parameter shadows the companion property.
	 */
	fun setCameraInfo(cameraName: String, deviceType: Int) {
		Companion.cameraName = cameraName
		this.deviceType = deviceType
	}

	/**
	 * camera and deviceId are refreshed on every resume. Without a camera, deviceId becomes empty.
	 */
	override fun onResume() {
		super.onResume()
		camera = Baby2PlusApp.getCamera()
		deviceId = camera?.deviceId.orEmpty()
		// Matches the unregister in onHiddenChanged and onPause, so device commands are only handled
		// while this fragment is shown.
		TencentIOT.getInstance().registerCallback(commandCallback)
		handler.sendEmptyMessageDelayed(100, 100)
		updateViews()
	}

	/**
	 * Read by the rename, share, access-record, firmware-update, reset-event and unbind paths, so
	 * these use the id from the latest onResume.
	 */
	private var deviceId: String = ""

	fun setGuideTarget(target: View?) {
		guideTarget = target
	}

	/**
	 * Makes no change when no device data is loaded. Any SNAPSHOT other than "0", including null,
	 * shows baby_have_setting. The switch is unchecked only for AIBOX "1"; "0", null or any other
	 * value checks it.
	 */
	private fun updateViews() {
		if (Baby2PlusApp.getBabyData() == null) {
			return
		}

		val initSnapshot = Baby2PlusApp.getBabyData()!!.SNAPSHOT
		val aiBox = Baby2PlusApp.getBabyData()!!.AIBOX
		var moodTip = resources.getString(
			if ("0" != initSnapshot) R.string.baby_have_setting else R.string.baby_not_setting
		)
		moodTip = if (TextUtils.isEmpty(moodTip)) "" else moodTip
		smileText?.text = moodTip
		if (aiSwitch != null) {
			if ("0" == aiBox) {
				aiSwitch!!.isChecked = true
			} else {
				aiSwitch!!.isChecked = "1" != aiBox
			}
		}
	}

	/**
	 * Maps confirm-dialog flags to actions: 1 unbinds, 2 formats the card and reports a reset
	 * event, 3 sends BLOCK_DETECT,0, 4 resets Wi-Fi, 5 sends FACE_SNAPSHOT,0 and 6 reboots. Other
	 * flags only close the dialog, and cancel just dismisses it.
	 */
	private class DialogActionHandler(
		private val action: Int,
		private val fragment: Baby2PlusBasisSettingFragment
	) : DialogCallback {
		override fun onCancel(dialog: android.app.Dialog) {
			dialog.dismiss()
		}

		override fun onConfirm(dialog: android.app.Dialog) {
			dialog.dismiss()
			when (action) {
				1 -> fragment.openDeviceSettings()
				2 -> {
					// Sends FORMAT_SDCARD now and twice more at 10 s intervals through message 0.
					fragment.scheduleMessage(3, true)
					fragment.resetCameraEvent(fragment.deviceId)
				}
				3 -> fragment.sendCommand("BLOCK_DETECT,0")
				4 -> {
					fragment.sendCommand("RESET_WIFI")
					// Waits 1 s after the command, then finishes the host activity and routes to
					// /app/MainActivity.
					fragment.handler.postDelayed({
						fragment.activity.finish()
						ARouter.getInstance().build("/app/MainActivity").navigation()
					}, 1000)
				}
				5 -> fragment.sendCommand("FACE_SNAPSHOT,0")
				6 -> {
					fragment.sendCommand("REBOOT_DEVICE")
					fragment.handler.postDelayed({
						fragment.activity.finish()
						ARouter.getInstance().build("/app/MainActivity").navigation()
					}, 1000)
				}
				else -> {}
			}
		}
	}

	/**
	 * Sends the text command through TencentIOT with the app's service key and getXp2pInfo value,
	 * passing 0 as the last argument.
	 */
	private fun sendCommand(command: String) {
		if (!isOnline()) {
			return
		}
		TencentIOT.getInstance().sendCmdSync(Baby2PlusApp.getServiceKey(), Baby2PlusApp.getXp2pInfo(), command, 0)
	}

	companion object {
		/**
		 * Lives in the companion, so every instance of this fragment in the process shares one
		 * name.
		 */
		var cameraName = ""
	}

	/**
	 * Assigned in initViews. The rename path in onClick uses it, so that path must not run before
	 * initViews.
	 */
	private lateinit var resultLauncher: ActivityResultLauncher<Intent>
}
