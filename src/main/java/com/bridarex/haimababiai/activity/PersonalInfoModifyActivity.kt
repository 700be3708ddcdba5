/*
 * Lets the user edit their nickname and send it to the server, returning a nickname to the calling
 * screen whenever this screen closes. The starting nickname comes from the "NickName" intent
 * extra. A text watcher keeps a trimmed copy of the input, and that copy both gates the right
 * title button and is what gets submitted. A successful save stores the returned user id and name
 * in SpUtils and replaces the value handed back. initData writes to views that initView looks up,
 * so if initData ran first, its null-safe calls would do nothing.
 */
package com.bridarex.haimababiai.activity

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.ClearEditText
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.ModifyUserData
import app.text.InputLengthFilter
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException

class PersonalInfoModifyActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var inputImageView: ImageView? = null
    private var inputEditText: ClearEditText? = null
    /**
     * Written only by the text watcher's afterTextChanged. Both the submit path and the
     * right-button state read it.
     */
    private var trimmedNickName = ""
    /**
     * Value returned to the caller by finish. It holds the preset from the intent and is replaced
     * by the server's userName only after a successful save.
     */
    private var nickName = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_userinfo
    }

    override fun initData() {
        super.initData()
        // With no extras, the rest is skipped, including the initial button-state update and the
        // input filter.
        val extras = intent.extras ?: return
        nickName = extras.getString("NickName", "")
        titleLayout?.setMiddleText(resources.getString(R.string.nickname))
        inputImageView?.visibility = View.GONE
        inputEditText?.hint = resources.getString(R.string.enter_nickname)
        inputEditText?.setText(nickName)
        updateRightButtonState(nickName)
        // The filter is installed after setText, so it does not apply to the preset nickname, only
        // to later edits.
        inputEditText?.filters = arrayOf<InputFilter>(InputLengthFilter(10, this))
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        inputImageView = findViewById(R.id.inputIv)
        inputEditText = findViewById(R.id.inputInfo)

        // Finish is overridden, so leaving through the left button still returns RESULT_OK with
        // the unchanged nickname.
        titleLayout?.setOnLeftViewClickListener { finish() }
        // Submits the trimmed value, never the raw field text.
        titleLayout?.setOnRightViewClickListener { submitNickName(trimmedNickName) }

        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Strip leading and trailing characters up to and including the space
                val text = s.toString()
                // Example: for "  ab ", start stops at 2 and end stops at 3, giving "ab". For
                // empty text, end is -1, the loop never runs and the result is "".
                var start = 0
                var end = text.length - 1
                var startRemoved = false
                // Any character at or below ' ' counts as whitespace here, so control characters
                // are stripped as well as spaces.
                while (start <= end) {
                    val ch = text[if (!startRemoved) start else end]
                    val isWhitespace = ch <= ' '
                    if (!startRemoved) {
                        if (isWhitespace) {
                            start++
                            continue
                        } else {
                            startRemoved = true
                            continue
                        }
                    }
                    if (!isWhitespace) {
                        break
                    }
                    end--
                }
                // The +1 is needed because the end of subSequence is exclusive. Input that is all
                // whitespace leaves start at end + 1, which yields an empty string.
                trimmedNickName = text.subSequence(start, end + 1).toString()
                updateRightButtonState(trimmedNickName)
            }
        })
    }

    /**
     * Empty text disables the right title view and greys its text. Any other text re-enables it
     * and switches the colour.
     */
    private fun updateRightButtonState(enabledText: String) {
        if (TextUtils.isEmpty(enabledText)) {
            titleLayout?.rightImageView?.isFocusable = false
            titleLayout?.rightImageView?.isEnabled = false
            titleLayout?.rightImageView?.isClickable = false
            titleLayout?.setRightTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            titleLayout?.rightImageView?.isFocusable = true
            titleLayout?.rightImageView?.isEnabled = true
            titleLayout?.rightImageView?.isClickable = true
            titleLayout?.setRightTextColor(resources.getColor(R.color.simcam_get_verification_code, null))
        }
    }

    private fun submitNickName(enabledText: String) {
        val trimItem = trimmedNickName
        // A second guard besides the disabled button. It checks the field rather than the
        // parameter, which are the same value when called from the title listener.
        if (TextUtils.isEmpty(trimItem)) {
            return
        }
        showLoading()
        // The request carries "userName=<nickname>" wrapped by QueryParamUtil.
        val map = QueryParamUtil.wrapEncryptedData("userName=$enabledText")
        val url = UrlBuilder.buildUrl("user/api/auth/v1/settingNickName", 0)
        OkHttp3Utils.getInstance().post(url, map, object : GsonObjectCallback<ModifyUserData>() {
            // A network failure only hides the loading indicator, so the user stays on the screen
            // and can submit again.
            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }

            override fun onSuccess(result: ModifyUserData) {
                hideLoading()
                handleModifyResult(result)
            }
        })
    }

    /**
     * Runs on every exit path, so the caller always receives RESULT_OK and a "NickName" extra,
     * even when nothing was saved.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("NickName", nickName)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    private fun handleModifyResult(result: ModifyUserData) {
        // This status code sends the user to the login flow instead of showing an error.
        if (500713 == result.is_success) {
            Router.redirectToLogin(this, true, true)
        } else if (result.is_success == 1) {
            ToastUtil.showDefault(this, resources.getString(R.string.update_successful))
            // If the response has no data, an empty nickname is returned to the caller.
            nickName = result.data?.userName ?: ""
            SpUtils.putString(this, "USERUID", result.data?.userId)
            SpUtils.putString(this, "USERNAME", result.data?.userName)
            finish()
        } else {
            // Any other status code is passed to showServiceError.
            ToastUtil.showServiceError(this, result.is_success)
        }
    }
}
