package com.bridarex.device.util

import android.app.Activity
import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * Plays the live view's baby-state animation: one looping PAG file per BabyType, read from the
 * app's assets (baby_type_<type>.pag).
 */
object BabyTypeHelper {
    fun showBabyType(view: PAGImageView, activity: Activity, type: BabyType) {
        view.setPath(PAGFile.Load(activity.assets, "baby_type_${type.name.lowercase()}.pag").path())
        view.setRepeatCount(0)
        view.play()
    }
}
