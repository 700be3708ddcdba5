package anim

import android.view.View
import com.bridarex.baselib.util.ViewAnimUtils

/**
 * Slides the live view's bars out of and back into the screen edge they sit on:
 * 1 top, 2 bottom, 3 left, 4 right (300 ms, as the other player bars).
 */
object AnimUtils {
    private const val DURATION = 300L

    fun hide(view: View?, edge: Int) {
        ViewAnimUtils.animateOut(view, outward(edge), DURATION)
    }

    fun show(view: View?, edge: Int) {
        ViewAnimUtils.animateIn(view, inward(edge), DURATION)
    }

    private fun outward(edge: Int) = when (edge) {
        1 -> ViewAnimUtils.Anim.BOTTOM_TO_TOP
        3 -> ViewAnimUtils.Anim.RIGHT_TO_LEFT
        4 -> ViewAnimUtils.Anim.LEFT_TO_RIGHT
        else -> ViewAnimUtils.Anim.TOP_TO_BOTTOM
    }

    private fun inward(edge: Int) = when (edge) {
        1 -> ViewAnimUtils.Anim.TOP_TO_BOTTOM
        3 -> ViewAnimUtils.Anim.LEFT_TO_RIGHT
        4 -> ViewAnimUtils.Anim.RIGHT_TO_LEFT
        else -> ViewAnimUtils.Anim.BOTTOM_TO_TOP
    }
}
