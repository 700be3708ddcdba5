/*
 * Lists the share records of a device, using one of two row layouts chosen by shareMode. Mode 2
 * uses the v2 layout: a plain time and a click that calls onItemClick. Every other mode uses the
 * v1 layout: the time gets a permission suffix, the row has a delete button, and a click calls
 * onItemDetailClick. The time comes from lastBindTime in milliseconds when it is non-zero,
 * otherwise from the ISO bindTime string. Both listeners are optional; while one is unset, its
 * click does nothing.
 */
package app.deviceshare.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.device_share.R
import com.bridarex.device_share.data.ShareNewManageData

class DeviceShareManageAdapter(
    val context: Context,
    var shareMode: Int,
    val devices: MutableList<ShareNewManageData.DataBean>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the adapter position the row was bound at when its delete button is tapped.
     */
    private var deleteListener: ((Int) -> Unit)? = null

    companion object

    fun setOnDeleteListener(onDelete: (Int) -> Unit) {
        deleteListener = onDelete
    }

    override fun getItemCount(): Int {
        return devices?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The type ignores position. Mode 2 gives type 2 for every row; any other mode, such as 0
        // or 1, gives type 1. onCreateViewHolder maps these to the v2 and v1 holders.
        return if (shareMode != 2) 1 else 2
    }

    /**
     * v1 rows call onItemDetailClick and v2 rows call onItemClick. In both, data is the DataBean
     * at that position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, data: Any)

        fun onItemDetailClick(view: View, position: Int, data: Any)
    }

    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                // The cast matches because onCreateViewHolder builds a ManageV1ViewHolder for type
                // 1.
                val viewHolder = holder as ManageV1ViewHolder
                // A null or empty phone leaves the title empty.
                viewHolder.titleView.text = ""
                if (!TextUtils.isEmpty(devices!![position].phone)) {
                    viewHolder.titleView.text = context.resources.getString(
                        R.string.share_to
                    ) + " " + devices[position].phone
                }
                // The time is cleared first, so it stays empty when bindTime is null, even if
                // lastBindTime is set.
                viewHolder.timeView.text = ""
                if (devices[position].bindTime != null) {
                    // Permission 1 appends the control label and 2 appends the view label. Other
                    // values leave the time text empty.
                    if (devices[position].permissionStatus == 1) {
                        // A non-zero lastBindTime is formatted with the pattern yyyy/MM/dd
                        // HH:mm:ss. A value of 0L falls back to DateUtil's rendering of bindTime,
                        // so lastBindTime takes precedence.
                        if (devices[position].lastBindTime != 0L) {
                            viewHolder.timeView.text =
                                TimeUtils.millis2String(
                                    devices[position].lastBindTime,
                                    "yyyy/MM/dd HH:mm:ss"
                                ) + " " + context.resources.getString(R.string.simcam_account_share_permission_control)
                        } else {
                            viewHolder.timeView.text =
                                DateUtil.formatIsoDateTime(devices[position].bindTime) + " " + context.resources.getString(
                                    R.string.simcam_account_share_permission_control
                                )
                        }
                    } else if (devices[position].permissionStatus == 2) {
                        if (devices[position].lastBindTime != 0L) {
                            viewHolder.timeView.text =
                                TimeUtils.millis2String(
                                    devices[position].lastBindTime,
                                    "yyyy/MM/dd HH:mm:ss"
                                ) + " " + context.resources.getString(R.string.simcam_account_share_permission_view)
                        } else {
                            viewHolder.timeView.text =
                                DateUtil.formatIsoDateTime(devices[position].bindTime) + " " + context.resources.getString(
                                    R.string.simcam_account_share_permission_view
                                )
                        }
                    }
                }
                // Click handlers are set on every bind, replacing those a recycled view carried
                // from its previous row.
                viewHolder.itemView.setOnClickListener {
                    itemClickListener?.onItemDetailClick(
                        it,
                        position,
                        devices[position]
                    )
                }

                viewHolder.deleteView.setOnClickListener {
                    // Only the position is forwarded; nothing in this adapter removes the record
                    // from devices.
                    deleteListener?.let { it1 -> it1(position) }
                }
            }

            2 -> {
                val viewHolder = holder as ManageV2ViewHolder
                viewHolder.titleView.text = ""
                // Same title rule as v1: a null or empty phone leaves the title blank.
                if (!TextUtils.isEmpty(devices!![position].phone)) {
                    viewHolder.titleView.text = context.resources.getString(
                        R.string.share_to
                    ) + " " + devices[position].phone
                }
                viewHolder.timeView.text = ""
                // Mode-2 rows use the same lastBindTime-then-bindTime order but add no permission
                // label.
                if (devices[position].bindTime != null) {
                    if (devices[position].lastBindTime != 0L) {
                        viewHolder.timeView.text =
                            TimeUtils.millis2String(
                                devices[position].lastBindTime,
                                "yyyy/MM/dd HH:mm:ss"
                            )
                    } else {
                        viewHolder.timeView.text =
                            DateUtil.formatIsoDateTime(devices[position].bindTime)
                    }
                }
                viewHolder.itemView.setOnClickListener {
                    itemClickListener?.onItemClick(it, position, devices[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // viewType 1 inflates the v1 layout; any other value inflates the v2 layout.
        return if (viewType == 1) {
            ManageV1ViewHolder(inflater.inflate(R.layout.item_device_share_manage_v1, parent, false))
        } else {
            ManageV2ViewHolder(inflater.inflate(R.layout.item_device_share_manage_v2, parent, false))
        }
    }

    /**
     * Caches the four v1 row views, including the delete button the v2 layout lacks.
     */
    class ManageV1ViewHolder : RecyclerView.ViewHolder {
        var iconView: ImageView
        var deleteView: TextView
        var titleView: TextView
        var timeView: TextView

        constructor(itemView: View) : super(itemView) {
            iconView = itemView.findViewById(R.id.deviceIcon)
            deleteView = itemView.findViewById(R.id.deleteShareTv)
            titleView = itemView.findViewById(R.id.tv_title)
            timeView = itemView.findViewById(R.id.tv_time)
        }
    }

    /**
     * Caches the three v2 row views; this layout has no delete button.
     */
    class ManageV2ViewHolder : RecyclerView.ViewHolder {
        var iconView: ImageView
        var titleView: TextView
        var timeView: TextView

        constructor(itemView: View) : super(itemView) {
            iconView = itemView.findViewById(R.id.deviceIcon)
            titleView = itemView.findViewById(R.id.tv_title)
            timeView = itemView.findViewById(R.id.tv_time)
        }
    }
}
