/*
 * Binds album entries to a grid whose items can show an add button, a cover overlay for picked
 * albums and, in select mode, a check mark. Selection is tracked by adapter position in
 * selectedPositions. setSelectMode clears that set, and toggleSelection only acts while select
 * mode is on, so callers must enable select mode before toggling. Every mode change redraws the
 * whole list. Images are resolved through ImageUtils.downloadImage with the device address, and a
 * default background is used when the resolved URL is empty.
 */
package adapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.FenriTecAlbumData
import com.bridarex.smart_frame.utils.ImageUtils

class AlbumSelectAdapter(data: MutableList<FenriTecAlbumData>) :
    BaseQuickAdapter<FenriTecAlbumData, BaseViewHolder>(R.layout.smart_frame_album_item, data) {

    private var showAdd: Boolean = false
    private var selectMode: Boolean = false
    /**
     * Holds layout positions, not items, so inserting or removing data without clearing it would
     * shift which items appear checked.
     */
    val selectedPositions: HashSet<Int> = HashSet()

    @SuppressLint("NotifyDataSetChanged")
    fun setShowAdd(show: Boolean) {
        showAdd = show
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectMode(enabled: Boolean) {
        // Clearing before the switch means entering or leaving select mode always starts with
        // nothing checked.
        selectedPositions.clear()
        selectMode = enabled
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelection(position: Int) {
        // Outside select mode the call returns early, leaving selectedPositions and the views
        // untouched.
        if (!selectMode) return
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: FenriTecAlbumData) {
        val position = helper.layoutPosition
        val imageView = helper.getView<ImageView>(R.id.imageView)
        val coverView = helper.getView<ImageView>(R.id.coverView)
        val checkedView = helper.getView<AppCompatImageView>(R.id.checkedView)
        val addView = helper.getView<AppCompatImageView>(R.id.addView)

        checkedView.isVisible = selectMode
        addView.isVisible = showAdd
        // The overlay needs both conditions; for example, pick 0 with showAdd true stays hidden,
        // and pick 1 with showAdd false stays hidden too.
        coverView.isVisible = showAdd && item.pick == 1
        // An empty listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching the item beneath.
        coverView.setOnClickListener {}
        // Registers addView for the base adapter's child-click handling, so the owner receives add
        // taps through its item-child click callback instead of the item click.
        helper.addOnClickListener(R.id.addView)

        ImageUtils.downloadImage(FenriTecApp.deviceAddress, item.img) { url ->
            if (url.isEmpty()) {
                GlideHelper.getRequestManager(mContext)
                    ?.load(R.drawable.smart_frame_default_bg)
                    ?.into(imageView)
            } else {
                GlideHelper.getRequestManager(mContext)
                    ?.load(url)
                    ?.into(imageView)
            }
        }

        // The check background is only refreshed in select mode; outside it checkedView is hidden
        // anyway.
        if (selectMode) {
            val drawable = if (selectedPositions.contains(position)) {
                R.drawable.smart_frame_image_checked
            } else {
                R.drawable.smart_frame_image_check
            }
            checkedView.background = loadDrawable(drawable)
        }
    }

    fun loadDrawable(drawable: Int): Drawable? {
        // A density of 0 picks the drawable for the current configuration's density, and the null
        // theme resolves no theme attributes.
        return mContext.resources.getDrawableForDensity(drawable, 0, null)
    }
}
