/*
 * Shows a dialog pinned to the top-end corner at half the screen width, listing device groups that
 * the user reorders by dragging up or down. Each move swaps two adapter positions. When a drag is
 * released, the dgId values are read from deviceGroups in list order, joined with commas and
 * posted to the server. A success reply posts a sticky EventBus event carrying the list. One
 * status code sends the user to login instead. The list and the top offset come from the
 * two-argument constructor, and showSafely is the entry point for showing the dialog.
 */
package com.bridarex.haimababiai.fragment

import app.adapter2.DeviceSortAdapter
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.DeviceGroupBean
import app.ui.SpacingItemDecoration
import app.dialog.LoadingDialog
import app.event.base.RecordPair
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import api.UrlBuilder
import java.io.IOException

class HomeSortDialogFragment : DialogFragment {
    private var adapter: DeviceSortAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned in both constructors, so it is initialised before onCreateDialog hands it to the
     * adapter.
     */
    private lateinit var deviceGroups:MutableList<DeviceGroupBean.DataBean>
    /**
     * The dialog's distance from the top edge in pixels, applied in onStart.
     */
    private var yOffset = 0 // 距离顶部的偏移量
    /**
     * This field is set in onAttach and is null before attach; the calls below use it as the
     * Context.
     */
    private var context: Context? = null

    /**
     * With this constructor the list is empty and the offset is 0, so a drag ends with no server
     * request.
     */
    constructor() {
        deviceGroups = ArrayList()
    }

    // 接受排序数据及距离顶部的偏移量
    constructor(deviceGroupArr: List<DeviceGroupBean.DataBean>, yOffset: Int) {
        // Copies the references into a new list, so the caller's list is not changed by reordering
        // here.
        this.deviceGroups = ArrayList()
        this.deviceGroups.clear()
        this.deviceGroups.addAll(deviceGroupArr)
        this.yOffset = yOffset
        // Keeps this instance across configuration changes, so the data given to the constructor
        // survives them.
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val view: View = inflater.inflate(R.layout.dialog_home_sort, null)

        builder.setView(view)
        // 初始化RecyclerView
        recyclerView = view.findViewById(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        (recyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false //禁用变化动画
        // The second value is 25dp converted to pixels for this context.
        val spacingItemDecoration = SpacingItemDecoration(0, DensityUtil.dpToPx(context, 25f))
        recyclerView?.addItemDecoration(spacingItemDecoration)

        adapter = DeviceSortAdapter(deviceGroups!!)
        recyclerView?.adapter = adapter
        // Must run after recyclerView is assigned, because the helper attaches to that field.
        initItemTouchHelper()
        // create() only builds the dialog; the fragment displays it.
        return builder.create()
    }

    override fun onStart() {
        super .onStart()
        dialog?.let {
            // If the dialog has no window yet, onStart returns without applying the size or
            // position.
            val window = it.window ?: return
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams: WindowManager.LayoutParams? = window.attributes
            // With TOP gravity, the y value below is measured from the top edge.
            layoutParams?.gravity = Gravity.TOP or Gravity.END // 右上对齐

            val screenWidth: Int = CommonUtils.getScreenWidth(context) // 屏幕宽度
            // For example, a 1080-pixel-wide screen gives a 540-pixel-wide dialog.
            layoutParams?.width = (screenWidth * 0.5).toInt() // 设置对话框宽度为屏幕宽度的一半
            layoutParams?.y = yOffset // 设置距离顶部的偏移量
            window.attributes = layoutParams
        }
    }

    /**
     * Sets the two private DialogFragment flags that show() would set, then adds the fragment with
     * commitAllowingStateLoss. This lets the dialog be shown after state is saved without an
     * exception. If a field is not found, the stack trace is printed and showing goes on. A null
     * manager shows nothing.
     */
    fun showSafely(fm: FragmentManager?, tag: String?) {
        try {
            val field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.isAccessible = true
            field[this] = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field[this] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val ft = fm?.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
    }

    private fun initItemTouchHelper() {
        val itemTouchHelperCallback: ItemTouchHelper.Callback = (object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Drag is allowed only up and down, and the swipe flags are 0.
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            // Runs when the dragged row is released, so the server update happens once per drag,
            // not once per move. It also runs after a drag that moved nothing.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                //恢复当前拖拽控件的初始状态
                super.clearView(recyclerView, viewHolder)
                //恢复当前拖拽控件的初始状态item样式
                viewHolder.itemView.alpha = 1f
                if (deviceGroups.isNotEmpty()) {
                    val sortSb = StringBuilder()
                    for (i in deviceGroups!!) {
                        sortSb.append(i.dgId).append(",")
                    }
                    // For ids 3, 7 and 9 the builder holds "3,7,9," and this trims it to "3,7,9".
                    // The isNotEmpty check guarantees a comma exists, since lastIndexOf would give
                    // -1 on an empty builder.
                    val sort = sortSb.substring(0, sortSb.lastIndexOf(","))
                    updateSortOnServer(sort)
                }
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // Rows are dimmed to 0.9 alpha while dragged and restored to 1 in clearView.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    //改变Item透明度
                    viewHolder?.itemView?.alpha = 0.9f
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            // Swiping is off (no swipe directions), so nothing is ever swiped.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Returning true tells the helper the move was accepted, so it keeps tracking the
                // row at its new position.
                adapter?.swapItems(viewHolder.layoutPosition, target.layoutPosition)
                return true
            }
        })

        val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    private fun updateSortOnServer(sort: String) {
        // The context saved in onAttach must be an Activity for this cast to succeed.
        LoadingDialog.instance.show(context as Activity)
        val uid = PreferenceHelper.getString2(context, "USERUID").toString()
        val baseUrl = UrlBuilder.buildUrl("bind/device/group/updateSort", 0)
        val params = HashMap<String?, String?>()
        params["deviceGroupSort"] = sort
        params["userId"] = uid

        OkHttp3Utils.getInstance().postWithParams(baseUrl, params, object : GsonObjectCallback<BaseBean>() {
            // On a network error the loading dialog is closed and the new order is kept only
            // locally, with no retry.
            public override fun onError(call: Call, e: IOException) {
                LoadingDialog.instance.dismiss()
            }

            public override fun onSuccess(baseBean: BaseBean) {
                LoadingDialog.instance.dismiss()
                // This code leads to the login page, but only when isAdded is true.
                if (500713 == baseBean.is_success) {
                    if (isAdded) {
                        Router.redirectToLogin(context, true, true)
                    }
                } else if (1 == baseBean.is_success) {
                    // The event is sticky, so subscribers that register later still receive the
                    // latest order.
                    EventBus.getDefault().postSticky(RecordPair("updateSort",deviceGroups))
                }
            }
        })
    }
}
