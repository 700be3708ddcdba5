package com.bridarex.decoding.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View

import com.bridarex.tencent_iot.view.ZoomTextureView

import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.read
import kotlin.concurrent.write

class BlurOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // --- Background Source Fields ---
    private var sourceBitmap: Bitmap? = null

    var lastBitmap: Bitmap? = null
    var lastAreas: List<List<RectF>>? = null
    var blurredBitmaps: List<Bitmap?>? = null

    // --- Zoom View Reference ---
    private var zoomTextureView: ZoomTextureView? = null
    // --- Configuration ---
    var areaWidth = 0
    var areaHeight = 0

    var renderScript: RenderScript? = null
    var blurScript: ScriptIntrinsicBlur? = null

    val lock = ReentrantReadWriteLock()

    var blurAreas: List<List<RectF>> = emptyList()
    var excludeAreas: List<RectF> = emptyList()
    var blurRects: List<Rect> = emptyList()
    var excludeRects: List<Rect> = emptyList()

    // --- Pre-allocated objects ---
    val scaledBounds = RectF()
    val cropRect = Rect()
    val tempRect = RectF()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val unionRect = RectF()
    val roundRectPath = Path()
    val excludePath = Path()
    val transformMatrix = Matrix() // To get current transform

    /**
     * Sets the ZoomTextureView. Supports null to remove the reference.
     */
    fun setZoomTextureView(view: ZoomTextureView?) {
        // Detaches the listener from any previous view so it stops invalidating this one.
        this.zoomTextureView?.setOnTransformChangedListener(null)
        this.zoomTextureView = view
        view?.apply {
            // postInvalidate may be called from any thread.
            setOnTransformChangedListener { _ ->
                postInvalidate()
            }
        }
        postInvalidate()
    }

    /**
     * Performs the actual Gaussian blur operation.
     *
     * @param bitmapToBlur The source Bitmap section to blur.
     * @return The blurred Bitmap, or the original if scripts are not initialized.
     */
    fun blurBitmap(bitmapToBlur: Bitmap): Bitmap {
        // Without scripts, the input instance itself is returned, unblurred.
        val rs = renderScript ?: return bitmapToBlur
        val script = blurScript ?: return bitmapToBlur

        // Blurring a quarter-size copy and stretching it back over the area widens the effective
        // blur about fourfold. Radius 25 is the maximum ScriptIntrinsicBlur accepts. Example: a
        // 400x200 crop is blurred at 100x50.
        val scale = 0.25f
        // coerceAtLeast keeps tiny crops valid: a 3 px wide crop gives 0.75, truncated to 0,
        // raised to 1.
        val targetWidth = (bitmapToBlur.width * scale).toInt().coerceAtLeast(1)
        val targetHeight = (bitmapToBlur.height * scale).toInt().coerceAtLeast(1)

        val scaledBitmap =
            Bitmap.createScaledBitmap(
                bitmapToBlur,
                targetWidth,
                targetHeight,
                true // Always enable filtering when scaling
            )

        val outputBitmap =
            Bitmap.createBitmap(
                targetWidth, targetHeight, Bitmap.Config.ARGB_8888
            )

        val inputAllocation = Allocation.createFromBitmap(rs, scaledBitmap)
        val outputAllocation = Allocation.createFromBitmap(rs, outputBitmap)
        // Set blur parameters
        script.setRadius(25f)
        script.setInput(inputAllocation)
        script.forEach(outputAllocation)

        // Copy the result back to the output Bitmap
        outputAllocation.copyTo(outputBitmap)

        // Release resources immediately after use
        inputAllocation.destroy()
        outputAllocation.destroy()
        scaledBitmap.recycle() // Clean up the intermediate scaled bitmap
        return outputBitmap
    }

    /**
     * Resets (clears) the list of blur areas and their corresponding source Bitmap.
     * This then calls [recycleBitmaps] and a [postInvalidate].
     */
    fun resetAreas() {
        lock.write {
            blurAreas = emptyList()
            excludeAreas = emptyList()
            blurRects = emptyList()
            excludeRects = emptyList()
            sourceBitmap = null
        }
        // Posted to the UI thread, so the cache is never recycled while onDraw is drawing it.
        post { recycleBitmaps() }
        postInvalidate()
    }

    /**
     * Draws the blurred background sub-section onto the canvas.
     *
     * @param canvas The canvas to draw on.
     * @param blurredBitmap The blurred result of a background sub-section.
     * @param areaRect The destination rect in View coordinates.
     * @param excludeArea The normalized areas to leave unblurred.
     * @param sx View width used to convert normalized areas to View coordinates.
     * @param sy View height used to convert normalized areas to View coordinates.
     */

    fun drawBlurredArea(
        canvas: Canvas,
        blurredBitmap: Bitmap,
        areaRect: RectF,
        excludeArea: List<RectF>,
        sx: Float,
        sy: Float
    ) {
        // save/restore keeps this group's clips from restricting the next group drawn on the same
        // canvas.
        canvas.save()
        // 1. Clip to draw only the target area (using the rounded rect path)
        canvas.clipPath(roundRectPath)

        // 2. Exclusion Setup: Remove the exclusion areas from the current clip region
        excludePath.reset()
        for (normalizedExclude in excludeArea) {
            // Convert normalized exclusion rect to View coordinates
            tempRect.set(
                normalizedExclude.left * sx,
                normalizedExclude.top * sy,
                normalizedExclude.right * sx,
                normalizedExclude.bottom * sy
            )

            // intersect changes tempRect only when the rects overlap. Exclusions outside this area
            // are dropped, not added.
            if (tempRect.intersect(areaRect)) {
                excludePath.addRect(tempRect, Path.Direction.CW)
            }
        }

        if (!excludePath.isEmpty) {
            // Clip out the path, leaving only the remaining region to be drawn.
            canvas.clipPath(excludePath, Region.Op.DIFFERENCE)
        }
        // The blurred bitmap is smaller than the crop and is stretched to fill the union bounds.
        canvas.drawBitmap(blurredBitmap, null, areaRect, paint)
        canvas.restore()
    }

    /**
     * Initializes the RenderScript kernel and the Gaussian blur intrinsic script.
     */
    fun initRenderScript() {
        if (renderScript == null) {
            // The application context is used so the RenderScript context does not hold this
            // View's context. U8_4 matches the 4-byte ARGB_8888 pixels used in blurBitmap.
            renderScript = RenderScript.create(context.applicationContext)
            blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        }
    }

    /**
     * Groups a list of raw [android.graphics.RectF] objects by intersection.
     * Any RectF that overlaps with another is placed in the same sub-list.

     * @param areas The raw list of [RectF] areas.
     * @return A list of list of[RectF] groups, where each sub-list represents a combined blur area.
     */
    fun groupOverlappingRects(areas: List<RectF>): List<List<RectF>> {
        val groups = mutableListOf<MutableList<RectF>>()

        for (currentRectF in areas) {
            // Check each existing group to see if it contains a rect that intersects with currentRectF
            val intersectingGroups = groups.filter { group ->
                group.any { rect ->
                    rect.left < currentRectF.right && rect.right > currentRectF.left && rect.top < currentRectF.bottom && rect.bottom > currentRectF.top
                }
            }

            // A rect bridging several groups merges them all. Example: A(0,0,2,2) and B(3,0,5,2)
            // form two groups; adding C(1,0,4,2) yields one group [C, A, B].
            if (intersectingGroups.isEmpty()) {
                // Case 1: Create a new group
                groups.add(mutableListOf(currentRectF))
            } else {
                // Case 2: Merge all intersecting groups and the current rect into one
                val newGroup = mutableListOf(currentRectF)
                intersectingGroups.forEach { newGroup.addAll(it) }
                // Remove the old groups and insert the merged group
                groups.removeAll(intersectingGroups)
                groups.add(newGroup)
            }
        }
        // Return the resulting list of sub-lists
        return groups
    }

    /**
     * Converts a list of pixel-coordinate [Rect] objects into normalized [RectF] objects (0.0 to 1.0).
     *
     * @param rects The list of [Rect] in absolute pixel coordinates.
     * @param targetWidth The total width of the source image for normalization.
     * @param targetHeight The total height of the source image for normalization.
     * @return A list of normalized [RectF] objects.
     */
    fun normalizeRects(rects: List<Rect>, targetWidth: Int, targetHeight: Int): List<RectF> {
        // Return empty list if data or dimensions are invalid
        if (rects.isEmpty() || targetWidth <= 0 || targetHeight <= 0) return emptyList()

        // Example: Rect(100,50,300,150) on a 400x200 source becomes (0.25, 0.25, 0.75, 0.75).
        return rects.map {
            // Normalize coordinates: value / total width/height
            RectF(
                it.left / targetWidth.toFloat(),
                it.top / targetHeight.toFloat(),
                it.right / targetWidth.toFloat(),
                it.bottom / targetHeight.toFloat()
            )
        }
    }

    /**
     * Prepares the view coordinates and the blur size for the current sub-area being processed.
     * Calculates the union of all normalized blur areas in the sub-list to determine
     * the minimal area to crop from the source bitmap for a single blur operation.
     *
     * @param list The list of normalized [RectF] objects that form one blur group (overlapping areas).
     * @param sx View width used to convert normalized coordinates to View coordinates.
     * @param sy View height used to convert normalized coordinates to View coordinates.
     * @param width The pixel width of the original source bitmap.
     * @param height The pixel height of the original source bitmap.
     * @return true if the crop area is valid, false if it has zero size.
     */
    fun prepareArea(list: List<RectF>, sx: Float, sy: Float, width: Int, height: Int): Boolean {
        // Starts as an inverted rect so the first element always replaces every edge. An empty
        // list leaves it inverted, and the crop check below then returns false.
        unionRect.set(
            Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE
        )

        // Calculate the union (MBR) of all normalized RectF in the current list.
        list.forEach {
            if (it.left < unionRect.left) unionRect.left = it.left
            if (it.top < unionRect.top) unionRect.top = it.top
            if (it.right > unionRect.right) unionRect.right = it.right
            if (it.bottom > unionRect.bottom) unionRect.bottom = it.bottom
        }

        // The crop rectangle is in source Bitmap pixel coordinates.
        // Convert normalized (0.0-1.0) union rect to source Bitmap pixel coordinates.
        val x1 = (unionRect.left * width).toInt().coerceIn(0, width)
        val y1 = (unionRect.top * height).toInt().coerceIn(0, height)
        val x2 = (unionRect.right * width).toInt().coerceIn(0, width)
        val y2 = (unionRect.bottom * height).toInt().coerceIn(0, height)
        cropRect.set(x1, y1, x2, y2)

        if (cropRect.width() <= 0 || cropRect.height() <= 0) return false

        // Calculate the scaled bounds used for final drawing destination
        scaledBounds.set(
            unionRect.left * sx, unionRect.top * sy, unionRect.right * sx, unionRect.bottom * sy
        )

        // cropRect, scaledBounds and roundRectPath are shared fields that drawBlurredArea reads.
        // prepareArea must run for a group right before that group is drawn.
        roundRectPath.reset()
        list.forEach {
            // Convert normalized (0.0 to 1.0) to View coordinates
            roundRectPath.addRoundRect(
                it.left * sx,
                it.top * sy,
                it.right * sx,
                it.bottom * sy,
                16f,
                16f,
                Path.Direction.CW
            )
        }
        return true
    }

    /**
     * The script is destroyed before its RenderScript context. Nulling both lets initRenderScript
     * recreate them on reattach or on the next blur.
     */
    fun releaseRenderScript() {
        // Release temporary RenderScripts
        blurScript?.destroy()
        renderScript?.destroy()
        blurScript = null
        renderScript = null
    }

    /**
     * Safely clears and recycles the cached blurred Bitmaps.
     */
    fun recycleBitmaps() {
        blurredBitmaps.let { bitmaps ->
            bitmaps?.forEach {
                it?.recycle()
            }
        }

        // Clearing the cache keys forces the next onDraw to reblur instead of reading freed
        // bitmaps.
        blurredBitmaps = null
        lastBitmap = null
        lastAreas = null
    }

    /**
     * Sets the Bitmap that serves as the background surface for the blurring effect.
     */
    fun setSourceBitmap(bmp: Bitmap?) {
        // Ignore a Bitmap that is already recycled
        if (bmp != null && bmp.isRecycled) return
        // Passing the same instance again keeps the cached blurs; any other instance triggers a
        // reblur.
        lock.write {
            sourceBitmap = bmp
        }
        postInvalidate()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initRenderScript()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        zoomTextureView?.setOnTransformChangedListener(null)
        zoomTextureView = null
        // Dropping the source makes any draw after detach return early.
        lock.write {
            sourceBitmap = null
        }
        recycleBitmaps()
        releaseRenderScript()
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Takes a consistent snapshot of the source and both area lists under the read lock, so a
        // concurrent setAreas or setSourceBitmap cannot swap one of them mid-draw. The rest of
        // onDraw uses only these locals.
        val (bitmap, areas, excludes) = lock.read {
            Triple(
                sourceBitmap, blurAreas, excludeAreas
            )
        }
        // View size is zero before layout; there is nothing to map areas onto.
        if (bitmap == null || bitmap.isRecycled || areas.isEmpty() || width <= 0 || height <= 0) {
            return
        }

        // Applies the zoom view's current pan/zoom, so the overlay tracks the zoomed image.
        zoomTextureView?.let { zv ->
            transformMatrix.reset()
            zv.getTransform(transformMatrix)
            canvas.concat(transformMatrix)
        }

        // Normalized areas are scaled by the View size for drawing, and by the bitmap size (w, h)
        // for cropping.
        val sx = width.toFloat()
        val sy = height.toFloat()
        val w = bitmap.width
        val h = bitmap.height

        // Check if we need to re-blur (if bitmap or areas changed)
        if (bitmap === lastBitmap && areas === lastAreas) {
            // If not changed, re-draw the pre-calculated blurred bitmaps.
            blurredBitmaps?.let { blurred ->
                areas.forEachIndexed { i, list ->
                    if (prepareArea(list, sx, sy, w, h)) {
                        // A slot is null where cropping or blurring failed when the cache was
                        // built. That group is skipped until the bitmap or areas change.
                        blurred[i]?.let { bBitmap ->
                            drawBlurredArea(canvas, bBitmap, scaledBounds, excludes, sx, sy)
                        }
                    }
                }
            }
            return
        }

        initRenderScript()
        // This must run before the keys are set: recycleBitmaps also clears lastBitmap and
        // lastAreas.
        recycleBitmaps()

        // Update the cache keys
        lastBitmap = bitmap
        lastAreas = areas

        // One slot per area group; stays null where cropping or blurring fails.
        val newBlurredList = MutableList<Bitmap?>(areas.size) { null }

        // Iterate over each group of overlapping areas
        areas.forEachIndexed { i, list ->
            if (prepareArea(list, sx, sy, w, h)) {
                try {
                    val rawBitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height())
                    val b = blurBitmap(rawBitmap)

                    if (rawBitmap !== bitmap) rawBitmap.recycle() // Recycle the intermediate crop Bitmap

                    // Store the blurred result
                    newBlurredList[i] = b
                    drawBlurredArea(canvas, b, scaledBounds, excludes, sx, sy)
                } catch (ignore: Exception) {}
            }
        }
        blurredBitmaps = newBlurredList
    }
    /**
     * Sets the definitions for the background blur areas.
     *
     * The internal lists of areas are updated under the write lock.
     * Grouping of raw [Rect] coordinates into intersecting [RectF] groups happens
     * synchronously here.
     *
     * @param blurRects The list of raw [Rect] objects defining areas to blur, with coordinates
     *                  relative to the source bitmap's pixel size.
     * @param excludeRects The list of raw [Rect] objects defining areas to protect from blurring.
     * @param width The pixel width of the source bitmap for coordinate normalization.
     * @param height The pixel height of the source bitmap for coordinate normalization.
     */
    fun setAreas(
        blurRects: List<Rect>, excludeRects: List<Rect>, width: Int, height: Int
    ) {
        // Normalize and update only if dimensions or rects changed
        var dimensionsChanged = width != this.areaWidth || height != this.areaHeight
        // A size change forces both lists to be renormalized, even if the rects are equal. Rect
        // equality is by coordinates.
        val isBlurChanged = dimensionsChanged || blurRects != this.blurRects
        val isExcludeChanged = dimensionsChanged || excludeRects != this.excludeRects

        if (!isBlurChanged && !isExcludeChanged) return

        this.areaWidth = width
        this.areaHeight = height
        if (isBlurChanged) {
            // Copied so later changes to the caller's list cannot affect the next equality check.
            this.blurRects = ArrayList(blurRects)
        }
        if (isExcludeChanged) {
            this.excludeRects = ArrayList(excludeRects)
        }

        lock.write {
            // Grouping: Group overlapping blur areas
            if (isBlurChanged) {
                val blurAreasList = normalizeRects(blurRects, width, height)

                this.blurAreas = groupOverlappingRects(blurAreasList)
            }
            if (isExcludeChanged) {
                this.excludeAreas = normalizeRects(excludeRects, width, height)
            }
        }

        postInvalidate()
    }
}
