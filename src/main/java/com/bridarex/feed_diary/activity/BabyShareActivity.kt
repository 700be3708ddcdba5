/*
 * Shows who a selected baby's feeding diary is shared with, and lets the user add or remove shares
 * over HTTP. initView binds the views and wires the refresh listener, so it must run before
 * initData, which reads the baby index from the intent and starts an automatic refresh. Every
 * refresh ends in loadShareList, which rebuilds shares and switches between the list, the empty
 * view and the add button's state. Adding by phone and confirmed removal both post a request and,
 * on a success flag of 1, trigger another refresh rather than editing the list locally.
 */
package com.bridarex.feed_diary.activity

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diary.adapter.ShareBabyAdapter
import app.diary.dialog.ShareBabyDialog
import callback.DialogCallback
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.base.DiaryActivity
import com.bridarex.feed_diary.data.BabyShare
import com.bridarex.feed_diary.data.DiaryBaseData
import com.bridarex.feed_diary.data.ShareData
import com.bridarex.feed_diary.http.HttpUtils
import diary.DiaryMainFragment

/**
 * 宝宝分享页。
 *
 * 展示宝宝的分享列表，并支持通过手机号添加分享与解除分享。
 */
class BabyShareActivity : DiaryActivity() {
    private var titleLayout: TitleLayout? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var emptyLayout: LinearLayout? = null

    private var shareCardView: CardView? = null


    /**
     * Index into DiaryMainFragment.babies for the baby being managed; it stays 0 when the intent
     * has no extras or no "position" key, so the first baby is used, and all three requests read
     * it.
     */
    private var position: Int = 0
    /**
     * Share list last loaded from the server; the row indexes from the adapter's child clicks are
     * used directly against this list in showDeleteDialog and deleteShare.
     */
    private val shares = mutableListOf<ShareData>()

