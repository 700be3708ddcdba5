/*
 * Shows the cloud album home screen for whichever account is being viewed. It builds an account
 * list with the signed-in account first and the accounts returned by HttpUtils.changeAccount after
 * it, then binds the first account whose VIP data has a non-Initial expiration type. VIP data from
 * the VipApp LiveData observers goes through handleVipData, which writes the shared
 * CloudApp.currentPosition and expirationType, redraws the banners and buttons, and reloads both
 * the paged album list and the directory row. Each action button passes through checkPermission
 * against that shared state before it opens a child screen with the current userId. Upload
 * progress from UploadUtils records is mirrored into LoadViewUtils.
 */
package com.bridarex.cloud.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.CenterDrawableTextView
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.AlbumAdapter
import com.bridarex.cloud.adapter.CloudMainDirAdapter
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.AccountData
import com.bridarex.cloud.data.AlbumInfo
import com.bridarex.cloud.data.DirInfo
import com.bridarex.cloud.database.UploadUtils
import com.bridarex.cloud.http.HttpUtils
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
import com.bridarex.vip.http.HttpUtils as VipHttpUtils
import com.bridarex.vip.manager.DataUtils
import com.bridarex.vip.manager.ExpirationType
import com.bridarex.vip.manager.PayType
import com.bridarex.vip.manager.PayUtils
import cloud.peldetra.AccountSelectDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

class CloudMainActivity : BaseActivity2() {

    private var emptyLayout: LinearLayout? = null

    private var forbiddenLayout: LinearLayout? = null

    private var emptyUploadView: CardView? = null

    private var vipRenewView: CardView? = null

    private var albumRecyclerView: RecyclerView? = null

    private var refreshLayout: SmartRefreshLayout? = null

    private var collectView: AppCompatTextView? = null

    private var collectTitleView: TextView? = null

    private var uploadView: AppCompatTextView? = null

    private var inviteView: AppCompatTextView? = null

    private var deleteView: AppCompatTextView? = null

    private var bulkOperationView: AppCompatTextView? = null

    private var albumAdapter: AlbumAdapter? = null

    /**
     * Accumulates every album page loaded since the last non-paging load; the adapter is handed
     * this whole list after each page is added.
     */
    private val albumInfos = ArrayList<AlbumInfo>()

    private var phoneView: AppCompatTextView? = null

    private var userHeadView: AppCompatImageView? = null

    private var changeAccountView: CenterDrawableTextView? = null

    /**
     * Index 0 is always the signed-in account from AccountUtils; any further entries come from
     * HttpUtils.changeAccount.
     */
    private val accountList = ArrayList<AccountData>()

    private val dirList = ArrayList<DirInfo>()

    private var expireLayout: RelativeLayout? = null

    private var expireView: TextView? = null

    private var openVipLayout: RelativeLayout? = null

    private var myDirLayout: LinearLayout? = null

    private var dirAdapter: CloudMainDirAdapter? = null

    /**
     * Counts how many times scrolling has settled with the last directory visible; the second such
     * time opens the storage screen.
     */
    private var scrollPage = 0

    /**
     * Page number last requested from HttpUtils.getAlbum; it resets to 1 on a full reload and is
     * rolled back when a page comes back empty.
     */
    private var page = 1

    /**
     * Account whose albums and directories are shown; while it is empty, loadVipInfo and
     * loadAlbums do nothing.
     */
    private var userId: String = ""

    private var userPhone: String = ""

    private var vipLauncher: ActivityResultLauncher<Intent>? = null

    private var dirDetailLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Position in accountList of the bound account; bindCurrentAccount clamps it to the last
     * index.
     */
    private var currentAccountIndex = 0

    private var albumLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Starts as false with empty strings; setPermissionData replaces it with each non-null value
     * from VipApp.permissionLiveData, and its deadlineDay feeds the renew and pay dialogs.
     */
    private var permissionData = PermissionData(
        false, "", "",
        System.currentTimeMillis().toString()
    )

    private val loadViewUtils = LoadViewUtils()


    override fun getLayoutId(): Int {
        return R.layout.cloud_activity_main
    }

