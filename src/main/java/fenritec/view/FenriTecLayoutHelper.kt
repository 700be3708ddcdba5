/*
 * Binds album items and framed images into a layout that holds two variants, one landscape and one
 * portrait, and shows only one of them. A rotate value of 0 picks the landscape views, and any
 * other value picks the portrait ones. The matching image view is filled through Glide, and the
 * other container is set to GONE. Inner margins are fixed fractions of a reference layout's
 * measured size, so the margin helpers run inside post blocks after layout. Tapping the show label
 * calls the caller's onShow with the item id unless the item is already shown.
 */
package fenritec.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.FenriTecAlbumData
import com.bridarex.smart_frame.utils.ImageUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ui.ResourceUtils

object FenriTecLayoutHelper {

    /**
     * Parsed once, when the object is first used, and reused for every label that is not in the
     * shown state.
     */
    private val highlightColor = Color.parseColor("#4988FF")

    /**
     * An empty path falls back to the bundled default background, center-cropped, and any other
     * path goes to Glide as is. If getRequestManager returns null, nothing is loaded and the view
     * keeps its current content.
     */
    fun loadLandImage(context: Context, view: AppCompatImageView, path: String) {
        when {
            // 图片路径
            path.isNotEmpty() -> {
                GlideHelper.getRequestManager(context)
                    ?.load(path)
                    ?.into(view)
            }
            // 默认资源
            else -> {
                GlideHelper.getRequestManager(context)
                    ?.load(R.drawable.smart_frame_default_bg)
                    ?.centerCrop()
                    ?.into(view)
            }
        }
    }

    /**
     * Returns early when the item is already shown, so tapping the current item's label never
     * fires onShow again; otherwise it passes the item's id to the callback.
     */
    fun handleShowClick(isShow:Boolean, onShow: (String) -> Unit,data: FenriTecAlbumData,view :View) {
        if (isShow) return

        onShow(data.id)
    }

    /**
     * Margins scale with the reference layout's current size: a height of 422 gives a top margin
     * of 40 and a bottom margin of 38, and a width of 682 gives a start margin of 44. Before
     * layout the size reads 0, which gives zero margins, so callers post this call. Assigning
     * layoutParams back makes the new margins take effect.
     */
    fun applyShowMargins(showLayout: ConstraintLayout, frameLandLayout: ConstraintLayout) {
        (showLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = (frameLandLayout.height * 20 / 211f).toInt()
            bottomMargin = (frameLandLayout.height * 19 / 211f).toInt()
            marginStart = (frameLandLayout.width * 22 / 341f).toInt()
            showLayout.layoutParams = this
        }
    }

    /**
     * Follows the same loading rule as loadLandImage: an empty path shows the default background,
     * and any other path goes to Glide.
     */
    fun loadPortraitImage(context: Context, view: AppCompatImageView, path: String) {
        when {
            // 图片路径
            path.isNotEmpty() -> {
                GlideHelper.getRequestManager(context)
                    ?.load(path)
                    ?.into(view)
            }
            // 默认资源
            else -> {
                GlideHelper.getRequestManager(context)
                    ?.load(R.drawable.smart_frame_default_bg)
                    ?.centerCrop()
                    ?.into(view)
            }
        }


    }

    /**
     * Uses the same guard as handleShowClick, so no callback fires while the item is already
     * shown.
     */
    fun handleLandShowClick(isShow: Boolean, onShow: (String) -> Unit, data: FenriTecAlbumData, view: View) {
        if (isShow) return

        onShow(data.id)
    }

    /**
     * The first layout gets margins from the second layout's size. A height of 794 gives a top
     * margin of 50, and a width of 490 gives a start margin of 50 and an end margin of 52. toInt
     * truncates each value toward zero.
     */
    fun applyFrameMargins(frameLayout: ConstraintLayout, frameLandLayout: ConstraintLayout) {
        (frameLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = (frameLandLayout.height * 25 / 397f).toInt()
            marginStart = (frameLandLayout.width * 25 / 245f).toInt()
            marginEnd = (frameLandLayout.width * 26 / 245f).toInt()
            frameLayout.layoutParams = this
        }
    }

    /**
     * Applies the same fractions as applyShowMargins to the given landscape show layout.
     */
    fun applyLandShowMargins(showLandLayout: ConstraintLayout, frameLandLayout: ConstraintLayout) {
        (showLandLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = (frameLandLayout.height * 20 / 211f).toInt()
            bottomMargin = (frameLandLayout.height * 19 / 211f).toInt()
            marginStart = (frameLandLayout.width * 22 / 341f).toInt()
            showLandLayout.layoutParams = this
        }
    }

    /**
     * The margins go to the first argument and are derived from the second one's width and height.
     */
    fun applyLandFrameMargins(frameLandLayout: ConstraintLayout, showLayout: ConstraintLayout) {
        (frameLandLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = (showLayout.height * 25 / 397f).toInt()
            marginStart = (showLayout.width * 25 / 245f).toInt()
            marginEnd = (showLayout.width * 26 / 245f).toInt()
            frameLandLayout.layoutParams = this
        }
    }

    /**
     * 显示画框图片
     * @param rotate 0=横屏, 其他=竖屏
     */

