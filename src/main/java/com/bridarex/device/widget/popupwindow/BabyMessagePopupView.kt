/*
 * A drop-down popup with a partial shadow that lists message-type labels in a ListView. The
 * adapter shows a flag image on the row whose index equals the selected index given at
 * construction. Tapping a row passes its position to the listener. The popup itself neither
 * dismisses nor moves the flag on a tap.
 */
package com.bridarex.device.widget.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.device.R

class BabyMessagePopupView : PartShadowPopupView {
    /**
     * Labels copied from the constructor's array. With the one-argument constructor it stays empty
     * and the list shows no rows.
     */
    private val itemMsgTypes = ArrayList<String>()
    /**
     * If this index matches no row (for example -1), no row gets the flag.
     */
    private var msgTypeCurrentIdx = 0
    private var listener: ((Int) -> Unit)? = null
    private val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, itemMsgTypes: Array<String>, msgTypeCurrentIdx: Int, listener: (Int) -> Unit) : this(context) {
        // Copies the array into this list, so the caller's later changes to the array are not
        // shown.
        this.itemMsgTypes.clear()
        this.itemMsgTypes.addAll(itemMsgTypes.toList())
        this.msgTypeCurrentIdx = msgTypeCurrentIdx
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        val listView = findViewById(R.id.listView) as ListView
        // The adapter gets the same list instance and the selected index as it is now. It keeps
        // its own copy of the index, so changing the field later does not move the flag.
        listView.adapter = VisitorsMsgListAdapter(context, itemMsgTypes, msgTypeCurrentIdx)
        // The position equals the index into itemMsgTypes, so the listener can look up the label
        // at that index.
        listView.setOnItemClickListener { _, _, position, _: Long ->
            listener?.invoke(position)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_baby_message
    }

    inner class VisitorsMsgListAdapter constructor(context: Context?, itemMsgTypes: ArrayList<String>, msgTypeCurrentIdx: Int) : BaseAdapter() {

        private val context: Context?
        private val itemMsgTypes: ArrayList<String>
        private val msgTypeCurrentIdx: Int

        init {
            this.context = context
            this.itemMsgTypes = itemMsgTypes
            this.msgTypeCurrentIdx = msgTypeCurrentIdx
        }

        override fun getCount(): Int {
            return this.itemMsgTypes.size
        }

        override fun getItem(position: Int): Any {
            return this.itemMsgTypes.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val viewHolder: ViewHolder
            val rowView: View
            // A new row is inflated only when no recycled view is given, and its ViewHolder is
            // stored as the row's tag. A recycled row gets its holder back from that tag.
            if (convertView == null) {
                rowView = LayoutInflater.from(context).inflate(R.layout.popup_baby_message_item, parent, false)
                viewHolder = ViewHolder()
                rowView.tag = viewHolder
            } else {
                rowView = convertView
                viewHolder = convertView.tag as ViewHolder
            }

            // Both holder fields are reassigned from rowView on every bind, recycled rows
            // included.
            viewHolder.msgTypeView = rowView.findViewById(R.id.msgType) as TextView
            viewHolder.imageView = rowView.findViewById(R.id.imageView) as ImageView
            viewHolder.msgTypeView?.setText(this.itemMsgTypes.get(position))

            // The image is set on every row, not only the selected one, because a recycled row may
            // still show the flag from an earlier position. Example: with index 1, row 1 shows the
            // flag and rows 0 and 2 get the color resource instead.
            if (this.msgTypeCurrentIdx == position) {
                viewHolder.imageView?.setImageResource(R.drawable.ic_message_type_selected_flag)
            } else {
                viewHolder.imageView?.setImageResource(R.color.black_transparent_100)
            }

            return rowView
        }

        inner class ViewHolder {
            var msgTypeView: TextView? = null
            var imageView: ImageView? = null
        }

    }

}
