/*
 * Lists the user's own devices that can be shared. Each row shows the name, an icon chosen by type
 * code, and a state line. The state line shows a formatted count of users when the device is
 * shared, otherwise a "no shareable" label. A tap forwards the row position to the listener
 * registered with setOnItemClickListener. A null list gives zero rows.
 */
package app.deviceshare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.bean.DataBean
import com.bridarex.device_share.R
import java.util.Locale

class DeviceShareableAdapter(
    val context: Context,
    val devices: List<DataBean>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is unset, taps on rows do nothing.
     */
    private var itemClickListener: ((Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClick: (Int) -> Unit) {
        itemClickListener = onItemClick
    }

    override fun getItemCount(): Int {
        return devices?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShareableViewHolder
        // Both values must be non-zero for the count text. For example, shareStatus 1 with
        // shareCount 3 formats share_users_num with "3". shareStatus 1 with shareCount 0 shows
        // no_shareable.
        if (devices!![position].shareStatus != 0 && devices[position].shareCount != 0) {
            val usCountString = context.resources.getString(R.string.share_users_num)
            // The count is passed as a String, so the placeholder in share_users_num must accept a
            // string argument; a %d placeholder would make String.format throw.
            val usCount = String.format(Locale.getDefault(), usCountString, devices[position].shareCount.toString())
            viewHolder.stateView.text = usCount
        } else {
            viewHolder.stateView.text =
                context.resources.getString(R.string.no_shareable)
        }
        viewHolder.nameView.text = devices[position].deviceName

        // Icon chosen by device type code
        when (devices[position].deviceType) {
            // Same code-to-icon mapping as the accepted list, except that 201 to 203 only change
            // the icon here and hide nothing.
            37, 337 -> viewHolder.iconView.setImageResource(R.drawable.share_baby4)
            31, 336 -> viewHolder.iconView.setImageResource(R.drawable.share_baby2_plus)
            33 -> viewHolder.iconView.setImageResource(R.drawable.share_baby3)
            9,
            30,
            34,
            38,
            338 -> viewHolder.iconView.setImageResource(R.drawable.share_baby2_three_icon)

            22 -> viewHolder.iconView.setImageResource(R.drawable.share_chair_icon)
            23 -> viewHolder.iconView.setImageResource(R.drawable.share_weight_icon)
            24 -> viewHolder.iconView.setImageResource(R.drawable.share_height_icon)
            5,
            32 -> viewHolder.iconView.setImageResource(R.drawable.share_babypro_three_icon)
            201 -> viewHolder.iconView.setImageResource(R.drawable.share_magic_box)
            202,
            203 -> viewHolder.iconView.setImageResource(R.drawable.share_smart_frame)
            else -> viewHolder.iconView.setImageResource(R.drawable.share_baby_three_icon)
        }

        // The position is captured when the row is bound and is passed as-is when the row is
        // tapped.
        viewHolder.itemView.setOnClickListener {
            itemClickListener?.let { it1 -> it1(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_device_shareable, parent, false)
        return ShareableViewHolder(inflate)
    }

    class ShareableViewHolder : RecyclerView.ViewHolder {
        val iconView: ImageView
        val nameView: TextView
        val stateView: TextView

        constructor(itemView: View) : super(itemView) {
            iconView = itemView.findViewById(R.id.deviceIcon)
            nameView = itemView.findViewById(R.id.deviceName)
            stateView = itemView.findViewById(R.id.deviceShareState)
        }
    }
}
