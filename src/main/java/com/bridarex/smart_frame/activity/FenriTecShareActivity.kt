/*
 * Lets the user enter an account and share the current device with it. initData picks the device
 * id and fetches previously used accounts into a list; tapping one copies it into the input field,
 * whose watcher enables the confirm button and hides the list. Confirming runs three ShareApi
 * calls in a row: checkShareAccount, then setShareDevice with the returned attach value, then
 * saveShareHistory, and only the last one's success closes the screen. The loading indicator is
 * shown once before the first call, and the failure callback of each of the three calls hides it.
 * A result code of 500713 at any step redirects to login, and codes other than 1 and 500713 show a
 * service error or end the step.
 */
package com.bridarex.smart_frame.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deviceshare.adapter.SharedUserAdapter
import android.view.ViewGroup
import ui.applyTopInset
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import deviceshare.api.ShareApi

class FenriTecShareActivity : BaseActivity2() {
    private var accountEditText: AppCompatEditText? = null
    private var confirmView: AppCompatTextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Taken from the "deviceId" extra, else FenriTecApp.deviceId; submitAccount and
     * shareWithAttach stop without sending a request while it is null or empty.
     */
    private var deviceId: String? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        // Confirm is enabled only when the text is exactly 11 characters, so 10 or 12 leave it
        // disabled. The account list stays visible only while the field is empty, so typing
        // anything hides it and clearing the field brings it back.
        override fun afterTextChanged(s: Editable) {
            updateConfirmState(s.length == 11)
            recyclerView?.visibility = if (s.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.smart_frame_activity_share

    override fun initData() {
        super.initData()
        deviceId = intent.extras?.getString("deviceId") ?: FenriTecApp.deviceId
        loadShareAccounts()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F6)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F6)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        super.initView()
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let {
            it.applyTopInset()
        }
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { finish() }
        accountEditText = findViewById(R.id.accountEditText)
        accountEditText?.addTextChangedListener(textWatcher)
        confirmView = findViewById(R.id.confirmView)
        recyclerView = findViewById(R.id.recyclerView)
        // Starts disabled at half alpha because the watcher only runs on later edits, not for the
        // initial empty text.
        updateConfirmState(false)
        confirmView?.setOnClickListener { submitAccount() }
    }

    override fun onDestroy() {
        super.onDestroy()
        accountEditText?.removeTextChangedListener(textWatcher)
    }

    private fun loadShareAccounts() {
        ShareApi.getShareAccountList(
            this,
            onSuccess = { shareAccountBean ->
                if (500713 == shareAccountBean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else if (1 == shareAccountBean.is_success) {
                    val data = shareAccountBean.data
                    // An empty or null list, like an error code or a failed request, hides the
                    // RecyclerView rather than showing an empty one.
                    if (data.isNullOrEmpty()) {
                        recyclerView?.visibility = View.GONE
                    } else {
                        showAccountList(data)
                    }
                } else {
                    ToastUtil.showServiceError(mContext, shareAccountBean.is_success)
                    recyclerView?.visibility = View.GONE
                }
            },
            onFailed = {
                recyclerView?.visibility = View.GONE
            }
        )
    }

    private fun showAccountList(data: List<String>) {
        // The adapter gets a mutable copy of the result, not the list from the reply itself.
        val adapter = SharedUserAdapter(mContext, data.toMutableList())
        recyclerView?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter
        // Picking an item goes through setText, which fires the watcher: an 11-character item
        // enables confirm, and the list hides because the field is no longer empty.
        adapter.setOnResultListener { item ->
            accountEditText?.setText(item)
            // The cursor goes to the end of the item, capped at 11; for a 13-character item it
            // sits at index 11.
            accountEditText?.setSelection(item.length.coerceAtMost(11))
        }
    }

    private fun updateConfirmState(enabled: Boolean) {
        confirmView?.isEnabled = enabled
        confirmView?.alpha = if (enabled) 1f else 0.5f
    }

    private fun submitAccount() {
        val raw = accountEditText?.text?.toString().orEmpty()
        // Only leading and trailing characters below code 32 are stripped, and inner ones and
        // spaces remain. The watcher's 11-character check counts the raw text, while the request
        // uses the trimmed text.
        val trimmed = trimControlChars(raw)
        if (trimmed.isEmpty()) {
            return
        }
        val devId = deviceId
        if (devId.isNullOrEmpty()) {
            return
        }
        showLoading()
        ShareApi.checkShareAccount(this, trimmed, devId, {
            if (500713 == it.is_success) {
                Router.redirectToLogin(mContext, true, true)
            } else if(1 == it.is_success) {
                // The attach value from this reply is handed to setShareDevice; an empty or null
                // one ends the flow with no message.
                val attach = it.attach
                if (attach.isNullOrEmpty()) {
                    hideLoading()
                    return@checkShareAccount
                }
                shareWithAttach(attach, trimmed)
            }
            else
            {
                hideLoading()
                ToastUtil.showServiceError(mContext, it.is_success)
            }

        }, {
            hideLoading()
        })
    }

    private fun shareWithAttach(attach: String, account: String) {
        val devId = deviceId
        if (devId.isNullOrEmpty()) return
        // Arguments are positional: the attach value, the account, the device id, 1, five nulls
        // and the app name string. Only a result of 1 moves on to saving history.
        ShareApi.setShareDevice(
            this,
            attach,
            account,
            devId,
            1,
            null,
            null,
            null,
            null,
            null,
            getString(R.string.smart_frame),

            onSuccess = {
                when (it.is_success) {
                    500713 -> {
                        hideLoading()
                        Router.redirectToLogin(mContext, true, true)
                    }

                    1 -> shareDevice(account)
                    else -> {
                        hideLoading()
                        ToastUtil.showServiceError(mContext, it.is_success)
                    }
                }
            },
            onFailed = {
                hideLoading()
            }
        )
    }

    private fun shareDevice(account: String) {
        ShareApi.saveShareHistory(
            this,
            account,
            getString(R.string.smart_frame),
            FenriTecApp.deviceType,
            System.currentTimeMillis().toString(),
            onSuccess = { bean ->
                hideLoading()
                if (500713 == bean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else if(1 == bean.is_success) {
                    ToastUtil.showDefault(
                        mContext,
                        mContext.resources.getString(
                            com.bridarex.device_share.R.string.share_successful
                        )
                    )
                    // Closing here returns to the manager screen, which reloads its list on resume
                    // and so shows the new share.
                    finish()
                }
                else
                {
                    ToastUtil.showServiceError(mContext, bean.is_success)
                }
            },
            onFailed = {
                hideLoading()

            }
        )
    }

    // Strips leading and trailing characters below a space
    private fun trimControlChars(value: String): String {
        var start = 0
        var end = value.length - 1
        var startFound = false

        while (start <= end) {
            val startChar = value[if (!startFound) start else end]
            val isControlChar = startChar.code < 32
            if (!startFound) {
                if (!isControlChar) startFound = true else start++
            } else {
                if (!isControlChar) break else end--
            }
        }

        return value.subSequence(start, end + 1).toString()
    }

}
