/*
 * Binds one row per reminder ring entry: the event name as the title, a detail line describing the
 * ring, and an LED color swatch. The state and ledState pair decides the detail text and whether
 * the swatch is visible. applyLedColor paints the swatch from either a hex string or a short
 * numeric code.
 */
package app.reminder.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.ReminderRingBean
import reminder.ReminderUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ReminderRingAdapter(mData: MutableList<ReminderRingBean>) :
    BaseQuickAdapter<ReminderRingBean, BaseViewHolder>(R.layout.reminder_item_reminder_ring, mData) {

    override fun convert(helper: BaseViewHolder, item: ReminderRingBean) {
        val tvName = helper.getView<TextView>(R.id.tv_title)
        val tvMusicNum = helper.getView<TextView>(R.id.tv_title_detail)
        val vLedColour = helper.getView<TextView>(R.id.view_color)

        tvName.text = ReminderUtils.getEventName(item.eventType)

        //1表示开启，0表示关闭
        //state:1表示响铃模式，0表示静音
        //ledState:1表示端灯开，0表示端灯关
        if (0 == item.state && 1 == item.ledState) {
            vLedColour.visibility = View.VISIBLE
            applyLedColor(vLedColour, item.ledColour)
            if (!TextUtils.isEmpty("" + item.musicNum)) {
                tvMusicNum.text = mContext.resources.getString(R.string.reminder_ringing_mute)
            }
        } else if (1 == item.state && 0 == item.ledState) {
            vLedColour.visibility = View.GONE
            if (item.musicNum > 0) {
                tvMusicNum.text = ReminderUtils.getRingtoneNames()[item!!.musicNum - 1]
            }
        } else if (0 == item.state && 0 == item.ledState) {
            vLedColour.visibility = View.GONE
            if (item.musicNum > 0) {
                tvMusicNum.text = mContext.resources.getString(R.string.reminder_ringing_off)
            }
        } else if (1 == item.state && 1 == item.ledState) {
            vLedColour.visibility = View.VISIBLE
            applyLedColor(vLedColour, item.ledColour)
            if (item.musicNum > 0) {
                tvMusicNum.text = ReminderUtils.getRingtoneNames()[item.musicNum - 1]
            }
        }
    }

    private fun applyLedColor(textView: TextView?, ledColour: String) {
        if (textView == null || TextUtils.isEmpty(ledColour)) return
        // Strings longer than three characters go to applyColorByHex. Shorter ones are read as an
        // integer, converted by CommonUtils.colorToHex and set on the view's background, which
        // must be a GradientDrawable or the cast throws.
        if (ledColour.length > 3) {
            ReminderUtils.applyColorByHex(textView, ledColour)
        } else {
            val hexColor = CommonUtils.colorToHex(ledColour.toInt())
            val gradientDrawable: GradientDrawable = textView.background as GradientDrawable
            gradientDrawable.setColor(Color.parseColor(hexColor!!))
        }
    }
}
