/*
 * Binds a list of share records to rows that show a title built from the share_to string and the
 * phone, the reformatted bind time, and a delete button. onCreateViewHolder inflates one layout
 * into a ShareViewHolder. onBindViewHolder fills it, and a delete tap reports the row index
 * through the listener set with setOnDeleteListener.
 */
package com.bridarex.magicbox.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.device_share.R
import com.bridarex.device_share.data.ShareNewManageData
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class DeviceShareManageAdapter(
    private val mContext: Context,
    private val mDataList: List<ShareNewManageData.DataBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Stays null until setOnDeleteListener is called, so delete taps before that do nothing.
     */
    private var onDeleteListener: ((Int) -> Unit)? = null
    
    fun setOnDeleteListener(onDelete: (Int) -> Unit) {
        this.onDeleteListener = onDelete
    }
    
    override fun getItemCount(): Int = mDataList.size
    
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns a ShareViewHolder, whatever
        // the viewType.
        val shareViewHolder = holder as ShareViewHolder
        
        // 设置标题：共享给 {phone}
        val phone = mDataList[position].phone
        shareViewHolder.titleView.setText(mContext.resources.getString(R.string.share_to).plus(" ").plus(phone))
        
        // 转换时间格式
        val bindTime = mDataList[position].bindTime
        // A null or empty bindTime shows an empty string and is never parsed.
        val formattedTime = if (bindTime.isNullOrEmpty()) "" else formatTimeString(bindTime.orEmpty())
        shareViewHolder.timeView.setText(formattedTime)
        
        // 设置删除按钮点击事件
        shareViewHolder.deleteView.setOnClickListener {
            // Passes the position captured when this row was bound; removing the entry and
            // notifying the adapter are left to the listener.
            onDeleteListener?.invoke(position)
        }
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_device_share_manage_v1, parent, false)
        return ShareViewHolder(view)
    }

    class ShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val deviceIconView: ImageView = itemView.findViewById(R.id.deviceIcon)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val deleteView: TextView = itemView.findViewById(R.id.deleteShareTv)
    }
    
    /**
     * 将 "yyyy-MM-dd'T'HH:mm:ss.SSSZ" 格式的时间转换为 "yyyy/MM/dd HH:mm:ss" 格式
     * 
     * @param timeString 原始时间字符串
     * @return 转换后的时间字符串
     */
    private fun formatTimeString(timeString: String): String {
        // 1. 解析原始时间字符串
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // Keeps the clock time as written and drops the offset rather than shifting it to the
        // device zone, so 10:00:00.000+0800 comes out as 10:00:00. A string that doesn't fit the
        // pattern makes parse throw DateTimeParseException, which reaches onBindViewHolder
        // uncaught.
        val originalDateTime = OffsetDateTime.parse(timeString, formatter)

        // 2. 定义目标时间格式
        val targetFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")

        // 3. 输出目标格式的时间
        return originalDateTime.format(targetFormatter)
    }

}
