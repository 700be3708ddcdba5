/*
 * Shows a full-width, bottom-anchored dialog with a wheel for choosing an age category and hands
 * the chosen AgeData to a callback. show maps ageList to display names and wires the wheel's
 * selection listener to a shared holder. setupWheel then fills and styles the wheel, and confirm
 * reads that holder after a 500 ms delay before closing.
 */
package app.dialog3

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.WheelView
import com.bridarex.happy_music.R
import com.bridarex.happy_music.data.AgeData
import kotlin.jvm.internal.Ref
import kotlin.math.max

internal object AgePickerDialog {
    fun show(
        activity: Activity,
        ageList: List<AgeData>,
        currentAge: String,
        onConfirm: (AgeData) -> Unit,
    ) {
        val dialog = Dialog(activity, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.happy_music_dialog_age, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)

        // Without a window, the method returns before show, so nothing is displayed.
        val window = dialog.window ?: return
        val params = window.attributes
        window.setGravity(Gravity.BOTTOM)
        params.width = CommonUtils.getScreenWidth(activity)

        val wheel = view.findViewById<WheelView>(R.id.wheelView)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val items = ageList.map { it.categoryName }
        // indexOf gives -1 when currentAge matches no name, and max clamps it to 0. For names
        // ["0-3","4-6"] and currentAge "7-9", the wheel starts at "0-3".
        val index = max(items.indexOf(currentAge), 0)
        // A mutable holder shared by the wheel listener and the delayed confirm action, so the
        // runnable reads the latest selection.
        val selected = Ref.ObjectRef<AgeData>()
        // ageList must be non-empty, because ageList[0] throws IndexOutOfBoundsException on an
        // empty list; the holder changes only when the listener below fires.
        selected.element = ageList[0]
        // The wheel position indexes ageList directly, which works because items was mapped from
        // it in the same order and size.
        wheel.setOnItemSelectListener { selected.element = ageList[it] }
        setupWheel(activity, wheel, index, items)

        cancel.setOnClickListener { dialog.dismiss() }
        confirm.setOnClickListener {
            // Deliver the selection after a short delay, then close the dialog
            confirm.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    onConfirm.invoke(selected.element)
                    dialog.dismiss()
                },
                500L,
            )
        }

        dialog.show()
    }

    /**
     * Sets five visible rows, loads items before setSelectedIndex so the index refers to the
     * loaded list, and uses 17 sp-sized centre text against 15 for outer rows with a colour pair
     * and no divider.
     */
    private fun setupWheel(
        activity: Activity,
        wheel: WheelView,
        selectedIndex: Int,
        items: List<String>,
    ) {
        wheel.setVisibleItemCount(5)
        wheel.setItems(items)
        wheel.setCenterTextSize(17f)
        wheel.setOuterTextSize(15f)
        wheel.setSelectedIndex(selectedIndex)
        wheel.setTypeface(ResourceUtils.getResources2().getFont(R.font.alibabapupuiti_medium))
        wheel.setTextColor(
            ContextCompat.getColor(activity, R.color.color_d3),
            ContextCompat.getColor(activity, R.color.basis_black),
        )
        wheel.setDividerConfig(null)
    }
}
