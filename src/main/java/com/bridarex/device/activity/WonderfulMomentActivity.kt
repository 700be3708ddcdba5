/*
 * Shows one device's moment clips in a ViewPager of WonderfulMomentFragment pages, adding a second
 * video page only for the flags listed in supportsVideo, and lets the user select items on the
 * current page to delete or download. initView reads the intent extras, binds the views, restores
 * the "only show undownloaded" switch from MMKV and builds the pages. All pages report their
 * selection through one shared listener into selectedCount and the header. Delete posts the
 * selected paths to the server, then removes them from the current page and posts EventBus events.
 * Download fetches each file from OSS on the IO dispatcher, decrypts images that carry a secret,
 * copies the result into the gallery and tallies successes and failures in a progress popup.
 * currentPageIndex, downloadSuccessCount and failList are shared by these paths, and hasChanges
 * decides whether finish reports RESULT_OK.
 */
package com.bridarex.device.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.FileUtils
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.DaysMomentDownloadBean
import com.bridarex.baselib.bean.LocalPhotoBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.filter.ImageDecrypt
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.widget.ScrollViewPager
import com.bridarex.device.R
import com.bridarex.device.fragment.WonderfulMomentFragment
import com.bridarex.device.widget.popupwindow.DaysMomentDownloadProgressPopupView
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.tencent.mmkv.MMKV
import config.PathConfig
import api.UrlBuilder
import app.event.base.BabyDeleteDetailEvent
import app.event.base.BabyDeleteEvent
import app.event.base.BabyRefreshEvent
import app.event.base.MainRefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import callback.DialogCallback
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.interfaces.SimpleCallback
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/**
 * 精彩瞬间
 */
class WonderfulMomentActivity : BaseActivity2(), View.OnClickListener {

    /**
     * Pager holding the fragments; enterEditMode turns its swiping off with setScroll(false), and
     * exitEditMode turns it back on.
     */
    private var viewPager: ScrollViewPager? = null
    private var tabLayout: SlidingTabLayout? = null

    // 顶部栏控件
    private var backView: ImageView? = null
    private var editView: ImageView? = null
    /**
     * Persists its state under the MMKV key AlbumOnlyShowUnDownloadFile; it is disabled while in
     * edit mode and for two seconds after each toggle.
     */
    private var showSwitch: SwitchCompat? = null
    private var showTypeLayout: RelativeLayout? = null

    // UI控件
    private var selectedText: TextView? = null
    private var editGroup: Group? = null
    private var selectAllView: ImageView? = null
    private var closeButton: ImageView? = null

    // 底部编辑区域（可选区）
    private var bottomEditArea: LinearLayout? = null
    private var deleteText: TextView? = null
    private var downloadText: TextView? = null

    // 数据相关
    private var selectedCount = 0
    private var deviceId: String? = null
    private var userId: String? = null
    /**
     * Only a value of 0 makes the delete button visible when edit mode is entered from the edit
     * icon.
     */
    private var permissionStatus = 0
    private var collect = 0
    /**
     * Decides whether the video page is added (supportsVideo) and which EventBus events follow a
     * successful delete.
     */
    private var flag: String? = null
    private var deviceType = 0

    // 多次下载控制
    private var progressPopup: BasePopupView? = null
    /**
     * Number of files copied into the gallery in the current batch. It is compared with the batch
     * size to detect the end of a batch, and reset to 0 at batch start, retry, cancel, back press,
     * dismiss and full success.
     */
    private var downloadSuccessCount = AtomicInteger(0)
    /**
     * Beans whose download, decryption or gallery copy failed in the current batch. The popup
     * receives this same list, and retry works from a copy of it.
     */
    private val failList = ArrayList<DaysMomentDownloadBean>()

    // Fragment列表
    private val fragments = ArrayList<WonderfulMomentFragment>()
    /**
     * -1 means no page is in edit mode; enterEditMode stores the pager's current item here, and
     * onPageSelected compares against it.
     */
    private var currentPageIndex = -1

    /**
     * Set once a delete succeeds or a MainRefreshEvent reports a delete or update; it never goes
     * back to false, and finish uses it to choose the result.
     */
    private var hasChanges = false

