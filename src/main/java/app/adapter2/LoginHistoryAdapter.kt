/*
 * Shows login history rows, parsing the device name and system version out of the model string. An
 * empty model shows the unknown text in both fields. A model containing "Android" takes its second
 * comma field and splits it on "/", so "x,Pixel/13" shows "Pixel" and "13". Any other model is
 * treated as iOS, and the count of comma fields decides the layout: with 4 fields, field 1 is the
 * name and field 2 the version; with 5 fields, fields 1 and 2 are joined and looked up in
 * IosDeviceNames, and field 3 is the version.
 */
package app.adapter2

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import api.IosDeviceNames
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.LoginHistoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LoginHistoryAdapter (data: List<LoginHistoryBean.DataBean>) :
    BaseQuickAdapter<LoginHistoryBean.DataBean, BaseViewHolder>(R.layout.item_login_history, data)
{
    override fun convert(
        helper: BaseViewHolder,
        item: LoginHistoryBean.DataBean
    ) {

        val mPhone = helper.getView<TextView>(R.id.phone)
        val mCurrentDevice = helper.getView<View>(R.id.currentDevice)
        val mPhoneModel = helper.getView<TextView>(R.id.phoneModel)
        val mLoginTime = helper.getView<TextView>(R.id.loginTime)
        val model = item.model
        if (TextUtils.isEmpty(model)){
            mPhone.text = mContext.resources.getString(R.string.blue_wifi_unknown)
            mPhoneModel.text = mContext.resources.getString(R.string.blue_wifi_unknown)
        }else if (model.contains("Android")) {
            val split = model.split(",".toRegex())

            val split1 = split[1].split("/".toRegex())
            mPhone.text = split1[0]
            mPhoneModel.text = split1[1]
        } else {
            val split = model.split(",".toRegex())
            // With any other field count, phone and phoneModel keep the text from the holder's
            // previous bind.
            if(split.size == 4) {
                mPhone.text = split[1]
                mPhoneModel.text = "IOS ${split[2]}"
            } else if (split.size == 5) {
                val deviceName = IosDeviceNames.modelName(
                    "${split[1]},${split[2]}"
                )
                mPhone.text = deviceName
                mPhoneModel.text = "IOS ${split[3]}"
            }
        }
        // The current-device marker is hidden for every row.
        mCurrentDevice.isVisible = false
        mLoginTime.text = item.loginTime
    }
}