    fun showFrameImage(context: Context, parent: View, bitmap: Bitmap, rotate: Int) {
        // A lookup yields null if the parent lacks that id, so the visibility updates use safe
        // calls. The margin step runs only when both layouts it needs exist.
        val imageLayout = parent.findViewById<ConstraintLayout>(R.id.imageLayout)
        val imageLandLayout = parent.findViewById<ConstraintLayout>(R.id.imageLandLayout)
        val showImageView = parent.findViewById<AppCompatImageView>(R.id.showImageView)
        val showLandImageView = parent.findViewById<AppCompatImageView>(R.id.showLandImageView)
        val showLayout = parent.findViewById<ConstraintLayout>(R.id.showLayout)
        val frameLayout = parent.findViewById<ConstraintLayout>(R.id.frameLayout)
        val showLandLayout = parent.findViewById<ConstraintLayout>(R.id.showLandLayout)
        val frameLandLayout = parent.findViewById<ConstraintLayout>(R.id.frameLandLayout)

        if (rotate == 0) { // 横屏（landscape）
            imageLayout?.visibility = View.GONE
            imageLandLayout?.visibility = View.VISIBLE

            // Shows white while the bitmap loads and the default background if loading fails, then
            // cross-fades in the image over 300 ms.
            GlideHelper.getRequestManager(context)
                ?.load(bitmap)
                ?.placeholder(R.color.white)
                ?.error(R.drawable.smart_frame_default_bg)
                ?.transition(DrawableTransitionOptions.withCrossFade(300))
                ?.into(showLandImageView)

            if (frameLandLayout != null && showLandLayout != null) {
                // Posting defers the margin calculation until after the pending layout pass, when
                // frameLandLayout has a nonzero size.
                frameLandLayout.post {
                    applyLandShowMargins(showLandLayout, frameLandLayout)
                }
            }
        } else { // 竖屏（portrait）
            imageLayout?.visibility = View.VISIBLE
            imageLandLayout?.visibility = View.GONE

            GlideHelper.getRequestManager(context)
                ?.load(bitmap)
                ?.placeholder(R.color.white)
                ?.error(R.drawable.smart_frame_default_bg)
                ?.transition(DrawableTransitionOptions.withCrossFade(300))
                ?.into(showImageView)

            if (frameLayout != null && showLayout != null) {
                frameLayout.post {
                    // Here showLayout receives the margins, computed from frameLayout's size; for
                    // example, a frameLayout width of 245 gives a start margin of 25 and an end
                    // margin of 26.
                    applyLandFrameMargins(showLayout, frameLayout)
                }
            }
        }
    }

    /**
     * A null view returns before any lookup, and null data returns after the lookups, so the view
     * stays as it was.
     */
    fun bindAlbumItem(context: Context,view: View?, data: FenriTecAlbumData?, onShow: (String) -> Unit) {
        if (view == null) return

        val imageLayout = view.findViewById<ConstraintLayout>(R.id.imageLayout)
        val imageLandLayout = view.findViewById<ConstraintLayout>(R.id.imageLandLayout)
        val showImageView = view.findViewById<AppCompatImageView>(R.id.showImageView)
        val showLandImageView = view.findViewById<AppCompatImageView>(R.id.showLandImageView)
        val showView = view.findViewById<AppCompatTextView>(R.id.showView)
        val showLandView = view.findViewById<AppCompatTextView>(R.id.showLandView)
        val showLayout = view.findViewById<ConstraintLayout>(R.id.showLayout)
        val frameLayout = view.findViewById<ConstraintLayout>(R.id.frameLayout)
        val showLandLayout = view.findViewById<ConstraintLayout>(R.id.showLandLayout)
        val frameLandLayout = view.findViewById<ConstraintLayout>(R.id.frameLandLayout)

        data ?: return

        // Only the value 1 counts as shown. Any other value gives the "show" text in the highlight
        // color and a click handler that calls onShow.
        val isShow = data.isShow == 1
        if (data.rotate == 0) { // 横屏
            imageLayout?.visibility = View.GONE
            imageLandLayout?.visibility = View.VISIBLE

            // 更新布局（只改 visibility）
            showView.visibility = View.GONE
            showLandView.visibility = View.VISIBLE

            // 加载图片

            ImageUtils.downloadImage(FenriTecApp.deviceAddress,data.img){
                loadLandImage(context,showLandImageView,it)
            }

            // isShow is captured when the item is bound, so a later change to data.isShow takes
            // effect only after the item is bound again.
            showLandView.setOnClickListener { handleShowClick(isShow,onShow,data,it) }
            showLandView.setTextColor(
                if (isShow) ResourceUtils.getColor(R.color.basis_black) else highlightColor
            )
            showLandView.text = ResourceUtils.getString4(
                if (isShow) R.string.smart_frame_image_now else R.string.smart_frame_image_show
            )

            // Runs after layout so that frameLandLayout's size is known; showLandLayout's margins
            // are derived from it.
            frameLandLayout.post {
                applyShowMargins(showLandLayout,frameLandLayout)
            }
        } else { // 竖屏
            imageLayout?.visibility = View.VISIBLE
            imageLandLayout?.visibility = View.GONE

            // 更新布局
            showView.visibility = View.VISIBLE
            showLandView.visibility = View.GONE

            // 加载图片

            ImageUtils.downloadImage(FenriTecApp.deviceAddress,data.img){
                loadPortraitImage(context,showImageView,it)
            }

            showView.setOnClickListener { handleLandShowClick(isShow,onShow,data,it) }
            showView.text = ResourceUtils.getString4(
                if (isShow) R.string.smart_frame_image_now else R.string.smart_frame_image_show
            )
            showView.setTextColor(
                if (isShow) ResourceUtils.getColor(R.color.basis_black) else highlightColor
            )

            // showLayout receives the margins, derived from frameLayout's measured size once
            // layout has run.
            frameLayout.post {
                applyFrameMargins(showLayout,frameLayout)
            }
        }
    }

}
