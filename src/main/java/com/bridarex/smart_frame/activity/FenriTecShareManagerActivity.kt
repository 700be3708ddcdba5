/*
 * Keeps the shared-account list in sync with the server on every resume and pull-to-refresh, and
 * switches the screen between a white list style and a grey empty state. shareList is the one list
 * handed to each new ShareManageAdapter, so a successful delete edits it in place and then
 * notifies the adapter. A removal starts from the adapter's delete callback, goes through a bottom
 * confirm dialog, and ends in ShareApi.deleteShare. The add card opens FenriTecShareActivity with
 * the same device id and is disabled once five or more accounts are listed.
 */
package com.bridarex.smart_frame.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import ui.applyTopInset
import app.ui.SpacingItemDecoration
import adapters.ShareManageAdapter
import callback.DialogCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device_share.data.ShareNewManageData
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import deviceshare.api.ShareApi

/**
 * Lists the accounts the device is shared with, lets the user remove one, and opens
 * FenriTecShareActivity to add another.
 */
@Route(path = "/smart_frame/FenriTecShareManagerActivity")
class FenriTecShareManagerActivity : BaseActivity2() {

    private var titleLayout: TitleLayout? = null
    private var parentLayout: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var newCardView: CardView? = null
    private var emptyLayout: View? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var adapter: ShareManageAdapter? = null
    private var deviceId: String? = null
    /**
     * Owned by the activity and reused across loads: it is cleared and refilled on each successful
     * fetch, and adapter positions index into it when deleting.
     */
    private val shareList = ArrayList<ShareNewManageData.DataBean>()

    override fun getLayoutId(): Int = R.layout.smart_frame_activity_share_manager

