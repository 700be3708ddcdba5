/*
 * A RecyclerView that lets the pinned header drawn by an item decoration take taps. When a click
 * listener is set and the first ViewRectProvider decoration reports bounds and a position, a DOWN
 * inside those bounds is claimed. A MOVE that leaves them hands the gesture back to normal
 * scrolling. An UP turns the press into a header or action callback. lastTouchY and headerPressed
 * carry state across one gesture and are reset on each DOWN.
 */
package com.bridarex.baselib.widget.pinnedHeaderRecycleView

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.view.ViewRectProvider

/**
 * Description: 能识别吸顶规则的 RecyclerView
 */
class PinnedHeaderRecyclerView : RecyclerView {

    /**
     * Coordinates of the latest DOWN; on UP they are compared with the release point to tell a tap
     * from a vertical drag.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private var headerClickListener: PinnedHeaderClickListener? = null
    /**
     * True while the current gesture began inside the header bounds and has not yet been ruled out
     * as a tap.
     */
    private var headerPressed = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    // 获取当前的  ViewRectProvider
    val pinnedHeaderDecoration: ViewRectProvider?
        get() {
            // Scans decorations from index 0 and returns the first ViewRectProvider;
            // getItemDecorationAt throws once the index passes the decoration count, which ends
            // the loop with null.
            var index = 0
            while (true) {
                try {
                    val decor = getItemDecorationAt(index)
                    if (decor is ViewRectProvider) {
                        return decor
                    }
                } catch (e: Exception) {
                    return null
                }
                index++
            }
        }

    // 如果滑动到了吸顶区域，拦截滑动事件
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Without a listener, a decoration, bounds or a position, the view behaves as a plain
        // RecyclerView.
        if (headerClickListener == null) {
            return super.onInterceptTouchEvent(e)
        }
        val decor = pinnedHeaderDecoration ?: return super.onInterceptTouchEvent(e)
        val bounds: Rect? = decor.getBounds()
        val position = decor.position
        if (bounds == null || position == NO_POSITION) {
            return super.onInterceptTouchEvent(e)
        }
        // Claiming a DOWN inside the header sends the whole gesture to onTouchEvent instead of to
        // child views under the header.
        return if (e.action == MotionEvent.ACTION_DOWN && bounds.contains(
                e.x.toInt(),
                e.y.toInt()
            )
        ) {
            true
        } else super.onInterceptTouchEvent(e)
    }

    // 事件点击区域判断，如果在吸顶区域内，则判断是否有效点击
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (headerClickListener == null) {   // 没有点击事件，不做任何特殊处理
            return super.onTouchEvent(ev)
        }
        val decor = pinnedHeaderDecoration
            ?: return super.onTouchEvent(ev)
        val bounds: Rect? = decor.getBounds()
        val position = decor.position
        // 如果获取不到
        if (bounds == null || position == NO_POSITION) {
            return super.onTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y
                // Reset on every DOWN so a press left over from an earlier gesture cannot fire a
                // click.
                headerPressed = false
                if (bounds.contains(
                        ev.x.toInt(),
                        ev.y.toInt()
                    )
                ) {
                    headerPressed = true
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (headerPressed) {
                    if (!bounds.contains(
                            ev.x.toInt(),
                            ev.y.toInt()
                        )
                    ) {
                        // The finger left the header, so a synthetic CANCEL clears the base
                        // class's touch state and a DOWN at the current point restarts it, letting
                        // the list scroll from here.
                        val cancelEvent = MotionEvent.obtain(ev)
                        cancelEvent.action = MotionEvent.ACTION_CANCEL
                        super.dispatchTouchEvent(cancelEvent)
                        cancelEvent.recycle()

                        val downEvent = MotionEvent.obtain(ev)
                        downEvent.action = MotionEvent.ACTION_DOWN
                        val handled = super.dispatchTouchEvent(downEvent)
                        downEvent.recycle()
                        return handled
                    }
                    // Still inside the header, so moves are consumed and the list does not scroll.
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                // 在吸顶区点击，松开时也在吸顶区，无任何手指移动，判定为有效点击 50 是滑动缓冲值
                val upX = ev.x
                val upY = ev.y
                // The tap is dropped if it was cancelled, released above the view's top, or moved
                // more than 30 px vertically; for example, DOWN at y=20 and UP at y=55 differ by
                // 35, which clears the press.
                if (ev.action == MotionEvent.ACTION_CANCEL || upY < 0 || upY - lastTouchY > 30 || lastTouchY - upY > 30) {
                    headerPressed = false
                }
                if (headerPressed) {
                    // The release point is shifted 50 px right. With bounds.right=400, an UP at
                    // x=300 gives 350 and a header click, while x=370 gives 420 and an action
                    // click.
                    if (bounds.contains(upX.toInt() + 50, upY.toInt())) {
                        headerClickListener!!.onPinnedHeaderClick(position)
                    } else {
                        headerClickListener!!.onPinnedHeaderActionClick(position)
                    }
                    headerPressed = false
                    return true
                }
                headerPressed = false
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Passing null restores default touch handling.
     */
    fun setOnPinnedHeaderClickListener(listener: PinnedHeaderClickListener?) {
        headerClickListener = listener
    }

    /**
     * Both callbacks receive the position reported by the decoration.
     */
    interface PinnedHeaderClickListener {
        fun onPinnedHeaderClick(adapterPosition: Int)
        fun onPinnedHeaderActionClick(adapterPosition: Int)
    }
}
