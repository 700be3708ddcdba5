/*
 * Shows a Wi-Fi signal summary from the "wifi_strength" and "wifi_quality" extras. Each value is
 * cut at its first "_". Strength sets the percentage text, plus a low or medium label and icon,
 * using a threshold of 30. The views are filled only if initView has already assigned the fields;
 * otherwise the ?. calls change nothing.
 */
package com.bridarex.device.activity

import android.widget.ImageView
import android.widget.TextView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.R

class WiFiStatusActivity : BaseActivity2() {

    private var statusText: TextView? = null
    private var statusIcon: ImageView? = null
    private var signalStrengthText: TextView? = null
    private var signalQualityText: TextView? = null
    
    override fun getLayoutId(): Int = R.layout.activity_wifistatus

    override fun initData() {
        val extras = intent.extras ?: return
        val wifiStrength = extras.getString("wifi_strength")
        val wifiQuality = extras.getString("wifi_quality")
        // substringBefore keeps the whole string when there is no "_"; for example, "45_x" becomes
        // "45".
        updateSignal(wifiStrength?.substringBefore("_"), wifiQuality?.substringBefore("_"))
    }

    override fun initView() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        
        statusText = findViewById(R.id.tv_wifi_status)
        statusIcon = findViewById(R.id.iv_status)
        signalStrengthText = findViewById(R.id.tv_signal_strength)
        signalQualityText = findViewById(R.id.tv_signal_quality)
    }
    
    private fun updateSignal(strength: String?, quality: String?) {
        if (!strength.isNullOrEmpty()) {
            if (strength.contains("%")) {
                signalStrengthText?.text = strength
                // For example, "25%" becomes 25, which is below 30, so the low label is shown.
                // Non-numeric text makes toInt throw NumberFormatException.
                if (strength.replace("%", "").toInt() < 30) {
                    statusText?.text = ResourceUtils.getStringById(R.string.wifi_signal_quality_low)
                    statusIcon?.setImageResource(R.drawable.wifi_signal_low)
                } else {
                    statusText?.text = ResourceUtils.getStringById(R.string.wifi_signal_quality_medium)
                    statusIcon?.setImageResource(R.drawable.wifi_signal_medium)
                }
            } else {
                // Adds the missing sign, so "72" is shown as "72%" and is rated medium.
                signalStrengthText?.text = "$strength%"
                if (strength.toInt() < 30) {
                    statusText?.text = ResourceUtils.getStringById(R.string.wifi_signal_quality_low)
                    statusIcon?.setImageResource(R.drawable.wifi_signal_low)
                } else {
                    statusText?.text = ResourceUtils.getStringById(R.string.wifi_signal_quality_medium)
                    statusIcon?.setImageResource(R.drawable.wifi_signal_medium)
                }
            }
        }
        if (!quality.isNullOrEmpty()) {
            // Whether "%" is added depends on the strength value, not on quality. With strength
            // "60" and quality "80" this shows "80%"; with strength "60%" it shows "80".
            signalQualityText?.text = if (strength?.contains("%") == true) quality else "$quality%"
        }
    }

}
