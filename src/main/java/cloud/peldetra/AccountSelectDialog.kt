/*
 * Shows a bottom sheet where the user picks one account from a list, then reports the chosen index
 * on confirm. The selected index lives in the dialog object. The inner adapter reads it to tick
 * one checkbox, row taps overwrite it, and the confirm button hands it to the onSelected callback.
 * Cancel only dismisses the sheet, so the callback never runs. showAccountDialog stores the
 * starting index before building the views, so the first bind already ticks the right row.
 */
package cloud.peldetra

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.NavBarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.cloud.R
import com.bridarex.cloud.data.AccountData
import com.bridarex.cloud.manager.OssFileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Locale

class AccountSelectDialog {
    /**
     * A new adapter replaces this one on every show.
     */
    private var adapter: AccountAdapter?=null
    /**
     * Position in the account list; the inner adapter reads it directly because it is an inner
     * class.
     */
    private var selectedIndex = 0
    //显示账号选择页面
    fun showAccountDialog(activity: Activity, accountList: MutableList<AccountData>,  selectedIndex: Int,onSelected:((index:Int)->Unit)) {
        // Set before setupDialogViews builds the adapter, otherwise the first bind would tick the
        // index left over from a previous show.
        this.selectedIndex=selectedIndex
        // 1. 创建底部弹窗对象
        val bottomSheetDialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)

        // 2. 加载弹窗布局
        val contentView = activity.layoutInflater.inflate(R.layout.cloud_peldetra_account, FrameLayout(activity), false)
        // 3. 初始化控件并添加事件
        setupDialogViews(activity, contentView, accountList, bottomSheetDialog,onSelected)

        // 4. 绑定布局并显示
        bottomSheetDialog.setContentView(contentView)
        bottomSheetDialog.show()
    }

    // 初始化弹窗控件并设置事件
    private fun setupDialogViews(activity: Activity, contentView: View, list: MutableList<AccountData>, dialog: BottomSheetDialog,confirmListener:((index:Int)->Unit)) {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val cancelCard = contentView.findViewById<CardView>(R.id.cancelCard)
        val confirmCard = contentView.findViewById<CardView>(R.id.confirmCard)

        // RecyclerView 配置
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView.layoutManager = layoutManager
        adapter = AccountAdapter(list)
        recyclerView.adapter = adapter

        // A tap records the position and resets the same list, which rebinds every row so the tick
        // moves to the tapped account.
        adapter?.setOnItemClickListener { a, view, position ->
            selectedIndex = position
            adapter?.setNewData(list)
        }

        // 绑定按钮事件
        cancelCard.setOnClickListener { dialog.dismiss() }
        // Dismisses before invoking, so the callback runs with the sheet already closing. If no
        // row was tapped, the callback gets the index passed to showAccountDialog.
        confirmCard.setOnClickListener {
            dialog.dismiss()
            // 处理确认逻辑
            confirmListener.invoke(selectedIndex)
        }
    }


    inner class AccountAdapter(data:MutableList<AccountData>):BaseQuickAdapter<AccountData,BaseViewHolder>(R.layout.cloud_adapter_account_select,data){
        override fun convert(helper: BaseViewHolder, item: AccountData) {
            val accountNameView = helper.itemView.findViewById<TextView>(R.id.accountNameView)
            val accountSourceView = helper.itemView.findViewById<TextView>(R.id.accountSourceView)
            val headImage = helper.itemView.findViewById<AppCompatImageView>(R.id.headImage)
            val checkbox = helper.itemView.findViewById<CheckBox>(R.id.checkbox)
            // Exactly one row is ticked when selectedIndex is within the list, and none when it is
            // out of range.
            checkbox.isChecked= helper.layoutPosition==selectedIndex
            accountNameView.text=item.shareName
            // The head image loads once the cached URL is returned through the callback.
            // default_head shows while loading and on error, and the ?. chain skips loading if no
            // request manager is available.
            OssFileUtils.cacheHeadImage(item.pimg){ cacheUrl ->
                GlideHelper.getRequestManager(mContext)?.asBitmap()
                    ?.placeholder(R.drawable.default_head)
                    ?.error(R.drawable.default_head)
                    ?.load(cacheUrl)
                    ?.into(headImage)
            }
            // The same phone on both fields marks the account as the user's own. Otherwise the
            // visited label is formatted with pphone.
            accountSourceView.text=if(item.pphone==item.phone){
                mContext.getString(R.string.cloud_account_mime)
            }else{
                String.format(Locale.getDefault(),mContext.getString(R.string.cloud_account_visited),item.pphone)
            }
        }
    }
}
