/*
 * Shows a non-cancelable, centred dialog reporting that push setup failed, with re-login and close
 * actions. The object keeps one dialog reference, and a second show is skipped while it is
 * showing. The dismiss listener clears that reference, so a later show builds a fresh dialog. Any
 * exception while building is caught and logged, so show never throws.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.haimababiai.R
import com.tencent.mm.opensdk.utils.Log

object PushInitFailedDialog {
	private val TAG = "PushInitFailedDialog"
	private var dialog: Dialog? = null
	
	/**
	 * 展示对话框
	 */
	fun show(context: Context) {
		
		// 如果已经存在并且正在展示，则不再继续展示
		if (dialog?.isShowing == true) {
			return
		}
		try {
			dialog = Dialog(context, R.style.BaseDialogFullStyle)
			// This local copy is a non-null reference for the listeners, because the field itself
			// is nulled on dismiss.
			val dialog = dialog!!
			val view = LayoutInflater.from(context).inflate(R.layout.dialog_push_init_failed, FrameLayout(context), false)
			dialog.setContentView(view)
			dialog.setCanceledOnTouchOutside(false)
			// Neither back presses nor outside taps close the dialog; only closeView does.
			dialog.setCancelable(false)
			val window = dialog.window!!
			val params = window.attributes
			window.setGravity(Gravity.CENTER)
			params.width = (DimenUtils.getScreenWidth(context) * 0.8).toInt()
			window.attributes = params;
			val reLoginView = view.findViewById<AppCompatTextView>(R.id.reLoginView)
			val closeView = view.findViewById<AppCompatImageView>(R.id.closeView)
			closeView.setOnClickListener {
				dialog.dismiss()
			}
			reLoginView.setOnClickListener {
				// Tapping re-login does not dismiss the dialog; it only calls
				// Router.redirectToLogin with both flags true.
				Router.redirectToLogin(context, true, true)
			}
			dialog.setOnDismissListener {
				this.dialog = null
			}
			dialog.show()
		} catch (e: Throwable) {
			Log.e(TAG, "加载${TAG}弹窗出现异常:[$e]")
		}
	}
}
