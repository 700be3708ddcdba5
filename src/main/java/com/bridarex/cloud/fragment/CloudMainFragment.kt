/*
 * Drives the cloud album home screen: it resolves which cloud account to show, reads that
 * account's VIP state, and loads the account's albums and a folder strip. It also gates actions by
 * membership and shows upload progress. Selecting an account sets userId, and refreshVipRights
 * then asks VipApp for fresh data. The VIP observers feed applyVipStatus, which writes the shared
 * CloudApp.currentPosition and expirationType, redraws the banners and buttons, and reloads albums
 * and folders. checkPermission and the layout updates read those two shared values, so they follow
 * whichever VIP result was applied last. Every launched screen returns through an activity-result
 * launcher that reloads the list.
 */
package com.bridarex.cloud.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.CenterDrawableTextView
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.activity.CloudAlbumActivity
import com.bridarex.cloud.activity.CloudAllActivity
import com.bridarex.cloud.activity.CloudDirDetailActivity
import com.bridarex.cloud.activity.CloudInviteActivity
import com.bridarex.cloud.activity.CloudRecycleBinActivity
import com.bridarex.cloud.activity.CloudStorageActivity
import com.bridarex.cloud.adapter.AlbumAdapter
import com.bridarex.cloud.adapter.CloudMainDirAdapter
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.AccountData
import com.bridarex.cloud.data.AlbumData
import com.bridarex.cloud.data.AlbumInfo
import com.bridarex.cloud.data.DirInfo
import com.bridarex.cloud.database.UploadUtils
import com.bridarex.cloud.manager.AccountUtils
import com.bridarex.cloud.manager.LoadViewUtils
import com.bridarex.cloud.manager.OssFileUtils
import com.bridarex.vip.activity.VipMainActivity
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.PermissionData
import com.bridarex.vip.data.UserVipData
import com.bridarex.vip.dialog.PayDialog
import com.bridarex.vip.dialog.PayResultDialog
import com.bridarex.vip.dialog.VipRenewDialog
import com.bridarex.vip.http.HttpUtils
import com.bridarex.vip.manager.DataUtils
import com.bridarex.vip.manager.ExpirationType
import com.bridarex.vip.manager.PayType
import com.bridarex.vip.manager.PayUtils

import cloud.peldetra.AccountSelectDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.min

/**
 * Holds the views it finds plus the loaded lists; the lists are reused and cleared in place, not
 * replaced.
 */
class CloudMainFragment : BaseActivityFragment<BaseActivity2>() {

    /** 切换账号的view */
    private var changeAccountView: CenterDrawableTextView? = null
    /** 当前显示的云空间名称 */
    private var phoneView: AppCompatTextView? = null
    /** 当前显示的云空间头像 */
    private var userHeadView: AppCompatImageView? = null
    /** 没开会员的layout */
    private var openVipLayout: RelativeLayout? = null
    /** 到期layout */
    private var expireLayout: RelativeLayout? = null
    /** 到期 显示view */
    private var expireView: TextView? = null
    /** 我的文件夹 */
    private var myDirLayout: LinearLayout? = null
    /** 我的文件夹 横向滑动adapter */
    private var dirAdapter: CloudMainDirAdapter? = null
    /** 我的文件夹 滑到末尾后停下的次数 */
    private var dirPage = 0
    /** 开通vip 启动器 */
    private var vipLauncher: ActivityResultLauncher<Intent>? = null
    /** 文件夹 启动器 */
    private var dirLauncher: ActivityResultLauncher<Intent>? = null
    /** 选择的索引 */
    private var selectedAccountIndex: Int = 0
    /** 相册 启动器 */
    private var albumLauncher: ActivityResultLauncher<Intent>? = null
    /** 暂无照片 */
    private var emptyLayout: LinearLayout? = null
    /** 已到期 标识 */
    private var forbiddenLayout: LinearLayout? = null
    /** 暂无照片点击跳转上传 */
    private var emptyToUploadView: CardView? = null
    /** 到期点击续费 */
    private var vipToRenewView: CardView? = null
    /** 核心列表 */
    private var albumRecyclerView: RecyclerView? = null
    /** 列表刷新 */
    private var refreshLayout: SmartRefreshLayout? = null
    /** 收藏 */
    private var collectView: AppCompatTextView? = null
    /** 收藏 显示数量 */
    private var collectTitleView: TextView? = null
    /** 上传 */
    private var uploadView: AppCompatTextView? = null
    /** 邀请 */
    private var inviteView: AppCompatTextView? = null
    /** 回收站 */
    private var deleteView: AppCompatTextView? = null
    /** 批量操作 */
    private var bulkOperationView: AppCompatTextView? = null
    /** 列表 */
    private var albumAdapter: AlbumAdapter? = null
    /**
     * Accumulates every loaded page; a non-paging load clears it, and the same list object is
     * handed to albumAdapter.
     */
    private val albums = ArrayList<AlbumInfo>()
    /**
     * Index 0 is always the local account from AccountUtils.getAccountData(), followed by the
     * accounts returned by the server.
     */
    private val accounts = ArrayList<AccountData>()
    /**
     * Replaced in full on each successful folder load, and also backs the item-click lookup by
     * position.
     */
    private val dirs = ArrayList<DirInfo>()
    /** 分页 */
    private var pageNum = 1

