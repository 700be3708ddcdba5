package app.diary.dialog

import android.app.Activity
import com.bridarex.baselib.view.WheelView
import kotlin.jvm.internal.Ref

/**
 * The Ref.ObjectRef fields let onYearSelected replace the selected Baby that the caller also
 * holds, and update the other wheel.
 */
class WheelSelectionListener(
    val picker: TimePickerHelper,
    val babyList: List<Baby>,
    val selectedRef: Ref.ObjectRef<Baby>,
    val activity: Activity,
    val wheelView: WheelView,
    val otherRef: Ref.ObjectRef<Baby>,
    val otherWheel: WheelView,
) : WheelView.OnItemSelectListener {
    /**
     * index is the position on wheelView.
     */
    override fun onItemSelect(index: Int) {
        // 调用 TimePickerHelper 中的逻辑进行处理
        TimePickerHelper.onYearSelected(
            picker, babyList, selectedRef,
            activity, wheelView, otherRef, otherWheel, index
        )
    }
}
