/*
 * Runs a full-screen screen for drawing a region over a device's live remote video and sending it
 * to the device as a command. The user draws a polygon or rectangle on drawView. onClick checks
 * it, divides its coordinates by the monitor's measured size and passes the resulting command
 * string to sendCommand, which encrypts it with the camera license and sends it as a stream
 * message. While resumed, the activity registers metadataCallback and rtcEventHandler and removes
 * them in onPause. The callbacks record the remote frame size, feed bodymask rectangles into
 * blurOverlay, and apply settings that arrive as stream messages.
 */
package com.bridarex.agora.baby.activity

import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import camera.CameraConfig
import androidx.core.content.ContextCompat
import app.baby.config.ConfigFactory
import display.ScreenConfig
import app.camera.assembleChunk
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.view.DrawViewPro
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.WindowFlagUtils
import com.bridarex.decoding.view.BlurOverlayView
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.tencent_iot.view.TencentMonitor
import com.landador.agora.callback.AgoraCallbackAdapter
import com.landador.agora.device.AgoraCameraData
import io.agora.base.VideoFrame
import io.agora.rtc2.RecorderInfo
import io.agora.rtc2.video.AgoraMetadata
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class AgoraPaintingFrameActivity : BaseActivity2(), ViewSwitcher.ViewFactory {
	
	// Size of the last rendered remote video frame
	@Volatile
	private var videoWidth = 640
	@Volatile
	private var videoHeight = 360
	/**
	 * Read from the "MODE" intent extra; stays 0 when there are no extras. 3 selects polygon
	 * drawing and 4 selects rectangle drawing in showDrawView and onClick.
	 */
	private var mode = 0
	private var cameraData: AgoraCameraData? = null
	private var channelClient: RtcManager? = null
	private var blurOverlay: BlurOverlayView? = null
	/**
	 * The only map kept between stream messages; each message is handed to assembleChunk together
	 * with it.
	 */
	private val pendingMessages = ConcurrentHashMap<String, Array<String?>>()
	
	// Views
	var submitButton: ImageView? = null
	var cancelButton: ImageView? = null
	var drawView: DrawViewPro? = null
	private var instructionWindow: PopupWindow? = null
	var monitor: TencentMonitor? = null
	private var resetButton: ImageView? = null
	
	/**
	 * Returns a bare TextView for ViewSwitcher.ViewFactory.
	 */
	public override fun makeView(): View {
		return TextView(this)
	}
	
	override fun getLayoutId(): Int = R.layout.agora_baby_activity_painting_frame
	
	// ==================== Init ====================
	override fun initData() {
		super.initData()
		cameraData = AgoraApp.getCameraData()
		
		channelClient = RtcManager.getInstance()
		readModeFromIntent()
		initFrameWindow()
		joinChannel()
	}
	
	override fun initView() {
		super.initView()
		submitButton = findViewById<ImageView>(R.id.iv_tijiao)
		cancelButton = findViewById<ImageView>(R.id.iv_quxiao)
		drawView = findViewById<DrawViewPro>(R.id.pro_myTestView)
		monitor = findViewById<TencentMonitor>(R.id.monitor)
		blurOverlay = findViewById<BlurOverlayView>(R.id.blurOverlay)
		blurOverlay?.setZoomTextureView(monitor)
		resetButton = findViewById<ImageView>(R.id.iv_reset)
	}
	
	// ==================== RTC: Join ====================
	private fun joinChannel() {
		// Also called on every onResume, so the remote video is rebound to monitor each time the
		// screen returns.
		channelClient?.setRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, monitor)
	}
	
	private fun readModeFromIntent() {
		val intent = intent ?: return
		val extras = intent.extras ?: return
		mode = extras.getInt("MODE")
	}
	
	// ==================== Window ====================
	private fun initFrameWindow() {
		resetScale()
		adjustWindowSize()
		configureWindow()
	}
	
	fun resetScale() {
		monitor?.scaleX = 1f
		monitor?.scaleY = 1f
		// shr 1 halves the integer size, e.g. a width of 1080 puts the pivot at 540. An unmeasured
		// monitor gives a pivot of 0,0.
		val px = (monitor?.width ?: 0) shr 1
		val py = (monitor?.height ?: 0) shr 1
		setPivot(px.toFloat(), py.toFloat())
	}
	
	fun setPivot(px: Float, py: Float) {
		monitor!!.pivotX = px
		monitor!!.pivotY = py
	}
	
	fun adjustWindowSize() {
		if (ScreenConfig.isFullScreen()) {
			WindowFlagUtils.addWindowExtraFlags(this, 1280)
		}
	}
	
	fun configureWindow() {
		val window = getWindow()
		window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
		window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
		// Listeners are attached here rather than in initView; all three buttons are handled in
		// onClick.
		submitButton!!.setOnClickListener(this)
		cancelButton!!.setOnClickListener(this)
		resetButton!!.setOnClickListener(this)
	}
	
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (hasFocus) {
			// Runs on every focus gain, so drawing state is reset and the instruction popup may be
			// offered again each time the window regains focus.
			showDrawView()
		}
	}
	
	override fun onResume() {
		super.onResume()
		AgoraApp.setCurrentActivity(this)
		monitor!!.setClickable(true)
		joinChannel()
		// The same metadataCallback is registered as both a video-frame observer and a metadata
		// observer. onPause removes both, keeping registration balanced across resume and pause.
		channelClient?.addVideoFrameObserver(metadataCallback)
		channelClient?.addMetadataObserver(metadataCallback)
		channelClient?.addChannelCallback(cameraData?.channelName!!, rtcEventHandler)
		// The remote video is unmuted here and muted again in onPause, so video plays only while
		// this screen is in the foreground.
		channelClient?.muteRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, false)
		sendCommand("CHECK_ONLINE")
		sendCommand("GetAIMode")
	}
	
	override fun onPause() {
		super.onPause()
		CameraConfig.mCameraCapturerConfiguration = 6
		ResolutionDialogHelper.getOrCreate(this).dismissDialog()
		channelClient?.muteRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, true)
		channelClient?.removeChannelCallback(cameraData?.channelName!!, rtcEventHandler)
		channelClient?.removeVideoFrameObserver(metadataCallback)
		channelClient?.removeMetadataObserver(metadataCallback)
	}
	
	override fun onDestroy() {
		instructionWindow?.dismiss()
		super.onDestroy()
	}
	
	// ==================== Drawing UI ====================
	fun showDrawView() {
		val account = PreferenceHelper.getString2(mActivity, "ACCOUNT")
		// A non-empty account string that parses to a nonzero number blocks drawing with a toast;
		// a missing, empty or "0" account allows it.
		if (account != null && account.length != 0 && Integer.parseInt(account) != 0) {
			ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.not_support))
			return
		}
		drawView!!.setVisibility(View.VISIBLE)
		drawView!!.flag = mode
		drawView!!.setDrawFlag(true)
		// The flag comes from mode and is set before drawing is enabled, so onClick later sees the
		// same value through drawView.flag.
		drawView!!.clearTrackedRect()
		if (mode == 3) {
			showInstructionPopup(
				R.drawable.live_view_dialog_draw_fence_area,
				R.string.baby_fence_tips,
				R.string.baby_fence
			)
		} else if (mode == 4) {
			// Seeds a 600x600 rectangle centred on the screen. For example, on a 1080x2340 screen
			// it spans 240,870 to 840,1470.
			drawView!!.setUnTrackedRectF(
				RectF(
					(CommonUtils.getScreenWidth(this) / 2.0f) - 300.0f,
					(CommonUtils.getScreenHeight(this) / 2.0f) - 300.0f,
					(CommonUtils.getScreenWidth(this) / 2.0f) + 300.0f,
					(CommonUtils.getScreenHeight(this) / 2.0f) + 300.0f
				)
			)
		}
	}
	
	fun showInstructionPopup(imageRes: Int, instructionRes: Int, titleRes: Int) {
		// Once the user has ticked the checkbox and closed the popup, this flag is true: the popup
		// is skipped and the submit and cancel buttons are shown at once. Otherwise they appear
		// only when the popup is confirmed or closed.
		if (PreferenceHelper.getBoolean2(
				this,
				"live_view_draw_person_detecting_area_instruction"
			)
		) {
			submitButton!!.setVisibility(View.VISIBLE)
			cancelButton!!.setVisibility(View.VISIBLE)
			return
		}
		val inflate = View.inflate(this, R.layout.dialog_baby_live_view_draw_shape_instruction, null)
		// The popup is not focusable and ignores outside touches, so it can only be left through
		// its buttons.
		instructionWindow?.dismiss()
		instructionWindow = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false)
		instructionWindow!!.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.table_shape))
		instructionWindow!!.setOutsideTouchable(false)
		val appCompatImageView = inflate.findViewById<AppCompatImageView>(R.id.iv_instruction)
		val titleView = inflate.findViewById<TextView>(R.id.tv_tips_title)
		val instructionView = inflate.findViewById<TextView>(R.id.tv_instruction)
		val constraintLayout = inflate.findViewById<ConstraintLayout>(R.id.cl_content)
		val checkedTextView = inflate.findViewById<CheckedTextView>(R.id.ctv_no_longer_remind)
		val button = inflate.findViewById<Button>(R.id.btn_confirm)
		val imageView = inflate.findViewById<ImageView>(R.id.iv_close)
		GlideHelper.getRequestManager(mActivity)?.asGif()?.override(500, 500)?.fitCenter()?.load(imageRes)?.into(appCompatImageView)
		instructionView.setText(instructionRes)
		titleView.setText(titleRes)
		imageView.setVisibility(View.VISIBLE)
		constraintLayout.setBackground(mActivity.resources.getDrawableForDensity(R.drawable.shape_dialog_baby_info_bg, 0, null))
		titleView.setTextColor(mActivity.resources.getColor(R.color.color_30, null))
		instructionView.setTextColor(mActivity.resources.getColor(R.color.version_name_text_black, null))
		checkedTextView.setTextColor(mActivity.resources.getColor(R.color.device_tv_no_camera_color, null))
		checkedTextView.setOnClickListener { toggleChecked(it) }
		button.setOnClickListener { onConfirmInstruction(checkedTextView, this, it) }
		imageView.setOnClickListener { onCloseInstruction(checkedTextView, this, it) }
		instructionWindow!!.showAtLocation(drawView, Gravity.CENTER, 0, 0)
	}
	
	/**
	 * A cancel with 3 or more points only clears the drawing; with fewer points it clears and
	 * closes the screen. A submit in mode 4 needs a rectangle and in mode 3 needs at least 3
	 * points; otherwise a toast is shown and nothing is sent.
	 */
	override fun onClick(view: View) {
		when (view.id) {
			R.id.iv_quxiao -> {
				if (drawView!!.getPolyPoint().size >= 3) {
					drawView!!.clearPolyPoints()
					drawView!!.clearTrackedRect()
				} else {
					drawView!!.clearPolyPoints()
					drawView!!.clearTrackedRect()
					finish()
				}
			}
			
			R.id.iv_reset -> {
				if (mode == 3) {
					// Uses the layout that submitPolygonArea builds: ",0," then the point count 4,
					// then four normalized x,y pairs (0,0), (0,1), (1,0) and (1,1).
					sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
					drawView!!.clearPolyPoints()
				} else if (mode == 4) {
					sendCommand("SET_MOSAIC,0,0,1.0,1.0")
				}
			}
			
			R.id.iv_tijiao -> {
				if (drawView!!.flag == 4) {
					val rectF = drawView!!.getRectF()
					if (rectF == null) {
						ToastUtil.showDefault(this, this.resources.getString(R.string.baby_dangerous_tips_commit))
						return
					}
					submitRectArea(rectF)
				}
				if (drawView!!.flag == 3) {
					if (drawView!!.getPolyPoint().size < 3) {
						ToastUtil.showDefault(
							this,
							this.resources.getString(R.string.live_view_activity_commit_motion_detection_area_prompt)
						)
						return
					}
					submitPolygonArea(drawView!!.getPolyPoint(), 3)
				}
				// The submit methods call finish() themselves; these steps still run afterwards
				// and hide the drawing UI at once.
				submitButton!!.setVisibility(View.GONE)
				cancelButton!!.setVisibility(View.GONE)
				drawView!!.clearPolyPoints()
				drawView!!.clearTrackedRect()
				drawView!!.setVisibility(View.GONE)
				drawView!!.setDrawFlag(false)
			}
		}
	}
	
	/**
	 * Each edge is divided by the monitor's measured size, giving fractions of the view. For
	 * example, on a 1080x1920 monitor a left of 270 becomes 0.25. The two commands order the edges
	 * differently: left,right,top,bottom versus left,top,right,bottom.
	 */
	fun submitRectArea(rectF: RectF) {
		val measuredWidth = monitor!!.getMeasuredWidth()
		val measuredHeight = monitor!!.getMeasuredHeight()
		val left = (rectF.left / measuredWidth).toString()
		val right = (rectF.right / measuredWidth).toString()
		val top = (rectF.top / measuredHeight).toString()
		val bottom = (rectF.bottom / measuredHeight).toString()
		if (mode == 2) {
			sendCommand(
				"UWPJK_RECTANGLE," + left + "," + right + "," + top + "," + bottom
			)
		} else if (mode == 4) {
			sendCommand(
				"SET_MOSAIC," + left + "," + top + "," + right + "," + bottom
			)
		} else {
			sendCommand("")
		}
		finish()
	}
	
	/**
	 * Builds ",0,<count>" followed by one normalized x,y pair per point. For example, points
	 * (100,200), (500,1000) and (900,200) on a 1000x2000 monitor give
	 * "ADD_FENCE_AREA,0,3,0.1,0.1,0.5,0.5,0.9,0.1". Any areaType other than 1 sends the fence
	 * command.
	 */
	fun submitPolygonArea(points: ArrayList<Point>, areaType: Int) {
		val measuredWidth = monitor!!.getMeasuredWidth()
		val measuredHeight = monitor!!.getMeasuredHeight()
		val sb = StringBuilder(",0,")
		sb.append(points.size)
		val it = points.iterator()
		while (it.hasNext()) {
			val point = it.next()
			sb.append(",")
			sb.append(point.x.toFloat() / measuredWidth)
			sb.append(",")
			sb.append(point.y.toFloat() / measuredHeight)
		}
		if (1 == areaType) {
			sendCommand("DANGEROUS_AREA$sb")
		} else {
			sendCommand("ADD_FENCE_AREA$sb")
		}
		finish()
	}
	
	// ==================== Callbacks ====================
	// Metadata & video dimension callback
	private var metadataCallback: AgoraCallbackAdapter = object : AgoraCallbackAdapter() {
		override fun onMetadataReceived(metadata: AgoraMetadata?) {
			if (metadata == null) return
			val metaData = metadata.data
			// The metadata bytes are turned into a String and trimmed. Anything that is not JSON,
			// or fails to parse, is dropped silently.
			val jsonStr = String(metaData).trim()
			if (JsonUtil.isJson(jsonStr)) {
				try {
					val json = JSONObject(jsonStr)
					// bodymask is handled before draw_mask is stored, so a draw_mask value in the
					// same message only affects later messages.
					handleBodyMask(json)
					if (json.has("draw_mask")) {
						val drawMask = json.getString("draw_mask")
						AgoraApp.getAgoraData()?.DRAW_MASK = drawMask ?: ""
					}
				} catch (e: Exception) {
				}
			}
		}
		override fun onRenderVideoFrame(
			channelId: String,
			uid: Int,
			frame: VideoFrame?
		): Boolean {
			if (cameraData != null) {
				val devUid = cameraData!!.deviceRtcUid
				val buffer = frame?.getBuffer()
				// Only frames from the device's own uid update the size, so other users' frames
				// cannot change the scaling used for bodymask rectangles. Returning true is the
				// same for every frame.
				if (devUid != null && uid == devUid && buffer != null) {
					videoWidth = buffer.width
					videoHeight = buffer.height
				}
			}
			return true
		}
	}
	
	/**
	 * Apart from stream messages, every callback only delegates to the interface's default.
	 */
	private val rtcEventHandler = object : AgoraEventHandler {
		
		override fun onJoinChannelSuccess(channelId: String, uid: Int, elapsed: Int) {
			super.onJoinChannelSuccess(channelId, uid, elapsed)
		}
		
		override fun onConnectionStateChanged(channelId: String, state: Int, reason: Int) {
			super.onConnectionStateChanged(channelId, state, reason)
		}
		
		override fun onSnapshotTaken(
			channel: String,
			uid: Int,
			filePath: String?,
			width: Int,
			height: Int,
			errorCode: Int
		) {
			super.onSnapshotTaken(channel, uid, filePath, width, height, errorCode)
		}
		
		override fun onMediaRecorderInfoUpdated(
			channelId: String,
			uid: Int,
			info: RecorderInfo?
		) {
			super.onMediaRecorderInfoUpdated(channelId, uid, info)
		}
		
		override fun onRdtStateChanged(channelId: String, uid: Int, state: Int) {
			super.onRdtStateChanged(channelId, uid, state)
		}
		
		override fun onRdtMessageReceived(channelId: String, uid: Int, type: Int, data: ByteArray?) {
			super.onRdtMessageReceived(channelId, uid, type, data)
		}
		
		override fun onNetworkQuality(channelId: String, uid: Int, txQuality: Int, rxQuality: Int) {
			super.onNetworkQuality(channelId, uid, txQuality, rxQuality)
		}
		
		override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
			super.onStreamMessageReceived(uid, streamId, data)
			if (data == null || data.isEmpty()) return
			try {
				val json = JSONObject(data)
				// The lambda receives text from assembleChunk and passes it to
				// handleSettingsUpdate. Data that fails JSON parsing is ignored.
				pendingMessages.assembleChunk(json) { complete ->
					handleSettingsUpdate(complete)
				}
			} catch (e: Exception) {
			}
		}
		
		override fun onRemoteUserJoined(channelId: String, uid: Int) { super.onRemoteUserJoined(channelId, uid) }
		override fun onRemoteUserOffline(channelId: String, uid: Int) { super.onRemoteUserOffline(channelId, uid) }
	}
	
	// ==================== Utility helpers ====================
	private fun sendCommand(plain: String) {
		// Every command is encrypted with the camera license before sending. An empty channel name
		// is used when cameraData has none.
		val cipher = CommandFactory.buildCipherCommand(
			"IPCAM_CMD",
			plain,
			cameraData?.license!!
		)
		channelClient?.sendStreamMessage(
			cameraData?.channelName ?: "",
			cipher!!.toByteArray()
		)
	}
	
	private fun handleSettingsUpdate(msg: String) {
		if (JsonUtil.isJson(msg)) {
			AgoraApp.updateFromJson(msg)
		}
	}
	
	// BodyMask AI overlay
	private fun handleBodyMask(json: JSONObject) {
		// Messages without bodymask leave the overlay untouched. When the feature is off, any
		// existing areas are cleared on the UI thread.
		if (!json.has("bodymask")) return
		if (!isBodyMaskEnabled()) {
			runOnUiThread { blurOverlay?.resetAreas() }
			return
		}
		try {
			val bodymask = json.getJSONObject("bodymask")
			val items = bodymask.getJSONArray("items")
			val nonPersonList = java.util.ArrayList<Rect>()
			val personList = java.util.ArrayList<Rect>()
			// The size is copied once, so every rectangle in this message is scaled by the same
			// frame size. Box corners are fractions of the frame: with 640x360, x0 = 0.5 maps to
			// 320.
			val imgW = videoWidth
			val imgH = videoHeight
			if (imgW <= 0 || imgH <= 0) return
			for (i in 0 until items.length()) {
				val item = items.getJSONObject(i)
				val clsType = item.optInt("cls", -1)
				val x0 = item.optDouble("x0", 0.0)
				val y0 = item.optDouble("y0", 0.0)
				val x1 = item.optDouble("x1", 0.0)
				val y1 = item.optDouble("y1", 0.0)
				val x0New = (x0 * imgW).toInt()
				val y0New = (y0 * imgH).toInt()
				val x1New = (x1 * imgW).toInt()
				val y1New = (y1 * imgH).toInt()
				val rect = Rect(x0New, y0New, x1New, y1New)
				// Only cls 0 and 1 are kept; any other class, including a missing cls that reads
				// as -1, is ignored.
				when (clsType) {
					0 -> nonPersonList.add(rect)
					1 -> personList.add(rect)
				}
			}
			// The overlay is changed only on the UI thread. If there are areas to blur but monitor
			// returns no bitmap, the overlay keeps whatever it showed before.
			runOnUiThread {
				if (nonPersonList.isNotEmpty()) {
					val sourceBitmap = monitor?.getBitmap()
					if (sourceBitmap != null) {
						blurOverlay?.setAreas(nonPersonList, personList, imgW, imgH)
						blurOverlay?.setSourceBitmap(sourceBitmap)
					}
				} else {
					blurOverlay?.resetAreas()
				}
			}
		} catch (e: Exception) {
		}
	}
	
	/**
	 * All four conditions must hold: DRAW_MASK equals "1", the device type has a config, that
	 * config has aiEnabled, and babyMode is 0.
	 */
	private fun isBodyMaskEnabled(): Boolean {
		val drawMask = AgoraApp.getAgoraData()?.DRAW_MASK == "1"
		val config = ConfigFactory.getConfig(cameraData?.deviceType ?: 0)
		return drawMask && config != null && config.aiEnabled
			&& cameraData?.babyMode == 0
	}
	
	private fun toggleChecked(v: View) {
		val checkedTextView = v as CheckedTextView
		checkedTextView.setChecked(!checkedTextView.isChecked)
	}
	
	/**
	 * Stores the checkbox state, so a ticked box suppresses later popups and an unticked one
	 * writes false and keeps them. onCloseInstruction does the same, so either button leaves the
	 * popup the same way.
	 */
	private fun onConfirmInstruction(
		checkedTextView: CheckedTextView,
		baseActivity: AgoraPaintingFrameActivity,
		view: View
	) {
		PreferenceHelper.putBoolean(
			baseActivity,
			"live_view_draw_person_detecting_area_instruction",
			checkedTextView.isChecked
		)
		baseActivity.submitButton!!.setVisibility(View.VISIBLE)
		baseActivity.cancelButton!!.setVisibility(View.VISIBLE)
		baseActivity.instructionWindow!!.dismiss()
	}
	
	private fun onCloseInstruction(
		checkedTextView: CheckedTextView,
		baseActivity: AgoraPaintingFrameActivity,
		view: View
	) {
		PreferenceHelper.putBoolean(
			baseActivity,
			"live_view_draw_person_detecting_area_instruction",
			checkedTextView.isChecked
		)
		baseActivity.submitButton!!.setVisibility(View.VISIBLE)
		baseActivity.cancelButton!!.setVisibility(View.VISIBLE)
		baseActivity.instructionWindow!!.dismiss()
	}
}
