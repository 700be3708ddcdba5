/*
 * Shows the close view only while the last guide page is selected and hides it on every other
 * page. For example, with three images only position 2 shows it. INVISIBLE keeps the close view's
 * space in the layout, so the page does not shift when it appears.
 */
package com.bridarex.agora.baby.view.popup

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

class GuidePageListener(
    private val imageList : ArrayList<Int>,
    private val closeView: AppCompatImageView
    ) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if(position == imageList.size - 1) {
            closeView.visibility = View.VISIBLE
        } else {
            closeView.visibility = View.INVISIBLE
        }
    }
}
