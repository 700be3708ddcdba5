/*
 * Shows a bottom sheet that lists the given babies followed by one add-baby row, and reports taps
 * through the caller's callbacks. show inflates the layout. bindViews wires the RecyclerView, the
 * close view and the confirm view, and builds a BabyListAdapter whose callbacks call the caller's
 * lambda and then dismiss the sheet. The adapter picks BabyViewHolder for baby positions and
 * AddBabyViewHolder for the last row, then binds name, age, avatar and check state from each
 * BabyInfoListResDetail.
 */
package app.parenting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.NavBarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.bean.BabyInfoListRes
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.discover.R

class BabySelectDialog {
    /**
     * Reassigned on every bindViews call, so after several show calls it refers to the adapter of
     * the most recent sheet.
     */
    var adapter: BabyListAdapter? = null

    fun show(
        activity: AppCompatActivity,
        babyList: ArrayList<BabyInfoListRes.BabyInfoListResDetail>,
        onSelected: (Int) -> Unit,
        onItemClick: (Int) -> Unit,
        onAddBabyClick: () -> Unit
    ) {
        val bottomSheet = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        // Inflated against a throwaway FrameLayout with attachToRoot false, so the root's layout
        // params resolve without adding the view anywhere; setContentView attaches it afterwards.
        val view = activity.layoutInflater.inflate(
            R.layout.parenting_dialog_baby,
            FrameLayout(activity),
            false
        )
        bindViews(activity, babyList, view, bottomSheet, onSelected,onItemClick,onAddBabyClick)
        bottomSheet.setContentView(view)
        bottomSheet.show()
    }

    private fun bindViews(
        activity: AppCompatActivity,
        babyList: ArrayList<BabyInfoListRes.BabyInfoListResDetail>,
        view: View,
        bottomSheet: BottomSheetDialog,
        onSelected: (Int) -> Unit,
        onItemClick: (Int) -> Unit,
        onAddBabyClick: () -> Unit
    ) {
        val viewRecycler = view.findViewById<RecyclerView>(R.id.recyclerView)
        val viewClose = view.findViewById<AppCompatImageView>(R.id.closeView)
        val viewConfirm = view.findViewById<CardView>(R.id.confirmCard)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        viewRecycler.setLayoutManager(linearLayoutManager)
        // Each wrapper calls the caller's callback first and then dismisses the sheet, so any row
        // or add-baby tap closes the dialog. The unnamed second lambda fills the onItemClick
        // parameter.
        adapter = BabyListAdapter(activity, onSelected = { position ->
            onSelected.invoke(position)
            bottomSheet.dismiss()
        },{ position ->
            onItemClick.invoke(position)
            bottomSheet.dismiss()
        },onAddBabyClick = {
            onAddBabyClick.invoke()
            bottomSheet.dismiss()
        }, babyList)
        viewRecycler.setAdapter(adapter)

        viewClose.setOnClickListener {
            bottomSheet.dismiss()
        }
        // Confirm only closes the sheet and fires no callback; choices reach the caller only
        // through row taps.
        viewConfirm.setOnClickListener {
            bottomSheet.dismiss()

        }
    }

    inner class BabyListAdapter(
        val activity: AppCompatActivity,
        val onSelected: (Int) -> Unit,
        val onItemClick: (Int) -> Unit,
        val onAddBabyClick: () -> Unit,
        val babyList: List<BabyInfoListRes.BabyInfoListResDetail>
    ) :
        RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
        private val DEVICE = 0
        private val ADD_DEVICE = 1
        override fun getItemCount(): Int {
            // Adds one row for the add entry. With 2 babies this returns 3: positions 0 and 1 are
            // babies and 2 is the add row.
            return babyList?.size?.plus(1) ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            // Only the position just past the last baby gets ADD_DEVICE, matching the extra row
            // counted in getItemCount.
            return if (position == babyList?.size) ADD_DEVICE else DEVICE
        }

        override fun onBindViewHolder(
            helper: androidx.recyclerview.widget.RecyclerView.ViewHolder,
            position: Int
        ) {
            if (helper is BabyViewHolder) {
                var detail = babyList[position];
                // The name tap reports layoutPosition read at click time, while the whole-row tap
                // below reports the position captured at bind time.
                helper.getNameText().setOnClickListener { v -> onItemClick.invoke(helper.layoutPosition) };
                // 设置选中状态
                if (1 == detail.parentingTop){
                    helper.getCheckBox().visibility = View.VISIBLE
                    helper.getCheckBox().isChecked = true
                }else{
                    // Both fields are reset here because holders are recycled, and a row could
                    // otherwise keep an earlier entry's visible box.
                    helper.getCheckBox().visibility = View.GONE
                    helper.getCheckBox().isChecked = false
                }
                // Replaces the checked value set above with detail.isChecked, so visibility
                // follows parentingTop and the checked state follows isChecked. For example,
                // parentingTop 1 with isChecked false shows an unchecked box.
                helper.getCheckBox().isChecked = detail.isChecked;

                helper.getNameText().text = detail.nickname;
                val headImage: Int
                // sex 1 picks the boy drawable, 2 the girl drawable and any other value the
                // default head; the result is both the placeholder and the error image for the
                // avatar load.
                headImage = when (detail.sex) {
                    1 -> {
                        R.drawable.boy_baby
                    }
                    2 -> {
                        R.drawable.girl_baby
                    }
                    else -> {
                        R.drawable.default_head
                    }
                }



                OssUtils.downloadHeadCover(
                    detail.img
                ) {
                    // If the holder has been rebound to another position before this callback
                    // runs, the load is skipped, so a recycled row does not show another baby's
                    // avatar.
                    if (helper.adapterPosition == position) {
                        GlideHelper.getRequestManager(activity)?.asBitmap()?.placeholder(
                            headImage
                        )?.error(headImage)?.load(it)?.into(helper.getHeadImage())
                    }
                }
                helper.getYearsText()
                    .setText(CommonUtils.getBabyAge(detail.dateBirth))
                // Reports the position captured at bind time; the wrapping callback then dismisses
                // the sheet.
                helper.itemView.setOnClickListener {
                    onSelected.invoke(position)
                }
            } else if(helper is AddBabyViewHolder){
                helper.getAddBabyView().setOnClickListener {
                    onAddBabyClick.invoke()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            val holder: androidx.recyclerview.widget.RecyclerView.ViewHolder
            if (viewType == DEVICE) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.parenting_adapter_baby_select, parent, false)
                holder = BabyViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.parenting_add_baby, parent, false);
                holder = AddBabyViewHolder(view);
            }
            return holder
        }
    }

    open class BabyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameText: AppCompatTextView = itemView.findViewById(R.id.babyNames)
        private val yearsText: TextView = itemView.findViewById(R.id.babyYears)
        private val headImage: AppCompatImageView = itemView.findViewById(R.id.headImage)
        private val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
        fun getNameText(): AppCompatTextView {
            return nameText
        }

        fun getYearsText(): TextView {
            return yearsText
        }

        fun getCheckBox(): CheckBox {
            return checkBox
        }

        fun getHeadImage(): AppCompatImageView {
            return headImage
        }
    }

    open class AddBabyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val addBabyView: TextView = itemView.findViewById(R.id.addBabyView)
        fun getAddBabyView(): TextView {
            return addBabyView
        }

    }
}
