/*
 * Lists share records, showing the share_to text with the phone number and the bind time
 * reformatted for display. Delete taps only report the row position to the listener set by
 * setOnDeleteListener. The adapter never removes anything from dataList itself.
 */
package adapters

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

class ShareManageAdapter(mContext: Context, mDataList: MutableList<ShareNewManageData.DataBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setOnDeleteListener is called; until then delete taps do nothing.
     */
    private var onDeleteListener: ((Int) -> Unit)? = null

    private val context = mContext
    private val dataList = mDataList

    fun setOnDeleteListener(onDelete: (Int) -> Unit) {
        this.onDeleteListener = onDelete
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shareHolder = holder as ShareViewHolder
        shareHolder.titleView.text = "${context.resources.getString(R.string.share_to)} ${dataList[position].phone}"
        val bindTime = dataList[position].bindTime
        // bindTime must match this pattern: milliseconds and then an offset of the form +HHMM. Any
        // other shape throws DateTimeParseException while the row is being bound.
        val dateOf = OffsetDateTime.parse(bindTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
        val dateFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
        // The output drops the milliseconds and the offset and keeps the wall-clock time at the
        // parsed offset.
        shareHolder.timeView.text = dateFormat.format(dateOf)
        // The position is captured at bind time, so a tap reports the index the row had when it
        // was last bound.
        shareHolder.deleteView.setOnClickListener { onDeleteClick(position, it) }
    }

    private fun onDeleteClick(position: Int, v: View) {
        onDeleteListener?.invoke(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_device_share_manage_v1, parent, false)
        return ShareViewHolder(view)
    }

    class ShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceIcon: ImageView = itemView.findViewById(R.id.deviceIcon)
        val deleteView: TextView = itemView.findViewById(R.id.deleteShareTv)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
    }
}
