/*
 * Binds DeviceInfoEntity rows sized to a 16:9 box and shows each device's name, online state and
 * battery. Reminder devices (type 7) also get a switch that sends a reminder setting and saves the
 * result to DeviceInfoRepository. A per-row delete overlay is driven by shared state:
 * selectedPosition marks the chosen row, and viewHelpers holds every bound holder by layout
 * position so the overlay can be hidden or shown without a rebind. Row taps, delete and video
 * requests reach the host only through the listeners it sets with setDeleteListener and
 * setLiveVideoListener.
 */
package app.adapter2

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.haimababiai.R
import com.bridarex.reminder.bean.ReminderSetOffBean
import reminder.ReminderUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.HashMap

class HomeDeviceAdapter(deviceInfoEntities: List<DeviceInfoEntity>) :
    BaseQuickAdapter<DeviceInfoEntity, BaseViewHolder>(
        R.layout.item_home_parts, deviceInfoEntities
    ) {

    /**
     * Shared by all rows and assigned only in the type 6 and 7 branches, then read when the status
     * line is built.
     */
    var statusText: String? = null

    private var deleteListener: ((Int) -> Unit)? = null
    private var liveVideoListener: ((Int, Int) -> Unit)? = null

    /**
     * -1 means no row shows its delete overlay; convert and hideAllDeleteButtons rely on this
     * value.
     */
    var selectedPosition: Int = -1


    // 单独保存每个ViewHolder的引用
    val viewHelpers: MutableMap<Int, BaseViewHolder> = HashMap()

    /**
     * Entries in viewHelpers are only added or overwritten, never removed, so one recycled holder
     * can sit under several positions and the loops below visit it more than once.
     */
    override fun convert(helper: BaseViewHolder, deviceInfoEntity: DeviceInfoEntity) {

        // 保存ViewHolder引用到Map
        helper.layoutPosition.let { position ->
            viewHelpers[position] = helper
        }

        mContext?.let {
            val screenWidth = ScreenUtils.getScreenWidth()// 按16:9的比例设置每个Item的高度
            val margin = DensityUtil.px(it, 16f)// 单侧边距
            val loadedImageView = helper.itemView
            val layoutParams = loadedImageView.layoutParams // 返回这个view的布局参数
            val newImageViewWidth = screenWidth - margin * 2 // 去掉两侧边距后的宽度
            // Integer math: with a 1080 px screen and a margin of 48, the width is 984 and the
            // height is 984 * 9 / 16 = 553.
            layoutParams.height = newImageViewWidth * 9 / 16 // 根据宽度16:9的比例确定的高度
        }
        val typeImage = helper.getView<ImageView>(R.id.deviceTypeIv)
        val statusView = helper.getView<TextView>(R.id.deviceStatueTv)
        val typeView = helper.getView<TextView>(R.id.deviceTypeTv)
        val switchBtn = helper.getView<SwitchCompat>(R.id.switchBtn)
        val position = helper.layoutPosition

        typeView.text = deviceInfoEntity.deviceName
        // Only types 7 and 6 set the icon, switch visibility and text colour. Any other type keeps
        // whatever the recycled row last showed.
        when (deviceInfoEntity.deviceType) {
            7 -> {
                val online = deviceInfoEntity.reminderState == 1
                val switchState = deviceInfoEntity.remindSwitchState
                typeImage.setImageResource(R.drawable.home_remind)
                switchBtn.visibility = View.VISIBLE
                if (online) {
                    typeView.setTextColor(mContext.resources.getColor(R.color.black, null))
                } else {
                    typeView.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
                }
                // A zero state shows unchecked; any other value shows checked.
                switchBtn.isChecked = switchState != 0
                // online is captured at bind time; the switch state is read at each click, so a
                // stored change is toggled again. A click while offline sends nothing.
                switchBtn.setOnClickListener { switchBtnview ->
                    onSwitchClick(online, deviceInfoEntity, deviceInfoEntity.remindSwitchState, switchBtnview)
                }
                statusText = if (online) {
                    mContext.resources.getString(R.string.home_device_online) + " | "
                } else {
                    mContext.resources.getString(R.string.home_device_offline) + " | "
                }
            }
            6 -> {
                val online = deviceInfoEntity.reminderState == 1
                typeImage.setImageResource(R.drawable.home_screen)
                switchBtn.visibility = View.GONE
                if (online) {
                    typeView.setTextColor(mContext.resources.getColor(R.color.black, null))
                } else {
                    typeView.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
                }
                statusText = if (online) {
                    mContext.resources.getString(R.string.home_device_online) + " | "
                } else {
                    mContext.resources.getString(R.string.home_device_offline) + " | "
                }
            }
        }
        // 如果电量是101，则表示正在充电中
        if (101 == deviceInfoEntity.reminderBattery) {
            // For example, an online device at 101 shows the online string, then " | ", then the
            // charging text.
            statusView.text = "${statusText}充电中"
        } else {
            // For example, an online device at 80 shows the online string followed by " | 80%".
            statusView.text = statusText + deviceInfoEntity.reminderBattery + "%"
        }
        // setGone(id, true) makes the view visible, so only the row at selectedPosition shows its
        // overlay after a rebind.
        helper.setGone(R.id.rl_device_delete, position == selectedPosition)
        // The position is captured at bind time, so a click reports where the row was when it was
        // last bound.
        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.parentLayout)) { parentView ->
            onParentClick(position, helper, deviceInfoEntity, parentView)
        }
        // The long press goes to the adapter's item-child long-click listener; showDeleteButton is
        // the public way to reveal the overlay.
        helper.addOnLongClickListener(R.id.parentLayout)
        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.device_delete_cancel)) { cancelView ->
            onCancelDeleteClick(cancelView)
        }
        ClickUtils.applySingleDebouncing(helper.getView<View>(R.id.device_delete)) { deleteView ->
            onDeleteClick(position, deleteView)
        }
    }

    /**
     * A state of 0 requests 1, and any other value requests 0. When the device is offline, no
     * request is made.
     */
    private fun onSwitchClick(
        online: Boolean,
        deviceInfoEntity: DeviceInfoEntity,
        switchState: Int,
        switchBtnview: View
    ) {
        if (online) {
            val allStatus = if (switchState == 0) {
                1
            } else {
                0
            }
            updateRemindSwitch(deviceInfoEntity, allStatus, deviceInfoEntity.deviceId)
        }
    }

    private fun onParentClick(
        position: Int,
        helper: BaseViewHolder,
        deviceInfoEntity: DeviceInfoEntity,
        parentView: View
    ) {
        // A tap on the row whose delete overlay is showing is ignored, so it does not open the
        // video.
        if (selectedPosition == position &&
            helper.getView<View>(R.id.rl_device_delete).visibility == View.VISIBLE) return
        openLiveVideo(deviceInfoEntity, position)
    }

    private fun onCancelDeleteClick(cancelView: View) {
        hideAllDeleteButtons()
    }

    private fun onDeleteClick(position: Int, deleteView: View) {
        deleteListener?.invoke(position)
    }

    /**
     * 隐藏所有显示都删除的按钮
     */
    fun hideAllDeleteButtons() {
        viewHelpers.forEach { (_, helper) ->
            helper.setGone(R.id.rl_device_delete, false)
        }
        selectedPosition = -1
    }

    /**
     * 跳转视频页
     */
    fun openLiveVideo(deviceInfoEntity: DeviceInfoEntity, position: Int) {
        if (position > data.size) return
        if (!CommonUtils.isNetworkConnected(mContext)) {
            ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.no_net))
            return
        }
        // Any open overlay is closed before the host is told to open the video.
        hideAllDeleteButtons()
        liveVideoListener?.invoke(position, deviceInfoEntity.permissionStatus)
    }

    /**
     * 显示删除按钮
     */
    fun showDeleteButton(position: Int) {
        // selectedPosition is set first, so a later rebind also keeps this row's overlay visible.
        selectedPosition = position
        // 先隐藏所有item的删除按钮
        viewHelpers.forEach { (_, helper) ->
            helper.setGone(R.id.rl_device_delete, false)
        }
        // 显示当前item的删除按钮
        viewHelpers.forEach { (viewPosition, helper) ->
            if (viewPosition == position) {
                helper.setGone(R.id.rl_device_delete, true)
                // Stops at the first holder stored under this position.
                return
            }
        }
    }

    /**
     * 设置删除回调监听器
     */
    fun setDeleteListener(onDelete: (Int) -> Unit) {
        deleteListener = onDelete
    }

    /**
     * 设置跳转视频页监听器
     */
    fun setLiveVideoListener(jumpToLiveVideo: (Int, Int) -> Unit) {
        liveVideoListener = jumpToLiveVideo
    }

    fun updateRemindSwitch(deviceInfoEntity: DeviceInfoEntity, allStatus: Int, deviceId: String) {
        // An empty deviceId sends nothing and leaves the stored state unchanged.
        if (deviceId.length > 0) {
            val bean: Any =
                ReminderSetOffBean(7, "basicSet", allStatus, null)

            sendRemindRequest(deviceInfoEntity, deviceId, bean, allStatus.toString())
        }
    }

    fun sendRemindRequest(
        deviceInfoEntity: DeviceInfoEntity,
        deviceId: String,
        bean: Any,
        allStatus: String
    ) {
        // The entity is updated in place, and no notify is issued, so the switch keeps its own
        // toggled look until the row is bound again.
        ReminderUtils.sendSettingData(
            mContext,
            deviceId,
            bean,
            {
                if (it.is_success == 1) {
                    // On success, the requested value is stored: "1" becomes 1 and "0" becomes 0.
                    deviceInfoEntity.remindSwitchState = if (allStatus != "0") 1 else 0
                } else {
                    if (!TextUtils.isEmpty(it.message)) {
                        ToastUtil.showDefault(mContext, it.message)
                        // A failure with a message stores the opposite of the request, so
                        // requesting "1" stores 0. A failure with no message leaves the state as
                        // it was.
                        deviceInfoEntity.remindSwitchState = if (allStatus == "0") 1 else 0
                    }
                }
                // Saved on both the success and the failure path, even when no field changed.
                DeviceInfoRepository.saveDevice(mContext, deviceInfoEntity)
            },
            {
                // The error callback also stores the opposite of the request before saving.
                deviceInfoEntity.remindSwitchState = if (allStatus == "0") 1 else 0
                DeviceInfoRepository.saveDevice(mContext, deviceInfoEntity)
            }
        )
    }
}
