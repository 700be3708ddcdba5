/*
 * Shows the accounts a device is shared with and lets the user add a share, edit a share's
 * permissions or remove one. initData reads the device from the launch extras before anything
 * loads. loadShareList then fetches the list through ShareApi on every onResume and
 * pull-to-refresh, and fills shareList. shareList is the same list the adapter displays, so edits
 * to it followed by adapter notifications update the rows. Removal runs in a fixed order: a
 * confirmation dialog, then unbindSubAccount, then deleteShare, and only then is the row dropped
 * locally. The add button stays dimmed and disabled until a load succeeds with fewer than five
 * shares.
 */
package com.bridarex.device_share.activity

import app.deviceshare.adapter.DeviceShareManageAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import deviceshare.api.ShareApi
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device_share.R
import com.bridarex.device_share.data.ShareNewManageData
import app.ui.SpacingItemDecoration
import callback.DialogCallback
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Share-style values that decide which add flow onClick starts; getPermissionVersion returns one
 * of these or 0, and the result is also passed to the adapter and the next screen as
 * "permissionVersion".
 */
const val PERMISSION_VERSION_ONE = 1
const val PERMISSION_VERSION_TWO = 2
const val PERMISSION_VERSION_THREE = 3

/**
 * Put in the "position" extra whenever no choice dialog is shown: in the add flow for versions two
 * and three, and in the edit-permission flow.
 */
const val GO_TO_ADD_SHARE = 2 //去选择账号

/**
 * Registered as the refresh listener, and as the click listener for the add button.
 */
class DeviceShareManageActivity : BaseActivity2(), OnRefreshListener {

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var addShareView: TextView? = null
    private var emptyView: View? = null

