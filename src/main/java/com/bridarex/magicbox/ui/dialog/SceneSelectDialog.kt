/*
 * Presents one bottom popup for choosing between the STICKER and DRAWING scenes and hands the
 * choice to a callback. The object holds the current popup and callback: show() first dismisses
 * any earlier popup, then stores the new callback and popup. ScenePopup reads that callback when a
 * scene is tapped. A tap restyles the two options, invokes the callback with the new type and then
 * closes the popup; closing by the close button, an outside touch or back invokes no callback.
 * onDismiss clears the object's fields only if they still point at the popup being closed.
 */
package com.bridarex.magicbox.ui.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.hjq.shape.layout.ShapeFrameLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.magicbox.R
import com.bridarex.baselib.util.ResourceUtils

object SceneSelectDialog {

    /**
     * Read unqualified by ScenePopup's click handlers, so a tap invokes whatever callback the
     * latest show() stored.
     */
    private var sceneCallback: ((SceneType) -> Unit)? = null
    private var popupView: BasePopupView? = null

    /**
     * 隐藏弹框
     */
    fun dismiss() {
        // Clears the fields at once rather than waiting for onDismiss, so a show() that follows
        // immediately starts from empty state.
        popupView?.dismiss()
        popupView = null
        sceneCallback = null
    }

    /**
     * 显示场景选择弹框
     */
    fun show(context: Context?, selectedType: SceneType,  callBack: ((SceneType) -> Unit)?): BasePopupView? {
        // Keeps at most one popup and one callback alive through this object.
        dismiss()

        sceneCallback = callBack

        // A null context falls back to Utils.getApp() for the popup view itself.
        val tmpPopupView = ScenePopup(context ?: Utils.getApp(), selectedType)

        popupView = XPopup.Builder(context)
            .hasShadowBg(true)
            .enableDrag(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(tmpPopupView)
            .show()

        // Stored so that a later show() or dismiss() can close it; onDismiss compares it with
        // itself.
        return popupView
    }

    /**
     * 场景选择弹框
     */
    class ScenePopup(context: Context, selectedType: SceneType) : BottomPopupView(context) {

        /**
         * Starts at the type passed to show() and is overwritten when a scene is tapped;
         * updateSceneStyle reads it to decide which option is highlighted.
         */
        private var selectedType: SceneType = selectedType
        val initialType: SceneType = selectedType

        override fun getImplLayoutId(): Int {
            return R.layout.xpopup_magic_box_scene_select
        }

        /**
         * The first updateSceneStyle call highlights the type passed to show() before any tap.
         * Every view use is null-tolerant, so a layout missing one of these ids only skips that
         * part.
         */
        override fun onCreate() {
            super.onCreate()

            // 关闭按钮
            val closeIv = findViewById<ImageView>(R.id.closeIv)
            // 场景选择容器
            val stickerSceneLl = findViewById<LinearLayout>(R.id.stickerSceneLl)
            val drawingSceneLl = findViewById<LinearLayout>(R.id.drawingSceneLl)
            // 场景图片容器
            val stickerImageContainer = findViewById<ShapeFrameLayout>(R.id.stickerImageContainer)
            val drawingImageContainer = findViewById<ShapeFrameLayout>(R.id.drawingImageContainer)
            // 场景文字标签
            val stickerSceneTv = findViewById<TextView>(R.id.stickerSceneTv)
            val drawingSceneTv = findViewById<TextView>(R.id.drawingSceneTv)

            // 更新选中状态
            updateSceneStyle(stickerImageContainer, drawingImageContainer, stickerSceneTv, drawingSceneTv)

            // 关闭按钮点击事件
            closeIv?.setOnClickListener {
                // This dismiss() is the popup's own member, which takes precedence over
                // SceneSelectDialog.dismiss(); onDismiss clears the object's fields afterwards.
                dismiss()
            }

            // 贴纸场景选择
            stickerSceneLl?.setOnClickListener {
                this.selectedType = SceneType.STICKER
                updateSceneStyle(stickerImageContainer, drawingImageContainer, stickerSceneTv, drawingSceneTv)
                // Invoked with the type just set, before the popup starts closing.
                sceneCallback?.invoke(selectedType)

                dismiss()
            }

            // 绘本场景选择
            drawingSceneLl?.setOnClickListener {
                // Same order as the sticker tap: store the type, restyle, invoke the callback,
                // then dismiss.
                this.selectedType = SceneType.DRAWING
                updateSceneStyle(stickerImageContainer, drawingImageContainer, stickerSceneTv, drawingSceneTv)
                sceneCallback?.invoke(selectedType)

                dismiss()
            }
        }

        override fun onDismiss() {
            super.onDismiss()
            // Releases the held view and callback however this popup was closed.
            if (SceneSelectDialog.popupView === this) {
                // A popup that closes after a later show() has replaced it fails the identity
                // check and leaves the newer popup's state alone.
                SceneSelectDialog.popupView = null
                SceneSelectDialog.sceneCallback = null
            }
        }

        /**
         * 更新场景选中状态的样式
         */
        fun updateSceneStyle(
            stickerImageContainer: ShapeFrameLayout?,
            drawingImageContainer: ShapeFrameLayout?,
            stickerSceneTv: TextView?,
            drawingSceneTv: TextView?,
        ) {
            // selectedBgColor serves as both the stroke and the text colour of the chosen option;
            // normalBgColor is only the text colour of the other one.
            val selectedBgColor = ResourceUtils.getColor(R.color.color_magic_box_theme)
            val normalBgColor = ResourceUtils.getColor(R.color.basis_black)
            val transparentBgColor = ResourceUtils.getColor(R.color.transparent)

            // Each branch passes selectedBgColor to setStrokeColor for the chosen container and
            // transparentBgColor for the other, with identical other calls, and sets both text
            // colours. Switching types therefore leaves no earlier styling.
            when(selectedType) {
                SceneType.STICKER -> {
                    stickerImageContainer?.let {
                        it.shapeDrawableBuilder
                            .setShape(0)
                            .setStrokeColor(selectedBgColor)
                            .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                            .intoBackground()
                    }

                    drawingImageContainer?.let {
                        it.shapeDrawableBuilder
                            .setShape(0)
                            .setStrokeColor(transparentBgColor)
                            .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                            .intoBackground()
                    }

                    stickerSceneTv?.setTextColor(selectedBgColor)
                    drawingSceneTv?.setTextColor(normalBgColor)
                }
                SceneType.DRAWING -> {
                    stickerImageContainer?.let {
                        it.shapeDrawableBuilder
                            .setShape(0)
                            .setStrokeColor(transparentBgColor)
                            .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                            .intoBackground()
                    }

                    drawingImageContainer?.let {
                        it.shapeDrawableBuilder
                            .setShape(0)
                            .setStrokeColor(selectedBgColor)
                            .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                            .intoBackground()
                    }

                    stickerSceneTv?.setTextColor(normalBgColor)
                    drawingSceneTv?.setTextColor(selectedBgColor)
                }
            }
        }
    }
}
