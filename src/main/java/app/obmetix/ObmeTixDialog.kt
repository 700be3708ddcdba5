/*
 * Shows full-screen capsule dialogs that load an image from a string through Glide and report
 * whether the user opened or closed them. The image and video variants run the same steps and
 * differ only in their layout and in which private handlers their buttons call. Both share
 * currentDialog: a call is ignored while that dialog is showing, and otherwise it is replaced. The
 * handlers dismiss whatever currentDialog refers to and then invoke the caller's callback.
 */
package app.obmetix

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.time_diary.R

object ObmeTixDialog {
    var currentDialog: Dialog? = null

    fun showImageCapsule(context: Context, showImage:String, onOpen: () -> Unit, onClose: () -> Unit) {
        if (isShowingDialog()) return

        // Replaced on each call and cleared when that dialog is dismissed; the guard relies only on isShowing.
        currentDialog = Dialog(context, R.style.BaseDialogFullStyle)
        currentDialog?.setOnDismissListener { if (currentDialog === it) currentDialog = null }

        // Inflating with a null root means the layout's root layout_ attributes are not applied;
        // the window params below set the size instead.
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.time_capsule_new_image_dialog, null)

        currentDialog?.setContentView(dialogView)
        // Touch outside is blocked, but cancelable is left at its default, so the back key can
        // still dismiss the dialog without running onOpen or onClose.
        currentDialog?.setCanceledOnTouchOutside(false) // 禁止点击背景关闭

        val window = currentDialog?.window
        // All view setup, including show(), happens only when the dialog has a window; otherwise
        // nothing is displayed.
        if(window != null) {
            val layoutParams = window.attributes
            window.setGravity(Gravity.CENTER)
            val screenWidth = CommonUtils.getScreenWidth(context)
            val screenHeight = CommonUtils.getScreenHeight(context)
            // The window takes the full screen width and height reported by CommonUtils.
            layoutParams.width = screenWidth
            layoutParams.height = screenHeight

            val obmeTixImageView = dialogView.findViewById<AppCompatImageView>(R.id.obmeTixImageView)
            val closeCapsuleView = dialogView.findViewById<AppCompatImageView>(R.id.closeCapsuleView)
            val openCapsuleView = dialogView.findViewById<TextView>(R.id.openCapsuleView)

            window.setAttributes(layoutParams)

            val requestManager = GlideHelper.getRequestManager(context)
            // If no request manager is returned, the image view keeps whatever the layout gives
            // it.
            requestManager?.load(showImage)?.into(obmeTixImageView)

            openCapsuleView.setOnClickListener {
                onImageOpenClick(onOpen, it)
            }

            closeCapsuleView.setOnClickListener {
                onImageCloseClick(onClose, it)
            }
            currentDialog?.show()
        }
    }

    fun showVideoCapsule(context: Context, showImage:String, onOpen: () -> Unit, onClose: () -> Unit) {
        if (isShowingDialog()) return

        // Same sequence as showImageCapsule, with the video layout and the video handlers.
        currentDialog = Dialog(context, R.style.BaseDialogFullStyle)
        currentDialog?.setOnDismissListener { if (currentDialog === it) currentDialog = null }

        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.time_capsule_new_video_dialog, null)

        currentDialog?.setContentView(dialogView)
        currentDialog?.setCanceledOnTouchOutside(false) // 禁止点击背景关闭

        val window = currentDialog?.window
        if(window != null) {
            val layoutParams = window.attributes
            window.setGravity(Gravity.CENTER)
            val screenWidth = CommonUtils.getScreenWidth(context)
            val screenHeight = CommonUtils.getScreenHeight(context)
            layoutParams.width = screenWidth
            layoutParams.height = screenHeight

            val obmeTixImageView = dialogView.findViewById<AppCompatImageView>(R.id.obmeTixImageView)
            val closeCapsuleView = dialogView.findViewById<AppCompatImageView>(R.id.closeCapsuleView)
            val openCapsuleView = dialogView.findViewById<TextView>(R.id.openCapsuleView)

            window.setAttributes(layoutParams)

            val requestManager = GlideHelper.getRequestManager(context)
            // The showImage string is loaded into an image view here too, not into a player.
            requestManager?.load(showImage)?.into(obmeTixImageView)

            openCapsuleView.setOnClickListener {
                onVideoOpenClick(onOpen, it)
            }

            closeCapsuleView.setOnClickListener {
                onVideoCloseClick(onClose, it)
            }
            currentDialog?.show()
        }
    }

    private fun onImageOpenClick(onOpen: () -> Unit, it: View?) {
        // Dismisses before the callback, so the dialog is no longer showing when onOpen runs and a
        // new capsule can pass the guard.
        currentDialog?.dismiss()
        onOpen.invoke()
    }

    private fun onImageCloseClick(onClose: () -> Unit, it: View?) {
        currentDialog?.dismiss()
        onClose.invoke()
    }

    private fun onVideoOpenClick(onOpen: () -> Unit, it: View?) {
        currentDialog?.dismiss()
        onOpen.invoke()
    }

    private fun onVideoCloseClick(onClose: () -> Unit, it: View?) {
        currentDialog?.dismiss()
        onClose.invoke()
    }

    /**
     * Gives the same result as isShowingDialog: false when there is no dialog, otherwise its
     * isShowing value.
     */
    fun isShowing(): Boolean = currentDialog?.isShowing?:false

    fun isShowingDialog(): Boolean {
        if(currentDialog != null && currentDialog?.isShowing == true) {
            return true
        }
        return false
    }
}
