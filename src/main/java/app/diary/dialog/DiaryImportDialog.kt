/*
 * Shows a bottom sheet of babies to import, and passes the chosen ids to a caller callback when
 * the import card is tapped. showImportDialog builds the sheet and inflates the layout.
 * setupImportList wires up the card and the list. The adapter's selection callback calls
 * updateImportCard, which refreshes a shared selectedBabyIds list and the card's state.
 * onImportClicked then passes that same list and the dialog to onSelected.
 */
package app.diary.dialog

import android.app.Activity
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diary.adapter.ImportBabyAdapter
import app.dialog.NavBarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.FeedBaby
import com.bridarex.baselib.bean.BabyInfoListRes.BabyInfoListResDetail

class DiaryImportDialog {

    fun showImportDialog(
        activity: Activity,
        babyInfoList: List<BabyInfoListResDetail>,
        feedBabyList: List<FeedBaby>,
        onSelected: (ArrayList<Int>, BottomSheetDialog) -> Unit,
    ) {
        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        val dialogView = activity.layoutInflater.inflate(R.layout.diary_import_baby, null)
        setupImportList(activity, dialogView, babyInfoList, feedBabyList, dialog, onSelected)
        dialog.setContentView(dialogView)
        dialog.show()
    }

    private fun setupImportList(
        activity: Activity, view: View, babyInfoList: List<BabyInfoListResDetail>, feedBabyList: List<FeedBaby>,
        dialog: BottomSheetDialog,
        onSelected: (ArrayList<Int>, BottomSheetDialog) -> Unit,
    ) {
        // This one list object is shared by the card's click listener and the adapter callback, so
        // the listener always reads the latest selection.
        val selectedBabyIds = ArrayList<Int>()
        val importCardView = view.findViewById<CardView>(R.id.importCardView)?.apply {
            setOnClickListener { onImportClicked(onSelected,selectedBabyIds,dialog,it) }
            // Must come after setOnClickListener, which makes the view clickable, so that the card
            // starts disabled until something is selected.
            isClickable = false
        }
        val babyListAdapter = ImportBabyAdapter(babyInfoList,feedBabyList) { list ->
            updateImportCard(importCardView,selectedBabyIds,list)
        }

        view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(activity).apply { orientation = RecyclerView.VERTICAL }
            adapter = babyListAdapter
        }
    }



}

private fun onImportClicked(
    onSelected: (ArrayList<Int>, BottomSheetDialog) -> Unit,
    selectedBabyIds: ArrayList<Int>,
    dialog: BottomSheetDialog,
    v: View,
) {
    onSelected.invoke(selectedBabyIds, dialog)
}

private fun updateImportCard(
    importCardView: CardView?,
    selectedBabyIds: ArrayList<Int>,
    list: ArrayList<Int>
) {
    // Example: an empty list gives alpha 0.3 and no clicks, while a list with one id gives full
    // opacity and enables the card.
    importCardView?.alpha = if (list.isNotEmpty()) 1F else 0.3F
    importCardView?.isClickable = list.isNotEmpty()

    // The list is cleared and refilled rather than reassigned, because the click listener holds
    // this exact object.
    selectedBabyIds.clear()
    selectedBabyIds.addAll(list)
}
