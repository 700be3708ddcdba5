/*
 * Shows a full-screen, transparent overlay that plays an animated GIF of a gesture and closes when
 * its content is tapped. show builds a new Dialog on each call and keeps it in the dialog field.
 * The tap listener on the root view calls dismiss, which closes the dialog if it is showing and
 * then clears the field, so the same instance can show the overlay again.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.haimababiai.R

internal class GestureInstructionDialog(private val mContext: Context) {
	private var dialog: Dialog? = null

	/**
	 * 显示弹框
	 */
	fun show() {
		dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
		// Inflating against a throwaway FrameLayout with attachToRoot false lets the layout's root
		// parameters be resolved without attaching the view anywhere.
		val view =
			LayoutInflater.from(mContext).inflate(R.layout.refresh_dialog_gesture_instruction, FrameLayout(mContext), false)
		dialog?.setContentView(view)
		// Taps outside the content are ignored, so closing relies on the content view's click
		// listener.
		dialog?.setCanceledOnTouchOutside(false)
		dialog?.window?.let { window ->
			window.setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
			)

			window.decorView.setPadding(0, 0, 0, 0)
			window.decorView.setBackgroundColor(mContext.resources.getColor(R.color.transparent))
			val params = window.attributes
			params.width = WindowManager.LayoutParams.MATCH_PARENT
			params.height = WindowManager.LayoutParams.MATCH_PARENT

			val layoutParams = window.attributes
			// SHORT_EDGES lets the window draw into the display cutout area in both portrait and
			// landscape.
			layoutParams.layoutInDisplayCutoutMode =
				WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

			window.attributes = layoutParams

			window.decorView.run {
				systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						// 内容延伸到状态栏区域
						or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

				// windowInsetsController exists only from API 30, so the navigation bar is hidden
				// only there; older versions get just the layout flags.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					windowInsetsController?.hide(WindowInsets.Type.navigationBars())
				}
			}

			window.attributes = params

			val ivInstruction = view.findViewById<AppCompatImageView>(R.id.iv_instruction)

			// If the helper yields null, the safe-call chain skips loading and the image stays
			// empty; otherwise the GIF is decoded at 184 by 184 pixels and centred.
			GlideHelper.getRequestManager(mContext)?.asGif()
				?.override(184, 184)
				?.fitCenter()
				?.load(R.drawable.refresh_gesture)
				?.into(ivInstruction)

			view.setOnClickListener {
				dismiss()
			}

			dialog!!.show()
		}
	}

	/**
	 * 关闭弹框
	 */
	fun dismiss() {
		// The dialog is closed only if it is showing, but the field is cleared in every case.
		dialog?.let { d ->
			if (d.isShowing) {
				d.dismiss()
				d.cancel()
			}
		}
		dialog = null
	}
}
