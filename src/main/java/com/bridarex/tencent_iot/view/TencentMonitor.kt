/*
 * A zoomable TextureView that hands a Surface built on its texture to an OnSurfaceRenderListener,
 * turns frame updates into render calls and reports teardown as destroy. The texture listener is
 * installed on attach. The renderings counter suppresses the first frame update after attach or
 * detach(). The view also reports long presses with the finger-down position and saves scaled JPEG
 * snapshots that are then passed to the media scanner.
 */
package com.bridarex.tencent_iot.view

import android.view.MotionEvent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaScannerConnection
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.FileOutputStream

class TencentMonitor : ZoomTextureView {

    private var renderListener: OnSurfaceRenderListener? = null

    /**
     * Count of frame updates since the last detach(); only the value 0 matters, because it
     * suppresses that first render call.
     */
    private var renderings = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    companion object {
        private const val TAG = "XP2P"
    }

    interface OnSurfaceRenderListener {
        fun start(surface: Surface)
        fun render()
        fun destroy()
    }

    fun setOnSurfaceRenderListener(renderListener: OnSurfaceRenderListener?) {
        this.renderListener = renderListener
    }

    private var pressX = 0
    private var pressY = 0

    /** A long press on the picture, with the point (view pixels) where the finger went down. */
    fun setOnLongClick(onLongClick: (Int, Int) -> Unit) {
        // Returning false leaves the touch unconsumed, so normal view handling still runs and can
        // fire the long-click listener below using the recorded ACTION_DOWN point.
        setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                pressX = event.x.toInt()
                pressY = event.y.toInt()
            }
            false
        }
        setOnLongClickListener {
            onLongClick(pressX, pressY)
            true
        }
    }

    var surface: Surface? = null

    private val listener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(
            surfaceTexture: SurfaceTexture,
            width: Int,
            height: Int
        ) {

            // The wrapper is stored in the surface field so onSurfaceTextureDestroyed can release
            // it.
            val sfc = Surface(surfaceTexture)
            this@TencentMonitor.surface = sfc
            renderListener?.start(sfc)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {

            this@TencentMonitor.surface?.release()
            renderListener?.destroy()
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            // With renderings at 0, the first update only raises the count to 1; every later
            // update calls render.
            if (renderings > 0)
                renderListener?.render()
            renderings++
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The same listener object is installed again on every attach.
        surfaceTextureListener = listener
    }

    private fun resizeBitmap(size: Size, bitmap: Bitmap): Bitmap {
        // Scales to exactly the requested width and height with filtering, so the aspect ratio
        // changes if size differs from the view's.
        return Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)
    }

    fun detach() {
        renderings = 0
    }

    fun snapShot(path: String, size: Size, onScanCompletedListener: MediaScannerConnection.OnScanCompletedListener) {
        // Runs only when a lifecycle owner is found, on a background dispatcher. The job is
        // cancelled when that lifecycle is destroyed.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {
            try {
                // Creates the file at path, or truncates an existing one.
                val fos = FileOutputStream(path)

                // When getBitmap returns null, compression is skipped and the file stays empty,
                // but it is still closed and scanned.
                getBitmap()?.let {
                    // 调整图片大小
                    resizeBitmap(size, it)
                }?.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                fos.flush()
                fos.close()

                // 触发媒体扫描，使图片在系统相册中可见
                MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf("image/*"), onScanCompletedListener)
            } catch (e: Exception) {
                // Exceptions are only printed, and in that case onScanCompletedListener is never
                // called.
                e.printStackTrace()
            }
        }
    }

}
