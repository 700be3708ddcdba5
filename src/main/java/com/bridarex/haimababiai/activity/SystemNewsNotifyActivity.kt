/*
 * Shows a paged list of system announcements from the server, plus a card showing the count of new
 * invite messages that opens AppMessageActivity. Pull-to-refresh and load-more both adjust the
 * shared page and refreshing fields and then call loadAnnouncements. That method's callback merges
 * each response into the announcements list shown by SystemNewsAdapter. On success a refresh
 * replaces the list, and on failure a load-more rolls its page back. Tapping an item that has a
 * link reports the click to the server and then opens the link.
 */
package com.bridarex.haimababiai.activity

import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.SystemNewsAdapter
import app.event.base.FlaggedText
import api.ApiParams
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.http.InviteMsgType
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.AnnouncementListBean
import api.UrlBuilder
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.Locale

class SystemNewsNotifyActivity : BaseActivity2() {

    private var refreshLayout: SmartRefreshLayout? = null

    private var recyclerView: RecyclerView? = null

    private var titleLayout: TitleLayout? = null

    /**
     * Zero-based page index sent with each request: reset to 0 on refresh, incremented before each
     * load-more, and decremented again if that load-more fails.
     */
    private var page = 0

    private var adapter: SystemNewsAdapter? = null

    private val pageSize = 4

    /**
     * List handed to SystemNewsAdapter. It is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private val announcements= mutableListOf<AnnouncementListBean.DataBean>()

    private  var emptyStub: ViewStub? = null

    private var userUid = ""

    /**
     * Re-read from preferences at the start of every loadAnnouncements call and sent with that
     * request.
     */
    private var announcementId = ""

    /**
     * True when the latest request came from pull-to-refresh. On success it makes the list clear
     * first; on error it leaves page untouched.
     */
    private var refreshing = false

    override fun getLayoutId(): Int {
        return R.layout.activity_system_news_notify
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_F6)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()

        titleLayout = findViewById<TitleLayout>(R.id.title)
        emptyStub = findViewById(R.id.newsEmptyLayout)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        recyclerView = findViewById<RecyclerView>(R.id.rl_news)



        // Read once here, before any request, because loadAnnouncements and putAnnouncementLink
        // both sign it into their parameters.
        userUid = PreferenceHelper.getStringValue(mActivity, "USERUID").toString()

        titleLayout?.setOnLeftViewClickListener {
            finish()
        }
        refreshLayout?.autoRefresh()

        refreshLayout?.setOnRefreshListener {
            refreshing = true
            page = 0
            loadAnnouncements()
        }

