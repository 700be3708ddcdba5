/*
 * Runs a single Bluetooth LE link to one GATT peripheral and passes its data and link state to a
 * DataListener, mostly on the main thread. The caller runs initialize, then connect. The GATT
 * callback then works through a fixed chain: connected, service discovery, MTU request,
 * write-characteristic lookup and notification enable. A failure at any step is reported as
 * onStateChanged(false). writeData sends bytes with retries, and each successful write restarts a
 * coroutine that polls the notify characteristic by reading it. Both loops share the volatile
 * status field, which every callback overwrites with its latest GATT status, and both stop once it
 * is not GATT_SUCCESS.
 */
package com.bridarex.device.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * One process-wide helper that holds the GATT handle, the found characteristics and the coroutine
 * jobs; all of them belong to the single current connection.
 */
@SuppressLint("MissingPermission")
class BluetoothHelper private constructor() {

    companion object {

        /**
         * Every caller shares this object, so a later initialize call replaces the activity and
         * scope used by all of them.
         */
        val instance: BluetoothHelper by lazy { BluetoothHelper() } // 懒加载单例对象

        var serviceUuid = shortToUuid("8356") // 服务的UUID
        var writeUuid = shortToUuid("9535")  // 写入特征值的UUID
        var notifyUuid=  shortToUuid("f432")  // 通知特征值的UUID
        var descriptorUuid= shortToUuid("2902") // 描述符UUID，用于启用通知
        /**
         * Puts the 16-bit id into the Bluetooth base UUID, e.g. "8356" becomes
         * 00008356-0000-1000-8000-00805f9b34fb.
         */
        private fun shortToUuid(shortUuid: String): UUID {
            return UUID.fromString("0000${shortUuid}-0000-1000-8000-00805f9b34fb")
        }
    }

    /**
     * Callbacks sent through scope are dropped while scope is null, so none arrive before
     * initialize has run.
     */
    interface DataListener {
        fun onDataReceived(data: ByteArray)  //当ble每次接到数据协议数据解析时调用此方法
        fun onStateChanged(connected: Boolean)   // 当连接状态发生变化（连接/断开）时调用
        fun onWriteEnabled()        // 当写入特征被启用时调用
    }

    private lateinit var activity: AppCompatActivity   // 用于支持在安卓Activity上生命周期管理
    private var gatt: BluetoothGatt? = null            // Bluetooth GATT服务，低功耗的蓝牙通信协议
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null
    private lateinit var adapter: BluetoothAdapter
    private var autoConnect: Boolean = false
    /**
     * Starts at 0, which equals GATT_SUCCESS, so the write and read loops may run before any
     * callback has reported a status.
     */
    @Volatile private var status: Int = 0   // 连接状态
    /**
     * Reset to -1 by connect, so onMtuChanged starts the write and notify setup only after service
     * discovery has succeeded for the current connection.
     */
    private var discoveryStatus = -1
    private var reconnect: Boolean = false  // 是否重新连接
    private var enabled: Boolean = true
    private var scope: LifecycleCoroutineScope? = null   // 生命周期管理的协程范围
    private var readJob: Job? = null   // 读取数据的协程任务
    private var writeJob: Job? = null   // 写入数据的协程任务
    private var scanCallback: ScanCallback? = null   // 蓝牙扫描回调
    var deviceAddress: String = ""

    private var listener: DataListener? = null