    /**
     * Stays null if the launch extras lack it, and loadShareList does nothing while it is null or
     * empty.
     */
    private var deviceId: String? = null
    /**
     * The adapter receives this same instance, so it is cleared and refilled on each successful
     * load and trimmed in place on deletion.
     */
    private val shareList: MutableList<ShareNewManageData.DataBean> = ArrayList()
    private var shareAdapter: DeviceShareManageAdapter? = null
    private var deviceName: String? = null
    /**
     * Falls back to 0 when absent; getPermissionVersion maps 0 to version 0.
     */
    private var deviceType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_device_share_manage
    }

    override fun initData() {
        // Returning early leaves deviceId and deviceName null.
        val intent = intent ?: return
        val bundle = intent.extras ?: return
        deviceId = bundle.getString("deviceId")
        deviceName = bundle.getString("deviceName")
        deviceType = bundle.getInt("deviceType", 0)
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout?>(R.id.titleLayout)
        titleLayout?.apply {
            setLeftImageResource(R.drawable.titlebar_back_black)
            setMiddleText(mContext.getText(R.string.device_share))
            setOnLeftViewClickListener {
                // Reports RESULT_OK to the caller before closing.
                setResult(RESULT_OK)
                finish()
            }
        }

        refreshLayout = findViewById<SmartRefreshLayout?>(R.id.refreshLayout)?.apply {
            // Refresh is on and load-more is off because the whole list comes from a single
            // request.
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener(this@DeviceShareManageActivity)
        }

        recyclerView = findViewById<RecyclerView?>(R.id.recyclerView)

        addShareView = findViewById<TextView?>(R.id.addShare)?.apply {
            setOnClickListener(this@DeviceShareManageActivity)
            // These lines must follow setOnClickListener, because registering a listener makes a
            // view clickable again.
            isClickable = false
            alpha = 0.5F
        }
    }

    private fun startActivityWithExtras(c: Class<*>?, bundle: Bundle?) {
        ActivityNavigator.startActivity(this, c, bundle)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.addShare -> {
                // Any value other than one, two or three matches no branch below, so the tap
                // starts nothing.
                val permissionVersion = getPermissionVersion(deviceType)
                when (permissionVersion) {
                    PERMISSION_VERSION_ONE -> {
                        val title = resources.getString(R.string.simcam_account_share_tips_title)
                        val firstTitle = resources.getString(R.string.simcam_account_share_tips_first_title)
                        val secondTitle = resources.getString(R.string.simcam_account_share_tips_second_title)
                        val firstContent = resources.getString(R.string.simcam_account_share_tips_first_content)
                        val secondContent = resources.getString(R.string.simcam_account_share_tips_second_content)

                        // The item the user picks in the dialog is forwarded as the "position"
                        // extra.
                        ChoiceDialogHelper.DialogFactory.getInstance().createTwoItemDialog(
                            this,
                            title,
                            firstTitle,
                            secondTitle,
                            firstContent,
                            secondContent,
                            "0"
                        ) { _, position, _ ->
                            val bundle = Bundle()
                            bundle.putInt("position", position)
                            bundle.putString("deviceId", deviceId)
                            bundle.putString("deviceName", deviceName)
                            bundle.putInt("deviceType", deviceType)
                            bundle.putInt("permissionVersion", permissionVersion)
                            startActivityWithExtras(DeviceShareSetAccountActivity::class.java, bundle)
                        }.show()
                    }

                    PERMISSION_VERSION_TWO, PERMISSION_VERSION_THREE -> {
                        val bundle = Bundle()
                        bundle.putInt("position", GO_TO_ADD_SHARE)
                        bundle.putString("deviceId", deviceId)
                        bundle.putString("deviceName", deviceName)
                        bundle.putInt("deviceType", deviceType)
                        bundle.putInt("permissionVersion", permissionVersion)
                        startActivityWithExtras(DeviceShareSetAccountActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadShareList()
    }

    //加载
    fun loadShareList() {
        if (deviceId.isNullOrEmpty()) return
        ShareApi.getShareManage(this, deviceId!!, { shareNewManageBean ->
            refreshLayout!!.finishRefresh(true)
            when {
                // 500713 sends the user to login; codes other than 500713 and 1 only stop the
                // spinner.
                500713 == shareNewManageBean.is_success -> {
                    Router.redirectToLogin(mContext, true, true)
                }

                1 == shareNewManageBean.is_success -> {
                    shareList.clear()
                    shareNewManageBean.data?.let { shareList.addAll(it) }
                    // The button is re-enabled first, and the size check below can disable it
                    // again.
                    addShareView?.isClickable = true
                    addShareView?.alpha = 1F

                    when {
                        shareList.isNotEmpty() -> {
                            // With 5 shares the button is dimmed and disabled; with 4 it stays
                            // active.
                            if (shareList.size >= 5) {
                                addShareView?.isClickable = false
                                addShareView?.alpha = 0.5F
                            }

                            showShareList()
                            // A new adapter is built on every non-empty successful load.
                            setupRecyclerView()
                        }

                        else -> showEmptyView()
                    }
                }
            }
        }) {
            //failCallback
            refreshLayout!!.finishRefresh(false)
            // A failed request shows the empty view, even if rows were shown before.
            showEmptyView()
        }
    }

    //删除分享用户
    fun removeShareUser(uId: String, deviceId: String, position: Int) {
        // Rows whose uId or deviceId was null reach here as empty strings and stop at this check.
        if (deviceId.isEmpty() || uId.isEmpty()) return

        showLoading()
        // The unbind result is not inspected; success goes straight to deleteShare. The loading
        // indicator stays up across both requests and is hidden by deleteShareRecord's callbacks
        // or by an unbind failure.
        ShareApi.unbindSubAccount(uId, deviceId, {
            deleteShareRecord(uId, deviceId, position)
        }) {
            //failCallback
            hideLoading()
        }
    }

    //删除分享账号
    fun deleteShareRecord(uId: String, deviceId: String, position: Int) {
        ShareApi.deleteShare(this, uId, deviceId, { bean ->
            hideLoading()

            when {
                500713 == bean.is_success -> {
                    Router.redirectToLogin(mContext, true, true)
                }

                1 == bean.is_success -> {
                    // position is the adapter index that was checked against shareList.size in the
                    // delete listener.
                    shareList.removeAt(position)
                    shareAdapter?.notifyItemRemoved(position)
                    shareAdapter?.notifyDataSetChanged()

                    when {
                        shareList.isEmpty() -> showEmptyView()
                    }

                    when {
                        // Dropping from 5 shares to 4 re-enables the add button.
                        shareList.size < 5 -> {
                            addShareView!!.isClickable = true
                            addShareView!!.alpha = 1F
                        }
                    }

                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.remove_share_successful))
                }

                else -> ToastUtil.showServiceError(mContext, bean.is_success)
            }
        }) {
            hideLoading()
        }
    }

    private fun showShareList() {
        refreshLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    private fun showEmptyView() {
        refreshLayout?.visibility = View.GONE

        // A ViewStub can be inflated only once and is replaced by its layout, so the inflated view
        // is kept and later calls only change its visibility.
        if (emptyView == null) {
            emptyView = findViewById<ViewStub>(R.id.shareEmptyLayout).inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        val permissionVersion = getPermissionVersion(deviceType)

        // The adapter gets shareList itself, not a copy, and a version value that follows
        // getPermissionVersion.
        shareAdapter = DeviceShareManageAdapter(mContext, permissionVersion, shareList)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.itemAnimator = DefaultItemAnimator()
        // Without this check, each refresh would add another spacing decoration and the gaps would
        // grow.
        if (recyclerView?.itemDecorationCount == 0) recyclerView?.addItemDecoration(SpacingItemDecoration(0, resources.getDimensionPixelSize(R.dimen.dp_1)))
        recyclerView?.adapter = shareAdapter
        shareAdapter?.setOnItemClickListener(object : DeviceShareManageAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Any) {
                val bundle = Bundle()
                // Every field of the tapped entry is copied into extras for the edit screen;
                // deviceId carries this screen's device, and the entry's own deviceId goes in as
                // "other_deviceId".
                val shareDeviceId = shareList[position].deviceId
                val uId = shareList[position].uId
                val userName = shareList[position].userName

                bundle.putString("deviceId", deviceId)
                bundle.putString("other_deviceId", shareDeviceId)
                bundle.putString("other_uId", uId)

                bundle.putInt("deviceType", deviceType)
                bundle.putString("headImg", shareList[position].img)
                bundle.putInt("permissionAudio", shareList[position].permissionAudio)
                bundle.putInt("permissionReview", shareList[position].permissionReview)
                bundle.putInt("permissionControl", shareList[position].permissionControl)
                bundle.putInt("permissionPush", shareList[position].permissionPush)

                bundle.putInt("position", GO_TO_ADD_SHARE)
                bundle.putString("userName", userName)
                bundle.putString("phone", shareList[position].phone)
                bundle.putString("settings", shareList[position].settings)
                bundle.putString("shareName", shareList[position].shareName)

                bundle.putInt("chairLivePermission", shareList[position].realVideo)
                bundle.putInt("chairWonderfulPermission", shareList[position].wonderfulVideo)
                startActivityWithExtras(DeviceShareEditPermissionActivity::class.java, bundle)
            }

            override fun onItemDetailClick(view: View, position: Int, data: Any) {}
        })
        shareAdapter?.setOnDeleteListener {
            // Ignores a stale index once the list has shrunk.
            if (shareList.size <= it) return@setOnDeleteListener
            // Null fields become empty strings so the dialog and removeShareUser get non-null
            // arguments.
            val phone = shareList[it].phone ?: ""
            val uId = shareList[it].uId ?: ""
            val deviceId = shareList[it].deviceId ?: ""
            showRemoveDialog(phone, uId, deviceId, it)
        }
    }

    //删除弹框
    fun showRemoveDialog(phone: String, uId: String, deviceId: String, position: Int) {
        // The message is a localized prefix, the phone number, then a localized suffix.
        val phone1 = "${resources.getString(R.string.share_manage_remove)}$phone${resources.getString(R.string.share_manage_remove1)}"
        val cancel = resources.getString(R.string.common_dialog_cancel)
        val yes = resources.getString(R.string.common_dialog_ok)

        CommonDialog.obtain(this)
            .setContentStyle(phone1, resources.getColor(R.color.basis_black, null), Gravity.START or Gravity.CENTER_VERTICAL)
            .setCancelTextAndColor(cancel, resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(yes, resources.getColor(R.color.doorbell_red, null))
            .setDialogGravity(Gravity.BOTTOM)
            .setWidth((DimenUtils.getScreenWidth(mContext) * 0.9).toInt())
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    // Removal starts only after the dialog is dismissed, and removeShareUser shows
                    // its own loading indicator.
                    removeShareUser(uId, deviceId, position)
                }
            })
            .show()
    }

    override fun onResume() {
        super.onResume()
        // This covers the first display and reloads the list after returning from the add or edit
        // screens.
        loadShareList()
    }

    /**
     * 获取不同设备对应的权限分享样式
     */
    fun getPermissionVersion(type: Int): Int {
        // For example, type 31 falls in 30..34 and type 337 falls in 336..338, so both give
        // version two; type 10 gives 0.
        return when (type) {
            3, 5, 9, 22, 37, 38, in 30..34, in 336..338 -> PERMISSION_VERSION_TWO
            else -> 0
        }
    }
}
