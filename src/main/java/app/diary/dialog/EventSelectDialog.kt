/*
 * Shows a bottom sheet with a four-column grid of event records. Tapping an entry passes that
 * entry's type string to onSelected and then closes the sheet. The list is wired up before the
 * view becomes the sheet's content and the sheet is shown.
 */
package app.diary.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.NavBarBottomSheet
import app.diary.adapter.SelectEventAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.EventRecordData

class EventSelectDialog {
    fun showEventSelectDialog(activity: Activity, eventRecordData: MutableList<EventRecordData>, onSelected: (String) -> Unit) {

        val bottomSheetDialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        val view: View = activity.layoutInflater.inflate(R.layout.diary_select_event, null)

        setupEventList(activity, view, eventRecordData, bottomSheetDialog, onSelected)

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    private fun setupEventList(context: Activity, view: View, eventRecordData: MutableList<EventRecordData>, bottomSheetDialog: BottomSheetDialog, onSelected: (String) -> Unit) {
        val recyclerView: RecyclerView? = view.findViewById(R.id.recyclerView)
        // If the layout has no recyclerView, the sheet still opens but stays empty and never calls
        // onSelected.
        if (recyclerView != null) {
            // 设置GridLayoutManager，列数为4
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            val adapter = SelectEventAdapter(eventRecordData)
            // The position indexes eventRecordData directly, so the list must stay in step with
            // the adapter's data.
            adapter.setOnItemClickListener { _, _, position: Int ->
                onSelected.invoke(eventRecordData[position].type)
                bottomSheetDialog.dismiss()
            }
            recyclerView.adapter = adapter
        }
    }
}
