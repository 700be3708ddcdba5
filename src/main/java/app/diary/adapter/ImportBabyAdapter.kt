/*
 * Lists baby records that can be imported, marking each row as already imported or offering a
 * checkbox. A row counts as imported when its id matches a FeedBaby in feedBabyList; those rows
 * show the import label and cannot be selected. Checking or unchecking a box adds or removes that
 * row's layout position in selectedIds, then hands the list to onSelectChange. Tapping anywhere on
 * a selectable row flips its checkbox, which goes through the same listener. Avatars come from a
 * downloaded head image, or from a bundled drawable chosen by sex.
 */
package app.diary.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.FeedBaby
import com.bridarex.baselib.bean.BabyInfoListRes.BabyInfoListResDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * feedBabyList is read only to match ids, and onSelectChange receives the live selectedIds list,
 * so later toggles also change the list a caller kept.
 */
class ImportBabyAdapter(info: List<BabyInfoListResDetail>, private val feedBabyList: List<FeedBaby>, private val onSelectChange: (ArrayList<Int>) -> Unit)
    : BaseQuickAdapter<BabyInfoListResDetail, BaseViewHolder>(R.layout.diary_adapter_import_baby, info) {

    /**
     * Holds the helper.layoutPosition values of checked rows. The same instance is handed to onSelectChange
     * on every change.
     */
    val selectedIds = ArrayList<Int>()

    override fun convert(helper: BaseViewHolder, item: BabyInfoListResDetail) {

        // 绑定控件
        val headImageView = helper.itemView.findViewById<AppCompatImageView>(R.id.babyHeadView)
        val nickNameTextView = helper.itemView.findViewById<TextView>(R.id.babyNameView)
        val yearTextView = helper.itemView.findViewById<TextView>(R.id.babyYearView)
        val checkBox = helper.itemView.findViewById<CheckBox>(R.id.checkView)
        val importView = helper.itemView.findViewById<TextView>(R.id.importTextView)

        // 检测状态
        var state: FeedBaby? = null
        // Linear scan on every bind where the first id match wins; for example, an item with id 7
        // and a FeedBaby with id 7 gives a non-null state and an imported row.
        for (baby in feedBabyList) {
            if (item.id == baby.id) {
                state = baby
                break
            }
        }

        // 选择/状态控制
        if (state != null) {
            // Hiding the checkbox also turns off the row click below, because that handler only
            // toggles when the checkbox is visible.
            checkBox.visibility = View.GONE
            importView.visibility = View.VISIBLE
        }
        else {
            checkBox.visibility = View.VISIBLE
            importView.visibility = View.GONE
        }

        // 宝宝选择变更
        checkBox.setOnCheckedChangeListener(null)
        // The old listener was removed just above, so restoring the checked state on a recycled
        // view does not add or remove positions.
        checkBox.isChecked = selectedIds.contains(helper.layoutPosition)
        checkBox.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                selectedIds.add(helper.layoutPosition)
            }
            else {
                // On an ArrayList<Int>, Kotlin's remove(element) removes the matching value, not
                // the entry at that index.
                selectedIds.remove(helper.layoutPosition)
            }

            // Called after every change with the same list instance, not a copy.
            onSelectChange.invoke(selectedIds)
        }

        // 更新UI
        nickNameTextView?.text = item.nickname
        // The age text is derived from dateBirth by CommonUtils.getBabyAge.
        yearTextView?.text = com.bridarex.baselib.util.CommonUtils.getBabyAge(item.dateBirth)

        // 头像
        if (headImageView != null) {

            // A null or empty img uses a bundled drawable: sex 1 gives the boy image and any other
            // value gives the girl image.
            if (item.img.isNullOrEmpty()) {

                // 加载本地图片
                if (item.sex == 1) {
                    com.bridarex.baselib.util.GlideHelper.getRequestManager(mContext)?.load(R.drawable.boy_baby)?.into(headImageView)
                }
                else {
                    com.bridarex.baselib.util.GlideHelper.getRequestManager(mContext)?.load(R.drawable.girl_baby)?.into(headImageView)
                }

            }
            else {
                // The download reports back through a callback, and Glide then loads the result
                // into the image view captured at bind time.
                com.bridarex.baselib.util.oss.OssUtils.downloadHeadCover(item.img) { head ->
                    com.bridarex.baselib.util.GlideHelper.getRequestManager(mContext)?.load(head)?.into(headImageView)
                }
            }
        }

        // 切换选择状态
        helper.itemView.setOnClickListener { view ->

            if (checkBox.visibility == View.VISIBLE) {
                // Setting isChecked fires the checked-change listener, so row taps and checkbox
                // taps share one selection path.
                checkBox.isChecked = !checkBox.isChecked
            }

        }
    }
}