        // Fetches the next page only when more than 3 items are already held; otherwise it just
        // ends the load-more state. For example, with 4 items and page 0, page becomes 1 and
        // refreshing false, so the result is appended.
        refreshLayout?.setOnLoadMoreListener { refreshLayout ->
            if (announcements.size > 3) {
                page++
                refreshing = false
                loadAnnouncements()
            } else {
                refreshLayout.finishLoadMore()
            }
        }
        // Hides the unread tip until onResume fetches the real count.
        updateUnreadView(0)
        // Posts a FlaggedText event with flag false to EventBus subscribers each time this screen
        // is set up.
        EventBus.getDefault().post(FlaggedText(false, ""))
    }

    override fun onResume() {
        super.onResume()
        // Fetches the unread count every time the screen comes to the foreground, including on
        // return from AppMessageActivity.
        loadUnreadCount()
    }

    fun loadUnreadCount() {
        // Requests invite messages of type NEW and uses the size of the returned list as the
        // unread count.
        HttpUtils.findInviteMsg(this, InviteMsgType.NEW.type) {
            updateUnreadView(it.size)
        }
    }

    /**
     * A count of 0 hides the tip and blanks its text. Any other count shows the tip with the count
     * formatted into app_message_unread; for example, 3 is inserted as the string "3". The card's
     * click listener is set again on every call.
     */
    fun updateUnreadView(count: Int) {
        val messageCardView = findViewById<CardView>(R.id.messageCardView)
        val unreadTipsView = findViewById<CardView>(R.id.unreadTipsView)
        val unreadTextView = findViewById<AppCompatTextView>(R.id.unreadView)

        if (count == 0) {
            unreadTipsView.visibility = View.GONE
            unreadTextView.text = ""
        } else {
            unreadTipsView.visibility = View.VISIBLE
            unreadTextView.text = String.format(
                Locale.getDefault(),
                getString(R.string.app_message_unread),
                count.toString()
            )
        }
        messageCardView.setOnClickListener {
            ActivityNavigator.startActivity(this, AppMessageActivity::class.java, null)
        }
    }

    /**
     * The announcement id, link and user uid are signed by ApiParams, wrapped as encrypted data
     * and posted, and the response goes to DefaultBaseCallback.
     */
    fun putAnnouncementLink(announcementId: Int, link: String) {
        val url =
            UrlBuilder.buildUrl("admin/filter/announcement/putLink", 0)
        val map = QueryParamUtil.wrapEncryptedData(ApiParams.signClickAnnouncementLink(announcementId.toString(), link, userUid))
        OkHttp3Utils.getInstance().post(url, map, DefaultBaseCallback())
    }

    /**
     * Callback whose error and success methods do nothing with the result.
     */
    class DefaultBaseCallback : GsonObjectCallback<BaseBean>() {
        override fun onError(call: Call, e: IOException) {

        }

        override fun onSuccess(baseBean: BaseBean?) {

        }
    }

    fun loadAnnouncements() {
        announcementId =
            PreferenceHelper.getStringValue(mActivity, "announcementId")
        val url =
            UrlBuilder.buildUrl("admin/filter/announcement/getAnnouncement", 0)
        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(ApiParams.signPageAnnouncement(announcementId, pageSize, page, userUid)),
            object : GsonObjectCallback<AnnouncementListBean>() {
                override fun onError(call: Call, e: IOException) {
                    // Only a failed load-more undoes its page++, so the next load-more asks for
                    // the same page again. A failed refresh leaves page at 0.
                    if (!refreshing) page--
                    refreshLayout?.finishRefresh(false)
                    refreshLayout?.finishLoadMore(false)
                }

                override fun onSuccess(bean: AnnouncementListBean?) {
                    // Both indicators are ended on every response, whichever gesture started the
                    // request.
                    refreshLayout?.finishRefresh(true)
                    refreshLayout?.finishLoadMore(true)
                    if (bean == null) {
                        ToastUtil.showCenter(this@SystemNewsNotifyActivity, resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    // When is_success equals 500713, the user is sent to the login screen and the
                    // list is left unchanged. Values other than this and 1 change nothing.
                    if (500713 == bean.is_success) {
                        Router.redirectToLogin(
                            mActivity,
                            true,
                            true
                        )
                    } else if (1 == bean.is_success) {
                        // A refresh replaces the held items; a load-more appends to them.
                        if (refreshing) {
                            announcements.clear()
                        }
                        announcements.addAll(bean.data)
                        if (!announcements.isEmpty()) {
                            emptyStub?.setVisibility(View.GONE)
                            // Every item's itemType is recomputed on each response: 1 when imgPath
                            // is null or empty, 2 otherwise.
                            for (i in announcements.indices) {
                                val itemType: Int = if (announcements[i].imgPath.isNullOrEmpty()) {
                                    1
                                } else {
                                    2
                                }
                                announcements[i].itemType = itemType
                            }
                            // The adapter is created on the first non-empty result. Later results
                            // only notify it that the list changed.
                            if (adapter == null) {
                                setupRecyclerView()
                            } else {
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            // A ViewStub inflates its layout the first time it is made visible.
                            emptyStub?.setVisibility(View.VISIBLE)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        )
    }

    /**
     * 建立recyclerView
     */
    private fun setupRecyclerView() {
        // The adapter is built over the announcements list that loadAnnouncements fills.
        adapter = SystemNewsAdapter(announcements)
        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView?.setLayoutManager(layoutManager)
        recyclerView?.setItemAnimator(DefaultItemAnimator())
        recyclerView?.setAdapter(adapter)

        // Items with an empty link ignore the click. Otherwise the click is reported to the server
        // first, and then the link is opened with UrlLauncher.
        adapter?.setOnItemClickListener { _, _, position ->
            if (!StringUtils.isEmpty(announcements[position].link)) {
                putAnnouncementLink(
                    announcements[position].announcementId,
                    announcements[position].link
                )
                UrlLauncher.openUrl(mActivity, announcements[position].link)
            }
        }
    }
}