    // 初始化 GATT 回调
    private val gattCallback = object : BluetoothGattCallback() {
        override  fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic,value: ByteArray) {
            log("onCharacteristicChanged value=${value.contentToString()}")
            // Uses the value passed into the callback rather than characteristic.value, which this
            // overload does not fill.
            scope?.launch(Dispatchers.Main) { listener?.onDataReceived(value) }
        }
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
            log("onCharacteristicRead status=$status")
            // Every callback stores its status here, so any failed operation stops the writeData
            // and startReadJob loops at their next check.
            this@BluetoothHelper.status=status
            if (status == BluetoothGatt.GATT_SUCCESS) {
                scope?.launch(Dispatchers.Main){listener?.onDataReceived(value)}
            }else{
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            log("onCharacteristicWrite status=$status")
            this@BluetoothHelper.status=status
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // A confirmed write starts or restarts polling, so replies are read back after
                // each successful writeData.
                startReadJob(gatt)
            }else{
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            log("onConnectionStateChange status=$status newState=$newState")
            this@BluetoothHelper.status=status
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    scope?.launch(Dispatchers.Main){listener?.onStateChanged(true)}
                    // Begins the setup chain, which continues in onServicesDiscovered.
                    gatt.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
                    // Releases this GATT handle; the next connect opens a new one.
                    gatt.close()
                }
            }
        }
        override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            super.onDescriptorRead(gatt, descriptor, status)
            log("onDescriptorRead status=$status")
            this@BluetoothHelper.status=status
            if (status != BluetoothGatt.GATT_SUCCESS){
                listener?.onStateChanged(false)
            }
        }
        override fun onDescriptorWrite(gatt: BluetoothGatt,descriptor: BluetoothGattDescriptor,status: Int) {
            log("onDescriptorWrite status=$status")
            this@BluetoothHelper.status = status
            super.onDescriptorWrite(gatt, descriptor, status)
            if (status != BluetoothGatt.GATT_SUCCESS){
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            log("MTU设置完成: $mtu, 状态: $status")
            this@BluetoothHelper.status=status
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // An MTU callback that arrives without a discovered service table does nothing
                // further.
                if (discoveryStatus == BluetoothGatt.GATT_SUCCESS) {
                    scope?.launch(Dispatchers.Main) {
                        // enableWrite runs first, so writeCharacteristic is set before the
                        // notification descriptor write starts.
                        enableWrite(gatt) // 启用写入
                        enableNotifications(gatt) // 最后启用通知
                    }
                }
            }else{
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }

        override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
            super.onPhyRead(gatt, txPhy, rxPhy, status)
            this@BluetoothHelper.status=status
            if (status != BluetoothGatt.GATT_SUCCESS){
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status)
            this@BluetoothHelper.status=status
            if (status != BluetoothGatt.GATT_SUCCESS){
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            log("onReadRemoteRssi status=$status")
            super.onReadRemoteRssi(gatt, rssi, status)
            this@BluetoothHelper.status=status
            if (status != BluetoothGatt.GATT_SUCCESS){
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }

        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) {
            log("onReliableWriteCompleted status=$status")
            this@BluetoothHelper.status=status
            super.onReliableWriteCompleted(gatt, status)
            if (status != BluetoothGatt.GATT_SUCCESS){
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }

        override fun onServiceChanged(gatt: BluetoothGatt) {
            super.onServiceChanged(gatt)
        }
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            log("onServicesDiscovered status=$status")
            discoveryStatus=status
            this@BluetoothHelper.status=status
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The MTU request comes after discovery, and its callback continues the chain.
                gatt.requestMtu(mtuSize)
            } else {
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }


        // Android 13 以下兼容回调
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt,characteristic: BluetoothGattCharacteristic) {
            val value = characteristic.value
            scope?.launch(Dispatchers.Main) { listener?.onDataReceived(value) }
        }
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(gatt: BluetoothGatt,characteristic: BluetoothGattCharacteristic,status: Int) {
            log("onCharacteristicRead status=$status")
            this@BluetoothHelper.status=status
            // The SDK check stops this overload from delivering data on Android 13 and later,
            // where the overload that carries the value already does so.
            if (status == BluetoothGatt.GATT_SUCCESS && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val value = characteristic.value
                scope?.launch(Dispatchers.Main) {
                    listener?.onDataReceived(value)
                }
            }
        }
        override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int,value: ByteArray) {
            log("onDescriptorRead status=$status")
            super.onDescriptorRead(gatt, descriptor, status, value)
            this@BluetoothHelper.status=status
            if (status != BluetoothGatt.GATT_SUCCESS){
                scope?.launch(Dispatchers.Main){listener?.onStateChanged(false)}
            }
        }

    }

    // 调试输出：消息只被拼接，不会输出
    private fun log(message: String) {
    }

    fun setListener(listener: DataListener): BluetoothHelper {
        this.listener = listener
        return this
    }
    /**
     * Defaults that apply until initialize overwrites them with its arguments.
     */
    private var mtuSize = 512
    private var maxRetries = 20
    private var readIntervalMs = 500L

    /**
     * Does nothing unless a connection exists and enableWrite has found the write characteristic.
     * Failed attempts are retried every 300 ms. With maxRetries 20, the 21st failure ends the
     * loop, after 21 attempts and 6 s of delays.
     */
    fun writeData(data: ByteArray)  {
        if (gatt == null || writeCharacteristic == null) return
        var retryTimes = 0
        var isWrite = false
        // A new call cancels any pending retries of the previous data, so only the latest payload
        // keeps retrying.
        writeJob?.cancel()
        writeJob = scope?.launch {
            while (!isWrite ) {
                this.ensureActive()
                // Any failed GATT status, including this write's own failed callback, ends the
                // loop at once with no retry.
                if (status== BluetoothGatt.GATT_SUCCESS) {
                    isWrite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        gatt!!.writeCharacteristic(writeCharacteristic!!, data,BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothGatt.GATT_SUCCESS
                    } else {
                        // Before Android 13 the payload is carried on the characteristic object,
                        // and writeCharacteristic returns a Boolean instead of a status code.
                        writeCharacteristic!!.value = data//旧版本需要手动设置写入类型
                        writeCharacteristic!!.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        gatt!!.writeCharacteristic(writeCharacteristic!!)
                    }
                    val state=if(isWrite){ "成功" } else { "失败" }
                    log("蓝牙写入状态$state")
                    if (!isWrite) {
                        retryTimes++
                        if(retryTimes>maxRetries)  {
                            break
                        }
                        delay(300.milliseconds)
                    }
                } else {
                    break
                }
            }
        }
    }

    // 连接指定的蓝牙设备
    fun connect(device: BluetoothDevice) {
        // Clears the previous discovery result, stops scanning and closes the old handle before
        // the new connection starts.
        discoveryStatus=-1
        stopScan()
        gatt?.close()
        // Callbacks for this handle go to gattCallback; without initialize, activity is unset and
        // this line throws.
        gatt = device.connectGatt(activity, autoConnect, gattCallback,BluetoothDevice.TRANSPORT_LE)
    }
    // 断开连接设备
    fun disconnect() {
        // Cancels both loops first, so they send no further GATT calls.
        readJob?.cancel()
        readJob = null
        writeJob?.cancel()
        writeJob = null
        gatt?.disconnect()
        // The STATE_DISCONNECTED callback closes the handle it receives, after this reference has
        // already been cleared.
        gatt = null
    }

    // 启用通知功能
    private fun enableNotifications(gatt: BluetoothGatt) {
        // Missing service, characteristic or descriptor returns silently without telling the
        // listener.
        val service = gatt.getService(serviceUuid) ?: return
        val characteristic = service.getCharacteristic(notifyUuid) ?: return

        // Stored before the descriptor check, so startReadJob can poll this characteristic even
        // when notifications cannot be enabled.
        notifyCharacteristic = characteristic
        // Enables delivery on the phone side only; the peripheral starts notifying after the
        // descriptor write below.
        gatt.setCharacteristicNotification(characteristic, true) // 监听特征值

        val descriptor = characteristic.getDescriptor(descriptorUuid) ?: return
        val writeResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeDescriptor( descriptor,  BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == BluetoothGatt.GATT_SUCCESS
        } else {
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor( descriptor)
        }
        val state= if(writeResult) "成功" else "失败"
        log("开启读取服务$state")
    }
    // 启用写入功能
    private fun enableWrite(gatt: BluetoothGatt) {
        val service = gatt.getService(serviceUuid)
        writeCharacteristic = service?.getCharacteristic(writeUuid)
        // Only checks the service table for the characteristic; no GATT request is sent, so this
        // step ends at once.
        if (writeCharacteristic==null){
            listener?.onStateChanged(false)
        }else{
            scope?.launch(Dispatchers.Main) { listener?.onWriteEnabled()  }
        }

    }
    /**
     * Must run before connect: it sets the activity, the lifecycle scope that carries every
     * coroutine and listener post, and the tuning values.
     */
    fun initialize(
        activity: AppCompatActivity,
        mtuSize: Int = 512,
        maxRetries: Int = 20,
        readIntervalMs: Long = 500,
        autoConnect: Boolean = false,
        reconnect: Boolean = false,
    ): BluetoothHelper {
        // Resets the three shared UUIDs to the defaults, overwriting any values assigned to the
        // companion fields earlier; descriptorUuid keeps its value.
        val (serviceUuidShort, writeUuidShort, notifyUuidShort) = Triple("8356", "9535", "f432")
        serviceUuid = shortToUuid(serviceUuidShort)
        writeUuid = shortToUuid(writeUuidShort)
        notifyUuid = shortToUuid(notifyUuidShort)
        this.mtuSize = mtuSize
        this.maxRetries = maxRetries
        this.autoConnect = autoConnect
        this.readIntervalMs=readIntervalMs
        this.reconnect = reconnect
        this.activity = activity
        // Coroutines launched here are cancelled when the activity's lifecycle is destroyed.
        this.scope = activity.lifecycleScope
        return this
    }

    /**
     * Reads the notify characteristic every readIntervalMs, 500 ms by default. Each result comes
     * back through onCharacteristicRead, and a failed status there ends the loop at its next
     * check.
     */
    private fun startReadJob(gatt: BluetoothGatt) {
        readJob?.cancel()
        readJob = scope?.launch {
            while (this.isActive) { // 检查协程激活状态
                this.ensureActive()
                if (status==BluetoothGatt.GATT_SUCCESS) {
                    val characteristic = notifyCharacteristic
                    if (characteristic!=null) {
                        // Skipped while the notify characteristic is unknown, but the loop still
                        // waits and checks again.
                        gatt.readCharacteristic(characteristic)
                    }
                    delay(readIntervalMs.milliseconds) // 使用协程友好的延迟
                }else {
                    break
                }
            }
        }
    }
    /**
     * Does nothing while no scan callback is stored; clearing the field makes a second call a
     * no-op.
     */
    fun stopScan() {
        scanCallback?.let {
            adapter.bluetoothLeScanner?.stopScan(it)
            scanCallback = null
        }
    }


}
