/*
 * Runs the login screen: it takes an account and password, enables the login button only while
 * both are non-empty, and sends them through HttpUtils.login. Two lockouts stored in MMKV guard
 * each attempt: a per-account password retry budget whose keys are rebuilt from the typed account,
 * and one account-error counter under fixed keys; once either runs out, login is blocked for ten
 * minutes. A successful reply, or a result from AuthActivity, resets both counters, stores the
 * user's details in SpUtils, posts login events and opens the main screen after half a second.
 * initData relies on the views that initView binds.
 */
package com.bridarex.haimababiai.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.CrashReportUtils
import com.bridarex.baselib.util.PasswordValidator
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.widget.ClearEditText
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R
import com.bridarex.login_auth.activity.AuthActivity
import com.bridarex.login_auth.data.LoginData
import com.bridarex.login_auth.data.LoginUserData
import com.bridarex.login_auth.http.HttpUtils
import com.bridarex.vip.manager.DataUtils
import app.dialog.LoadingDialog
import app.event.base.DoneState
import event.UserLoginEvent
import app.music.util.MusicCoverUtils
import diary.media.MediaCacheHelper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import api.UrlBuilder
import org.greenrobot.eventbus.EventBus
import transform.PasswordTransformation
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

@Route(path = "/app/LoginActivity")
class LoginActivity : BaseActivity2(), View.OnClickListener {

    companion object {

        // 账号相关错误次数统计
        private const val LOGIN_ACCOUNT_TIMES = "login_account_error_times"
        /**
         * Fixed keys shared by every account: one remaining-error count, plus the time that count
         * reached zero, which locks login.
         */
        private const val LOGIN_ACCOUNT_LAST = "login_account_error_last"
    }

    private var usernameView: ClearEditText? = null
    private var passwordView: ClearEditText? = null
    private var loginButton: TextView? = null
    private var versionView: TextView? = null

    /**
     * Its checked state decides whether the password is shown in plain text or masked.
     */
    private var passwordToggle: CheckBox? = null
    /**
     * Kept only in memory here; onLoginSuccess writes it to SpUtils as IS_AGREE_PRIVACY.
     */
    private var privacyAgreed: Boolean = false      // 是否同意隐私
    /**
     * Registered in initView; it receives the result of AuthActivity, which is launched when the
     * server answers with code 500616.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? = null // 登录
    /**
     * Read from SpUtils in initData, then replaced by a fresh value from JPush on every login
     * attempt.
     */
    private var pushRegistrationId = ""     // jpush注册id

    /**
     * These three keys hold only until useRetryKeysOf replaces them with keys that end in the
     * typed account.
     */
    private var retryTimesKey = "login_retry_times"
    private var retryLastKey = "login_retry_last"
    private var retryDisableKey = "login_retry_disable"

    /**
     * 输入是否合法
     */
    private fun isInputValid(): Boolean {
        val phone = usernameView?.text.toString().trim()
        val password = passwordView?.text.toString().trim()

        // Only checks for non-empty trimmed text, so a password of spaces counts as empty and
        // keeps the button disabled.
        return phone.isNotEmpty() && password.isNotEmpty()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
        super.initData()
        pushRegistrationId = SpUtils.getStringValue(this, "jpush_regist_id")

        // The saved phone is filled in before addTextWatchers runs, so this setText fires no
        // watcher; attemptLogin rebuilds the retry keys itself for that reason.
        fillSavedPhone()
        // Runs on every visit to this screen and wipes image caches, stored devices and several
        // saved media and VIP settings from any earlier session.
        clearCaches()

        // 初始设置登录按钮
        loginButton?.apply {
            // Starts disabled whatever text fillSavedPhone put in, because the watchers that
            // re-enable the button only react to later edits.
            isEnabled = false
            isClickable = false
            isFocusable = false
        }

        // 监听输入变化
        addTextWatchers()

        // For example, version name 1.2.3 and version code 45 give "版本：V1.2.3(45)".
        versionView?.text = "版本：V${CommonUtils.getVersionName()}(${CommonUtils.getVersionCode()})"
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
        super.initView()
        // The window pans instead of resizing when the keyboard opens, which keeps the layout in
        // place.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it?.data
            val loginJson = data?.getStringExtra("LoginData")
            // A cancelled or empty AuthActivity result carries no LoginData extra and is ignored,
            // so the user stays on this screen.
            if (loginJson.isNullOrEmpty()) return@registerForActivityResult
            // The extra holds the same LoginData JSON the login request returns, so device
            // verification ends on the same success path.
            val loginData = Gson().fromJson(loginJson, LoginData::class.java)
            onLoginSuccess(loginData.data)
        }