    private var adapter: ShareBabyAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.diary_activity_share_baby
    }

    override fun initData() {
        super.initData()
        // Without extras nothing further runs: the title keeps its layout text and no refresh
        // starts, so the list stays empty until the user pulls to refresh.
        val extras = intent.extras ?: return
        position = extras.getInt("position", 0)
        titleLayout?.setMiddleText("${DiaryMainFragment.babies[position].nickname}的分享")

        // autoRefresh fires the refresh listener set in initView, which calls loadShareList.
        refreshLayout?.autoRefresh()
    }

    override fun initView() {
        super.initView()

        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setOnLeftViewClickListener { finish() }
        shareCardView = findViewById(R.id.shareCardView)

        shareCardView?.setOnClickListener { showSharePhoneDialog() }

        emptyLayout = findViewById(R.id.diaryShareEmptyLayout)

        refreshLayout = findViewById(R.id.smartRefreshLayout)

        refreshLayout?.setEnableAutoLoadMore(false)

        // Only pull-to-refresh is used; the whole list comes back in one request with no paging.
        refreshLayout?.setEnableLoadMore(false)

        refreshLayout?.setEnableRefresh(true)

        refreshLayout?.setOnRefreshListener { loadShareList() }

        recyclerView = findViewById(R.id.shareRecyclerView)

        recyclerView?.let { view ->
            view.layoutManager = LinearLayoutManager(this).also { manager ->
                manager.orientation = RecyclerView.VERTICAL
            }

            // The adapter starts empty and gets its rows through setNewData; any child click in a
            // row is treated as a request to remove that row's share.
            adapter = ShareBabyAdapter(ArrayList()).also { shareBabyAdapter ->
                shareBabyAdapter.setOnItemChildClickListener { _, _, deletePosition ->
                    showDeleteDialog(deletePosition)
                }

                view.adapter = shareBabyAdapter
            }
        }


    }

    fun loadShareList() {
        val params = HashMap<String, String>().also { value ->
            value["userId"] = userUid
            value["feedBabyId"] = DiaryMainFragment.babies[position].id.toString()
        }
        HttpUtils.get("/feed/baby/shareManage", params, { s ->
            val babyShare = Gson().fromJson<BabyShare>(s, BabyShare::class.java)
            refreshLayout?.finishRefresh()
            // A success flag of 1 replaces the list; otherwise the server message is shown and the
            // current list, visibility and button state stay as they were.
            if (babyShare.is_success == 1) {
                shares.clear()
                babyShare.data.let { shares.addAll(it) }
                // The add button is re-enabled on each successful load before the limit check, so
                // it recovers once a removal brings the count back under five.
                shareCardView?.alpha = 1f
                shareCardView?.isEnabled = true
                if (shares.isEmpty()) {
                    emptyLayout?.visibility = View.VISIBLE
                    // With no shares the refresh layout itself is hidden, so the adapter keeps its
                    // previous rows, but they are not visible.
                    refreshLayout?.visibility = View.GONE
                } else {
                    emptyLayout?.visibility = View.GONE
                    refreshLayout?.visibility = View.VISIBLE

                    adapter?.setNewData(shares)
                    // Five or more shares dim the add button to 30% opacity and disable it; for
                    // example, 4 shares leave it enabled and 5 disable it.
                    if (shares.size >= 5) {
                        shareCardView?.alpha = 0.3f
                        shareCardView?.isEnabled =  false
                    }

                }
            } else {
                ToastUtil.showCenter(this@BabyShareActivity, babyShare.msg)
            }
        }, { error ->
            refreshLayout?.finishRefresh()
            // A network failure ends the refresh animation and shows the base error, leaving the
            // list unchanged.
            showSaveError()
        })
    }

    /**
     * deletePosition indexes shares, and that entry's sharePhone is named in the confirmation
     * text; confirming dismisses the dialog before deleteShare posts the removal.
     */
    fun showDeleteDialog(deletePosition: Int) {
        this@BabyShareActivity.let {
            CommonDialog.obtain(it)
                .setContentTextAndColor(
                    "解除分享后， ${shares[deletePosition].sharePhone}" + "将无法查看和记录宝宝的喂养日记。",
                    resources.getColor(R.color.basis_black, null)
                )
                .setCancelTextAndColor(resources.getString(R.string.common_dialog_cancel), resources.getColor(R.color.basis_gray, null))
                .setConfirmTextAndColor(resources.getString(R.string.firmware_update_sure), resources.getColor(R.color.diary_delete_baby, null))
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog?) {
                        dialog?.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog?) {
                        dialog?.dismiss()
                        deleteShare(deletePosition)
                    }
                })
                .show()
        }
    }

    private fun showSharePhoneDialog() {
        ShareBabyDialog()
            .showShareDialog(this) { shareWithPhone(it) }
    }

    /**
     * 通过手机号添加分享。
     */
    fun shareWithPhone(phone: String) {
        // The loading indicator is hidden at the start of both the success and the error
        // callbacks.
        showLoading()
        val params = HashMap<String, String>().also { value ->
            value["userId"] = userUid
            value["feedBabyId"] = DiaryMainFragment.babies[position].id.toString()
            value["phone"] = phone
        }
        HttpUtils.post("/feed/baby/share", params, { s ->
            hideLoading()
            val baseData = Gson().fromJson<DiaryBaseData>(s, DiaryBaseData::class.java)
            runOnUiThread {
                if (baseData.is_success == 1) {
                    // On success the list is not edited locally; autoRefresh reloads it from the
                    // server, which also reapplies the five-share limit to the add button.
                    refreshLayout?.autoRefresh()
                } else {
                    ToastUtil.showCenter(this, baseData.msg)
                }
            }
        }, { error ->
            hideLoading()
            showSaveError()
        })
    }

    /**
     * 解除与一个用户的分享。
     */
    fun deleteShare(index: Int) {
        showLoading()
        val params = HashMap<String, String>().also { value ->
            value["id"] = DiaryMainFragment.babies[position].id.toString()
            value["shareUserId"] = shares[index].shareUserId
        }
        HttpUtils.post("/feed/baby/delShare", params, { s ->
            hideLoading()
            val baseData = Gson().fromJson<DiaryBaseData>(s, DiaryBaseData::class.java)
            if (baseData.is_success == 1) {
                refreshLayout?.autoRefresh()
            } else {
                ToastUtil.showCenter(this, baseData.msg)
            }
        }, { error ->
            hideLoading()
            showSaveError()
        })
    }
}
