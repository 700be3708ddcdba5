/*
 * Runs a phone-number registration screen: the user enters a phone number, an SMS code and a
 * password twice, and must tick the agreement box. Every text watcher and the agreement listener
 * call isRegisterReady to enable or dim the register button. Requesting a code first runs a
 * captcha and then sends the SMS request; on success a 60-second countdown in lifecycleScope locks
 * the send control until resetSendCode unlocks it. Submitting checks the trimmed fields in a fixed
 * order and then posts phone, password and code; a successful reply closes the activity.
 */
package com.bridarex.haimababiai.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.text.InputLengthFilter
import captcha.CaptchaAuth
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.PasswordValidator
import com.bridarex.baselib.widget.ClearEditText
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R
import com.bridarex.login_auth.http.CaptchaType
import com.bridarex.login_auth.http.HttpUtils
import okhttp3.Call
import api.UrlBuilder
import com.bridarex.baselib.util.ResourceUtils
import transform.PasswordTransformation
import java.io.IOException
import java.util.HashMap
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view fields are nullable and every access is a safe call, so any binding or update made
 * while a field is still null does nothing.
 */
class RegisterActivity : BaseActivity2() {
    private var phoneInput: ClearEditText? = null
    private var pwdInput: ClearEditText? = null
    private var confirmPwdInput: ClearEditText? = null
    private var smsCodeInput: ClearEditText? = null
    private var smsCodeTimer: TextView? = null
    private var registerButton: TextView? = null
    private var agreeCheckBox: CheckBox? = null
    private var agreementText: TextView? = null
    private var privacyText: TextView? = null
    private var pwdSeeCheckBox: CheckBox? = null
    private var confirmPwdSeeCheckBox: CheckBox? = null
    private var pwdLayout: LinearLayout? = null
    private var confirmPwdLayout: LinearLayout? = null
    private var pwdInvalidTips: TextView? = null
    private var confirmPwdTips: TextView? = null

    /**
     * Holds the running countdown coroutine, or null when none is running. startCountdown cancels
     * any previous job before it assigns a new one, so at most one countdown ticks at a time.
     */
    private var timerJob: Job? = null
    /**
     * Counts the seconds left, starting at 60. The display shows 59 down to 0, and the tick that
     * takes it to -1 triggers resetSendCode.
     */
    private var countdownSeconds = 0L

    override fun getLayoutId(): Int = R.layout.activity_regist_phone

    /**
     * The register button starts disabled. Only the watchers and the agreement listener bound
     * below enable it, once isRegisterReady turns true.
     */
    override fun initData() {
        super.initData()

        registerButton?.isEnabled = false
        registerButton?.isClickable = false
        registerButton?.isFocusable = false
        this.bindTextWatchers()
        this.bindClickListeners()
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
        (findViewById<AppCompatImageView>(R.id.backView))
            .setOnClickListener { finish() }

        phoneInput = findViewById(R.id.phone)
        pwdInput = findViewById(R.id.pwd)
        confirmPwdInput = findViewById(R.id.twp_pwd)
        smsCodeInput = findViewById(R.id.sms_code)
        smsCodeTimer = findViewById(R.id.sms_code_timer)
        registerButton = findViewById(R.id.register)
        agreeCheckBox = findViewById(R.id.box_agree)
        agreementText = findViewById(R.id.tv_Agreement)
        privacyText = findViewById(R.id.tv_Privacy)
        pwdSeeCheckBox = findViewById(R.id.pwd_see_cb)
        confirmPwdSeeCheckBox = findViewById(R.id.twp_pwd_see_cb)
        pwdLayout = findViewById(R.id.pwdLayout)
        pwdInvalidTips = findViewById(R.id.pwdInValidTips)
        confirmPwdLayout = findViewById(R.id.pwdChangeLayout)
        confirmPwdTips = findViewById(R.id.pwdChangeTips)

        // The send-code control stays disabled until the phone watcher sees non-blank text.
        smsCodeTimer?.isEnabled = false
        pwdInput?.filters = arrayOf(InputLengthFilter(16, this))
        confirmPwdInput?.filters = arrayOf(InputLengthFilter(16, this))
        // Both password fields start masked. The show-password checkboxes swap between this
        // transformation and HideReturnsTransformationMethod.
        pwdInput?.transformationMethod = PasswordTransformation()
        confirmPwdInput?.transformationMethod = PasswordTransformation()
        pwdInput?.hint = ResourceUtils.getStringById(R.string.input_password)
        registerButton?.text = ResourceUtils.getStringById(R.string.Register)
    }

