/*
 * Shows a bottom-anchored dialog with a two-column grid of devices to tick. Ticks go into a
 * working copy of hasAddedDeviceList. Only OK writes that copy back into the caller's list and
 * calls onSelect. Cancel dismisses and leaves the caller's list as it was, and touching outside
 * does not close the dialog.
 */
package app.diary.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diary.adapter.DeviceSelectAdapter
import com.bridarex.baselib.bean.DataBean
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.feed_diary.R

object DeviceSelectDialog {

    fun show(
        activity: Activity,
        deviceList: ArrayList<DataBean>,
        hasAddedDeviceList: ArrayList<DataBean>,
        onSelect: () -> Unit
    ) {
        val dialog = Dialog(activity, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.diary_select_device, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)

        // 设置对话框的位置和宽度
        val window: Window = dialog.window!!
        val lp = window.attributes
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        lp.width = (DimenUtils.getScreenWidth(activity) * 0.9).toInt() // 设置对话框宽度为屏幕宽度的 90%

        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val cancelTv: TextView = view.findViewById(R.id.cancelTv)
        val okTv: TextView = view.findViewById(R.id.okTv)

        // 初始化RecyclerView
        recyclerView.layoutManager = GridLayoutManager(activity, 2)


        // The copy keeps in-progress edits away from the caller's list, while the adapter still
        // gets the original list to draw the initial ticks.
        val selectedList = ArrayList(hasAddedDeviceList)
        val adapter = DeviceSelectAdapter(deviceList, hasAddedDeviceList)
        // The clicked child is cast to CheckBox and read after it has toggled: checked adds the
        // device at that position, unchecked removes the first equal element.
        adapter.setOnItemChildClickListener { _, v, position ->
            val check = (v as CheckBox).isChecked
            if (check) selectedList.add(deviceList[position])
            else selectedList.remove(deviceList[position])
        }
        recyclerView.adapter = adapter

        // 设置按钮点击事件
        okTv.setOnClickListener {
            // Clearing and refilling in place means any holder of the caller's list sees the new
            // selection before onSelect runs.
            hasAddedDeviceList.clear()
            hasAddedDeviceList.addAll(selectedList)
            onSelect.invoke()
            dialog.dismiss()
        }

        cancelTv.setOnClickListener {
            dialog.dismiss()
        }

        // The width change only takes effect once the attributes are assigned back, e.g. a 1080 px
        // screen gives a 972 px dialog.
        window.attributes = lp
        dialog.show()
    }
}