    override fun initData() {
        super.initData()
        // Loads accounts first because userId is only set once an account is bound, and the VIP
        // and album loads return early until then.
        loadAccounts()
        VipApp.vipDataLiveData.observe(this,
            Observer { vipData: UserVipData? -> handleVipData(vipData) })
        VipApp.permissionLiveData.observe(this,
            Observer { data: PermissionData? -> setPermissionData(data) })
        VipApp.vipLiveData.observe(this,
            Observer { vipData: UserVipData? -> handleVipData(vipData) })
        VipApp.permissionLiveData.observe(this,
            Observer { data: PermissionData? -> setPermissionData(data) })
        // Turns the upload record list into loader state: every record finished shows either the
        // failure count or completion, otherwise progress is shown.
        UploadUtils.observeRecords(this).observe(this, Observer {
            val totalRecords = it?.size ?: 0
            // Status 2 is counted as success and -1 as failure; any other status still counts as
            // pending.
            val successCount = it?.count { item -> item.status == 2 } ?: 0
            val failedCount = it?.count { item -> item.status == -1 } ?: 0
            if (totalRecords > 0) {
                // Example: 10 records with 7 succeeded and 3 failed are all finished, so
                // showFailedCount(3, 70); with 4 succeeded and none failed it shows progress 40,
                // using integer division.
                if (successCount + failedCount == totalRecords) {
                    if (failedCount > 0) {
                        loadViewUtils.showFailedCount(failedCount, (successCount * 100) / totalRecords)
                    } else {
                        loadViewUtils.showUploadComplete()
                    }
                    // autoRefresh fires the refresh listener, so accounts, VIP data and albums are
                    // reloaded after a batch of uploads finishes.
                    refreshLayout?.autoRefresh()
                } else {
                    if (!loadViewUtils.uploading) {
                        loadViewUtils.showUploading()
                    }
                    loadViewUtils.updateProgress((successCount * 100) / totalRecords)
                }
            } else {
                // An empty record list counts as completed and also triggers a refresh.
                loadViewUtils.showUploadComplete()
                refreshLayout?.autoRefresh()
            }
        })

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    private fun refreshVipStatus() {
        // Waits 2000 ms on the IO dispatcher before asking VipApp for fresh VIP and permission
        // data after a payment.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            loadVipInfo()
        }
    }

