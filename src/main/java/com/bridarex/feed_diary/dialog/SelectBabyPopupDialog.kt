/*
 * Shows an attached popup that lists babies in a vertical RecyclerView, passing feedBabyList and
 * selectedIndex to BabySelectAdapter. When a row is tapped, its adapter position goes to
 * onSelected; the popup does not dismiss itself.
 */
package com.bridarex.feed_diary.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diary.dialog.BabySelectAdapter
import com.lxj.xpopup.core.AttachPopupView
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.FeedBaby

@SuppressLint("ViewConstructor")
internal class SelectBabyPopupDialog(
    private val mContext: Context,
    val feedBabyList: List<FeedBaby>,
    private val selectedIndex: Int,
    private val onSelected: (Int) -> Unit
) : AttachPopupView(mContext) {

    override fun getImplLayoutId() = R.layout.diary_baby_select_popup_view

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.babyRecyclerView).run {
            LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }.let { layoutManager = it }
            // The click listener passes only the row position, not the FeedBaby, so callers map it
            // back through feedBabyList, which is public for that reason.
            adapter = BabySelectAdapter(feedBabyList, selectedIndex).apply {
                setOnItemClickListener { _, _, position ->
                    onSelected(position)
                }
            }
        }
    }
}
