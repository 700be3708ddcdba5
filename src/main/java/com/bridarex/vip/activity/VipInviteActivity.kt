/*
 * Lets the user choose accounts from a horizontal list and send them invitations. Accounts from
 * VipApp.loadUnboundBabyUids are all preselected, and tapping an item toggles its isChecked flag
 * in place. The invite button builds a JSON array describing each selected account plus the user's
 * own stored details, then posts it through HttpUtils.inviteBitchFriends. When that succeeds, a
 * push goes out to the comma-joined phones of the checked accounts, and after that the screen
 * toasts and closes. The loading dialog spans both requests, and the accounts list is shared with
 * the adapter throughout.
 */
package com.bridarex.vip.activity

import app.vip.adapter.ShareAccountAdapter
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.vip.R
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.ShareAccountData
import com.bridarex.vip.http.HttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipInviteActivity
    : BaseActivity2() {

    private var recyclerView: RecyclerView? = null
    private var postInviteCardView: CardView? = null
    private var adapter: ShareAccountAdapter? = null
    // This same instance is given to the adapter, and item-click positions index straight into it,
    // so it must stay in step with what the adapter shows.
    private val accounts = ArrayList<ShareAccountData>()

    override fun getLayoutId(): Int = R.layout.vip_activity_cloud

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(false)
            .init()
    }

    override fun initData() {
        super.initData()
        loadAccounts()
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout?.apply {
            setOnLeftViewClickListener { onCloseClick(it) }
        }
        recyclerView = findViewById(R.id.recyclerView)
        postInviteCardView = findViewById(R.id.postInviteCardView)
        val mlayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView?.layoutManager = mlayoutManager
        // The adapter wraps accounts itself, so a flag flipped in onItemClick appears after
        // notifyItemChanged without copying data.
        adapter = ShareAccountAdapter(accounts)
        adapter?.setOnItemClickListener { _, view, position -> onItemClick(view, position) }
        recyclerView?.adapter = adapter
        postInviteCardView?.setOnClickListener { onInviteClick(it) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    fun loadAccounts() {
        // Cleared up front because onAccountsLoaded appends rather than replaces.
        accounts.clear()
        VipApp.loadUnboundBabyUids(this, { onAccountsLoaded(it) })
    }

    private fun onAccountsLoaded(list: List<ShareAccountData>) {
        // every loaded account starts out selected
        val mapped = list.map { account ->
            account.isChecked = true
            account
        }
        // map returns the same objects with their flags set in place, so accounts holds the loaded
        // instances.
        accounts.addAll(mapped)
        adapter?.setNewData(accounts)
    }

    private fun onItemClick(
        view: View,
        position: Int
    ) {
        // position comes from the adapter and must be a valid index into accounts.
        accounts[position].isChecked = !accounts[position].isChecked
        adapter?.notifyItemChanged(position)
    }

    private fun onInviteClick(view: View) {
        inviteSelectedAccounts()
    }

    fun inviteSelectedAccounts() {
        // The sender's head, phone and uid are read from SpUtils and copied into every entry of
        // the payload.
        val head = SpUtils.getString2(this, "HEAD")
        val pphone = SpUtils.getString2(this, "PHONE")
        val puid = SpUtils.getString2(this, "USERUID")
        val selectedAccounts = accounts.filter { it.isChecked }
        // Each checked account becomes one six-key map. For example, two checked accounts become a
        // JSON array of two objects.
        val list = selectedAccounts.map { account ->
            mapOf(
                "pimg" to head,
                "pphone" to pphone,
                "puid" to puid,
                "img" to account.img,
                "phone" to account.phone,
                "shareName" to (if (account.shareName.isNullOrEmpty()) {
                    // Falls back to the app name when shareName is null or empty.
                    resources.getString(R.string.app_name)
                } else {
                    account.shareName
                })
            )
        }
        // Only checked accounts with a non-empty phone are included. Checked phones p1, empty, p2
        // give "p1,p2", so an account can be in the payload but get no push.
        val phones = accounts
            .filter { it.isChecked && !it.phone.isNullOrEmpty() }
            .joinToString(",") { it.phone!! }
        // With nothing checked the method toasts and returns before any request, so no loading
        // dialog is shown.
        if (list.isEmpty()) {
            ToastUtil.showDefault(this, getString(R.string.vip_invite_min))
            return
        }

        val gson = Gson()
        // Gson turns the list of maps into a JSON array string, which is sent as inviteVos.
        val jsonArray = gson.toJson(list)

        // Loading stays up across both requests. onInviteSent or a failure of either dismisses it.
        showLoading()
        HttpUtils.inviteBitchFriends(
            context = this,
            inviteVos = jsonArray,
            onSuccess = { onInviteTokenReady(phones) },
            onFailed = { hideLoading() }
        )

    }

    private fun onInviteTokenReady(phones: String) {
        // Uses the phones captured when the invite started, not the current checked state.
        pushToInvitePhones(phones)
    }

    fun pushToInvitePhones(phones: String) {
        HttpUtils.inviteBatchPushMessage(
            context = this,
            phones = phones,
            onSuccess = { onInviteSent() },
            onFailed = { hideLoading() }
        )
    }

    private fun onInviteSent() {
        hideLoading()
        ToastUtil.showDefault(this, resources.getString(R.string.vip_invite_tips))

        // The 2-second delay keeps the toast visible before closing. lifecycleScope cancels the
        // coroutine if the activity is destroyed first, so finish is not reached then.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            finish()
        }
    }

}
