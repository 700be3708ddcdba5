/*
 * A RecyclerView adapter that shows message events as rows, each with a text chosen by event type,
 * a thumbnail decrypted from a file and loaded with Glide, and a play marker on one selected row.
 * setMessages replaces the list, clears the selection and redraws every row. setSelectedPosition
 * records the selected index and sends a payload to every row, so the payload overload of
 * onBindViewHolder only swaps currentPlayFlag and playerIcon. Each holder that gets bound is
 * recorded in boundHolders, so performItemClick can fire the click listener set during a full bind
 * for a given layout position. The thumbnail arrives asynchronously, and the row's tag decides
 * whether the result is still wanted.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby3.R
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType
import config.PathConfig
import listener.ItemClickListener

/**
 * @description message adapter
 */
class MessageAdapter constructor(activity: FragmentActivity?, messages: List<MessageEventsBean.DataBean.DataBean1>?, itemHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable list behind every row; getItemCount reports 0 while it is null.
     */
    private var messages: List<MessageEventsBean.DataBean.DataBean1>? = null
    private var activity: FragmentActivity? = null
    /**
     * When non-zero, this value is forced onto each row's layout height during a full bind; 0
     * keeps the height from the item layout.
     */
    var itemHeight: Int
    /**
     * Works by matching layoutPosition among the holders in boundHolders. For example, position 3
     * finds the holder currently laid out at 3 and calls performClick on its itemView, which runs
     * the click listener that onBindViewHolder attached to that row.
     */
    fun performItemClick(position: Int) {
        // Returns without action when no recorded holder is laid out at this position.
        val holder = boundHolders.firstOrNull { it.layoutPosition == position } ?: return
        holder.itemView.performClick()
    }

    /**
     * The value is stored before the notify loop so each rebind reads the new index. Every row is
     * notified because the row that was selected before must hide its flag; moving from 2 to 5
     * hides the flag on row 2 and shows it on row 5.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        if (messages == null || messages!!.isEmpty()) {
            return
        }
        // Partial refresh: only the play flag of each item is rebound
        for (i in 0 until messages!!.size) {
            notifyItemChanged(i, "payload")
        }
    }

    /**
     * Suppresses the lint warning about the full-list notifyDataSetChanged below.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(beans: List<MessageEventsBean.DataBean.DataBean1>?) {
        messages = beans
        // Resetting to -1 means no row of the new list shows the play flag until
        // setSelectedPosition is called again.
        selectedPosition = -1
        this.notifyDataSetChanged()
    }

    /**
     * Inflated with the activity as context; the false argument leaves attaching the row to
     * RecyclerView.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val msgItemView = LayoutInflater.from(activity).inflate(R.layout.baby3_message_item, viewGroup, false)
        return MessageViewHolder(msgItemView)
    }

    /**
     * set the playback the selected logo
     */
    private var selectedPosition = -1
    /**
     * A holder is added on its first bind and is not added again on later binds. performItemClick
     * searches this list.
     */
    private val boundHolders = ArrayList<MessageViewHolder>()

    override fun getItemCount(): Int {
        return if (messages != null) messages!!.size else 0
    }

    /**
     * The full bind sets the row height, the message text, the play marker, the thumbnail and both
     * click listeners.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MessageViewHolder
        if (!boundHolders.contains(holder)) boundHolders.add(holder)
        if (itemHeight != 0) {
            holder.itemView.layoutParams.height = itemHeight
        }

        // Falls back to "" when the list is null or empty, which leads to the else branch below
        // and blanks the text.
        val event =
            if (messages != null && !messages!!.isEmpty()) messages!![position].eventType else ""
        // Each known event type sets its own message text in the same highlight color. An event
        // type that matches none of them clears the text.
        if (event == MessageType.BABY_CRYING.eventTypeValue) {
            holder.messageText.text = MessageType.BABY_CRYING.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.OUT_OF_FENCE.eventTypeValue) {
            holder.messageText.text = MessageType.OUT_OF_FENCE.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.DEEP_SLEEP.eventTypeValue) {
            holder.messageText.text = MessageType.DEEP_SLEEP.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.LIGHT_SLEEP.eventTypeValue) {
            holder.messageText.text = MessageType.LIGHT_SLEEP.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.BABYAWAKEN.eventTypeValue) {
            holder.messageText.text = MessageType.BABYAWAKEN.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.BABY_APPEARS.eventTypeValue) {
            holder.messageText.text = MessageType.BABY_APPEARS.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.Fever.eventTypeValue) {
            holder.messageText.text = MessageType.Fever.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.SpitUp.eventTypeValue) {
            holder.messageText.text = MessageType.SpitUp.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.QuiltOff.eventTypeValue) {
            holder.messageText.text = MessageType.QuiltOff.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.FACE_COVER.eventTypeValue) {
            holder.messageText.text = MessageType.FACE_COVER.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (event == MessageType.MOUTH_NORSE_COVER.eventTypeValue) {
            holder.messageText.text = MessageType.MOUTH_NORSE_COVER.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else {
            holder.messageText.text = ""
        }
        // Exactly one of the two images is visible: the current-play flag on the selected row, and
        // the player icon on every other row.
        if (selectedPosition == position) {
            holder.currentPlayFlag.visibility = View.VISIBLE
            holder.playerIcon.visibility = View.GONE
        } else {
            holder.currentPlayFlag.visibility = View.GONE
            holder.playerIcon.visibility = View.VISIBLE
        }
        // The thumbnail and the listeners are only set up while the list has items and the
        // activity is not destroyed. Otherwise the row keeps whatever a previous bind left on it.
        if (messages != null && !messages!!.isEmpty()) {
            if (activity != null && !activity!!.isDestroyed) {
                // The item's toString becomes the row's tag. The decrypt callback compares against
                // it, so an image that finishes after the row was rebound to another item is
                // dropped.
                val boundTag = messages!![position].toString()
                holder.playerImg.setTag(boundTag)
                val eventName =
                    messages!![position].eventName
                val device = messages!![position].deviceId
                val secret = messages!![position].secretEventName
                // The image file name is the event name plus ".jpg". The decrypted file's path
                // comes back through the callback and is then loaded into this row if the row is
                // still bound to the same item.
                SimFileUtils.setImageDecrypt(
                    activity,
                    PathConfig.MESSAGE_IMAGE_PATH,
                    device,
                    "$eventName.jpg",
                    secret
                ) { path -> if (holder.playerImg.getTag() == boundTag) loadImage(holder, path) }
                // The click handler captures this bind's position and checks it against the
                // current list size before indexing, then passes the position and item to
                // commonOnItemClickListener.
                holder.itemView.setOnClickListener { v ->
                    if (position < messages!!.size)
                        if (commonOnItemClickListener != null) {
                            commonOnItemClickListener!!.onItemClick(v, position, messages!![position])
                        }
                }
                // Returning true consumes the long press even when no listener is set, so a normal
                // click does not follow it.
                holder.itemView.setOnLongClickListener(View.OnLongClickListener { v ->
                    if (commonOnLongItemClickListener != null) {
                        commonOnLongItemClickListener!!.setItemLongClick(v)
                    }
                    true
                })
            }
        }
    }

    /**
     * A non-empty payload, as sent by setSelectedPosition, only toggles the play flag and leaves
     * text, image and listeners as they are. An empty payload list falls back to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val holder = holder as MessageViewHolder
            if (selectedPosition == position) {
                holder.currentPlayFlag.visibility = View.VISIBLE
                holder.playerIcon.visibility = View.GONE
            } else {
                holder.currentPlayFlag.visibility = View.GONE
                holder.playerIcon.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both listeners are nullable and are read when the click happens, so they can be set or
     * replaced after the rows are bound.
     */
    var commonOnLongItemClickListener: OnItemLongClickListener? = null
    var commonOnItemClickListener: ItemClickListener? = null

    /**
     * Looks up the four child views once per inflated row, so binds do not repeat findViewById.
     */
    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var messageText: TextView
        var playerImg: ImageView
        var playerIcon: ImageView
        var currentPlayFlag: ImageView

        init {
            messageText = itemView.findViewById(R.id.message)
            playerImg = itemView.findViewById(R.id.playerImg)
            playerIcon = itemView.findViewById(R.id.playerIcon)
            currentPlayFlag = itemView.findViewById(R.id.currentPlayFlag)
        }
    }

    /**
     * Receives only the long-pressed view, not its position or item.
     */
    interface OnItemLongClickListener {
        fun setItemLongClick(v: View?)
    }

    /**
     * Goes through GlideHelper's request manager. If that returns null, nothing is loaded. The
     * same drawable serves as placeholder and error image, and the image is center-cropped without
     * a fade.
     */
    fun loadImage(holder: MessageViewHolder, path: String) {
        GlideHelper.Companion.getRequestManager(activity)?.load(path)?.placeholder(R.drawable.bg_small_baby3)
            ?.error(R.drawable.bg_small_baby3)?.centerCrop()?.dontAnimate()?.into(holder.playerImg)
    }

    /**
     * Copies the constructor arguments into the fields; activity and messages may both be null.
     */
    init {
        this.activity = activity
        this.messages = messages
        this.itemHeight = itemHeight
    }
}
