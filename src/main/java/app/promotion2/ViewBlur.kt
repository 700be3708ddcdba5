/*
 * Blurs an image view with a radius of 20 on both axes and sets its alpha, but only on API 31 and
 * later; older versions leave the view unchanged, alpha included.
 */
package app.promotion2

import android.os.Build
import android.graphics.RenderEffect
import android.graphics.Shader
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

fun AppCompatImageView.applyBlur(alpha: Float = 0.9f) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setRenderEffect(RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.CLAMP))
        setAlpha(alpha)
    }
}
