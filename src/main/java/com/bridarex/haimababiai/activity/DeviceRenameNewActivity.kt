/*
 * Lets the user name a device and pick a scene, either while setting up a new device or when
 * renaming an existing one. Intent extras fill the name field, the title and the wanted scene. A
 * scene list fetched from the server fills a three-column grid, and the chosen index is kept in
 * selectedPosition. On save, FLAG_AROUT picks the next step: the AP Wi-Fi screen, the QR-code
 * setup screen, Bluetooth binding through an activity-result launcher, or posting the new name and
 * scene to the server. finish is overridden, so closing through it returns the name, scene and
 * Wi-Fi values as the result.
 */
package com.bridarex.haimababiai.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.activity.BlueBindingActivity
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.SceneData
import com.bridarex.haimababiai.bean.SceneDataInfo
import app.adapter2.SceneNameAdapter
import app.event.base.TextHolder
import app.ui.SpacingItemDecoration
import api.UrlBuilder
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import java.io.IOException

@Route(path = "/app/DeviceRenameNewActivity")
class DeviceRenameNewActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var tvSave: TextView
    private lateinit var mTlSort: TitleLayout
    private lateinit var mEtDeviceConfig: EditText
    private lateinit var etDeviceNameClear: ImageView
    private lateinit var tvDeviceName: TextView
    private lateinit var tvAccount: TextView

    private var sceneList: MutableList<SceneDataInfo> = mutableListOf()
    private var sceneAdapter: SceneNameAdapter? = null
    private var deviceName: String? = ""
    private var wifiName: String? = null
    private var wifiPwd: String? = null
    private var FLAG_AROUT: String? = null
    private var smallImg: String? = null
    private var sceneName: String? = null
    private var deviceId: String? = null
    private var BLUETOOTH_TYPE = false
    private var deviceType: Int = 0
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var selectedPosition = 0

    companion object {
        /**
         * deviceType extras in this set get the screen hint for the name field; every other value
         * gets the baby hint.
         */
        private val SCREEN_DEVICE_TYPES = intArrayOf(23, 24, 6)
    }

    override fun getLayoutId() = R.layout.activity_device_update_name_new

    override fun initData() {
        super.initData()
        deviceName = intent?.getStringExtra("intent_device_name")
        wifiName = intent?.getStringExtra("wifiName")
        wifiPwd = intent?.getStringExtra("wifiPW")
        FLAG_AROUT = intent?.getStringExtra("FLAG_AROUT")
        smallImg = intent?.getStringExtra("smallImg")
        deviceId = intent?.getStringExtra("deviceId")
        BLUETOOTH_TYPE = intent?.getBooleanExtra("BLUETOOTH_TYPE", false) ?: false
        deviceType = intent?.getIntExtra("deviceType", 31) ?: 31
        // Reads the same extra as deviceType, but with default 0, so when the extra is missing the
        // hint check sees 0 rather than 31.
        val itemNumber = intent?.getIntExtra("deviceType", 0) ?: 0
        val deviceTitle = intent?.getStringExtra("title")
        val deviceSceneName = intent?.getStringExtra("intent_device_scene")
        // Works out the scene to preselect once the list loads. A null or empty extra gives the
        // localized default word. A comma-separated pair like "A,B" gives "A" in Traditional
        // Chinese and "B" otherwise.
        sceneName = when {
            deviceSceneName.isNullOrEmpty() -> if (CommonUtils.isTraditionalChinese(mActivity)) "預設" else "默认"
            deviceSceneName.contains(",") -> if (CommonUtils.isTraditionalChinese(mActivity)) {
                deviceSceneName.substringBefore(",")
            } else {
                deviceSceneName.substringAfter(",")
            }
            else -> deviceSceneName
        }
        // Rename mode shows the save label and puts the current name and title in place before the
        // flag mapping below.
        if ("updateName" == FLAG_AROUT) {
            tvSave.text = this.getText(R.string.device_save)
            mEtDeviceConfig.setText(deviceName)
            mTlSort.setMiddleText(deviceTitle)
            tvDeviceName.text = deviceTitle
        }
        mEtDeviceConfig.hint = getString(if (itemNumber in SCREEN_DEVICE_TYPES)
            R.string.screen_setting_name_settings_enter_hint else R.string.baby_setting_name_settings_enter_hint
        )

        var makeTitle: CharSequence? = getString(R.string.baby_setting_name_settings)
        var nickName: CharSequence? = getString(R.string.baby_setting_name_settings)
        var deviceNameText = ""
        // Maps setup flags to a default product name for the field. Flags not listed, such as
        // "SCREEN", leave it empty, so the field is not prefilled.
        when (FLAG_AROUT) {
            "FLAG_BABY2" -> deviceNameText = getString(R.string.baby_pro2)
            "BABYPRO_TENCENT" -> deviceNameText = getString(R.string.baby_pro)
            "BABY3_TENCENT" -> deviceNameText = getString(R.string.baby3)
            "31" -> deviceNameText = getString(R.string.baby2_plus)
            "34" -> deviceNameText = getString(R.string.baby_pro2_new)
            "336" -> deviceNameText = getString(R.string.baby2_plus_new)
            "337" -> deviceNameText = getString(R.string.baby4)
            "338" -> deviceNameText = getString(R.string.baby2_pro)
            "BABY2" -> deviceNameText = getString(R.string.baby_pro2)
            "BABYPRO" -> deviceNameText = getString(R.string.baby_pro)
            "BABY4_TENCENT" -> deviceNameText = getString(R.string.baby4)
            "FLAG_SMART_FRAME" -> deviceNameText = getString(R.string.smart_frame)
            "updateName" -> {
                deviceNameText = deviceName ?: ""
                nickName = deviceTitle ?: ""
                makeTitle = deviceTitle ?: ""
            }
        }

        // Empty values are skipped so they don't overwrite what is already shown. With a
        // 7-character name, the counter reads "7", then the divider string, then "20". The cursor
        // is placed at the end, and the clear icon appears only when there is text.
        if (deviceNameText.isNotEmpty()) mEtDeviceConfig.setText(deviceNameText)
        if (makeTitle?.isNotEmpty() == true) mTlSort.setMiddleText(makeTitle)
        if (nickName?.isNotEmpty() == true) tvDeviceName.text = nickName
        tvAccount.text = deviceNameText.length.toString() + getString(R.string.device_divided) + "20"
        mEtDeviceConfig.setSelection(deviceNameText.length)
        etDeviceNameClear.visibility = if (deviceNameText.isNotEmpty()) View.VISIBLE else View.GONE
        // Runs after sceneName is set, because the server response is matched against it to choose
        // the preselected item.
        loadSceneList()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        super.initView()
        // Registered in initView, during creation, which registerForActivityResult requires. If
        // the Bluetooth binding screen returns extras, the Wi-Fi values are copied and the screen
        // closes, which passes them back through finish. A result without extras leaves the screen
        // open.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.data?.extras?.let {
                wifiName = it.getString("wifiName", "")
                wifiPwd = it.getString("wifiPwd", "")
                finish()
            }
        }

        recyclerView = findViewById(R.id.recyclerVie)
        mTlSort = findViewById(R.id.tl_device_sort)
        mEtDeviceConfig = findViewById(R.id.et_device_name)
        etDeviceNameClear = findViewById(R.id.et_device_name_clear)
        tvDeviceName = findViewById(R.id.device_name)
        tvAccount = findViewById(R.id.tv_account)
        tvSave = findViewById(R.id.saveBtn)
        recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        recyclerView.addItemDecoration(
            SpacingItemDecoration(DensityUtil.dp2px(mActivity, 10f), DensityUtil.dp2px(mActivity, 10f))
        )
        sceneAdapter = SceneNameAdapter(sceneList)
        recyclerView.adapter = sceneAdapter
        // The tapped index is stored here for getSelectedSceneName and also given to the adapter
        // for highlighting.
        sceneAdapter?.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            sceneAdapter?.setSelectedPosition(position)
        }
        bindListeners()
    }

    private fun bindListeners() {
        mTlSort.setOnLeftViewClickListener(this)
        tvSave.setOnClickListener {
            val deviceName = mEtDeviceConfig.text?.toString()
            if (deviceName.isNullOrEmpty()) {
                ToastUtil.showDefault(
                    mActivity,
                    mActivity.resources.getString(R.string.device_name_empty)
                )
            } else {
                // Most numbered flags choose Bluetooth binding or QR setup depending on
                // BLUETOOTH_TYPE. "BABY3_TENCENT" and "FLAG_SMART_FRAME" always use Bluetooth, and
                // "FLAG_BABY2"/"BABY2" always use QR. A flag not listed here does nothing on save.
                when (FLAG_AROUT) {
                    "SCREEN" -> DeviceConnectAPWifiActivity.start(
                        mActivity,
                        wifiName,
                        wifiPwd,
                        deviceName,
                        getSelectedSceneName(),
                        FLAG_AROUT
                    )
                    "FLAG_BABY2", "BABY2" -> jumpToConfigQrCode()
                    "BABYPRO_TENCENT" -> if (BLUETOOTH_TYPE) jumpToBluetoothBinding(32) else jumpToConfigQrCode()
                    "BABY3_TENCENT" -> jumpToBluetoothBinding(33)
                    "BABY4_TENCENT" -> if (BLUETOOTH_TYPE) jumpToBluetoothBinding(37) else jumpToConfigQrCode()
                    "34" -> if (BLUETOOTH_TYPE) jumpToBluetoothBinding(34) else jumpToConfigQrCode()
                    "31" -> if (BLUETOOTH_TYPE) jumpToBluetoothBinding(31) else jumpToConfigQrCode()
                    "336" -> if (BLUETOOTH_TYPE) jumpToBluetoothBinding(336) else jumpToConfigQrCode()
                    "337" -> if (BLUETOOTH_TYPE) jumpToBluetoothBinding(337) else jumpToConfigQrCode()
                    "338" -> if (BLUETOOTH_TYPE) jumpToBluetoothBinding(338) else jumpToConfigQrCode()
                    "FLAG_SMART_FRAME" -> jumpToBluetoothBinding(202)
                    "updateName" -> {
                        // Renaming needs a scene. The name is empty when the list has not loaded
                        // or no scene matched, because the index is then -1 or out of range.
                        if(getSelectedSceneName().isEmpty())
                            ToastUtil.showDefault(this, getString(R.string.baby_set_scene))
                        else
                            updateDeviceName()
                    }
                }
            }
        }
        // Each fix calls setText inside onTextChanged, which runs this watcher again on the
        // cleaned text. That is why each fix returns at once: the nested pass updates the counter.
        // If the text holds both '$' and '&', the first pass removes '$' and the nested pass
        // removes '&'.
        mEtDeviceConfig.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val typedName = mEtDeviceConfig.text.toString()
                if (typedName.contains("$")) {
                    val cleanedName = typedName.replace("$", "")
                    mEtDeviceConfig.setText(cleanedName)
                    mEtDeviceConfig.setSelection(cleanedName.length)
                    return
                }
                if (typedName.contains("&")) {
                    val cleanedName = typedName.replace("&", "")
                    mEtDeviceConfig.setText(cleanedName)
                    mEtDeviceConfig.setSelection(cleanedName.length)
                    return
                }
                tvAccount.text = typedName.length.toString() + getString(R.string.device_divided) + "20"
                // A 21-character paste first sets the counter to 21. setText then re-enters the
                // watcher with the first 20 characters, and the counter becomes 20.
                if (typedName.length > 20) {
                    mEtDeviceConfig.setText(typedName.take(20))
                    mEtDeviceConfig.setSelection(20)
                    ToastUtil.showDefault(
                        mActivity,
                        mActivity.resources.getString(R.string.device_name_limit)
                    )
                }
                // count is the number of characters inserted by this change, not the total length,
                // so any deletion sets the icon to GONE even if text remains.
                if (count > 0) etDeviceNameClear.visibility = View.VISIBLE
                else etDeviceNameClear.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Clearing goes through the watcher with count 0, which hides the icon and resets the
        // counter to 0.
        etDeviceNameClear.setOnClickListener { mEtDeviceConfig.setText("") }
    }

    /**
     * The parameter hides the deviceType field, and the value passed is sent on as the device
     * type. The trim removes all characters up to and including a space.
     */
    private fun jumpToBluetoothBinding(deviceType: Int) {
        val deviceName = mEtDeviceConfig.text.toString().trim { it <= ' ' }
        // Uses the keys "wifiPassword" and "deviceScene", unlike "wifiPW" and "sceneName" in
        // jumpToConfigQrCode. Started through launcher, so the Wi-Fi result returns to the
        // callback set up in initView.
        val bundle = Bundle()
        bundle.putString("wifiName", wifiName)
        bundle.putString("wifiPassword", wifiPwd)
        bundle.putString("deviceName", deviceName)
        bundle.putString("deviceScene", getSelectedSceneName())
        bundle.putInt("deviceType", deviceType)
        val intent = Intent(this, BlueBindingActivity::class.java)
        intent.putExtras(bundle)
        launcher?.launch(intent)
    }

    /**
     * Starts the QR-code setup screen without waiting for a result. It also passes the flag and
     * image so that screen can tell which product it is handling.
     */
    private fun jumpToConfigQrCode() {
        val deviceName = mEtDeviceConfig.text.toString().trim { it <= ' ' }
        val bundle = Bundle()
        bundle.putString("wifiName", wifiName)
        bundle.putString("wifiPW", wifiPwd)
        bundle.putString("deviceName", deviceName)
        bundle.putString("sceneName", getSelectedSceneName())
        bundle.putString("FLAG_AROUT", FLAG_AROUT)
        bundle.putString("smallImg", smallImg)
        ActivityNavigator.startActivity(this, ConfigQrCodeNewActivity::class.java, bundle)
    }

    private fun loadSceneList() {

        showLoading()

        val url = UrlBuilder.buildUrl("user/scene/list", "", 0)
        // Loading is shown before the request and hidden in both callbacks, whether the request
        // succeeds or fails.
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<SceneData?>(){
            override fun onError(call: Call, e: IOException) {

                hideLoading()
                ToastUtil.showCenter(mActivity, getString(R.string.failed_to_get_data))

            }

            override fun onSuccess(sceneData: SceneData?) {
                hideLoading()
                if (null == sceneData) {
                    ToastUtil.showCenter(mActivity, getString(R.string.failed_to_get_data))
                } else {
                    // 500713 sends the user to login and 1 means success. Any other value is
                    // reported as a service error with that code.
                    if (500713 == sceneData.is_success) {
                        Router.redirectToLogin(mActivity, true, true)
                    } else if (1 == sceneData.is_success) {
                        sceneList.clear()
                        sceneList.addAll(sceneData.data)
                        // sceneList is cleared and refilled in place, so the adapter keeps the
                        // same list instance it got in initView.
                        sceneAdapter?.setNewData(sceneList)
                        // Finds the scene whose localized name equals sceneName. For example, if
                        // sceneName is "默认" and the third item's sceneName is "默认",
                        // selectedPosition becomes 2. With no match it becomes -1, and no scene
                        // counts as selected.
                        val findIndex = sceneList.indexOfFirst {
                            val sceneNameStr = if (CommonUtils.isTraditionalChinese(mActivity)) it.twSceneName else it.sceneName
                            return@indexOfFirst sceneNameStr == sceneName
                        }
                        selectedPosition = findIndex
                        sceneAdapter?.setSelectedPosition(selectedPosition)
                    } else {
                        ToastUtil.showServiceError(mActivity, sceneData.is_success)
                    }
                }
            }
        })
    }

    private fun updateDeviceName() {

        showLoading()

        // deviceId!! throws if the intent had no "deviceId" extra. The name is trimmed the same
        // way it is on success.
        val params = mutableMapOf<String, String>(
            "deviceId" to deviceId!!,
            "deviceName" to mEtDeviceConfig.text.toString().trim(),
            "sceneName" to "${getSelectedSceneName()}"
        )
        val url = UrlBuilder.buildUrl("aibind/agora/bind/settingDevice", 0)
        OkHttp3Utils.getInstance().postWithParams(url, params, object : GsonObjectCallback<BaseBean?>(){
            override fun onError(call: Call, e: IOException) {
                hideLoading()
                ToastUtil.showCenter(mActivity, getString(R.string.failed_to_get_data))
            }
            override fun onSuccess(response: BaseBean?) {
                hideLoading()

                if (null == response) {
                    ToastUtil.showCenter(mActivity, getString(R.string.failed_to_get_data))
                } else if (500713 == response.is_success) {
                    Router.redirectToLogin(mActivity, true, true)
                } else if (1 == response.is_success) {
                    // Stores the saved name so finish returns it. It is also posted as a sticky
                    // TextHolder, so subscribers that register later still get it.
                    deviceName = mEtDeviceConfig.text.toString().trim { it <= ' ' }
                    EventBus.getDefault().postSticky(TextHolder(deviceName!!))
                    ActivityNavigator.finishActivity(mActivity)
                } else {
                    ToastUtil.showServiceError(mActivity, response.is_success)
                }
            }
        })
    }

    private fun getSelectedSceneName(): String {
        return try {
            // Any bad index, including -1 or an empty list, lands in the catch and gives "".
            val scene = sceneList[selectedPosition]
            if (CommonUtils.isTraditionalChinese(this)) scene.twSceneName else scene.sceneName
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The title bar's back arrow closes the screen with no save.
     */
    override fun onLeftViewClick(v: View) {
        ActivityNavigator.finishActivity(this)
    }

    /**
     * Always reports RESULT_OK. deviceName here is the intent value, or the saved name after a
     * successful rename, not whatever is typed in the field. The scene is the one currently
     * selected, or "" if none.
     */
    override fun finish() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("deviceName", deviceName)
        bundle.putString("intent_device_scene", getSelectedSceneName())
        bundle.putString("wifiName", wifiName)
        bundle.putString("wifiPwd", wifiPwd)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
