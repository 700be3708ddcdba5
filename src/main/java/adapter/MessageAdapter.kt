/*
 * Shows message events as rows with a type-specific text and colour, a decrypted event image and a
 * flag on the selected row. Full binds fill everything and record the holder in holders.
 * updateSelection sends a payload to every row, so the payload overload of onBindViewHolder swaps
 * only the flag and play icon. updateItems replaces the list and clears the selection. Click and
 * long-click events are forwarded to the two optional listener fields.
 */
package adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.babyprotencent.R
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType
import config.PathConfig
import listener.ItemClickListener

class MessageAdapter(
    var activity: FragmentActivity?,
    var items: List<MessageEventsBean.DataBean.DataBean1>?,
    private var itemHeight: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * -1 matches no position, so no row shows the current-play flag.
     */
    private var selectedPosition = -1
    var commonOnItemClickListener: ItemClickListener? = null
    var commonOnLongItemClickListener: ItemLongClickListener? = null
    /**
     * Each full bind appends its holder, so the list grows with every bind, including rebinds of
     * the same holder.
     */
    private val holders: MutableList<MessageViewHolder> = ArrayList()
    /**
     * Clicks the holder stored at that index of holders, which triggers the listener set during
     * its bind. An index past the end is ignored.
     */
    fun clickItem(position: Int) {
        if (position >= holders.size) return
        holders[position].itemView.performClick()
    }

    /**
     * Every row gets the payload, not just the old and new selection. That lets the payload bind
     * clear the flag wherever it was without knowing the previous position.
     */
    fun updateSelection(position: Int) {
        selectedPosition = position
        if (items != null && !items!!.isEmpty()) {
            for (i in items!!.indices) notifyItemChanged(
                i,
                "payload"
            )
        }
    }

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageView: TextView = itemView.findViewById(R.id.message)
        val playerImgView: ImageView = itemView.findViewById(R.id.playerImg)
        val playerIcon: ImageView = itemView.findViewById(R.id.playerIcon)
        val currentPlayFlagView: ImageView = itemView.findViewById(R.id.currentPlayFlag)
    }

    /**
     * Resetting selectedPosition to -1 drops the flag, so a position from the old list is not
     * carried into the new one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(messageList: List<MessageEventsBean.DataBean.DataBean1>?) {
        items = messageList
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (items != null) {
            items!!.size
        } else {
            0
        }
    }

    /**
     * This is the full bind, also reached from the payload overload when payloads is empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

                val messageViewHolder = holder as MessageViewHolder
                holders.add(messageViewHolder)

                // With itemHeight 0, the height from the inflated layout is kept. Any other value
                // overrides it on every bind.
                if (itemHeight != 0) {
                    val layoutParams = messageViewHolder.itemView.layoutParams
                    layoutParams.height = itemHeight
                }

                var messageType = ""
                if (items != null && !items!!.isEmpty()) {
                    messageType = items!![position].eventType
                }
                // Each known type sets its message and colour. IN_DANGER uses red #F85555, and the
                // others use the accent colour. A type that matches no branch clears the text.
                if (messageType == MessageType.BABY_CRYING.eventTypeValue) {
                    messageViewHolder.messageView.text = MessageType.BABY_CRYING.getEventMessage(
                        activity
                    )
                    messageViewHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
                } else if (messageType == MessageType.FACE_BOLCK.eventTypeValue) {
                    messageViewHolder.messageView.text = MessageType.FACE_BOLCK.getEventMessage(
                        activity
                    )
                    messageViewHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
                } else if (messageType == MessageType.OUT_OF_FENCE.eventTypeValue) {
                    messageViewHolder.messageView.text = MessageType.OUT_OF_FENCE.getEventMessage(
                        activity
                    )
                    messageViewHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
                } else if (messageType == MessageType.DEEP_SLEEP.eventTypeValue) {
                    messageViewHolder.messageView.text = MessageType.DEEP_SLEEP.getEventMessage(
                        activity
                    )
                    messageViewHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
                } else if (messageType == MessageType.LIGHT_SLEEP.eventTypeValue) {
                    messageViewHolder.messageView.text = MessageType.LIGHT_SLEEP.getEventMessage(
                        activity
                    )
                    messageViewHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
                } else if (messageType == MessageType.BABYAWAKEN.eventTypeValue) {
                    messageViewHolder.messageView.text = MessageType.BABYAWAKEN.getEventMessage(
                        activity
                    )
                    messageViewHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
                } else if (messageType == MessageType.BABY_APPEARS.eventTypeValue) {
                    messageViewHolder.messageView.text = MessageType.BABY_APPEARS.getEventMessage(
                        activity
                    )
                    messageViewHolder.messageView.setTextColor(Color.parseColor("#4DD0D2"))
                } else if (messageType == MessageType.IN_DANGER.eventTypeValue) {
                    messageViewHolder.messageView.text = MessageType.IN_DANGER.getEventMessage(
                        activity
                    )
                    messageViewHolder.messageView.setTextColor(Color.parseColor("#F85555"))
                } else {
                    messageViewHolder.messageView.text = ""
                }

                // This repeats the payload branch's rule, so a full rebind keeps the flag in step
                // with selectedPosition.
                if (selectedPosition == position) {
                    messageViewHolder.currentPlayFlagView.visibility = View.VISIBLE
                    messageViewHolder.playerIcon.visibility = View.GONE
                } else {
                    messageViewHolder.currentPlayFlagView.visibility = View.GONE
                    messageViewHolder.playerIcon.visibility = View.VISIBLE
                }
                // The image lookup and both click listeners are set only when items has entries
                // and the activity exists and is not destroyed. In any other case the holder keeps
                // whatever listeners an earlier bind gave it.
                if (items != null && !items!!.isEmpty() && activity != null && !activity!!.isDestroyed) {
                    // The tag is set before the asynchronous lookup starts. A callback that
                    // arrives after the view was rebound to another item then sees a different tag
                    // and skips the load.
                    val boundTag = items!![position].toString()
                    messageViewHolder.playerImgView.tag = boundTag
                    // The file name is eventName plus ".jpg", e.g. "a1" becomes "a1.jpg". It is
                    // looked up under EVENT_IMAGE_PATH for the item's deviceId with
                    // secretEventName. The callback's string is loaded into playerImgView if the
                    // view is still bound to the same item.
                    SimFileUtils.setImageDecrypt(
                        activity,
                        PathConfig.EVENT_IMAGE_PATH,
                        items!![position].deviceId,
                        items!![position].eventName + ".jpg",
                        items!![position].secretEventName
                    ) { if (messageViewHolder.playerImgView.tag == boundTag) getRequestBuilder(messageViewHolder, it) }
                    // The lambda captures the bind-time position. The bounds check keeps a stale
                    // position from indexing past the end after items has shrunk.
                    messageViewHolder.itemView.setOnClickListener {
                        if (position < items!!.size) {
                            if (commonOnItemClickListener != null) {
                                commonOnItemClickListener!!.onItemClick(
                                    it,
                                    position,
                                    items!![position]
                                )
                            }
                        }
                    }
                    messageViewHolder.itemView.setOnLongClickListener {
                        if (commonOnLongItemClickListener != null) {
                            commonOnLongItemClickListener!!.setItemLongClick(it)
                        }
                        // Returning true consumes the long press, so the click listener does not
                        // fire for the same touch.
                        true
                    }
                }

    }

    /**
     * If the request manager is null, nothing is loaded. dontAnimate shows the image without a
     * transition, and bg_small_baby2 covers loading and failure.
     */
    private fun getRequestBuilder(
        messageViewHolder: MessageViewHolder,
        decryFileName: String
    ) = GlideHelper.getRequestManager(activity)
        ?.load(decryFileName)
        ?.placeholder(R.drawable.bg_small_baby2)
        ?.error(R.drawable.bg_small_baby2)
        ?.centerCrop()
        ?.dontAnimate()?.into(messageViewHolder.playerImgView)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val messageViewHolder = holder as MessageViewHolder
            if (selectedPosition == position) {
                messageViewHolder.currentPlayFlagView.visibility = View.VISIBLE
                messageViewHolder.playerIcon.visibility = View.GONE
            } else {
                messageViewHolder.currentPlayFlagView.visibility = View.GONE
                messageViewHolder.playerIcon.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MessageViewHolder(
            LayoutInflater.from(activity)
                .inflate(R.layout.babyprotencent_message_item, parent, false)
        )
    }

    /**
     * The callback receives only the pressed view, not its position or item.
     */
    interface ItemLongClickListener {
        fun setItemLongClick(view: View?)
    }
}
