/*
 * Shows message events as rows, each with an event text, a decrypted thumbnail and a play marker,
 * and passes taps and long presses to listeners set from outside. A full bind does several things:
 * it picks the text for the row's event type, shows either the play flag or the play icon
 * according to selectedPosition, starts SimFileUtils.setImageDecrypt, and sets the click handlers.
 * The decrypt callback then passes the file path through loadThumbnail to Glide.
 * setSelectedPosition sends a "payload" change for every row, so the three-argument
 * onBindViewHolder flips only the two marker views. setMessages swaps the list and clears the
 * selection before a full refresh.
 */
package app.adapter4

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import config.PathConfig
import listener.ItemClickListener
import com.blankj.utilcode.util.Utils
import com.bridarex.baby4.R
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType

/**
 * When activity is null or destroyed, a full bind still sets the text and the markers but sets no
 * thumbnail, tag or click handlers.
 */
class MessageAdapter(activity: FragmentActivity?, messages: List<MessageEventsBean.DataBean.DataBean1>?, imageHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: ItemClickListener? = null
    private var onLongItemClickListener: ItemLongClickListener? = null
    private var messages: List<MessageEventsBean.DataBean.DataBean1>? = null
    private var activity: FragmentActivity? = null
    /**
     * This is the row whose play flag is shown. -1 matches no position, so every row shows the
     * play icon.
     */
    private var selectedPosition = -1

    // 设置列表项高度
    var imageHeight = 0
    /**
     * Each holder is added once, on its first full bind (payload-only rebinds skip it). clickItem
     * looks holders up here by their layout position.
     */
    val holders: MutableList<MessageViewHolder> = ArrayList()

    init {
        this.activity = activity
        this.messages = messages
        this.imageHeight = imageHeight
    }

    /**
     * The selection is reset before notifyDataSetChanged so that no row of the new list keeps the
     * play flag from the old one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<MessageEventsBean.DataBean.DataBean1>?) {
        this.messages = messages
        selectedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Does nothing when no collected holder is bound at position. Otherwise it fires that row's
     * click listener as if it had been tapped.
     */
    fun clickItem(position: Int) {
        holders.firstOrNull { it.layoutPosition == position }?.itemView?.performClick()
    }

    /**
     * Every row is notified with the "payload" object, which routes it to the payload overload.
     * For example, with 5 messages and p = 2, five changes are sent: row 2 shows the flag and rows
     * 0, 1, 3 and 4 show the icon. p is not range-checked, so a value outside the list leaves
     * every row showing the icon.
     */
    fun setSelectedPosition(p: Int) {
        selectedPosition = p
        for (i in 0 until (messages?.size ?: 0)) {
            notifyItemChanged(i, "payload")
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (messages != null) messages!!.size else 0
    }

    fun setCommonOnItemClickListener(onItemClickListener: ItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setCommonOnLongItemClickListener(onLongItemClickListener: ItemLongClickListener?) {
        this.onLongItemClickListener = onLongItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val messageViewHolder = holder as MessageViewHolder
        // contains scans the whole list, so a recycled holder is never added twice. Only its
        // layoutPosition changes, and that is what clickItem compares.
        if (!holders.contains(messageViewHolder)) holders.add(messageViewHolder)
        // A height of 0 keeps the height from the layout file. Any other value replaces it, in
        // pixels, on every full bind.
        if (imageHeight != 0) {
            messageViewHolder.itemView.layoutParams.height = imageHeight
        }
        // An empty list gives an empty event type, which falls to the else branch. A non-empty
        // list is indexed directly by position.
        val eventType = if (messages != null && messages!!.isNotEmpty()) messages!![position].eventType else ""
        // Unlisted event types hit the else branch, which clears the text.
        when (eventType) {
            // Every listed type takes its text from getEventMessage(activity). All of them share
            // one color except IN_DANGER, which has its own. The else branch sets no color, so the
            // text keeps whatever color an earlier bind of this holder gave it.
            MessageType.BABY_CRYING.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.BABY_CRYING.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.FACE_BOLCK.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.FACE_BOLCK.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.MOUTH_NORSE_COVER.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.MOUTH_NORSE_COVER.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.FACE_COVER.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.FACE_COVER.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.OUT_OF_FENCE.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.OUT_OF_FENCE.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.DEEP_SLEEP.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.DEEP_SLEEP.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.LIGHT_SLEEP.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.LIGHT_SLEEP.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.BABYAWAKEN.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.BABYAWAKEN.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.BABY_APPEARS.eventTypeValue ->{
                messageViewHolder.messageText.text = MessageType.BABY_APPEARS.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            MessageType.IN_DANGER.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.IN_DANGER.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#F85555"))
            }
            MessageType.BABY_OFF_BED.eventTypeValue -> {
                messageViewHolder.messageText.text = MessageType.BABY_OFF_BED.getEventMessage(activity)
                messageViewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
            }
            else -> messageViewHolder.messageText.text = ""
        }
        // This is the same toggle as in the payload overload, so a full bind and a payload rebind
        // leave the markers in the same state.
        if (selectedPosition == position) {
            messageViewHolder.currentPlayFlag.visibility = View.VISIBLE
            messageViewHolder.playerIcon.visibility = View.GONE
        } else {
            messageViewHolder.currentPlayFlag.visibility = View.GONE
            messageViewHolder.playerIcon.visibility = View.VISIBLE
        }
        messages?.let { messageList ->
            if (messageList.isNotEmpty()) {
                activity?.let {
                    if(!it.isDestroyed){
                        // The tag is the bean's toString, taken before the decrypt starts. The
                        // callback compares strings with ==, so the check relies on distinct
                        // messages giving distinct text.
                        val boundTag = messageList[position].toString()
                        messageViewHolder.playerImage.tag = boundTag
                        val bean = messageList[position]
                        val currentImg = bean.eventName
                        val deviceId = bean.deviceId
                        val secretEventName = bean.secretEventName
                        // The file name is the event name plus ".jpg", e.g. event name "abc" gives
                        // "abc.jpg". The thumbnail loads only if the row is still bound to the
                        // same message.
                        val imgName = "$currentImg.jpg"
                        // The callback passes this adapter so that the static loadThumbnail can
                        // reach the activity for its context.
                        SimFileUtils.setImageDecrypt(it, PathConfig.IMAGE_DIR, deviceId, imgName, secretEventName) { filePath: String ->
                            if (messageViewHolder.playerImage.tag == boundTag) loadThumbnail(this, messageViewHolder, filePath)
                        }
                        // position is captured from this bind and checked against the size of the
                        // current list at click time. A tap after the list has shrunk below that
                        // index is ignored. The message is read from messages at click time.
                        messageViewHolder.itemView.setOnClickListener { view: View ->
                            if (position < messages!!.size) {
                                onItemClickListener?.let { listener ->
                                    listener.onItemClick(view, position, messages!![position])
                                }
                            }
                        }
                        // Only the holder's row view goes to the listener, not the position or the
                        // message. Returning true consumes the long press even when no listener is
                        // set.
                        messageViewHolder.itemView.setOnLongClickListener { view1: View? ->
                            if (onLongItemClickListener != null) {
                                onLongItemClickListener?.setItemLongClick(holder.itemView)
                            }
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty payload list means a full bind. Any payload, whatever its value, only toggles the
     * play flag and icon; text, thumbnail, tag, click handlers and holders stay as they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val viewHolder = holder as MessageViewHolder
            if (selectedPosition == position) {
                viewHolder.currentPlayFlag.visibility = View.VISIBLE
                viewHolder.playerIcon.visibility = View.GONE
            } else {
                viewHolder.currentPlayFlag.visibility = View.GONE
                viewHolder.playerIcon.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is a single row layout, so viewType is ignored.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.baby4_message_item, parent, false)
        return MessageViewHolder(itemView)
    }

    /**
     * The four views are looked up once per inflated row, and every later bind reuses them.
     */
    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageText: TextView
        val playerImage: ImageView
        val playerIcon: ImageView
        val currentPlayFlag: ImageView

        init {
            messageText = itemView.findViewById(R.id.message)
            playerImage = itemView.findViewById(R.id.playerImg)
            playerIcon = itemView.findViewById(R.id.playerIcon)
            currentPlayFlag = itemView.findViewById(R.id.currentPlayFlag)
        }
    }

    /**
     * This is called on a long press with the pressed row's view only.
     */
    interface ItemLongClickListener {
        fun setItemLongClick(view: View)
    }

    companion object {
        /**
         * The request uses the same drawable as both placeholder and error image, is
         * center-cropped and has no animation. If GlideHelper returns no request manager, nothing
         * is loaded and the image view keeps its earlier content.
         */
        private fun loadThumbnail(adapter: MessageAdapter, holder: MessageViewHolder, path: String) {
            // Uses the adapter's activity, or Utils.getApp() when the activity is null.
            val context = adapter.activity ?: Utils.getApp()
            val glideRequest =
                GlideHelper.getRequestManager(context)?.let { glideRequests ->
                    glideRequests.load(path)
                        ?.placeholder(R.drawable.bg_small_baby4)
                        ?.error(R.drawable.bg_small_baby4)
                        ?.centerCrop()
                        ?.dontAnimate()
                }

            glideRequest?.into(holder.playerImage)
        }
    }
}
