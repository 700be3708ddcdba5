/*
 * Shows short on-screen messages through the Toaster library. Each public entry point drops null
 * text, switches to the main thread by launching on a new MainScope, and then calls a private
 * helper. That helper sets Toaster's layout and gravity and then shows the text. Toaster's view
 * and gravity are shared settings, so every helper sets both before each show instead of relying
 * on the previous call. If Toaster throws, the helper falls back to a platform Toast, which it
 * skips when no context is given. initToaster hands the application to Toaster.init, and
 * showServiceError turns numeric server codes into localized messages.
 */
package com.bridarex.baselib.util

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.bridarex.baselib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 多种toast弹框
 */
object ToastUtil {

    /**
     * Shows the text near the bottom of the screen. Null text returns at once and launches
     * nothing, while an empty string is still passed on and shown.
     */
    @JvmStatic
    fun showDefault(context: Context?, content: String?) {
        if (content == null) return
        // A new MainScope per call makes the helper run on the main thread whatever thread the
        // caller is on. The method returns before the toast appears, so callers cannot tell
        // whether it was shown.
        MainScope().launch(Dispatchers.Main) {
            showBottomToast(context, content)
        }
    }

    /**
     * Uses the icon layout, centered. If Toaster fails, the fallback uses LENGTH_LONG rather than
     * the short duration of the plain variants.
     */
    @JvmStatic
    fun showWithIcon(context: Context?, content: String?) {
        if (content == null) return
        MainScope().launch(Dispatchers.Main) {
            showIconToast(context, content)
        }
    }

    /**
     * Same centered default layout as showCenter, but shown through Toaster.showLong for the
     * longer duration.
     */
    @JvmStatic
    fun showLongCenter(context: Context?, content: String?) {
        if (content == null) return
        MainScope().launch(Dispatchers.Main) {
            showLongToast(context, content)
        }
    }

    @JvmStatic
    fun showCenter(context: Context?, content: String?) {
        if (content == null) return
        MainScope().launch(Dispatchers.Main) {
            showDefaultToast(context, content)
        }
    }

