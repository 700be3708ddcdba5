/*
 * Runs a phone-based password reset screen: the user enters a phone number, gets an SMS code
 * through a captcha check, types a new password twice, and submits phone, password and code to the
 * server. initView binds the views and sets up both password fields; initData then disables the
 * confirm button and attaches watchers and click listeners, so it relies on the views already
 * being bound. A successful code request starts a 60-second countdown held in timerJob, and the
 * phone watcher reads that job to decide whether the SMS button may be re-enabled. Submitting runs
 * local checks in a fixed order before posting.
 */
package com.bridarex.haimababiai.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PasswordValidator
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.widget.ClearEditText
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R
import com.bridarex.login_auth.data.Captcha
import com.bridarex.login_auth.http.CaptchaType
import com.bridarex.login_auth.http.HttpUtils
import captcha.CaptchaAuth
import api.UrlBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import app.text.InputLengthFilter
import okhttp3.Call
import transform.PasswordTransformation
import com.bridarex.baselib.util.ResourceUtils
import java.io.IOException
import java.util.HashMap

// 重置密码
class ModifyPwdActivity : BaseActivity2() {

    /**
     * Every view reference is nullable and used through ?. calls, so any call made before initView
     * binds them does nothing instead of throwing.
     */
    private var phoneInput: ClearEditText? = null
    private var pwdInput: ClearEditText? = null
    /**
     * Confirmation field. At submit time it is checked only for special symbols and for equality
     * with pwdInput.
     */
    private var twpPwdInput: ClearEditText? = null
    private var smsCodeInput: ClearEditText? = null
    /**
     * Acts as both the button that requests a code and the label that shows the countdown.
     */
    private var smsCodeTimer: TextView? = null
    private var registerButton: TextView? = null
    private var agreementView: TextView? = null
    private var privacyView: TextView? = null

    private var pwdSeeCheckBox: CheckBox? = null
    private var twpPwdSeeCheckBox: CheckBox? = null