    /** 当前账号ID */
    private var userId = ""
    /**
     * Set from the selected account's pphone; showVipCardDialog does nothing while it is empty,
     * and it is sent to PayUtils.pay.
     */
    private var userPhone = ""
    /** 当前账号权限 */
    private var permission = PermissionData(
        false,
        "",
        "",
        System.currentTimeMillis().toString()
    )

    /** 上传加载中页面 */
    private val loadViewUtils = LoadViewUtils()

    override fun getLayoutId(): Int {
        return R.layout.cloud_activity_main
    }

    /**
     * Starts the account load before subscribing, so the first account is chosen independently of
     * the VIP LiveData.
     */
    override fun initListeners() {
        super.initListeners()

        // Seeds the account list and requests linked accounts; the chosen account's VIP refresh
        // then drives the first album load.
        activity?.let { loadAccounts(it) }

        // 会员信息
        VipApp.Companion.vipDataLiveData.observe(this) { data ->
            applyVipStatus(data)
        }
        // 权限
        VipApp.Companion.permissionLiveData.observe(this) { data ->
            setPermission(data)
        }
        // 会员信息
        VipApp.Companion.vipLiveData.observe(this) { data ->
            applyVipStatus(data)
        }
        // 权限
        VipApp.Companion.permissionLiveData.observe(this) { data ->
            setPermission(data)
        }

        // 上传相关
        UploadUtils.observeRecords(activity ?: return).observe(this) {
            // A null record list counts as zero records, so the final else branch handles both
            // null and empty.
            val total = it?.size ?: 0
            // 状态 2 为成功，-1 为失败
            val successCount = it?.count { it.status == 2 } ?: 0
            val errorCount = it?.count { it.status == -1 } ?: 0

            // Example: 4 records with 3 at status 2 and 1 at -1 add up to 4, so the batch is
            // finished and showFailedCount(1, 75) runs.
            if (total > 0) {
                if (errorCount + successCount == total) {
                    // 结束上传时，如果存在失败记录，则显示失败记录
                    if (errorCount > 0) {
                        loadViewUtils.showFailedCount(errorCount, successCount * 100 / total)
                    } else {
                        // 完全上传成功
                        loadViewUtils.showUploadComplete()
                    }
                    // autoRefresh fires the refresh listener, which reloads accounts and, through
                    // the VIP refresh, the albums.
                    refreshLayout?.autoRefresh()
                } else {
                    // The uploading view is opened once per batch; later emissions only move the
                    // progress.
                    if (!loadViewUtils.uploading) {
                        loadViewUtils.showUploading()
                    }
                    // Integer percent of succeeded records: 1 of 4 done gives 25; failed records
                    // do not count toward progress.
                    loadViewUtils.updateProgress(successCount * 100 / total)
                }
            } else {
                // Any emission with no records also triggers a full refresh.
                loadViewUtils.showUploadComplete()
                refreshLayout?.autoRefresh()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Makes the status bar transparent with dark icons and hides the navigation bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun initViews() {
        super.initViews()
        // 状态栏高度设置
        findViewById<RelativeLayout>(R.id.titleLayout)?.run {
            // The cast assumes the title layout sits in a ConstraintLayout; pushing it down by the
            // status-bar height keeps it below the transparent bar.
            val rp = layoutParams as ConstraintLayout.LayoutParams
            activity?.let { rp.topMargin = ImmersionBar.getStatusBarHeight(it) }
            layoutParams = rp
        }
        // 相册
        albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returning from the album screen reloads only on RESULT_OK, unlike the other two
            // launchers.
            if (it.resultCode == Activity.RESULT_OK) {
                activity?.let { context ->
                    loadAlbums(context, false)
                    loadDirs(context)
                }
            }
        }
        vipLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Refreshes VIP rights whatever the result, since a purchase may have happened on that
            // screen.
            refreshVipRights()
        }
        dirLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activity?.let { context ->
                loadAlbums(context, false)
                loadDirs(context)
            }
        }

        findViewById<TitleLayout>(R.id.titleLayout).leftImageView.visibility = View.GONE

        emptyLayout = findViewById(R.id.emptyLayout)
        forbiddenLayout = findViewById(R.id.forbiddenLayout)

        // 收藏
        collectView = findViewById(R.id.collectView)
        collectTitleView = findViewById(R.id.collectTitleView)
        collectView?.setOnClickListener {
            openStorage()
        }
        // 上传
        uploadView = findViewById(R.id.uploadView)
        uploadView?.setOnClickListener {
            // checkPermission returns true when the action is blocked and the user has already
            // been told why.
            if (checkPermission(1)) {
                return@setOnClickListener
            }
            openActivity(CloudAlbumActivity::class.java)
        }
        // 邀请
        inviteView = findViewById(R.id.inviteView)
        inviteView?.setOnClickListener {
            if (checkPermission(1)) {
                return@setOnClickListener
            }
            openActivity(CloudInviteActivity::class.java)
        }
        // 回收站
        deleteView = findViewById(R.id.deleteView)
        deleteView?.setOnClickListener {
            if (checkPermission(1)) {
                return@setOnClickListener
            }
            openActivity(CloudRecycleBinActivity::class.java)
        }
        // 批量操作
        bulkOperationView = findViewById(R.id.bulkOperationView)
        bulkOperationView?.setOnClickListener {
            // Gate 2 is looser than gate 1: it blocks only when there is no membership or it has
            // fully expired.
            if (checkPermission(2)) {
                return@setOnClickListener
            }
            openActivity(CloudAllActivity::class.java)
        }

        emptyToUploadView = findViewById(R.id.emptyToUpload)
        vipToRenewView = findViewById(R.id.vipToRenew)

        emptyToUploadView?.setOnClickListener {
            if (checkPermission(1)) {
                return@setOnClickListener
            }
            openActivity(CloudAlbumActivity::class.java)
        }

        refreshLayout = findViewById(R.id.refreshLayout)
        // 下拉刷新
        refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh reloads accounts first; albums follow once the VIP status comes
            // back.
            loadAccounts(activity ?: return@setOnRefreshListener)
        }
        // 上拉加载更多
        refreshLayout?.setOnLoadMoreListener {
            // Appends the next page; loadAlbums handles the page counter.
            loadAlbums(activity ?: return@setOnLoadMoreListener, true)
        }

