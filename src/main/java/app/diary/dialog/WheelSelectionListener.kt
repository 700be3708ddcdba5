package app.diary.dialog

import android.app.Activity
import com.bridarex.baselib.view.WheelView
import kotlin.jvm.internal.Ref

/**
 * The year wheel's listener of TimePickerHelper.showDatePicker. The Ref.ObjectRef fields let the
 * year change replace the month and day lists that the picker also holds, and update those wheels.
 */
class WheelSelectionListener(
    val picker: TimePickerHelper,
    val babyList: List<String>,
    val selectedRef: Ref.ObjectRef<List<String>>,
    val activity: Activity,
    val wheelView: WheelView,
    val otherRef: Ref.ObjectRef<List<String>>,
    val otherWheel: WheelView,
) : WheelView.OnItemSelectListener {
    /**
     * index is the position on wheelView.
     */
    override fun onItemSelect(index: Int) {
        // 调用 TimePickerHelper 中的逻辑进行处理
        picker.updateYearSelection(
            babyList, selectedRef,
            activity, wheelView, otherRef, otherWheel, index
        )
    }
}
