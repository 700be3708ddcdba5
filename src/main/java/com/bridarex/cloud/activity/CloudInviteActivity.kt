/*
 * Shows the visitors invited to the user's account and lets the user invite a new one by phone,
 * re-invite a refused one, and cancel or delete an invitation. Every list refresh goes through
 * loadVisitors: on resume, on pull-to-refresh and after each successful action. loadVisitors
 * fetches from HttpUtils.visitorManager, then clears and refills the shared visitors list. The
 * adapter, the swipe menu and the click handlers all index that list by row position, so the rows
 * always follow the latest server response. Actions call HttpUtils and reload the list when they
 * succeed.
 */
package com.bridarex.cloud.activity

import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import callback.DialogCallback
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.VisitorAdapter
import com.bridarex.cloud.data.VisitorData
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.http.InviteType
import com.bridarex.cloud.manager.AccountUtils
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import cloud.peldetra.FilterDialogUtils

class CloudInviteActivity : BaseActivity2() {

    /**
     * Backs the adapter and is indexed directly by row position in both click handlers. Null
     * entries are the trailing filler rows added by addVisitors, and both handlers skip them.
     */
    private val visitors = ArrayList<VisitorData?>()

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: SwipeRecyclerView? = null
    private var emptyLayout: LinearLayout? = null
    private var adapter: VisitorAdapter? = null

    override fun getLayoutId(): Int = R.layout.cloud_activity_invite

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .init()

