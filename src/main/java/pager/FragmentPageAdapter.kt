package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over an activity's fragments: subclasses say how many pages there are and
 * build the fragment for each.
 */
abstract class FragmentPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    abstract fun createPage(position: Int): Fragment

    abstract fun getPageCount(): Int

    override fun createFragment(position: Int): Fragment = createPage(position)

    override fun getItemCount(): Int = getPageCount()
}
