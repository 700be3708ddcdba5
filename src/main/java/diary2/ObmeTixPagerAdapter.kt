/*
 * Pages capsule images full-size in a ViewPager, one zoomable and rotatable PhotoView per item
 * loaded from cachePath. setData swaps the list and, because getItemPosition always returns
 * POSITION_NONE, forces every page to be rebuilt. Taps on any image are forwarded to
 * onItemClickListener.
 */
package diary2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bridarex.baselib.photoView.PhotoView
import com.bridarex.time_diary.R
import com.bridarex.time_diary.data.ObmeTixBean.DataBean

class ObmeTixPagerAdapter(@JvmField val context: Context, @JvmField var data: MutableList<DataBean>) :
    PagerAdapter() {
    @JvmField
    var  onItemClickListener: View.OnClickListener? = null
    fun setData(data: MutableList<DataBean>) {
        // Replaces the list reference; the pager reads data.size and data[position] lazily.
        this.data = data
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
    }

    override fun getCount() = data.size

    /**
     * POSITION_NONE makes the pager destroy and recreate each page on notifyDataSetChanged, so
     * existing pages show the new data.
     */
    override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_NONE

    /**
     * The page is inflated without attaching and then added explicitly; the returned view is the
     * key that isViewFromObject and destroyItem receive.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageView = LayoutInflater.from(context).inflate(R.layout.time_capsule_preview_adapter,
            container,false)

        val previewImage = pageView.findViewById<PhotoView>(R.id.previewImage)
        previewImage.enable()
        previewImage.enableRotate()
        previewImage.scaleType = ImageView.ScaleType.FIT_CENTER

        // Pages whose item has no cachePath are shown without an image.
        data[position].cachePath?.let {
            com.bridarex.baselib.util.GlideHelper.getRequestManager(context)?.load(it)?.dontAnimate()
                ?.into(previewImage)
        }

        container.addView(pageView)

        // The listener is read at click time, so one set after the page was created still receives
        // taps.
        previewImage.setOnClickListener {
            onItemClickListener?.onClick(it)
        }

        return pageView
    }

    override fun isViewFromObject(view: View, obj: Any) = (view == obj)

    fun setOnItemClickPicListener(onClickListener: View.OnClickListener) {
        onItemClickListener = onClickListener
    }
}
