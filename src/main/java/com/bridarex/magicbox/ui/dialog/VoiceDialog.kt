/*
 * Drives one full-screen voice-input popup held by this object. show() resets any earlier popup,
 * creates a VoicePopup and shows it with outside touch, back press and drag disabled, so the user
 * cannot close it those ways; reset() dismisses it. updateVoiceState and setRecognizedText forward
 * to the current popup and do nothing while none is held. reset() stops the wave animation, drops
 * the popup's view references, dismisses it and clears both fields.
 */
package com.bridarex.magicbox.ui.dialog

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.bridarex.magicbox.R
import com.bridarex.magicbox.ui.widget.VoiceWaveView
import com.bridarex.baselib.util.ResourceUtils

object VoiceDialog {

    /**
     * Holds the popup view, and through it its Context, between calls until reset() clears it.
     */
    @SuppressLint("StaticFieldLeak")
    private var voicePopup: VoicePopup? = null
    private var popupView: BasePopupView? = null

    /**
     * 重置数据
     */
    fun reset() {
        // release() runs first, so the wave stops and the view references are dropped before the
        // popup closes.
        voicePopup?.release()
        popupView?.dismiss()
        popupView = null
        voicePopup = null
    }

    /**
     * 更新语音状态（录制模式或松开模式）
     */
    fun updateVoiceState(isRecording: Boolean) {
        voicePopup?.setRecordingMode(isRecording)
    }

    /**
     * 显示语音生图弹框
     */
    fun show(context: Context?): BasePopupView? {
        // Resetting first keeps a single popup showing across repeated show() calls.
        reset()
        voicePopup = VoicePopup(context ?: Utils.getApp())

        // The maximum size is set to the screen width and height both here and in VoicePopup's
        // getMaxWidth and getMaxHeight.
        popupView = XPopup.Builder(context)
            .hasShadowBg(false)
            .enableDrag(false)
            .maxWidth(ScreenUtils.getScreenWidth())
            .maxHeight(ScreenUtils.getScreenHeight())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(voicePopup)
            .show()

        return popupView
    }

    /**
     * 更新识别文本
     */
    fun setRecognizedText(text: String) {
        voicePopup?.setRecognizedText(text)
    }

    /**
     * 语音弹框
     */
    class VoicePopup(context: Context) : FullScreenPopupView(context) {
        /**
         * These views stay null until onCreate looks them up, and the first three return to null
         * after release(). Every use goes through ?., so calls made while they are null change
         * nothing.
         */
        private var waveView: VoiceWaveView? = null
        private var recognizedTextView: TextView? = null
        private var hintTextView: TextView? = null

        // 背景
        private var actionAreaBg1: ShapeView? = null
        private var actionAreaBg2: ShapeView? = null
        // 按钮
        private var recordBtn1: ShapeImageView? = null
        private var recordBtn2: ShapeImageView? = null
        private var recordBtn3: ShapeImageView? = null

        override fun getImplLayoutId(): Int {
            return R.layout.xpopup_magic_box_voice_generating
        }

        override fun getMaxWidth(): Int {
            return ScreenUtils.getScreenWidth()
        }

        override fun getMaxHeight(): Int {
            return ScreenUtils.getScreenHeight()
        }

        override fun onCreate() {
            super.onCreate()
            actionAreaBg1 = findViewById<ShapeView>(R.id.voiceActionAreaBg1)
            actionAreaBg2 = findViewById<ShapeView>(R.id.voiceActionAreaBg2)

            recordBtn1 = findViewById<ShapeImageView>(R.id.voiceRecordBtn1)
            recordBtn2 = findViewById<ShapeImageView>(R.id.voiceRecordBtn2)
            recordBtn3 = findViewById<ShapeImageView>(R.id.voiceRecordBtn3)
            waveView = findViewById<VoiceWaveView>(R.id.voiceWaveView)
            recognizedTextView = findViewById<TextView>(R.id.voiceRecognizedTextTv)
            hintTextView = findViewById<TextView>(R.id.voiceHintTv)
            // The wave animates from creation until release() stops it.
            waveView?.start()
        }

        /**
         * 释放资源
         */
        fun release() {
            // Only the wave, recognized-text and hint references are dropped; the backgrounds and
            // buttons keep theirs.
            waveView?.stop()
            waveView = null
            recognizedTextView = null
            hintTextView = null
        }

        /**
         * 根据录制状态切换提示文字与颜色
         */
        fun setRecordingMode(isRecording: Boolean) {
            // Both branches set the hint text, the hint colour and the wave colour, and the
            // styling below follows the same flag, so switching modes in either direction fully
            // restyles these views; recordBtn1 and recordBtn2 are not touched.
            if (isRecording) {
                hintTextView?.text = ResourceUtils.getStringById(R.string.voice_to_image_release_to_cancel)
                hintTextView?.setTextColor(Color.parseColor("#FF7E62"))
                waveView?.setWaveColor(Color.parseColor("#FF7E62"))
            } else {
                hintTextView?.text = ResourceUtils.getStringById(R.string.voice_to_image_hold_to_generate)
                hintTextView?.setTextColor(ResourceUtils.getColor(R.color.white))
                waveView?.setWaveColor(ResourceUtils.getColor(R.color.basis_cyan))
            }

            recordBtn3?.shapeDrawableBuilder
                ?.setShape(1)
                ?.setSolidColor(if (isRecording) Color.parseColor("#FF7E62") else ResourceUtils.getColor(R.color.basis_cyan))
                ?.intoBackground()

            actionAreaBg1?.shapeDrawableBuilder
                ?.setShape(0)
                ?.setSolidGradientColors(ResourceUtils.getColor(R.color.transparent), if (isRecording) Color.parseColor("#40FF7C7C") else Color.parseColor("#4091F9FF"))
                ?.intoBackground()

            // actionAreaBg2 starts at the colour that actionAreaBg1 ends with, so the two areas
            // join as one continuous gradient in either mode.
            actionAreaBg2?.shapeDrawableBuilder
                ?.setShape(0)
                ?.setSolidGradientColors(if (isRecording) Color.parseColor("#40FF7C7C") else Color.parseColor("#4091F9FF"), if (isRecording) Color.parseColor("#80FF7C7C") else Color.parseColor("#8091F9FF"))
                ?.intoBackground()

        }

        /**
         * 设置识别的文本
         */
        fun setRecognizedText(text: String) {
            // Replaces the shown text rather than appending to it.
            recognizedTextView?.text = text
        }
    }
}