    private fun loadVipInfo() {
        // The screen only reacts to what VipApp loads through the LiveData observers registered in
        // initData.
        if (userId.isEmpty()) return
        VipApp.checkPermission(this, userId)
        VipApp.loadVipInfo(this, userId, true)
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<RelativeLayout>(R.id.titleLayout)
        if (titleLayout != null) {
            // Pushes the title bar below the status bar, which initImmersionBar makes transparent;
            // the cast assumes the title layout sits in a ConstraintLayout.
            titleLayout.layoutParams = (titleLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = ImmersionBar.getStatusBarHeight(this@CloudMainActivity)
            }
        }
        // The launchers must be registered before initAlbumList runs, because the album adapter is
        // built with albumLauncher and dereferences it with !!.
        albumLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                loadAlbums(false)
                refreshAccountData()
            }
        }
        // Any return from the VIP screen reloads VIP data, whatever the result code.
        vipLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            loadVipInfo()
        }
        // Unlike albumLauncher, this reloads albums and directories on every return, not only on
        // RESULT_OK.
        dirDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            loadAlbums(false)
            refreshAccountData()
        }
        val back = findViewById<TitleLayout>(R.id.titleLayout)
        back.setOnLeftViewClickListener {
            finish()
        }
        emptyLayout = findViewById(R.id.emptyLayout)
        forbiddenLayout = findViewById(R.id.forbiddenLayout)
        collectView = findViewById(R.id.collectView)
        collectTitleView = findViewById(R.id.collectTitleView)
        collectView?.setOnClickListener {
            openStorageScreen()
        }
        uploadView = findViewById(R.id.uploadView)
        uploadView?.setOnClickListener {
            // checkPermission returns true when the action is blocked, having already shown a
            // toast or the renew card.
            if (checkPermission(1)) return@setOnClickListener
            startActivityWithUser(CloudAlbumActivity::class.java)
        }
        inviteView = findViewById(R.id.inviteView)
        inviteView?.setOnClickListener {
            if (checkPermission(1)) return@setOnClickListener
            startActivityWithUser(CloudInviteActivity::class.java)
        }
        deleteView = findViewById(R.id.deleteView)
        deleteView?.setOnClickListener {
            if (checkPermission(1)) return@setOnClickListener
            startActivityWithUser(CloudRecycleBinActivity::class.java)
        }
        bulkOperationView = findViewById(R.id.bulkOperationView)
        bulkOperationView?.setOnClickListener {
            // Bulk operations use level 2, which is blocked only when membership has fully
            // expired, whereas level 1 is also blocked in the transition period.
            if (checkPermission(2)) return@setOnClickListener
            startActivityWithUser(CloudAllActivity::class.java)
        }
        emptyUploadView = findViewById(R.id.emptyToUpload)
        vipRenewView = findViewById(R.id.vipToRenew)
        emptyUploadView?.setOnClickListener {
            if (checkPermission(1)) return@setOnClickListener
            startActivityWithUser( CloudAlbumActivity::class.java)
        }
        refreshLayout = findViewById(R.id.refreshLayout)
        // Pull to refresh rebuilds the whole account list, which in turn reloads VIP data and then
        // albums.
        refreshLayout?.setOnRefreshListener {
            loadAccounts()
        }
        // Loading more asks for the next album page on top of the ones already shown.
        refreshLayout?.setOnLoadMoreListener {
            loadAlbums(true)
        }
        expireLayout = findViewById(R.id.expireLayout)
        expireView = findViewById(R.id.expireView)
        findViewById<AppCompatImageView>(R.id.expireCloseView).setOnClickListener {
            expireLayout?.visibility = View.GONE
        }
        expireView?.setOnClickListener {
            openVipOrPay()
        }
        openVipLayout = findViewById(R.id.openVipLayout)
        findViewById<AppCompatTextView>(R.id.openView).setOnClickListener {
            openVipOrPay()
        }
        vipRenewView?.setOnClickListener {
            openVipOrPay()
        }
        initAlbumList()
        initAccountViews()
        initDirList()
        // LoadViewUtils gets the loading layout only now, after the upload observer was registered
        // in initData.
        loadViewUtils.bindViews(this, findViewById<RelativeLayout>(R.id.loadingLayout))
    }


    // Walks the account list from [index] and reports the first account with a valid membership
    private fun checkVipLoop(
        index: Int, onFound: (Int) -> Unit, onNone: (Int) -> Unit
    ) {
        // Walking past the last account ends the search and reports the list size to onNone.
        if (index == accountList.size) {
            onNone(accountList.size)
            return
        }
        // Both the success and the failure callbacks of getVipStatus continue the walk, so
        // accounts are queried one after another, never in parallel.
        VipHttpUtils.getVipStatus(
            accountList[index].puid,
            { vipData: UserVipData? ->
                checkVipForAccount(index, onFound, onNone, vipData)
            },
            {
                if (index == accountList.size) {
                onNone(accountList.size)
                } else {
                    // A failed status request skips that account and moves on to the next index.
                    checkVipLoop(index + 1, onFound, onNone)
                }

            })
    }

    /**
     * Decides whether the account at index counts as found: null data, an empty expiration time or
     * an Initial expiration type move on to the next account, and any other expiration type stops
     * the walk there.
     */
    private fun checkVipForAccount(
        index: Int, onFound: (Int) -> Unit,
        onNone: (Int) -> Unit, vipData: UserVipData?
    ) {
        if (vipData == null) {
            checkVipLoop(index + 1, onFound, onNone)
            return
        }
        // Writes the shared CloudApp.currentPosition for every account checked, so after the walk
        // it reflects the last account inspected until handleVipData overwrites it.
        CloudApp.currentPosition = if (!vipData.isMemberExpiration) 1 else 0
        if (vipData.memberExpirationTime.isNullOrEmpty()) {
            checkVipLoop(index + 1, onFound, onNone)
        } else {
            val type = DataUtils.getExpirationType(vipData.memberExpirationTime, vipData.systemTimestamp)
            if (type == ExpirationType.Initial) {
                checkVipLoop(index + 1, onFound, onNone)
            } else {
                onFound(index)
            }
        }
    }


    private fun bindCurrentAccount() {
        // Clamps the index so that a shorter list, such as one holding only the signed-in account
        // after a failed request, still binds a valid entry.
        currentAccountIndex = min(currentAccountIndex, accountList.size - 1)
        val account = accountList[currentAccountIndex]
        // An account counts as the user's own when pphone equals phone; only then are invite and
        // recycle bin shown.
        val isSelf = account.pphone == account.phone
        inviteView?.visibility = if (isSelf) View.VISIBLE else View.GONE
        deleteView?.visibility = if (isSelf) View.VISIBLE else View.GONE
        // This flag is read by refreshAccountData, which hides the directory row for accounts that
        // are not the user's own.
        AccountUtils.setAccountPermission(isSelf)
        userId = account.puid
        userPhone = account.pphone
        phoneView?.text = account.shareName
        // The head image is cached through OssFileUtils first and then loaded from the cached
        // file, with app_icon used as both placeholder and error image.
        userHeadView?.let { imageView ->
            OssFileUtils.cacheHeadImage(account.pimg) { cacheFile ->
                GlideHelper.getRequestManager(this)
                    ?.load(cacheFile)
                    ?.placeholder(R.drawable.app_icon)
                    ?.error(R.drawable.app_icon)
                    ?.centerCrop()
                    ?.into(imageView)
            }
        }
    }

    private fun setPermissionData(data: PermissionData?) {
        if (data == null) return
        permissionData = data
    }

    /**
     * Disables the buttons and greys out their text as well, since isEnabled alone leaves the text
     * black.
     */
    private fun setButtonsEnabled(
        uploadEnabled: Boolean = true,
        collectEnabled: Boolean = true
    ) {
        uploadView?.isEnabled = uploadEnabled
        uploadView?.setTextColor(resources.getColor(
                if (uploadEnabled) R.color.basis_black
                else R.color.basis_gray,
                null))
        collectView?.isEnabled = collectEnabled
        collectView?.setTextColor(resources.getColor(
                if (collectEnabled) R.color.basis_black
                else R.color.basis_gray,
                null))
    }

    /**
     * Example: with currentPosition 0 and expirationType Transition, level 1 opens the renew card
     * and returns true, while level 2 returns false; currentPosition 1 always returns false, and
     * -1 always blocks with the open-VIP tip.
     */
    private fun checkPermission(permission: Int): Boolean {
        if (CloudApp.currentPosition != 1) {
            if (CloudApp.currentPosition == -1) {
                ToastUtil.showCenter(this@CloudMainActivity, getString(R.string.vip_open_tips))
                return true
            }
            if (permission == 2 && CloudApp.expirationType == ExpirationType.Expiration) {
                ToastUtil.showCenter(this@CloudMainActivity, getString(R.string.cloud_forbidden))
                return true
            }
            if (permission == 1 && CloudApp.expirationType >= ExpirationType.Transition) {
                if (CloudApp.expirationType == ExpirationType.Transition) {
                    showVipCard(permissionData.deadlineDay)
                } else {
                    ToastUtil.showCenter(this@CloudMainActivity, getString(R.string.cloud_forbidden))
                }
                return true
            }
        }
        return false
    }

    private fun loadAccounts() {
        accountList.clear()
        // Puts the signed-in account in first so bindCurrentAccount has an entry even if the
        // request fails.
        accountList.add(AccountUtils.getAccountData())
        HttpUtils.changeAccount(this,
            { data ->
                accountList.clear()
                accountList.add(AccountUtils.getAccountData())
                accountList.addAll(data)
                // Starts the search for a usable account at index 0; if none is found the
                // signed-in account at index 0 is bound.
                checkVipLoop(0,
                    { index: Int ->
                        currentAccountIndex = index
                        bindCurrentAccount()
                        loadVipInfo()
                    },
                    { _: Int ->
                        currentAccountIndex = 0
                        bindCurrentAccount()
                        loadVipInfo()
                    })
            },
            {
                // On failure only the signed-in account is in the list, so the index is clamped to
                // 0.
                bindCurrentAccount()
                loadVipInfo()
            })
    }

    // ---------------------------------------------------------------------
    // View state + network methods
    // ---------------------------------------------------------------------

    private fun updateCounts(pictures: Int, videos: Int) {
        // Each count is the account's total plus its own cloud total for that media type.
        collectTitleView?.text = getString(R.string.cloud_picture) + " " + pictures +
                "      " + getString(R.string.cloud_video) + " " + videos
    }

    /**
     * Chooses visibility and button state from the shared VIP state: no membership (-1) shows the
     * open-VIP prompt, Transition keeps the album list visible, Expiration swaps the list for the
     * forbidden layout, and any other type shows everything; another user's account gets some or
     * all buttons disabled.
     */
    private fun updateVipViews() {
        if (CloudApp.currentPosition == -1) {
            emptyUploadView?.visibility = View.GONE
            forbiddenLayout?.visibility = View.GONE
            if (AccountUtils.isCurrentUser(userId)) {
                setButtonsEnabled(true, true)
                openVipLayout?.visibility = View.VISIBLE
            } else {
                setButtonsEnabled(false, false)
                openVipLayout?.visibility = View.GONE
            }
        } else if (CloudApp.expirationType == ExpirationType.Transition) {
            forbiddenLayout?.visibility = View.GONE
            albumRecyclerView?.visibility = View.VISIBLE
            if (AccountUtils.isCurrentUser(userId)) {
                setButtonsEnabled(true, true)
                emptyUploadView?.visibility = View.VISIBLE
            } else {
                setButtonsEnabled(false, true)
                emptyUploadView?.visibility = View.GONE
            }
        } else if (CloudApp.expirationType == ExpirationType.Expiration) {
            forbiddenLayout?.visibility = View.VISIBLE
            albumRecyclerView?.visibility = View.GONE
            emptyLayout?.visibility = View.GONE
            if (AccountUtils.isCurrentUser(userId)) {
                setButtonsEnabled(true, true)
                vipRenewView?.visibility = View.VISIBLE
            } else {
                setButtonsEnabled(false, false)
                vipRenewView?.visibility = View.GONE
            }
        } else {
            setButtonsEnabled(true, true)
            albumRecyclerView?.visibility = View.VISIBLE
            emptyUploadView?.visibility = View.VISIBLE
            forbiddenLayout?.visibility = View.GONE
        }
    }

    private fun handleVipData(vipData: UserVipData?) {
        if (vipData == null) return
        // currentPosition becomes 1 while the member flag is not expired and 0 otherwise, and is
        // then forced to -1 when there is no expiration time or its type is Initial.
        CloudApp.currentPosition = if (!vipData.isMemberExpiration) 1 else 0
        if (vipData.memberExpirationTime.isNullOrEmpty()) {
            CloudApp.currentPosition = -1
        } else {
            // When the expiration time is empty, expirationType is not written and keeps its
            // earlier value.
            CloudApp.expirationType =
                DataUtils.getExpirationType(vipData.memberExpirationTime, vipData.systemTimestamp)
            if (CloudApp.expirationType == ExpirationType.Initial) CloudApp.currentPosition = -1
        }
        updateExpireBanner()
        updateVipViews()
        // VIP state decides what the album callbacks and the views show, so albums and directories
        // are reloaded after every VIP update.
        loadAlbums(false)
        refreshAccountData()
    }

    /**
     * Clears the counts and shows the empty state from whatever albums are already held, without
     * adding fetched pages.
     */
    private fun showExpiredState() {
        updateEmptyState(albumInfos.isEmpty())
        updateCounts(0, 0)
    }

    private fun buildHtmlLink(vipTitle: String, vipBody: String): Spanned {
        // The body is underlined so that the banner text reads as a link; the whole TextView
        // carries the click.
        return Html.fromHtml("$vipTitle<u>$vipBody</u>", Html.FROM_HTML_MODE_LEGACY)
    }

    private fun initAlbumList() {
        albumRecyclerView = findViewById(R.id.albumRecyclerView)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        albumRecyclerView?.layoutManager = layoutManager
        // Starts with an empty list; loadAlbums supplies the data through setList.
        albumAdapter = AlbumAdapter(albumLauncher!!, ArrayList())
        albumRecyclerView?.adapter = albumAdapter
    }

    private fun showPaymentDialog(
        realPrice: Double, payType: PayType, fromWeb: Boolean
    ) {
        // Treated as a first purchase when no deadline is known or its expiration type is Initial.
        val isToPay = permissionData.deadlineDay.isNullOrEmpty() ||
                    DataUtils.getExpirationType(permissionData.deadlineDay, permissionData.systemTimestamp) == ExpirationType.Initial
        // Compares the stored USERUID preference with the viewed account to tell a self-purchase
        // from paying for another account.
        val isSelf = SpUtils.getString2(this, "USERUID") == userId
        PayResultDialog().showPayResultDialog(
            this, isSelf, isToPay, realPrice, fromWeb, payType, { refreshVipStatus() },
            { showVipCard(permissionData.deadlineDay) },
            {
                if (fromWeb) {
                    refreshVipStatus()
                }
            })
    }

    private fun showVipCard(deadlineDay: String) {
        // Needs a bound account, since both phone and id are passed to the renew and pay calls.
        if (userPhone.isEmpty() || userId.isEmpty()) return
        VipRenewDialog().showRenewDialog(this, userPhone
        ) { item ->
            val realPrice = item.price

            val realDay = item.deadlineDay

            val vipName = item.name

            val vipId = item.id
            // Joins the plan name and label with an underscore and passes the result to
            // PayUtils.pay.
            val webs = vipName + "_" + item.label
            // The renew dialog picks a plan, the pay dialog picks a payment type, and the success
            // callback is set before PayUtils.pay starts the payment.
            PayDialog().showPayDialog(
                this@CloudMainActivity, deadlineDay, realPrice, realDay
            ) { payType ->
                showLoading()
                //支付结果回调
                PayUtils.setOnSuccess { fromWeb ->
                    hideLoading()
                    // The result dialog can refresh VIP status after a delay or reopen the renew
                    // card for another purchase.
                    showPaymentDialog(realPrice, payType, fromWeb)
                }
                //开始付费
                PayUtils.pay(
                    this, payType, vipName, userId, vipId.toString(), webs, realPrice.toString(), userPhone, userId
                )
            }
        }
    }

    private fun openStorageScreen() {
        // The storage screen needs level 2, so it is blocked only on full expiration or when there
        // is no membership.
        if (checkPermission(2)) return
        startActivityWithUser(CloudStorageActivity::class.java)
    }

    private fun openVipOrPay() {
        // The user's own account goes to the full VIP screen; for any other account the renew card
        // is shown directly.
        if (AccountUtils.isCurrentUser(userId)) {
            vipLauncher?.launch(Intent(this, VipMainActivity::class.java))
        } else {
            showVipCard(permissionData.deadlineDay)
        }
    }

    /**
     * Passes the viewed account's id as userId and launches through dirDetailLauncher, so
     * returning reloads albums and directories.
     */
    private fun startActivityWithUser(cls: Class<*>) {
        val intent = Intent(this, cls)
        val bundle = Bundle()
        bundle.putString("userId", userId)
        intent.putExtras(bundle)
        dirDetailLauncher?.launch(intent)
    }

    private fun loadAlbums(loadMore: Boolean) {
        if (userId.isEmpty()) return
        // Paging moves page forward; a full reload starts at page 1 and drops the albums already
        // held.
        if (loadMore) {
            page += 1
        } else {
            page = 1
            albumInfos.clear()
        }
        // showLoading is paired with hideLoading in both the success and the failure callback.
        showLoading()
        HttpUtils.getAlbum(this , userId,
            page, 0, onSuccess = { response ->
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                hideLoading()
                updateCounts(
                    response.imgTotal + response.myCloudImgTotal,
                    response.videoTotal + response.myCloudVideoTotal
                )
                if (response.data.isEmpty()) {
                    // An empty page undoes the increment: page 3 empty goes back to 2, and an
                    // empty first page drops to 0 so the next load-more asks for page 1 again.
                    page = max(page - 1, 0)
                    showNoMoreToast(loadMore)
                    updateEmptyState(albumInfos.isEmpty())
                    return@getAlbum
                }
                if (CloudApp.expirationType == ExpirationType.Expiration) {
                    // On full expiration the fetched page is dropped and the counts are zeroed,
                    // though page has already advanced.
                    showExpiredState()
                    return@getAlbum
                }
                albumInfos.addAll(response.data)
                albumAdapter?.setList(albumInfos)
                updateEmptyState(albumInfos.isEmpty())
            },
            onFailed = {
                hideLoading()
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                showExpiredState()
            })
    }

    private fun showNoMoreToast(loadMore: Boolean) {
        if (!loadMore) return
        ToastUtil.showDefault(this@CloudMainActivity, getString(R.string.baby_no_more_content))
    }

    private fun updateEmptyState(empty: Boolean) {
        if (albumRecyclerView != null) albumRecyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
        // The forbidden layout takes priority, so the empty layout stays hidden while it is shown.
        if (forbiddenLayout != null && forbiddenLayout?.visibility == View.VISIBLE) {
            if (emptyLayout != null) emptyLayout?.visibility = View.GONE
        } else {
            if (emptyLayout != null) emptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }

    private fun refreshAccountData() {
        // Directories are only loaded for the user's own account, as flagged by
        // bindCurrentAccount.
        if (!AccountUtils.getAccountPermission()) {
            myDirLayout?.visibility = View.GONE
            return
        }
        HttpUtils.dirList(this , 5, 1,
            { response ->
                dirList.clear()
                dirList.addAll(response.data)
                myDirLayout?.visibility = if (dirList.isEmpty()) View.GONE else View.VISIBLE
                dirAdapter?.setList(dirList)
            }) { myDirLayout?.visibility = View.GONE }
    }

    private fun initAccountViews() {
        changeAccountView = findViewById(R.id.changeAccountView)
        phoneView = findViewById(R.id.phoneView)
        userHeadView = findViewById(R.id.userHeadView)
        // Picking another account rebinds it and reloads its VIP data, which then reloads its
        // albums through handleVipData.
        if (changeAccountView != null) changeAccountView?.setOnClickListener {
                AccountSelectDialog().showAccountDialog(
                    this@CloudMainActivity, accountList, currentAccountIndex
                ) { index ->
                    currentAccountIndex = index
                    bindCurrentAccount()
                    loadVipInfo()
                }
            }
    }

    private fun initDirList() {
        myDirLayout = findViewById(R.id.myDirLayout)

        findViewById<RelativeLayout>(R.id.myDirTitleLayout).setOnClickListener{
            openStorageScreen()
        }
        val dirRecyclerView = findViewById<RecyclerView>(R.id.dirRecyclerView)

        val layoutManager = LinearLayoutManager(this)

        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        dirRecyclerView.layoutManager = layoutManager

        dirAdapter = CloudMainDirAdapter(ArrayList())

        dirRecyclerView.adapter = dirAdapter

        // Scrolling past the end of the directory row a second time opens the storage screen
        dirRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The overscroll shortcut only applies when there are more than four directories.
                if (dirList.size <= 4) return
                if (layoutManager.findLastVisibleItemPosition() == dirList.size - 1) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example: the first time scrolling stops with the last directory visible,
                        // scrollPage becomes 1 and nothing happens; the next stop there makes it 2
                        // and opens the storage screen, which checks permission level 2 first.
                        scrollPage += 1
                        if (scrollPage > 1) {
                            openStorageScreen()
                        }
                    }
                } else {
                    // Any scroll state change while the last item is out of view resets the count.
                    scrollPage = 0
                }
            }
        })
        // Opens one directory's detail screen with its name and mcdId; returning reloads albums
        // and directories through dirDetailLauncher.
        dirAdapter?.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString("name", dirList[position].name)
            bundle.putString("dirId", dirList[position].mcdId)
            val intent = Intent(this, CloudDirDetailActivity::class.java)
            intent.putExtras(bundle)
            dirDetailLauncher?.launch(intent)
        }
    }

    private fun updateExpireBanner() {
        // Uses the currentPosition written by handleVipData: 0 for an expired member flag, 1 for
        // an active one, and anything else for no membership.
        when (CloudApp.currentPosition) {
            0 -> {
                openVipLayout?.visibility = View.GONE
                // Once fully expired, the banner is hidden because updateVipViews shows the renew
                // card instead.
                if (CloudApp.expirationType == ExpirationType.Expiration) {
                    expireLayout?.visibility = View.GONE
                } else if (!AccountUtils.isCurrentUser(userId)) {
                    expireLayout?.visibility = View.GONE
                } else {
                    expireLayout?.visibility = View.VISIBLE
                    expireView?.text =
                        buildHtmlLink(getString(R.string.vip_expiration), getString(R.string.vip_renew))
                }
            }

            1 -> {
                openVipLayout?.visibility = View.GONE
                // For an active member the banner appears only when expirationType is Nearly, and
                // then only on the user's own account.
                expireLayout?.visibility = if (CloudApp.expirationType == ExpirationType.Nearly)
                    View.VISIBLE
                    else View.GONE
                if (CloudApp.expirationType == ExpirationType.Nearly) {
                    if (!AccountUtils.isCurrentUser(userId)) {
                        expireLayout?.visibility = View.GONE
                    } else {
                            expireView?.text = buildHtmlLink(
                                getString(R.string.vip_will_expiration),
                                getString(R.string.vip_to_renew)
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

    override fun onDestroy() {
        super.onDestroy()
        Runtime.getRuntime().gc()
    }

}
