/*
 * Shows the snapshot settings screen and keeps its two switches in step with the device state held
 * in BabyProTencentApp.data. initView binds the views and click listeners. initData registers
 * commandCallback and draws the switches from the stored data. Clicks send text commands over the
 * shared TencentIOT session. JSON replies arrive in commandCallback, are merged into the app data,
 * and are signalled to a main-looper handler that redraws the switches from that data. initData
 * dereferences the fields set in initView, so it depends on initView having run first.
 */
package com.bridarex.babyprotencent.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

/**
 * 抓拍设置
 */
class BabyProTencentSettingDailyMomentActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener {
    /**
     * Tied to the NIGHT_SNAP value and the DISABLE_NIGHT_SNAP command, and only enabled while
     * SNAPSHOT parses to a number above zero.
     */
    private var lightSwitch: SwitchCompat? = null
    private var smileSwitch: SwitchCompat? = null
    private var lightFaceText: TextView? = null
    private var smileText: TextView? = null
    private var lightFaceLayout: RelativeLayout? = null

    /**
     * Uses the xp2pInfo and sessionId stored on the app, and its return value is ignored.
     * Confirmed state comes back only through commandCallback.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            BabyProTencentApp.xp2pInfo,
            BabyProTencentApp.sessionId,
            cmd,
            0
        )
    }

    private val isDeviceOnline: Boolean
        get() = true

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_daily_monent
    }

    override fun initData() {
        super.initData()
        // Registered before either early return below, so the unregister in onDestroy always has a
        // matching registration.
        TencentIOT.getInstance().registerCallback(commandCallback)
        if (BabyProTencentApp.data == null) return
        val snapshot: Int
        try {
            // SNAPSHOT is held as text. A non-numeric value makes toInt throw, and the method then
            // returns without touching any switch. For example, "2" parses to 2, which enables the
            // light row.
            snapshot = BabyProTencentApp.data!!.SNAPSHOT.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (snapshot > 0) {
            lightFaceLayout!!.setEnabled(true)
            lightSwitch!!.setEnabled(true)
            lightFaceText!!.setTextColor(mContext.getResources().getColor(R.color.basis_black, null))
            lightSwitch!!.setButtonDrawable(
                getResources().getDrawableForDensity(
                    R.drawable.set_switch,
                    0,
                    null
                )
            )
        } else {
            lightFaceLayout!!.setEnabled(false)
            lightSwitch!!.setEnabled(false)
            lightFaceText!!.setTextColor(mContext.getResources().getColor(R.color.basis_gray, null))
            lightSwitch!!.setButtonDrawable(
                getResources().getDrawableForDensity(
                    R.drawable.set_switch_disable,
                    0,
                    null
                )
            )
        }
        // The light switch is checked only for exactly "1". The smile switch is checked for any
        // SNAPSHOT other than "0", so "2" also counts as on.
        lightSwitch!!.setChecked("1" == BabyProTencentApp.data!!.NIGHT_SNAP)
        smileSwitch!!.setChecked("0" != BabyProTencentApp.data!!.SNAPSHOT)
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout?>(R.id.titleLayout)
        lightSwitch = findViewById<SwitchCompat?>(R.id.switch_btn_light)
        smileSwitch = findViewById<SwitchCompat?>(R.id.switch_btn_smile)
        lightFaceText = findViewById<TextView?>(R.id.tv_light_face)
        smileText = findViewById<TextView?>(R.id.tv_smile)
        lightFaceLayout = findViewById<RelativeLayout?>(R.id.rl_light_face)
        val smileLayout = findViewById<RelativeLayout?>(R.id.rl_smile)

        // A layout without these switches is tolerated here, but initData and the handler
        // dereference them with !!.
        if (lightSwitch != null) lightSwitch!!.setOnClickListener(this)
        if (smileSwitch != null) smileSwitch!!.setOnClickListener(this)
        smileLayout!!.setOnClickListener(this)
        titleLayout!!.setOnLeftViewClickListener(this)
    }

    /** 人脸抓拍开关  */
    fun setFaceSnapshot(checked: Boolean) {
        // The light row is enabled or greyed immediately, before the device answers. The handler
        // later redraws it from whatever data the device reports back.
        if (checked) {
            sendCommand("FACE_SNAPSHOT,1")
            lightFaceLayout!!.setEnabled(true)
            lightSwitch!!.setEnabled(true)
            lightFaceText!!.setTextColor(mContext.getResources().getColor(R.color.basis_black, null))
            lightSwitch!!.setButtonDrawable(
                getResources().getDrawableForDensity(
                    R.drawable.set_switch,
                    0,
                    null
                )
            )
        } else {
            sendCommand("FACE_SNAPSHOT,0")
            lightFaceLayout!!.setEnabled(false)
            lightSwitch!!.setEnabled(false)
            lightFaceText!!.setTextColor(mContext.getResources().getColor(R.color.basis_gray, null))
            lightSwitch!!.setButtonDrawable(
                getResources().getDrawableForDensity(
                    R.drawable.set_switch_disable,
                    0,
                    null
                )
            )
        }
    }