    /**
     * Both strings are non-null, so there is no null guard here. The title and content are joined
     * by a newline and styled separately. For example, title "Err" and content "Bad" give
     * "Err\nBad" of length 7. The title spans cover 0..3 and the content spans cover 4..7, so the
     * newline at index 3 gets no styling.
     */
    @JvmStatic
    fun showMultiCenter(context: Context?, title: String, content: String) {
        MainScope().launch(Dispatchers.Main) {
            val charSequence: CharSequence = "$title\n$content"
            val spannableString = SpannableString(charSequence)
            // The second argument true makes 18 a size in dip rather than raw pixels. The same
            // applies to the 15 used for the content.
            spannableString.setSpan(AbsoluteSizeSpan(18, true), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(AbsoluteSizeSpan(15, true), title.length + 1, charSequence.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFDFDFDF")), title.length + 1, charSequence.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Posts the show as a separate main-thread task that runs after the span setup has
            // finished.
            MainScope().launch(Dispatchers.Main) {
                showSpannableToast(context, spannableString)
            }
        }
    }

    /**
     * Anchors the toast near the top with a fixed vertical offset set in showTopToast.
     */
    @JvmStatic
    fun showTop(context: Context?, content: String?) {
        if (content == null) return
        MainScope().launch(Dispatchers.Main) {
            showTopToast(context, content)
        }
    }

    /**
     * Takes no context, so its failure path cannot be skipped for lack of one and uses the
     * application context instead.
     */
    @JvmStatic
    fun showWithIconPrompt(content: String?) {
        if (content == null) return
        MainScope().launch(Dispatchers.Main) {
            showPromptToast(content)
        }
    }

    private fun showPromptToast(content: String?) {
        try {
            // Uses a layout of its own, distinct from the other icon variant's view_toast_icon.
            Toaster.setView(R.layout.toast_icon_prompt)
            Toaster.setGravity(Gravity.CENTER)
            Toaster.show(content)
        } catch (e: Exception) {
            // This helper has no context parameter, so the fallback gets one from Utils.getApp().
            Toast.makeText(Utils.getApp(), content, Toast.LENGTH_LONG).show()
        }
    }

    private fun showTopToast(context: Context?, content: String?) {
        try {
            Toaster.setView(R.layout.view_toast_default)
            // TOP with CENTER_HORIZONTAL centers the toast horizontally and places it 600 px down
            // from the top edge, with x offset 0.
            Toaster.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 600)
            Toaster.show(content)
        } catch (e: Exception) {
            // With a null context the failure is swallowed and nothing is shown. The same rule
            // holds in every helper below.
            if (null != context)
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Helper for showWithIcon; the icon layout is centered on screen.
     */
    private fun showIconToast(context: Context?, content: String?) {
        try {
            Toaster.setView(R.layout.view_toast_icon)
            Toaster.setGravity(Gravity.CENTER)
            Toaster.show(content)
        } catch (e: Exception) {
            if (null != context)
                Toast.makeText(context, content, Toast.LENGTH_LONG).show()
        }
    }

    private fun showLongToast(context: Context?, content: String?) {
        try {
            Toaster.setView(R.layout.view_toast_default)
            Toaster.setGravity(Gravity.CENTER)
            // Only this helper calls showLong. Its fallback likewise uses LENGTH_LONG.
            Toaster.showLong(content)
        } catch (e: Exception) {
            if (null != context)
                Toast.makeText(context, content, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Takes a SpannableString so the sizes and colors from showMultiCenter reach the view.
     * Toast.makeText accepts a CharSequence, so the fallback keeps the spans too.
     */
    private fun showSpannableToast(context: Context?, content: SpannableString) {
        try {
            Toaster.setView(R.layout.view_toast_default)
            Toaster.setGravity(Gravity.CENTER)
            Toaster.show(content)
        } catch (e: Exception) {
            if (null != context)
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Helper for showCenter: default layout, centered, short duration.
     */
    private fun showDefaultToast(context: Context?, content: String?) {
        try {
            Toaster.setView(R.layout.view_toast_default)
            Toaster.setGravity(Gravity.CENTER)
            Toaster.show(content)
        } catch (e: Exception) {
            if (null != context)
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showBottomToast(context: Context?, content: String?) {
        try {
            Toaster.setView(R.layout.view_toast_default)
            // BOTTOM with CENTER_HORIZONTAL lifts the toast 230 px above the bottom edge.
            Toaster.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 230)
            Toaster.show(content)
        } catch (e: Exception) {
            if (null != context)
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Needs to run before Toaster is used. A null application is ignored, which leaves Toaster
     * uninitialized.
     */
    fun initToaster(application: Application?) {
        application?.let {
            Toaster.init(it)
        }
    }

    /**
     * Resolves the resource through the given context and then reuses showDefault. With a null
     * context, content stays null, so showDefault returns and nothing is displayed.
     */
    fun showResString(context: Context?, @StringRes res: Int) {
        var content: String? = null
        context?.apply {
            // Guards the lookup so that content is set only when a Resources object is present;
            // otherwise the null check in showDefault ends the call.
            if (resources != null)
                content = resources.getString(res)
        }
        showDefault(context, content)
    }

    @JvmStatic
    fun showServiceError(context: Context?, code: Int) {
        // Each known server code maps to one localized string. Any code not listed falls to else
        // and shows its decimal digits as the message; for example, code 123 displays "123". Code
        // 0 is the generic service error.
        when (code) {
            // system exception
            0 -> showResString(context, R.string.service_exception)
            // customized exception
            509688 -> showResString(context, R.string.service_response_send_sms_ping) //sms验证码发送失败
            100101 -> showResString(context, R.string.service_parameter_check_exception) //参数校验异常
            500085 -> showResString(context, R.string.service_fail_send_emails) //发送邮件失败

            500082 -> showResString(context, R.string.service_account_registered) //账号已经注册
            500505 -> showResString(context, R.string.service_wrong_password) //密码错误
            509614 -> showResString(context, R.string.service_logout) //用户未登录
            500102 -> showResString(context, R.string.service_llegal_request) //非法请求
            500612 -> showResString(context, R.string.service_account_not_registered) //账号未注册
            500613 -> showResString(context, R.string.service_cccount_password_error) //账号或密码错误
            500614 -> showResString(context, R.string.service_block_login) //账号被锁定不能登录
            500615 -> showResString(context, R.string.service_account_not_activated) //账号未激活不能登录

            509698 -> showResString(context, R.string.service_sms_code_error) // sms验证码错误
            404000 -> showResString(context, R.string.service_membership_period_has_expired) //会员已经过期
            404200 -> showResString(context, R.string.service_nonactivated) //会员未激活
            60013 -> showResString(context, R.string.service_device_is_bound) //该设备已经被绑定
            60014 -> showResString(context, R.string.service_no_parameter_error) //无参数错误
            60015 -> showResString(context, R.string.service_no_TUTKId_available) //无tutkid可以使用
            // No trailing description is given here. The message comes from
            // service_bind_tips_no_bind, like the other branches that load a string resource.
            60016 -> showResString(context, R.string.service_bind_tips_no_bind)
            60017 -> showResString(context, R.string.service_order_amount_is_abnormal) //订单金额异常
            60018 -> showResString(context, R.string.service_paypal_server_exception) //paypal服务器异常
            60019 -> showResString(context, R.string.service_currency_type_exception) //币种类型异常
            60020 -> showResString(context, R.string.service_order_not_completed) //订单没有完成
            60021 -> showResString(context, R.string.service_user_not_exist) //用户不存在
            60022 -> showResString(context, R.string.service_device_has_shared) //设备已被共享
            60023 -> showResString(context, R.string.service_pay_repeat_tips) //请勿重复支付
            60024 -> showResString(context, R.string.service_response_time_out) //请勿重复提交
            50079 -> showResString(context, R.string.service_response_verify_error) // 限制验证.次数达到上限
            507692 -> showResString(context, R.string.service_cannot_shared_repeatedly) // 设备已共享
            // The UI shows the string resource, not the cache detail named in the trailing note.
            500718 -> showResString(context, R.string.service_response_redis_bind_key_null) // 获得redis缓存的key为空
            700008 -> showResString(context, R.string.service_response_special_char) // 成员名不能包含特殊字符\'"[~!@#$%^&*()+=,|;:.<>//?/]
            700009 -> showResString(context, R.string.service_response_name_already_used) // 该成员名称已存在
            700010 -> showResString(context, R.string.service_response_db_save_fail) // 保存家庭成员信息到db失败
            700011 -> showResString(context, R.string.service_response_not_found_data) // 未找到数据
            700012 -> showResString(context, R.string.service_response_request_error) // 请求业务错误
            500692 -> showResString(context, R.string.service_cannot_share_yourselves) // 不能共享给自己
            60067 -> showResString(context, R.string.service_response_add_repeat) // 请勿重复添加
            700001 -> showResString(context, R.string.service_no_related_information_found) // 未找到相关信息
            700002 -> showResString(context, R.string.service_Fail_bind_with_facial) // 人脸绑定失败
            700003 -> showResString(context, R.string.service_Fail_modify_facial) // 人脸修改失败
            700004 -> showResString(context, R.string.service_Fail_synchronize_voice) // 声音同步失败
            700005 -> showResString(context, R.string.service_Fail_unbind_face) // 人脸解绑定失败
            700006 -> showResString(context, R.string.service_Fail_delete_face) // 人脸删除失败
            700007 -> showResString(context, R.string.service_Fail_delete_voice) // 声音删除失败

            // unknown exception
            else -> showDefault(context, code.toString())
        }
    }
}
