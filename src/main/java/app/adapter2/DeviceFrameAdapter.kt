/*
 * Binds each device row in the home list: it sizes the row, shows the device name, then fetches
 * live status and fills in the battery text, battery icon and last update time when the response
 * arrives. The raw attribute JSON from that response is cached by row position, and the media,
 * message and live-video callbacks receive it with the position, so it is null until that row's
 * status has loaded. The delete panel state lives in selectedPosition, and it is applied both at
 * bind time and on the rows cached in holders. Callers register the callbacks through the setter
 * methods, and showDeleteButton and hideAllDeleteButtons toggle the panel from outside.
 */
package app.adapter2

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.skin.config.ElderlyModeStore
import com.blankj.utilcode.util.ClickUtils
import com.google.gson.Gson
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.haimababiai.R
import com.bridarex.smart_frame.data.DeviceDataInfo
import com.bridarex.smart_frame.data.SmartDeviceInfoData
import com.bridarex.smart_frame.utils.DeviceBindUtils
import com.bridarex.smart_frame.utils.HttpUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.ResourceUtils

/**
 * Every cache and callback here is keyed by the row's layout position as it was at bind time.
 */
class DeviceFrameAdapter(
    private val activity: AppCompatActivity,
    deviceInfoEntities: List<DeviceInfoEntity>
) : BaseQuickAdapter<DeviceInfoEntity, BaseViewHolder>(R.layout.item_home_smart_frame, deviceInfoEntities) {

    // 设备接口回调
    private var onDeleteListener: ((Int) -> Unit)? = null
    private var onMediaListener: ((Int, String?) -> Unit)? = null
    private var onMsgListener: ((Int, String?) -> Unit)? = null
    private var jumpToLiveVideoListener: ((Int, String?) -> Unit)? = null

    /**
     * -1 means that no row shows its delete panel.
     */
    private var selectedPosition = -1

    /**
     * Holds the most recent holder bound at each position, so that the delete panel can be toggled
     * on rows already on screen without rebinding them.
     */
    private val holders = HashMap<Int, BaseViewHolder>()
    /**
     * Holds the unescaped attribute string per position, written only when that row's status
     * response arrives.
     */
    private val deviceAttributes = hashMapOf<Int, String?>()


    override fun convert(helper: BaseViewHolder, deviceInfoEntity: DeviceInfoEntity) {

        // The click lambdas below capture this value, so they report the position the row had when
        // it was bound.
        val position = helper.layoutPosition

        holders[position] = helper

        val deviceStatueTv = helper.getView<AppCompatTextView>(R.id.deviceStatueTv)
        val deviceInfoView = helper.getView<AppCompatTextView>(R.id.deviceInfoView)
        val lastTimeView = helper.getView<AppCompatTextView>(R.id.lastTimeView)

        val deviceFrameLayout = helper.getView<RelativeLayout>(R.id.deviceFrameLayout)
        val layoutParams = deviceFrameLayout.layoutParams as ConstraintLayout.LayoutParams
        // With the "h," prefix the height is derived from the width, so a row of width 341 is 114
        // high in normal mode, and a row of width 300 is 114 high in elderly mode, which makes it
        // relatively taller.
        val aspectRatio = if (ElderlyModeStore.isElderlyMode()) "h,300:114" else "h,341:114"
        layoutParams.dimensionRatio = aspectRatio
        deviceFrameLayout.layoutParams = layoutParams

        val deviceMediaLayout = helper.getView<RelativeLayout>(R.id.deviceMediaLayout)
        val deviceMsgLayout = helper.getView<RelativeLayout>(R.id.deviceMsgLayout)

        // 设置按钮点击监听器
        deviceMediaLayout.setOnClickListener { view ->
            handleMediaClick(position, view)
        }

        deviceMsgLayout.setOnClickListener { view ->
            handleMsgClick(position, view)
        }

        deviceInfoView.text = deviceInfoEntity.deviceName

        // 获取设备实时信息
        HttpUtils.getDeviceStatus(activity, deviceInfoEntity.deviceId) {
            bindDeviceInfo(position, deviceStatueTv, lastTimeView, it)
        }

        // The share marker is visible only for rows whose permissionStatus is not 0.
        val isSharedDevice = deviceInfoEntity.permissionStatus != 0
        helper.setGone(R.id.shareView, isSharedDevice)
        // This reapplies the delete panel state, so a recycled row shows the panel only if it is
        // the selected one.
        helper.setGone(R.id.rl_device_delete, position == selectedPosition)
        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.parentLayout)) { view ->
            handleItemClick(position, helper, view)
        }
        // The long click is only registered here; it is reported through the adapter's child
        // long-click listener.
        helper.addOnLongClickListener(R.id.parentLayout)
        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.device_delete_cancel)) { view ->
            handleDeleteCancel(view)
        }
        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.device_delete)) { view ->
            handleDeleteClick(position, view)
        }
    }

    /**
     * 处理媒体按钮点击事件
     * @param position 当前项的位置
     */
    private fun handleMediaClick(position: Int, view: View) {
        // The attribute string passed here is null if the status for this row has not arrived yet.
        onMediaListener?.invoke(position, deviceAttributes[position])
    }

    /**
     * 处理消息按钮点击事件
     * @param position 当前项的位置
     */
    private fun handleMsgClick(position: Int, view: View) {
        onMsgListener?.invoke(position, deviceAttributes[position])
    }

    private fun bindDeviceInfo(
        position: Int,
        deviceStatueTv: AppCompatTextView,
        lastTimeView: AppCompatTextView,
        it: SmartDeviceInfoData
    ) {
        // 电量和充电状态
        var deviceDataInfo: DeviceDataInfo? = null
        try {
            // Escaped quotes are turned into plain quotes so that Gson can parse the string; null
            // attributes become empty, and Gson yields null for empty input, so the row falls back
            // to the defaults below.
            var deviceAttribute = it.deviceAttributes?.replace("\\\"", "\"").orEmpty()
            deviceAttributes[position] = deviceAttribute
            deviceDataInfo = Gson().fromJson(deviceAttribute, DeviceDataInfo::class.java)
        } catch (_: Exception) {}
        // The MAC is saved even when it is missing, in which case an empty string is stored.
        DeviceBindUtils.saveBtMac(
            it.deviceId.orEmpty(),
            deviceDataInfo?.bt_mac ?: ""
        )

        val contentSb = StringBuilder()
        // A charging value of "1" shows the charging label and "2" shows "100%"; otherwise the
        // battery value is shown, for example "45" gives "45%", while "7", or missing data treated
        // as "0", gives the low-battery label.
        when(deviceDataInfo?.charging) {
            "1" -> contentSb.append("充电中")
            "2" -> contentSb.append("100%")
            else -> {
                if ((deviceDataInfo?.battery ?: "0").toInt() < 10) {
                    contentSb.append("电量低")
                } else {
                    contentSb.append("${deviceDataInfo?.battery}%")
                }
            }
        }
        deviceStatueTv.text = contentSb.toString()

        deviceStatueTv.setBatteryDrawable(
            getBatteryIcon(
                batteryLevel = deviceDataInfo?.battery ?: "0",
                charging = deviceDataInfo?.charging
            )
        )

        // 更新时间
        try {
            // Short timestamps are right-padded to 13 digits, so a 10-digit seconds value such as
            // "1234567890" becomes 1234567890000 ms; a null value uses the current time.
            val lastTimeMill: Long = it.bindTimeLast?.padEnd(13, '0')?.toLong() ?: System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = lastTimeMill
            val updateTime = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(calendar.time)
            lastTimeView.text = ResourceUtils.getString4(R.string.smart_frame_update_time) + updateTime
        } catch (ex: Exception) {
            // Any failure while parsing or formatting clears the label instead of showing a stale
            // time.
            lastTimeView.text = ""
        }
    }

    /**
     * 根据电量获取对应的电池图标资源 ID
     * @param batteryLevel 电池电量的字符串表示
     * @return 对应的电池图标资源 ID
     */
    private fun getBatteryIcon(batteryLevel: String, charging: String?): Int {
        // The charging value "2" always selects the full icon; otherwise the level picks a band,
        // so 10 is low, 11 selects the 20 icon and anything above 80 selects the 100 icon.
        return when {
            charging == "2" -> R.drawable.smart_frame_icon_charge_100

            charging == "1" -> when(batteryLevel.toInt()) {
                in 0..10 -> R.drawable.smart_frame_icon_charge_low
                in 11..20 -> R.drawable.smart_frame_icon_charge_20
                in 21..50 -> R.drawable.smart_frame_icon_charge_50
                in 51..80 -> R.drawable.smart_frame_icon_charge_80
                else -> R.drawable.smart_frame_icon_charge_100
            }

            else -> when(batteryLevel.toInt()) {
                in 0..10 -> R.drawable.smart_frame_icon_battery_low
                in 11..20 -> R.drawable.smart_frame_icon_battery_20
                in 21..50 -> R.drawable.smart_frame_icon_battery_50
                in 51..80 -> R.drawable.smart_frame_icon_battery_80
                else -> R.drawable.smart_frame_icon_battery_100
            }
        }
    }

    /**
     * 处理项点击事件
     * @param position 点击项的位置
     * @param holder ViewHolder
     * @param v 点击的视图
     */
    private fun handleItemClick(
        position: Int,
        holder: BaseViewHolder,
        v: View,
    ) {
        // Tapping the row whose delete panel is open does nothing, so the user must use delete or
        // cancel; any other tap opens live video.
        if (selectedPosition != position
            || holder.getView<View>(R.id.rl_device_delete).visibility != View.VISIBLE
        ) {
            jumpToLiveVideo(position)
        }
    }

    /**
     * 处理删除取消按钮点击事件
     * @param v 点击的视图
     */
    private fun handleDeleteCancel(v: View) {
        // 使用公共方法隐藏所有删除按钮
        hideAllDeleteButtons()
    }

    /**
     * 处理删除按钮点击事件
     * @param position 点击项的位置
     * @param v 点击的视图
     */
    private fun handleDeleteClick(
        position: Int,
        v: View
    ) {
        onDeleteListener?.invoke(position)
    }

    /**
     * 隐藏所有删除按钮
     * 遍历所有已绑定的视图持有者，将删除按钮隐藏
     */
    fun hideAllDeleteButtons() {
        // Only cached rows are hidden directly; other rows pick up the reset through
        // selectedPosition when they are next bound.
        for ((_, value) in holders) {
            value.setGone(R.id.rl_device_delete, false)
        }
        // 重置选中位置
        selectedPosition = -1
    }

    /**
     * 跳转到视频直播页面
     * @param position 点击项的位置
     */
    fun jumpToLiveVideo(position: Int) {
        // Positions greater than the data size are rejected here.
        if (position>data.size) return
        // When offline, the toast is shown and the method returns before the delete panels are
        // touched.
        if (!CommonUtils.isNetworkConnected(mContext)){
            ToastUtil.showDefault(mContext,ResourceUtils.getString4(R.string.no_net))
            return
        }
        hideAllDeleteButtons()
        jumpToLiveVideoListener?.invoke(position, deviceAttributes[position])
    }

    /**
     * 显示指定项的删除按钮
     * @param pos 要显示删除按钮的项的位置
     */
    fun showDeleteButton(pos: Int) {
        // The selection is set first so that rows bound later also show the panel at this
        // position.
        selectedPosition = pos
        // 先隐藏所有删除按钮
        for ((_, value) in holders) {
            value.setGone(R.id.rl_device_delete, false)
        }
        // 再显示指定位置的删除按钮
        for ((key, value) in holders) {
            // Each position has at most one cached holder, so the loop can stop at the first
            // match.
            if (key == pos) {
                value.setGone(R.id.rl_device_delete, true)
                break
            }
        }
    }

    // 设置删除监听器
    fun setOnDeleteListener(onDelete: (Int) -> Unit) {
        this.onDeleteListener = onDelete
    }

    // 设置媒体和消息监听器
    fun setMediaAndMsgListeners(onMedia: (Int, String?) -> Unit, onMsg: (Int, String?) -> Unit) {
        this.onMediaListener = onMedia
        this.onMsgListener = onMsg
    }

    // 设置跳转监听器
    fun setJumpToLiveVideoListener(jumpToLiveVideo: (Int, String?) -> Unit) {
        this.jumpToLiveVideoListener = jumpToLiveVideo
    }

    /**
     * The icon goes in the start (left) slot at its intrinsic size, and the top, right and bottom
     * drawables are cleared.
     */
    fun AppCompatTextView.setBatteryDrawable(resId: Int) {
        this.setCompoundDrawablesWithIntrinsicBounds(
            ResourceUtils.getDrawable(resId), null, null, null
        )
    }
}