    private fun bindTextWatchers() {
        phoneInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The send-code control follows the trimmed phone number, so a phone field holding
            // only spaces leaves it disabled. Register readiness is also re-checked here, because
            // the phone number is one of its four fields.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val phoneNumber = phoneInput?.text?.toString()?.trim { it <= ' ' }.orEmpty()
                smsCodeTimer?.isEnabled = !TextUtils.isEmpty(phoneNumber)
                // The alpha mirrors readiness: 1.0 when every condition holds, 0.5 otherwise.
                registerButton?.alpha = if (isRegisterReady()) 1.0f else 0.5f
                registerButton?.isEnabled = isRegisterReady()
            }
            override fun afterTextChanged(s: Editable) {

            }
        })

        pwdInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Any edit to the password re-evaluates readiness. Restriction checks happen only when
            // focus leaves the field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                registerButton?.alpha = if (isRegisterReady()) 1.0f else 0.5f
                registerButton?.isEnabled = isRegisterReady()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Gaining focus clears the warning. Losing focus shows the red restriction tip and the
        // warning background only for a non-empty password whose trimmed text fails
        // PasswordValidator.violatesRestrictions. An empty field falls to the neutral branch, so
        // no warning appears before the user types anything.
        pwdInput?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                pwdLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_new_shape)
                pwdInvalidTips?.visibility = View.GONE
            } else {
                if (!TextUtils.isEmpty(pwdInput?.text) && PasswordValidator.violatesRestrictions(pwdInput?.text.toString().trim { it <= ' ' })) {
                    pwdInvalidTips?.visibility = View.VISIBLE
                    pwdInvalidTips?.text = getString(R.string.password_restrictions)
                    pwdInvalidTips?.setTextColor(ResourceUtils.getColor(R.color.doorbell_red))
                    pwdLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_waring_new_shape)
                } else {
                    pwdInvalidTips?.visibility = View.GONE
                    pwdLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_new_shape)
                }
            }
        }

        confirmPwdInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                registerButton?.alpha = if (isRegisterReady()) 1.0f else 0.5f
                registerButton?.isEnabled = isRegisterReady()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Unlike the first password field, this one never changes the tip's visibility; it only
        // recolours the tip and the background. It applies the same restriction check to its own
        // text, and whether it matches the first password is checked only in submitRegister.
        confirmPwdInput?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                confirmPwdLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_new_shape)
                confirmPwdTips?.setTextColor(ResourceUtils.getColor(R.color.basis_text_v2_gray))
            } else {
                if (!TextUtils.isEmpty(confirmPwdInput?.text) && PasswordValidator.violatesRestrictions(confirmPwdInput?.text.toString().trim { it <= ' ' })) {
                    confirmPwdTips?.setTextColor(ResourceUtils.getColor(R.color.doorbell_red))
                    confirmPwdLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_waring_new_shape)
                } else {
                    confirmPwdTips?.setTextColor(ResourceUtils.getColor(R.color.basis_text_v2_gray))
                    confirmPwdLayout?.background = ResourceUtils.getDrawable(R.drawable.login_input_new_shape)
                }
            }
        }

        // The SMS code is one of the four required fields, so each edit re-evaluates readiness.
        smsCodeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                registerButton?.alpha = if (isRegisterReady()) 1.0f else 0.5f
                registerButton?.isEnabled = isRegisterReady()
            }
            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Requires all four fields to be non-empty as typed, without trimming, so a field holding only
     * spaces still counts; the agreement checkbox must also be checked.
     */
    private fun isRegisterReady(): Boolean {
        val phone = phoneInput?.text
        val code = smsCodeInput?.text
        val pwd = pwdInput?.text
        val confirm = confirmPwdInput?.text
        return !phone.isNullOrEmpty() && !code.isNullOrEmpty() && !pwd.isNullOrEmpty() && !confirm.isNullOrEmpty() &&
            agreeCheckBox?.isChecked == true
    }

    private fun bindClickListeners() {
        smsCodeTimer?.setOnClickListener { requestSmsCode() }
        registerButton?.setOnClickListener { submitRegister() }
        agreementText?.setOnClickListener { UrlLauncher.shared.openTermsOfService(this) }
        privacyText?.setOnClickListener { UrlLauncher.shared.openPrivacyPolicy(this) }
        // When checked, the password shows as plain text; when unchecked, it is masked again.
        pwdSeeCheckBox?.setOnClickListener {
            pwdInput?.transformationMethod =
                if (pwdSeeCheckBox?.isChecked == true) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformation()
            // Swapping the transformation method moves the cursor, so it is put back at the end.
            pwdInput?.let { it.setSelection(it.text?.length ?: 0) }
        }

        confirmPwdSeeCheckBox?.setOnClickListener {
            confirmPwdInput?.transformationMethod =
                if (confirmPwdSeeCheckBox?.isChecked == true) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformation()
            // Restores the cursor to the end after the transformation swap, as the first password
            // field does.
            confirmPwdInput?.let { it.setSelection(it.text?.length ?: 0) }
        }

        // The text watchers do not observe this box, so toggling it must re-evaluate readiness on
        // its own.
        agreeCheckBox?.setOnCheckedChangeListener { _, _ ->
            registerButton?.alpha = if (isRegisterReady()) 1.0f else 0.5f
            registerButton?.isEnabled = isRegisterReady()
        }
    }

    /**
     * Needs a trimmed phone number of at least 10 characters. For example, a 9-character entry
     * stops here with the error toast, while 10 or more goes on to the captcha. The length counts
     * characters of any kind, not only digits.
     */
    private fun requestSmsCode() {
        smsCodeInput?.let { KeyboardUtils.hideSoftInput(it) }
        val phone = phoneInput?.text?.toString()?.trim { it <= ' ' }.orEmpty()
        if (phone.length < 10) {
            ToastUtil.showCenter(this, this.resources.getString(R.string.phone_number_error))
            return
        }
        // The captcha result is passed unchanged as the verification parameters of the
        // register-type SMS request. Success starts the countdown and failure puts the send
        // control back to its idle label.
        CaptchaAuth.startVerify(this) { captcha ->
            val params = captcha
            HttpUtils.sendVerify(
                this,
                phone,
                CaptchaType.REGISTER.type,
                params,
                onSuccess = {
                    this.startCountdown()
                    ToastUtil.showCenter(this, ResourceUtils.getStringById(R.string.sms_code_send_successfully))
                },
                onFailed = { message ->
                    resetSendCode()
                    ToastUtil.showCenter(this, message)
                }
            )
        }
    }

    /**
     * Runs its checks in this order: empty phone, short phone, empty code, disallowed symbols,
     * password restrictions, then a mismatch. Only the first failure is shown, and each check
     * returns early. Every value is trimmed first, and the trimmed values are what get sent.
     */
    private fun submitRegister() {
        val phone = phoneInput?.text?.toString()?.trim { it <= ' ' }.orEmpty()
        val pwd = pwdInput?.text?.toString()?.trim { it <= ' ' }.orEmpty()
        val confirmPwd = confirmPwdInput?.text?.toString()?.trim { it <= ' ' }.orEmpty()
        val smsCode = smsCodeInput?.text?.toString()?.trim { it <= ' ' }.orEmpty()

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showDefault(this, ResourceUtils.getStringById(R.string.input_phone))
            return
        }
        if (phone.length < 10) {
            ToastUtil.showDefault(this, ResourceUtils.getStringById(R.string.phone_number_error))
            return
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showDefault(this, ResourceUtils.getStringById(R.string.input_msm_code))
            return
        }
        if (PasswordValidator.containsIllegalSymbol(pwd) || PasswordValidator.containsIllegalSymbol(confirmPwd)) {
            // Name the first disallowed symbol found in either password
            val warn = ResourceUtils.getStringById(R.string.password_special_symbols_are_not_allowed)
            // The branch order decides which symbol is named. For example, if one password holds
            // "#" and the other holds "&", the message names "&". If containsIllegalSymbol flags a
            // character not in this list, the message is the empty string.
            val msg = when {
                pwd.contains("&") || confirmPwd.contains("&") -> String.format(warn, "&")
                pwd.contains("#") || confirmPwd.contains("#") -> String.format(warn, "#")
                pwd.contains("=") || confirmPwd.contains("=") -> String.format(warn, "=")
                pwd.contains("/") || confirmPwd.contains("/") -> String.format(warn, "/")
                pwd.contains("\\") || confirmPwd.contains("\\") -> String.format(warn, "\\")
                pwd.contains("*") || confirmPwd.contains("*") -> String.format(warn, "*")
                pwd.contains("%") || confirmPwd.contains("%") -> String.format(warn, "%")
                pwd.contains("$") || confirmPwd.contains("$") -> String.format(warn, "$")
                pwd.contains("?") || confirmPwd.contains("?") -> String.format(warn, "?")
                else -> ""
            }
            ToastUtil.showDefault(this, msg)
            return
        }
        // Only the first password is checked here. The confirmation must equal it in the next
        // step, so it needs no separate check.
        if (PasswordValidator.violatesRestrictions(pwd)) {
            val msg = ResourceUtils.getStringById(R.string.password_restrictions)
            ToastUtil.showDefault(this, msg)
            return
        }
        // The comparison uses the trimmed values, so "abc " and "abc" count as matching.
        if (!TextUtils.equals(pwd, confirmPwd)) {
            ToastUtil.showDefault(this, ResourceUtils.getStringById(R.string.passwords_do_not_match))
            return
        }

        registerWithSms(phone, pwd, smsCode)
    }

    /**
     * Cancels any earlier countdown first, so two jobs never decrement the same counter.
     */
    private fun startCountdown() {
        cancelCountdown()
        countdownSeconds = 60L
        smsCodeTimer?.text = "60s"
        smsCodeTimer?.isEnabled = false
        timerJob = lifecycleScope.launch {
            // Each tick waits one second and then decrements the counter. After 60 ticks the label
            // reads "0s", and the 61st tick reaches -1 and resets, so the control unlocks about 61
            // seconds after the code is sent.
            while (isActive) {
                delay(1.seconds)
                countdownSeconds -= 1
                // lifecycleScope already launches on the main dispatcher, and this switch makes
                // sure the view updates run there as well.
                withContext(Dispatchers.Main) {
                    if (countdownSeconds >= 0) {
                        smsCodeTimer?.text = "$countdownSeconds" + "s"
                    } else {
                        // resetSendCode cancels timerJob, which is the coroutine running this very
                        // code. Cancellation is cooperative, so the loop ends at its next
                        // cancellation point.
                        resetSendCode()
                    }
                }
            }
        }
    }

    /**
     * Called both when the countdown ends and when sending the code fails. The control is
     * re-enabled only if the trimmed phone number is non-empty, matching the rule in the phone
     * watcher.
     */
    private fun resetSendCode() {
        smsCodeTimer?.text = getString(R.string.get_msm_code)
        smsCodeTimer?.isEnabled = phoneInput?.text.toString().trim { it <= ' ' }.isNotEmpty()
        cancelCountdown()
    }

    /**
     * Harmless when no countdown is running, because of the null-safe cancel.
     */
    private fun cancelCountdown() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Releases the captcha and stops the countdown job when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CaptchaAuth.destroyAuth()
        cancelCountdown()
    }

    /**
     * Disables the button and shows loading so a second tap cannot submit again while the request
     * is in flight. Both callbacks below undo both of these changes before doing anything else.
     */
    fun registerWithSms(phone: String, pwd: String, code: String) {
        registerButton?.isEnabled = false
        showLoading()

        val url = UrlBuilder.BASE_URL + "user/api/auth/v1/registerSms"
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["pwd"] = pwd
        params["code"] = code

        OkHttp3Utils.getInstance()
            .postWithParams(url, params, object : GsonObjectCallback<BaseBean>() {
                override fun onSuccess(data: BaseBean?) {
                    registerButton?.isEnabled = true
                    hideLoading()
                    // A null body counts as a failure to get data, and the activity stays open.
                    if (data == null) {
                        ToastUtil.showCenter(mActivity, resources.getString(R.string.failed_to_get_data))
                        return
                    }
                    // Only is_success equal to 1 counts as registered and closes the screen. Any
                    // other value is passed to showServiceError.
                    if (data.is_success == 1) {
                        ToastUtil.showDefault(mActivity, ResourceUtils.getStringById(R.string.registration_success))
                        finish()
                    } else {
                        ToastUtil.showServiceError(mActivity, data.is_success)
                    }
                }

                // A network failure only restores the button and hides the loading indicator; no
                // message is shown.
                override fun onError(call: Call, e: IOException) {
                    registerButton?.isEnabled = true
                    hideLoading()
                }
            })
    }
}
