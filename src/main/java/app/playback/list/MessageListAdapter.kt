/*
 * Binds a list of event records to rows that show a localized event message, a preview image and a
 * play marker, and forwards taps and long presses to listeners. updateEvents swaps the whole list
 * and clears the selection. notifySelectionChanged moves the selection and sends a payload to
 * every row, so the three-argument onBindViewHolder only toggles the play marker. Preview images
 * start as a placeholder chosen by deviceType and are replaced by an asynchronous decrypt
 * callback, which a tag on the image view guards. Bound holders are collected in holders so
 * clickItem can simulate a tap by position.
 */
package app.playback.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bridarex.agora.baby.R
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType
import config.PathConfig
import listener.ItemClickListener

// RecyclerView 的 Adapter
class MessageListAdapter(
    var activity: FragmentActivity?,
    var events: List<MessageEventsBean.DataBean.DataBean1>?,
    val itemHeight: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Chooses the placeholder drawable in onBindViewHolder and is set together with the list by
     * updateEvents.
     */
    var deviceType = 0
    /**
     * When this listener or the long-click one is null, taps do nothing, while long presses are
     * still consumed.
     */
    var itemClickListener: ItemClickListener? = null
    var itemLongClickListener: OnItemLongClickListener? = null
    /**
     * Substring of eventName marking events that show the privacy cover instead of a decrypted
     * preview.
     */
    val eventImageDir = "BabyCam/static_evt_jpg"
    /**
     * -1 means no row shows the current-play flag; any other value is compared with each position
     * on bind.
     */
    var selectedPosition = -1
    /**
     * Each bound holder is kept once; clickItem finds a row by its layout position.
     */
    val holders = ArrayList<MessageViewHolder>()

    /**
     * Positions with no bound holder are ignored.
     */
    fun clickItem(position: Int) {
        val holder = holders.firstOrNull { it.layoutPosition == position } ?: return
        // performClick runs the listener set in onBindViewHolder, so it reaches itemClickListener
        // just as a real tap would.
        holder.itemView.performClick()
    }

    /**
     * Every row gets notifyItemChanged with a non-empty payload, not only the old and new
     * selection. That routes to the payload overload of onBindViewHolder, so text, images and
     * listeners stay as they are. With a null or empty list nothing is notified, but
     * selectedPosition is still stored.
     */
    fun notifySelectionChanged(position: Int) {
        selectedPosition = position
        if (events != null && events!!.isNotEmpty()) {
            for (i in 0 until events!!.size) {
                // Passing a payload to notifyItemChanged to avoid completely refreshing the item
                notifyItemChanged(i, "payload")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateEvents(deviceType: Int, events: List<MessageEventsBean.DataBean.DataBean1>?) {
        // The device type, list and selection change together, and a full refresh follows, so no
        // row of the new list starts out marked as playing.
        this.deviceType = deviceType
        this.events = events
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (events != null) events!!.size else 0
    }

    fun setCommonOnItemClickListener(onItemClickListener: ItemClickListener?) {
        itemClickListener = onItemClickListener
    }

    fun setCommonOnLongItemClickListener(onItemClickListener: OnItemLongClickListener?) {
        itemLongClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageHolder = holder as MessageViewHolder
        if (!holders.contains(messageHolder)) {
            holders.add(messageHolder)
        }

        // Zero keeps the height from the item layout; any other value overrides it on every bind.
        if (itemHeight != 0) {
            messageHolder.itemView.layoutParams.height = itemHeight
        }

        // The type string is compared in turn with each MessageType value, and the first match
        // sets the message and its colour.
        val eventType = if (events != null && events!!.isNotEmpty()) {
            events!![position].eventType
        } else {
            ""
        }
        // Only IN_DANGER uses red. When no type matches, the text is cleared.
        if (eventType == MessageType.BABY_CRYING.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.BABY_CRYING.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MessageType.FACE_BOLCK.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.FACE_BOLCK.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MessageType.MOUTH_NORSE_COVER.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.MOUTH_NORSE_COVER.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MessageType.FACE_COVER.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.FACE_COVER.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MessageType.OUT_OF_FENCE.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.OUT_OF_FENCE.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MessageType.DEEP_SLEEP.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.DEEP_SLEEP.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MessageType.LIGHT_SLEEP.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.LIGHT_SLEEP.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MessageType.BABYAWAKEN.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.BABYAWAKEN.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MessageType.BABY_APPEARS.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.BABY_APPEARS.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MessageType.IN_DANGER.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.IN_DANGER.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#F85555"))
        } else if (eventType == MessageType.BABY_OFF_BED.getEventTypeValue()) {
            messageHolder.messageView.text = MessageType.BABY_OFF_BED.getEventMessage(activity)
            messageHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
        } else {
            messageHolder.messageView.text = ""
        }

        // The selected row shows the current-play flag and hides the play icon, and the others do
        // the reverse; the payload bind applies the same rule, so both must change together.
        if (selectedPosition == position) {
            messageHolder.currentPlayFlagView.visibility = View.VISIBLE
            messageHolder.playerIconView.visibility = View.GONE
        } else {
            messageHolder.currentPlayFlagView.visibility = View.GONE
            messageHolder.playerIconView.visibility = View.VISIBLE
        }

        //获取消息预览图
        if (events != null && events!!.isNotEmpty() && activity != null && !activity!!.isDestroyed) {
            // The event's toString is stored as a tag before the asynchronous load, so the
            // callback can tell whether this view was rebound to another event in the meantime.
            val boundTag = events!![position].toString()
            messageHolder.playerImgView.tag = boundTag
            val eventName = events!![position].eventName
            val deviceId = events!![position].deviceId
            val secretEventName = events!![position].secretEventName
            // Events whose name contains eventImageDir get the privacy cover as both image and
            // background and skip the decrypt-and-load step.
            if (eventName.contains(eventImageDir)) {
                messageHolder.playerImgView.setImageResource(R.drawable.bg_small_message_privacy_cover)
                messageHolder.playerImgView.setBackgroundResource(R.drawable.bg_small_message_privacy_cover)
            } else {
                // 按设备类型选择占位图
                val drawableId = when (deviceType) {
                    336 -> R.drawable.bg_small_baby2
                    337 -> R.drawable.bg_small_baby4
                    338 -> R.drawable.bg_small_baby2
                    else -> R.drawable.bg_small_baby4
                }
                messageHolder.playerImgView.setBackgroundResource(drawableId)
                messageHolder.playerImgView.setImageResource(drawableId)

                // The callback receives a file path and loads it into this view with Glide if the
                // view is still bound to the same event. It falls back to the application context
                // if activity is null by then.
                SimFileUtils.setImageDecrypt(
                    activity,
                    PathConfig.EVENT_IMAGE_DIR,
                    deviceId,
                    "$eventName.jpg",
                    secretEventName
                ) { filePath ->
                    if (messageHolder.playerImgView.tag == boundTag) {
                        // Placeholder and error both reuse drawableId, so a failed load leaves the
                        // same picture the row started with.
                        GlideHelper.getRequestManager(activity ?: Utils.getApp())
                            ?.load(filePath)
                            ?.placeholder(drawableId)?.error(drawableId)?.centerCrop()?.dontAnimate()
                            ?.into(messageHolder.playerImgView)
                    }
                }
            }

            // 条目点击
            messageHolder.itemView.setOnClickListener { v: View? ->
                if (position < events!!.size && itemClickListener != null) {
                    // Reached only while the position captured at bind time is still below the
                    // current list size and a listener is set; the event passed is the one now at
                    // that position.
                    itemClickListener!!.onItemClick(v, position, events!![position])
                }
            }

            // 长按
            messageHolder.itemView.setOnLongClickListener { view ->
                if (itemLongClickListener != null) {
                    itemLongClickListener!!.setItemLongClick(view)
                }
                // Returning true consumes the long press even with no listener, so a normal click
                // does not follow it.
                true
            }
        }
    }

    /**
     * RecyclerView passes the payloads gathered from notifyItemChanged. An empty list means a full
     * rebind, and any payload, such as the one from notifySelectionChanged, only refreshes the
     * flag and the icon.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val messageHolder = holder as MessageViewHolder
            if (selectedPosition == position) {
                messageHolder.currentPlayFlagView.visibility = View.VISIBLE
                messageHolder.playerIconView.visibility = View.GONE
            } else {
                messageHolder.currentPlayFlagView.visibility = View.GONE
                messageHolder.playerIconView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout, and viewType is not consulted.
        val view = LayoutInflater.from(activity).inflate(R.layout.agora_baby_message_item, parent, false)
        return MessageViewHolder(view)
    }

    // ViewHolder 类
    class MessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val messageView: TextView = itemView.findViewById(R.id.message)
        val playerImgView: ImageView = itemView.findViewById(R.id.playerImg)
        val playerIconView: ImageView = itemView.findViewById(R.id.playerIcon)
        val currentPlayFlagView: ImageView = itemView.findViewById(R.id.currentPlayFlag)
    }

    // 条目长按回调
    interface OnItemLongClickListener {
        /**
         * Called with the pressed row's view on every long press.
         */
        fun setItemLongClick(itemView: View)
    }
}
