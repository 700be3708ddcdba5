/*
 * Binds device entities to home-screen rows, each with a status line, an optional mode badge, a
 * thumbnail, a private-time overlay, an unread badge and an embedded monitor view chosen by device
 * type. setNewData copies the input into deviceInfoList, and that list is what super holds;
 * convert fills each row and appends its holder to holders, so that clearSelection, selectItem,
 * isDevicePlaying and stopDevicePlayback can reach bound rows later by layoutPosition. Row taps go
 * through playDevice, which checks the network, clears the selection and passes the row's
 * permission data to the jump listener, while the multi-screen play icon drives the multi-play
 * listener. selectedPosition and the rl_device_delete overlay are state shared by these methods;
 * releaseAll nulls mContext and the listeners, so it belongs after all other use.
 */
package app.adapter2

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.music.util.MusicCoverUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.base.BridaRexApplication
import com.bridarex.simtutk.widget.SVideoMonitor
import com.bridarex.tencent_iot.view.TencentMonitor
import com.bridarex.vip.manager.VipStatusHelper
import com.tutk.IOTC.VideoMonitor
import api.UrlBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat

/**
 * displayMode 1 turns on the multi-screen area in every row; any other value hides it.
 */
class BabyDeviceAdapter(
    private val activity: AppCompatActivity,
    deviceInfoEntities: List<DeviceInfoEntity>,
    private val displayMode: Int
) : BaseQuickAdapter<DeviceInfoEntity, BaseViewHolder>(R.layout.fragment_home_baby_item) {

    /**
     * Receives the position captured when the row was bound; it stays null until
     * setOnDeleteListener is called and becomes null again after releaseAll.
     */
    private var onDeleteListener: ((Int) -> Unit)? = null
    /**
     * Arguments, in order: position, permissionStatus, babyVoicePermission, the isInShareTime flag
     * and the raw permissionSettings JSON, all supplied by playDevice.
     */
    private var jumpToLiveVideoListener: ((Int, Int, Int, Boolean, String?) -> Unit)? = null
    /**
     * Arguments: the row's layout position, its monitor view (null when createMonitorView knows no
     * monitor for the type), and true to start or false to stop.
     */
    private var multiPlayListener: ((Int, View?, Boolean) -> Unit)? = null
    /**
     * This is a private copy of the items, which setNewData refills. The same list object is handed
     * to super, so position checks against it match what super holds.
     */
    private val deviceInfoList: MutableList<DeviceInfoEntity> = ArrayList()
    /**
     * Each convert call appends, and nothing removes an entry until releaseAll, so a recycled
     * holder can be listed more than once; every lookup matches on the current layoutPosition.
     */
    private val holders: MutableList<BaseViewHolder> = ArrayList()
    /**
     * -1 means no row is selected; selectItem sets it, clearSelection resets it, and convert
     * compares against it to decide whether the delete overlay shows.
     */
    private var selectedPosition = -1
    /**
     * Callbacks are posted with the row's playIv as the token, so one row's pending hide can be
     * cancelled without touching other rows.
     */
    private val playHandler = Handler(Looper.getMainLooper())

    init {
        // Routed through the override so the constructor list is copied into deviceInfoList before
        // any row binds.
        setNewData(deviceInfoEntities)
    }



    override fun convert(helper: BaseViewHolder, deviceInfoEntity: DeviceInfoEntity) {
        // The holder is recorded before the bounds check, so even a row skipped below can still be
        // found by position later.
        holders.add(helper)
        val position = helper.layoutPosition
        // If the position lies past the copied list, the row keeps whatever the previous bind left
        // in it.
        if (deviceInfoList.size <= position) return

        updateUnreadBadge(helper, deviceInfoEntity)
        // In this holder API a true flag makes the view visible and false makes it gone, so only
        // the selected row shows its delete overlay.
        helper.setGone(R.id.rl_device_delete, position == selectedPosition)

        val deviceInfoTv = helper.getView<TextView>(R.id.device_info_tv)
        deviceInfoTv.setSelected(true)
        val enterDetailTv = helper.getView<TextView>(R.id.enter_device_detail)
        helper.setGone(R.id.enter_device_detail, true)

        val modeCardView = helper.getView<CardView>(R.id.deviceModeCardView)
        val deviceModeTv = helper.getView<TextView>(R.id.deviceMode)

        val isBabyProSeries = UrlBuilder.isBabyProSeries(deviceInfoEntity.deviceType)
        if (isBabyProSeries) {
            modeCardView.isGone = false
            // babyMode 1, 2 and 3 pick their own icon and title; any other value, including 0,
            // falls back to sleep mode.
            val (iconRes, textRes) = when (deviceInfoEntity.babyMode) {
                1 -> R.drawable.icon_baby2_parlor_mode to R.string.babypro2_setting_parlor_title
                2 -> R.drawable.icon_baby2_learning_mode to R.string.babypro2_setting_learning_title
                3 -> R.drawable.icon_baby2_alone_mode to R.string.babypro2_setting_alone_title
                else -> R.drawable.icon_baby2_sleep_mode to R.string.babypro2_setting_sleep_title
            }
            deviceModeTv.text = getStringRes(textRes)
            deviceModeTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, iconRes), null, null, null
            )
        } else {
            modeCardView.isGone = true
        }

        val privateTv = helper.getView<TextView>(R.id.privateTv)
        val privateLayout = helper.getView<LinearLayout>(R.id.privateLayout)
        val playIv = helper.getView<ImageView>(R.id.playIv)

        // These defaults are restored on every bind because holders are reused; the permission
        // block below can override them.
        enterDetailTv.isEnabled = true
        enterDetailTv.text = getStringRes(
            if (deviceInfoEntity.permissionStatus == 0) R.string.home_device_enter
            else R.string.home_device_sub_enter
        )

        helper.getView<View>(R.id.rl_drag).isEnabled = true
        privateLayout.isGone = true
        playIv.visibility = View.VISIBLE
        privateTv.text = ""
        helper.getView<View>(R.id.msg_tips_iv).isEnabled = true

        val isDeviceOnline = deviceInfoEntity.shareStatus == 2
        // device_share_iv is shown only when shareStatus is 2 and is gone for every other value.
        helper.setGone(R.id.device_share_iv, isDeviceOnline)

        // babyState 1 selects the online text and the selected state, and both play-icon handlers
        // in bindMultiScreen also require it.
        val isBabyDevice = deviceInfoEntity.babyState == 1

        val permissionSettings = deviceInfoEntity.permissionSettings
        // Stays 0 for owned devices (permissionStatus 0), for empty settings and for deviceType 3;
        // a nonzero value makes a tap on the message icon show a no-permission toast.
        var babyVoicePermission = 0

        if (deviceInfoEntity.permissionStatus != 0 && !permissionSettings.isNullOrEmpty()) {
            val setPermissionBean = Gson().fromJson(permissionSettings, SetPermissionBean::class.java)
            if (setPermissionBean != null) {
                babyVoicePermission = if (deviceInfoEntity.deviceType != 3) setPermissionBean.video else 0

                // The row counts as private only when isPrivate is 0 and isInWatchTime returns
                // true for the synced time; any other isPrivate value never makes it private.
                val isPrivateTime = if (setPermissionBean.isPrivate == 0) {
                    WatchTimeUtils.isInWatchTime(WatchTimeUtils.getSyncedTime(), setPermissionBean.watchtime)
                } else false

                // While private, the overlay replaces the play icon and the enter, message and
                // drag views are disabled.
                privateLayout.setVisibility(if (isPrivateTime) View.VISIBLE else View.GONE)
                playIv.setVisibility(if (isPrivateTime) View.GONE else View.VISIBLE)

                enterDetailTv.isEnabled = !isPrivateTime
                helper.getView<View>(R.id.msg_tips_iv).isEnabled = !isPrivateTime
                helper.getView<View>(R.id.rl_drag).isEnabled = !isPrivateTime

                privateTv.text = if (isPrivateTime)
                    // The overlay text is the formatted watch times, a line break, then the
                    // private-time tip.
                    WatchTimeUtils.formatWatchTimes(mContext, setPermissionBean.watchtime) +
                            "\n" + getStringRes(R.string.home_baby_private_tips)
                else ""
            }
        }

        // The predicate also strips control characters. A comma splits two variants at its first
        // comma: "A,mData" gives "A" for a Chinese locale and "mData" otherwise, and "A,mData,C" gives "A" or
        // "mData,C".
        val sceneName = deviceInfoEntity.sceneName.trim { it <= ' ' }
        val scene = if (sceneName.contains(",")) {
            if (CommonUtils.isChineseLocale(mContext)) sceneName.substringBefore(",")
            else sceneName.substringAfter(",")
        } else sceneName

        // Statusless Tencent types show "Name (Scene)", while other types prefix the online or
        // offline text, as in "<online text> | Name (Scene)".
        deviceInfoTv.text = if (UrlBuilder.isStatuslessTencentDevice(deviceInfoEntity.deviceType)) {
            "${deviceInfoEntity.deviceName} ($scene)"
        } else {
            val onlineText = if (isBabyDevice) getStringRes(R.string.home_device_online) else getStringRes(R.string.home_device_offline)
            "$onlineText | ${deviceInfoEntity.deviceName} ($scene)"
        }
        deviceInfoTv.isSelected = isBabyDevice

        // Density 0 loads the drawable at the density of the current resources.
        val drawable = getDrawable(R.drawable.home_device_online_selector)
        if (drawable != null) {
            if (!UrlBuilder.isStatuslessTencentDevice(deviceInfoEntity.deviceType)) {
                // setCompoundDrawables draws nothing unless bounds are set, so the drawable is
                // sized to its minimum width and height.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                deviceInfoTv.setCompoundDrawables(drawable, null, null, null)
            }

            if (MusicCoverUtils.isInVipList(deviceInfoEntity.deviceType)) {
                // Statusless Tencent types pass null instead of the status drawable, matching the
                // fact that no status drawable was set for them above.
                VipStatusHelper().bindVipIcon(
                    activity,
                    deviceInfoEntity.originalUid,
                    if (UrlBuilder.isStatuslessTencentDevice(deviceInfoEntity.deviceType)) null else drawable,
                    deviceInfoTv
                )
            }
        }

        // In low memory no thumbnail is loaded, and iv_thumb keeps whatever image it showed
        // before.
        if (!BridaRexApplication.isLowMemory()) {
            SimThumbnailUtils.showThumbnail(
                mContext,
                helper.getView<View>(R.id.iv_thumb) as ImageView?,
                deviceInfoEntity.deviceType,
                deviceInfoEntity.deviceId
            )
        }

        // These lambdas capture position from this bind, while the bindMultiScreen handlers read
        // helper.layoutPosition at tap time.
        enterDetailTv.setOnClickListener { onItemClick(this, position, helper, it) }
        helper.getView<View>(R.id.msg_tips_iv).setOnClickListener {
            onPermissionCheckClick(this, position, babyVoicePermission, it)
        }

        helper.getView<View>(R.id.rl_drag).setOnClickListener {
            onNetworkItemClick(this, position, helper, it)
        }
        helper.getView<View>(R.id.device_delete).setOnClickListener {
            onDeleteButtonClick(this, position, it)
        }
        // Long presses on these two views go to the base adapter's child long-click listener, not
        // to a handler in this class.
        helper.addOnLongClickListener(R.id.rl_drag)
        helper.addOnLongClickListener(R.id.privateLayout)
        helper.getView<View>(R.id.device_delete_cancel).setOnClickListener { onDeleteCancelClick(this, it) }

        bindMultiScreen(helper, deviceInfoEntity, displayMode == 1)
    }

    /**
     * Clears the container, then picks a monitor by type: 9 gets SVideoMonitor, both Tencent
     * checks get TencentMonitor, 3 and 5 get VideoMonitor, and any other type gets none.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun createMonitorView(rl_monitor: RelativeLayout, deviceType: Int, playIv: ImageView): View? {
        rl_monitor.removeAllViews()
        var monitor: View? = null

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        monitor = when {
            deviceType == 9 -> {
                SVideoMonitor(mContext)
            }

            UrlBuilder.isTencentDevice(deviceType) -> {
                val tencentMonitor = TencentMonitor(mContext)
                tencentMonitor
            }

            UrlBuilder.isStatuslessTencentDevice(deviceType) -> {
                val tencentMonitor = TencentMonitor(mContext)
                tencentMonitor
            }

            deviceType == 3 || deviceType == 5 -> {
                val videoMonitor = VideoMonitor(mContext)
                // Returning false leaves the touch unconsumed, so the view's normal touch and
                // click handling still runs.
                videoMonitor.setOnTouchListener { _, _ -> false }
                videoMonitor
            }

            else -> {
                null
            }
        }

        monitor?.let { rl_monitor.addView(it, params) }
        // playIv is added after the monitor so it draws on top; removeAllViews above detached it
        // if it was already a child.
        rl_monitor.addView(playIv)

        return monitor
    }

    /**
     * The list is cleared and then refilled, and that same list object goes to super; a null
     * argument leaves the adapter empty.
     */
    override fun setNewData(list: List<DeviceInfoEntity>?) {
        deviceInfoList.clear()
        if (list != null) deviceInfoList.addAll(list)
        super.setNewData(deviceInfoList)
    }

    private fun onItemClick(adapter: BabyDeviceAdapter, position: Int, helper: BaseViewHolder, view: View) {
        // A tap on the selected row is ignored while its delete overlay is showing.
        if (adapter.selectedPosition == position && helper.getView<View>(R.id.rl_device_delete).isVisible) return
        adapter.playDevice(position, false)
    }

    private fun onPermissionCheckClick(adapter: BabyDeviceAdapter, position: Int, permission: Int, view: View) {
        // This check ignores the selected row even when its overlay is hidden; a permitted tap
        // plays with isInShareTime set to true.
        if (adapter.selectedPosition == position) return
        if (permission != 0) {
            ToastUtil.showDefault(adapter.mContext, adapter.getStringRes(R.string.share_accout_no_permission))
        } else {
            adapter.playDevice(position, true)
        }
    }

    private fun onNetworkItemClick(adapter: BabyDeviceAdapter, position: Int, helper: BaseViewHolder, view: View) {
        if (adapter.selectedPosition == position && helper.getView<View>(R.id.rl_device_delete).isVisible) return
        // The network is checked here with NetworkUtils, and playDevice checks again with
        // CommonUtils.
        if (NetworkUtils.isNetworkConnected()) {
            adapter.playDevice(position, false)
        } else {
            ToastUtil.showDefault(adapter.mContext, adapter.getStringRes(R.string.no_net))
        }
    }

    private fun onDeleteButtonClick(adapter: BabyDeviceAdapter, position: Int, view: View) {
        adapter.onDeleteListener?.invoke(position)
    }

    private fun onDeleteCancelClick(adapter: BabyDeviceAdapter, view: View) {
        adapter.clearSelection()
    }

    /**
     * Hides the overlay on every recorded holder, including entries listed more than once.
     */
    fun clearSelection() {
        for (holder in holders) {
            holder.setGone(R.id.rl_device_delete, false)
        }
        selectedPosition = -1
    }

    fun getDrawable(id: Int): Drawable? {
        return mContext.resources.getDrawableForDensity(id, 0, null)
    }

    fun getStringRes(id: Int): String {
       return mContext.resources.getString(id)
    }

    /**
     * Resets playIv on every bind: enabled, play background, tag "NONE", and no pending hide left
     * over from an earlier bind.
     */
    fun bindMultiScreen(helper: BaseViewHolder, deviceInfoEntity: DeviceInfoEntity, isMultiScreen: Boolean) {
        val rl_video = helper.getView<RelativeLayout>(R.id.multiScreenLayout)
        rl_video.visibility = if (isMultiScreen) View.VISIBLE else View.GONE
        val playIv = helper.getView<ImageView>(R.id.playIv)
        playIv.isEnabled = true
        playHandler.removeCallbacksAndMessages(playIv)
        playIv.background = getDrawable(R.drawable.home_recycler_item_video_play)
        // The tag moves through "NONE" (idle), "PLAYING" (just started) and "PLAYED" (icon
        // hidden).
        playIv.tag = "NONE"

        val monitor = createMonitorView(rl_video, deviceInfoEntity.deviceType, playIv)

        playIv.setOnClickListener {
            // playIv is disabled once playback starts so repeated taps cannot start it twice.
            if (deviceInfoEntity.babyState == 1 && !isDevicePlaying(helper.layoutPosition)) {
                playIv.isEnabled = false
                multiPlayListener?.invoke(helper.layoutPosition, monitor, true)
                playIv.background = getDrawable(R.drawable.home_recycler_item_video_pause)
                playIv.tag = "PLAYING"
                // After 3000 ms hidePlayIcon hides the icon and sets "PLAYED"; because the token
                // is playIv, resetPlayView and a rebind can cancel this callback.
                HandlerCompat.postDelayed(playHandler, { hidePlayIcon(playIv) }, playIv, 3000)
            }
        }

        monitor?.setOnClickListener {
            // A tap on the monitor stops playback only after a start, meaning the tag is "PLAYING"
            // or "PLAYED"; it then restores the idle icon and tag.
            if (deviceInfoEntity.babyState == 1 && !isDevicePlaying(helper.layoutPosition) && playIv.tag.toString() != "NONE" && multiPlayListener != null) {
                playIv.background = getDrawable(R.drawable.home_recycler_item_video_play)
                playIv.visibility = View.VISIBLE
                multiPlayListener?.invoke(helper.layoutPosition, monitor, false)
                playIv.tag = "NONE"
                playIv.isEnabled = true
            }
        }
    }

    private fun hidePlayIcon(playIv: ImageView) {
        playIv.visibility = View.GONE
        playIv.tag = "PLAYED"
    }

    /**
     * The result is true when any holder at that position shows rl_device_delete; after
     * selectItem(2), for example, isDevicePlaying(2) is true and play taps on row 2 are ignored.
     */
    fun isDevicePlaying(position: Int): Boolean {
        return holders.any { helper ->
            helper.layoutPosition == position && helper.getView<View>(R.id.rl_device_delete).isVisible
        }
    }

    fun playDevice(position: Int, isInShareTime: Boolean) {
        // data is the same list object as deviceInfoList, so this bound check also guards the
        // indexing below.
        if (position >= data.size) return
        if (!CommonUtils.isNetworkConnected(mContext)) {
            ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.no_net))
            return
        }
        // The selection is cleared before the listener runs, so no delete overlay is left showing
        // when the live view opens.
        clearSelection()
        jumpToLiveVideoListener?.invoke(
            position,
            deviceInfoList[position].permissionStatus,
            deviceInfoList[position].babyVoicePermission,
            isInShareTime,
            deviceInfoList[position].permissionSettings
        )
    }

    fun stopDevicePlayback(deviceIndex: Int) {
        // Only the first holder at that position is reset; if no holder matches, nothing happens.
        holders.firstOrNull { it.layoutPosition == deviceIndex }?.let {
            val handler = it.itemView.handler
            resetPlayView(it, handler)
        }
    }

    fun refreshItem(deviceIndex: Int) {
        notifyItemChanged(deviceIndex)
    }

    fun updateUnreadBadge(helper: BaseViewHolder, data: DeviceInfoEntity) {
        val msgIcon = helper.getView<ImageView>(R.id.msg_tips_iv)
        // The count is read from the "device_unread_number" preferences file under the deviceId
        // key, and the icon shows only when it is above zero.
        val no = SPUtils.getInstance("device_unread_number").getInt(data.deviceId)
        msgIcon.visibility = if (no > 0) View.VISIBLE else View.GONE
    }

    /**
     * Thumbnails are cleared while the holders are still listed, and only then is the list
     * emptied. After this, the listeners and mContext are null.
     */
    fun releaseAll() {
        deviceInfoList.clear()
        for (helper in holders) {
            val iv = helper.getView<ImageView>(R.id.iv_thumb)
            iv.setImageBitmap(null)
        }
        holders.clear()
        // Headers and footers go too, leaving the adapter with no views to rebind.
        removeAllHeaderView()
        removeAllFooterView()
        mContext = null
        jumpToLiveVideoListener = null
        onDeleteListener = null
        multiPlayListener = null
    }

    /**
     * selectedPosition is set even when no holder is at that position, so the next convert for
     * that position shows its overlay.
     */
    fun selectItem(position: Int) {
        selectedPosition = position
        holders.forEach {
            it.setGone(R.id.rl_device_delete, false)
        }
        // Every overlay is hidden first, then only the first holder at the position is shown, so
        // at most one overlay is visible through this method.
        holders.find { it.layoutPosition == position }?.let {
            it.setGone(R.id.rl_device_delete, true)
        }
    }

    fun setMultiPlayListener(multiPlay: (Int, View?, Boolean) -> Unit) {
        multiPlayListener = multiPlay
    }

    fun setOnDeleteListener(onDelete: (Int) -> Unit) {
        this.onDeleteListener = onDelete
    }

    fun setJumpToLiveVideoListener(jumpToLiveVideo: (Int, Int, Int, Boolean, String?) -> Unit) {
        jumpToLiveVideoListener = jumpToLiveVideo
    }

    /**
     * Leaves the row idle: play background, visible, tag "NONE", enabled; the handler argument is
     * not read.
     */
    fun resetPlayView(helper: BaseViewHolder, handler: Handler?) {
        // Only the pending callbacks posted for this row's playIv are removed, including a
        // delayed hidePlayIcon.
        playHandler.removeCallbacksAndMessages(helper.getView<ImageView>(R.id.playIv))
        val playIv = helper.getView<ImageView>(R.id.playIv)
        playIv.background = getDrawable(R.drawable.home_recycler_item_video_play)
        playIv.visibility = View.VISIBLE
        playIv.tag = "NONE"
        playIv.isEnabled = true
    }
}
