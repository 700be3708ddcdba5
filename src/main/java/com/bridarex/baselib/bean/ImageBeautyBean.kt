package com.bridarex.baselib.bean

import android.graphics.Bitmap
import com.bridarex.baselib.photoView.PhotoView

/** A previewed photo being beautified: its file, the view showing it and the bitmap now shown (saved as is). */
class ImageBeautyBean(val path: String?, val photoView: PhotoView, var bitmap: Bitmap)
