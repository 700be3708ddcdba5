/*
 * Lists Wi-Fi scan results, one row per ScanResult, showing its SSID and a check icon only on the
 * row whose SSID equals selectedSsid. getView inflates a row once and stores a ViewHolder in its
 * tag; recycled rows reuse those cached views. Every bind resets the text, the icon visibility and
 * the compound drawables, so no stale state carries over between rows. The list and the selected
 * SSID are fixed at construction.
 */
package com.bridarex.device.adapter

import android.content.Context
import android.net.wifi.ScanResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.device.R

class WifiAdapter(
    context: Context, private val scanResults: List<ScanResult>?,
    private val selectedSsid: String?
) :
    BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getCount(): Int {
        return scanResults?.size ?: 0
    }

    /**
     * Positions come from getCount, which is 0 for a null list, so this is only reached with a
     * list present.
     */
    override fun getItem(position: Int): Any {
        return scanResults!![position]
    }

    /**
     * IDs are plain positions, so they do not follow an entry if the list order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View?
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            view = inflater.inflate(R.layout.dialog_wifi_item, parent, false)
            holder.setNameView(view.findViewById(R.id.tv_name))
            holder.setChooseIcon(view.findViewById(R.id.wifi_choose))
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        val ssid = scanResults?.get(position)?.SSID
        // A null or empty SSID gets no check mark, and its name text is cleared.
        if (ssid.isNullOrEmpty()) {
            holder.getNameView()?.text = ""
            holder.getChooseIcon()!!.visibility = View.GONE
        } else {
            val nameView = holder.getNameView()
            nameView?.text = scanResults!![position].SSID
            // Exact, case-sensitive match; a null selectedSsid never matches a non-empty SSID.
            if (scanResults[position].SSID == selectedSsid) {
                holder.getChooseIcon()!!.visibility = View.VISIBLE
            } else {
                holder.getChooseIcon()!!.visibility = View.GONE
            }
        }
        holder.getNameView()?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        return view
    }

    /**
     * Holds the two views found once at inflation, so recycled rows skip findViewById.
     */
    class ViewHolder {
        private var nameView: TextView? = null
        private var chooseIcon: AppCompatImageView? = null

        fun getNameView(): TextView? {
            return nameView
        }

        fun getChooseIcon(): AppCompatImageView? {
            return chooseIcon
        }

        fun setNameView(nameView: TextView?) {
            this.nameView = nameView
        }

        fun setChooseIcon(chooseIcon: AppCompatImageView?) {
            this.chooseIcon = chooseIcon
        }
    }
}
