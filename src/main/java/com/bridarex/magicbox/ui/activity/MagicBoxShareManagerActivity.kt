/*
 * Lists the accounts a device is shared with and lets the user remove them, or open
 * MagicBoxShareActivity to add one. The list is fetched with ShareApi.getShareManage on every
 * onResume and on pull-to-refresh, so shares added on the other screen appear after returning. A
 * successful non-empty load switches to a white theme and installs a fresh adapter over shareList.
 * An empty or failed load switches to the grey theme and shows an empty view inflated from a
 * ViewStub. Removal asks for confirmation in a bottom dialog, deletes on the server, then updates
 * shareList, the add card's limit of 5 and the empty view in place.
 */
package com.bridarex.magicbox.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device_share.data.ShareNewManageData
import com.bridarex.magicbox.R
import com.bridarex.magicbox.ui.adapter.DeviceShareManageAdapter
import deviceshare.api.ShareApi
import app.ui.SpacingItemDecoration
import com.gyf.immersionbar.ImmersionBar
import callback.DialogCallback
import android.view.ViewGroup
import ui.applyTopInset
import com.bridarex.device_share.R as ShareR

/**
 * Registered with ARouter under this path.
 */
@Route(path = "/magicBox/MagicBoxShareManagerActivity")
class MagicBoxShareManagerActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var parentLayout: ConstraintLayout? = null
    private var newShareCard: CardView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var shareAdapter: DeviceShareManageAdapter? = null
    private var emptyLayout: View? = null

    /**
     * Cleared and refilled in place on each load. setupRecyclerView hands this same list to each
     * new adapter, and the delete listener indexes into it.
     */
    private val shareList = arrayListOf<ShareNewManageData.DataBean>()
    private var deviceId: String? = null

    override fun getLayoutId(): Int = R.layout.magic_box_activity_share_manager

    override fun initData() {
        super.initData()
        deviceId = intent.extras?.getString("deviceId")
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
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setOnLeftViewClickListener {
            finish()
        }
        parentLayout = findViewById(R.id.parentLayout)
        newShareCard = findViewById(R.id.newCardView)
        // Passes the current deviceId on. Once the card is disabled by the share limit, taps on it
        // are ignored.
        newShareCard?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            ActivityUtils.startActivity(this, MagicBoxShareActivity::class.java, bundle)
        }
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        refreshLayout?.let { layout ->
            layout.setEnableRefresh(true)
            // Only pull-to-refresh is used, because the list is fetched whole with no paging.
            layout.setEnableLoadMore(false)
            layout.setOnRefreshListener {
                loadShareList(deviceId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not just once at start, picks up shares added in MagicBoxShareActivity
        // when this screen resumes.
        loadShareList(deviceId)
    }

    fun loadShareList(deviceId: String?) {
        // Without a deviceId nothing is requested, so neither theme nor the empty view is applied.
        if (deviceId.isNullOrEmpty()) {
            return
        }
        // The add card is re-enabled before each request and disabled again only if the response
        // holds 5 or more entries, so a list that has shrunk frees the slot.
        newShareCard?.alpha = 1f
        newShareCard?.isEnabled = true
        ShareApi.getShareManage(this, deviceId,
            { shareManageBean ->
                refreshLayout?.finishRefresh()
                if (500713 == shareManageBean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else {
                    if (1 == shareManageBean.is_success) {
                        shareList.clear()
                        shareManageBean.data?.let { shareList.addAll(it) }
                        // On the first load shareAdapter is still null, so this reaches only an
                        // adapter from an earlier load. setupRecyclerView then installs a new one.
                        shareAdapter?.notifyDataSetChanged()
                        if (shareList.isNotEmpty()) {
                            // 设置限制共享用户逻辑
                            if (shareList.size >= 5) {
                                // Five or more entries disable the card. With 5 entries it fades
                                // to 30% and ignores taps, while with 4 it stays active.
                                newShareCard?.alpha = 0.3f
                                newShareCard?.isEnabled = false
                            }
                            applyWhiteTheme()
                            setupRecyclerView()
                        } else {
                            showEmptyState()
                        }
                    } else {
                        // Any status other than 1 or 500713 shows the empty state rather than an
                        // error toast.
                        showEmptyState()
                    }
                }
            }
        ) {
            // A network failure stops the refresh and shows the empty state, the same as an error
            // status.
            refreshLayout?.finishRefresh()
            showEmptyState()
        }
    }

    /**
     * Used when entries exist. It sets a white title, background and system bars, and hides the
     * empty view if it was inflated.
     */
    private fun applyWhiteTheme() {
        val whiteBackground = getColor(R.color.white)
        titleLayout?.setBackgroundColor(whiteBackground)
        parentLayout?.setBackgroundColor(whiteBackground)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .init()
        emptyLayout?.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // A new adapter is created on every non-empty load, and the delete listener below is set
        // again on it.
        shareAdapter = DeviceShareManageAdapter(this, shareList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Reloads call this again; add the spacing only once
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                SpacingItemDecoration(0, CommonUtils.dpToPx(this, 1f))
            )
        }
        recyclerView.adapter = shareAdapter
        shareAdapter?.setOnDeleteListener { i ->
            val name = shareList[i].phone ?: ""
            val uId = shareList[i].uId ?: ""
            val deviceId = shareList[i].deviceId ?: ""
            showRemoveConfirmDialog(name, uId, deviceId, i)
        }
    }

    private fun showEmptyState() {
        // The variable holds color_F6, the same colour initImmersionBar uses, which undoes
        // applyWhiteTheme.
        val whiteBackground = getColor(R.color.color_F6)
        titleLayout?.setBackgroundColor(whiteBackground)
        parentLayout?.setBackgroundColor(whiteBackground)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F6)
            .navigationBarColor(R.color.color_F6)
            .init()
        // A ViewStub can be inflated only once, so the result is kept in emptyLayout and later
        // calls only make it visible again.
        if (emptyLayout == null) {
            val emptyViewStub = findViewById<ViewStub>(R.id.shareEmptyLayout)
            emptyLayout = emptyViewStub.inflate()
        } else {
            emptyLayout?.visibility = View.VISIBLE
        }
    }

    private fun showRemoveConfirmDialog(name: String, uIdOwner: String, deviceId: String, position: Int) {
        val resources = resources
        // The message is two localized fragments with the entry's phone value in between.
        val content = "${resources.getString(ShareR.string.share_manage_remove)}$name${resources.getString(ShareR.string.share_manage_remove1)}"
        val leftText = resources.getString(ShareR.string.common_dialog_cancel)
        val rightText = resources.getString(ShareR.string.common_dialog_ok)

        CommonDialog.obtain(this)
            .setContentStyle(content, resources.getColor(ShareR.color.basis_black, null), Gravity.START or Gravity.CENTER_VERTICAL)
            .setCancelTextAndColor(leftText, resources.getColor(ShareR.color.basis_gray, null))
            .setConfirmTextAndColor(rightText, resources.getColor(ShareR.color.doorbell_red, null))
            .setDialogGravity(Gravity.BOTTOM)
            .setWidth((CommonUtils.getScreenWidth(mContext) * 0.9).toInt())
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // The dialog is dismissed first, then the delete request starts.
                    removeShare(uIdOwner, deviceId, position)
                }
            })
            .show()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeShare(uId: String, deviceId: String, index: Int) {
        ShareApi.deleteShare(this, uId, deviceId,
            { shareManageBean ->
                hideLoading()
                // Status 500713 redirects to login, 1 updates the list locally without a reload,
                // and any other status shows a service error.
                if (500713 == shareManageBean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else {
                    if (1 == shareManageBean.is_success) {
                        // The entry is looked up again, since the list may have changed after the dialog was opened.
                        val current = shareList.indexOfFirst { (it.uId ?: "") == uId && (it.deviceId ?: "") == deviceId }
                        if (current >= 0) {
                            shareList.removeAt(current)
                            shareAdapter?.notifyItemRemoved(current)
                            shareAdapter?.notifyDataSetChanged()
                        }
                        // Falling below 5 entries re-enables the add card. Removing one of 5
                        // leaves 4 and restores it.
                        if (shareList.size < 5) {
                            newShareCard?.alpha = 1f
                            newShareCard?.isEnabled = true
                        }
                        // Removing the last entry switches to the grey empty state without another
                        // request.
                        if (shareList.isEmpty()) {
                            showEmptyState()
                        }
                        ToastUtil.showDefault(mContext, mContext.resources.getString(ShareR.string.remove_share_successful))
                    } else {
                        // 请求失败
                        ToastUtil.showServiceError(mContext, shareManageBean.is_success)
                    }
                }
            }
        ) {
            // On network failure only the loading is hidden, and shareList and the list view stay
            // unchanged.
            hideLoading()
        }
    }
}