    override fun initData() {
        super.initData()
        // Falls back to FenriTecApp.deviceId when no "deviceId" extra is given; the value is
        // passed on to FenriTecShareActivity unchanged.
        deviceId = intent.extras?.getString("deviceId") ?: FenriTecApp.deviceId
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
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setOnLeftViewClickListener { finish() }
        parentLayout = findViewById(R.id.parentLayout)
        newCardView = findViewById(R.id.newCardView)
        newCardView?.setOnClickListener {
            ActivityUtils.startActivity(this,FenriTecShareActivity::class.java, Bundle().apply {
                putString("deviceId", deviceId)
            })
        }
        // Only pull-down refresh is on, and each refresh refetches the whole list. finishRefresh
        // is called in both callbacks, so the spinner stops on success or failure.
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        refreshLayout?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            this.setOnRefreshListener {
                loadShareManageList(deviceId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
         // Reloading on every resume picks up a share added in FenriTecShareActivity once that
         // screen finishes.
         loadShareManageList(deviceId)

    }

    private fun loadShareManageList(devId: String?) {
        // A null or empty id sends no request and leaves the views as they are.
        if (devId.isNullOrEmpty()) {
        } else {
            // The add card is re-enabled before each fetch, so an earlier limit is lifted once the
            // list has fewer than five entries, for example after a delete and a refresh.
            newCardView?.alpha = 1f
            newCardView?.isEnabled = true
            ShareApi.getShareManage(
                this,
                devId,
                onSuccess = {
                    refreshLayout?.finishRefresh()
                    if (500713 == it.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if ( 1 == it.is_success) {
                        shareList.clear()
                        it.data?.let { it1 -> shareList.addAll(it1) }
                        if (shareList.isNullOrEmpty()) {
                            showEmptyState()
                        } else {
                            // With 5 entries the card drops to 0.3 alpha and ignores taps; with 4
                            // it keeps the full alpha set before the request.
                            if (shareList.size >= 5) {
                                newCardView?.alpha = 0.3f
                                newCardView?.isEnabled = false
                            }
                            showNormalStyle()
                            // A new adapter is built on every successful load, so the delete
                            // listener is set again each time.
                            initRecyclerView()
                        }
                    } else {
                        showEmptyState()
                    }
                },
                onFailed = {
                    refreshLayout?.finishRefresh()
                    showEmptyState()
                }
            )
        }
    }

    private fun showNormalStyle() {
        titleLayout?.setBackgroundColor(getColor(R.color.white))
        parentLayout?.setBackgroundColor(getColor(R.color.white))
        // The system bars are re-tinted to match the page: white here and the F6 grey in the empty
        // state, overriding initImmersionBar.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).init()
        emptyLayout?.visibility = View.GONE
    }

    private fun showEmptyState() {
        titleLayout?.setBackgroundColor(getColor(R.color.color_F6))
        parentLayout?.setBackgroundColor(getColor(R.color.color_F6))
        ImmersionBar.with(this).statusBarColor(R.color.color_F6).navigationBarColor(R.color.color_F6).init()
        // A ViewStub can be inflated only once and is replaced in the hierarchy by its layout. The
        // inflated view is therefore kept in emptyLayout, and later calls just make it visible.
        if (emptyLayout == null) {
            emptyLayout = findViewById<ViewStub>(R.id.shareEmptyLayout).inflate()
        } else {
            emptyLayout?.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        adapter = ShareManageAdapter(this, shareList)
        recyclerView.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Without this check, every reload would add another 1 dp spacing decoration to the same
        // RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(SpacingItemDecoration(0, CommonUtils.dpToPx(this, 1f)))
        }
        recyclerView.adapter = adapter
        // A null phone, uId or deviceId becomes an empty string before the dialog is built.
        adapter?.setOnDeleteListener { position ->
            val phone = shareList[position].phone ?: ""
            val uId = shareList[position].uId ?: ""
            val deviceId = shareList[position].deviceId ?: ""
            showRemoveDialog(phone, uId, deviceId, position)
        }
    }

    private fun showRemoveDialog(phone: String, uId: String, deviceId: String, position: Int) {
        // The phone number sits between two string resources, so the text reads prefix, phone,
        // suffix.
        val message = resources.getString(com.bridarex.device_share.R.string.share_manage_remove) + phone + resources.getString(com.bridarex.device_share.R.string.share_manage_remove1)
        val cancelText = resources.getString(com.bridarex.device_share.R.string.common_dialog_cancel)
        val confirmText = resources.getString(com.bridarex.device_share.R.string.common_dialog_ok)
        CommonDialog.create(this)
            .setContentStyle(message, resources.getColor(com.bridarex.device_share.R.color.basis_black, null), Gravity.START or Gravity.CENTER_VERTICAL)
            .setCancelTextAndColor(cancelText, resources.getColor(com.bridarex.device_share.R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, resources.getColor(com.bridarex.device_share.R.color.doorbell_red, null))
            .setDialogGravity(Gravity.BOTTOM)
            .setWidth((CommonUtils.getScreenWidth(mContext) * 0.9).toInt())
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // The position captured when the dialog opened is the one removed after the
                    // server confirms.
                    removeShare(uId, deviceId, position)
                }
            })
            .show()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun removeShare(uId: String, deviceId: String, position: Int) {
        ShareApi.deleteShare(this, uId, deviceId,
            onSuccess = {
                hideLoading()
                if (500713 == it.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else if (1 == it.is_success) {
                    // shareList is the adapter's backing list, so removing the item here is the
                    // change the notifications report.
                    shareList.removeAt(position)
                    adapter?.notifyItemRemoved(position)
                    adapter?.notifyDataSetChanged()
                    // Deleting the last entry switches the screen to the empty-state style.
                    if (shareList.isEmpty()) {
                        showEmptyState()
                    }
                    ToastUtil.showDefault(mContext, mContext.resources.getString(com.bridarex.device_share.R.string.remove_share_successful))
                }else{
                    ToastUtil.showServiceError(mContext, it.is_success)
                }
            },
            onFailed = {
                hideLoading()
            }
        )
    }
}
