/*
 * Shows the devices other users have shared with the current user, one row per DataBean, inflated
 * from a single layout. Each row shows the device name, the sharing user after a "from" label, a
 * permission label and an icon chosen by device type. RecyclerView calls onCreateViewHolder to
 * inflate and cache the row views, then onBindViewHolder for each position. A null list gives a
 * count of zero, so binding never runs for it. Binding resets colour and visibility before
 * branching, because holders are recycled between rows.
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

/**
 * 分享给我的设备
 */
class DeviceShareAcceptedAdapter(val context: Context, val devices: List<DataBean>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return devices?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns AcceptedViewHolder.
        val viewHolder = holder as AcceptedViewHolder
        // The non-null assertion is reached only when getItemCount was above zero, which needs a
        // non-null list.
        viewHolder.deviceNameView.text = devices!![position].deviceName
        viewHolder.shareStateView.text =
            context.resources.getString(R.string.tv_frome) + " " + devices[position].userName
        // Gray is applied first so a recycled row loses the highlight colour. Status 1 then
        // switches to title_end_color and status 2 stays gray. Any other status keeps gray and
        // leaves the label text as the holder last had it.
        viewHolder.permissionView.setTextColor(
            context.resources.getColor(
                R.color.basis_gray,
                null
            )
        )

        if (1 == devices[position].permissionStatus) {
            viewHolder.permissionView.text =
                context.resources.getString(R.string.device_share_allow_control)
            viewHolder.permissionView.setTextColor(
                context.resources.getColor(
                    R.color.title_end_color,
                    null
                )
            )
        } else if (2 == devices[position].permissionStatus) {
            viewHolder.permissionView.text =
                context.resources.getString(R.string.device_share_only_see)
            viewHolder.permissionView.setTextColor(
                context.resources.getColor(
                    R.color.basis_gray,
                    null
                )
            )
        }

        // Both views are shown again before the type switch, because types 201 to 203 hide them
        // and a recycled holder would otherwise stay hidden.
        viewHolder.tipsView.visibility = View.VISIBLE
        viewHolder.permissionView.visibility = View.VISIBLE
        // Icon chosen by device type code
        when (devices[position].deviceType) {
            // For types 201, 202 and 203 the tips and permission views are hidden, so deviceType
            // 202 shows share_smart_frame with no permission label.
            201 -> {
                viewHolder.tipsView.visibility = View.GONE
                viewHolder.permissionView.visibility = View.GONE
                viewHolder.deviceIconView.setImageResource(R.drawable.share_magic_box)
            }
            202,
            203 -> {
                viewHolder.tipsView.visibility = View.GONE
                viewHolder.permissionView.visibility = View.GONE
                viewHolder.deviceIconView.setImageResource(R.drawable.share_smart_frame)
            }
            // Several codes share one icon. Any code not listed, such as 40, falls to
            // share_baby_three_icon.
            37, 337 -> viewHolder.deviceIconView.setImageResource(R.drawable.share_baby4)
            31, 336 -> viewHolder.deviceIconView.setImageResource(R.drawable.share_baby2_plus)
            33 -> viewHolder.deviceIconView.setImageResource(R.drawable.share_baby3)
            9,
            30,
            34,
            38,
            338 -> viewHolder.deviceIconView.setImageResource(R.drawable.share_baby2_three_icon)

            22 -> viewHolder.deviceIconView.setImageResource(R.drawable.share_chair_icon)
            23 -> viewHolder.deviceIconView.setImageResource(R.drawable.share_weight_icon)
            24 -> viewHolder.deviceIconView.setImageResource(R.drawable.share_height_icon)
            5,
            32 -> viewHolder.deviceIconView.setImageResource(R.drawable.share_babypro_three_icon)

            else -> viewHolder.deviceIconView.setImageResource(R.drawable.share_baby_three_icon)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent is passed only so
     * the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_device_share_accepted, parent, false)
        return AcceptedViewHolder(inflate)
    }

    /**
     * Looks up the row's views once per holder so binding does not search the view tree again.
     */
    class AcceptedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val deviceIconView = itemView.findViewById<ImageView>(R.id.deviceIcon)
        val deviceNameView = itemView.findViewById<TextView>(R.id.deviceName)
        val shareStateView = itemView.findViewById<TextView>(R.id.deviceShareState)
        val permissionView = itemView.findViewById<TextView>(R.id.devicePermission)
        val tipsView = itemView.findViewById<TextView>(R.id.cameraDeviceTipsView)
    }
}