        usernameView = findViewById(R.id.username)
        usernameView?.hint = resources.getString(R.string.home_login_email)
        passwordView = findViewById(R.id.pwd)
        passwordView?.hint = resources.getString(R.string.home_login_psd)
        loginButton = findViewById(R.id.login)
        versionView = findViewById(R.id.appVersionView)
        val registButton = findViewById<TextView>(R.id.regist)
        val findPwdButton = findViewById<TextView>(R.id.findpwd)
        val tvAgreement = findViewById<TextView>(R.id.tv_Agreement)
        val tvPrivacy = findViewById<TextView>(R.id.tv_Privacy)
        passwordToggle = findViewById(R.id.pwd_see_cb)
        val boxAgree = findViewById<CheckBox>(R.id.box_agree)

        // The password starts masked; the pwd_see_cb branch in onClick switches between this and
        // plain text.
        passwordView?.transformationMethod = PasswordTransformation()

        // 监听文本清空事件
        usernameView?.setClearNotifyEvent {
            // Clearing the username field with its clear button also removes the stored USERNAME.
            SpUtils.putString(this@LoginActivity, "USERNAME", null)
        }

        loginButton?.setOnClickListener(this)
        tvAgreement.setOnClickListener(this)
        tvPrivacy.setOnClickListener(this)
        registButton.setOnClickListener(this)
        findPwdButton.setOnClickListener(this)
        passwordToggle?.setOnClickListener(this)

