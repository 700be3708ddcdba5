/*
 * A bottom-of-screen style dialog pages horizontally through a list of height or weight records
 * (measureType 0 means height, anything else weight), with a row of dots marking the current page.
 * Each record page holds a nested horizontal list of baby profiles whose last entry is an add-baby
 * slot. setData must supply records before show, because show builds the views and adapters from
 * that state. A swipe on the record list moves pointIndex and scrolls both lists, while the
 * touching flag set by each nested baby list stops its swipes from changing the page. User actions
 * on a page are passed to DialogCallback, and the caller pushes results back through setRecords,
 * updateRecord and refreshBabyList.
 */
package com.bridarex.height_weight.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CircleImageView
import com.bridarex.height_weight.R
import com.bridarex.height_weight.bean.RecordsBean
import cd.GrowthCalculator
import app.ui.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The fields below are shared state: the inner adapters read babyList, selectedIndex, measureType,
 * pointIndex and listener at bind time, so changing a field affects the next rebind rather than
 * the screen at once.
 */
class BabyHeightWithWeightDialog(private val activity: Activity) {

    private var dialog: Dialog? = null

    private var recordAdapter: BabyRecordAdapter? = null

    /**
     * Stays null until setData or setRecords is called; show dereferences it with !!, so one of
     * them must run first.
     */
    private var records: List<RecordsBean.DataBean>? = null
    /**
     * The same list instance is handed to every BabyProfileAdapter built in convert, so clear and
     * addAll here change what those adapters display. Its last entry is treated as the add-baby
     * slot, not as a baby.
     */
    private val babyList: MutableList<BabyInfoListRes.BabyInfoListResDetail> = ArrayList()
    //测量类型 0 身高 1 体重
    private var measureType: Int = 0
    // 选中的 baby item下标
    private var selectedIndex: Int = 0
    private var pointRecyclerView: RecyclerView? = null
    /**
     * X position recorded at ACTION_DOWN on the record list and compared with ACTION_UP to find
     * the swipe direction.
     */
    private var touchStartX = 0f
    /**
     * Raised by RecordTouchListener while a nested baby list is being touched; the record list
     * ignores swipes while it is true.
     */
    private var touching: Boolean = false
    private var pointAdapter: PointAdapter? = null
    /**
     * Index of the current record page; PointAdapter highlights the dot at this index.
     */
    private var pointIndex = 0
    /**
     * The dialog height is 75% of the screen height, e.g. a 2000 px screen gives a 1500 px dialog;
     * the width is the full screen width.
     */
    private val dialogHeight: Int = (0.75 * CommonUtils.getScreenHeight(activity)).toInt()
    private val dialogWidth: Int = CommonUtils.getScreenWidth(activity)
    private var gravity: Int = Gravity.CENTER
    private var cancelable = false

    private var listener: DialogCallback? = null


    /**
     * 刷新方法
     */
    fun refreshBabyList(list: List<BabyInfoListRes.BabyInfoListResDetail>) {
        // Grows selectedIndex by exactly one whenever the new list is longer, however many entries
        // were added. For example, going from 3 to 4 entries with selectedIndex 1 makes it 2. A
        // shorter or equal list leaves it unchanged.
        if (list.size > babyList.size) {
            selectedIndex++
        }
        babyList.clear()
        babyList.addAll(list)
        // Only the record pages are notified; rebinding a page builds a fresh BabyProfileAdapter
        // over babyList, so the nested lists pick up the new entries that way.
        recordAdapter?.notifyDataSetChanged()
    }

    /**
     * 数据设置
     */
    fun setData(
        list: List<BabyInfoListRes.BabyInfoListResDetail>,
        measureType: Int,
        selectedIndex: Int,
        records: List<RecordsBean.DataBean>?
    ): BabyHeightWithWeightDialog {
        babyList.clear()
        babyList.addAll(list)
        this@BabyHeightWithWeightDialog.measureType = measureType
        this@BabyHeightWithWeightDialog.selectedIndex = selectedIndex
        this@BabyHeightWithWeightDialog.records = records
        return this
    }