    override fun onBackPressed() {
        ActivityUtils.finishActivity(this)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.getId()) {
            // SwitchCompat has already toggled itself when onClick runs, so isChecked gives the
            // new state the user chose.
            R.id.switch_btn_smile -> if (smileSwitch != null) {
                setFaceSnapshot(smileSwitch!!.isChecked())
            }

            R.id.switch_btn_light -> if (isDeviceOnline) {
                // The value is inverted because the command disables night snapshots. Turning the
                // switch on (isChecked true) sends "DISABLE_NIGHT_SNAP,0", and turning it off
                // sends "DISABLE_NIGHT_SNAP,1".
                sendCommand("DISABLE_NIGHT_SNAP," + (if (!lightSwitch!!.isChecked()) 1 else 0))
            } else {
                // Undoes the toggle SwitchCompat already applied, so the switch shows its state
                // from before the click.
                lightSwitch!!.setChecked(!lightSwitch!!.isChecked())
                ToastUtil.showDefault(
                    mContext,
                    mContext.getResources().getString(R.string.device_not_online_tips)
                )
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registerCallback call in initData so the TencentIOT instance stops
        // delivering replies to this screen.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        super.onDestroy()
    }

    override fun onLeftViewClick(v: View) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
    }

    /**
     * No views are touched here. A redraw is requested from the main-looper handler instead.
     */
    val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(deviceid: String?, data: ByteArray?, streamChannel: Int) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Replies that are not JSON are dropped, so they neither change the app data nor
            // trigger a redraw.
            if (JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                // 99 is the only message code the handler acts on.
                handler.sendEmptyMessage(99)
            }
        }

        override fun onInfoSEI(infoSeInfo: String?) {
        }

        override fun onDeviceMsgArrived(
            productId: String?,
            msg: ByteArray?,
            channelId: Int
        ) {
        }
    }


    /**
     * Runs on the main looper, so the switch and text updates happen on the UI thread. Each redraw
     * reads the data afresh instead of using anything carried by the message.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            try {
                // Parsing comes first, so a non-numeric SNAPSHOT skips every view update. The
                // surrounding catch also absorbs a null data object or a null view.
                val snapshot = BabyProTencentApp.data!!.SNAPSHOT.toInt()

                lightFaceLayout!!.setEnabled(snapshot > 0)
                lightSwitch!!.setEnabled(snapshot > 0)

                lightSwitch!!.setChecked("1" == BabyProTencentApp.data!!.NIGHT_SNAP)
                smileSwitch!!.setChecked("0" != BabyProTencentApp.data!!.SNAPSHOT)

                if (snapshot > 0) {
                    lightFaceText!!.setTextColor(
                        mContext.getResources().getColor(R.color.basis_black, null)
                    )
                    lightSwitch!!.setButtonDrawable(
                        getResources().getDrawableForDensity(
                            R.drawable.set_switch, 0, null
                        )
                    )
                } else {
                    lightFaceText!!.setTextColor(
                        mContext.getResources().getColor(R.color.basis_gray, null)
                    )
                    lightSwitch!!.setButtonDrawable(
                        getResources().getDrawableForDensity(
                            R.drawable.set_switch_disable, 0, null
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returns true for every message, including codes other than 99, so each one is treated as
        // handled.
        true
    })
}
