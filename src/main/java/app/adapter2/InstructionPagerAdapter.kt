/*
 * Pages one image per drawable resource id in mImages, with the count equal to the list size.
 * instantiateItem inflates instruction_item, sets the iv_msg image to mImages[position], adds that
 * image view to the container and returns the inflated layout as the page key. isViewFromObject
 * matches by identity, and destroyItem removes whichever view the pager passes back.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bridarex.haimababiai.R

class InstructionPagerAdapter(
    private val context: Context,
    private val mImages: List<Int>
) : PagerAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = mImages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The FrameLayout serves only as the parent whose layout params apply; passing false means
        // the inflated view is not attached to it.
        val layout = inflater.inflate(R.layout.instruction_item, FrameLayout(context), false)
        val imageView = layout.findViewById<ImageView>(R.id.iv_msg).apply {
            setImageResource(mImages[position])
        }
        container.addView(imageView)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