    fun setRecords(records: MutableList<RecordsBean.DataBean>) {
        this@BabyHeightWithWeightDialog.records = records
        // pointIndex is clamped to the last record. With an empty list it stays at 0.
        if (pointIndex > records.size-1) {
            pointIndex = (records.size-1).coerceAtLeast(0)
        }
        // The dots are hidden when there are fewer than two records, e.g. a single record gives
        // GONE and two give VISIBLE.
        pointRecyclerView?.visibility = if(records.size < 2) View.GONE else View.VISIBLE
        pointAdapter?.setNewData(records)
        recordAdapter?.setNewData(records)
    }

    /**
     * The new selectedIndex is only stored here. It reaches the screen because setLastCheck
     * rebinds every page, and each page reads selectedIndex while binding.
     */
    fun updateRecord(checkedIndex: Int, selectedIndex: Int, lastValue: String?) {
        this@BabyHeightWithWeightDialog.selectedIndex = selectedIndex
        recordAdapter?.setLastCheck(checkedIndex, lastValue)
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    fun show(fragmentActivity: FragmentActivity) {
        // Blocks a second show while the current dialog is visible; after dismissDialog clears the
        // field, show builds a new dialog from scratch.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        // Every call creates a new Dialog, view tree and adapters, replacing the pointAdapter,
        // recordAdapter and pointRecyclerView references used by setRecords and updateRecord.
        dialog = Dialog(fragmentActivity, R.style.BaseDialogFullStyle).apply {

            val inflateHeightWithWeightDialog =
                LayoutInflater.from(fragmentActivity).inflate(R.layout.dialog_baby_height_weight, null)
            setContentView(inflateHeightWithWeightDialog)
            val window = window
            val layoutParams = window!!.attributes
            window.setGravity(gravity)
            layoutParams.width = dialogWidth
            layoutParams.height = dialogHeight
            window.attributes = layoutParams

            //默认返回键和点击外部不能取消对话框
            if (cancelable) {
                setCanceledOnTouchOutside(true)
            } else {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }

            /*记录点*/
            pointRecyclerView = inflateHeightWithWeightDialog.findViewById(R.id.pointRecyclerView)
            pointRecyclerView?.layoutManager = PointLinearLayoutManager(fragmentActivity, this@BabyHeightWithWeightDialog)
            pointRecyclerView?.addItemDecoration(
            SpacingItemDecoration(
                CommonUtils.dpToPx(
                    fragmentActivity,
                    5f
                ), 0,true
            )
            )

            pointAdapter = PointAdapter(records)
            pointRecyclerView?.adapter = pointAdapter
            // This applies the same fewer-than-two rule as setRecords, and it requires records to
            // be non-null at this point.
            pointRecyclerView?.visibility = if(records!!.size < 2) View.GONE else View.VISIBLE
            /*记录Adapter*/
            val babyRecordRecyclerView: RecyclerView =
                inflateHeightWithWeightDialog.findViewById(R.id.babyRecordRecyclerView)

            babyRecordRecyclerView.apply {
                layoutManager = RecordLinearLayoutManager(fragmentActivity, this@BabyHeightWithWeightDialog)

                // Spacing between record pages is 15% of the screen width, e.g. 162 px on a 1080
                // px wide screen.
                val space: Int = (CommonUtils.getScreenWidth(fragmentActivity) * 0.15).toInt()
                addItemDecoration(SpacingItemDecoration(space, 0,true))
                //设置RecyclerView更新的时候不闪
                val itemAnimator = babyRecordRecyclerView.itemAnimator as SimpleItemAnimator?
                //屏蔽掉更新动画
                if (itemAnimator != null) {
                    itemAnimator.setSupportsChangeAnimations(false)
                }
                recordAdapter = BabyRecordAdapter(records)
                //单门的 recordAdapter
                adapter = recordAdapter
                //切换
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    // This listener only observes: every path returns false, so the child views
                    // still receive the touch. The only effect is moving pointIndex on ACTION_UP.
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        //宝宝列表被触摸时不切换记录
                        if (touching) {
                            return false
                        }
                        when (e.action) {
                            MotionEvent.ACTION_DOWN -> {
                                touchStartX = e.x
                            }

                            // The sign of the horizontal displacement between DOWN and UP picks
                            // the direction. With 4 records and pointIndex 2, a leftward swipe (x
                            // < 0) gives 3 and another one stays at 3. A rightward swipe from 0
                            // stays at 0.
                            MotionEvent.ACTION_UP -> {
                                val moveX = e.x
                                val x = moveX - touchStartX
                                when {
                                    x > 0 -> {
                                        //向右
                                        pointIndex = (pointIndex - 1).coerceAtLeast(0)
                                    }

                                    x < 0 -> {
                                        //向左
                                        pointIndex = (pointIndex + 1).coerceAtMost(records!!.size-1).coerceAtLeast(0)

                                    }

                                    else -> {
                                        //未移动
                                        return false
                                    }
                                }

                                // Both lists scroll to the same index, and the full notify rebinds
                                // every dot so the highlight moves to pointIndex.
                                smoothScrollToPosition(pointIndex)
                                pointRecyclerView?.smoothScrollToPosition(pointIndex)
                                pointAdapter?.notifyDataSetChanged()
                            }
                        }

                        return false

                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

                    }

                })
            }


