/*
 * Turns an Android bitmap into a six-colour dithered image for a panel of fixed size, and returns
 * both a preview bitmap and a packed 4-bit-per-pixel buffer. processBitmap is the only entry point
 * that runs the whole chain. It loads a 512-entry lookup table from assets, then rotates, crops or
 * letterboxes the image, optionally white-balances, enhances colour, boosts skin tones and
 * denoises, and finally dithers. Every stage returns a new Mat, and the caller releases the
 * previous one. ditherPixels uses the shared companion helpers for colour conversion, table lookup
 * and error diffusion, and packNibbles turns its one-byte-per-pixel codes into the output blob.
 */
package com.bridarex.smart_frame.utils

import android.content.Context
import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Rect
import org.opencv.core.RotatedRect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Holds the Context only to open asset files. All other state is local to each call, so one
 * instance can be reused for many bitmaps.
 */
class EpaperDitherProcessor(private val context: Context) {

    companion object {
        /**
         * Default asset name, used by Config.lutAssetFileName.
         */
        private const val LUT_NORMAL_FILE = "epaper_6color_lut_3bit.bin"
        /**
         * Equals 8×8×8. Each channel is cut to its top 3 bits, giving 8 levels per channel, and
         * loadLut requires exactly this many bytes.
         */
        private const val LUT_SIZE = 512

        /**
         * Six reference colours in 0–255 RGB order. A table byte selects a row here, and the row
         * is both the preview colour and the target for error subtraction.
         */
        private val COLOR_PALETTE_RGB = arrayOf(
            floatArrayOf(25f, 30f, 45f),
            floatArrayOf(220f, 230f, 230f),
            floatArrayOf(230f, 215f, 20f),
            floatArrayOf(130f, 20f, 25f),
            floatArrayOf(25f, 85f, 180f),
            floatArrayOf(35f, 100f, 80f)
        )

        /**
         * The same palette in linear-light 0–1 units. Error is subtracted against this copy when
         * linear diffusion is on.
         */
        private val COLOR_PALETTE_LINEAR = COLOR_PALETTE_RGB
            .map { floatArrayOf(srgbToLinear(it[0]), srgbToLinear(it[1]), srgbToLinear(it[2])) }
            .toTypedArray()

        /**
         * Palette hues used by adjustColors to pull pixel hues toward reachable colours. Rows with
         * saturation ≤ 0.1 are skipped there.
         */
        private val COLOR_PALETTE_HSV = COLOR_PALETTE_RGB.map { rgb ->
            FloatArray(3).also { rgbToHsv(rgb[0], rgb[1], rgb[2], it) }
        }.toTypedArray()

        // 6 色分类阈值（RGB 0-255）
        private const val THRESHOLD_GREEN_BLUE = 60f
        /**
         * A pixel the table maps to index 5 is remapped when its green is below this value.
         */
        private const val THRESHOLD_MIN_GREEN = 55f
        /**
         * Decides where such a remapped pixel goes: red above this gives index 3, otherwise index
         * 0.
         */
        private const val THRESHOLD_GREEN_UPPER = 70f

        /**
         * Pulls each channel halfway toward the grey mean, limited to ±15%. Example: mean 120 and
         * channel 100 give (1.2 − 1)·0.5 + 1 = 1.10. A channel of 60 gives 1.5, which is clamped
         * to 1.15. The epsilon prevents division by zero on an all-zero channel.
         */
        private fun computeGain(mean: Float, channel: Float): Float {
            val epsilon = 1e-6f
            val gain = (mean / (channel + epsilon) - 1f) * 0.5f + 1f
            return clampFloat(gain, 0.85f, 1.15f)
        }

        /**
         * Rounds and clamps each channel to 0–255, then keeps its top 3 bits. Example: (200, 100,
         * 30) gives indices 6, 3, 0, so the entry is (6·8+3)·8+0 = 408. The signed byte is masked
         * to read as 0–255.
         */
        private fun lookupLutIndex(lut: ByteArray, r: Float, g: Float, b: Float): Int {
            val ri = toChannel(r) shr 5
            val gi = toChannel(g) shr 5
            val bi = toChannel(b) shr 5
            return lut[(ri * 8 + gi) * 8 + bi].toInt() and 0xFF
        }

        /**
         * Adds one weighted share of the current pixel's error to a neighbour in the working
         * buffer, scaled by the dither strength.
         */
        private fun diffuseError(
            w: Int,
            h: Int,
            redMask: ByteArray,
            errorBuffer: FloatArray,
            strength: Float,
            nx: Int,
            ny: Int,
            errR: Float,
            errG: Float,
            errB: Float,
            weight: Float
        ) {
            // Neighbours outside the image are dropped, so their share of the error is lost rather
            // than moved elsewhere.
            if (nx !in 0 until w || ny !in 0 until h) return
            val idx = ny * w + nx
            val base = idx * 3
            val br = errR * weight
            val bg = errG * weight
            var bb = errB * weight
            // 红色区域附近只削弱第三通道的误差
            if (redMask[idx].toInt() != 0) {
                // The mask is tested at the receiving pixel, and only channel index 2 is cut to a
                // quarter.
                bb *= 0.25f
            }
            errorBuffer[base] += br * strength
            errorBuffer[base + 1] += bg * strength
            errorBuffer[base + 2] += bb * strength
        }

        /**
         * 检测是否是肤色类暖区：橙/橙红、中低饱和。
         */
        private fun isSkinTone(hue: Float, sat: Float, v: Float): Boolean {
            // Hue is in degrees and saturation and value are 0–1, as produced by rgbToHsv. Hues
            // from 30 to 350 are never skin, and the band near 360 has tighter saturation and
            // value limits.
            return when {
                // 橙黄—橙红带
                hue in 0f..30f -> sat in 0.20f..0.60f && v in 0.30f..0.90f
                // 纯红附近
                hue in 350f..360f -> sat in 0.20f..0.50f && v in 0.30f..0.80f
                else -> false
            }
        }

        /**
         * Rounds half up after clamping, so 254.6 gives 255, −3 gives 0 and 300 gives 255.
         */
        private fun toChannel(value: Float): Int {
            return when {
                value < 0f -> 0
                value > 255f -> 255
                else -> (value + 0.5f).toInt()
            }
        }

        /**
         * The standard sRGB transfer curve, mapping 0–255 to 0–1 linear. Example: 128 gives about
         * 0.216.
         */
        private fun srgbToLinear(value: Float): Float {
            val v = value / 255f
            return if (v <= 0.04045f) {
                v / 12.92f
            } else {
                Math.pow(((v + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
            }
        }

        /**
         * Inverse of srgbToLinear. Input is clamped to 0–1 first, so the output always lies in
         * 0–255.
         */
        private fun linearToSrgb(value: Float): Float {
            val v = clampFloat(value, 0f, 1f)
            return (if (v <= 0.0031308f) {
                12.92f * v
            } else {
                1.055f * Math.pow(v.toDouble(), (1f / 2.4f).toDouble()).toFloat() - 0.055f
            }) * 255f
        }

        /**
         * Writes hue in degrees [0, 360) to out[0], saturation 0–1 to out[1] and value 0–1 to
         * out[2].
         */
        private fun rgbToHsv(r: Float, g: Float, b: Float, out: FloatArray) {
            val rn = r / 255f
            val gn = g / 255f
            val bn = b / 255f
            val max = maxOf(rn, gn, bn)
            val min = minOf(rn, gn, bn)
            val delta = max - min
            out[2] = max
            out[1] = if (max > 0f) delta / max else 0f
            var hue = 0f
            // Near-grey pixels get hue 0. That places them in isSkinTone's 0–30 band, where
            // saturation still decides the result.
            if (delta < 0.001f) {
                hue = 0f
            } else {
                hue = when (max) {
                    // max was taken from these same three values, so one equality check always
                    // matches. The modulo and the +360 fix below keep the hue non-negative.
                    rn -> ((gn - bn) / delta) % 6f * 60f
                    gn -> ((bn - rn) / delta + 2f) * 60f
                    else -> ((rn - gn) / delta + 4f) * 60f
                }
                if (hue < 0f) hue += 360f
            }
            out[0] = hue
        }

        /**
         * Inverse of rgbToHsv, writing 0–255 channels. Saturation below 0.001 gives a grey of
         * value·255.
         */
        private fun hsvToRgb(h: Float, s: Float, v: Float, out: FloatArray) {
            if (s < 0.001f) {
                out[0] = v * 255f
                out[1] = v * 255f
                out[2] = v * 255f
                return
            }
            // A hue of exactly 360 gives sector 6, which the % 6 folds back to sector 0.
            val sector = (h / 60f).toInt()
            val frac = (h / 60f) - sector
            val p = v * (1f - s)
            val q = v * (1f - s * frac)
            val t = v * (1f - s * (1f - frac))
            val (rn, gn, bn) = when (sector % 6) {
                0 -> Triple(v, t, p)
                1 -> Triple(q, v, p)
                2 -> Triple(p, v, t)
                3 -> Triple(p, q, v)
                4 -> Triple(t, p, v)
                else -> Triple(v, p, q)
            }
            out[0] = rn * 255f
            out[1] = gn * 255f
            out[2] = bn * 255f
        }

        /**
         * Buckets a pixel for adjustColors. Darkness is tested first, then low saturation, then
         * 60° hue bands. Example: h 100, s 0.5, v 0.6 gives 4. Hues of 330° and up fall into 7,
         * not 2.
         */
        private fun colorCategory(h: Float, s: Float, v: Float): Int {
            if (v < 0.20f) return 0         // 黑
            if (s < 0.1f) return 1       // 白 / 灰
            return when {
                h < 30f -> 2        // 红
                h < 90f -> 3       // 黄
                h < 150f -> 4      // 绿
                h < 210f -> 5     // 青
                h < 270f -> 6     // 蓝
                else -> 7              // 紫
            }
        }

        /**
         * Returns min when value is below it and max when above, and passes NaN through unchanged.
         */
        private fun clampFloat(value: Float, min: Float, max: Float): Float {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        /**
         * initDebug tries to load the OpenCV native library bundled with the app and reports
         * whether it succeeded. Call it before any Mat work.
         */
        fun isOpenCvLoaded(): Boolean {
            return org.opencv.android.OpenCVLoader.initDebug()
        }
    }

    /**
     * 自动白平衡（简单版 Gray World）。
     */
    internal fun applyWhiteBalance(bgr: Mat): Mat {
        // Core.mean returns per-channel averages in stored channel order. Each gain below is
        // applied to the same channel position its mean came from.
        val means = Core.mean(bgr)
        val b = means.`val`[0].toFloat()
        val g = means.`val`[1].toFloat()
        val r = means.`val`[2].toFloat()
        val mean = (r + g + b) / 3f
        val rGain = computeGain(mean, r)
        val gGain = computeGain(mean, g)
        val bGain = computeGain(mean, b)

        // When every gain is within 2% of 1 the image is copied unchanged. The result is still a
        // fresh Mat, so the caller can release the input.
        if (abs(rGain - 1f) < 0.02f && abs(gGain - 1f) < 0.02f && abs(bGain - 1f) < 0.02f) {
            return bgr.clone()
        }

        val data = ByteArray((bgr.total() * 3).toInt())
        bgr.get(0, 0, data)
        for (i in data.indices step 3) {
            // The mask turns the signed byte into 0–255 before scaling, and toChannel rounds and
            // clamps the product back into a byte.
            data[i] = toChannel((data[i].toInt() and 0xFF) * bGain).toByte()
            data[i + 1] = toChannel((data[i + 1].toInt() and 0xFF) * gGain).toByte()
            data[i + 2] = toChannel((data[i + 2].toInt() and 0xFF) * rGain).toByte()
        }

        val out = Mat(bgr.rows(), bgr.cols(), CvType.CV_8UC3)
        out.put(0, 0, data)
        return out
    }

    /**
     * Options for processBitmap. Only the exact string "jjn" selects the 12-tap kernel.
     * Saturation, brightness and contrast take effect only when colorEnhance is on.
     */
    data class Config(
        val fit: Boolean = false,
        val rotate: Int = 0,
        val colorEnhance: Boolean = false,
        val skinBoost: Boolean = false,
        val whiteBalance: Boolean = false,
        val ditherStrength: Float = 0.75f,
        val ditherMode: String = "jjn",   // "jjn"，其他值使用 Floyd-Steinberg
        val linearDiffusion: Boolean = false,
        val denoise: Boolean = false,
        val saturation: Float = 1.3f,
        val brightness: Float = 1.15f,
        val contrast: Float = 1.05f,
        val lutAssetFileName: String = LUT_NORMAL_FILE,
    )

    /**
     * Returns one byte per pixel, 0xFF or 0, marking strongly red pixels (hue 325–360, saturation
     * ≥ 0.22, value 0.20–0.85). The marked area is then grown by a 3×3 elliptical dilation, so
     * pixels next to red also count.
     */
    private fun detectRedMask(bgr: Mat): ByteArray {
        val w = bgr.cols()
        val h = bgr.rows()
        val pixelCount = w * h
        val data = ByteArray(pixelCount * 3)
        bgr.get(0, 0, data)
        val hsv = FloatArray(3)
        val out = ByteArray(pixelCount)
        for (i in 0 until pixelCount) {
            val base = i * 3
            val red = (data[base].toInt() and 0xFF).toFloat()
            val green = (data[base + 1].toInt() and 0xFF).toFloat()
            val blue = (data[base + 2].toInt() and 0xFF).toFloat()
            rgbToHsv(red, green, blue, hsv)
            // Hues 0–30 are not included, so only the magenta-side red band is marked.
            val isRed = (hsv[0] in 325f..360f) && hsv[1] >= 0.22f && hsv[2] in 0.20f..0.85f
            out[i] = if (isRed) 0xFF.toByte() else 0
        }
        val maskMat = Mat(h, w, CvType.CV_8UC1)
        maskMat.put(0, 0, out)
        val dilated = Mat()
        /**
         * Dilation grows the mask by about one pixel, so error spreading just outside a red region
         * is also damped.
         */
        val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_ELLIPSE, Size(3.0, 3.0))
        Imgproc.dilate(maskMat, dilated, kernel)
        val dilatedData = ByteArray(pixelCount)
        dilated.get(0, 0, dilatedData)
        maskMat.release(); dilated.release(); kernel.release()
        return dilatedData
    }

    // 颜色增强：按色类调整饱和度，调整亮度与对比度，并把色相向调色板靠拢
    internal fun adjustColors(
        bgrImage: Mat,
        saturationScale: Float,
        exposureFactor: Float,
        contrastFactor: Float
    ): Mat {
        val w = bgrImage.cols()
        val h = bgrImage.rows()
        val pixelCount = w * h
        val data = ByteArray(pixelCount * 3)
        bgrImage.get(0, 0, data)
        val hsv = FloatArray(3)
        val rgb = FloatArray(3)

        // First pass: the average saturation decides whether the whole image counts as dull.
        var satSum = 0.0
        for (i in data.indices step 3) {
            val red = (data[i].toInt() and 0xFF).toFloat()
            val green = (data[i + 1].toInt() and 0xFF).toFloat()
            val blue = (data[i + 2].toInt() and 0xFF).toFloat()
            rgbToHsv(red, green, blue, hsv)
            satSum += hsv[1]
        }
        // Divides by the pixel count, so a zero-size Mat yields NaN here. NaN fails the < 0.3
        // test, so no dullness boost applies.
        val avgSaturation = satSum / pixelCount

        for (i in data.indices step 3) {
            val red = (data[i].toInt() and 0xFF).toFloat()
            val green = (data[i + 1].toInt() and 0xFF).toFloat()
            val blue = (data[i + 2].toInt() and 0xFF).toFloat()
            rgbToHsv(red, green, blue, hsv)

            val colorCat = colorCategory(hsv[0], hsv[1], hsv[2])
            // Saturation multiplier by category. Grey (1) keeps its saturation, categories 4, 5
            // and 7 get 1.8×, and skin-like tones in category 2 get less than other reds.
            var dynamicSatFactor = when (colorCat) {
                0 -> saturationScale * 0.8f
                1 -> 1.0f
                2 -> if (isSkinTone(hsv[0], hsv[1], hsv[2])) {
                    saturationScale * 0.85f
                } else {
                    saturationScale * 1.0f
                }
                3 -> saturationScale * 0.8f
                4 -> saturationScale * 1.8f
                5 -> saturationScale * 1.8f
                6 -> saturationScale * 1.4f
                else -> saturationScale * 1.8f
            }
            // Dull images get another 20% on top, and the result is capped at full saturation.
            if (avgSaturation < 0.3) dynamicSatFactor *= 1.2f
            hsv[1] = minOf(hsv[1] * dynamicSatFactor, 1f)

            // Three value bands. Shadows below 0.30 are lifted by exposureFactor + 0.2 but cannot
            // rise past 0.30. Highlights above 0.80 are compressed (0.9 becomes 0.88). Midtones
            // are scaled by exposureFactor.
            if (hsv[2] < 0.30f) {
                hsv[2] *= exposureFactor + 0.2f
                if (hsv[2] > 0.30f) hsv[2] = 0.30f
            } else if (hsv[2] > 0.80f) {
                hsv[2] = 0.80f + (hsv[2] - 0.80f) * 0.8f
            } else {
                hsv[2] = minOf(hsv[2] * exposureFactor, 1.0f)
            }
            // Contrast stretches around 0.5. Example: factor 1.05 turns 0.7 into 0.71.
            hsv[2] = clampFloat((hsv[2] - 0.5f) * contrastFactor + 0.5f, 0f, 1f)

            // Only saturated, non-grey pixels are hue-shifted. The nearest saturated palette hue
            // is found with wrap-around distance, so 350° and 10° are 20° apart.
            if (hsv[1] > 0.3f && colorCat != 1) {
                var minDist = 360f
                var bestTarget = hsv[0]
                for (palHsv in COLOR_PALETTE_HSV) {
                    if (palHsv[1] <= 0.1f) continue
                    var dist = abs(hsv[0] - palHsv[0])
                    if (dist > 180f) dist = 360f - dist
                    if (dist < minDist) {
                        minDist = dist
                        bestTarget = palHsv[0]
                    }
                }
                // Pixels already within 5° of a palette hue, or more than 30° away, are left
                // alone.
                if (minDist in 5f..30f) {
                    var diff = bestTarget - hsv[0]
                    if (diff > 180f) diff -= 360f
                    if (diff < -180f) diff += 360f
                    val baseShift = 0.3f
                    // The pull weakens with distance. Example: minDist 10 and diff +10 give 10 ·
                    // (20/60) · 0.3 = +1°. The result is then wrapped back into [0, 360).
                    val dynamicShift = (30f - minDist) / 60f
                    hsv[0] += diff * dynamicShift * baseShift
                    if (hsv[0] < 0f) hsv[0] += 360f
                    if (hsv[0] >= 360f) hsv[0] -= 360f
                }
            }

            hsvToRgb(hsv[0], hsv[1], hsv[2], rgb)
            data[i] = toChannel(rgb[0]).toByte()
            data[i + 1] = toChannel(rgb[1]).toByte()
            data[i + 2] = toChannel(rgb[2]).toByte()
        }

        val out = Mat(h, w, CvType.CV_8UC3)
        out.put(0, 0, data)
        return out
    }

    // 从 assets 读取 512 字节 LUT（8×8×8）
    private fun loadLut(lutFileName: String): ByteArray {
        // Reads in a loop because a single read may return fewer bytes than asked. Bytes past the
        // first 512 are never read.
        val assets = context.assets
        val input = assets.open(lutFileName)
        val buffer = ByteArray(LUT_SIZE)
        var offset = 0
        while (offset < LUT_SIZE) {
            val read = input.read(buffer, offset, LUT_SIZE - offset)
            if (read == -1) break
            offset += read
        }
        input.close()
        // A file shorter than LUT_SIZE fails the whole process call before any image work starts.
        if (offset != LUT_SIZE) {
            throw RuntimeException("LUT 文件大小不匹配: 期望 $LUT_SIZE 字节, 实际读取 $offset 字节")
        }
        return buffer
    }

    /** 每像素 4bit，2 像素拼进 1 字节，高位在前 */
    private fun packNibbles(matchBuffer: ByteArray): ByteArray {
        // Two codes per byte, even pixel in the high nibble. Example: [1, 2, 3] becomes [0x12,
        // 0x30]. An odd last pixel leaves its low nibble as 0.
        val packedLen = (matchBuffer.size + 1) / 2
        val out = ByteArray(packedLen)
        var i = 0
        while (i + 1 < matchBuffer.size) {
            val even = matchBuffer[i].toInt() and 0x0F
            val odd = matchBuffer[i + 1].toInt() and 0x0F
            out[i / 2] = ((even shl 4) or odd).toByte()
            i += 2
        }
        // Handles an odd-length input, which the pair loop above leaves out.
        if (matchBuffer.size % 2 == 1) {
            out[matchBuffer.size / 2] = ((matchBuffer[matchBuffer.size - 1].toInt() and 0x0F) shl 4).toByte()
        }
        return out
    }

    // ========== 工具函数 ==========
    private fun cropToAspect(bgrImage: Mat, targetWidth: Int, targetHeight: Int): Mat {
        // Centre-crops to the target aspect ratio, then resizes with Lanczos. The image fills the
        // frame and edges are cut off.
        val targetRatio = targetWidth.toDouble() / targetHeight.toDouble()
        val currentRatio = bgrImage.cols().toDouble() / bgrImage.rows().toDouble()
        // Example: 4000×3000 into 792×528 (ratio 1.5). 1.333 is not above 1.5, so the height
        // becomes 2666 and the crop starts at y 167.
        val rect = if (currentRatio > targetRatio) {
            val newWidth = (targetRatio * bgrImage.rows().toDouble()).toInt()
            val xOffset = (bgrImage.cols() - newWidth) / 2
            Rect(xOffset, 0, newWidth, bgrImage.rows())
        } else {
            val newHeight = (bgrImage.cols().toDouble() / targetRatio).toInt()
            val yOffset = (bgrImage.rows() - newHeight) / 2
            Rect(0, yOffset, bgrImage.cols(), newHeight)
        }
        // This Mat is a view into the source pixels, so releasing it leaves the source image in
        // place.
        val cropped = Mat(bgrImage, rect)
        val resized = Mat()
        Imgproc.resize(cropped, resized, Size(targetWidth.toDouble(), targetHeight.toDouble()),
            0.0, 0.0, Imgproc.INTER_LANCZOS4)
        cropped.release()
        return resized
    }

    private fun letterboxResize(bgrImage: Mat, targetWidth: Int, targetHeight: Int): Mat {
        // Scales to fit inside the target and pads the rest with white (255, 255, 255). Example:
        // 1000×1000 into 792×528 gives scale 0.528, a 528×528 image and a 132-pixel margin on each
        // side.
        val scale = min(
            targetWidth.toDouble() / bgrImage.cols().toDouble(),
            targetHeight.toDouble() / bgrImage.rows().toDouble()
        )
        val scaledWidth = max(1, (bgrImage.cols().toDouble() * scale).roundToInt())
        val scaledHeight = max(1, (bgrImage.rows().toDouble() * scale).roundToInt())
        val resized = Mat()
        Imgproc.resize(bgrImage, resized, Size(scaledWidth.toDouble(), scaledHeight.toDouble()),
            0.0, 0.0, Imgproc.INTER_LANCZOS4)

        // Filled in advance, so the margins stay white after the resized image is copied into the
        // centre.
        val background = Mat(targetHeight, targetWidth, CvType.CV_8UC3, Scalar(255.0, 255.0, 255.0))
        val xOffset = (targetWidth - scaledWidth) / 2
        val yOffset = (targetHeight - scaledHeight) / 2
        // A view into background, so copyTo writes straight into the returned Mat.
        val roi = background.submat(Rect(xOffset, yOffset, scaledWidth, scaledHeight))
        resized.copyTo(roi)
        roi.release()
        resized.release()
        return background
    }

    private fun rotateImage(bgrImage: Mat, angle: Int): Mat {
        val rotated = Mat()
        // Folds any integer into 0–359. Example: −90 becomes 270, which is the same as a 90°
        // counter-clockwise turn.
        val normalizedAngle = ((angle % 360) + 360) % 360
        when (normalizedAngle) {
            0 -> return bgrImage.clone()
            90 -> Core.rotate(bgrImage, rotated, Core.ROTATE_90_CLOCKWISE)
            180 -> Core.rotate(bgrImage, rotated, Core.ROTATE_180)
            270 -> Core.rotate(bgrImage, rotated, Core.ROTATE_90_COUNTERCLOCKWISE)
            else -> {
                val center = Point(bgrImage.cols() / 2.0, bgrImage.rows() / 2.0)
                // The negated angle makes positive values turn clockwise, matching the 90° case.
                // The output is enlarged to the rotated bounding box and the corners are filled
                // with white.
                val rotMat = Imgproc.getRotationMatrix2D(center, -angle.toDouble(), 1.0)
                val bbox = RotatedRect(Point(),
                    Size(bgrImage.cols().toDouble(), bgrImage.rows().toDouble()), angle.toDouble()).boundingRect()
                // Moves the rotation centre to the centre of the larger bounding box, so no corner
                // of the rotated image is cut off.
                rotMat.put(0, 2, rotMat.get(0, 2)[0] + bbox.width / 2.0 - bgrImage.cols() / 2.0)
                rotMat.put(1, 2, rotMat.get(1, 2)[0] + bbox.height / 2.0 - bgrImage.rows() / 2.0)
                Imgproc.warpAffine(bgrImage, rotated, rotMat, Size(bbox.width.toDouble(), bbox.height.toDouble()),
                    Imgproc.INTER_LINEAR, Core.BORDER_CONSTANT, Scalar(255.0, 255.0, 255.0))
            }
        }
        return rotated
    }

    /** 肤色 boost：亮度乘以随亮度递减的系数（亮度 ≤ 0.55 时为 1.18），上限 0.95 */
    private fun boostSkinTones(bgrImage: Mat): Mat {
        // Changes only pixels that isSkinTone accepts; hue and saturation stay, and only value is
        // scaled. Other pixels pass through unchanged.
        val W = bgrImage.cols()
        val H = bgrImage.rows()

        val data = ByteArray(H * W * 3)
        bgrImage.get(0, 0, data)

        val arr_hsv = FloatArray(3)
        val rgb = FloatArray(3)

        for (i in data.indices step 3) {
            val red = (data[i].toInt() and 0xFF).toFloat()
            val green = (data[i + 1].toInt() and 0xFF).toFloat()
            val blue = (data[i + 2].toInt() and 0xFF).toFloat()
            rgbToHsv(red, green, blue, arr_hsv)

            // 肤色区域：橙/橙红带
            if (isSkinTone(arr_hsv[0], arr_hsv[1], arr_hsv[2])) {
                val a = 0.55f
                // Example: value 0.5 gives factor 1.18 and becomes 0.59. Value 0.95 gives factor
                // about 1.118, and the product of about 1.062 is capped at 0.95.
                val fac = 1.18f - max(0.0f, arr_hsv[2] - a) * 0.1545f

                arr_hsv[2] *= fac
                arr_hsv[2] = min(arr_hsv[2], 0.95f)

                hsvToRgb(arr_hsv[0], arr_hsv[1], arr_hsv[2], rgb)
                data[i] = toChannel(rgb[0]).toByte()
                data[i + 1] = toChannel(rgb[1]).toByte()
                data[i + 2] = toChannel(rgb[2]).toByte()
            }
        }

        return Mat(H, W, CvType.CV_8UC3).also { it.put(0, 0, data) }
    }

    /**
     * Serpentine error diffusion. packedOut receives one palette code per pixel and rgbOut
     * receives the matching palette colour as 3 bytes. Both must hold at least cols×rows (×3)
     * entries.
     */
    private fun ditherPixels(
        bgrSource: Mat,
        lut: ByteArray,
        cfg: Config,
        packedOut: ByteArray,   // 0-7 打包缓冲
        rgbOut: ByteArray       // 硬件色 RGB 预览
    ) {
        val w = bgrSource.cols()
        val h = bgrSource.rows()
        val pixels = w * h
        val redMask = detectRedMask(bgrSource)
        val srcBgr = ByteArray(pixels * 3)
        bgrSource.get(0, 0, srcBgr)

        // The working buffer holds each pixel's value plus any error it has received. It uses
        // 0–255 units, or linear 0–1 units when linear diffusion is on.
        val linearDiff = cfg.linearDiffusion
        val errorSpace = if (linearDiff) 1f else 255f
        // 0.5019608 is 128/255, so both modes limit each pushed error to the same fraction of full
        // scale.
        val maxErr = if (linearDiff) 0.5019608f else 128f
        val err = FloatArray(pixels * 3)

        // Fills the buffer from the source before any error is added, so later pixels receive
        // error on top of their own value.
        for (i in 0 until pixels) {
            val r = (srcBgr[i * 3].toInt() and 0xFF).toFloat()
            val g = (srcBgr[i * 3 + 1].toInt() and 0xFF).toFloat()
            val b = (srcBgr[i * 3 + 2].toInt() and 0xFF).toFloat()
            if (linearDiff) {
                err[i * 3] = srgbToLinear(r)
                err[i * 3 + 1] = srgbToLinear(g)
                err[i * 3 + 2] = srgbToLinear(b)
            } else {
                err[i * 3] = r
                err[i * 3 + 1] = g
                err[i * 3 + 2] = b
            }
        }

        val isJJN = (cfg.ditherMode == "jjn")

        val errStrength = cfg.ditherStrength
        for (y in 0 until h) {
            // Even rows run left to right and odd rows right to left. step mirrors the kernels, so
            // error always flows toward pixels not yet visited.
            val leftToRight = (y % 2 == 0)
            val start = if (leftToRight) 0 else w - 1
            val end = if (leftToRight) w else -1
            val step = if (leftToRight) 1 else -1
            var x = start
            while (x != end) {
                val idx = y * w + x
                val base = idx * 3

                // Clamping here discards error that pushed a value out of range. The error passed
                // on is measured from the clamped value.
                var sr = clampFloat(err[base], 0f, errorSpace)
                var sg = clampFloat(err[base + 1], 0f, errorSpace)
                var sb = clampFloat(err[base + 2], 0f, errorSpace)

                val srcR255 = if (linearDiff) linearToSrgb(sr) else sr
                val srcG255 = if (linearDiff) linearToSrgb(sg) else sg
                val srcB255 = if (linearDiff) linearToSrgb(sb) else sb

                // The table is always indexed in 0–255 sRGB, so linear values are converted back
                // first.
                var packIdx = lookupLutIndex(lut, srcR255, srcG255, srcB255)
                // LUT 判为绿色但偏暗或偏红时，改为红或黑
                if (packIdx == 5 && (0.299f * srcR255 + 0.587f * srcG255 + srcB255 * 0.114f < THRESHOLD_GREEN_BLUE ||
                            srcG255 < THRESHOLD_MIN_GREEN || srcR255 > srcG255)
                ) {
                    // Replaces an index-5 choice that is too dark (BT.601 luma below 60), not
                    // green enough, or redder than green.
                    packIdx = if (srcR255 > THRESHOLD_GREEN_UPPER) 3 else 0
                }
                // Chosen before the code shift just below, so palette rows 0–5 go to codes 0, 1,
                // 2, 3, 5 and 6 and code 4 never appears.
                val rawbgr = COLOR_PALETTE_RGB[packIdx]
                val palSpace = if (linearDiff) COLOR_PALETTE_LINEAR[packIdx] else rawbgr
                // 缓冲索引跳过 4：0-3 不变，4→5，5→6
                if (packIdx > 3) packIdx++
                packedOut[idx] = packIdx.toByte()

                // The preview gets the palette colour in sRGB even in linear mode.
                rgbOut[idx * 3] = toChannel(rawbgr[0]).toByte()
                rgbOut[idx * 3 + 1] = toChannel(rawbgr[1]).toByte()
                rgbOut[idx * 3 + 2] = toChannel(rawbgr[2]).toByte()

                // Error is taken against the palette in the working buffer's units and limited to
                // ±maxErr per channel.
                val errR = clampFloat(sr - palSpace[0], -maxErr, maxErr)
                val errG = clampFloat(sg - palSpace[1], -maxErr, maxErr)
                val errB = clampFloat(sb - palSpace[2], -maxErr, maxErr)

                // The 12 weights sum to 48/48. With strength 0.75 only three quarters of the error
                // is passed on, and the rest is dropped.
                if (isJJN) {
                    // jjn 12 点扩散核
                    fun diff(nx: Int, ny: Int, weight: Float) {
                        diffuseError(w, h, redMask, err, errStrength, nx, ny, errR, errG, errB, weight)
                    }
                    // Offsets use step, so on right-to-left rows the same kernel points leftward.
                    diff(x + step, y, 7f / 48f)
                    diff(x + 2 * step, y, 5f / 48f)
                    diff(x - 2 * step, y + 1, 3f / 48f)
                    diff(x - step, y + 1, 5f / 48f)
                    diff(x, y + 1, 7f / 48f)
                    diff(x + step, y + 1, 5f / 48f)
                    diff(x + 2 * step, y + 1, 3f / 48f)
                    diff(x - 2 * step, y + 2, 1f / 48f)
                    diff(x - step, y + 2, 3f / 48f)
                    diff(x, y + 2, 5f / 48f)
                    diff(x + step, y + 2, 3f / 48f)
                    diff(x + 2 * step, y + 2, 1f / 48f)
                } else {
                    // Floyd-Steinberg 4 点扩散核
                    fun diff(nx: Int, ny: Int, weight: Float) {
                        diffuseError(w, h, redMask, err, errStrength, nx, ny, errR, errG, errB, weight)
                    }
                    // The four weights sum to 16/16, mirrored the same way on odd rows.
                    diff(x + step, y, 7f / 16f)
                    diff(x - step, y + 1, 3f / 16f)
                    diff(x, y + 1, 5f / 16f)
                    diff(x + step, y + 1, 1f / 16f)
                }

                x += step
            }
        }
    }

    fun processBitmap(
        srcBitmap: Bitmap,
        width: Int = 792,
        height: Int = 528,
        config: Config = Config()
    ): Pair<Bitmap, ByteArray> {
        // Loaded first, so a missing or short table fails before any Mat is allocated.
        val lut = loadLut(config.lutAssetFileName)

        val bgrInit = Mat()
        Utils.bitmapToMat(srcBitmap, bgrInit)
        var bgr = Mat()
        // bitmapToMat produces RGBA, so this Mat holds R, G, B in that order despite the bgr name.
        // The later stages read and write in that order.
        Imgproc.cvtColor(bgrInit, bgr, Imgproc.COLOR_RGBA2RGB)
        bgrInit.release()

        // Rotation comes before resizing, so crop or fit is measured against the rotated frame.
        if (config.rotate != 0) {
            val rotatedBgr = rotateImage(bgr, config.rotate)
            bgr.release(); bgr = rotatedBgr
        }

        // Every branch returns a fresh Mat, so releasing the previous one and reassigning keeps
        // only one live working image.
        var resized = if (config.fit) letterboxResize(bgr, width, height)
        else cropToAspect(bgr, width, height)
        bgr.release(); bgr = resized

        // The optional stages run in a fixed order: white balance, colour enhance, skin boost,
        // denoise. Each one sees the output of the previous one.
        if (config.whiteBalance) {
            val balanced = applyWhiteBalance(bgr)
            bgr.release(); bgr = balanced
        }

        if (config.colorEnhance) {
            val enhanced = adjustColors(bgr, config.saturation, config.brightness, config.contrast)
            bgr.release(); bgr = enhanced
        }
        if (config.skinBoost) {
            val boosted = boostSkinTones(bgr)
            bgr.release(); bgr = boosted
        }

        // The sigmaSpace value 20.0 / 10.0 is 2.0.
        if (config.denoise) {
            val denoised = Mat()
            Imgproc.bilateralFilter(bgr, denoised, 5, 20.0, 20.0 / 10.0)
            bgr.release(); bgr = denoised
        }

        // Sized from the requested width and height. This matches the image only because both
        // resize paths produce exactly that size.
        val packedOut = ByteArray(width * height)
        val rgbOut = ByteArray(width * height * 3)
        ditherPixels(bgr, lut, config, packedOut, rgbOut)
        bgr.release()

        // With the default 792×528 this is 418,176 codes packed into 209,088 bytes.
        val packedBlob = packNibbles(packedOut)

        // Rebuilds the preview from the palette colours and adds an alpha channel, because
        // matToBitmap into an ARGB_8888 bitmap takes an RGBA Mat.
        val rgbMat = Mat(height, width, CvType.CV_8UC3)
        rgbMat.put(0, 0, rgbOut)
        val rgbaMat = Mat()
        Imgproc.cvtColor(rgbMat, rgbaMat, Imgproc.COLOR_RGB2RGBA)
        rgbMat.release()

        val previewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(rgbaMat, previewBitmap)
        rgbaMat.release()

        // First the preview bitmap, second the packed nibble buffer. Every intermediate Mat has
        // been released by this point.
        return previewBitmap to packedBlob
    }
}
