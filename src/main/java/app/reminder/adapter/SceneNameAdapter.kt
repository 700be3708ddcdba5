/*
 * Shows scene names as checkable rows, giving rows whose bean isChecked the selected shape and
 * text color. A scene name holding a comma carries two labels, and the device locale picks which
 * one is shown. A tap repaints the row at once and reports its layout position to the callback set
 * through setItemClickListener. The bean's isChecked flag is changed here only when a row is
 * unchecked.
 */
package app.reminder.adapter

import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.UpdateNameSceneListResMsgBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SceneNameAdapter(list: MutableList<UpdateNameSceneListResMsgBean>)
    : BaseQuickAdapter<UpdateNameSceneListResMsgBean, BaseViewHolder>(R.layout.reminder_item_device_update_name_new, list) {
    private var itemClickListener: ((Int) -> Unit)? = null


    override fun convert(helper: BaseViewHolder, resMsgBean: UpdateNameSceneListResMsgBean) {
        val deviceName = helper.getView<TextView>(R.id.tv_set_device_name)
        val linearParent = helper.getView<LinearLayout>(R.id.ll_parent)
        val ll_Parent_Content = helper.getView<RelativeLayout>(R.id.rl_scene)

        // A null or empty scene name clears the name view.
        if (!(resMsgBean.sceneName.isNullOrEmpty())) {
            // Only the first comma splits the name: for "A,B" a Chinese locale shows "B" and
            // others show "A", and for "A,B,C" they show "B,C" and "A".
            if (resMsgBean.sceneName!!.contains(",")) {
                val name: String
                if(CommonUtils.isChineseLocale(mContext)){
                    name = resMsgBean.sceneName!!.substring(resMsgBean.sceneName!!.indexOf(",")+1)
                }else{
                    name = resMsgBean.sceneName!!.substringBefore(",")
                }

                // An empty part, as with "A," in a Chinese locale, leaves the name view blank.
                if (!TextUtils.isEmpty(name)) {
                    deviceName.text = name
                }else{
                    deviceName.text = ""
                }
            }else{
                deviceName.text = resMsgBean.sceneName
            }
        } else {
            deviceName.text = ""
        }

        if (resMsgBean.isChecked) {
            ll_Parent_Content.background =
                mContext.resources.getDrawableForDensity(R.drawable.reminder_et_update_name_select_shape_new, 0, null)
            deviceName.setTextColor(
                mContext.resources.getColor(R.color.doorbell_login_btn_bg_start_color, null)
            )
        } else {
            ll_Parent_Content.background =
                mContext.resources.getDrawableForDensity(R.drawable.corners_shape_10, 0, null)
            deviceName.setTextColor(
                mContext.resources.getColor(R.color.basis_black, null)
            )
        }

        helper.addOnClickListener(R.id.ll_parent)
        // The click handler repaints the row directly instead of rebinding it. A checked row goes
        // back to the plain shape and black text and is marked unchecked, while an unchecked row
        // takes the selected look. Either way the position goes to itemClickListener if one is
        // set.
        linearParent.setOnClickListener {
            if (resMsgBean.isChecked) {
                ll_Parent_Content.background =
                    mContext.resources.getDrawableForDensity(R.drawable.corners_shape_10, 0, null)
                deviceName.setTextColor(
                    mContext.resources.getColor(R.color.basis_black, null)
                )
                resMsgBean.isChecked = false
                itemClickListener?.invoke(helper.layoutPosition)
            } else {
                ll_Parent_Content.background =
                    mContext.resources.getDrawableForDensity(R.drawable.reminder_et_update_name_select_shape_new, 0, null)
                deviceName.setTextColor(
                    mContext.resources.getColor(R.color.doorbell_login_btn_bg_start_color, null)
                )
                itemClickListener?.invoke(helper.layoutPosition)
            }
        }
    }

    fun setItemClickListener(onItemOnClickListener: (Int) -> Unit) {
        this.itemClickListener = onItemOnClickListener
    }
}
