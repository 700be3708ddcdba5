/*
 * Lists access records grouped by date: each outer row shows a date header and a nested list of
 * that date's records, which the header collapses or expands with a 300 ms height animation.
 * convert resets the nested list to visible and wrap-content height, then wires the header click
 * to collapse or expand. Both go through animateHeight, which rewrites the view's layout height on
 * each animation frame.
 */
package com.bridarex.device.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.device.R
import com.bridarex.device.data.DeviceAccessRecordsData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.ArrayList

class DeviceAccessRecordAdapter(data: ArrayList<DeviceAccessRecordsData>) :
    BaseQuickAdapter<DeviceAccessRecordsData, BaseViewHolder>(R.layout.adapter_device_access_records, data) {

    override fun convert(helper: BaseViewHolder, item: DeviceAccessRecordsData) {
        val dateLayout = helper.itemView.findViewById<RelativeLayout>(R.id.dateLayout)
        val dateView = helper.itemView.findViewById<AppCompatTextView>(R.id.dateView)
        val expandView = helper.itemView.findViewById<AppCompatImageView>(R.id.expandView)
        val recordsRecyclerView = helper.itemView.findViewById<RecyclerView>(R.id.recordsRecyclerView)

        dateView.text = item.date
        // A recycled row starts as inflated: its records shown at their own height.
        recordsRecyclerView.visibility = View.VISIBLE
        recordsRecyclerView.layoutParams = recordsRecyclerView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The arrow angle tracks state: 0 after binding, 90 once collapsed and -90 once expanded
        // again.
        expandView.rotation = 0F
        dateLayout.setOnClickListener {
            if (recordsRecyclerView.visibility == View.VISIBLE) {
                collapse(recordsRecyclerView)
                expandView.rotation = 90F
            } else {
                expand(recordsRecyclerView)
                expandView.rotation = -90F
            }
        }

        // A fresh inner adapter and layout manager are set on every bind, so a recycled row shows
        // the new date's records.
        val adapter = DeviceAccessRecordsAdapter(item.data)
        recordsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        recordsRecyclerView.adapter = adapter
    }

    private fun expand(v: View) {
        v.visibility = View.VISIBLE
        // The height is read after a layout pass; if it is still 0, the view is measured at its
        // current width with unbounded height. For example, a measured 240 px animates from 0 to
        // 240 and leaves the height fixed at 240 px rather than wrap-content.
        v.post {
            val actualheight = v.height.takeIf { it > 0 } ?: run {
                v.measure(
                    View.MeasureSpec.makeMeasureSpec(v.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                v.measuredHeight
            }
            animateHeight(v, 0, actualheight)
        }
    }

    private fun collapse(v: View) {
        // The view shrinks from its current height to 0 and only then becomes GONE, which is the
        // state the header click tests before it chooses expand.
        animateHeight(v, v.height, 0) {
            v.visibility = View.GONE
        }
    }

    private fun animateHeight(v: View, startHeight: Int, endHeight: Int, onEnd: (() -> Unit)? = null) {
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // Reassigning layoutParams is what requests a new layout at the animated height.
            v.layoutParams = v.layoutParams.apply { height = value }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }
}