        expireLayout = findViewById(R.id.expireLayout)
        expireView = findViewById(R.id.expireView)
        findViewById<AppCompatImageView>(R.id.expireCloseView).setOnClickListener {
            // Hides the banner only until the next VIP update recomputes its visibility.
            expireLayout?.visibility = View.GONE
        }
        expireView?.setOnClickListener {
            onVipUpgradeClick()
        }

        openVipLayout = findViewById(R.id.openVipLayout)
        findViewById<AppCompatTextView>(R.id.openView).setOnClickListener {
            onVipUpgradeClick()
        }

        vipToRenewView?.setOnClickListener {
            onVipUpgradeClick()
        }

        activity?.let {
            // Must run after albumLauncher is assigned above, because initAlbumRecycler
            // dereferences it with !!.
            initAlbumRecycler(it)
            // 头部 切换账号
            initTitleViews(it)
            // 文件目录
            initDirList(it)

            loadViewUtils.bindViews(
                it,
                findViewById(R.id.loadingLayout)
            )
        }

        val titleLayout = findViewById<LinearLayout>(R.id.cloudTitleLayout)
        if (titleLayout != null) {
            // Every child is cast to TextView, so any other child type here would throw.
            for (i in 0 until (titleLayout.childCount)) {
                (titleLayout.getChildAt(i) as TextView).textSize = 10f
            }
        }
    }

    /** 首页 获取 会员信息 */
    private fun applyVipStatus(data: UserVipData?) {
        data ?: return
        // Position 1 means active member, 0 means expired, and -1 means never opened; -1 also
        // covers a missing expiration time or the Initial type.
        CloudApp.Companion.currentPosition = if (data.isMemberExpiration) 0 else 1
        if (!data.memberExpirationTime.isNullOrEmpty()) {
            // Example: an active member whose type comes back as Nearly keeps position 1 and gets
            // the will-expire banner in updateVipBarTime.
            CloudApp.Companion.expirationType = DataUtils.getExpirationType(data.memberExpirationTime, data.systemTimestamp)
            if (CloudApp.Companion.expirationType === ExpirationType.Initial) {
                CloudApp.Companion.currentPosition = -1
            }
        } else {
            CloudApp.Companion.currentPosition = -1
        }
        updateVipBarTime()
        updateLayoutByVipState()
        // 刷新数据
        loadAlbums(activity ?: return, false)
        loadDirs(activity ?: return)
    }

    /** 首页 获取 权限 */
    private fun setPermission(data: PermissionData?) {
        // A null permission is ignored, so the previous value, or the initial one, stays in use.
        permission = data ?: return
    }

    private fun updateVipBarTime() {
        // Uses the shared position and type just written by applyVipStatus.
        when (CloudApp.Companion.currentPosition) {
            1 -> {
                openVipLayout?.visibility = View.GONE
                expireLayout?.visibility = if (CloudApp.Companion.expirationType === ExpirationType.Nearly) View.VISIBLE else View.GONE
                if (CloudApp.Companion.expirationType === ExpirationType.Nearly) {
                    // The renewal banner shows only when the selected account is the signed-in
                    // user's own.
                    if (!AccountUtils.isCurrentUser(userId)) {
                        expireLayout?.visibility = View.GONE
                    } else {
                        expireView?.text = buildLinkText(
                            getString(R.string.vip_will_expiration),
                            getString(R.string.vip_to_renew)
                        )
                    }
                }
            }

            0 -> {
                openVipLayout?.visibility = View.GONE
                // An expired position shows no banner once the type is Expiration, because
                // forbiddenLayout covers that case instead.
                if (CloudApp.Companion.expirationType === ExpirationType.Expiration) {
                    expireLayout?.visibility = View.GONE
                } else {
                    if (!AccountUtils.isCurrentUser(userId)) {
                        expireLayout?.visibility = View.GONE
                    } else {
                        expireLayout?.visibility = View.VISIBLE
                        expireView?.text = buildLinkText(
                            getString(R.string.vip_expiration),
                            getString(R.string.vip_renew)
                        )
                    }
                }
            }

            else -> {
                expireLayout?.visibility = View.GONE
                openVipLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun updateCounts(pictures: Int, video: Int) {
        // Callers pass totals already summed across both cloud sources.
        collectTitleView?.text =
            getString(R.string.cloud_picture) + " $pictures      " + getString(
                R.string.cloud_video
            ) + " $video"
    }

    private fun buildLinkText(prefixText: String, linkText: String): Spanned {
        // Both strings are inserted into HTML unescaped, so any markup in the resources is
        // interpreted; flag 0 is the legacy HTML mode.
        val htmlText = "$prefixText<u>$linkText</u>"
        return Html.fromHtml(htmlText, 0, null, null)
    }

    /** 检查权限  是否有按钮权限 */
    private fun checkPermission(from: Int): Boolean {
        // An active member is never blocked.
        if (CloudApp.Companion.currentPosition == 1) {
            return false
        } else if (CloudApp.Companion.currentPosition == -1) {
            // 初始化状态
            ToastUtil.showCenter(activity, getString(R.string.vip_open_tips))
            // Never-opened accounts are blocked for both gates.
            return true
        }
        if (from == 2 && CloudApp.Companion.expirationType === ExpirationType.Expiration) {
            ToastUtil.showCenter(activity, getString(R.string.cloud_forbidden))
            return true
        } else if (from == 1 && CloudApp.Companion.expirationType.compareTo(ExpirationType.Transition) >= 0) {
            if (CloudApp.Companion.expirationType === ExpirationType.Transition) {
                showVipCardDialog(permission.deadlineDay)
            } else {
                ToastUtil.showCenter(activity, getString(R.string.cloud_forbidden))
            }
            return true
        }
        return false
    }

    /** 根据权限更新布局 */
    private fun updateLayoutByVipState() {
        // Never-opened state: the upload prompt and the forbidden view stay hidden, and shared
        // accounts also lose the upload and collect buttons.
        if (CloudApp.Companion.currentPosition == -1) {
            // 初始化状态
            emptyToUploadView?.visibility = View.GONE
            forbiddenLayout?.visibility = View.GONE
            if (AccountUtils.isCurrentUser(userId)) {
                updateTabButtons()
                openVipLayout?.visibility = View.VISIBLE
            } else {
                updateTabButtons(false, false)
                openVipLayout?.visibility = View.GONE
            }
            return
        }
        // Transition keeps the list visible, but only the owner gets upload enabled.
        if (CloudApp.Companion.expirationType === ExpirationType.Transition) {
            forbiddenLayout?.visibility = View.GONE
            albumRecyclerView?.visibility = View.VISIBLE
            if (AccountUtils.isCurrentUser(userId)) {
                updateTabButtons()
                emptyToUploadView?.visibility = View.VISIBLE
            } else {
                updateTabButtons(false)
                emptyToUploadView?.visibility = View.GONE
            }
        } else if (CloudApp.Companion.expirationType === ExpirationType.Expiration) {
            // Expired state replaces the list with the forbidden view; only the owner sees the
            // renew card.
            forbiddenLayout?.visibility = View.VISIBLE
            albumRecyclerView?.visibility = View.GONE
            emptyLayout?.visibility = View.GONE
            if (AccountUtils.isCurrentUser(userId)) {
                updateTabButtons()
                vipToRenewView?.visibility = View.VISIBLE
            } else {
                updateTabButtons(false, false)
                vipToRenewView?.visibility = View.GONE
            }
        } else {
            // 其他状态 基础都是可用的
            updateTabButtons()
            albumRecyclerView?.visibility = View.VISIBLE
            emptyToUploadView?.visibility = View.VISIBLE
            forbiddenLayout?.visibility = View.GONE
        }
    }

    /**
     * Enabled state and text color are always set together; getColor with a theme argument needs
     * API 23 or later.
     */
    private fun updateTabButtons(uploadEnabled: Boolean = true, collectEnabled: Boolean = true) {
        (uploadEnabled).also { uploadView?.isEnabled = it }
        uploadView?.setTextColor(
            resources.getColor(
                if (uploadEnabled) R.color.basis_black else R.color.basis_gray,
                null
            )
        )
        (collectEnabled).also { collectView?.isEnabled = it }
        collectView?.setTextColor(
            resources.getColor(
                if (collectEnabled) R.color.basis_black else R.color.basis_gray,
                null
            )
        )
    }

    /** 开通vip */
    private fun onVipUpgradeClick() {
        // The owner goes to the VIP screen; for a shared account the renew flow pays for that
        // account instead.
        if (AccountUtils.isCurrentUser(userId)) {
            val intent = Intent(activity ?: return, VipMainActivity::class.java)
            vipLauncher?.launch(intent)
        } else {
            showVipCardDialog(permission.deadlineDay)
        }
    }

    fun loadAlbums(context: Activity, loadMore: Boolean) {
        // Does nothing until an account has been resolved.
        if (userId.isEmpty()) {
            return
        }
        if (loadMore) {
            // The counter moves before the request; an empty page steps it back in
            // onLoadAlbumsSuccess.
            pageNum++
        } else {
            pageNum = 1
            // The list is cleared before the response, so a failed refresh leaves it empty.
            albums.clear()
        }
        showLoadingDialog()
        com.bridarex.cloud.http.HttpUtils.getAlbum(
            context, userId, pageNum, 0,
            onSuccess = { onLoadAlbumsSuccess(loadMore, it) },
            onFailed = { onLoadAlbumsFail() }
        )
    }

    /**获取云空间成功*/
    private fun onLoadAlbumsSuccess(loadMore: Boolean, data: AlbumData) {
        // One callback serves both refresh and load-more, so both indicators are stopped.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        dismissLoadingDialog()

        // Counts are set from the response even when the page is empty.
        updateCounts(data.imgTotal + data.myCloudImgTotal, data.videoTotal + data.myCloudVideoTotal)

        if (data.data.isEmpty()) {
            // Example: a load-more asking page 3 that comes back empty resets pageNum to 2, so the
            // next attempt asks for 3 again; an empty first page gives 0, and the next load-more
            // asks page 1.
            pageNum = Math.max(pageNum - 1, 0)
            showNoMoreToast(loadMore)
            // On a load-more, earlier pages stay, so this shows the empty view only when nothing
            // was ever loaded.
            updateEmptyViews(albums.isEmpty())
        } else {
            if (CloudApp.Companion.expirationType === ExpirationType.Expiration) {
                // When expired, the fetched items are dropped and the counts set above are
                // overwritten with zeros.
                refreshEmptyState()
            } else {
                albums.addAll(data.data)
                albumAdapter?.setNewData(albums)
                updateEmptyViews(albums.isEmpty())
            }
        }
    }

    /** 获取云空间失败 */
    private fun onLoadAlbumsFail() {
        dismissLoadingDialog()
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        // Leaves any already loaded albums in place; only a cleared list shows the empty view.
        refreshEmptyState()
    }

    fun initAlbumRecycler(context: Activity) {
        albumRecyclerView = findViewById(R.id.albumRecyclerView)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        albumRecyclerView?.layoutManager = linearLayoutManager
        // The adapter receives the album launcher so item taps can reload on return; it starts
        // with its own empty list until setNewData.
        albumAdapter = AlbumAdapter(albumLauncher!!, ArrayList())
        albumRecyclerView?.adapter = albumAdapter
    }

    fun initTitleViews(context: Activity) {
        changeAccountView = findViewById(R.id.changeAccountView)
        phoneView = findViewById(R.id.phoneView)
        userHeadView = findViewById(R.id.userHeadView)

        // The dialog reports the picked index; the VIP refresh then leads to the album reload
        // through applyVipStatus.
        changeAccountView?.setOnClickListener {
            AccountSelectDialog().showAccountDialog(
                context,
                accounts,
                selectedAccountIndex
            ) {
                selectedAccountIndex = it
                updateCurrentAccount()
                refreshVipRights()
            }
        }
    }

    private fun refreshVipRights() {
        // Requires a resolved account; without an attached activity it silently returns.
        if (userId.isEmpty()) {
            return
        }
        val context = activity ?: return
        // Only requests data here; the albums are reloaded when the observed VIP data reaches
        // applyVipStatus.
        VipApp.Companion.checkPermission(context, userId)
        VipApp.Companion.loadVipInfo(context, userId, true)
    }

    private fun updateCurrentAccount() {
        // Clamps a stale index: with 2 accounts, index 3 becomes 1; accounts always holds the
        // local entry, so the index never drops below 0.
        selectedAccountIndex = min(selectedAccountIndex, accounts.size - 1)
        val account = accounts[selectedAccountIndex]
        // An account counts as its own when the parent phone equals its phone; that flag shows the
        // invite and recycle buttons and gates loadDirs.
        val capable = account.pphone == account.phone
        inviteView?.visibility = if (capable) View.VISIBLE else View.GONE
        deleteView?.visibility = if (capable) View.VISIBLE else View.GONE
        AccountUtils.setAccountPermission(capable)
        userId = account.puid
        userPhone = account.pphone
        phoneView?.let {
            // Applied on a posted message; the marquee scrolls only while the view is single-line
            // and selected.
            it.post {
                it.text = account.shareName
                it.ellipsize = TextUtils.TruncateAt.MARQUEE
                it.isSingleLine = true
                it.isSelected = true
                it.isFocusableInTouchMode = true
                it.isFocusable = true
                it.maxLines = 1
                it.maxEms = 5
            }
        }
        userHeadView?.let {
            // Loads the cached head image with the app icon as placeholder and error image.
            OssFileUtils.cacheHeadImage(account.pimg) { image ->
                GlideHelper.getRequestManager(activity)?.load(image)?.placeholder(R.drawable.app_icon)
                    ?.error(R.drawable.app_icon)?.dontAnimate()?.into(it)
            }
        }
    }

    private fun showVipCardDialog(deadlineDay: String) {
        // Paying needs both the account id and its phone.
        if (userPhone.isEmpty() || userId.isEmpty()) {
            return
        }
        activity?.let { context ->
            VipRenewDialog().showRenewDialog(context, userPhone) {
                val price = it.price
                val priceResult = price
                val vipDays = it.deadlineDay
                val name = it.name
                val vipId = it.id
                // Attach text is the plan name and label joined by an underscore.
                val vipAttach = "${it.name}_${it.label}"
                // Flow: the renew dialog picks a plan, the pay dialog picks a method, then
                // PayUtils.pay runs.
                PayDialog().showPayDialog(context, deadlineDay, price, vipDays) { payType ->
                    showLoadingDialog()
                    // The success callback is installed before pay is called, so the payment
                    // result has a handler in place.
                    PayUtils.setOnSuccess { success ->
                        dismissLoadingDialog()
                        showRenewDialog(priceResult, payType, success)
                    }
                    PayUtils.pay(context, payType, name, userId, vipId.toString(), vipAttach, priceResult.toString(), userPhone, userId)
                }
            }
        }
    }

    private fun showRenewDialog(price: Double, payType: PayType, isSuccess: Boolean) {
        val isInitial =
            permission.deadlineDay.isEmpty() || DataUtils.getExpirationType(
                permission.deadlineDay,
                permission.systemTimestamp
            ) == ExpirationType.Initial
        activity?.let {
            PayResultDialog().showPayResultDialog(
                it,
                SpUtils.getString2(it, "USERUID") == userId,
                isInitial,
                price,
                isSuccess,
                payType,
                onDismiss = {
                    refreshVipStatus()
                },
                onRetry = {
                    showVipCardDialog(permission.deadlineDay)
                },
                onConfirm = {
                    if (isSuccess) {
                        refreshVipStatus()
                    }
                }
            )
        }
    }

    /**刷新Vip状态 延迟2秒后执行*/
    private fun refreshVipStatus() {
        // Waits two seconds on the IO dispatcher before refreshing; if the fragment has detached
        // by then, refreshVipRights returns without work.
        MainScope().launch(Dispatchers.IO) {
            delay(2000)
            refreshVipRights()
        }
    }

    /** 我的文件夹 */
    fun initDirList(context: Activity) {
        myDirLayout = findViewById(R.id.myDirLayout)
        findViewById<RelativeLayout>(R.id.myDirTitleLayout).setOnClickListener {
            openStorage()
        }
        val dirRecyclerView = findViewById<RecyclerView>(R.id.dirRecyclerView)
        val linearManager = LinearLayoutManager(context)
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        dirRecyclerView.layoutManager = linearManager
        dirAdapter = CloudMainDirAdapter(ArrayList())
        dirRecyclerView.adapter = dirAdapter
        dirRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Opening storage by over-scrolling applies only when there are more than 4
                // folders.
                if (dirs.size <= 4) {
                    return
                }
                val lastVisibleItem = linearManager.findLastVisibleItemPosition()
                // Example: a fling that stops on the last folder makes dirPage 1 and does nothing;
                // a second drag that ends there makes it 2 and opens storage. Any state change
                // while the last item is off screen resets the count.
                if (lastVisibleItem == dirs.size - 1) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        dirPage++
                        if (dirPage > 1) {
                            openStorage()
                        }
                    }
                } else {
                    dirPage = 0
                }
            }
        })
        dirAdapter?.setOnItemClickListener { adapter, _, position ->
            activity?.let {
                val bundle = Bundle()
                bundle.putString("name", dirs[position].name)
                bundle.putString("dirId", dirs[position].mcdId)
                val intent = Intent(it, CloudDirDetailActivity::class.java)
                intent.putExtras(bundle)
                dirLauncher?.launch(intent)
            }
        }
    }

    fun loadDirs(context: Activity) {
        // Folders load only for the user's own account, as decided in updateCurrentAccount.
        if (!AccountUtils.getAccountPermission()) {
            myDirLayout?.visibility = View.GONE
            return
        }
        com.bridarex.cloud.http.HttpUtils.dirList(context, 5, 1, {
            // The old folders are dropped only on success; on failure the strip is simply hidden.
            dirs.clear()
            dirs.addAll(it.data)
            myDirLayout?.visibility = if (dirs.isEmpty()) View.GONE else View.VISIBLE
            dirAdapter?.setNewData(dirs)
        }, {
            myDirLayout?.visibility = View.GONE
        })
    }

    /** 获取 账号 */
    fun loadAccounts(context: Activity) {
        // Seeding the local account first lets the failure path still select a valid entry.
        accounts.clear()
        accounts.add(AccountUtils.getAccountData())
        com.bridarex.cloud.http.HttpUtils.changeAccount(context, {
            accounts.clear()
            accounts.add(AccountUtils.getAccountData())
            accounts.addAll(it)
            // Keeps the current account if it is still listed, as on a pull-to-refresh; on the
            // first load userId is empty, so a VIP account is searched instead.
            val keptIndex = if (userId.isEmpty()) -1 else accounts.indexOfFirst { account -> account.puid == userId }
            if (keptIndex >= 0) {
                selectedAccountIndex = keptIndex
                updateCurrentAccount()
                refreshVipRights()
            } else checkAccountsVip(0, {
                selectedAccountIndex = it
                updateCurrentAccount()
                refreshVipRights()
            }, {
                // No account with a membership was found, so the local account at index 0 is used.
                selectedAccountIndex = 0
                updateCurrentAccount()
                refreshVipRights()
            })
        }, {
            // Request failed: only the local account is listed, so the clamp selects it.
            updateCurrentAccount()
            refreshVipRights()
        })
    }

    /** 如果有一个账号是有会员的，就直接用这个账号吧 */
    private fun checkAccountsVip(index: Int, onSuccess: (Int) -> Unit, onFail: (Int) -> Unit) {
        // 极限情况 遍历一遍都没有
        if (index == accounts.size) {
            // Every account has been checked; the callers ignore the passed size and pick index 0.
            onFail(accounts.size)
            return
        }
        HttpUtils.getVipStatus(accounts[index].puid, { data ->
            if (data == null) {
                checkAccountsVip(index + 1, onSuccess, onFail)
            } else {
                CloudApp.Companion.currentPosition = if (data.isMemberExpiration) 0 else 1
                if (!data.memberExpirationTime.isNullOrEmpty()) {
                    // 表示没开通过
                    if (DataUtils.getExpirationType(data.memberExpirationTime, data.systemTimestamp) === ExpirationType.Initial) {
                        checkAccountsVip(index + 1, onSuccess, onFail)
                    } else {
                        onSuccess(index)
                    }
                } else {
                    checkAccountsVip(index + 1, onSuccess, onFail)
                }
            }
        }, {
            // The index is below the list size on entry, so this branch differs only if accounts
            // changed during the request.
            if (index == accounts.size) {
                onFail(accounts.size)
            } else {
                checkAccountsVip(index + 1, onSuccess, onFail)
            }
        })
    }

    private fun updateEmptyViews(isEmpty: Boolean) {
        albumRecyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // The forbidden view takes priority, so the empty prompt never shows alongside it.
        if (forbiddenLayout?.visibility == View.VISIBLE) {
            emptyLayout?.visibility = View.GONE
        } else {
            emptyLayout?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    private fun refreshEmptyState() {
        updateEmptyViews(albums.isEmpty())
        // Zeroes the counts even when albums are still listed.
        updateCounts(0, 0)
    }

    private fun showNoMoreToast(isLoadMore: Boolean) {
        // A refresh that returns nothing stays silent; only load-more reports the end of content.
        if (isLoadMore) {
            ToastUtil.showDefault(activity, getString(R.string.baby_no_more_content))
        }
    }

    private fun openStorage() {
        // Storage uses the looser gate 2, the same as bulk operations.
        if (checkPermission(2)) {
            return
        }
        openActivity(CloudStorageActivity::class.java)
    }

    private fun openActivity(targetActivity: Class<*>) {
        activity?.let {
            val intent = Intent(it, targetActivity)
            val bundle = Bundle()
            bundle.putString("userId", userId)
            intent.putExtras(bundle)
            // Every screen opened here returns through dirLauncher, so coming back always reloads
            // albums and folders; each receives the current userId.
            dirLauncher?.launch(intent)
        }
    }
}
