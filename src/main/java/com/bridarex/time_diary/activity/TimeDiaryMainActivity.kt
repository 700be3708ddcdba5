/*
 * Shows the user's liked diary records grouped by date, with a year-month filter, and falls back
 * to local images from MediaCacheHelper when the server reply is empty, unsuccessful or fails.
 * Every resume calls autoRefresh, and that fires the refresh listener. The listener reloads page 1
 * of the list and both capsule cards, while load-more fetches only the next list page. The date
 * picker writes filterDate and triggers the same refresh. The shared state is page, filterDate and
 * likeDateList, and likeDateList is the list instance handed to the adapter.
 */
package com.bridarex.time_diary.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.time_diary.R
import com.bridarex.time_diary.data.LikeDataInfo
import com.bridarex.time_diary.data.LikeDateData
import com.bridarex.time_diary.http.HttpUtils
import diary.media.MediaCacheHelper
import diary2.DiaryDateAdapter
import app.dialog.WheelChoiceDialog

class TimeDiaryMainActivity : BaseActivity2() {

    private var emptyLayout: LinearLayout? = null
    private var newImageView: AppCompatImageView? = null
    private var videoPreview: AppCompatImageView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var obmeTixLayout: ConstraintLayout? = null
    private var imageLayout: RelativeLayout? = null
    private var showImageView: AppCompatImageView? = null
    private var videoCard: CardView? = null
    private var titleDate: TextView? = null
    private var adapter: DiaryDateAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var allLabel = ""
    /**
     * Backing data for the picker's left and right wheels; the preselected positions are found by
     * looking up the title text in these lists.
     */
    private val years = arrayListOf<String>()
    private val months = arrayListOf<String>()
    /**
     * Collects every page loaded since the last refresh; both the server path and the local
     * fallback clear it before refilling.
     */
    private val likeDateList = arrayListOf<LikeDateData>()
    /**
     * One-based page index sent to the server, reset by refresh and incremented by load-more.
     */
    private var page = 1
    /**
     * An empty string means no filter; otherwise it holds "year-month" text, used both as the
     * server filter and as a prefix match on local dates.
     */
    private var filterDate = ""

    override fun getLayoutId(): Int = R.layout.time_diary_activity_main

    override fun initData() {
        super.initData()
        years.addAll(DateUtil.getYearsFrom(2020))
        // Appending the all-label as the last year entry lets the picker select no specific year.
        years.add(allLabel)
        months.addAll(DateUtil.getMonthNumbers())
    }

