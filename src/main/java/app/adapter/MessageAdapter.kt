/*
 * Binds a list of message events to rows that show an event label, a decrypted thumbnail and a
 * play marker, and passes taps and long presses to the listeners set on it. A full bind fills
 * every part of a row. setSelectedPosition notifies each row with a payload, so the partial bind
 * redraws only the play marker. setMessages swaps the list and clears the selection. Each fully
 * bound holder is remembered, so clickItem can simulate a tap on a row by its position.
 */
package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baby2plus.R
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType.BABYAWAKEN
import com.bridarex.device.data.MessageType.BABY_APPEARS
import com.bridarex.device.data.MessageType.BABY_CRYING
import com.bridarex.device.data.MessageType.DEEP_SLEEP
import com.bridarex.device.data.MessageType.FACE_BOLCK
import com.bridarex.device.data.MessageType.FACE_COVER
import com.bridarex.device.data.MessageType.IN_DANGER
import com.bridarex.device.data.MessageType.LIGHT_SLEEP
import com.bridarex.device.data.MessageType.MOUTH_NORSE_COVER
import com.bridarex.device.data.MessageType.OUT_OF_FENCE
import config.PathConfig
import listener.ItemClickListener

/***
 * 消息详情列表适配器
 */
class MessageAdapter
    (private var activity: FragmentActivity?, private var messages: List<MessageEventsBean.DataBean.DataBean1>?, private var itemHeight: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Receives the row, its position and its message on a tap. It is set through
    // setCommonOnItemClickListener and may stay null, in which case taps do nothing.
    private var clickListener: ItemClickListener? = null
    private var longClickListener: OnItemLongClickListener? = null

    // Index of the row that shows the play marker. The value -1 marks no row, so every row then
    // shows the play icon instead.
    private var selectedPosition = -1

    // Gets one entry per full bind, so the same holder can appear many times. clickItem searches
    // it from the end.
    private val viewHolders = ArrayList<MessageViewHolder>()

    // Looks up a bound holder by its layout position, which stays known right after setMessages.
    // A position with no bound holder is ignored.
    fun clickItem(position: Int) {
        // The test uses each holder's current layoutPosition, not the position it was bound at, so
        // a holder recycled to another row is matched at its new row. performClick runs the
        // listener set in the full bind.
        val holder = viewHolders.lastOrNull { it.layoutPosition == position } ?: return
        holder.itemView.performClick()
    }

    /**
     * 加载缩略图
     * @param holder
     * @param path 图片解密后的路径
     */
    private fun loadThumbnail(holder: MessageViewHolder, path: String) {
        // Uses the same drawable while loading and on failure. dontAnimate turns off the
        // transition when a recycled row gets a new image. A null anywhere in the chain skips the
        // load.
        GlideHelper.getRequestManager(activity)?.load(path)?.placeholder(R.drawable.bg_small_baby2)?.error(R.drawable.bg_small_baby2)?.centerCrop()?.dontAnimate()?.into(holder.playerImg)
    }

    /**
     * 设置当前选中的位置，只刷新播放标识
     * @param position 点击的位置
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // With a null or empty list nothing is notified. Otherwise every row, not only the old and
        // new selection, gets the payload, which sends it to the three-argument onBindViewHolder.
        if (!messages.isNullOrEmpty()) {
            val size = messages!!.size
            for (i in 0 until size) {
                notifyItemChanged(i, "payload")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<MessageEventsBean.DataBean.DataBean1>?) {
        this.messages = messages
        // The selection is reset because positions in the new list need not match the old ones.
        // notifyDataSetChanged then rebinds every row fully.
        this.selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return if (messages != null) messages!!.size else 0
    }

    /**
     * 单击
     */
    private fun onItemClick(position: Int, v: View?) {
        // The position captured at bind time is checked against the current size, so a tap on a
        // row bound before the list shrank is dropped instead of indexing past the end.
        if (position < messages!!.size && null != clickListener) {
            clickListener!!.onItemClick(v, position, messages!![position])
        }
    }

    /**
     * 长按
     */
    private fun onItemLongClick(v: View): Boolean {
        if (null != longClickListener) {
            longClickListener!!.setItemLongClick(v)
        }
        // Returning true consumes the long press even without a listener, so the row's click
        // listener does not also fire.
        return true
    }

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        clickListener = listener
    }

    /**
     * 长按
     */
    fun setCommonOnLongItemClickListener(listener: OnItemLongClickListener?) {
        longClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MessageViewHolder
        // Recorded on every full bind, including rebinds of a holder that is already in the list.
        viewHolders.add(viewHolder)

        // Zero keeps the height from the layout file. Any other value overrides it on the row's
        // existing layout params.
        if (itemHeight != 0) {
            //动态设置 item 的高度
            val params = viewHolder.itemView.layoutParams
            params.height = itemHeight
        }
        // If no type matches, the text is cleared.
        // IN_DANGER is drawn in red and every other type in teal.
        val eventType = if (!messages.isNullOrEmpty()) messages!![position].eventType else ""
        // The type is compared against each MessageType value in turn. The first match sets the
        // label from getEventMessage with the activity.
        if (eventType == BABY_CRYING.eventTypeValue) {
            viewHolder.messageText.text = BABY_CRYING.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == FACE_BOLCK.eventTypeValue) {
            viewHolder.messageText.text = FACE_BOLCK.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == MOUTH_NORSE_COVER.eventTypeValue) {
            viewHolder.messageText.text = MOUTH_NORSE_COVER.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == FACE_COVER.eventTypeValue) {
            viewHolder.messageText.text = FACE_COVER.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == OUT_OF_FENCE.eventTypeValue) {
            viewHolder.messageText.text = OUT_OF_FENCE.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == DEEP_SLEEP.eventTypeValue) {
            viewHolder.messageText.text = DEEP_SLEEP.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == LIGHT_SLEEP.eventTypeValue) {
            viewHolder.messageText.text = LIGHT_SLEEP.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == BABYAWAKEN.eventTypeValue) {
            viewHolder.messageText.text = BABYAWAKEN.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        } else if (eventType == BABY_APPEARS.eventTypeValue) {
            viewHolder.messageText.text = BABY_APPEARS.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#4DD0D2"))
        }
        else if (eventType == IN_DANGER.eventTypeValue) {
            viewHolder.messageText.text = IN_DANGER.getEventMessage(activity)
            viewHolder.messageText.setTextColor(Color.parseColor("#F85555"))
        } else {
            // This matters on recycled rows, which would otherwise keep the previous message's
            // label. The text color is left unchanged.
            viewHolder.messageText.text = ""
        }

        //设置播放标识
        if (selectedPosition == position) {
            // The marker and the play icon are never shown together. This block matches the
            // payload bind, so both paths draw the same state.
            viewHolder.currentPlayFlag.visibility = View.VISIBLE
            viewHolder.playerIcon.visibility = View.GONE
        } else {
            viewHolder.currentPlayFlag.visibility = View.GONE
            viewHolder.playerIcon.visibility = View.VISIBLE
        }
        //加载缩略图
        if (!messages.isNullOrEmpty() && activity != null && !activity!!.isDestroyed) {
            // The message's toString serves as an identity for this bind. When a recycled holder
            // is rebound to another message the tag changes, so a late decrypt callback for the
            // old message sees a mismatch and skips loading.
            val boundTag = messages!![position].toString()
            viewHolder.playerImg.tag = boundTag
            val fileName = messages!![position].eventName
            val devId = messages!![position].deviceId
            val secretEventName = messages!![position].secretEventName
            // The file name is the event name plus ".jpg", e.g. "e1" becomes "e1.jpg". The
            // decrypted path is handed to the callback, which loads it into this holder if the
            // holder is still bound to the same message.
            SimFileUtils.setImageDecrypt(
                activity, PathConfig.EVENT_IMAGE_PATH, devId, "$fileName.jpg", secretEventName
            ) { path: String ->
                if (viewHolder.playerImg.tag == boundTag) loadThumbnail(viewHolder, path)
            }
            // Both listeners capture the bind-time position. They are attached only when the list
            // is non-empty and the activity is alive; otherwise the row's earlier listeners are
            // not replaced.
            viewHolder.itemView.setOnClickListener { view: View? -> onItemClick(position, view) }
            viewHolder.itemView.setOnLongClickListener { v: View -> onItemLongClick(v) }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView passes an empty payload list for full rebinds. Any payload, such as the one
        // from setSelectedPosition, only toggles the marker and leaves the text and thumbnail as
        // they were, so images are not reloaded.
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
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.baby2plus_message_item, parent, false)
        return MessageViewHolder(view)
    }

    // Receives only the pressed view, not its position or its message.
    interface OnItemLongClickListener {
        fun setItemLongClick(view: View)
    }

    // Looks up the four child views once per inflated row, so later binds reuse them.
    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageText: TextView = itemView.findViewById(R.id.message)
        val playerImg: ImageView = itemView.findViewById(R.id.playerImg)
        val playerIcon: ImageView = itemView.findViewById(R.id.playerIcon)
        val currentPlayFlag: ImageView = itemView.findViewById(R.id.currentPlayFlag)
    }
}
