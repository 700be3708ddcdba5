/*
 * Lets the user share one device, named by the "deviceId" extra, with another account through
 * chained ShareApi calls. On start it loads past share accounts into a list that is visible only
 * while the input is empty, and tapping one fills the input. The confirm button is enabled only
 * when the input holds exactly 11 characters. A tap runs submitAccount, then transferShareDevice,
 * then requestShare, each started from the previous step's success callback. A status of 500713
 * from any step redirects to login instead.
 */
package com.bridarex.magicbox.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deviceshare.adapter.SharedUserAdapter
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.magicbox.R
import deviceshare.api.ShareApi
import android.view.ViewGroup
import ui.applyTopInset
import kotlin.math.min
import com.bridarex.baselib.util.ResourceUtils

class MagicBoxShareActivity : BaseActivity2() {

    private var accountEditText: AppCompatEditText? = null
    private var confirmView: AppCompatTextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Set from the intent extras in initData. When it is absent, the history is never fetched and
     * submitting stops before any request.
     */
    private var deviceId: String? = null

    private val accountWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Only an exact length of 11 enables confirm, so 10 or 12 characters both disable it.
            // The history list shows only while the field is empty and hides once any character is
            // typed, a space included.
            updateConfirmState(s.length == 11)
            recyclerView?.visibility = if (s.toString().isEmpty()) View.VISIBLE else View.GONE
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun getLayoutId(): Int = R.layout.magic_box_activity_share

    override fun initData() {
        super.initData()
        // The history request runs only when the extra is present, because `also` is skipped on a
        // null result.
        deviceId = intent.extras?.getString("deviceId")?.also {
            fetchShareAccounts()
        }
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
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.applyTopInset()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }
        accountEditText = findViewById(R.id.accountEditText)
        accountEditText?.addTextChangedListener(accountWatcher)
        confirmView = findViewById(R.id.confirmView)
        recyclerView = findViewById(R.id.recyclerView)
        // Starts disabled, so the button stays inactive until the watcher sees an 11-character
        // input.
        updateConfirmState(false)
        confirmView?.setOnClickListener {
            submitAccount()
        }
    }

    private fun fetchShareAccounts() {
        ShareApi.getShareAccountList(this,
            { shareAccountBean ->
                if (500713 == shareAccountBean.is_success) {
                    // Status 500713 sends the user to login and 1 means success. Any other status
                    // shows a service error and hides the list.
                    Router.redirectToLogin(mContext, true, true)
                } else {
                    if (1 == shareAccountBean.is_success) {
                        val list = shareAccountBean.data
                        if (null == list || list.isEmpty()) {
                            recyclerView?.visibility = View.GONE
                        } else {
                            showAccountList(list)
                        }
                    } else {
                        // 请求失败
                        ToastUtil.showServiceError(mContext, shareAccountBean.is_success)
                        recyclerView?.visibility = View.GONE
                    }
                }
            }
        ) {
            // A network failure hides the list, just as an empty or failed response does.
            recyclerView?.visibility = View.GONE
        }
    }

    private fun showAccountList(accountData: List<String>) {
        // A new adapter is built from a mutable copy on each call.
        val sharedUserAdapter = SharedUserAdapter(mContext, accountData.toMutableList())
        recyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = sharedUserAdapter
        sharedUserAdapter.setOnResultListener { result ->
            accountEditText?.setText(result)
            // Puts the cursor at the end of the inserted text, capped at 11. A 9-character result
            // puts it at 9, and a 14-character one puts it at 11.
            accountEditText?.setSelection(min(result.length, 11))
        }
    }

    private fun submitAccount() {
        // Only characters below the space code point are trimmed from the ends, so ordinary spaces
        // are kept. Absent text becomes an empty string.
        val account = accountEditText?.text?.toString()?.trim { it < ' ' }.orEmpty()
        val currentDeviceId = deviceId
        if (account.isEmpty() || currentDeviceId.isNullOrEmpty()) {
            return
        }
        // Loading stays visible across the three chained requests, and each later step decides
        // when to hide it.
        showLoading()
        ShareApi.checkShareAccount(this, account, currentDeviceId,
            { baseBean ->
                if (500713 == baseBean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else {
                    if (1 == baseBean.is_success) {
                        // attach is passed on as targetUserId. When it is empty, the chain ends
                        // with the loading hidden and no message shown.
                        val attach = baseBean.attach
                        if (attach.isNullOrEmpty()) {
                            hideLoading()
                            return@checkShareAccount
                        }
                        transferShareDevice(attach, account)
                    } else {
                        // 请求失败
                        hideLoading()
                        ToastUtil.showServiceError(mContext, baseBean.is_success)
                    }
                }
            }
        ) { hideLoading() }
    }

    /**
     * Second step. It registers the share for the user found by submitAccount and calls
     * requestShare on success. The loading from submitAccount is still showing and is hidden here
     * only on failure or redirect.
     */
    private fun transferShareDevice(targetUserId: String, account: String) {
        val currentDeviceId = deviceId
        if (currentDeviceId.isNullOrEmpty()) {
            return
        }
        ShareApi.setShareDevice(this, targetUserId, account, currentDeviceId, 1, null,
            null, null, null, null, ResourceUtils.getStringById(R.string.magic_box),
            { baseBean ->
                if (500713 == baseBean.is_success) {
                    hideLoading()
                    Router.redirectToLogin(mContext, true, true)
                } else {
                    if (1 == baseBean.is_success) {
                        requestShare(account)
                    } else {
                        // 请求失败
                        hideLoading()
                        ToastUtil.showServiceError(mContext, baseBean.is_success)
                    }
                }
            }
        ) { hideLoading() }
    }

    private fun requestShare(account: String) {
        // Last step, which records the share. Its callback hides loading first, so every result
        // clears it, the login redirect included. On success it shows a toast and closes the
        // activity.
        ShareApi.saveShareHistory(this, account,
            ResourceUtils.getStringById(R.string.magic_box), 201, System.currentTimeMillis().toString(),
            { shareBean ->
                hideLoading()
                if (500713 == shareBean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else {
                    if (1 == shareBean.is_success) {
                        ToastUtil.showDefault(mContext, ResourceUtils.getStringById(R.string.share_successful))
                        finish()
                    } else {
                        // 请求失败
                        ToastUtil.showServiceError(mContext, shareBean.is_success)
                    }
                }
            }
        ) { hideLoading() }
    }

    /**
     * Dims the button to half opacity when disabled and restores full opacity when enabled.
     */
    private fun updateConfirmState(enabled: Boolean) {
        confirmView?.isEnabled = enabled
        confirmView?.alpha = if (enabled) 1f else 0.5f
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the watcher that initView registered.
        accountEditText?.removeTextChangedListener(accountWatcher)
    }
}
