/*
 * Shows a user's cloud storage: photo and video totals with a cover thumbnail each, a list of
 * dated rows from the server, and a paged two-column grid of albums. initView wires the views,
 * refresh and click handlers; initData reads the intent, then starts loadStorage and loadDirs.
 * Each detail screen opens through one result launcher, and returning from it reloads both lists,
 * as pull-to-refresh does. The years and dirList collections are handed to their adapters and
 * changed in place, and pageIndex records the last album page asked for.
 */
package com.bridarex.cloud.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.activity.result.ActivityResultLauncher

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.DirAdapter
import com.bridarex.cloud.adapter.StorageAdapter
import com.bridarex.cloud.base.CloudApp
import com.bridarex.cloud.data.CloudAlbum
import com.bridarex.cloud.data.DirInfo
import com.bridarex.cloud.data.Year
import com.bridarex.cloud.http.DataType
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.AccountUtils
import com.bridarex.cloud.manager.OssFileUtils

import androidx.activity.result.contract.ActivityResultContracts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import cloud.peldetra.FilterDialogUtils

class CloudStorageActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var photoThumb: AppCompatImageView? = null
    private var photoNumber: TextView? = null
    private var videoThumb: AppCompatImageView? = null
    private var videoNumber: TextView? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var dirLayout: RelativeLayout? = null
    private var dirLoadMore: AppCompatTextView? = null
    private var dirRecyclerView: RecyclerView? = null
    private var dirAdapter: DirAdapter? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    private var yearAdapter: StorageAdapter? = null

    /**
     * Stays empty when the intent has no extras; sent to getByYear, cacheImage and the detail
     * screen.
     */
    private var userId: String = ""
    private val years = ArrayList<Year>()
    private val dirList: ArrayList<DirInfo> = arrayListOf()
    /**
     * One-based page of the album list last requested; reset to 1 on every full reload.
     */
    private var pageIndex: Int = 1

    private var imgTotal = 0
    private var videoTotal = 0

    override fun getLayoutId(): Int = R.layout.cloud_activity_storage

    override fun initView() {
        super.initView()
        // The callback ignores the result code, so coming back from any launched screen reloads
        // both sections.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadStorage()
            loadDirs(false)
        }
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        titleLayout?.setOnRightViewClickListener { showCreateAlbumDialog() }
        findViewById<ConstraintLayout>(R.id.photoLayout).setOnClickListener {
            val title = getString(R.string.cloud_all_photo)
            openDetail(title, DataType.ALL_IMAGE.type)
        }
        findViewById<ConstraintLayout>(R.id.videoLayout).setOnClickListener {
            val title = getString(R.string.cloud_all_video)
            openDetail(title, DataType.ALL_VIDEO.type)
        }
        photoThumb = findViewById(R.id.photoThumb)
        photoNumber = findViewById(R.id.photoNumber)
        videoThumb = findViewById(R.id.videoThumb)
        videoNumber = findViewById(R.id.videoNumber)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableRefresh(true)
        // Further album pages come from the dirLoadMore button, not from the refresh layout.
        refreshLayout.setEnableLoadMore(false)
        // Only loadStorage's callbacks call finishRefresh, so the spinner stops when the storage
        // request ends, whatever happens to the album request.
        refreshLayout.setOnRefreshListener {
            loadDirs(false)
            loadStorage()
        }
        smartRefreshLayout = refreshLayout
        initYearList()
        initDirList()
    }

    override fun initData() {
        super.initData()
        // Runs before loadStorage because getByYear sends userId; loadDirs does not use it.
        readIntentArgs()
        loadStorage()
        loadDirs(false)
    }

    private fun readIntentArgs() {
        // Without extras, userId stays empty and the create-album button keeps its layout
        // visibility and text.
        val bundle = intent.extras ?: return
        userId = bundle.getString("userId", "")

        // The create-album button shows only for the signed-in user's own storage and only when
        // accountType is 1.
        titleLayout?.rightTextView?.visibility =
            if (AccountUtils.isCurrentUser(userId) && CloudApp.accountType == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        titleLayout?.rightTextView?.text = getString(R.string.cloud_create_album)
    }

    private fun loadStorage() {
        // Each of the two callbacks below calls hideLoading, so the loading state ends on success
        // and on failure.
        showLoading()
        HttpUtils.getByYear(this, userId, {
            hideLoading()
            smartRefreshLayout?.finishRefresh()

            // Stored in fields first because showCounts reads them.
            imgTotal = it.imgTotal
            videoTotal = it.videoTotal
            showCounts(it.imgCloudAlbum, it.videoCloudAlbum)

            // The list is cleared only once an answer has arrived, so a successful response
            // replaces the years and a failed one leaves the shown rows as they are.
            years.clear()
            years.addAll(it.data)
            // The adapter gets the same list object the activity clears and fills.
            yearAdapter?.setNewData(years)
        }, {
            hideLoading()
            smartRefreshLayout?.finishRefresh()
        })
    }

    private fun showCounts(imgCloudAlbum: CloudAlbum?, videoCloudAlbum: CloudAlbum?) {
        // Separate try blocks keep an error in the photo row from stopping the video row.
        try {
            // Built as prefix, count, suffix; with imgTotal 12 the count part reads 12.
            photoNumber?.text = getString(R.string.cloud_backed_up) + imgTotal + getString(R.string.cloud_zhang)
            photoThumb?.let { loadAlbumThumb(imgCloudAlbum, photoThumb!!) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            videoNumber?.text = getString(R.string.cloud_backed_up) + videoTotal + getString(R.string.cloud_ge)
            videoThumb?.let { loadAlbumThumb(videoCloudAlbum, videoThumb!!) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadAlbumThumb(albumInfo: CloudAlbum?, thumb: AppCompatImageView) {
        // With no album, the request falls back to the default media drawable as its placeholder
        // and error image.
        if (albumInfo == null) {
            GlideHelper.getRequestManager(this)?.load("")
                ?.placeholder(R.drawable.cloud_default_media)?.error(R.drawable.cloud_default_media)
                ?.into(thumb)
            return
        }
        val thumbnail = albumInfo.thumbnail
        val secretName = albumInfo.secretName
        // For sourceType 2 with a non-empty userId, the album's userId is passed in place of a
        // device id; otherwise deviceId is used.
        val deviceId = if (albumInfo.sourceType == 2 && albumInfo.userId.isNotEmpty()) {
            albumInfo.userId
        } else {
            albumInfo.deviceId
        }
        OssFileUtils.cacheImage(userId, thumbnail, secretName, deviceId, albumInfo.yearMonthDay) {
            loadThumb(thumb, it)
        }
    }

    private fun loadThumb(thumb: AppCompatImageView, url: String) {
        // Launched in lifecycleScope, so a Glide load not yet run is dropped once the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            GlideHelper.getRequestManager(this@CloudStorageActivity)?.load(url)?.into(thumb)
        }
    }

    private fun showCreateAlbumDialog() {
        // The text typed into the dialog becomes the new album name.
        FilterDialogUtils.showInputDialog(this, "", "") {
            createAlbum(it)
        }
    }

    private fun createAlbum(dirName: String) {
        // On success only the first album page is reloaded, so the new album can show up; the
        // storage counts are not refreshed.
        HttpUtils.createDir(this, dirName, {
            loadDirs(false)
            ToastUtil.showCenter(this, getString(R.string.cloud_create_album_success))
        }, {
            ToastUtil.showCenter(this, getString(R.string.cloud_create_album_failed))
        })
    }

    /**
     * The detail screen gets the title, userId and data type; its return goes through the shared
     * launcher.
     */
    private fun openDetail(title: String, dataType: Int) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("userId", userId)
        bundle.putInt("dataType", dataType)
        val intent = Intent(this, CloudStorageDetailActivity::class.java)
        intent.putExtras(bundle)
        activityLauncher?.launch(intent)
    }

    /**
     * Album details get the album id and name but no userId.
     */
    private fun openDirDetail(dirId: String, name: String) {
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("dirId", dirId)
        val intent = Intent(this, CloudDirDetailActivity::class.java)
        intent.putExtras(bundle)
        activityLauncher?.launch(intent)
    }

    private fun initDirList() {
        dirLayout = findViewById(R.id.dirLayout)
        dirRecyclerView = findViewById(R.id.dirRecyclerView)
        dirLoadMore = findViewById(R.id.dirLoadMore)
        dirLoadMore?.setOnClickListener { loadDirs(true) }
        val layoutManager = GridLayoutManager(mContext, 2)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        dirRecyclerView?.layoutManager = layoutManager
        dirAdapter = DirAdapter(dirList)
        // The position indexes dirList directly, which works because the adapter shows that same
        // list.
        dirAdapter?.setOnItemClickListener { _, _, position ->
            val dirInfo = dirList[position]
            openDirDetail(dirInfo.mcdId, dirInfo.name)
        }
        dirRecyclerView?.adapter = dirAdapter
    }

    private fun loadDirs(loadMore: Boolean) {
        // Without permission nothing is requested, and pageIndex and the section's visibility stay
        // as they were.
        if (!AccountUtils.getAccountPermission()) {
            return
        }

        // After pages 1 and 2 have loaded, a load-more tap asks for page 3, while a refresh asks
        // for page 1 again.
        pageIndex = if (loadMore) {
            pageIndex + 1
        } else {
            1
        }
        HttpUtils.dirList(this, 4, pageIndex, {
            // A reload replaces the list and hides the album section when the first page is empty.
            if (!loadMore) {
                dirList.clear()
                dirLayout?.visibility = if (it.data.isEmpty()) View.GONE else View.VISIBLE
            } else if (it.data.isEmpty()) {
                // Nothing more to load: stay on the last page that had data
                pageIndex--
            }
            // On load-more this appends to the rows already shown; after a reload it fills the
            // list that was just cleared.
            dirList.addAll(it.data)
            dirAdapter?.setNewData(dirList)
        }, {
            // A failed first page hides the album section; a failed load-more leaves the shown
            // albums untouched.
            if (!loadMore) {
                dirLayout?.visibility = View.GONE
            }
        })
    }

    private fun initYearList() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Vertical list of dated rows whose data comes from loadStorage.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView.layoutManager = layoutManager
        yearAdapter = StorageAdapter(years) {
            // A tapped row opens the detail screen titled with its yearMonth and filtered by the
            // DATE data type.
            openDetail(it.yearMonth, DataType.DATE.type)
        }
        recyclerView.adapter = yearAdapter
    }
}
