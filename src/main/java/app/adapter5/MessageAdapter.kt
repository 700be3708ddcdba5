/*
 * Shows a list of message events. Each row has a text chosen by event type, a preview image that
 * is decrypted and loaded asynchronously, and a marker for the currently selected row. setMessages
 * replaces the list and clears the selection. selectPosition moves the marker through payload
 * notifications, which reach the payload overload of onBindViewHolder and touch only the marker
 * views, while a full bind rewrites the text, image and listeners. Each full bind also records its
 * holder in holderCacheList, so performItemClick can click a row by its layout position. Clicks go
 * to the ItemClickListener with the row's message, and long clicks go to the
 * OnLongItemClickListener with the row view.
 */
package app.adapter5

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
import com.bridarex.baby2.R
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType
import config.PathConfig
import listener.ItemClickListener

/**
 * An itemHeight of 0 keeps the row height from the layout, and any other value overrides it on
 * every full bind. activity is passed to getEventMessage, used to inflate rows and used as the
 * image-loading context.
 */
class MessageAdapter(
    private var activity: FragmentActivity?,
    private var messages: MutableList<MessageEventsBean.DataBean.DataBean1>?,
    private var itemHeight: Int
) :
    RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {
    /**
     * Set through setCommonOnItemClickListener. It is read when the click happens, not at bind
     * time, so setting it later still affects rows that are already bound.
     */
    private var itemClickListener: ItemClickListener? = null
    /**
     * Also read when the click happens. A null listener still lets the long press count as
     * handled, because the handler returns true.
     */
    private var longClickListener: OnLongItemClickListener? = null
    /**
     * -1 means no row is marked, and setMessages resets it to that value. Both bind overloads
     * compare it with the adapter position.
     */
    private var selectedPosition = -1

    /**
     * Every full bind adds its holder once, recycled ones included. An index here is not an
     * adapter position.
     */
    private val holderCacheList = ArrayList<MessageViewHolder>()


    // 回调接口
    interface OnLongItemClickListener {
        // Receives the itemView of the long-pressed row.
        fun setItemLongClick(position: View)
    }

    // 提供一个方法来手动触发点击
    fun performItemClick(position: Int) {
        // Clicks the holder laid out at this position. A position with no bound holder is ignored.
        val target = holderCacheList.firstOrNull { it.layoutPosition == position } ?: return
        // Runs the listener set by the last full bind of that holder, so it reports the position
        // and message captured at that bind.
        target.itemView.performClick()
    }

    /**
     * Marks one row and sends a payload change for every index, so each row only flips its marker
     * views and no image is reloaded. For example, moving from 1 to 3 on five rows sends five
     * notifications: row 1 shows playerIcon again and row 3 shows currentPlayFlag. Passing -1
     * unmarks every row.
     */
    fun selectPosition(selectPosition: Int) {
        this.selectedPosition = selectPosition
        this.messages?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    notifyItemChanged(i, "payload")
                }
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: MutableList<MessageEventsBean.DataBean.DataBean1>?) {
        this.messages = messages
        this.selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (messages != null) messages!!.size else 0
    }

    fun setCommonOnItemClickListener(listener: ItemClickListener?) {
        this.itemClickListener = listener
    }

    fun setCommonOnLongItemClickListener(listener: OnLongItemClickListener?) {
        this.longClickListener = listener
    }

    /**
     * RecyclerView passes the payload of notifyItemChanged here. With a payload, only the marker
     * pair is toggled, and the text, image and listeners from the last full bind stay in place.
     */
    override fun onBindViewHolder(
        holder: MessageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // 如果 payloads 是空的，说明是刚创建的 View，或者是普通的刷新
            // 这时候必须走全量绑定
            onBindViewHolder(holder, position)
        } else {
            //根据选中项更新UI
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
     * Full bind, in this order: height, text, marker, then image and listeners. The marker rule
     * must match the payload branch above.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        if (!holderCacheList.contains(holder)) holderCacheList.add(holder)

        if (itemHeight != 0) {
            holder.itemView.layoutParams.height = itemHeight
        }

        val eventType = if (messages != null && messages!!.isNotEmpty()) {
            messages!![position].eventType
        } else {
            ""
        }

        //是否为宝宝啼哭
        if (eventType == MessageType.BABY_CRYING.getEventTypeValue()) {
            // Every listed type gets the same text color except IN_DANGER. An unlisted type only
            // clears the text and keeps whatever color the holder last had.
            holder.messageText.text = MessageType.BABY_CRYING.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))

        } else if (eventType == MessageType.FACE_BOLCK.getEventTypeValue()) {
            holder.messageText.text = MessageType.FACE_BOLCK.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))

        } else if (eventType == MessageType.MOUTH_NORSE_COVER.getEventTypeValue()) {
            holder.messageText.text = MessageType.MOUTH_NORSE_COVER.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))

        } else if (eventType == MessageType.FACE_COVER.getEventTypeValue()) {
            holder.messageText.text = MessageType.FACE_COVER.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))

        } else if (eventType == MessageType.OUT_OF_FENCE.getEventTypeValue()) {
            holder.messageText.text = MessageType.OUT_OF_FENCE.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))

        } else if (eventType == MessageType.DEEP_SLEEP.getEventTypeValue()) {
            holder.messageText.text = MessageType.DEEP_SLEEP.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))

        } else if (eventType == MessageType.LIGHT_SLEEP.getEventTypeValue()) {
            holder.messageText.text = MessageType.LIGHT_SLEEP.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))

        } else if (eventType == MessageType.BABYAWAKEN.getEventTypeValue()) {
            holder.messageText.text = MessageType.BABYAWAKEN.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))

        } else if (eventType == MessageType.BABY_APPEARS.getEventTypeValue()) {
            holder.messageText.text = MessageType.BABY_APPEARS.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#4DD0D2"))

        } else if (eventType == MessageType.IN_DANGER.getEventTypeValue()) {
            holder.messageText.text = MessageType.IN_DANGER.getEventMessage(activity)
            holder.messageText.setTextColor(Color.parseColor("#F85555"))
        } else {
            holder.messageText.text = ""
        }

        // Applied on every full bind, so a recycled holder does not keep another row's marker.
        if (selectedPosition == position) {
            holder.currentPlayFlag.visibility = View.VISIBLE
            holder.playerIcon.visibility = View.GONE

        } else {
            holder.currentPlayFlag.visibility = View.GONE
            holder.playerIcon.visibility = View.VISIBLE
        }


        if (messages != null && messages!!.isNotEmpty()) {
            activity?.let {
                // Returning here ends the whole bind. For a destroyed activity, neither the image
                // request nor the click listeners are set, and the holder keeps any listeners from
                // its previous row.
                if (it.isDestroyed) return
                // The tag is the message's toString, which the callback compares to tell whether
                // the holder still shows this message. Two messages with equal strings would
                // therefore pass that check for each other.
                val boundTag = messages!![position].toString()
                holder.playerImage.tag = boundTag
                val fileName = messages!![position].eventName
                val did = messages!![position].deviceId
                val secretEventName = messages!![position].secretEventName
                // The image is loaded only inside the callback, once a decrypted path arrives. The
                // file looked up is eventName plus ".jpg", under EVENT_IMAGE_PATH and the device
                // id. It is not loaded if the row was bound to another message meanwhile.
                SimFileUtils.setImageDecrypt(
                    it, PathConfig.EVENT_IMAGE_PATH, did, "$fileName.jpg", secretEventName
                ) { decryptedPath: String ->
                    // 加载预览图
                    val requestManager = GlideHelper.getRequestManager(
                        activity
                            ?: Utils.getApp()
                    )
                    // A null request manager skips the load, and the holder keeps whatever image
                    // it last showed.
                    if (requestManager != null && holder.playerImage.tag == boundTag) {
                        requestManager.load(decryptedPath)
                            ?.placeholder(R.drawable.bg_small_baby2)
                            ?.error(R.drawable.bg_small_baby2)
                            ?.centerCrop()
                            ?.dontAnimate()
                            ?.into(holder.playerImage)
                    }
                }

                holder.itemView.setOnClickListener {
                    // position is the value captured at bind time. The size check keeps a list
                    // that has since shrunk from being indexed past its end. Nothing is reported
                    // while no listener is set.
                    if (position < messages!!.size && itemClickListener != null) {
                        itemClickListener!!.onItemClick(
                            it,
                            position,
                            messages!![position]
                        )
                    }
                }
                holder.itemView.setOnLongClickListener {
                    longClickListener?.setItemLongClick(it)
                    // Returning true marks the long press as handled, so no ordinary click follows
                    // it.
                    true
                }
            }

        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.baby2_message_item, parent, false)
        return MessageViewHolder(view)
    }

    /**
     * Looks up the four views once per holder, so binds do not search the view tree again.
     */
    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageText: TextView = itemView.findViewById(R.id.message)
        val playerImage: ImageView = itemView.findViewById(R.id.playerImg)//预览图
        val playerIcon: ImageView = itemView.findViewById(R.id.playerIcon)//播放按钮
        val currentPlayFlag: ImageView = itemView.findViewById(R.id.currentPlayFlag)//当前播放项
    }


}
