/*
 * Maps reminder event codes and colour choices to display resources, and posts a device's reminder
 * settings to the server. getEventName and the two applyColor methods are look-ups over app
 * resources. sendSettingData turns the settings into JSON and posts them with the deviceId as form
 * parameters. It hands the reply to SendSettingCallback, which decides whether the caller's
 * success or failure lambda runs. Both colour methods use the same six backgrounds, so an index
 * returned by applyColorByHex can be passed back into applyColorByIndex.
 */
package reminder

import android.content.Context
import android.view.View
import api.UrlBuilder
import com.google.gson.Gson
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.ReminderSetBean
import okhttp3.Call
import ui.getDrawable
import ui.getString4
import java.io.IOException

/**
 * 提醒工具类
 */
object ReminderUtils {
    @JvmField
    val RINGTONE_NAMES = arrayOf(
        "Tang",
        "Beat",
        "Brief",
        "Cry",
        "Dingdong",
        "Doorbell",
        "Rapid",
        "Alarm",
        "Vibration",
        "Whirl"
    )

    /**
     * Turns the server reply into at most one outcome. A null bean shows a toast, is_success
     * 500713 sends the user to login, and any other bean goes to successCallback. A transport
     * IOException goes to failedCallback. In the toast and login cases neither lambda runs.
     */
    private class SendSettingCallback(
        val context: Context,
        val successCallback: (BaseBean) -> Unit,
        val failedCallback: () -> Unit
    ) : GsonObjectCallback<BaseBean>() {
        override fun onSuccess(bean: BaseBean?) {
            if (bean == null)
                ToastUtil.showCenter(context, R.string.failed_to_get_data.getString4())
            else if (500713 == bean.is_success)
                Router.redirectToLogin(context, true, true)
            else
                successCallback(bean)
        }

        override fun onError(call: Call, e: IOException) {
            failedCallback()
        }
    }

    /**
     * 获取事件名称
     *
     * @param eventType 对应后台字段
     */
    fun getEventName(eventType: String): String {
        // The map is rebuilt on every call, so the names follow the app's current resources. An
        // unknown code such as "Foo" is returned unchanged.
        val nameMap = HashMap<String, String>()
        nameMap["BabyCrying"] = R.string.reminder_crying.getString4()
        nameMap["OutOfFence"] = R.string.reminder_fence.getString4()
        nameMap["DeepSleep"] = R.string.reminder_deep_sleep.getString4()
        nameMap["LightSleep"] = R.string.reminder_light_sleep.getString4()
        nameMap["BabyAwaken"] = R.string.baby_msg_type_awaken.getString4()
        nameMap["FaceBolck"] = R.string.baby_msg_type_detection.getString4()
        nameMap["MouthNoseBlock"] = R.string.mouth_norse_detection.getString4()
        nameMap["HeadFaceBlock"] = R.string.face_detection.getString4()
        nameMap["BabyAppears"] = R.string.baby_msg_type_appears.getString4()
        nameMap["FaceDetect"] = R.string.reminder_face_id.getString4()
        nameMap["PersonDetect"] = R.string.reminder_person_detection.getString4()
        nameMap["ItemLost"] = R.string.reminder_object_Monitoring.getString4()
        nameMap["PetDetect"] = R.string.reminder_pet_detection.getString4()
        nameMap["CarDetect_IN"] = R.string.reminder_vehicle_entering.getString4()
        nameMap["CarDetect_OUT"] = R.string.reminder_vehicle_exiting.getString4()
        nameMap["ringing"] = R.string.reminder_rang.getString4()
        nameMap["wandering"] = R.string.reminder_stay.getString4()
        nameMap["lowBattery"] = R.string.reminder_lowBattery.getString4()
        nameMap["fullBattery"] = R.string.reminder_fullBattery.getString4()
        nameMap["call"] = R.string.reminder_call.getString4()
        nameMap["Fever"] = R.string.baby_msg_type_fever.getString4()
        nameMap["SpitUp"] = R.string.baby_msg_type_spit_up.getString4()
        nameMap["QuiltOff"] = R.string.baby_msg_type_quilt_off.getString4()
        nameMap["BabyOffbed"] = R.string.baby_msg_type_off_bed_tips.getString4()
        return nameMap[eventType] ?: eventType
    }

