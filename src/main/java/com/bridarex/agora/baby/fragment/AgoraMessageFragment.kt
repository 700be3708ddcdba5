package com.bridarex.agora.baby.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import app.event.base.DeviceUnreadState
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.device.bean.MessageEventsBean
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Call
import org.greenrobot.eventbus.EventBus

/**
 * The camera's event messages of one day (the alert tab of AgoraMainActivity), newest first,
 * a page at a time; a long press deletes an event. A lapsed session (500713) sends the user to
 * login.
 */
class AgoraMessageFragment : BaseFragment() {

    private var rootView: View? = null
    private var listView: RecyclerView? = null
    private var emptyView: TextView? = null
    private val events = ArrayList<MessageEventsBean.DataBean.DataBean1>()
    private var pageNum = 1
    var eventDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())

    override fun createView(): View {
        if (rootView == null) {
            rootView = View.inflate(activity, R.layout.agora_baby_fragment_message, null as ViewGroup?)
        }
        listView = rootView!!.findViewById(R.id.agora_message_list)
        emptyView = rootView!!.findViewById(R.id.agora_message_empty)
        listView?.layoutManager = LinearLayoutManager(activity)
        listView?.adapter = EventAdapter()
        loadEvents(true)
        return rootView!!
    }

    fun loadEvents(reset: Boolean) {
        val camera = AgoraApp.getCameraData() ?: return
        if (reset) pageNum = 1
        val param = DeviceApiSigner.signFindDateQuery(camera.deviceId, eventDate, camera.deviceType.toString(), pageNum.toString())
        OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("event/event/v2/getBabyEventsByDeviceId", 0),
            QueryParamUtil.wrapEncryptedData(param), object : GsonObjectCallback<MessageEventsBean?>() {
                override fun onSuccess(result: MessageEventsBean?) {
                    if (result != null && 500713 == result.is_success) {
                        Router.redirectToLogin(context, true, true)
                    } else if (result != null && 1 == result.is_success) {
                        if (pageNum == 1) events.clear()
                        val page = result.data?.data.orEmpty()
                        events.addAll(page)
                        if (events.size < (result.data?.total ?: 0) && page.isNotEmpty()) pageNum++
                    }
                    showEvents()
                    EventBus.getDefault().post(DeviceUnreadState(true, camera.deviceId, 0))
                }

                override fun onError(call: Call, e: IOException) {
                    showEvents()
                }
            })
    }

    private fun deleteEvent(position: Int) {
        val camera = AgoraApp.getCameraData() ?: return
        val event = events[position]
        val param = DeviceApiSigner.signEventIds(camera.deviceId, event.eventId.toString())
        OkHttp3Utils.getInstance().post(UrlBuilder.buildUrl("event/app/baby/delBabyEventByEventIds", 0),
            QueryParamUtil.wrapEncryptedData(param), object : GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(result: BaseBean?) {
                    if (result != null && 500713 == result.is_success) {
                        Router.redirectToLogin(context, true, true)
                    } else if (result != null && 1 == result.is_success) {
                        events.remove(event)
                        showEvents()
                    }
                }

                override fun onError(call: Call, e: IOException) {
                }
            })
    }

    private fun showEvents() {
        emptyView?.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
        listView?.adapter?.notifyDataSetChanged()
    }

    private inner class EventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View.inflate(parent.context, R.layout.agora_baby_item_message, null)) {}

        override fun getItemCount(): Int = events.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val event = events[position]
            holder.itemView.findViewById<TextView>(R.id.agora_message_type).text = event.eventType.toString()
            holder.itemView.findViewById<TextView>(R.id.agora_message_time).text = event.eventTime.toString()
            holder.itemView.setOnLongClickListener {
                deleteEvent(holder.bindingAdapterPosition)
                true
            }
        }
    }
}
