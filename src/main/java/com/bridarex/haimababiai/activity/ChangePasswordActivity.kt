/*
 * A screen for changing the account password: three masked input fields, each capped through an
 * InputLengthFilter built with 16, feed the cached fields oldPwd, newPwd and confirmPwd, which
 * every check refreshes from the trimmed text before using them. Each text edit posts a re-check
 * that enables the confirm button only once all three fields have text. Losing focus on the new or
 * confirm field runs PasswordValidator and switches that row between a normal and a warning
 * background. A confirm click runs the checks in a fixed order and, if they all pass,
 * updatePassword posts the old and new passwords and acts on the server's result code, which can
 * send the user back to login.
 */
package com.bridarex.haimababiai.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PasswordValidator
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.UserSessionManager
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.ClearEditText
import com.bridarex.haimababiai.R
import api.UrlBuilder
import app.text.InputLengthFilter
import com.alibaba.android.arouter.launcher.ARouter
import transform.PasswordTransformation
import okhttp3.Call
import java.io.IOException

/**
 * Holds nullable view references found in initView, so every later access goes through safe calls
 * and silently does nothing if a view is missing from the layout.
 */
class ChangePasswordActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var oldPwInput: EditText? = null
    private var newPwInput: ClearEditText? = null
    private var confirmPwInput: ClearEditText? = null
    private var seeOldCheckBox: CheckBox? = null
    private var seeNewCheckBox: CheckBox? = null
    private var seeConfirmCheckBox: CheckBox? = null
    private var confirmButton: TextView? = null
    private var errorTipsView: TextView? = null
    private var changeTipsView: TextView? = null
    private var newPwLayout: LinearLayout? = null
    private var confirmPwLayout: LinearLayout? = null
    /**
     * Cached trimmed passwords shared by onClick, onConfirmClick and isInputValid; each of these
     * rewrites them from the inputs before reading, so a value is only as fresh as the latest of
     * those calls.
     */
    private var oldPwd = ""
    private var newPwd = ""
    private var confirmPwd = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_change_pw
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById<View>(R.id.title) as TitleLayout?
        oldPwInput = findViewById(R.id.inputOldPw) as EditText?
        newPwInput = findViewById(R.id.inputNewPw) as ClearEditText?
        confirmPwInput = findViewById(R.id.confirmNewPwEt) as ClearEditText?
        confirmButton = findViewById(R.id.confirmTv) as TextView?
        seeOldCheckBox = findViewById(R.id.pwd_see_old_cb) as CheckBox?
        seeNewCheckBox = findViewById(R.id.pwd_see_new_cb) as CheckBox?
        seeConfirmCheckBox = findViewById(R.id.pwd_see_new_confirm_cb) as CheckBox?
        errorTipsView = findViewById(R.id.pwdErrorTips) as TextView?
        changeTipsView = findViewById(R.id.pwdChangeTips) as TextView?
        newPwLayout = findViewById(R.id.newPwLayout) as LinearLayout?
        confirmPwLayout = findViewById(R.id.confirmNewPwLayout) as LinearLayout?
        confirmButton?.setClickable(false)
        // The button starts disabled and unclickable; only updateConfirmButton turns it on, after
        // a text change leaves all three fields non-empty.
        confirmButton?.setEnabled(false)
        // The password variation keeps keyboards from suggesting or learning the text. Masking
        // comes from the transformation methods set below.
        oldPwInput?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        newPwInput?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        confirmPwInput?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // Every field gets its own filter array built with the same limit of 16.
        oldPwInput?.filters = arrayOf<InputFilter>(InputLengthFilter(16, this))
        newPwInput?.filters = arrayOf<InputFilter>(InputLengthFilter(16, this))
        confirmPwInput?.filters = arrayOf<InputFilter>(InputLengthFilter(16, this))
        // Masking starts on for all three fields; togglePasswordVisibility swaps in a fresh
        // PasswordTransformation whenever a see-password box is unchecked.
        oldPwInput?.setTransformationMethod(PasswordTransformation())
        newPwInput?.setTransformationMethod(PasswordTransformation())
        confirmPwInput?.setTransformationMethod(PasswordTransformation())
        // Listeners are attached only after every view reference has been assigned, because the
        // callbacks read those references.
        initListeners()
    }

    private fun initListeners() {
        seeOldCheckBox?.setOnClickListener(this)
        seeNewCheckBox?.setOnClickListener(this)
        seeConfirmCheckBox?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        // The title bar's left view closes the screen without saving anything.
        titleLayout?.setOnLeftViewClickListener { v: View? -> this.closeActivity(v) }
        // All three watchers behave the same way: only onTextChanged does work, deferring the
        // button check rather than running it inside the text change.
        oldPwInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                scheduleConfirmUpdate()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        newPwInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                scheduleConfirmUpdate()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        confirmPwInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                scheduleConfirmUpdate()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Only the new and confirm fields get focus handling; the old password field is never
        // style-checked on blur.
        newPwInput?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onNewPwFocusChange(
                v,
                hasFocus
            )
        }
        confirmPwInput?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onConfirmPwFocusChange(
                v,
                hasFocus
            )
        }
        // Replaces the generic click listener set above for the confirm button
        confirmButton?.setOnClickListener { v: View ->
            this.onConfirmClick(
                v
            )
        }
    }

    private fun closeActivity(v: View?) {
        finish()
    }

    /**
     * Dispatches by view id: the confirm id validates and submits, and each see-password checkbox
     * id toggles masking on its matching field.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        if (id == R.id.confirmTv) {
            // trim with it <= ' ' strips every leading and trailing character whose code is at or
            // below a space, so "  ab\t" becomes "ab".
            oldPwd = oldPwInput?.text.toString().trim { it <= ' ' }
            if (newPwInput?.getText() != null) {
                newPwd = newPwInput?.getText().toString().trim { it <= ' ' }
            }
            if (confirmPwInput?.getText() != null) {
                confirmPwd =
                    confirmPwInput?.getText().toString().trim { it <= ' ' }
            }
            // Checks go old, new, confirm, so only the first empty field is reported and nothing
            // is sent.
            if (oldPwd.isEmpty()) {
                ToastUtil.showDefault(this, this.getString(R.string.enter_old_psd))
                return
            }
            if (newPwd.isEmpty()) {
                ToastUtil.showDefault(this, this.getString(R.string.enter_new_psd))
                return
            }
            if (confirmPwd.isEmpty()) {
                ToastUtil.showDefault(this, this.getString(R.string.enter_new_psd_again))
                return
            }
            if (newPwd.isNotEmpty() && confirmPwd.isNotEmpty()) {
                if (newPwd != confirmPwd) {
                    ToastUtil.showDefault(this, this.getString(R.string.passwords_do_not_match))
                    return
                }
            }
            updatePassword(oldPwd, newPwd)
        } else if (id == R.id.pwd_see_old_cb) {
            togglePasswordVisibility(seeOldCheckBox, oldPwInput)
        } else if (id == R.id.pwd_see_new_cb) {
            togglePasswordVisibility(seeNewCheckBox, newPwInput)
        } else if (id == R.id.pwd_see_new_confirm_cb) {
            togglePasswordVisibility(seeConfirmCheckBox, confirmPwInput)
        }
    }

    /**
     * Gaining focus clears any warning. Losing focus with text runs the restriction check and
     * either shows the red restriction tip with a warning background or clears it. Losing focus
     * while empty resets to the normal look, so an empty field is never flagged.
     */
    private fun onNewPwFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // A density of 0 loads the drawable for the display's current density.
            newPwLayout?.background =
                resources.getDrawableForDensity(R.drawable.login_input_shape, 0, null)
            errorTipsView?.visibility = View.GONE
        } else if (!TextUtils.isEmpty(newPwInput?.getText())) {
            val newPwd = newPwInput?.text.toString().trim { it <= ' ' }
            if (PasswordValidator.violatesRestrictions(newPwd)) {
                errorTipsView?.visibility = View.VISIBLE
                errorTipsView?.text = getString(R.string.password_restrictions)
                errorTipsView?.setTextColor(resources.getColor(R.color.doorbell_red, null))
                newPwLayout?.background =
                    resources.getDrawableForDensity(R.drawable.login_input_waring_shape, 0, null)
            } else {
                errorTipsView?.visibility = View.GONE
                newPwLayout?.background =
                    resources.getDrawableForDensity(R.drawable.login_input_shape, 0, null)
            }
        } else {
            errorTipsView?.visibility = View.GONE
            newPwLayout?.background =
                resources.getDrawableForDensity(R.drawable.login_input_shape, 0, null)
        }
    }

    /**
     * Mirrors onNewPwFocusChange but never hides a tip: it only recolors changeTipsView between
     * gray and red and swaps the confirm row background.
     */
    private fun onConfirmPwFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            confirmPwLayout?.background =
                resources.getDrawableForDensity(R.drawable.login_input_shape, 0, null)
            changeTipsView?.setTextColor(resources.getColor(R.color.basis_text_v2_gray, null))
        } else if (!TextUtils.isEmpty(confirmPwInput?.getText())) {
            val confirmPwd = confirmPwInput?.text.toString().trim { it <= ' ' }
            if (PasswordValidator.violatesRestrictions(confirmPwd)) {
                changeTipsView?.setTextColor(resources.getColor(R.color.doorbell_red, null))
                confirmPwLayout?.background =
                    resources.getDrawableForDensity(R.drawable.login_input_waring_shape, 0, null)
            } else {
                changeTipsView?.setTextColor(resources.getColor(R.color.basis_text_v2_gray, null))
                confirmPwLayout?.background =
                    resources.getDrawableForDensity(R.drawable.login_input_shape, 0, null)
            }
        } else {
            changeTipsView?.setTextColor(resources.getColor(R.color.basis_text_v2_gray, null))
            confirmPwLayout?.background =
                resources.getDrawableForDensity(R.drawable.login_input_shape, 0, null)
        }
    }

    /**
     * Validation order: disallowed symbols first, then the three emptiness checks, then the
     * restriction rule on the new password, then the match check. For example, a new password
     * containing "#" is reported even when the old field is empty, because the symbol check runs
     * before the emptiness checks.
     */
    private fun onConfirmClick(v: View?) {
        oldPwd = oldPwInput?.text.toString().trim { it <= ' ' }
        if (newPwInput?.getText() != null) {
            newPwd = newPwInput?.getText().toString().trim { it <= ' ' }
        }
        if (confirmPwInput?.getText() != null) {
            confirmPwd =
                confirmPwInput?.getText().toString().trim { it <= ' ' }
        }
        // Both new fields are checked, so a symbol typed only in the confirm field still blocks
        // submission.
        if (PasswordValidator.containsSpecialSymbols(newPwd) || PasswordValidator.containsSpecialSymbols(confirmPwd)) {
            val symbolsNotAllowed =
                getResources().getString(R.string.password_special_symbols_are_not_allowed)
            // Name the first disallowed symbol found in either new password field
            val message = when {
                newPwd.contains("&") || confirmPwd.contains("&") -> String.format(symbolsNotAllowed, "&")
                newPwd.contains("#") || confirmPwd.contains("#") -> String.format(symbolsNotAllowed, "#")
                newPwd.contains("=") || confirmPwd.contains("=") -> String.format(symbolsNotAllowed, "=")
                newPwd.contains("/") || confirmPwd.contains("/") -> String.format(symbolsNotAllowed, "/")
                newPwd.contains("\\") || confirmPwd.contains("\\") -> String.format(symbolsNotAllowed, "\\")
                newPwd.contains("*") || confirmPwd.contains("*") -> String.format(symbolsNotAllowed, "*")
                newPwd.contains("%") || confirmPwd.contains("%") -> String.format(symbolsNotAllowed, "%")
                newPwd.contains("\$") || confirmPwd.contains("\$") -> String.format(symbolsNotAllowed, "\$")
                newPwd.contains("?") || confirmPwd.contains("?") -> String.format(symbolsNotAllowed, "?")
                else -> ""
            }
            ToastUtil.showDefault(this, message)
            return
        }
        if (oldPwd.isEmpty()) {
            ToastUtil.showDefault(this, this.getString(R.string.enter_old_psd))
            return
        }
        if (newPwd.isEmpty()) {
            ToastUtil.showDefault(this, this.getString(R.string.enter_new_psd))
            return
        }
        if (confirmPwd.isEmpty()) {
            ToastUtil.showDefault(this, this.getString(R.string.enter_new_psd_again))
            return
        }
        // Only newPwd is checked against the restrictions here; the match check below covers
        // confirmPwd.
        if (PasswordValidator.violatesRestrictions(newPwd)) {
            ToastUtil.showDefault(this, getString(R.string.password_restrictions))
            return
        }
        if (newPwd.isNotEmpty() && confirmPwd.isNotEmpty() && newPwd != confirmPwd) {
            ToastUtil.showDefault(this, this.getString(R.string.passwords_do_not_match))
            return
        }
        // Reached only when every check above passed.
        updatePassword(oldPwd, newPwd)
    }

    /**
     * Each call creates a Handler on the main looper and posts the update, so it runs on a later
     * main-thread pass after the current text callbacks return.
     */
    fun scheduleConfirmUpdate() {
        Handler(Looper.getMainLooper()).post(Runnable { this.updateConfirmButton() })
    }

    /**
     * isInputValid is evaluated once per property, and each evaluation also refreshes the cached
     * password fields.
     */
    private fun updateConfirmButton() {
        confirmButton?.setClickable(isInputValid())
        confirmButton?.setFocusable(isInputValid())
        confirmButton?.setEnabled(isInputValid())
        // Half opacity marks the disabled state; full opacity shows the button can be pressed.
        confirmButton?.setAlpha(if (isInputValid()) 1.0f else 0.5f)
    }

    /**
     * Returns true only when all three trimmed fields are non-empty; it does not check matching,
     * symbols or restrictions, which are left to the click handlers. If getText() returns null,
     * the previous cached value is kept for that field.
     */
    fun isInputValid(): Boolean {
        oldPwd = oldPwInput?.text.toString().trim { it <= ' ' }
        if (newPwInput?.getText() != null) {
            newPwd = newPwInput?.getText().toString().trim { it <= ' ' }
        }
        if (confirmPwInput?.getText() != null) {
            confirmPwd =
                confirmPwInput?.getText().toString().trim { it <= ' ' }
        }
        if (oldPwd.isEmpty()) {
            return false
        }
        if (newPwd.isEmpty()) {
            return false
        }
        if (confirmPwd.isEmpty()) {
            return false
        }
        return true
    }

    /**
     * A checked box shows plain text through HideReturnsTransformationMethod; an unchecked box, or
     * a null checkbox, masks the field again.
     */
    fun togglePasswordVisibility(checkBox: CheckBox?, editText: EditText?) {
        if (checkBox != null && checkBox.isChecked()) {
            editText?.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            editText?.setTransformationMethod(PasswordTransformation())
        }
        if (editText != null) {
            // The cursor goes to the end of the full text.
            val pos: Int = editText.getText().length
            // Placing the selection at the text length lets typing continue after the last
            // character once masking changes.
            editText.setSelection(pos)
        }
    }

    /**
     * Shows loading before the request; both callback paths hide it first, so the indicator never
     * stays up after a response or a network error.
     */
    fun updatePassword(oldPwd: String, newPwd: String) {
        showLoading()
        val url: String = UrlBuilder.build("user/api/auth/v1/updateUserInfo", 0)
        // The server receives the old password under "pwd" and the new one under "newPwd".
        val map: MutableMap<String?, String?> = HashMap<String?, String?>()
        map.put("pwd", oldPwd)
        map.put("newPwd", newPwd)
        OkHttp3Utils.getInstance().postWithParams(url, map, object :
            GsonObjectCallback<BaseBean?>() {
            // A network failure hides the loading and shows a failure toast.
            public override fun onError(call: Call, e: IOException) {
                this@ChangePasswordActivity.hideLoading()
                ToastUtil.showCenter(
                    this@ChangePasswordActivity,
                    this@ChangePasswordActivity.getResources().getString(R.string.failed_to_get_data)
                )
            }

            // A null body is reported like a network failure.
            public override fun onSuccess(baseBean: BaseBean?) {
                this@ChangePasswordActivity.hideLoading()
                if (baseBean == null) {
                    ToastUtil.showCenter(
                        this@ChangePasswordActivity,
                        this@ChangePasswordActivity.getResources().getString(R.string.failed_to_get_data)
                    )
                    return
                }
                // The result code decides the outcome: 500713 goes to login through
                // Router.redirectToLogin, 1 is success, and any other value is passed to
                // showServiceError.
                if (500713 == baseBean!!.is_success) {
                    Router.redirectToLogin(this@ChangePasswordActivity, true, true)
                } else if (baseBean!!.is_success == 1) {
                    ToastUtil.showDefault(
                        this@ChangePasswordActivity,
                        this@ChangePasswordActivity.getResources().getString(R.string.update_successful)
                    )
                    // On success the stored "USERUID" entry is removed, the login screen opens
                    // with FLAG_ACTIVITY_CLEAR_TOP, and only then is the session cleared.
                    PreferenceHelper.removeSp(
                        this@ChangePasswordActivity,
                        "USERUID"
                    )
                    ARouter.getInstance().build("/app/LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
                    UserSessionManager.getInstance().clear()
                } else {
                    ToastUtil.showServiceError(
                        this@ChangePasswordActivity,
                        baseBean!!.is_success
                    )
                }
            }
        })
    }
}