    /**
     * pwdLayout and pwdInValidTips show the warning state for the new password. pwdChangeLayout
     * and pwdChangeTips do the same for the confirmation field, but that tip is only recolored and
     * never hidden.
     */
    private var pwdLayout: LinearLayout? = null
    private var pwdChangeLayout: LinearLayout? = null
    private var pwdInValidTips: TextView? = null
    private var pwdChangeTips: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_pwd
    }

    override fun initData() {
        super.initData()
        // setClickListeners later calls setOnClickListener, which makes the view clickable again,
        // so isEnabled is what actually blocks taps until every field is filled.
        registerButton?.isEnabled = false
        registerButton?.isClickable = false
        registerButton?.isFocusable = false
        this.initTextWatchers()
        setClickListeners()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.backView).setOnClickListener { onBackClick(it) }
        phoneInput = findViewById(R.id.phone)
        pwdInput = findViewById(R.id.pwd)
        twpPwdInput = findViewById(R.id.twp_pwd)
        smsCodeInput = findViewById(R.id.sms_code)
        smsCodeTimer = findViewById(R.id.sms_code_timer)
        registerButton = findViewById(R.id.register)
        agreementView = findViewById(R.id.tv_Agreement)
        privacyView = findViewById(R.id.tv_Privacy)
        pwdSeeCheckBox = findViewById(R.id.pwd_see_cb)
        twpPwdSeeCheckBox = findViewById(R.id.twp_pwd_see_cb)
        pwdLayout = findViewById(R.id.pwdLayout)
        pwdInValidTips = findViewById(R.id.pwdInValidTips)
        pwdChangeLayout = findViewById(R.id.pwdChangeLayout)
        pwdChangeTips = findViewById(R.id.pwdChangeTips)
        //设置默认信息
        //设置内容不可点击
        smsCodeTimer?.setEnabled(false)
        // Both password fields get the same filter with 16, so the two entries are limited in the
        // same way and can still match.
        pwdInput?.filters = arrayOf<InputFilter>(InputLengthFilter(16, this))
        twpPwdInput?.filters = arrayOf<InputFilter>(InputLengthFilter(16, this))
        //默认设置是否可见不可见 将密码设为密码类型
        pwdInput?.transformationMethod = PasswordTransformation()
        twpPwdInput?.transformationMethod = PasswordTransformation()
        registerButton?.text = ResourceUtils.getStringById(R.string.confirm)
        pwdInput?.hint = ResourceUtils.getStringById(R.string.enter_new_psd)
    }

    private fun setClickListeners() {
        smsCodeTimer?.setOnClickListener() { onSmsCodeClick(it) }
        registerButton?.setOnClickListener() { onSubmitClick(it) }
        agreementView?.setOnClickListener() { onAgreementClick(it) }
        privacyView?.setOnClickListener() { onPrivacyClick(it) }
        pwdSeeCheckBox?.setOnClickListener() { onPwdVisibilityToggle(it) }
        twpPwdSeeCheckBox?.setOnClickListener() { onTwpPwdVisibilityToggle(it) }

    }

    private fun onSmsCodeClick(view: View) {
        sendSmsCode()
    }

    private fun onSubmitClick(view: View) {
        submitForm()
    }

    private fun onAgreementClick(view: View) {
        UrlLauncher.shared.openTermsOfService(this)
    }

    private fun onPrivacyClick(view: View) {
        UrlLauncher.shared.openPrivacyPolicy(this)
    }

    private fun onPwdVisibilityToggle(view: View) {
        // HideReturnsTransformationMethod shows the characters as plain text, and
        // PasswordTransformation masks them again.
        if (pwdSeeCheckBox?.isChecked == true) {
            pwdInput?.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            pwdInput?.setTransformationMethod(PasswordTransformation());
        }
        // Changing the transformation method moves the cursor. This puts it back at the end of
        // the full text.
        pwdInput?.setSelection(pwdInput?.text?.length ?: 0)
    }

    private fun onTwpPwdVisibilityToggle(view: View) {
        if (twpPwdSeeCheckBox?.isChecked == true) {
            twpPwdInput?.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            twpPwdInput?.setTransformationMethod(PasswordTransformation());
        }
        // Does the same cursor reset as the first toggle, so the caret stays at the end after
        // switching masking.
        if (twpPwdInput?.text != null) {
            twpPwdInput?.setSelection(twpPwdInput?.text?.length ?: 0)
        }

    }

    private fun onBackClick(view: View) {
        finish()
    }

    // 检查所有字段是否已填写
    private fun areAllFieldsFilled(): Boolean {
        // Uses the untrimmed text. For example, a phone field holding only "   " counts as filled
        // and enables the button, but submitForm trims it to empty and rejects it.
        return !phoneInput?.text.isNullOrEmpty() &&
                !smsCodeInput?.text.isNullOrEmpty() &&
                !pwdInput?.text.isNullOrEmpty() &&
                !twpPwdInput?.text.isNullOrEmpty()
    }

    // 发送验证码
    private fun sendSmsWithCaptcha(captchaResult: Captcha) {
        // Sends the trimmed phone with the captcha result. Success starts the countdown and shows
        // a toast. Failure calls resetSmsCode so the button can be used again, then shows the
        // server's message.
        HttpUtils.sendVerify(
            this@ModifyPwdActivity, phoneInput?.text.toString().trim { it <= ' ' },
            CaptchaType.CHANGE.type, captchaResult, {
                startTimer()
                ToastUtil.showCenter(
                    this@ModifyPwdActivity,
                    ResourceUtils.getStringById(R.string.sms_code_send_successfully)
                )
            }, { message ->
                resetSmsCode()
                ToastUtil.showCenter(this@ModifyPwdActivity, message)
            })
    }

    fun initTextWatchers() {
        // 手机输入框监听器
        phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 当输入手机号时，检查是否所有字段都已填写
                val trimmedText = if (phoneInput?.text != null) phoneInput?.text.toString().trim { it <= ' ' } else ""
                // The SMS button is usable only while the trimmed phone text is non-empty and no
                // countdown is running.
                smsCodeTimer?.isEnabled = timerJob == null && !TextUtils.isEmpty(trimmedText)
                // Every field's watcher repeats these two lines, so editing any of the four fields
                // re-evaluates the button. Alpha 0.5 marks it as disabled.
                registerButton?.alpha = if (areAllFieldsFilled()) 1.0f else 0.5f
                registerButton?.isEnabled = areAllFieldsFilled()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        //密码输入框监听器
        pwdInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                registerButton?.alpha = if (areAllFieldsFilled()) 1.0f else 0.5f
                registerButton?.isEnabled = areAllFieldsFilled()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
        //  焦点改变监听器
        pwdInput?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onPwdFocusChange(v, hasFocus) }
        //密码输入框监听器
        twpPwdInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                registerButton?.alpha = if (areAllFieldsFilled()) 1.0f else 0.5f
                registerButton?.isEnabled = areAllFieldsFilled()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        //  焦点改变监听器
        twpPwdInput?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onTwpPwdFocusChange(v, hasFocus) }
        //验证码输入框监听器
        smsCodeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                registerButton?.alpha = if (areAllFieldsFilled()) 1.0f else 0.5f
                registerButton?.isEnabled = areAllFieldsFilled()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    // 密码输入框焦点变化事件
    private fun onPwdFocusChange(view: View, hasFocus: Boolean) {
        // Gaining focus always clears the warning. The password is checked only when the field
        // loses focus.
        if (hasFocus) {
            pwdLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_new_shape)
            pwdInValidTips?.visibility = View.GONE
        } else {
            // An empty field is never flagged on blur, and the check uses trimmed text. An empty
            // password is caught only later by submitForm.
            if (!pwdInput?.text.isNullOrEmpty() && PasswordValidator.isInvalidPassword(pwdInput?.text.toString().trim { it <= ' ' })) {
                pwdInValidTips?.visibility = View.VISIBLE
                pwdInValidTips?.text = getString(R.string.password_restrictions)
                pwdInValidTips?.setTextColor(ResourceUtils.getColor(R.color.doorbell_red))
                pwdLayout?.background =
                    ResourceUtils.getDrawable(R.drawable.login_input_waring_new_shape)
            } else {
                pwdInValidTips?.visibility = View.GONE
                pwdLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_new_shape)
            }

        }
    }

    /**
     * Unlike the first field, the tip stays visible here and switches between gray and red.
     */
    private fun onTwpPwdFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            pwdChangeLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_new_shape)
            pwdChangeTips?.setTextColor(ResourceUtils.getColor(R.color.basis_text_v2_gray))
        } else {
            if (!twpPwdInput?.text.isNullOrEmpty() && PasswordValidator.isInvalidPassword(twpPwdInput?.text.toString().trim { it <= ' ' })) {
                pwdChangeTips?.setTextColor(ResourceUtils.getColor(R.color.doorbell_red))
                pwdChangeLayout?.background =
                    ResourceUtils.getDrawable(R.drawable.login_input_waring_new_shape)
            } else {
                pwdChangeTips?.setTextColor(ResourceUtils.getColor(R.color.basis_text_v2_gray))
                pwdChangeLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_new_shape)
            }
        }
    }

    /**
     * Being non-null means a countdown is running. The phone watcher reads this to keep the SMS
     * button disabled, so stopTimer must set it back to null.
     */
    private var timerJob: Job? = null
    /**
     * Counts down from 60. A value below zero ends the countdown.
     */
    private var remainingSeconds = 0L

    // 开始倒时器
    private fun startTimer() {
        // Cancels any earlier countdown first, so repeated successful sends never leave two loops
        // decrementing the same counter.
        stopTimer()
        // Each pass waits one second, then decrements. The label therefore reads 60s, 59s, … 0s.
        // On the next tick the value is -1, resetSmsCode runs, and stopTimer cancels this same
        // job, so the loop ends at its next isActive check.
        timerJob = lifecycleScope.launch {
            while (isActive) {
                delay(1.seconds)
                // 每秒减一并在主线程刷新倒计时
                remainingSeconds--
                withContext(Dispatchers.Main) {
                    if (remainingSeconds >= 0) {
                        smsCodeTimer?.text = "" + "${remainingSeconds}s"
                    } else {
                        resetSmsCode()
                    }
                }
            }
        }
        // This is set after launch, but the loop decrements only after its first one-second delay,
        // so the counter already holds 60 when it is first read.
        remainingSeconds = 60
        smsCodeTimer?.text = 60.toString() + "s"
        // Disabled for the whole countdown. Only resetSmsCode enables it again, and only if the
        // trimmed phone is non-empty.
        smsCodeTimer?.setEnabled(false)
    }

    // 停止计时器
    private fun stopTimer() {
        // Safe to call when no job exists. Clearing the field is what lets the phone watcher
        // re-enable the SMS button.
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Disables the button and shows loading while the request runs. Both callbacks re-enable the
     * button and hide loading before doing anything else.
     */
    fun requestModifyPassword(phone: String, pwd: String, code: String) {
        registerButton?.isEnabled = false
        showLoading()
        val url: String = UrlBuilder.baseUrl + "user/api/auth/v1/updateSmsPassword"
        val params: MutableMap<String, String> = HashMap<String, String>()
        params.put("phone", phone)
        params.put("pwd", pwd)
        params.put("code", code)
        OkHttp3Utils.getInstance().postWithParams(
            url, params,
            object : GsonObjectCallback<BaseBean?>() {
                // A network failure only restores the UI and shows no message.
                override fun onError(call: Call, e: IOException) {
                    registerButton?.isEnabled = true
                    hideLoading()
                }

                override fun onSuccess(bean: BaseBean?) {
                    registerButton?.isEnabled = true
                    hideLoading()
                    // A response that parsed to null is reported as a data failure.
                    if (null == bean) {
                        ToastUtil.showCenter(mActivity, ResourceUtils.getStringById(R.string.failed_to_get_data))
                        return
                    }
                    // is_success == 1 is the only success case: it shows a toast and closes the
                    // screen.
                    if (bean!!.is_success == 1) {
                        ToastUtil.showDefault(mActivity, ResourceUtils.getStringById(R.string.successfully_modified))
                        finish()
                    } else {
                        // Any other is_success value is passed to showServiceError.
                        ToastUtil.showServiceError(mActivity, bean!!.is_success)
                    }
                }
            }
        )
    }

    //提交表单
    fun submitForm() {
        // 获取输入框的文本
        val phone = phoneInput?.text?.toString()?.trim { it <= ' ' } ?: "";
        // All four values are trimmed. That is why space-only input passes areAllFieldsFilled but
        // fails the checks below.
        val pwd = pwdInput?.text?.toString()?.trim { it <= ' ' } ?: "";
        val twpPwd = twpPwdInput?.text?.toString()?.trim { it <= ' ' } ?: "";
        val smsCode = smsCodeInput?.text?.toString()?.trim { it <= ' ' } ?: "";
        // 检查输入字段是否为空
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showDefault(this, ResourceUtils.getStringById(R.string.input_phone))
            return;
        }
        // Only the length is checked: "123456789" (9 characters) is rejected and any 10 or more
        // characters pass.
        if (phone.length < 10) {
            ToastUtil.showDefault(this, ResourceUtils.getStringById(R.string.phone_number_error))
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showDefault(this, ResourceUtils.getStringById(R.string.input_msm_code))
            return;
        }

        // Only the first symbol found, in the order &, #, =, /, \, *, %, $, ?, is named. For
        // example, a password "a#b&" reports "&" because "&" is tested first.
        if (PasswordValidator.containsSpecialSymbols(pwd) || PasswordValidator.containsSpecialSymbols(twpPwd)) {
            var s = "";
            val format: String = ResourceUtils.getStringById(R.string.password_special_symbols_are_not_allowed);
            if (pwd.contains("&") || twpPwd.contains("&")) {
                s = String.format(format, "&");
            } else if (pwd.contains("#") || twpPwd.contains("#")) {
                s = String.format(format, "#");
            } else if (pwd.contains("=") || twpPwd.contains("=")) {
                s = String.format(format, "=");
            } else if (pwd.contains("/") || twpPwd.contains("/")) {
                s = String.format(format, "/");
            } else if (pwd.contains("\\") || twpPwd.contains("\\")) {
                s = String.format(format, "\\");
            } else if (pwd.contains("*") || twpPwd.contains("*")) {
                s = String.format(format, "*");
            } else if (pwd.contains("%") || twpPwd.contains("%")) {
                s = String.format(format, "%");
            } else if (pwd.contains("$") || twpPwd.contains("$")) {
                s = String.format(format, "$");
            } else if (pwd.contains("?") || twpPwd.contains("?")) {
                s = String.format(format, "?");
            }
            ToastUtil.showDefault(this, s);
            return;
        }

        // Only the new password is validated. A different confirmation is caught by the equality
        // check that follows.
        if (PasswordValidator.isInvalidPassword(pwd)) {
            ToastUtil.showDefault(this, ResourceUtils.getStringById(R.string.password_restrictions))
            return;
        }

        // The comparison uses trimmed values, so "abc123 " and "abc123" count as equal.
        if (!TextUtils.equals(pwd, twpPwd)) {
            ToastUtil.showDefault(this, ResourceUtils.getStringById(R.string.passwords_do_not_match))
            return;
        }
        requestModifyPassword(phone, pwd, smsCode)
    }

    //重置验证码
    fun resetSmsCode() {
        smsCodeTimer?.text = getString(R.string.get_msm_code)
        // Re-enables the button only when the trimmed phone is non-empty. This matches the rule in
        // the phone watcher, where no timer is running.
        smsCodeTimer?.isEnabled = !TextUtils.isEmpty(phoneInput?.text.toString().trim { it <= ' ' })
        // Needed when a send fails and when the countdown ends. Clearing timerJob lets later phone
        // edits re-enable the button.
        stopTimer();
    }

    /**
     * Hides the keyboard, rejects phones shorter than 10 characters with a centered toast, and
     * otherwise runs the captcha. The SMS is sent only from the captcha's result callback.
     */
    fun sendSmsCode() {
        smsCodeInput?.let { KeyboardUtils.hideSoftInput(it) }
        //判断手机号是否填写
        val phone: String = if (phoneInput?.text != null) {
            phoneInput?.text.toString().trim { it <= ' ' }
        } else {
            ""
        }
        //判断手机号是否合法
        if (phone.length < 10) {
            ToastUtil.showCenter(this@ModifyPwdActivity, ResourceUtils.getStringById(R.string.phone_number_error))
            return
        }
        //执行验证码校验并发送
        CaptchaAuth.startVerify(this@ModifyPwdActivity) { result ->
            sendSmsWithCaptcha(result)
        }
    }

    /**
     * Releases the captcha and cancels the countdown so no tick runs against a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        CaptchaAuth.destroyAuth()
        stopTimer()
    }
}