    override fun getLayoutId(): Int = R.layout.activity_wonderfun_moment

    /**
     * Hides the navigation bar and pads the decor view's top by the status bar inset on a white
     * background, so content starts below the status bar. API 30 and later uses the platform
     * WindowInsets; older versions go through ViewCompat. The insets are returned unconsumed, so
     * child views still receive them.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        val rootView = window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rootView.setOnApplyWindowInsetsListener { view, insets ->
                val systemBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                view.setBackgroundColor(getColor(R.color.white))
                view.setPadding(0, systemBarInsets.top, 0, 0)
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                view.setBackgroundColor(getColor(R.color.white))
                val sb = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.setPadding(0, sb.top, 0, 0)
                insets
            }
        }
    }

    /**
     * The order matters: extras must be read before initViewPager, because createFragment passes
     * them into each fragment. initEvent runs last, so setting isChecked in
     * loadShowUnDownloadSetting does not fire the listener, which would re-save the value and
     * reload every page.
     */
    override fun initView() {
        super.initView()
        readIntentExtras()
        initViews()
        loadShowUnDownloadSetting()
        initViewPager()
        initEvent()
    }

    /**
     * 读取Intent数据
     */
    private fun readIntentExtras() {
        // Missing keys leave the strings as "" and the ints as 0; with no extras at all, every
        // field keeps its initial value.
        intent?.extras?.let { bundle ->
            deviceId = bundle.getString("deviceId", "")
            userId = bundle.getString("userId", "")
            flag = bundle.getString("flag", "")
            deviceType = bundle.getInt("deviceType")
            permissionStatus = bundle.getInt("permissionStatus")
            collect = bundle.getInt("collect")
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews() {

        tabLayout = findViewById(R.id.stl_tab)
        viewPager = findViewById(R.id.viewpager)
        // 顶部栏
        selectedText = findViewById(R.id.tv_media_library_selected)
        editGroup = findViewById(R.id.group_media_library_edit)
        selectAllView = findViewById(R.id.tv_media_library_select_all)
        editView = findViewById(R.id.tv_media_library_edit)
        backView = findViewById(R.id.back)
        showTypeLayout = findViewById(R.id.showTypeLayout)
        // 关闭按钮
        closeButton = findViewById(R.id.iv_media_library_close)

        // 底部编辑区域（可选）
        bottomEditArea = findViewById(R.id.bottom_edit_area)
        deleteText = findViewById(R.id.delete_text)
        downloadText = findViewById(R.id.download_text)
        showSwitch =  findViewById(R.id.showSwitch)
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Titles and fragments are added in step, so tab i shows fragment i; getCurrentFragment
        // relies on the pager index matching the list index.
        val titles = ArrayList<String>()

        // 清空现有Fragment
        fragments.clear()

        // 瞬间
        titles.add(getString(R.string.Clips))
        // Tag "0" is always page 0; tag "1" exists only as page 1 when supportsVideo(flag) is
        // true.
        fragments.add(createFragment("0"))

        // 精彩视频
        if (supportsVideo(flag)) {
            titles.add(getString(R.string.wonderful_video))
            fragments.add(createFragment("1"))
        }

        // 设置适配器
        val adapter = FragmentListAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = adapter

        // 设置TabLayout
        viewPager?.let {
            tabLayout?.setViewPager(it, titles.toTypedArray())
        }

        // 设置PageChangeListener
        viewPager?.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * ViewPager页面切换监听
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        // Re-enters edit mode only when the selected page is the one that was in edit mode. For
        // example, after editing page 0 (currentPageIndex 0), selecting page 1 exits edit mode,
        // and exitEditMode leaves currentPageIndex at 0.
        override fun onPageSelected(position: Int) {
            if (currentPageIndex == position) {
                enterEditMode()
            } else {
                exitEditMode()
            }
        }
    }

    /**
     * Fragment选择变化监听器
     */
    private val fragmentSelectionListener = object : WonderfulMomentFragment.OnSelectionChangedListener {
        // Shared by every page. The select-all icon and its isSelected flag are kept in step here,
        // so the toggle in onClick flips from the state the fragment last reported.
        override fun onSelectionChanged(selectedCount: Int, selectedTitle: String, isSelectAll: Boolean) {
            this@WonderfulMomentActivity.selectedCount = selectedCount
            selectedText?.text = selectedTitle
            selectAllView?.isSelected = isSelectAll
            selectAllView?.setImageResource(
                if (isSelectAll) R.drawable.simcam_media_library_select_all
                else R.drawable.simcam_media_library_no_select
            )
        }
    }

    /**
     * 创建Fragment
     */
    private fun createFragment(tag: String): WonderfulMomentFragment {
        // Each page gets the same intent-derived values and differs only by tag, with the shared
        // selection listener attached.
        return WonderfulMomentFragment.newInstance(deviceId, userId, flag, deviceType, permissionStatus, collect, tag)
            .apply { setSelectionListener(fragmentSelectionListener) }
    }

    /**
     * 初始化点击监听
     */
    private fun initEvent() {
        closeButton?.setOnClickListener(this)
        selectAllView?.setOnClickListener(this)
        deleteText?.setOnClickListener(this)
        downloadText?.setOnClickListener(this)
        editView?.setOnClickListener(this)
        backView?.setOnClickListener(this)
        // Saves the choice, locks the switch for 2 seconds via a lifecycleScope coroutine
        // (cancelled if the activity is destroyed), updates the companion flag and then reloads
        // every page, not only the current one.
        showSwitch?.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().encode("AlbumOnlyShowUnDownloadFile", isChecked)

            // 切换后短暂禁用开关
            showSwitch?.isEnabled = false
            lifecycleScope.launch {
                delay(2_000)
                showSwitch?.isEnabled = true
            }
            showUnDownloadOnly = isChecked

            fragments.forEach { f ->
                f.reloadData()
            }
        }
    }

    /**
     * Routes clicks from the views registered in initEvent.
     */
    override fun onClick(v: View) {
        when (val id = v.id) {
            // 取消按钮
            R.id.iv_media_library_close -> {
                // The index is reset after exitEditMode, so a later page change does not match a
                // stale page and re-enter edit mode.
                exitEditMode()
                currentPageIndex = -1
            }
            // 全选
            R.id.tv_media_library_select_all -> selectAllView?.let { v ->
                v.isSelected = !v.isSelected
                getCurrentFragment()?.selectAll(v.isSelected)
            }
            // 删除
            R.id.delete_text -> {
                // selectedCount comes only from the selection listener; with 0 selected, a toast
                // is shown and no dialog opens.
                if (selectedCount > 0) {
                    showDeleteConfirmDialog()
                } else {
                    ToastUtil.showDefault(mActivity, ResourceUtils.getStringById(R.string.select_file_please))
                }
            }
            // 下载
            R.id.download_text -> {
                if (selectedCount > 0) {
                    // false asks the current page for download beans rather than paths.
                    processSelectedFiles(false)
                } else {
                    ToastUtil.showDefault(mActivity, ResourceUtils.getStringById(R.string.select_file_please))
                }
            }
            // 编辑
            R.id.tv_media_library_edit -> {
                // Visibility is recomputed on each entry, so the delete button appears only when
                // permissionStatus is 0.
                deleteText?.visibility = if (permissionStatus == 0) View.VISIBLE else View.GONE
                enterEditMode()
            }
            // 返回
            R.id.back -> finish()
        }
    }

    /**
     * 显示删除确认对话框
     */
    private fun showDeleteConfirmDialog() {
        val content = getString(R.string.dialog_delete_file)
        val cancel = getString(R.string.Cancel)
        val confirm = getString(R.string.dialog_delete)

        // Confirming dismisses the dialog and then calls processSelectedFiles(true); cancelling
        // only dismisses it.
        CommonDialog.create(this)
            .setContentTextAndColor(content, getColor(R.color.basis_black))
            .setCancelTextAndColor(cancel, getColor(R.color.personal_text_gray_color))
            .setConfirmTextAndColor(confirm, getColor(R.color.red))  // 先在这里设置好颜色
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    processSelectedFiles(true)
                }
            })
            .show()
    }

    /**
     * 处理选中的文件
     */
    private fun processSelectedFiles(isDelete: Boolean) {
        // The current page answers through one of two callbacks: onSelectedDownloads for a
        // download, onSelectedPaths for a delete.
        getCurrentFragment()?.collectSelected(isDelete, object : WonderfulMomentFragment.OnSelectFileListener {
            override fun onSelectedDownloads(downloadBeans: List<DaysMomentDownloadBean>) {
                // The popup must be shown before the first progress update, because
                // updateProgressPopup does nothing unless the popup is showing. The batch total is
                // the list size, e.g. 0/4 for four beans.
                resetDownloadState()
                selectedCount = 0
                showProgressPopup()
                updateProgressPopup(0, downloadBeans.size, 0)
                startDownloadProcess(downloadBeans)
            }

            override fun onSelectedPaths(paths: List<String>) {
                // 删除功能
                deleteFiles(deviceId, paths)
            }
        })
    }

    /**
     * 删除文件
     */
    private fun deleteFiles(deviceId: String?, paths: List<String>) {
        // The selected paths are joined by CommonUtils.joinList into one device parameter, wrapped
        // by wrapEncryptedData and posted; the loading indicator is hidden in both callbacks.
        showLoading()
        val method = "event/marvellous/deleteLists"
        val url = UrlBuilder.buildUrl(method, 0)
        val params = RequestParamBuilder.buildDeviceBabyParams(deviceId, CommonUtils.joinList(paths))

        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                hideLoading()
                ToastUtil.showCenter(this@WonderfulMomentActivity, getString(R.string.no_net))
            }

            override fun onSuccess(result: BaseBean?) {
                hideLoading()
                // A null body is reported with the same no-network toast as a transport error.
                result ?: let {
                    ToastUtil.showCenter(this@WonderfulMomentActivity, getString(R.string.no_net))
                    return
                }

                when {
                    // A result code of 500713 goes to the login screen, 1 counts as success, and
                    // any other code is shown through showServiceError.
                    500713 == result.is_success ->
                        Router.redirectToLogin(mActivity, true, true)

                    1 == result.is_success -> {
                        // 从当前Fragment删除数据
                        try {
                            // Removes the deleted paths from the current page; if that leaves it
                            // empty, onEmpty leaves edit mode. If the removal throws, the page
                            // reloads from scratch instead.
                            getCurrentFragment()?.deleteSelectItem(paths, object : WonderfulMomentFragment.OnEmptyListener {
                                override fun onEmpty() {
                                    exitEditMode()
                                    currentPageIndex = -1
                                }
                            })
                        } catch (e: Exception) {
                            Log.e("WonderfulMomentActivity", "删除异常: ${e.message}", e)
                            getCurrentFragment()?.reloadData()
                        }

                        // Flag "baby" posts both a delete event and a detail delete event carrying
                        // the joined paths; any other flag posts only a refresh event.
                        if (flag == "baby") {
                            EventBus.getDefault().post(BabyDeleteEvent(true, null, 0, null))
                            EventBus.getDefault().post(BabyDeleteDetailEvent(true, false, deviceId, 0,CommonUtils.joinList(paths), ""))
                        } else {
                            EventBus.getDefault().post(BabyRefreshEvent(true, null, 0, null))
                        }

                        hasChanges = true
                    }

                    else ->
                        ToastUtil.showServiceError(mActivity, result.is_success)
                }
            }
        })
    }

    /**
     * 获取当前选中的Fragment
     */
    private fun getCurrentFragment(): WonderfulMomentFragment? {
        // Returns null when the pager is missing or its index is outside the fragment list.
        val currentItem = viewPager?.currentItem ?: return null
        return if (currentItem in fragments.indices) fragments[currentItem] else null
    }

    /**
     * Defaults to false on first use; it runs after initViews, so showSwitch already exists.
     */
    private fun loadShowUnDownloadSetting() {
        showUnDownloadOnly = MMKV.defaultMMKV()
            .decodeBool("AlbumOnlyShowUnDownloadFile", false)
        showSwitch?.isChecked = showUnDownloadOnly
    }
    /**
     * 进入编辑模式
     */
    private fun enterEditMode() {
        // Hides the normal top bar, tabs and back button, shows the edit group and bottom actions,
        // and disables the switch so the filter cannot change during a selection.
        viewPager?.setScroll(false)

        editView?.visibility = View.GONE
        showTypeLayout?.visibility = View.GONE
        backView?.visibility = View.GONE
        tabLayout?.visibility = View.GONE
        editGroup?.visibility = View.VISIBLE

        // 底部编辑区域
        bottomEditArea?.visibility = View.VISIBLE

        // 当前页进入选择模式
        currentPageIndex = viewPager?.currentItem ?: 0
        fragments[currentPageIndex].setSelectMode(true)
        showSwitch?.isEnabled = false

    }

    /**
     * 退出编辑模式
     */
    fun exitEditMode() {
        // 启用开关并恢复正常滚动
        showSwitch?.isEnabled = true
        // Undoes every visibility change from enterEditMode and turns off select mode on the
        // current page. currentPageIndex is left for callers to reset, which the close button,
        // onEmpty and onPause do.
        viewPager?.setScroll(true)

        // 显示顶部栏，隐藏编辑栏
        editView?.visibility = View.VISIBLE
        showTypeLayout?.visibility = View.VISIBLE
        tabLayout?.visibility = View.VISIBLE
        editGroup?.visibility = View.GONE

        // 隐藏底部编辑区域（可选区）
        bottomEditArea?.visibility = View.GONE
        backView?.visibility = View.VISIBLE
        getCurrentFragment()?.setSelectMode(false)
    }

    // ============== 下载相关方法 ==============

    /**
     * 重置下载状态
     */
    private fun resetDownloadState() {
        // Clears failures and successes before a new batch so that completion checks count only
        // this batch.
        failList.clear()
        downloadSuccessCount.set(0)
    }

    /**
     * 显示进度弹窗
     */
    private fun showProgressPopup() {
        // A new popup is created unless progressPopup?.isShow() returns true. A null popup counts as
        // not true.
        if (progressPopup?.isShow() != true) {
            // Popup callbacks: cancel and back press reset the counters, retry restarts the failed
            // items, and dismiss clears the counters and exits edit mode.
            progressPopup = DevicePopups.showDaysMomentDownloadPopup(
                mActivity,
                object : DaysMomentDownloadProgressPopupView.Callback2 {
                    override fun onCancel() {
                        resetDownloadState()
                    }

                    override fun onRetry(downloadBeans: List<DaysMomentDownloadBean>, localPhotos: List<LocalPhotoBean>) {
                        // A copy is taken because failList is cleared and refilled by the new
                        // batch. For example, if 2 of 5 files failed, the retry runs with a total
                        // of 2.
                        val failCopy = ArrayList(failList)
                        failList.clear()
                        downloadSuccessCount.set(0)
                        if (failCopy.isNotEmpty()) {
                            updateProgressPopup(0, failCopy.size, 0)
                            startDownloadProcess(failCopy)
                        }
                    }
                },
                object : SimpleCallback() {
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        resetDownloadState()
                        return super.onBackPressed(popupView)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        failList.clear()
                        downloadSuccessCount.set(0)
                        exitEditMode()
                        super.onDismiss(popupView)
                    }
                }
            )
        } else {
            progressPopup?.dismiss()
        }
    }

    /**
     * 开始下载
     */
    private fun startDownloadProcess(downloadBeans: List<DaysMomentDownloadBean>) {
        // With no mounted external storage, only a toast is shown and no download starts.
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(mActivity, getString(R.string.tips_no_sdcard))
            return
        }

        // Files go to downloadRoot/<saved PHONE value>/<deviceId>, and the folder is created if it
        // does not exist.
        val phone = SpUtils.getString2(this, "PHONE")
        val dir = "${PathConfig.downloadRoot}/$phone/$deviceId"
        FileUtils.createOrExistsDir(dir)

        // Requests are started one after another on the IO dispatcher; results arrive through OSS
        // callbacks, so completion is checked per file against the batch size.
        lifecycleScope.launch(Dispatchers.IO) {
            downloadBeans.forEachIndexed { _, downloadBean ->
                downloadBean?.let {
                    downloadOneFile(it, dir, downloadBeans.size)
                }
            }
        }
    }

    /**
     * 下载一个文件
     */
    private fun downloadOneFile(downloadBean: DaysMomentDownloadBean, dir: String, totalCount: Int) {
        // The video URL is used when present, otherwise the image URL or "". For .mp4 the name is
        // the text after the first "_", otherwise after the first "/". Example: "m/v_1.mp4" gives
        // "1.mp4", and "m/abc" gives "abc", which becomes "abc.jpg". If the separator is missing,
        // indexOf returns -1 and the whole URL is kept.
        val video: String? = downloadBean.video
        val url = if (TextUtils.isEmpty(video)) downloadBean.img ?: "" else video!!
        val name = url.substring(url.indexOf(if (url.endsWith(".mp4")) "_" else "/") + 1)
        val fileName = if (!url.endsWith(".mp4") && !Regex("\\.(jpg|png|jpeg)").containsMatchIn(name)) {
            "$name.jpg"
        } else {
            name
        }
        val file = "$dir/$fileName"
        val isVideo = url.endsWith(".mp4")

        // An empty path from OSS counts as a failure. Images with a non-empty secretName are
        // decrypted in place using that number and the deviceId bytes, and any nonzero result
        // counts as a failure. Videos are never decrypted.
        OssUtils.downFromOSSDefault(url, file) { filePath ->
            if (!TextUtils.isEmpty(filePath)) {
                val secretName = downloadBean.secretName
                if (secretName?.isNotEmpty() == true && !isVideo) {
                    val intSecretValue = secretName.toInt()
                    val result = ImageDecrypt.decryptFile(filePath, filePath, intSecretValue, deviceId?.toByteArray())
                    if (result != 0) {
                        // 解密失败，不保存到相册
                        handleDownloadResult("", downloadBean, totalCount)
                    } else {
                        handleDownloadResult(filePath, downloadBean, totalCount)
                    }
                } else {
                    handleDownloadResult(filePath, downloadBean, totalCount)
                }
            } else {
                handleDownloadResult("", downloadBean, totalCount)
            }
        }
    }

    /**
     * 保存下载的文件
     */
    private fun handleDownloadResult(filePath: String, downloadBean: DaysMomentDownloadBean, totalCount: Int) {
        // Copies the file into the gallery through a cache-folder path. On success, the downloaded
        // copy is deleted, the count is incremented and the popup is updated on Main. With a total
        // of 3, 2 successes and 1 failure, whichever result arrives third sees 2 + 1 == 3 and
        // shows the final failed count.
        if (!TextUtils.isEmpty(filePath)) {
            val cacheDir = File(PathConfig.cacheDir)
            FileUtils.createOrExistsDir(cacheDir)

            val tempFile = File(cacheDir, CommonUtils.getFileName(filePath))
            CommonUtils.copyMediaToGallery(this, filePath, tempFile.path) {
                if (it) {
                    FileUtils.delete(filePath)
                    // 下载成功
                    val currentCount = downloadSuccessCount.incrementAndGet()
                    lifecycleScope.launch(Dispatchers.Main) {
                        updateProgressPopup(currentCount, totalCount, 0)
                        if (currentCount == totalCount) {
                            onAllDownloadsSuccess()
                        } else {
                            // 检查是否所有任务都完成了（包括失败的）
                            if (currentCount + failList.size == totalCount) {
                                updateProgressPopup(currentCount, totalCount, failList.size)
                            }
                        }
                    }
                } else {
                    addFailList(downloadBean, totalCount)
                }
            }
        } else {
            addFailList(downloadBean, totalCount)
        }
    }

    /**
     * 添加失败项
     */
    private fun addFailList(downloadBean: DaysMomentDownloadBean, totalCount: Int) {
        // 添加到失败列表
        failList.add(downloadBean)

        // 检查是否所有任务都完成了（成功和失败都算）
        val successCount = downloadSuccessCount.get()
        // Mirrors the completion check in handleDownloadResult, so the final count is shown
        // whether the last result is a failure or a success.
        if (successCount + failList.size == totalCount) {
            lifecycleScope.launch(Dispatchers.Main) {
                updateProgressPopup(successCount, totalCount, failList.size)
            }
        }
    }

    /**
     * 更新进度弹窗
     */
    private fun updateProgressPopup(successCount: Int, totalCount: Int, failCount: Int) {
        // Updates are skipped unless the popup passes isShow() and is the progress popup type.
        if (progressPopup?.isShow() == true && progressPopup is DaysMomentDownloadProgressPopupView) {
            // Passes failList itself, so the popup sees the same list that retry later copies.
            DevicePopups.updateDaysMomentProgress(
                progressPopup as DaysMomentDownloadProgressPopupView,
                successCount,
                totalCount,
                failCount,
                failList,
                null
            )
        }
    }

    /**
     * 全部下载成功
     */
    private fun onAllDownloadsSuccess() {
        // Resets the counters and reloads the current page; the popup stays open, and leaving edit
        // mode happens in its onDismiss.
        downloadSuccessCount.set(0)
        failList.clear()
        ToastUtil.showCenter(mActivity, getString(R.string.file_download_success_to_album))
        // 刷新Fragment中的状态
        getCurrentFragment()?.reloadData()
        currentPageIndex = -1
    }

    // ============== 其他功能 ==============

    // 自定义Adapter类确保FragmentManager正确处理Fragment
    private class FragmentListAdapter(
        fm: FragmentManager,
        private val fragmentList: List<Fragment>
    ) : FragmentPagerAdapter(fm, 1) {

        /**
         * Behavior value 1 in FragmentPagerAdapter resumes only the current page. getItem hands
         * out the existing instances from the list rather than creating new ones.
         */
        override fun getItem(position: Int): Fragment = fragmentList[position]
        override fun getCount(): Int = fragmentList.size
    }

    /**
     * 处理MainActivity的事件同步
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainActivityRefreshMessageEvent(event: MainRefreshEvent) {
        // When both flags are set and id and status are present, the status update is applied
        // instead of the delete; a delete needs only a non-null id. A failure in either falls back
        // to reloading the current page.
        hasChanges = hasChanges || event.delete || event.update
        if (event.delete || event.update) {
            try {
                when {
                    event.update && event.id != null && event.status != null ->
                        getCurrentFragment()?.updateStatus(event.id, event.status)

                    event.delete && event.id != null ->
                        getCurrentFragment()?.deleteSelectItem(arrayListOf(event.id), null)
                }
            } catch (e: Exception) {
                Log.e("WonderfulMomentActivity", "事件同步异常: ${e.message}", e)
                getCurrentFragment()?.reloadData()
            }
        }
    }

    /**
     * 跳转处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for request code 9 with RESULT_OK and hasDownloadFile set to true.
        if (requestCode == 9 && resultCode == RESULT_OK && data?.getBooleanExtra("hasDownloadFile", false) == true) {
            getCurrentFragment()?.reloadData()
        }
    }

    /**
     * 工具方法
     */
    private fun supportsVideo(flag: String?) = listOf(
        "baby2", "baby2-tencent", "baby2new-tencent",
        "baby3-tencent", "baby4-tencent", "baby-agora"
    ).contains(flag)

    /**
     * 生命周期方法
     */
    override fun useEventBus() = true

    /**
     * Any pause drops the selection and resets the edit page index.
     */
    override fun onPause() {
        super.onPause()
        exitEditMode()
        currentPageIndex = -1
    }

    /**
     * Hides loading and removes the page listener; RESULT_OK is set with no data only when
     * something changed.
     */
    override fun finish() {
        hideLoading()

        viewPager?.removeOnPageChangeListener(pageChangeListener)
        if (hasChanges) setResult(RESULT_OK, null)
        super.finish()
    }

    companion object {

        @JvmField
        var showUnDownloadOnly = false
    }
}