    /**
     * 获取铃声名称列表
     */
    fun getRingtoneNames(): Array<String> {
        return RINGTONE_NAMES
    }

    /**
     * 发送信息到设备
     *
     * @param context           上下文
     * @param deviceId          设备 ID
     * @param settingData       具体设置
     * @param onSuccess         成功回调
     * @param onFailed          发送失败回调
     */
    fun sendSettingData(
        context: Context, deviceId: String?, settingData: Any?,
        onSuccess: ((BaseBean) -> Unit),
        onFailed: (() -> Unit)
    ) {
        // A null or empty deviceId ends the call with no request, and neither onSuccess nor
        // onFailed is called.
        if (deviceId.isNullOrEmpty())
            return
        val url = UrlBuilder.buildUrl("message/sendDataToDevice", 259)
        // A String is taken as ready JSON. Gson first quotes it as a string, and the replacements
        // then unwrap it, so settingData {"a":1} ends up as the array [{"a":1}] rather than as an
        // escaped string. Any other object is serialised directly.
        val setJsonString = if (settingData is String)
            Gson().toJson(ReminderSetBean(7, "[$settingData]", "eventSet"))!!
                .replace("\"[", "[")
                .replace("]\"", "]")
                .replace("\\\"", "\"")
        else
            Gson().toJson(settingData)
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        params["data"] = setJsonString
        val callback = SendSettingCallback(context, onSuccess, onFailed)
        OkHttp3Utils.getInstance().postWithParams(url, params, callback)
    }

    /**
     * 色按索引选取背景
     *
     * @param view          控件底色
     * @param colorIndex    色索引
     * @return              色索引
     */
    fun applyColorByIndex(view: View, colorIndex: Int): Int {
        // Indexes 1 to 5 pick reminder_color2 to reminder_color6. Zero, negatives and anything
        // above 5 fall back to reminder_color1 and return 0, so the result is always in 0..5.
        val pair = when (colorIndex) {
            1 -> 1 to R.drawable.reminder_color2.getDrawable()
            2 -> 2 to R.drawable.reminder_color3.getDrawable()
            3 -> 3 to R.drawable.reminder_color4.getDrawable()
            4 -> 4 to R.drawable.reminder_color5.getDrawable()
            5 -> 5 to R.drawable.reminder_color6.getDrawable()
            else -> 0 to R.drawable.reminder_color1.getDrawable()
        }
        view.background = pair.second
        return pair.first
    }

    /**
     * 色按色值选取背景
     *
     * @param view          控件底色
     * @param initColor     色值（十进制整数字符串）
     * @return              色索引
     */
    fun applyColorByHex(
        view: View,
        initColor: String,
    ): Int {
        // initColor must parse as a decimal Int, or toInt throws NumberFormatException. It is
        // compared as lowercase hex without leading zeros: "16777215" becomes "ffffff" and index
        // 3, and "65280" becomes "ff00" and index 5. Unmatched values give index 0.
        val pair = when (Integer.toHexString(initColor.toInt()).lowercase()) {
            "f4b42a" -> 1 to R.drawable.reminder_color2.getDrawable()
            "3674f6" -> 2 to R.drawable.reminder_color3.getDrawable()
            "ffffff" -> 3 to R.drawable.reminder_color4.getDrawable()
            "934bf6" -> 4 to R.drawable.reminder_color5.getDrawable()
            "ff00" -> 5 to R.drawable.reminder_color6.getDrawable()
            else -> 0 to R.drawable.reminder_color1.getDrawable()
        }
        view.background = pair.second
        return pair.first
    }
}
