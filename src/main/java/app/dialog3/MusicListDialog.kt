/*
 * Shows a bottom sheet listing tracks and routes three user actions to callbacks. show inflates
 * the layout, setupContent wires the list and the title, and only then is the view set as content
 * and shown. Tapping a row confirms that track and closes the sheet. Tapping a child view inside a
 * row calls onCollect and leaves the sheet open. Tapping the title calls onPlay and closes the
 * sheet.
 */
package app.dialog3

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.NavBarBottomSheet
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.happy_music.R
import com.bridarex.happy_music.adapter.HappyMusicSongAdapter
import com.bridarex.happy_music.data.MusicDataInfo

internal class MusicListDialog {
    fun show(
        activity: Activity,
        currentMusicIndex: Int,
        musicList: List<MusicDataInfo>,
        onPlay: () -> Unit,
        onCollect: (Int, HappyMusicSongAdapter) -> Unit,
        onConfirm: (MusicDataInfo) -> Unit,
    ) {
        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        val view = activity.layoutInflater.inflate(R.layout.happy_music_dialog_list, null)

        setupContent(activity, view, currentMusicIndex, musicList, dialog, onPlay, onCollect, onConfirm)

        dialog.setContentView(view)
        dialog.show()
    }

    private fun setupContent(
        activity: Activity,
        view: View,
        currentMusicIndex: Int,
        musicList: List<MusicDataInfo>,
        dialog: BottomSheetDialog,
        onPlay: () -> Unit,
        onCollect: (Int, HappyMusicSongAdapter) -> Unit,
        onConfirm: (MusicDataInfo) -> Unit,
    ) {
        val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
        // The same musicList backs the adapter and the click handlers, so an adapter position is a
        // valid index into it.
        val adapter = HappyMusicSongAdapter(currentMusicIndex, musicList).apply {
            setOnItemClickListener { _, _, i ->
                onConfirm.invoke(musicList[i])
                dialog.dismiss()
            }
            // this inside apply is the adapter itself, so onCollect receives both the row position
            // and the adapter that shows it.
            setOnItemChildClickListener { _, _, i -> onCollect.invoke(i, this) }
        }
        // The title is built as two spans, the label at 16 sp in black and the count in
        // parentheses at 12 sp in gray; for 8 tracks the second span reads "(8)".
        val title = view.findViewById<TextView>(R.id.titleView)
        // Title: "play all" label followed by the track count in a smaller, gray font
        SpanUtils.with(title)
            .append(activity.getString(R.string.play_all))
            .setFontSize(CommonUtils.spToPx(activity, 16f))
            .setForegroundColor(title.resources.getColor(R.color.basis_black, null))
            .append("(${musicList.size})")
            .setFontSize(CommonUtils.spToPx(activity, 12f))
            .setForegroundColor(title.resources.getColor(R.color.basis_gray_2, null))
            .create()
        // Title taps stand for playing the whole list, so onPlay takes no track and the sheet
        // closes afterwards.
        title.setOnClickListener {
            onPlay.invoke()
            dialog.dismiss()
        }
        recycler.layoutManager =
            LinearLayoutManager(activity).apply { orientation = RecyclerView.VERTICAL }
        recycler.adapter = adapter
    }
}
