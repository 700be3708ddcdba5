/*
 * Shows each device entity as a list row with its name, an online-status dot, a share icon and a
 * hidden delete panel. Online status lives in onlineStatusMap, keyed by device id.
 * updateOnlineStatus writes to that map and posts the "setOnlineStatus" payload, so
 * onBindViewHolder redraws only the status through bindOnlineStatus instead of calling convert.
 * The open delete panel is tracked by deleteOpenPosition. openDeleteAt and clearDeleteState also
 * toggle the panel directly on every holder recorded in helpers, so rows already on screen change
 * without a rebind.
 */
package app.adapter2

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.hjq.shape.view.ShapeView
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.haimababiai.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.ResourceUtils

class DeviceListAdapter(list: MutableList<DeviceInfoEntity>?) :
    BaseQuickAdapter<DeviceInfoEntity, BaseViewHolder>(R.layout.home_magicbox_fragment_device_list_item, list) {

     /**
      * Maps a layout position to the holder most recently bound there.
      */
     val positionHelpers = mutableMapOf<Int, BaseViewHolder>()
     /**
      * Every holder passed to convert is appended here, and the delete-panel methods walk this
      * whole list.
      */
     val helpers = mutableListOf<BaseViewHolder>()
     /**
      * -1 means no panel is open, because it never equals a layout position.
      */
     var deleteOpenPosition: Int = -1

     private var onDeleteListener: ((Int) -> Unit)? = null

     var onlineStatusMap = mutableMapOf<String, Boolean>()

    override fun convert(helper: BaseViewHolder, entity: DeviceInfoEntity?) {

        // A null entity returns early, leaving the row showing whatever it was last bound to.
        if (null == helper || null == entity) {
            return
        }

        val position = helper.layoutPosition
        positionHelpers.put(helper.layoutPosition, helper)
        helpers.add(helper)

        val vOnline = helper.getView<ShapeView>(R.id.onlineStatus)
        val tvName = helper.getView<TextView>(R.id.deviceNameTv)
        tvName.isSelected = true
        // This text is overwritten at once by bindOnlineStatus, which adds the status prefix.
        tvName.text = entity.deviceName ?: ResourceUtils.getString4(R.string.dev_default_name_magic_box)

        bindOnlineStatus(helper, position)

        val online = onlineStatusMap[entity.deviceId]
        if (null != online) {
            // Runs only on a full convert. For example, if false is stored, bindOnlineStatus shows
            // the dot in the offline colour and this line then hides it.
            vOnline.visibility = if (online) View.VISIBLE else View.GONE
        }
        val isDeleteOpen = position == deleteOpenPosition
        // The flag is passed as the panel's visibility, so with deleteOpenPosition = 3 only the
        // row at position 3 shows it.
        helper.setGone(R.id.rl_device_delete, isDeleteOpen)
        helper.getView<View>(R.id.device_delete).setOnClickListener {
            // The position is captured at bind time, not read again when the button is clicked.
            onDeleteListener?.invoke(position)
        }
        helper.getView<View>(R.id.device_delete_cancel).setOnClickListener {
            clearDeleteState()
        }
        // Long clicks on the root are reported through the base adapter's child long-click
        // listener.
        helper.addOnLongClickListener(R.id.rl_device_root)

    }

    fun clearDeleteState() {
        helpers.forEach { helper ->
            helper.setGone(R.id.rl_device_delete, false)
        }
        // Resetting the field stops a later convert from reopening a panel.
        deleteOpenPosition = -1
    }

    fun isDeleteOpen(position: Int): Boolean {
        return deleteOpenPosition == position
    }

    // The "setOnlineStatus" payload only refreshes the online status of the item
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isNotEmpty()) {
                // Only the first payload is checked, and any other payload binds nothing.
                if (payloads.get(0) == "setOnlineStatus") {
                    bindOnlineStatus(holder, position)
                }
            }else {
                // An empty payload list falls back to a full bind through convert.
                super.onBindViewHolder(holder, position)
            }
    }

    /**
     * The state is stored first so that a later convert of this position also opens the panel.
     * Every recorded holder is closed, then only those whose notifyDataSetChanged() equals position are opened.
     */
    fun openDeleteAt(position: Int) {
        // If no recorded holder matches, the panel opens the next time convert binds this
        // position.
        deleteOpenPosition = position
        helpers.forEach { helper ->
            helper.setGone(R.id.rl_device_delete, false)
        }
        // Uses the first recorded holder whose current layoutPosition matches.
        helpers.find { it.layoutPosition == position }?.setGone(R.id.rl_device_delete, true)
    }

    fun setOnDeleteListener(l: (Int) -> Unit) {
        this.onDeleteListener = l
    }

     fun updateOnlineStatus(deviceId: String, online: Boolean) {
        // The status is stored even when no row has this id, so a later bind picks it up.
        onlineStatusMap[deviceId] = online
        val index = data.indexOfFirst { it.deviceId == deviceId }
        if (index != -1) {
            // The index is the position within data, and the payload limits the rebind to the
            // status.
            notifyItemChanged(index, "setOnlineStatus")
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindOnlineStatus(helper: BaseViewHolder, position: Int) {
        val vOnline = helper.getView<ShapeView>(R.id.onlineStatus)
        val tvName = helper.getView<TextView>(R.id.deviceNameTv)
        // The share icon is hidden only when permissionStatus is 0.
        helper.getView<AppCompatImageView>(R.id.device_share_iv).isVisible = if (data[position].permissionStatus == 0) false else true
        tvName.isSelected = true
        tvName.text = data[position].deviceName ?: ResourceUtils.getString4(R.string.dev_default_name_magic_box)

        // A device with no stored status (null) is drawn the same way as an offline one.
        when (onlineStatusMap[data[position].deviceId]) {
            true -> {
                vOnline.visibility = View.VISIBLE
                val builder = vOnline.getShapeDrawableBuilder()
                builder.setShape(0).setSolidColor(ResourceUtils.getColor(R.color.color_dev_online))
                    .intoBackground()
                // Produces text of the form "<online label> | <device name or default name>".
                tvName.text = "${ResourceUtils.getString4(R.string.home_device_online)} | ${data[position].deviceName ?: ResourceUtils.getString4(R.string.dev_default_name_magic_box)}"
            }
            false -> {
                vOnline.visibility = View.VISIBLE
                val builder = vOnline.getShapeDrawableBuilder()
                builder.setShape(0).setSolidColor(ResourceUtils.getColor(R.color.color_dev_offline))
                    .intoBackground()
                tvName.text = "${ResourceUtils.getString4(R.string.home_device_offline)} | ${data[position].deviceName ?: ResourceUtils.getString4(R.string.dev_default_name_magic_box)}"
            }
            null -> {
                vOnline.visibility = View.VISIBLE
                val builder = vOnline.getShapeDrawableBuilder()
                builder.setShape(0).setSolidColor(ResourceUtils.getColor(R.color.color_dev_offline))
                    .intoBackground()
                tvName.text = "${ResourceUtils.getString4(R.string.home_device_offline)} | ${data[position].deviceName ?: ResourceUtils.getString4(R.string.dev_default_name_magic_box)}"
            }
        }
    }


}
