/*
 * Runs a firmware update over Bluetooth for a connected device. startOta marks a session active,
 * registers otaCallback with BleManager and asks the server for the latest version in a coroutine.
 * The reply must be successful and carry data, and its message must differ from the no-new-version
 * string. The server version is then compared segment by segment with the device version, and only
 * a newer one is sent to the device as UTF-8 JSON through BleManager.writeData. Every other
 * outcome, and the end of the write, goes through cancelOta, which unregisters the callback and
 * disconnects.
 */
package com.bridarex.magicbox.app

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import ble.BleManager
import callback.BleBluetoothCallback
import com.blankj.utilcode.util.GsonUtils
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.BleOtaUpdateReqData
import com.bridarex.magicbox.data.OtaVersionData
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import extensions.isSuccess
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.bridarex.baselib.util.ResourceUtils
import version.VersionFormatter
import kotlin.math.max

/**
 * MagicBox 应用入口
 * 负责 OTA 升级相关逻辑
 */
class MagicBoxApplication : BaseApplication() {

    /** OTA升级请求是否正在执行中 */
    private var otaInProgress = false

    /** 蓝牙操作回调 */
    private val otaCallback = object : BleBluetoothCallback {
        // Connection, MTU, service, disconnect and read events are ignored; only the write status
        // below affects the update flow.
        override fun onConnectSuccess(gatt: BluetoothGatt?, status: Int) {
        }

        override fun onConnectFail(status: Int) {
        }

        override fun onMtuChanged(state: Int, code: Int) {
        }

        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic?) {
        }

        override fun onDisconnected() {
        }

        override fun onReadData(data: ByteArray?, success: Boolean, characteristic: BluetoothGattCharacteristic?) {
        }

