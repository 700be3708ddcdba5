/*
 * Second login step: takes the phone, password and push token from the starting intent, sends an
 * SMS code after a human-verification check, and logs in with the typed code. A successful login
 * returns the server's raw JSON to the caller as the "LoginData" extra with RESULT_OK. A 60-second
 * countdown on the code button blocks repeat requests; it ticks on a Timer thread, posts its UI
 * updates to the main looper, and is stopped in onDestroy.
 */
package com.bridarex.login_auth.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.google.gson.Gson
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.login_auth.R
import com.bridarex.login_auth.data.LoginData
import com.bridarex.login_auth.http.CaptchaType
import com.bridarex.login_auth.http.HttpUtils
import captcha.CaptchaAuth
import java.util.Timer
import java.util.TimerTask

class AuthActivity : BaseActivity2() {
    private var tipsText: TextView? = null
    private var codeButton: TextView? = null
    private var confirmButton: TextView? = null
    private var codeInput: AppCompatEditText? = null

    /**
     * Timer, task and countdownSeconds go together: stopCountdown cancels and clears both and
     * restores 60.
     */
    private var countdownTimer: Timer? = null
    private var countdownTask: TimerTask? = null
    private var countdownSeconds = 60
    private var phone = ""
    private var password = ""
    private var pushToken = ""

    override fun getLayoutId() = R.layout.activity_auth

    override fun initData() {
        super.initData()
        // Missing extras become empty strings, so later requests send "" rather than null.
        phone = intent?.extras?.getString("phone")?:""
        password = intent?.extras?.getString("password")?:""
        pushToken = intent?.extras?.getString("pushToken")?:""

        // Uses views looked up in initView; the safe calls skip any not yet found. Confirm starts
        // disabled until a code is typed.
        tipsText?.text = getString(R.string.auth_tips)+phone
        codeButton?.text = getString(R.string.auth_code_get)
        codeButton?.setTextColor(resources.getColor(R.color.growth_tips_color,null))
        updateConfirmButton(false)
    }

    override fun initView() {
        super.initView()
        val titleLayout: RelativeLayout = findViewById(R.id.titleLayout)
        // The back control is taken as the first child of the title layout.
        val back: View = titleLayout.getChildAt(0)
        back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()// 关闭页面
        }
        tipsText = findViewById(R.id.authTips)
        codeButton = findViewById(R.id.authCodeView)
        codeInput = findViewById(R.id.authCodeInput)
        confirmButton = findViewById(R.id.confirm)
        setupListeners()
    }

    private fun setupListeners() {
        codeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Enabled only while the field holds a code.
                updateConfirmButton(s.length > 0)
            }
        })

        codeButton?.setOnClickListener {
            requestCaptcha()
        }

        confirmButton?.setOnClickListener {
            submitLogin()
        }
    }

    private fun updateConfirmButton(enabled: Boolean) {
        confirmButton?.isEnabled = enabled
        confirmButton?.alpha = if (enabled) 1f else 0.3f
    }

    private fun startCountdown() {
        // Clearing any running countdown first keeps two timers from decrementing the same
        // counter; it re-enables the button, which the next line disables again.
        stopCountdown()
        codeButton?.isEnabled = false
        countdownTimer = Timer()
        countdownTask = object : TimerTask() {
            override fun run() {
                // Runs on the timer thread with no initial delay, so the first tick drops 60 to 59
                // and the button shows "59s" at once; at 0 the button resets.
                countdownSeconds--
                Handler(Looper.getMainLooper()).post {
                    if (countdownSeconds <= 0) {
                        resetCodeButton()
                    } else {
                        showCountdownText()
                    }
                }
            }
        }
        countdownTimer?.schedule(countdownTask, 0, 1000)
    }

    private fun stopCountdown() {
        codeButton?.isEnabled = true
        countdownSeconds = 60
        countdownTask?.cancel()
        countdownTask = null
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Called when the count reaches zero or sending fails; stops the timer and offers a retry.
     */
    private fun resetCodeButton() {
        stopCountdown()
        codeButton?.text = getString(R.string.auth_code_retry)
        codeButton?.setTextColor(resources.getColor(R.color.growth_tips_color,null))
    }

    private fun showCountdownText() {
        codeButton?.text = "${countdownSeconds}s"
        codeButton?.setTextColor(resources.getColor(R.color.text_hint_color,null))
    }

    // 请求人机验证
    private fun requestCaptcha() {
        // The value from the human-verification check is passed as the captcha for an SMS code
        // request of type NEW_PHONE; the countdown starts only once that request succeeds.
        CaptchaAuth.startVerify(this@AuthActivity){
            // 请求验证码
            HttpUtils.sendVerify(
                context = this@AuthActivity,
                phone = phone,
                type = CaptchaType.NEW_PHONE.type,
                captcha = it,
                onSuccess = {
                    startCountdown()
                    ToastUtil.showCenter(
                        this@AuthActivity,
                        resources.getString(R.string.sms_code_send_successfully)
                    )
                },
                onFailed = { error ->
                    resetCodeButton()
                    ToastUtil.showCenter(this@AuthActivity, error)
                }
            )
        }
    }

    // 发起登录请求
    private fun submitLogin() {
        // An empty field sends "", though the confirm button is disabled while the field is empty.
        val code = codeInput?.text?.toString()?:""
        HttpUtils.login(this@AuthActivity,phone, password, pushToken, code,{
            parseLoginResult(it)
        }, {
            onLoginError()
        })
    }

    // 解析登录结果
    private fun parseLoginResult(message: String?) {
        try {
            val data = Gson().fromJson(message, LoginData::class.java)
            // A null or malformed message makes fromJson return null or throw, both ending in the
            // catch; 509698 shows the server's msg when present, other codes go to
            // showServiceError.
            when (data.is_success) {
                1 -> {
                    finishWithLoginData(message ?: "")
                }
                509698 -> {
                    data.msg?.let { ToastUtil.showCenter(this@AuthActivity, it) }
                }
                else -> {
                    ToastUtil.showServiceError(this@AuthActivity, data.is_success)
                }
            }
        } catch (e: Exception) {
            ToastUtil.showCenter(this@AuthActivity, getString(R.string.failed_to_get_data))
        }
    }

    // 带着登录结果退出当前页面
    private fun finishWithLoginData(msg: String) {
        val intent = Intent().apply {
            putExtra("LoginData", msg)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    // 登录请求失败时处理
    private fun onLoginError() {
        ToastUtil.showCenter(this@AuthActivity, getString(R.string.failed_to_get_data))
    }

    override fun onDestroy() {
        // Stopping the countdown here keeps the timer from posting UI updates after the activity
        // is gone.
        CaptchaAuth.destroyAuth()
        stopCountdown()
        super.onDestroy()
    }
}
