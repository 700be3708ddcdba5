/*
 * Holds shared constants: a device tag, a default frame rate of 20, a minimum humidity/temperature
 * difference of 0.15, and per-model preference keys for saved quality.
 */
package com.bridarex.tencent_iot

object DeviceUtils {
    const val DEVICE = "IOT-CAMERA"

    const val DEFAULT_FPS = 20

    const val HUM_TEMP_MIN_DIFF = 0.15f

    const val SAVE_QUALITY = "save_quality"

    const val BABY2_SAVE_QUALITY = "baby2_save_quality"

    const val BABY2_PLUS_SAVE_QUALITY = "baby2_plus_save_quality"

    const val BABY3_SAVE_QUALITY = "baby3_save_quality"

    const val BABYPRO_SAVE_QUALITY = "babypro_save_quality"
}