        // Reports that are not final return early, so the link stays up until BleManager says the
        // write has finished.
        override fun onWriteDataStatus(data: ByteArray?, finished: Boolean) {
            //传输结束后取消蓝牙连接
            if (!finished) return
            cancelOta()
        }
    }

    /**
     * 服务器版本较新时，通过蓝牙把升级信息发送给设备，否则取消蓝牙连接
     * @param otaVersionData 服务器返回的升级包信息
     * @param otaVersion 服务器最新版本号
     * @param devVersion 当前连接的设备版本号
     */
    private fun downloadIfNewer(
        otaVersionData: OtaVersionData?,
        otaVersion: String,
        devVersion: String
    ) {
        // An empty server or device version cannot be compared, so the session is torn down and
        // nothing is written.
        if (otaVersion.isEmpty() || devVersion.isEmpty()) {
            cancelOta()
            return
        }
        //判断是否有新版本
        val isNewer = isVersionNewer(otaVersion, devVersion)
        if (!isNewer) {
            cancelOta()
            return
        }
        //服务器最新版本号
        val newVersion = otaVersionData?.versionNum?.let { VersionFormatter.format(it) } ?: ""
        //服务器最新版本下载地址
        val updateData = BleOtaUpdateReqData(
            newVersion,
            otaVersionData?.url ?: "",
            otaVersionData?.hwType.toString()
        )
        //json字符串
        val json = GsonUtils.toJson(updateData)
        //需要传输的字节数组
        val bytes = json.toByteArray(Charsets.UTF_8)
        //开始发送
        BleManager.getInstance().writeData(bytes)
    }

    /**
     * 判断版本号的新旧
     * @param newVersionStr 新版本
     * @param currentVersionStr 当前版本
     * @return true 有新版本 false 无新版本
     */
    private fun isVersionNewer(newVersionStr: String, currentVersionStr: String): Boolean {
        // 如果当前版本和新版本相同，则无需更新。
        if (newVersionStr == currentVersionStr) {
            // This check is only a shortcut: "1.0" and "1.0.0" differ as strings but still compare
            // equal below, so both return false.
            return false
        }
        // 将版本号字符串分割成整数数字列表。
        val newParts = newVersionStr.split(".").map { it.toIntOrNull() ?: 0 }
        // Segments that are not numbers count as 0, so "1.a" becomes [1, 0] and an empty string
        // becomes [0].
        val currentParts = currentVersionStr.split(".").map { it.toIntOrNull() ?: 0 }
        // 获取该版本号零件的最大长度。
        val maxLength = max(newParts.size, currentParts.size)
        // 遍历每个零件并比较它们。
        for (i in 0 until maxLength) {
            // 如果不存在，请获取零件或将其视为0。
            val newPart = if (i < newParts.size) newParts[i] else 0
            // A missing trailing segment is padded with 0. For "1.2.1" against "1.2", index 2
            // compares 1 with 0 and the result is true.
            val currentPart = if (i < currentParts.size) currentParts[i] else 0
            // The first segment that differs decides the result. For "2.0" against "1.9", 2 > 1
            // returns true at once and later segments are never looked at.
            if (newPart > currentPart) {
                return true  // 新版本中的该部分较大，因此存在较新的版本。
            } else if (newPart < currentPart) {
                return false // 当前版本在此部分较大，因此不存在较新的版本。
            }
        }
        // 如果所有部分都相等，则无需更新。
        return false
    }

    /** 开始OTA */
    fun startOta(deviceId: String, hwType: Int, devVersion: String) {
        //设置正在OTA
        otaInProgress = true
        //注册蓝牙回调
        BleManager.getInstance().addCallback(otaCallback)
        //请求OTA版本信息
        fetchOtaVersion(deviceId, hwType, devVersion)
    }

    /** 获取OTA版本信息 */
    private fun fetchOtaVersion(
        deviceId: String,
        hwType: Int,
        devVersion: String
    ) {
        // Each call creates a new MainScope. The HTTP request and every branch that follows run
        // inside the withIo block.
        MainScope().launch {
            withIo {
                //请求接口，获取服务器返回的版本号
                val otaback = MagicBoxHttpUtils.otaVersion(201, deviceId, hwType)
                //OTA请求失败
                if (otaback == null) {
                    // A null response ends the session: the callback is unregistered, the link is
                    // dropped and otaInProgress is reset.
                    cancelOta()
                    setOtaInProgress(false)
                    // Returning from the block skips the shared setOtaInProgress(false) at the
                    // end, which is why it is called just above.
                    return@withIo
                }
                //http 请求成功
                if (otaback.isSuccess()) {
                    // A reply whose message equals the localized no-new-version text counts as no
                    // update, even when it carries data.
                    if (otaback.data != null && ResourceUtils.getStringById(R.string.dialog_no_new_version) != otaback.message) {
                        val otaVersionData = otaback.data
                        // This formatted value is used only for the comparison. downloadIfNewer
                        // formats versionNum again for the payload it sends.
                        val otaVersion = VersionFormatter.format(otaVersionData?.versionNum)
                        withDefault {
                            //发送OTA升级信息
                            downloadIfNewer(otaVersionData, otaVersion, devVersion)
                        }
                    } else {
                        //取消ota升级
                        cancelOta()
                    }
                } else {
                    //取消ota升级
                    cancelOta()
                }
                //OTA请求结束
                setOtaInProgress(false)
            }
        }
    }

    /** 是否正在OTA */
    fun isOtaInProgress(): Boolean {
        return otaInProgress
    }

    /** 取消蓝牙连接 */
    private fun cancelOta() {
        // Reached from the finished-write callback and from every branch that ends without an
        // update. It does not change otaInProgress; the request path resets that separately.
        BleManager.getInstance().removeCallback(otaCallback)
        BleManager.getInstance().disconnect()
    }

    /** 设置OTA状态 */
    fun setOtaInProgress(inProgress: Boolean) {
        otaInProgress = inProgress
    }

    companion object {
        private var instance: MagicBoxApplication? = null

        /**
         * Creates one instance on first use. The second null check inside the lock stops two
         * threads that both passed the first check from each creating one.
         */
        fun getInstance(): MagicBoxApplication {
            if (instance == null) {
                synchronized(MagicBoxApplication::class.java) {
                    if (instance == null) instance = MagicBoxApplication()
                }
            }
            return instance!!
        }
    }
}
