/*
 * Offers two ways to bind a camera, chosen by the FLAG_AROUT extra. The tipsLayout row is marked
 * as Bluetooth scan binding and the supplementTextView link as hotspot scan binding. initData
 * reads the flag and rewrites labels and the image for it. Each click handler maps the same flag
 * to a connection guide activity and passes it a Bundle from buildArgs. flagType is null until
 * initData runs, and a flag that no branch matches makes a tap do nothing.
 */
package com.bridarex.haimababiai.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.agora.baby.activity.AgoraConnectGuideActivity
import com.bridarex.baby2new.activity.Baby2NewConnectGuideActivity
import com.bridarex.baby2plus.activity.Baby2PlusConnectGuideActivity
import com.bridarex.baby4.activity.Baby4ConnectGuideActivity
import com.bridarex.babyprotencent.activity.BabyProTencentConnectGuideActivity
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.haimababiai.R

/**
 * 设备绑定方式页面
 */

class BabyBindTypeActivity: BaseActivity2(){

    private var bindTipsView:TextView? = null
    private var supplementTextView:TextView? = null
    private var supplementTipsView:TextView? = null
    private var mainTextView: TextView? = null
    private var mainTipsView: TextView? = null
    /**
     * Copied from the FLAG_AROUT extra in initData; both click handlers switch on it.
     */
    private var flagType: String? = null
    private var qrImageView: AppCompatImageView? = null


    override fun getLayoutId(): Int = R.layout.activity_baby_bind_type

    override fun initView() {
        super.initView()
        // The title's left view only closes this screen.
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener{ finish() }
        qrImageView = findViewById(R.id.qrIv)
        mainTipsView = findViewById(R.id.mainTipsView)
        mainTextView = findViewById(R.id.mainTextView)
        bindTipsView = findViewById(R.id.bindTips)
        supplementTextView = findViewById(R.id.supplementTextView)
        supplementTipsView = findViewById(R.id.supplementTipsView)
        //蓝牙扫描绑定
        findViewById<RelativeLayout>(R.id.tipsLayout).setOnClickListener {
            // Flags "336"–"338" and "34" send their own number as deviceType with BLUETOOTH_TYPE
            // true. "BABY4_TENCENT" sends deviceType 37. "32" sends the flag "BABYPRO_TENCENT"
            // with false, and "31" takes the default false.
            when (flagType) {
                "336" -> {
                    ActivityNavigator.startActivity(this,
                        AgoraConnectGuideActivity::class.java,
                        buildArgs("336",336,true)
                    )
                }

                "337" -> {

                    ActivityNavigator.startActivity(this,
                        AgoraConnectGuideActivity::class.java,
                        buildArgs("337",337,true)
                    )
                }

                "338" -> ActivityNavigator.startActivity(this,
                    AgoraConnectGuideActivity::class.java,
                    buildArgs("338",338,true))

                "BABY4_TENCENT" -> ActivityNavigator.startActivity(this,
                    Baby4ConnectGuideActivity::class.java,
                    buildArgs("BABY4_TENCENT",37,true))

                "34" -> ActivityNavigator.startActivity(this,
                    Baby2PlusConnectGuideActivity::class.java,
                    buildArgs("34",34,true))

                "32" -> ActivityNavigator.startActivity(this,
                    BabyProTencentConnectGuideActivity::class.java,
                    buildArgs("BABYPRO_TENCENT",32,false))

                "31" -> ActivityNavigator.startActivity(this,
                    Baby2PlusConnectGuideActivity::class.java,
                     buildArgs("31",31)
                )
            }
        }
        //热点扫描绑定
        findViewById<TextView>(R.id.supplementTextView).setOnClickListener {
            // Some targets and flags here differ from the row above. "34" opens
            // Baby2NewConnectGuideActivity instead of Baby2PlusConnectGuideActivity. "32" and "31"
            // pass BLUETOOTH_TYPE true. "336"–"338" and "BABY4_TENCENT" pass false.
            when (flagType) {
                "336" -> {
                    ActivityNavigator.startActivity(this,
                        AgoraConnectGuideActivity::class.java,
                        buildArgs("336",336,false)
                    )
                }

                "337" -> {
                    ActivityNavigator.startActivity(this,
                        AgoraConnectGuideActivity::class.java,
                        buildArgs("337",337,false)
                    )
                }

                "338" -> ActivityNavigator.startActivity(this,
                    AgoraConnectGuideActivity::class.java,
                    buildArgs("338",338,false))

                "BABY4_TENCENT" -> ActivityNavigator.startActivity(this,
                    Baby4ConnectGuideActivity::class.java,
                    buildArgs("BABY4_TENCENT",37))

                "34" -> ActivityNavigator.startActivity(this,
                    Baby2NewConnectGuideActivity::class.java,
                    buildArgs("34",34)
                )

                "32" -> ActivityNavigator.startActivity(this,
                    BabyProTencentConnectGuideActivity::class.java,
                    buildArgs("BABYPRO_TENCENT",32,true))

                "31"-> ActivityNavigator.startActivity(this,
                    Baby2PlusConnectGuideActivity::class.java,
                    buildArgs("31",31,true)
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        // Without extras, flagType stays null, the layout's default texts remain and neither click
        // handler starts anything.
        intent.extras?.let { bundle ->
            flagType = bundle.getString("FLAG_AROUT")
            // The five flags listed share one set of texts and the blue add icon. "31" only
            // rewrites two tips. Any other flag, "32" included, keeps the layout defaults.
            when (flagType) {

                "336","337","338",
                "BABY4_TENCENT","34" ->{

                    mainTextView?.text = resources.getString(R.string.blue_wifi_add)
                    mainTipsView?.text = resources.getString(R.string.blue_wifi_operation)
                    bindTipsView?.text = resources.getString(R.string.qr_wifi_tips)
                    supplementTextView?.text = "${resources.getString(R.string.scan_wifi)} >"
                    supplementTipsView?.text = resources.getString(R.string.qr_scan_limit)
                    qrImageView?.background = resources.getDrawableForDensity(R.drawable.icon_add_blue,
                            Bitmap.DENSITY_NONE,
                            null
                        )
                }
                "31"->{
                    // replace is case-sensitive and swaps every "pro" in the string, so a tip with
                    // "pro" in two places changes both.
                    bindTipsView?.text = resources.getString(R.string.blue_wifi_tips).replace("pro","2plus")
                    supplementTipsView?.text = resources.getString(R.string.blue_scan_limit).replace("pro","2plus")
                }
            }
        }
    }

    /**
     * Every bundle carries the fixed "smallImg" entry, the flag string, the numeric device type
     * and the Bluetooth switch. buildArgs("34",34) gives FLAG_AROUT "34", deviceType 34 and
     * BLUETOOTH_TYPE false.
     */
    private fun buildArgs(artile:String,deviceType:Int,bluetoothType:Boolean=false): Bundle {
        return Bundle().apply {
            putString("smallImg", "smallImg")
            putString("FLAG_AROUT", artile)
            putInt("deviceType", deviceType)
            putBoolean("BLUETOOTH_TYPE", bluetoothType)
        }
    }

}
