/*
 * Binds each AddDeviceResMsgBean to a row showing a device picture and name. convert maps the
 * trimmed productId to a drawable and a string resource, breaks long names onto two lines, and
 * then loads the drawable through GlideHelper. Several ids share one picture. Two cases each
 * accept two different ids that give the same picture and name.
 */
package app.adapter2

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.AddDeviceResMsgBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddDeviceAdapter(list: MutableList<AddDeviceResMsgBean>?) :
    BaseQuickAdapter<AddDeviceResMsgBean, BaseViewHolder>(R.layout.item_main_add_device, list) {

    override fun convert(helper: BaseViewHolder, resMsgBean: AddDeviceResMsgBean) {
        val icon = helper.getView<AppCompatImageView>(R.id.deviceIcon)
        val nameView = helper.getView<AppCompatTextView>(R.id.deviceNameView)

        // Both stay 0 when productId is empty or matches no case. The name then becomes empty and
        // Glide is given 0 as the resource to load.
        var wishedProduct = 0
        var icon2 = 0
        val productId = resMsgBean.productId
        if (productId.isNotEmpty()) {
            // The emptiness check runs on the raw value, but matching uses the trimmed one.
            // Characters at or below a space are stripped from both ends, so " 30 " matches "30",
            // while "  " passes the check and matches nothing.
            when (productId.trim { it <= ' ' }) {
                "30" -> {
                    icon2 = R.drawable.add_baby2
                    wishedProduct = R.string.baby_pro2
                }

                "31" -> {
                    icon2 = R.drawable.add_baby2plus
                    wishedProduct = R.string.baby2_plus
                }

                "32" -> {
                    icon2 = R.drawable.add_babypro
                    wishedProduct = R.string.baby_pro
                }

                "33" -> {
                    icon2 = R.drawable.add_baby3
                    wishedProduct = R.string.baby3
                }

                "34" -> {
                    icon2 = R.drawable.add_baby2_new
                    wishedProduct = R.string.baby_pro2_new
                }

                "37" -> {
                    icon2 = R.drawable.add_baby4
                    wishedProduct = R.string.baby4
                }

                "336" -> {
                    icon2 = R.drawable.add_baby2plus
                    wishedProduct = R.string.baby2_plus_new
                }

                "337" -> {
                    icon2 = R.drawable.add_baby4
                    wishedProduct = R.string.baby4
                }

                "338" -> {
                    icon2 = R.drawable.add_baby2_new
                    wishedProduct = R.string.baby2_pro
                }

                "201", "5d9da380dabb2026052531" -> {
                    icon2 = R.drawable.add_magicbox
                    wishedProduct = R.string.magic_box
                }

                "202", "5d9da380dabb2026051242" -> {
                    icon2 = R.drawable.add_smart_frame
                    wishedProduct = R.string.smart_frame
                }

                "7" -> {
                    icon2 = R.drawable.add_reminder
                    wishedProduct = R.string.baby_remind
                }
            }
        }

        var string1 = if (wishedProduct != 0) mContext.resources.getString(wishedProduct) else ""
        // Names containing "AI" are never broken. Names of 5 or fewer characters are also left as
        // they are.
        if (!string1.contains("AI")) {
            // A newline is inserted after the sixth character. For example, a 10-character
            // "ABCDEFGHIJ" becomes "ABCDEF\nGHIJ".
            if (string1.length >= 9) {
                string1 = string1.replaceRange(6, 6, "\n")
            } else if (string1.length > 5) {
                // Names of 6 to 8 characters are split into 4-character chunks. For example,
                // "ABCDEFG" becomes "ABCD\nEFG".
                string1 = string1.chunked(4).joinToString("\n")
            }
        }
        nameView.text = string1

        // The same drawable serves as image, placeholder and error picture. If getRequestManager
        // gives null, the safe calls skip the load.
        GlideHelper.getRequestManager(mContext)
            ?.load(icon2)
            ?.placeholder(icon2)
            ?.error(icon2)
            ?.dontAnimate()
            ?.into(icon)
    }
}