        // On API 30 and above this uses the platform WindowInsets.Type API, and below that the
        // compat listener's systemWindowInsetTop. Either way the decor view is painted white and
        // padded at the top by the status bar height. The insets are returned unconsumed, so child
        // views still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { v, insets: WindowInsets ->
                val statusBars = insets.getInsets(WindowInsets.Type.statusBars())
                v.setBackgroundColor(getColor(R.color.white))
                v.setPadding(0, statusBars.top, 0, 0)
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets: WindowInsetsCompat ->
                v.setBackgroundColor(getColor(R.color.white))
                v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }
    }

    override fun initView() {
        super.initView()

        findViewById<TitleLayout>(R.id.titleLayout)
            .setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }

        findViewById<CardView>(R.id.toVisit)
            .setOnClickListener { showInviteDialog() }

        refreshLayout = findViewById(R.id.smartRefreshLayout)
        refreshLayout?.apply {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener { loadVisitors() }
        }

        recyclerView = findViewById(R.id.recyclerView)
        emptyLayout = findViewById(R.id.emptyLayout)

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@CloudInviteActivity).apply {
                setOrientation(LinearLayoutManager.VERTICAL)
            }

            // Gives each row one right-side delete item, 80dp wide, with height -1 (the value of
            // ViewGroup.LayoutParams.MATCH_PARENT). Whether a row's menu can actually open is set
            // per index in addVisitors.
            setSwipeMenuCreator { _: SwipeMenu?, rightMenu: SwipeMenu, _: Int ->
                rightMenu.addMenuItem(
                    SwipeMenuItem(this@CloudInviteActivity)
                        .setBackgroundColor(this@CloudInviteActivity.resources.getColor(R.color.pic_delete_red, null))
                        .setImage(R.drawable.delete_face_ic)
                        .setWidth(CommonUtils.dpToPx(this@CloudInviteActivity, 80f))
                        .setHeight(-1)
                )
            }

            // Null filler rows do nothing, and the menu is closed either way. Delete goes through
            // confirmDeleteVisit, which ends in the same cancelVisit call as cancelling.
            setOnItemMenuClickListener { _, position: Int ->
                val data = visitors[position]
                if (data != null) {
                    confirmDeleteVisit(data.phone, data.fid, data.shareName ?: "", data.img)
                }
                smoothCloseMenu()
            }
        }

        val visitorAdapter = VisitorAdapter(visitors)
        adapter = visitorAdapter
        recyclerView?.adapter = visitorAdapter
        // Child-view clicks inside a row are routed by position to onVisitorAction.
        adapter?.setOnItemChildClickListener { _, _, position ->
            onVisitorAction(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list every time the screen returns to the foreground,
        // including the first time it is shown.
        loadVisitors()
    }

    private fun loadVisitors() {
        showLoading()
        // Both callbacks hide the loader and end the pull-to-refresh animation. On failure the
        // empty layout is shown, and the rows already held in visitors stay in memory but are
        // hidden.
        HttpUtils.visitorManager(this, { list ->
            hideLoading()
            refreshLayout?.finishRefresh()
            // The list is emptied when the response arrives, so each load replaces the rows
            // instead of appending to them.
            visitors.clear()
            addVisitors(list)
            adapter?.setNewData(visitors)
            setEmptyState(visitors.isEmpty())
        }, {
            hideLoading()
            refreshLayout?.finishRefresh()
            setEmptyState(true)
        })
    }

    /**
     * Index i of the response lines up with row i of visitors only because loadVisitors clears the
     * list before calling this. Accepted visitors get no swipe menu. For example, statuses
     * [ACCEPT, REFUSE] disable the menu for row 0 and enable it for row 1. No menu state is set
     * for the filler rows that follow.
     */
    private fun addVisitors(list: List<VisitorData>?) {
        if (list != null) {
            list.forEachIndexed { index, data ->
                recyclerView?.setSwipeItemMenuEnabled(index, data.status != InviteType.ACCEPT.type)
            }
        }

        // A null or empty response adds nothing, including no filler rows, so visitors stays empty
        // and the caller shows the empty layout.
        if (!list.isNullOrEmpty()) {
            visitors.addAll(list)
            // Two empty rows appended after the visitors
            visitors.add(null)
            visitors.add(null)
        }
    }

    /**
     * Keeps exactly one of emptyLayout and recyclerView visible.
     */
    private fun setEmptyState(empty: Boolean) {
        if (empty) {
            emptyLayout?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            emptyLayout?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun showInviteDialog() {
        FilterDialogUtils.showInviteVisitorDialog(this) { phone, friendsName, dialog ->
            if (phone == AccountUtils.getPhone(this)) {
                ToastUtil.showCenter(this, getString(R.string.cloud_visited_mime))
                return@showInviteVisitorDialog
            }
            dialog.dismiss()
            inviteVisitor(phone, friendsName)
        }
    }

    /**
     * Null filler rows return here. An accepted visitor leads to the cancel confirmation. A
     * refused visitor is re-invited with RE_INVITE; its callback then sends the push and reloads
     * the list. Any other status does nothing.
     */
    private fun onVisitorAction(position: Int) {
        val data = visitors[position] ?: return
        when (data.status) {
            InviteType.ACCEPT.type -> confirmCancelVisit(
                data.phone,
                data.fid,
                data.shareName ?: "",
                data.img
            )

            InviteType.REFUSE.type -> HttpUtils.againInvite(
                this@CloudInviteActivity,
                data.fid.toString(),
                InviteType.RE_INVITE.type
            ) {
                reinvite(phone = data.phone)
                loadVisitors()
            }
        }
    }

    private fun inviteVisitor(visitorPhone: String, visitorNickname: String) {
        showLoading()
        HttpUtils.inviteFriends(this, visitorPhone, visitorNickname, { status, msg ->
            hideLoading()
            // Only status 1 counts as success, and any other value shows the server's message.
            // Success both reloads the list and sends the invitation push. The error callback only
            // hides the loader.
            if (status == 1) {
                loadVisitors()
                reinvite(visitorPhone)
            } else {
                ToastUtil.showCenter(this, msg)
            }
        }, {
            hideLoading()
        })
    }

    /**
     * The "invite sent" dialog appears only if the push request's callback runs.
     */
    private fun reinvite(phone: String) {
        HttpUtils.invitePushMessage(this, phone) {
            FilterDialogUtils.showInviteSentDialog(this)
        }
    }

    /**
     * Uses delete wording, but confirming calls the same cancelVisit as confirmCancelVisit.
     */
    private fun confirmDeleteVisit(phone: String, fid: String, shareName: String, img: String?) {
        CommonDialog.obtain(this)
            .setContentTextAndColor(
                getString(R.string.cloud_delete_visit_tips),
                getColor(R.color.basis_black)
            )
            .setCancelText(getString(R.string.common_dialog_cancel))
            .setConfirmTextAndColor(
                getString(R.string.cloud_delete_visit),
                getColor(R.color.pic_delete_red)
            )
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    cancelVisit(phone, fid, shareName, img)
                }
            })
            .show()
    }

    /**
     * Reached only for accepted visitors from onVisitorAction. Cancel just dismisses the dialog
     * and leaves the list untouched.
     */
    private fun confirmCancelVisit(phone: String, fid: String, shareName: String, img: String?) {
        CommonDialog.obtain(this)
            .setContentTextAndColor(
                getString(R.string.cloud_cancel_visit_tips),
                getColor(R.color.basis_black)
            )
            .setCancelText(getString(R.string.common_dialog_cancel))
            .setConfirmTextAndColor(
                getString(R.string.cloud_cancel_visit),
                getColor(R.color.pic_delete_red)
            )
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    cancelVisit(phone, fid, shareName, img)
                }
            })
            .show()
    }

    /**
     * On success the list is reloaded, so the row reflects its new server state. On error only the
     * loader is hidden and the current rows stay as they are.
     */
    private fun cancelVisit(phone: String, fid: String, shareName: String, img: String?) {
        showLoading()
        HttpUtils.authVisit(
            this,
            phone,
            fid,
            shareName,
            img,
            0,
            {
                hideLoading()
                loadVisitors()
            },
            {
                hideLoading()
            })
    }
}
