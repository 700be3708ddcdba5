package app.view

import android.graphics.Rect

/**
 * ViewRectProvider is an interface that provides the [Rect] for a view.
 */
interface ViewRectProvider {

    /**
     * The position of the view in its view group.
     */
    val position: Int

    /**
     * Returns the current bounds of the view.
     */
    fun getBounds() : Rect
}
