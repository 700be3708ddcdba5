/*
 * Shows a list of device event messages, each row holding a coloured event text and a thumbnail
 * that is decrypted from the event image directory and then loaded with Glide. setMessages swaps
 * the list and clears the selection. setSelectedPosition marks one row as playing and refreshes
 * every row through a payload, so the payload bind overload only toggles the play flag and icon
 * instead of redoing the text and image work. Row clicks and long presses go out through
 * ItemClickListener and LongClickListener, and clickItemAt replays a click on a holder that was
 * bound earlier.
 */
package app.playback.ui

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
import com.bridarex.baby2new.R
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.bean.MessageEventsBean.DataBean.DataBean1
import com.bridarex.device.data.MessageType
import config.PathConfig
import listener.ItemClickListener

/**
 * activity supplies the inflater, the event texts and the Glide context; an imageHeight of 0
 * leaves the layout's own row height.
 */
class MessageAdapter(
    var activity: FragmentActivity?,
    private var messages: List<DataBean1>?,
    var imageHeight: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    private var longClickListener: LongClickListener? = null
    /**
     * Index of the row shown as currently playing; -1 means none, which is also what setMessages
     * restores.
     */
    private var selectedPosition = -1

    // holders in the order they were bound, used by clickItemAt
    private val boundHolders = ArrayList<MessageViewHolder>()

    /**
     * Indexes boundHolders, which grows by one on every full bind, so the index counts binds
     * rather than adapter positions; a value at or beyond the number of binds does nothing.
     */
    fun clickItemAt(position: Int) {
        if (position < boundHolders.size) {
            boundHolders[position].itemView.performClick()
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // notify changes for selection (uses payloads)
        if (messages.isNullOrEmpty()) return
        // Each row is notified with the same payload, so with 5 messages rows 0 to 4 are rebound
        // through the payload overload and only their play flags change: the previous selection
        // switches off and the new one switches on.
        for (i in messages!!.indices) {
            notifyItemChanged(i, "payload")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(newMessages: List<DataBean1>?) {
        messages = newMessages
        selectedPosition = -1
        // A full refresh is needed because the list and the selection may both differ in every
        // row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages?.size ?: 0

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    fun setCommonOnLongItemClickListener(listener: LongClickListener?) {
        longClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MessageViewHolder
        // Every full bind appends, including rebinds of a recycled holder, so the same holder can
        // appear more than once.
        boundHolders.add(viewHolder)

        if (imageHeight != 0) {
            viewHolder.itemView.layoutParams.height = imageHeight
        }

        // The empty check yields an empty type, which falls to the branch that clears the text.
        val eventType = if (messages.isNullOrEmpty()) "" else messages!![position].eventType

        // An event type with no branch clears the text. Only IN_DANGER is red; the others use the
        // accent colour.
        when (eventType) {
            MessageType.BABY_CRYING.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.BABY_CRYING.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.FACE_BOLCK.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.FACE_BOLCK.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.MOUTH_NORSE_COVER.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.MOUTH_NORSE_COVER.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.FACE_COVER.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.FACE_COVER.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.OUT_OF_FENCE.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.OUT_OF_FENCE.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.DEEP_SLEEP.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.DEEP_SLEEP.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.LIGHT_SLEEP.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.LIGHT_SLEEP.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.BABYAWAKEN.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.BABYAWAKEN.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.BABY_APPEARS.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.BABY_APPEARS.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.IN_DANGER.eventTypeValue -> {
                viewHolder.messageText.text = MessageType.IN_DANGER.getEventMessage(activity)
                viewHolder.messageText.setTextColor(Color.parseColor("#F85555"))
            }
            else -> viewHolder.messageText.text = ""
        }

        // The selected row swaps the play icon for the current-play flag; every other row must
        // reset both, because recycled holders keep their last state.
        if (selectedPosition == position) {
            viewHolder.currentPlayFlag.visibility = View.VISIBLE
            viewHolder.playerIcon.visibility = View.GONE
        } else {
            viewHolder.currentPlayFlag.visibility = View.GONE
            viewHolder.playerIcon.visibility = View.VISIBLE
        }

        // Without messages or a live activity, the row keeps its text and flags but gets no image
        // request and no new click handlers.
        if (messages.isNullOrEmpty() || activity == null || activity!!.isDestroyed) return

        // The message's toString text tags the image view, so a decrypt that finishes after the
        // holder was rebound to another message is dropped; two messages with equal text count as
        // the same.
        val boundTag = messages!![position].toString()
        viewHolder.playerImg.tag = boundTag

        val eventName = messages!![position].eventName
        val deviceId = messages!![position].deviceId

        // Reads "<eventName>.jpg" for this device from the event image directory, passing
        // secretEventName. The decrypted path then goes to loadImage if the row is still bound to
        // the same message.
        SimFileUtils.setImageDecrypt(
            activity,
            PathConfig.EVENT_IMAGE_DIR,
            deviceId,
            "$eventName.jpg",
            messages!![position].secretEventName
        ) { path -> if (viewHolder.playerImg.tag == boundTag) loadImage(viewHolder, path) }

        // position is captured at bind time, which is why dispatchItemClick checks it against the
        // current list size.
        viewHolder.itemView.setOnClickListener { v -> dispatchItemClick(position, v) }
        viewHolder.itemView.setOnLongClickListener { v -> dispatchLongClick(v) }
    }

    /**
     * Any non-empty payload list, such as the one from setSelectedPosition, skips the text, image
     * and listeners and only redraws the selection state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // update only player selection flags
        val viewHolder = holder as MessageViewHolder
        if (selectedPosition == position) {
            viewHolder.currentPlayFlag.visibility = View.VISIBLE
            viewHolder.playerIcon.visibility = View.GONE
        } else {
            viewHolder.currentPlayFlag.visibility = View.GONE
            viewHolder.playerIcon.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity).inflate(R.layout.baby2new_message_item, parent, false)
        return MessageViewHolder(inflater)
    }

    private fun dispatchItemClick(position: Int, v: View) {
        // A click on a row whose bind-time position is now past the end of the list is ignored,
        // for example position 4 after the list shrank to 3 items.
        if (position < messages!!.size && itemClickListener != null) {
            itemClickListener!!.onItemClick(v, position, messages!![position])
        }
    }

    private fun dispatchLongClick(v: View): Boolean {
        longClickListener?.setItemLongClick(v)
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }

    private fun loadImage(viewHolder: MessageViewHolder, path: String) {
        // Falls back to Utils.getApp() when activity is null. If no request manager is available,
        // nothing is loaded.
        val requestManager = GlideHelper.getRequestManager(activity ?: Utils.getApp())
        val requestBuilder = requestManager?.load(path)
        // The same drawable serves as the placeholder while loading and as the error image, and
        // centerCrop fills the thumbnail at any row height.
        val options = requestBuilder
            ?.placeholder(R.drawable.bg_small_baby2)
            ?.error(R.drawable.bg_small_baby2)
            ?.centerCrop()
            ?.dontAnimate()
        options?.into(viewHolder.playerImg)
    }

    interface LongClickListener {
        fun setItemLongClick(view: View)
    }

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageText: TextView = itemView.findViewById(R.id.message)
        val playerImg: ImageView = itemView.findViewById(R.id.playerImg)
        val playerIcon: ImageView = itemView.findViewById(R.id.playerIcon)
        val currentPlayFlag: ImageView = itemView.findViewById(R.id.currentPlayFlag)
    }
}