    override fun initView() {
        super.initView()
        allLabel = resources.getString(R.string.mine_liked_all)
        findViewById<TitleLayout>(R.id.titleLayout)?.setOnLeftViewClickListener {
            // Routing back through the dispatcher lets any registered back callbacks run before
            // the activity finishes.
            this.onBackPressedDispatcher.onBackPressed()
        }
        newImageView = findViewById(R.id.diaryNewImageView)
        videoPreview = findViewById(R.id.diaryToVideoPreview)
        videoCard = findViewById(R.id.diaryToVideoCard)
        obmeTixLayout = findViewById(R.id.obmeTixLayout)
        obmeTixLayout?.setOnClickListener {
            ActivityUtils.startActivity(this, ObmeTixActivity::class.java, null)
        }
        imageLayout = findViewById(R.id.diaryToImageLayout)
        showImageView = findViewById(R.id.showImageView)
        imageLayout?.setOnClickListener {
            ActivityUtils.startActivity(this, ObmeTixImageActivity::class.java, null)
        }

        videoCard?.setOnClickListener {

            // The card opens the template screen only when at least one non-null material file is
            // cached.
            if (MediaCacheHelper.listMaterialFiles(this).filterNotNull().isNotEmpty()) {
                val obmeTixApply = MediaCacheHelper.getObmeTixVideoApply()
                // The stored apply string is "#"-separated: the first part is passed as birthDay
                // and the second is parsed to the int videoType.
                val array = obmeTixApply.split("#")
                val birthDay = array[0]
                val videoType = array[1].toInt()
                val bundle = Bundle()
                bundle.putInt("videoType", videoType)
                bundle.putString("birthDay", birthDay)
                ActivityUtils.startActivity(this, TemplateMainActivity::class.java, bundle)
            }
        }

        emptyLayout = findViewById(R.id.timeDiaryEmptyLayout)
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        titleDate = findViewById(R.id.titleDate)
        titleDate?.setOnClickListener {
            showDatePicker()
        }
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.run {
            val layoutManager = LinearLayoutManager(this@TimeDiaryMainActivity)
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            this.layoutManager = layoutManager
            // The adapter starts empty and is kept in a field so the loaders can later push data
            // through setData.
            this@TimeDiaryMainActivity.adapter = DiaryDateAdapter(arrayListOf())
            this.adapter = this@TimeDiaryMainActivity.adapter
        }
        // Pull-to-refresh rebuilds the first list page and both capsule cards, whereas load-more
        // only appends list pages.
        refreshLayout?.setOnRefreshListener {
            loadLikeData(true)
            loadCoverCapsule()
            loadShowImgCapsule()
        }
        refreshLayout?.setOnLoadMoreListener {
            loadLikeData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh fires the refresh listener, so each return to this screen reloads from page
        // 1.
        refreshLayout?.autoRefresh()

    }



    private fun showDatePicker() {
        // The default selection is the all-label and "-"; it is replaced by the parts of the title
        // when the title holds a "year-month" value.
        val dates = arrayOf(allLabel, "-")
        titleDate?.text?.toString()?.apply {
            if (contains("-")) {
                // For example, the title "y-m" splits into ["y", "m"], which preselects those
                // entries on the two wheels.
                titleDate?.text?.toString()?.split("-")?.apply {
                    dates[0] = this[0]
                    dates[1] = this[1]
                }
            }
        }
        WheelChoiceDialog.create(this)
            .setTitles("", "")
            .setCancelText(ResourceUtils.getStringById(R.string.common_dialog_cancel), ResourceUtils.getColorFromContext(this, R.color.dialog_cancel_color))
            .setConfirmText(ResourceUtils.getStringById(R.string.common_dialog_confirm), ResourceUtils.getColorFromContext(this, R.color.growth_tips_color))
            .setData(years, months, years.indexOf(dates[0]), months.indexOf(dates[1]))
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, leftPosition: Int, rightPosition: Int) {
                    dialog.dismiss()
                    // Picking the all-label year or "-" as the month clears the filter and titles
                    // the list with the all-label; any other pair becomes the "left-right" filter.
                    filterDate = if(leftData == allLabel || rightData == "-") {
                        titleDate?.text = allLabel
                        ""
                    } else {
                        val date = "$leftData-$rightData"
                        titleDate?.text = date
                        date
                    }
                    // Refreshing right away makes the new filter apply from page 1.
                    refreshLayout?.autoRefresh()
                }

            }).show(this, "-")
    }

    /**
     * Requests pages of 5 records for the current filter; each callback ends both the refresh and
     * load-more animations because one function serves both gestures.
     */
    fun loadLikeData(isRefresh: Boolean) {
        showLoading()
        // A refresh restarts from the first page, otherwise the next page is requested
        page = if (isRefresh) 1 else page + 1
        HttpUtils.requestTimeDiaryRecord(this, page, 5, filterDate, { likeBean ->
            hideLoading()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            // Only a success flag of 1 uses the server data; any other value rebuilds the list
            // from local images.
            if (likeBean.is_success() == 1) {
                if (isRefresh) {
                    likeDateList.clear()
                    // An empty first page switches to the local list and returns early, so the
                    // empty-state and append steps below are skipped.
                    if (likeBean.data.data.isEmpty()) {
                        reloadLikeList()
                        return@requestTimeDiaryRecord
                    }
                    setEmptyVisible(false)
                }
                // Non-empty pages refresh the video card visibility, then append to likeDateList
                // and hand the whole list to the adapter.
                if (likeBean.data.data.isNotEmpty()) {
                    updateVideoCardVisibility()
                    likeDateList.addAll(likeBean.data.data)
                    adapter?.setData(likeDateList, false)
                } else {
                    // An empty page during load-more keeps the loaded items and only shows a
                    // no-more-content toast.
                    if (!isRefresh) {
                        ToastUtil.showDefault(
                            this,
                            resources.getString(R.string.baby_no_more_content)
                        )
                    }
                }
                if (isRefresh) {
                    recyclerView?.smoothScrollToPosition(0)
                }
            } else {
                reloadLikeList()
            }
        }, {
            // A failed request is handled like an unsuccessful reply: it rebuilds the list from
            // local images.
            hideLoading()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            reloadLikeList()
        })
    }

    private fun setEmptyVisible(isVisible: Boolean) {
        // The two views always take opposite visibilities, so either the empty layout or the list
        // is shown.
        emptyLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
        refreshLayout?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }



    companion object

    fun loadShowImgCapsule() {
        // The false flag selects the list whose first item's pic fills the image card; an empty
        // list hides the card.
        HttpUtils.getObmeTixList(this, false) { data ->
            if(data.isNotEmpty()) {
                imageLayout?.visibility = View.VISIBLE
                data[0].pic?.let { loadOssImage(it) }
            } else {
                imageLayout?.visibility = View.GONE
            }
        }
    }

    fun loadOssImage(imgPath: String) {
        showImageView?.run {
            // The downloaded file name is loaded by Glide; any exception is caught and ignored,
            // leaving the view unchanged.
            OssUtils.downloadHeadCover(imgPath) { fileName ->
                try {
                    GlideHelper.getRequestManager(this@TimeDiaryMainActivity)?.load(fileName)?.into(this)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun loadCoverCapsule() {
        // The true flag selects the list whose first item's cover and type drive the capsule
        // preview; an empty list hides that layout.
        HttpUtils.getObmeTixList(this, true) { data ->
            if(data.isNotEmpty()) {
                obmeTixLayout?.visibility = View.VISIBLE
                data[0].cover?.let { showCapsulePreview(it, data[0].type) }
            } else {
                obmeTixLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds likeDateList from local images grouped by date, in the order MediaCacheHelper
     * returns them.
     */
    fun reloadLikeList() {
        likeDateList.clear()
        for(dateBean in MediaCacheHelper.listLocalImages(this)) {
            val infoList = arrayListOf<LikeDataInfo>()
            // Prefix matching on the date string, e.g. filter "y1-m1" keeps date "y1-m1-d" and
            // skips "y1-m2-d".
            if(filterDate.isNotEmpty() && !dateBean.date.startsWith(filterDate)) {
                continue
            }
            for(image in dateBean.images) {
                // Each image path fills two fields and also the last field when it contains
                // ".mp4"; the other fields are empty strings or zero.
                infoList.add(LikeDataInfo(
                    "",
                    0,
                    0,
                    "",
                    dateBean.date,
                    "",
                    "",
                    "",
                    "",
                    image,
                    "",
                    "1",
                    "",
                    "",
                    "",
                    "",
                    "1",
                    image,
                    "",
                    "",
                    if(image.contains(".mp4")) image else ""))
            }

            // A date that passes the filter is added even when it has no images.
            likeDateList.add(LikeDateData(dateBean.date, infoList, ""))
        }

        adapter?.setData(likeDateList, true)
        // The empty layout is shown only when no date groups remain after filtering.
        setEmptyVisible(likeDateList.isEmpty())
    }

    fun showCapsulePreview(imgPath: String, type: Int) {
        // The cover is cached as a thumbnail first, and Glide then loads the returned file into
        // the new-image view.
        MediaCacheHelper.cacheThumbnail(this, imgPath) { fileName ->
            newImageView?.run {
                try {
                    GlideHelper.getRequestManager(this@TimeDiaryMainActivity)?.load(fileName)?.into(this)
                } catch (e: Exception) {
                }
            }
        }

        // Types 0, 6 and 12 have their own drawables, and any other type uses the _1 drawable;
        // density 0 asks for the device's default density.
        val drawable = when (type) {
            0 -> resources.getDrawableForDensity(R.drawable.time_capsule_main_0, 0, null)
            6 -> resources.getDrawableForDensity(R.drawable.time_capsule_main_6, 0, null)
            12 -> resources.getDrawableForDensity(R.drawable.time_capsule_main_12, 0, null)
            else -> resources.getDrawableForDensity(R.drawable.time_capsule_main_1, 0, null)
        }
        videoPreview?.run {
            try {
                GlideHelper.getRequestManager(this@TimeDiaryMainActivity)?.load(drawable)?.into(this)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows the video card when the stored dialog birthday is non-empty and differs from the apply
     * birthday, or when the apply string's second part is non-empty and its third part parses to
     * 0.
     */
    fun updateVideoCardVisibility() {
        val videoApply = MediaCacheHelper.getObmeTixVideoApply()
        val videoApplyArray = videoApply.split("#")

        val applyBirthday = videoApplyArray[0]

        var dialogBirthDate = MediaCacheHelper.getShouldShowObmeTixDialog()
        // Only the part before the first comma is compared; a value without a comma counts as
        // empty, so only the second clause can show the card.
        if(dialogBirthDate.contains(",")) {
            dialogBirthDate = dialogBirthDate.split(",")[0]
        } else {
           dialogBirthDate = ""
        }

        // For example, apply "b#1#0" with no dialog value shows the card through the second
        // clause.
        if((applyBirthday != dialogBirthDate && dialogBirthDate.isNotEmpty()) ||
            (videoApplyArray[1].isNotEmpty() && videoApplyArray[2].toInt() == 0)) {
            videoCard?.visibility = View.VISIBLE
        } else {
            videoCard?.visibility = View.GONE
        }
    }

}
