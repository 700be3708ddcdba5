/*
 * Loads, checks, stores and shows a preview picture for each device. On Leeco ROMs the picture is
 * kept as a base64 string in the "thumbnail" SharedPreferences, keyed by its file path. On other
 * ROMs it is decoded from that file. showThumbnail decodes a default cover, builds the path,
 * validates the stored picture through getThumbnail and isBitmapValid, then loads it again and
 * sets it on the ImageView. All background work runs in one shared scope, and every result reaches
 * its callback on the main thread.
 */
package com.bridarex.baselib.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.bridarex.baselib.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SimThumbnailUtils {

    /**
     * The SupervisorJob stops one failed launch from cancelling the others, and nothing ever
     * cancels this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * 从本地读取最新的预览图
     */
    @JvmStatic
    fun getThumbnail(thumbnailFilePath: String, onResult: (Bitmap?) -> Unit) {
        scope.launch(Dispatchers.IO) {
            runCatching {
                // Reads the same preferences key that saveThumbnail writes. When neither branch
                // applies, no callback is made, so checkThumbnailValid and showThumbnail stop
                // there.
                if (RomUtils.isLeeco()) {
                    val base64 = SPUtils.getInstance("thumbnail").getString(thumbnailFilePath)
                    val bitmap = BitmapUtil.base64ToBitmap(base64)
                    withContext(Dispatchers.Main) { onResult.invoke(bitmap) }
                } else if (FileUtils.isFileExists(thumbnailFilePath)) {
                    val bitmap = BitmapFactory.decodeFile(thumbnailFilePath)
                    withContext(Dispatchers.Main) { onResult.invoke(bitmap) }
                }
            }.onFailure {
                "获取最后预览数据出现异常$it"
                // Any exception while reading or decoding is reported to the caller as a null
                // bitmap.
                withContext(Dispatchers.Main) { onResult.invoke(null) }
            }
        }
    }

    /**
     * 获取缓存预览图的路径
     */
    @JvmStatic
    fun getThumbnailDir(context: Context?, deviceType: Int, deviceId: String?): String {
        return try {
            val ctx = context ?: Utils.getApp()
            val userUid = PreferenceHelper.getString2(ctx, "USERUID")
            val path = "${ctx.externalCacheDir!!.absolutePath}/.Thumbnail"
            "${path}/.$userUid/.$deviceType/.$deviceId/".also {
                FileUtils.createOrExistsDir(it)
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取缓存预览图的路径
     */
    @JvmStatic
    fun getThumbnailFilePath(context: Context?, deviceType: Int, deviceId: String?): String {
        val ctx = context ?: Utils.getApp()
        val savedPath = getThumbnailDir(ctx, deviceType, deviceId)
        // Both the .thumbnail.png file and a .media file are created empty when missing. An empty
        // file makes decodeFile return null, and that null is then judged invalid.
        val thumbnailFilePath = "$savedPath.thumbnail.png"
        FileUtils.createOrExistsFile(thumbnailFilePath)
        FileUtils.createOrExistsFile("${savedPath}.media")
        return thumbnailFilePath
    }

    /**
     * 判断图片是否有效
     */
    @JvmStatic
    fun isBitmapValid(bitmap: Bitmap?, onResult: (Boolean) -> Unit) {
        scope.launch(Dispatchers.IO) {
            val isValid = if (bitmap != null) {
                val byteCount = bitmap.allocationByteCount
                val isBlack = isBlackBitmap(bitmap)
                // The size must be strictly above 20480 bytes. For example, a 100x100 ARGB_8888
                // bitmap uses 40000 bytes and passes, while an 80x64 one uses exactly 20480 and
                // fails.
                byteCount > 20480 && !isBlack
            } else false
            withContext(Dispatchers.Main) { onResult.invoke(isValid) }
        }
    }

    /**
     * 检测预览图是否有效
     */
    @JvmStatic
    fun checkThumbnailValid(thumbnailFilePath: String, onResult: (Boolean) -> Unit) {
        // The bitmap is recycled after onResult runs because only its validity is needed here.
        // showThumbnail decodes it again for display.
        getThumbnail(thumbnailFilePath) { bitmap ->
            isBitmapValid(bitmap) {
                onResult.invoke(it)
                runCatching {
                    bitmap?.recycle()
                }
            }
        }
    }

    /**
     * 保存图片
     */
    @JvmStatic
    fun saveThumbnail(thumbnailFilePath: String) {
        "保存最后预览数据：$thumbnailFilePath"
        // Only Leeco ROMs move the picture into preferences. On other ROMs the file is left in
        // place and read directly.
        if (!RomUtils.isLeeco()) return

        scope.launch(Dispatchers.IO) {
            // Decoding runs before FileUtils.delete on the same path, so the pixels are already in memory
            // whatever that call does.
            val bitmap = BitmapUtil.decodeSampledFile(thumbnailFilePath, 960, 540)
            // The file is deleted whether or not the picture proves valid, so on Leeco later reads
            // go only through preferences.
            FileUtils.delete(thumbnailFilePath)
            // 判断是否是否有效
            isBitmapValid(bitmap) {
                if (!it) return@isBitmapValid
                // 直接保存本地预览数据
                try {
                    // The key is the file path, the same key getThumbnail reads.
                    val base64 = BitmapUtil.bitmapToBase64(bitmap)
                    SPUtils.getInstance("thumbnail").put(thumbnailFilePath, base64)
                    bitmap.recycle()
                } catch (e: Exception) {
                    "保存最后预览数据出现异常$e"
                }
            }
        }
    }

    /**
     * 显示预览图
     */
    @JvmStatic
    fun showThumbnail(context: Context?, imageView: ImageView?, deviceType: Int, deviceId: String?) {
        scope.launch(Dispatchers.IO) {
            // 按设备类型选择默认封面图
            val defaultBitmap: Bitmap? = BitmapUtil.decodeSampledResource(
                when (deviceType) {
                    // Any device type not listed here falls through to bg_big_baby.
                    5, 32 -> R.drawable.bg_big_baby_pro
                    9, 30, 31, 34, 38, 336, 338 -> R.drawable.bg_big_baby2
                    37, 337 -> R.drawable.bg_big_baby4
                    33 -> R.drawable.bg_big_baby3
                    6 -> R.drawable.bg_big_screen
                    7 -> R.drawable.bg_big_reminder
                    22 -> R.drawable.bg_big_chair
                    23 -> R.drawable.bg_big_weight
                    24 -> R.drawable.bg_big_height
                    else -> R.drawable.bg_big_baby
                }, 960, 540
            )

            // Building the path also creates the directory and the empty files when they are
            // missing.
            val thumbnailFilePath = getThumbnailFilePath(context, deviceType, deviceId)
            // 判断最后存储的值是否有效
            checkThumbnailValid(thumbnailFilePath) {
                // 显示预览图片
                if (it) {
                    // The picture is loaded a second time because checkThumbnailValid already
                    // recycled its copy.
                    getThumbnail(thumbnailFilePath) { bitmap ->
                        // 显示预览图
                        setBitmapToImageView(imageView, bitmap, defaultBitmap)
                    }
                } else {
                    setBitmapToImageView(imageView, null, defaultBitmap)
                }
            }
        }
    }

    /**
     * 判断是否是黑图
     */
    private fun isBlackBitmap(bitmap: Bitmap?): Boolean {
        // 参数校验
        if (bitmap == null || bitmap.isRecycled) {
            // A null or recycled bitmap is not treated as black.
            return false
        }

        // 获取Bitmap宽高
        val width = bitmap.width
        val height = bitmap.height
        // A bitmap with no pixels counts as black. Otherwise, one pixel that is not exactly opaque
        // black, even a transparent one, makes it non-black.
        if (width <= 0 || height <= 0) {
            return true
        }

        // 获取所有像素数据
        val pixels = IntArray(width * height).also { pixelsArray ->
            bitmap.getPixels(pixelsArray, 0, width, 0, 0, width, height)
        }

        // 判断是否全黑
        return !pixels.any { it != Color.BLACK }
    }


    /**
     * 将图片设置到 ImageView，失败时使用默认图
     */
    private fun setBitmapToImageView(imageView: ImageView?, bitmap: Bitmap?, defaultBitmap: Bitmap?) {
        scope.launch(Dispatchers.Main) {
            // A missing bitmap falls back to the default cover, which may itself be null.
            if (null == bitmap) {
                //默认图
                imageView?.setImageBitmap(defaultBitmap)
                return@launch
            }

            // If setting the bitmap throws, the default cover is shown instead.
            runCatching {
                imageView?.setImageBitmap(bitmap)
            }.onFailure {
                //异常图
                imageView?.setImageBitmap(defaultBitmap)
                "设置卡片封面失败[$it]"
            }
        }

    }
}
