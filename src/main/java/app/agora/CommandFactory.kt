/*
 * Builds JSON command strings with one shared Gson instance. The play and download builders fill a
 * payload bean and return its JSON text, which can serve as the data argument of buildCommand or
 * buildCipherCommand. Those two wrap the data in an envelope with a fresh random UUID and the
 * command type. buildCommand nests the data as a parsed JSON tree, while buildCipherCommand nests
 * it as an encrypted string.
 */
package app.agora

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.bridarex.baselib.filter.HttpUtils
import com.bridarex.baselib.util.EncryptHelper
import com.bridarex.baselib.util.PreferenceHelper
import com.landador.agora.data.AgoraDataPlayBean
import com.landador.agora.data.AgoraDownBean
import com.landador.agora.data.CommandBean
import com.landador.agora.data.CommandCipherBean
import com.landador.agora.data.Data
import java.util.UUID

class CommandFactory {
    companion object {
        /**
         * Reused by every builder; Gson instances can be shared across threads.
         */
        private val gson = Gson()

        fun buildPlayCommand(
            index: Int,
            start_ts: Long,
            end_ts: Long,
            userRtcUid: Int
        ): String {


            val agoraDataPlayBean = AgoraDataPlayBean()
            agoraDataPlayBean.setIndex(index)
            agoraDataPlayBean.setStart_ts(start_ts)
            agoraDataPlayBean.setEnd_ts(end_ts)
            agoraDataPlayBean.setUserRtcUid(userRtcUid)
            return gson.toJson(agoraDataPlayBean)
        }

        fun buildDownCommand(
            type: Int,
            offset: Int,
            speed: Int,
            wantstop: Int,
            filename: String,
            userRtcUid: Int,
            userId: String
        ): String {
            val agoraDownBean = AgoraDownBean()
            agoraDownBean.setType(type)
            agoraDownBean.setOffset(offset)
            agoraDownBean.setSpeed(speed)
            agoraDownBean.setWantstop(wantstop)
            agoraDownBean.setFilename(filename)
            agoraDownBean.setUserRtcUid(userRtcUid)
            // The user id is not sent as given: it goes through HttpUtils.parseStrToMd5L32 first,
            // while the RTC uid is sent unchanged.
            agoraDownBean.setUserId(HttpUtils.parseStrToMd5L32(userId))
            return gson.toJson(agoraDownBean)
        }

        fun buildCommand(cmdType: String, data: String): String {
            // The data must be valid JSON text, or JsonParser throws JsonSyntaxException before
            // any envelope is built; parsing it makes the data appear as a nested object rather
            // than an escaped string.
            val element: JsonElement = JsonParser.parseString(data)
            // Each call draws a new random UUID, so two identical commands still serialize
            // differently.
            val commandBean = CommandBean(
                UUID.randomUUID().toString(),
                cmdType,
                element
            )
            return gson.toJson(commandBean);
        }
        /**
         * 用于控制指令加密
         * 加密对象为data对应的json串，密码为license参数，加密结果后以逗号附加手机号
         */
        fun buildCipherCommand(cmdType: String, data: String, license: String): String {
            val phoneNum = PreferenceHelper.getString2(Utils.getApp(), "PHONE")
            // The phone number is appended after encryption, so it stays readable in the result;
            // the third argument to encryptIfEnabled is passed as true.
            val reData =
                EncryptHelper.getInstance().encryptIfEnabled(data, license, true) + "," + phoneNum
            // Here the data is wrapped as a Data string, not parsed, because the encrypted text
            // plus its appended phone number is not a JSON tree.
            val commandBean = CommandCipherBean(
                UUID.randomUUID().toString(),
                cmdType,
                Data(reData)
            )
            return gson.toJson(commandBean);
        }
    }
}