            // The dialog is only displayed while the activity is still alive, but the field is
            // assigned either way.
            if (!fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                show()
            }

            // When the dialog is dismissed by any route, dismissDialog clears the field so that
            // the next show builds a new dialog.
            setOnDismissListener {
                dismissDialog()
            }
        }

    }


    /**
     * 销毁Dialog
     */
    fun dismissDialog() {
        // Dismissing first means cancel finds the dialog already closed; the field is cleared in
        // every case, shown or not.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog!!.cancel()
        }
        dialog = null
    }

    /**
     * False both when no dialog exists and when one exists but is hidden.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /**
     * An instance is attached to each nested baby list. It writes the outer dialog's touching
     * flag, which the record-list listener checks before treating a gesture as a page swipe.
     */
    private inner class RecordTouchListener(private val dialog: BabyHeightWithWeightDialog) :
        RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Every event reaching a nested baby list raises touching, and only ACTION_UP or
            // ACTION_CANCEL lowers it. Returning false lets the nested list handle the touch itself.
            dialog.touching = e.action != MotionEvent.ACTION_UP && e.action != MotionEvent.ACTION_CANCEL
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }
    }

    /**
     * Baby Record Adapter
     */
    private inner class BabyRecordAdapter(list: List<RecordsBean.DataBean>?) :
        BaseQuickAdapter<RecordsBean.DataBean, BaseViewHolder>(
            R.layout.dialog_baby_record_height_weight,
            list
        ) {
        //记录被选中的Item 下 baby的Item position
        private var checkedIndex = 0
        /**
         * Previous measurement as text. It is parsed as a number in convert, and null or
         * non-numeric values end up showing "--".
         */
        private var lastValue : String? = null


        /**
         * 设置刷新
         */
        fun setLastCheck(checkedIndex: Int, lastValue: String?) {
            this@BabyRecordAdapter.checkedIndex = checkedIndex
            this@BabyRecordAdapter.lastValue = lastValue
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: RecordsBean.DataBean) {
            val babyRecyclerView: RecyclerView = helper.itemView.findViewById(R.id.babyRecyclerView)
            val ivCancel = helper.itemView.findViewById<ImageView>(R.id.iv_cancel)
            val tvHeightDay = helper.itemView.findViewById<TextView>(R.id.tv_height_day)
            val tvHeight = helper.itemView.findViewById<TextView>(R.id.tv_height)
            val tvHeightLast = helper.itemView.findViewById<TextView>(R.id.tv_height_last)
            val tvCheckCancel = helper.itemView.findViewById<TextView>(R.id.tv_check_cancel)
            val tvSureRecord = helper.itemView.findViewById<TextView>(R.id.tv_sure_record)


            // Built fresh on every bind over the shared babyList, so it always reflects the latest
            // entries.
            val baseQuickAdapter = BabyProfileAdapter(babyList)

            val marginDecoration =
                SpacingItemDecoration(DensityUtil.dp2px(activity, 20.0f), 0)

            //获取在选中手机记录的宝宝
            val dateBirth = babyList.get(selectedIndex).dateBirth

            val sex = babyList.get(selectedIndex).sex

            //添加 宝宝的时候不联动
            baseQuickAdapter.setOnItemClickListener { _, _, position ->
                if (position == babyList.size - 1) {
                    listener?.onAddBaby(dialog)
                    return@setOnItemClickListener
                }
                listener?.onRecordItemClick(
                    dialog,
                    if (measureType == 0) item.hid else item.wid,
                    helper.layoutPosition,
                    position
                )
            }
            // Rebinds the selected baby so its arrow and highlight are drawn, then scrolls to it.
            baseQuickAdapter.refreshItem(selectedIndex)
            babyRecyclerView.smoothScrollToPosition(selectedIndex)
            // Recycled page views keep their decorations, so the spacing is added only once to
            // avoid stacking margins.
            if (babyRecyclerView.itemDecorationCount == 0) {
                babyRecyclerView.addItemDecoration(marginDecoration)
            }

            //设置RecyclerView更新的时候不闪
            val itemAnimator = babyRecyclerView.itemAnimator as SimpleItemAnimator?
            //屏蔽掉更新动画
            if (itemAnimator != null) {
                itemAnimator.setSupportsChangeAnimations(false)
            }

            // The layout manager and touch listener are attached on every bind.
            val layoutManager = BabyRecordLinearLayoutManager(this@BabyHeightWithWeightDialog, activity)
            babyRecyclerView.addOnItemTouchListener(RecordTouchListener(this@BabyHeightWithWeightDialog))
            babyRecyclerView.layoutManager = layoutManager
            babyRecyclerView.adapter = baseQuickAdapter
            val upTime = item.uploadTime
            val date =
                DateUtil.parseDate(upTime, "yyyy-MM-dd HH:mm:ss")
            val formatMonthDay = DateUtil.formatMonthDay(date)

            // If the upload time cannot be turned into a month-day string, the title text is left
            // as it was.
            if (!TextUtils.isEmpty(formatMonthDay)) {
                // The title reads as the date, a height or weight label, a middle dot and the
                // 1-based page number; e.g. layoutPosition 2 ends in "·3".
                tvHeightDay.text = "$formatMonthDay " + ResourceUtils.getStringById(
                    if (measureType == 0) R.string.height_end else R.string.weight_end
                ) + "·" + (helper.layoutPosition + 1)
            }

            tvHeight.text = "${if (measureType == 0) item.babyHeight else item.babyWeight} ${ResourceUtils.getStringById(if(measureType == 0) R.string.height_end1 else R.string.weight_end1)}"

            //删除
            ivCancel.setOnClickListener {
                listener?.onRecordDelete(
                    dialog,
                    helper.layoutPosition,
                    if (measureType == 0) item.hid else item.wid
                )
            }
            tvSureRecord.setOnClickListener {
                // Sends the record's height or weight converted to a String, alongside the same id
                // used for delete.
                listener?.onRecordSure(
                    dialog,
                    helper.layoutPosition,
                    if (measureType == 0) item.hid else item.wid,
                    (if (measureType == 0) item.babyHeight else item.babyWeight).toString()
                )
            }

            tvCheckCancel.setOnClickListener {
                listener?.onRecordDelete(
                    dialog,
                    helper.layoutPosition,
                    if (measureType == 0) item.hid else item.wid
                )
            }
            //防止crash
            try {
                // A null lastValue or non-numeric text throws here, and so does a null dateBirth
                // below. All of these fall into the catch branch. A parsed value of 0 or less
                // shows "--" in place of the last value.
                if (lastValue!!.toDouble() > 0) {
                    val stringById =
                        ResourceUtils.getStringById(if (measureType == 0) R.string.height_end1 else R.string.weight_end1)

                    tvHeightLast.text =
                        ResourceUtils.getStringById(R.string.last_check) + lastValue + stringById + " | " + ResourceUtils.getStringById(
                            R.string.rang
                        ) + GrowthCalculator.getGrowthValue(
                            measureType,
                            sex,
                            dateBirth!!
                        )
                } else {
                    tvHeightLast.text =
                        ResourceUtils.getStringById(
                            R.string.last_check
                        ) + "--" + " | " + ResourceUtils.getStringById(
                            R.string.rang
                        ) + GrowthCalculator.getGrowthValue(
                            measureType,
                            sex,
                            dateBirth!!
                        )
                }


            } catch (e: Exception) {
                // Shows "--" for the last value, and also for the range when dateBirth is null, so
                // the line always gets some text.
                tvHeightLast.text =
                    ResourceUtils.getStringById(
                        R.string.last_check
                    ) + "--" + " | " + ResourceUtils.getStringById(
                        R.string.rang
                    ) + (dateBirth?.let {
                        GrowthCalculator.getGrowthValue(
                            measureType,
                            sex,
                            it
                        )
                    } ?: "--")
            }
        }


    }

    /**
     * BabyRecordLinearLayoutManager
     */
    private class BabyRecordLinearLayoutManager(
        private val whr: BabyHeightWithWeightDialog,
        context: Context
    ) :
        LinearLayoutManager(context) {

        override fun isLayoutRTL(): Boolean {
            val layoutDirection = whr.activity.resources.configuration.layoutDirection
            return layoutDirection == View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * BabyRecordAdapter 的相关 LayoutManager
     */
    private class RecordLinearLayoutManager : LinearLayoutManager {
        private val whr: BabyHeightWithWeightDialog

        constructor(context: Context, dialog: BabyHeightWithWeightDialog) : super(context) {
            whr = dialog
        }

        override fun isLayoutRTL(): Boolean {
            val layoutDirection = whr.activity.resources.configuration.layoutDirection
            return layoutDirection == View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * 点的下面 LayoutManager
     */
    private class PointLinearLayoutManager : LinearLayoutManager {
        private val whr: BabyHeightWithWeightDialog

        constructor(context: Context, dialog: BabyHeightWithWeightDialog) : super(context) {
            whr = dialog
        }

        override fun isLayoutRTL(): Boolean {
            val layoutDirection = whr.activity.resources.configuration.layoutDirection
            return layoutDirection == View.LAYOUT_DIRECTION_RTL
        }
    }

    /**
     * Point Adapter
     */
    private inner class PointAdapter(list: List<RecordsBean.DataBean>?) :
        BaseQuickAdapter<RecordsBean.DataBean, BaseViewHolder>(
            R.layout.dialog_point_baby_height_weight,
            list
        ) {
        override fun convert(helper: BaseViewHolder, item: RecordsBean.DataBean?) {
            val pointIv = helper.itemView.findViewById<ImageView>(R.id.pointIv)
            if (pointIndex == helper.layoutPosition) {
                // A density of 0 tells getDrawableForDensity to use the density of the current
                // configuration.
                pointIv.background =
                    activity.resources.getDrawableForDensity(R.drawable.shape_point_weight_height, 0, null)
            } else {
                pointIv.background =
                    activity.resources.getDrawableForDensity(R.drawable.head_bg_shape, 0, null)
            }
        }
    }

    /**
     * Baby Profile Adapter
     */
    private inner class BabyProfileAdapter(list: List<BabyInfoListRes.BabyInfoListResDetail>) :
        BaseQuickAdapter<BabyInfoListRes.BabyInfoListResDetail, BaseViewHolder>(
            R.layout.dialog_adapter_baby_height_weight,
            list
        ) {
        override fun convert(helper: BaseViewHolder, item: BabyInfoListRes.BabyInfoListResDetail) {
            val babyHeadIv: CircleImageView = helper.itemView.findViewById(R.id.babyHeadIv)
            val babyName = helper.itemView.findViewById<TextView>(R.id.babyName)
            val babyChoiceArrow = helper.itemView.findViewById<ImageView>(R.id.babyChoiceArrow)
            val babyCheck = helper.itemView.findViewById<View>(R.id.babyCheck)
            babyName.isSelected = true

            if (helper.layoutPosition == babyList.size - 1) {
                babyChoiceArrow.visibility = View.INVISIBLE
                babyName.visibility = View.INVISIBLE
                babyCheck.visibility = View.INVISIBLE

                GlideHelper.getRequestManager(mContext)?.load(R.drawable.dialog_add_baby)
                    ?.into(babyHeadIv)
                return
            } else {
                // Restores the name visibility, because a recycled view may have been hidden while
                // used as the add-baby slot.
                babyName.visibility = View.VISIBLE
            }

            // Only the baby at selectedIndex gets the arrow, the check mark and the highlight
            // color; every other baby is reset to the plain style.
            if (helper.layoutPosition == selectedIndex) {
                babyChoiceArrow.visibility = View.VISIBLE
                babyCheck.visibility = View.VISIBLE
                babyName.setTextColor(mContext.resources.getColor(R.color.growth_bg4_color, null))

            } else {
                babyChoiceArrow.visibility = View.INVISIBLE
                babyCheck.visibility = View.INVISIBLE
                babyName.setTextColor(mContext.resources.getColor(R.color.basis_black, null))

            }

            babyName.text = item.nickname
            // A non-empty img is resolved through OssUtils and loaded in its callback, with
            // default_head as the placeholder and error image. Without an image, sex 1 shows the
            // boy avatar and any other value the girl avatar.
            if (!TextUtils.isEmpty(item.img)) {
                OssUtils.downloadHeadCover(item.img) { it ->
                    GlideHelper.getRequestManager(mContext)
                        ?.asBitmap()
                        ?.placeholder(R.drawable.default_head)
                        ?.error(R.drawable.default_head)
                        ?.load(it)
                        ?.into(babyHeadIv)
                }
            } else {
                GlideHelper.getRequestManager(mContext)
                    ?.load(
                        if (item.sex == 1) R.drawable.hei_wei_baby_boy else R.drawable.hei_wei_baby_girl
                    )
                    ?.into(babyHeadIv)
            }
        }

        /**
         * Rebinds a single position instead of the whole list.
         */
        fun refreshItem(position: Int) {
            super.notifyItemChanged(position)
        }

    }


    /**
     * Every method receives the current dialog field, which is null once the dialog has been
     * dismissed. The id arguments carry hid for height and wid for weight, whatever the parameter
     * names say.
     */
    interface DialogCallback {
        fun onRecordDelete(dialog: Dialog?, checkedPosition: Int, mid: String?)

        fun onAddBaby(dialog: Dialog?)

        fun onRecordSure(dialog: Dialog?, position: Int, mid: String?, wid: String?)

        fun onRecordItemClick(
            dialog: Dialog?,
            wid: String?,
            selectedIndex: Int,
            nextBabyIndex: Int
        )
    }

    /**
     * Returns this so the listener can be chained with setData and show.
     */
    fun setListener(listener: DialogCallback?): BabyHeightWithWeightDialog {
        this.listener = listener
        return this
    }
}
