/*
 * Lets the user enter, or pick from saved ones, an account to share a device with, then runs a
 * chain of ShareApi calls to complete the share. Device details from the intent choose the
 * displayed icon and name, and getShareAccountList fills a list that shows only while the account
 * field is empty. Confirm calls checkShareAccount. Depending on permissionVersion, it then either
 * opens DeviceSharePermissionActivity through a result launcher, which closes this screen when it
 * reports success, or calls setShareDevice followed by saveShareHistory. Each response is handled
 * the same way: 500713 redirects to login, 1 continues, and any other value shows a service error.
 * The loading indicator shown at submit is hidden wherever the chain ends.
 */
package com.bridarex.device_share.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device_share.R
import com.bridarex.device_share.data.ShareAccountListData
import com.bridarex.device_share.data.ShareToUserData
import app.deviceshare.adapter.SharedUserAdapter
import app.text.SpaceStripFilter
import deviceshare.api.ShareApi

class DeviceShareSetAccountActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var confirmView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var deviceNameView: TextView? = null
    private var deviceIconView: AppCompatImageView? = null
    private var deviceId: String? = null
    private var shareToObjEdit: AppCompatEditText? = null
    private var shareToNameEdit: AppCompatEditText? = null
    /**
     * Index from the intent, forwarded unchanged to the permission screen and to setShareDevice.
     */
    private var position: Int = 0;
    private var deviceName: String? = null
    private var deviceType: Int = 0;
    /**
     * Defaults to 1 when the extra is missing. Value 2 opens the permission screen, while 1 and 3
     * share directly.
     */
    private var permissionVersion: Int = 0
    private var activityLauncher : ActivityResultLauncher<Intent>? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_device_share_set_account
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).navigationBarColor(R.color.color_F7).init()
    }

    override fun initView() {
        super.initView()
        // The Activity Result API requires registration before the activity reaches STARTED, so
        // the launcher is created during view setup rather than when confirm is tapped.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),{
            onSetPermissionResult(it)
        })
        titleLayout = findViewById(R.id.titleLayout)
        recyclerView = findViewById(R.id.recyclerView)
        confirmView = findViewById(R.id.confirmTv)
        shareToObjEdit = findViewById(R.id.shareToObj)
        shareToObjEdit?.setFilters(arrayOf<InputFilter>(SpaceStripFilter()))
        shareToNameEdit = findViewById(R.id.shareToName)
        deviceIconView = findViewById(R.id.deviceIcon)
        deviceNameView = findViewById(R.id.deviceName)
        confirmView?.setOnClickListener {
            submitShare()
        }
        // Confirm stays disabled until updateConfirmButton sees a non-empty account field.
        confirmView?.setEnabled(false)
        initDeviceInfo()
        loadAccountList()
    }

    private fun initDeviceInfo() {
        val intent = intent
        deviceId = intent.getStringExtra("deviceId")
        deviceName = intent.getStringExtra("deviceName")
        position = intent.getIntExtra("position", 0)
        deviceType = intent.getIntExtra("deviceType", 0)
        permissionVersion= intent.getIntExtra("permissionVersion", 1)
        // An empty field shows the saved-account list and hides the name field; any text swaps
        // them. Every change also re-evaluates the confirm button.
        shareToObjEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length == 0) {
                    recyclerView?.setVisibility(View.VISIBLE)
                    shareToNameEdit?.setVisibility(View.GONE)
                } else {
                    recyclerView?.setVisibility(View.GONE)
                    shareToNameEdit?.setVisibility(View.VISIBLE)
                }
                updateConfirmButton()
            }
        })
        titleLayout?.setLeftImageResource(R.drawable.titlebar_back_black)
        titleLayout?.setOnLeftViewClickListener { onBackClick(it) }

        // Icon and name resources by device type
        val pair: Pair<Int, Int> = when (deviceType) {
            3 -> R.drawable.baby to R.string.baby
            5, 32 -> {
                R.drawable.iv_baby_pro_logo to R.string.baby_pro
            }

            9, 30 -> {
                R.drawable.iv_baby2_logo to R.string.baby_pro2
            }

            31 -> R.drawable.iv_baby2plus_logo to R.string.baby2_plus

            336 -> R.drawable.iv_baby2plus_logo to R.string.baby2_plus_new

            34, 38 -> {
                R.drawable.iv_baby2_logo to R.string.baby_pro2_new
            }
            338 -> {
                R.drawable.iv_baby2_logo to R.string.baby2_pro
            }

            33 -> R.drawable.iv_baby3_logo to R.string.baby3
            37, 337 -> {
                R.drawable.iv_baby4_logo to R.string.baby4
            }

            22 -> {
                R.drawable.chair_ic_connect_guide to R.string.chair
            }

            else -> {
                R.drawable.baby to R.string.baby
            }
        }
        val (iconRes, nameRes) = pair
        deviceIconView?.setImageResource(iconRes)
        deviceNameView?.setText(mContext.resources.getString(nameRes))
        shareToObjEdit?.hint = mContext.resources.getString(R.string.simhome_account)
        titleLayout?.setMiddleText(mContext.resources.getString(R.string.to_simhome))
    }

    private fun onBackClick(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The screen closes only when the returned extras carry success=true. A cancel, missing data
     * or false keeps it open so the user can retry.
     */
    private fun onSetPermissionResult(result: ActivityResult) {
        val data = result.data
        if(data!=null){
            val extras = data.extras
            if(extras!=null && extras.getBoolean("success", false)){
                finish()
            }
        }
    }


    private fun loadAccountList() {
        ShareApi.getShareAccountList(
            this,
            { response -> onAccountListResult(response) },
            { hideRecyclerView() }
        )
    }

    private fun onAccountListResult(response: ShareAccountListData) {
        // An empty list, an error code or the failure callback all hide the list; only code 1 with
        // data shows it.
        if (500713 == response.is_success) {
            Router.redirectToLogin(mContext, true, true)
        } else if (1 == response.is_success) {
            val accountList = response.data
            if (!accountList.isNullOrEmpty()) {
                showAccountList(accountList)
            } else {
                hideRecyclerView()
            }
        } else {
            ToastUtil.showServiceError(mContext, response.is_success)
            hideRecyclerView()
        }
    }

    private fun hideRecyclerView() {
        recyclerView?.setVisibility(View.GONE)
    }

    private fun showAccountList(accountList: List<String>) {
        // The adapter gets its own mutable copy of the account list.
        val adapter = SharedUserAdapter(mContext, accountList.toMutableList())
        recyclerView?.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))
        recyclerView?.setAdapter(adapter)
        adapter.setOnResultListener { data ->
            onAccountSelected(data)
        }
    }

    private fun onAccountSelected(data: String) {
        shareToObjEdit?.setText(data)
        // Setting the text fires the watcher, which hides the list and enables confirm. The cursor
        // goes to the end but at most position 11; for example, a 15-character account leaves it
        // at 11.
        shareToObjEdit?.setSelection(Math.min(data.length, 11))
    }

    private fun updateConfirmButton() {
        // Length alone decides, so any character, including a space, enables the button. The
        // disabled state is also dimmed to half alpha.
        val enableShare = shareToObjEdit?.getText().toString().length > 0
        confirmView?.setEnabled(enableShare)
        confirmView?.setAlpha(if (enableShare) 1.0f else 0.5f)
    }

    private fun submitShare() {
        // The trim predicate strips only leading and trailing characters below a space, that is,
        // control characters, not spaces. The early return happens before showLoading, so no
        // indicator is left showing.
        val account = shareToObjEdit?.text?.toString()?.trim { it < ' ' } ?: ""
        val name = shareToNameEdit?.text?.toString() ?: ""
        if (account.isEmpty() || deviceId.isNullOrEmpty()) return

        showLoading()
        ShareApi.checkShareAccount(
            this,
            account,
            deviceId!!,
            { response ->
                onShareToUserResult(account, name, response)
            },
            { hideLoading() }
        )
    }

    private fun onShareToUserResult(account: String, name: String, response: ShareToUserData) {
        val result = response.is_success
        if (500713 == result) {
            hideLoading()
            Router.redirectToLogin(mContext, true, true)
        } else if (1 == result) {
            // attach carries the uid of the account being shared to; without it the chain stops
            // after hiding the indicator.
            val shareUid = response.attach
            if (shareUid.isNullOrEmpty()) {
                hideLoading()
                return
            }

            when (permissionVersion) {
                2 -> {
                    hideLoading()
                    // Everything the permission screen needs to finish the share itself is passed
                    // on, and its result comes back through onSetPermissionResult.
                    val bundle = Bundle()
                    bundle.putString("deviceId", deviceId)
                    bundle.putInt("deviceType", deviceType)
                    bundle.putString("deviceName", deviceName)
                    bundle.putString("shareName", name)
                    bundle.putString("shareUid", shareUid)
                    bundle.putString("account", account)
                    bundle.putInt("position", position)
                    val intent = Intent(this, DeviceShareSetPermissionActivity::class.java)
                    intent.putExtras(bundle)
                    activityLauncher?.launch(intent)
                }
                3 -> shareWithAccount(shareUid, account, position)
                1 -> shareWithAccount(shareUid, account, position)
            }
        } else {
            hideLoading()
            ToastUtil.showServiceError(mContext, response.is_success)
        }
    }

    /**
     * Passes null for the six further arguments, and empty strings where the uid, account or
     * deviceId is null. The indicator stays visible until saveShareHistory finishes.
     */
    private fun shareWithAccount(shareUid: String?, account: String?, position: Int) {
        ShareApi.setShareDevice(
            this,
            shareUid ?: "",
            account ?: "",
            deviceId ?: "",
            position,
            null, null, null, null, null, null,
            { response ->
                this.onShareCheckResult(account, response)
            },
            { hideLoading() }
        )
    }

    private fun onShareCheckResult(account: String?, response: BaseBean) {
        val result = response.is_success
        if (500713 == result) {
            hideLoading()
            Router.redirectToLogin(mContext, true, true)
        } else if (1 == result) {
            // The account string is what is passed on, and it becomes saveShareHistory's first
            // argument.
            shareDevice(account)
        } else {
            hideLoading()
            ToastUtil.showServiceError(mContext, response.is_success)
        }
    }

    private fun shareDevice(shareUid: String?) {
        ShareApi.saveShareHistory(
            this,
            shareUid ?: "",
            deviceName ?: "",
            deviceType,
            "0",
            { response ->
                hideLoading()
                // The indicator is hidden before the result code is checked, so it disappears on
                // every outcome of this last call.
                val result = response.is_success
                if (500713 == result) {
                    Router.redirectToLogin(mContext, true, true)
                } else if (1 == result) {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.share_successful))
                    finish()
                } else {
                    ToastUtil.showServiceError(mContext, response.is_success)
                }
            },
            { hideLoading() }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hiding the indicator here keeps it from outliving the screen when a request is still
        // pending on exit.
        hideLoading()
    }
}
