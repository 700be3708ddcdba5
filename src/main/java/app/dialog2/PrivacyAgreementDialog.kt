/*
 * Shows a centred modal that asks the user to accept the user agreement and privacy policy, and
 * reports the choice through the two callbacks passed to show. The body text is built from five
 * string resources. The second and fourth carry clickable spans that open the terms and policy
 * pages through UrlLauncher. Each button dismisses the dialog first and then runs its callback, so
 * the callback runs after the dialog is closed. No state is kept between calls.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bridarex.baselib.R.style
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R

object PrivacyAgreementDialog {
	fun show(mContext: Context, onAgree: () -> Unit, onDisagree: () -> Unit) {
		// 对话框样式来自 baselib
		val dialog = Dialog(mContext, style.BaseDialogFullStyle)
		val view =
			LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_agreement, FrameLayout(mContext), false)
		dialog.setContentView(view)
		
		dialog.setCanceledOnTouchOutside(false)
		// If the dialog has no window, the method returns before anything is shown, and neither
		// callback ever runs.
		val window = dialog.window ?: return
		val params = window.attributes
		window.setGravity(Gravity.CENTER)
		// The width is 85 percent of the screen width; for example, a 1080 px screen gives 918 px.
		params.width = (DimenUtils.getScreenWidth(mContext) * 0.85).toInt()
		
		val tvContent: TextView = view.findViewById(R.id.dialogContent)
		val tvDisagree: TextView = view.findViewById(R.id.tv_disagree)
		val tvAgree: TextView = view.findViewById(R.id.tv_agree)
		
		window.attributes = params
		
		val spannableString1 = SpannableString(mContext.resources.getString(R.string.privacy_agreement_content01))
		val spannableString2 = SpannableString(mContext.resources.getString(R.string.User_Agreement))
		val spannableString3 = SpannableString(mContext.resources.getString(R.string.privacy_agreement_and))
		val spannableString4 = SpannableString(mContext.resources.getString(R.string.Privacy_Policy))
		val spannableString5 = SpannableString(mContext.resources.getString(R.string.privacy_agreement_content02))
		
		
		// Each span covers its whole link string, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps
		// text inserted at either edge out of the span.
		spannableString2.setSpan(UserAgreementSpan(mContext), 0, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		spannableString4.setSpan(PrivacyPolicySpan(mContext), 0, spannableString4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		
		// The pieces are appended in reading order: lead text, user agreement link, joining word,
		// privacy policy link, closing text.
		tvContent.append(spannableString1)
		tvContent.append(spannableString2)
		tvContent.append(spannableString3)
		tvContent.append(spannableString4)
		tvContent.append(spannableString5)
		// LinkMovementMethod routes touches to ClickableSpan.onClick; without it the links are
		// drawn but do nothing when tapped.
		tvContent.movementMethod = LinkMovementMethod.getInstance()
		
		tvAgree.setOnClickListener { dismissAndAgree(dialog, onAgree, it) }
		tvDisagree.setOnClickListener { dismissAndDisagree(dialog, onDisagree, it) }
		
		dialog.show()
	}
	
	/**
	 * The View parameter only matches the click listener's shape and is ignored.
	 */
	private fun dismissAndAgree(dialog: Dialog, onAgree: () -> Unit, @Suppress("UNUSED_PARAMETER") eh: View) {
		dialog.dismiss()
		onAgree.invoke()
	}
	
	private fun dismissAndDisagree(dialog: Dialog, onDisagree: () -> Unit, @Suppress("UNUSED_PARAMETER") eh: View) {
		dialog.dismiss()
		onDisagree.invoke()
	}
	
	private class UserAgreementSpan(private val context: Context) : ClickableSpan() {
		override fun onClick(widget: View) {
			UrlLauncher.shared.openTermsOfService(context)
		}
		
		/**
		 * super applies the default link styling first, and then the colour is overridden and the
		 * underline removed.
		 */
		override fun updateDrawState(ds: TextPaint) {
			super.updateDrawState(ds)
			ds.color = Color.parseColor("#3B6EF2")
			ds.isUnderlineText = false
		}
	}
	
	private class PrivacyPolicySpan(private val context: Context) : ClickableSpan() {
		override fun onClick(widget: View) {
			UrlLauncher.shared.openPrivacyPolicy(context)
		}
		
		override fun updateDrawState(ds: TextPaint) {
			super.updateDrawState(ds)
			ds.color = Color.parseColor("#3B6EF2")
			ds.isUnderlineText = false
		}
	}
}
