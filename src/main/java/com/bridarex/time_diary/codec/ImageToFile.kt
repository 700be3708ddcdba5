/*
 * Builds a shareable collage by pasting twelve cached pictures, each with an age caption, onto a
 * bundled template image. `convertImagesToTwelveImage` loads every cached material on an IO
 * coroutine, sorts it with `compareByCreateTime`, and draws a random twelve in that sorted order.
 * It then writes the result under a per-user folder and returns the path on the main thread.
 * `measureText` and a lazily built paint size and draw each caption.
 */
package com.bridarex.time_diary.codec

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaScannerConnection
import android.util.Size

import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.time_diary.R
import com.bridarex.time_diary.database.MaterialCacheEntity
import com.bridarex.time_diary.database.MaterialCacheUtils

import diary.media.DiaryDateHelper

import config.PathConfig

import java.io.FileOutputStream
import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageToFile {

    /**
     * Returns the width and height of the text's tight bounding box, as measured by
     * `Paint.getTextBounds`.
     */
    fun measureText(paint: Paint, text: String): Pair<Int, Int> {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return Pair(bounds.width(), bounds.height())
    }

    // Picks `count` distinct random indices (shifted by `offset`) and returns the items in index order
    fun pickRandomItems(list: List<MaterialCacheEntity>, count: Int, offset: Int = 0): List<MaterialCacheEntity> {
        val indexList = ArrayList<Int>()
        // The loop ends only once `count` distinct indices are collected, so `count` must not
        // exceed `list.size`; the caller checks this first.
        while (true) {
            val index = Random().nextInt(list.size) + offset
            if (!indexList.contains(index)) {
                indexList.add(index)
                if (indexList.size == count) {
                    return indexList.sortedWith(Comparator { a, b -> a - b }).map { list[it] }
                }
            }
        }
    }

    /**
     * The result of `daysBetween` is used directly as the comparator's sign, so the sort order
     * follows that helper's argument convention.
     */
    private fun compareByCreateTime(a: MaterialCacheEntity, b: MaterialCacheEntity): Int {
       return  DiaryDateHelper.daysBetween(a.createTime, b.createTime)
    }

    private fun createTextPaint(context: Context): Paint {
        return Paint().apply {
            isAntiAlias = true
            // 这里使用 context.resources.getFont 获取字体资源
            typeface =  context.resources.getFont(R.font.tianxinpaopao)
            textSize = 40f
        }
    }

    /**
     * Reading the `Lazy` builds the paint, and so loads the font, on first use only; later calls
     * reuse the same instance.
     */
    private fun getPaint(c: Lazy<Paint>): Paint {
        return c.value
    }
    /**
     * Runs asynchronously and returns at once; `onSuccess` is called only if at least twelve
     * materials exist and the file is written.
     */
    fun convertImagesToTwelveImage(
        context: Context,
        babyBirthInfo: Pair<String, Int>,
        onSuccess: (String) -> Unit
    ) {


        // These are the slot centres in template pixels: three columns at x 239.5, 667.5 and
        // 1096.5, and four rows 322 px apart.
        val points = arrayOf(
            PointF(239.5f, 374f),
            PointF(667.5f, 374f),
            PointF(1096.5f, 374f),
            PointF(239.5f, 696f),
            PointF(667.5f, 696f),
            PointF(1096.5f, 696f),
            PointF(239.5f, 1018f),
            PointF(667.5f, 1018f),
            PointF(1096.5f, 1018f),
            PointF(239.5f,1340f),
            PointF(667.5f, 1340f),
            PointF(1096.5f, 1340f)
        ).toList()

        val imageSize = Size(391, 219)
        MainScope().launch(Dispatchers.IO) {
            val allLib = MaterialCacheUtils.getAll(context)
            val sortedAll = allLib.sortedWith(Comparator { a, b -> compareByCreateTime(a, b) })
            // With fewer materials than slots it returns without calling `onSuccess`.
            if (sortedAll.size < points.size) {

                return@launch
            }

            val randomItems = pickRandomItems(sortedAll, points.size)

            val paintProvider = lazy { createTextPaint(context) }

            val uid = PreferenceHelper.getString2(context, "USERUID")
            val temp = PathConfig.ROOT_DIR + "/${uid}"

            FileUtils.createOrExistsDir(temp)

            // The name combines the current millis with the second value of `babyBirthInfo`, so
            // repeated calls make separate files.
            val image = "$temp/${System.currentTimeMillis()}_${babyBirthInfo.second}.png"
            val options = BitmapFactory.Options().apply{
                // This turns off density scaling so that the template keeps its raw pixel size and
                // the hard-coded coordinates line up.
                inScaled = false
            }

            val bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.time_capsule_image_template, options
            )

            // A mutable copy is needed because `Canvas` can only draw onto a mutable bitmap.
            val mutableBitmap = bitmap.copy(bitmap.config!!, true)
            bitmap.recycle()

            val canvas = Canvas(mutableBitmap)

            points.forEachIndexed { index, point ->
                val decodeFile = BitmapFactory.decodeFile(randomItems[index].uri)
                val ageLabel = DiaryDateHelper.getAgeLabel(
                    babyBirthInfo.first,
                    randomItems[index].createTime, babyBirthInfo.second
                )
                val textSize = measureText(
                    getPaint(paintProvider),
                    ageLabel
                )
                // For the first slot the rectangle is (44, 264.5) to (435, 483.5), a box of
                // 391×219 centred on the point.
                val rect = RectF(
                    point.x - imageSize.width / 2f,
                    point.y - imageSize.height / 2f,
                    point.x + imageSize.width / 2f,
                    point.y + imageSize.height / 2f
                )
                // If a file can't be decoded, its slot keeps the template background but still
                // gets its caption.
                if (decodeFile != null) {
                    canvas.drawBitmap(decodeFile, null, rect, null)
                }
                // The caption is centred horizontally under the picture, with its baseline 80 px
                // below the box minus half the text height; for slot one that is 563.5 − h/2.
                canvas.drawText(
                    ageLabel, rect.centerX() - textSize.first / 2,
                    rect.bottom + 80 - textSize.second / 2, getPaint(paintProvider)
                )
            }

            canvas.save()
            canvas.restore()

            try {
                // `use` closes the stream even if compress or flush throws.
                FileOutputStream(image).use { fos ->
                    mutableBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                }

                // This registers the new file with the media store so gallery apps can see it.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(image),
                    arrayOf("image/*"),
                    null
                )
            } catch (e: Exception) {
                // On a write failure the coroutine ends and `onSuccess` is never called.
                e.printStackTrace()
                return@launch
            }

            // Only reached when the file was written.
            withContext(Dispatchers.Main) {
                // The callback is switched to the main dispatcher so callers can touch the UI.
                onSuccess(image)
            }
        }

    }

}
