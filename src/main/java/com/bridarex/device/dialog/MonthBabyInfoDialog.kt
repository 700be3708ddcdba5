/*
 * A DialogFragment shows an image, fetched from a URL, in a bottom-anchored window and runs a
 * callback when the content card is tapped. The URL goes through the arguments bundle under "img".
 * The callback is held in the companion object instead, shared by every instance. onCreateDialog
 * keeps a copy of that shared callback, and onDestroy clears the shared one only on a real destroy
 * while it is still the same one. The URL passes through OssUtils.downloadHeadCover and then
 * Glide. An empty result dismisses the dialog. showSafely adds the fragment through a transaction
 * after resetting two DialogFragment flags by reflection.
 */
package com.bridarex.device.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.device.R

class MonthBabyInfoDialog : DialogFragment() {

    /**
     * Set in onAttach and used for screen sizes and the Glide request, so it is null before
     * attachment.
     */
    private var mainContext: Context? = null
    private var image: String? = null
    /**
     * The callback seen when this dialog was built, compared in onDestroy so that a callback set
     * for a newer instance is not cleared.
     */
    private var shownCallback: (() -> Unit)? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainContext = context
    }

    companion object {
        /**
         * The callback goes into static companion state rather than the bundle, so each call
         * replaces the callback seen by every existing instance.
         */
        fun newInstance(imageUrl: String?, clickBaby : () -> Unit): MonthBabyInfoDialog {
            val monthBabyInfoDialog = MonthBabyInfoDialog()
            val args = Bundle().apply {
                putString("img", imageUrl)

            }
            setClickCallback(click = clickBaby)
            monthBabyInfoDialog.arguments = args
            return monthBabyInfoDialog
        }

        /**
         * Shared by all instances and outlives any one fragment until onDestroy or
         * setClickCallback(null) resets it.
         */
        private var babyClickCallback: ((() -> Unit)?)? = null

        fun setClickCallback(click : (() -> Unit)?) {
            babyClickCallback = click
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val metrics = DisplayMetrics()
                // Without an attached activity the window keeps its default gravity and size.
                if (activity != null) {
                    requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                    val params: WindowManager.LayoutParams = attributes

                    //设置dialog显示
                    params.gravity = Gravity.BOTTOM
                    // Width and height come from CommonUtils with mainContext. A 1080×2400 screen
                    // gives an 864×2280 window.
                    val width = CommonUtils.getScreenWidth(mainContext)
                    val height = CommonUtils.getScreenHeight(mainContext)

                    //设置dialog宽度为屏幕的80%
                    params.width = (0.8 * width).toInt()
                    //设置dialog高度为屏幕的95%
                    params.height = (0.95 * height).toInt()

                    //设置dialog的属性
                    attributes = params
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Bundle.getString with a default yields "" when the key is missing or holds null. With no
        // arguments at all, image stays null.
        arguments?.let { image = it.getString("img", "") }
        shownCallback = babyClickCallback

        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_fragment_month_baby_info, null)

        dialogBuilder.setView(view)

        val screenBg = view.findViewById<AppCompatImageView>(R.id.iv_bg)
        val closed = view.findViewById<AppCompatImageView>(R.id.addInfoCancel)
        val contentLayout = view.findViewById<CardView>(R.id.contentLayout)

        OssUtils.downloadHeadCover(image) { loadImage(screenBg, it) }

        closed.setOnClickListener {
            dismiss()
        }

        // Invokes the current shared callback, not the shownCallback copy, so a newer newInstance
        // call changes what runs here.
        contentLayout.setOnClickListener {
            dismiss()
            babyClickCallback?.invoke()
        }



        // AlertDialog.Builder.show() both creates and shows the dialog, and the fragment then
        // manages that AlertDialog.
        return dialogBuilder.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped during a configuration change so that the recreated dialog still finds its
        // callback. Also skipped when another instance has since set a different callback.
        if (activity?.isChangingConfigurations != true && babyClickCallback === shownCallback) {
            setClickCallback(null)
        }
    }

    private fun loadImage(mImageView: AppCompatImageView, url: String?) {
        // A null or empty resolved URL closes the dialog instead of showing an empty image.
        if (url.isNullOrEmpty()) {
            dismiss()
        } else {
            // If the helper returns no request manager, nothing is loaded and the dialog stays
            // open.
            GlideHelper.getRequestManager(mainContext)
                ?.load(url)
                ?.into(mImageView)
        }

    }


    /**
     * dialogFragment显示异常
     * */
    fun showSafely(manager: FragmentManager?, tag: String?) {
        //反射重置 dialogFragment 的 dismissed 状态
        try {
            // Writes false into the DialogFragment field "mDismissed". If the field is missing or
            // inaccessible, the error is only printed and the fragment is still added below.
            val dismissedByReflect = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedByReflect.setAccessible(true)
            dismissedByReflect.set(this, false)
        }catch (e: NoSuchFieldException){
            e.printStackTrace();
        }catch (e : IllegalAccessException){
            e.printStackTrace()
        }


        //反射设置不移除当前 dialogFragment
        try {
            // Writes true into "mShownByMe", with the same failure handling as above.
            val shownByReflect = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByReflect.setAccessible(true)//设置允许访问
            shownByReflect.set(this, true)
        }catch (e: NoSuchFieldException){
            e.printStackTrace()
        }catch (e : IllegalAccessException){
            e.printStackTrace()
        }
        // A null manager adds nothing. commitAllowingStateLoss lets the add go through after state
        // is saved, at the cost of being lost if that state is restored.
        val ft = manager?.beginTransaction() //事务开启
        ft?.add(this, tag)//添加Fragment
        ft?.commitAllowingStateLoss() //事务提交
    }
}
