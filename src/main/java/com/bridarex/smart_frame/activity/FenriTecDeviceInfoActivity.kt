/*
 * Shows read-only details of the connected device: model, Wi-Fi name, signal strength and MAC
 * address, all taken from the shared device-info LiveData in FenriTecApp. initData binds the value
 * already held, if any, and then observes for later updates, and both paths go through
 * bindDeviceInfo. The view fields are nullable and written null-safely, so a bind that happens
 * before initView has looked them up changes nothing on screen.
 */
package com.bridarex.smart_frame.activity

import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.DeviceDataInfo

class FenriTecDeviceInfoActivity : BaseActivity2() {

    private var modelView: AppCompatTextView? = null
    private var macView: AppCompatTextView? = null
    private var wifiView: AppCompatTextView? = null
    private var signalView: AppCompatTextView? = null

    private var deviceInfo: DeviceDataInfo? = null

    override fun getLayoutId(): Int = R.layout.smart_frame_activity_device_info

    override fun initData() {
        super.initData()
        // Binds at once so the screen is filled before the next emission; observe also redelivers
        // the latest value once the activity is active, so the same info may be bound twice, which
        // is harmless.
        FenriTecApp.deviceInfoLiveData.value?.let {
            bindDeviceInfo(it)
        }
        FenriTecApp.deviceInfoLiveData.observe(this) { devInfo ->
            devInfo?.let { info ->
                bindDeviceInfo(info)
            }
        }
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setOnLeftViewClickListener {
            finish()
        }
        modelView = findViewById(R.id.deviceModel)
        wifiView = findViewById(R.id.deviceWifi)
        signalView = findViewById(R.id.deviceSignal)
        macView = findViewById(R.id.deviceMac)
    }

    private fun bindDeviceInfo(info: DeviceDataInfo) {
        deviceInfo = info
        modelView?.text = info.model
        wifiView?.text = info.ssid
        // Keeps only the text before the first underscore, e.g. "75_x" gives "75%"; a value
        // without an underscore is shown whole, and null shows "0%".
        signalView?.text = "${info.wifi_signal?.substringBefore("_") ?: "0"}%"
        // A MAC that formats, e.g. "aa-bb-cc-dd-ee-ff", shows as "AA:BB:CC:DD:EE:FF"; if
        // formatting throws, the raw string is shown, and a null MAC shows as empty.
        macView?.text = info.mac?.let {
            runCatching { formatMacAddress(it) }.getOrDefault(it)
        } ?: ""
    }

    /**
     * 格式化MAC地址为XX:XX:XX:XX:XX:XX格式
     * @param mac 原始MAC地址，支持带或不带分隔符的格式（如：AABBCCDDEEFF、AA-BB-CC-DD-EE-FF、AA:BB:CC:DD:EE:FF）
     * @param separator 自定义分隔符，默认为冒号
     * @return 格式化后的MAC地址，如："AA:BB:CC:DD:EE:FF"
     * @throws IllegalArgumentException 当MAC地址长度不是12个字符时抛出
     */
    fun formatMacAddress(mac: String, separator: Char = ':'): String {
        // 1. 去除所有非字母数字字符（支持多种分隔符识别）
        val cleanedMac = mac.uppercase().filter { it.isLetterOrDigit() }

        // After separators are stripped, anything other than 12 characters, e.g. "AA-BB" with 4,
        // throws IllegalArgumentException.
        require(cleanedMac.length == 12) { "MAC地址需要12个十六进制字符" }

        // 2.按两个字符分组并用分隔符拼接
        return cleanedMac.chunked(2).joinToString(separator.toString())
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F6)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F6)
            .navigationBarDarkIcon(true, )
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }
}