        boxAgree.setOnCheckedChangeListener { _, isChecked ->
            privacyAgreed = isChecked
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.login) {
            attemptLogin()

        } else if (id == R.id.regist) {
            // 跳转注册页面
            ActivityUtils.startActivityWithAnim(
                this@LoginActivity,
                RegisterActivity::class.java,
                null
            )
        } else if (id == R.id.findpwd) {
            // 跳转忘记密码页面
            ActivityUtils.startActivityWithAnim(
                this@LoginActivity,
                ModifyPwdActivity::class.java,
                null
            )
        } else if (id == R.id.tv_Agreement) {
            UrlLauncher.shared.openTermsOfService(this@LoginActivity)
        } else if (id == R.id.tv_Privacy) {
            UrlLauncher.shared.openPrivacyPolicy(this@LoginActivity)
        } else if (id == R.id.pwd_see_cb) {
            // Checked shows the password in plain text; unchecked puts the custom mask back.
            if (passwordToggle?.isChecked == true) {
                passwordView?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                passwordView?.transformationMethod = PasswordTransformation()
            }
            // The cursor goes to the end of the full text.
            passwordView?.setSelection(passwordView?.text?.length ?: 0)
        }
    }


    override fun onDestroy() {
        // The loading dialog is a shared instance and may still be showing if a request has not
        // called back yet, so it is dismissed before the activity goes.
        LoadingDialog.instance.dismiss()
        super.onDestroy()
    }

    /**
     * 当输入变化时通知按钮更改状态
     */
    fun addTextWatchers() {
        usernameView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Both fields' watchers recompute isInputValid from both fields, so either edit
                // gives the same button state; alpha 0.5 marks the button as disabled.
                lifecycleScope.launch(Dispatchers.Main) {
                    loginButton?.apply {
                        isEnabled = isInputValid()
                        isClickable = isInputValid()
                        isFocusable = isInputValid()
                        alpha = if (isInputValid()) 1f else 0.5f
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // 按当前账号区分重试记录
                useRetryKeysOf(s.toString().trim())
            }
        })

        passwordView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    loginButton?.apply {
                        isClickable = isInputValid()
                        isFocusable = isInputValid()
                        isEnabled = isInputValid()
                        alpha = if (isInputValid()) 1f else 0.5f
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * 登录成功
     */
    fun onLoginSuccess(data: LoginUserData) {
        // Both lockouts are cleared first, so the next failed attempt for this account starts
        // again from 5 retries.
        resetRetryCount()
        resetLoginErrors()

        // 保存用户头像
        val headUrl = data.img
        if (!headUrl.isNullOrEmpty()) {
            val img = data.img
            SpUtils.putString(this, "HEAD", if (img != null && img.contains("?")) img.substringBefore("?") else img)
        }
        // 保存用户名
        SpUtils.putString(this, "USERNAME", data.userName)
        // 保存手机号
        SpUtils.putString(this, "PHONE", data.phone)
        // 保存用户ID
        SpUtils.putString(this, "USERUID", data.userId)
        // 保存同意隐私状态
        SpUtils.putBoolean(this, "IS_AGREE_PRIVACY", privacyAgreed)
        // 发送登录事件
        EventBus.getDefault().post(UserLoginEvent())
        // Sent right after UserLoginEvent, so subscribers receive the login event first.
        EventBus.getDefault().post(DoneState(false))
        // 更新 crash 用户信息
        CrashReportUtils.setCrashUserInfo(
            this,
            UrlBuilder.baseUrl,
            data.userId.toString()
        )
        lifecycleScope.launch(Dispatchers.Main) {
            // The main screen opens half a second after the events are posted; navigateToMain then
            // finishes this activity.
            delay(500)
            navigateToMain()
        }
    }

    /** Points the retry records at this account's own keys. */
    private fun useRetryKeysOf(account: String) {
        // An empty account still gives distinct keys such as "login_retry_times_", which are
        // separate from the unsuffixed defaults.
        retryTimesKey = "login_retry_times_$account"
        retryLastKey = "login_retry_last_$account"
        retryDisableKey = "login_retry_disable_$account"
    }

    /**
     * 检查重试次数是否超限，若超限则 10 min 内禁用，需等待一段时间才能继续尝试登录。
     * @return true 不限制，否则 false
     */
    fun checkRetryLimit(): Boolean {
        // Reads the per-account state that handlePasswordRetry writes: the time of the last
        // failure and whether the account has been disabled.
        val lastRetryTimestamp = MMKV.defaultMMKV().decodeLong(retryLastKey, 0L)
        val isDisable = MMKV.defaultMMKV().decodeBool(retryDisableKey)

        // 10分钟转换为毫秒
        val tenMinutesInMillis = 10 * 60 * 1000L
        val currentTime = System.currentTimeMillis()

        // 如果上一次时间戳在10分钟内，无法执行操作
        if (currentTime - lastRetryTimestamp < tenMinutesInMillis) {
            if (isDisable) {
                // For example, a failure 2.5 minutes ago leaves 450000 ms; 450000 / 60000 = 7.5,
                // which rounds up to 8 minutes in the message.
                val remainingTimeInMillis = tenMinutesInMillis - (currentTime - lastRetryTimestamp)
                val remainingMinutes =
                    Math.ceil(remainingTimeInMillis / (60 * 1000.0)).toInt() // 转换为分钟并向上取整
                val msg = resources.getString(R.string.service_cccount_password_error_tips)
                ToastUtil.showCenter(
                    this@LoginActivity,
                    String.format(Locale.getDefault(), msg, 5, remainingMinutes)
                )
                return false
            }
        } else {
            // 如果时间过去了十分钟，则重置重试次数
            resetRetryCount()
        }

        return true
    }

    fun navigateToMain() {
        OssUtils.requestStsTokenDefault()
        // 跳转首页
        ARouter.getInstance().build("/app/MainActivity")
            .withTransition(R.anim.push_left_in, R.anim.push_left_out)
            .navigation()
        // Finishing takes the login screen off the back stack, so Back from the main screen does
        // not return to it.
        finish()
    }

    /**
     * 处理密码错误重试
     */
    fun handlePasswordRetry() {
        val retryTimes = MMKV.defaultMMKV().decodeInt(retryTimesKey, 0)

        // A stored value of 1 means this was the last try: the disable flag and timestamp are
        // saved, and checkRetryLimit then shows the lock message with about 10 minutes left.
        if (retryTimes == 1) {
            MMKV.defaultMMKV().encode(retryDisableKey, true)
            MMKV.defaultMMKV().encode(retryLastKey, System.currentTimeMillis())
            // 重试次数用尽，禁用登录并提示
            checkRetryLimit()
        } else {
            // 重试次数减一
            val remainingRetries = retryTimes - 1
            val msg = resources.getString(R.string.service_cccount_password_error_retry)
            ToastUtil.showCenter(
                this@LoginActivity,
                String.format(Locale.getDefault(), msg, remainingRetries)
            )
            MMKV.defaultMMKV().encode(retryLastKey, System.currentTimeMillis())
            MMKV.defaultMMKV().encode(retryTimesKey, remainingRetries)
        }
    }


    fun clearCaches() {
        // 清空缓存
        Glide.get(this).clearMemory()
        // Glide's disk cache clearing must run off the main thread, so it goes to the IO
        // dispatcher, while clearMemory above stays on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            Glide.get(this@LoginActivity).clearDiskCache()
        }

        DeviceInfoRepository.deleteAllDevices(this)
        MediaCacheHelper.setObmeTixVideoApply("##-1")
        MediaCacheHelper.setShouldShowObmeTixDialog("")
        MediaCacheHelper.setShowOtherBaby(true)
        MusicCoverUtils.saveSelectAgePosition(0)
        DataUtils.saveActionGot("", false)
    }

    /**
     * 填入手机号码
     */
    private fun fillSavedPhone() {
        // The value is the PHONE that onLoginSuccess saved after the last successful login.
        usernameView?.setText(SpUtils.getStringValue(this, "PHONE"))
    }


    /**
     * 重置登录错误
     */
    fun resetLoginErrors() {
        // A timestamp of 0 makes checkAccountLock see no lock; the count goes back to its full 5.
        MMKV.defaultMMKV().encode(LOGIN_ACCOUNT_LAST, 0L)
        MMKV.defaultMMKV().encode(LOGIN_ACCOUNT_TIMES, 5)
    }

    /**
     * 重置登录重试次数
     */
    fun resetRetryCount() {
        MMKV.defaultMMKV().encode(retryTimesKey, 5)
        MMKV.defaultMMKV().encode(retryDisableKey, false)
    }

    /**
     * 记录账号错误次数
     */
    fun recordLoginError() {
        // A missing count reads as 5, so the first error stores 4; only the error that brings it
        // to 0 records the lock time.
        val retryTimes = MMKV.defaultMMKV().decodeInt(LOGIN_ACCOUNT_TIMES, 5)
        MMKV.defaultMMKV().encode(LOGIN_ACCOUNT_TIMES, retryTimes - 1)

        // 次数用尽时记录锁定时间
        if (retryTimes - 1 == 0) {
            MMKV.defaultMMKV().encode(LOGIN_ACCOUNT_LAST, System.currentTimeMillis())
        }
    }

    /**
     * 检查登录错误锁定
     */
    fun checkAccountLock(): Boolean {
        val lastAccountRetry = MMKV.defaultMMKV().decodeLong(LOGIN_ACCOUNT_LAST, 0L)
        val currentTime = System.currentTimeMillis()

        // 检查锁定
        if (currentTime - lastAccountRetry < 10 * 60 * 1000) {
            val remainingLockTimeMillis = (10 * 60 * 1000) - (currentTime - lastAccountRetry)
            val remainingLockMinutes = Math.ceil(remainingLockTimeMillis / (60 * 1000.0)).toInt()

            val msg = resources.getString(R.string.service_account_error_tips)
            ToastUtil.showCenter(
                this@LoginActivity,
                String.format(Locale.getDefault(), msg, 5, remainingLockMinutes)
            )
            return false
        } else {
            // 如果锁定期限过去，重置登录锁
            MMKV.defaultMMKV().encode(LOGIN_ACCOUNT_LAST, 0L)
            // The count is restored to 5 only when a lock had actually been recorded and has now
            // expired; with no lock, the remaining count is kept.
            if (lastAccountRetry > 0L) {
                MMKV.defaultMMKV().encode(LOGIN_ACCOUNT_TIMES, 5)
            }
            return true
        }
    }

    /**
     * 登录
     */
    fun attemptLogin() {
        // The keys are rebuilt from the current text because fillSavedPhone fills the field before
        // the watcher exists, so afterTextChanged may not have run.
        useRetryKeysOf(usernameView?.text.toString().trim())
        // Order matters: the per-account retry lock is checked first, then the shared account
        // lock, and only then the privacy agreement.
        if (!checkRetryLimit()) return
        if (!checkAccountLock()) return

        if (!privacyAgreed) {
            ToastUtil.showDefault(this, resources.getString(R.string.agreen_agreement))
            return
        }

        // 获取输入的手机号码和密码
        val phoneNumber = usernameView?.text.toString().trim()
        val password = passwordView?.text.toString().trim()

        // 检查密码有效性
        if (PasswordValidator.containsSpecialSymbols(password)) {
            val errorMsg =
                resources.getString(R.string.password_special_symbols_are_not_allowed)
            val message = when {
                password.contains("&") -> String.format(errorMsg, "&")
                password.contains("#") -> String.format(errorMsg, "#")
                password.contains("=") -> String.format(errorMsg, "=")
                password.contains("/") -> String.format(errorMsg, "/")
                password.contains("\\") -> String.format(errorMsg, "\\")
                password.contains("*") -> String.format(errorMsg, "*")
                password.contains("%") -> String.format(errorMsg, "%")
                password.contains("$") -> String.format(errorMsg, "$")
                password.contains("?") -> String.format(errorMsg, "?")
                else -> ""
            }
            ToastUtil.showDefault(this, message)
            return
        }

        LoadingDialog.instance
            .withMessage(this.getString(R.string.dialog_login_loading))
            .show(this@LoginActivity)

        // JPush Registration ID
        pushRegistrationId = JPushInterface.getRegistrationID(this) // 极光推送注册的ID
        SpUtils.putString(this, "jpush_regist_id", pushRegistrationId)

        HttpUtils.login(
            this@LoginActivity,
            phoneNumber,
            password,
            pushRegistrationId,
            "",
            { resultJson ->
                LoadingDialog.instance.dismiss()
                // A reply that fails to parse leaves this null, and the run block below shows the
                // raw reply text as a toast.
                var loginBean: LoginData? = null
                try {
                    loginBean = Gson().fromJson(resultJson, LoginData::class.java)
                } catch (e: java.lang.Exception) {
                }
                loginBean?.also {
                    // Only is_success equal to 1 counts as success; every other value is a server
                    // code handled below.
                    if (it.is_success == 1) {
                        onLoginSuccess(it.data)
                    } else {
                        when (it.is_success) {
                            500612 -> {
                                ToastUtil.showServiceError(this@LoginActivity, it.is_success)
                                // Code 500612 shows the server error and counts toward the shared
                                // account lock, not the per-account retry budget.
                                recordLoginError()
                            }

                            500613 -> {
                                // 密码错误，扣减重试次数
                                handlePasswordRetry()
                            }

                            500616 -> {
                                // For code 500616, the entered phone, password and push id are
                                // passed to AuthActivity; its result returns through loginLauncher
                                // to onLoginSuccess.
                                val bundle = Bundle()
                                bundle.putString("phone", phoneNumber)
                                bundle.putString("password", password)
                                bundle.putString("pushToken", pushRegistrationId)
                                // 需要设备校验
                                val intent = Intent(this@LoginActivity, AuthActivity::class.java)
                                intent.putExtras(bundle)
                                this@LoginActivity.loginLauncher?.launch(intent)
                            }

                            else -> ToastUtil.showServiceError(this@LoginActivity, it.is_success)
                        }
                    }
                } ?: run {     // 未返回 json 串，可能是异常
                    ToastUtil.showCenter(this@LoginActivity, resultJson)
                }
            },
            {
                // The failure callback only closes the dialog and changes neither counter.
                LoadingDialog.instance.dismiss()
                // 登录失败
            })
    }
}
