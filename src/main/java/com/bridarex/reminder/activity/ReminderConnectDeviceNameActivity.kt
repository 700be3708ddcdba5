/*
 * Lets the user name a newly found device and pick a scene, then binds the device and hands Wi-Fi
 * details to a connection flow over EventBus. initData writes to views that initView looks up, so
 * it relies on initView having run first. It reads intent extras, pre-fills the name for the flag,
 * and loads the scene list, whose success builds a three-column grid. Save posts the bind request;
 * on success configureNetwork posts the network settings as sticky JSON and polls for up to 30
 * seconds for deviceConnected, which the ActiveState subscriber sets. The field sceneName is
 * shared and overwritten by getCheckedSceneName, normalizeSceneName and restoreSelection, and
 * every close goes through finish, which returns the device name and the normalized scene.
 */
package com.bridarex.reminder.activity

import app.reminder.adapter.SceneNameAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BabyInfoListBean
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.BindBeforBean
import com.bridarex.reminder.bean.SelsaRiaBean
import com.bridarex.reminder.bean.UpdateNameSceneListResBean
import com.bridarex.reminder.bean.UpdateNameSceneListResMsgBean
import app.ui.SpacingItemDecoration
import app.event.base.ActiveState
import app.event.base.NameHolder
import app.event.base.SwitchState
import app.event.base.ToggleState
import app.event.base.VisibleState
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException
import java.util.HashMap
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bridarex.baselib.util.ResourceUtils

class ReminderConnectDeviceNameActivity : BaseActivity2() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var titleLayout: TitleLayout//标题
    private lateinit var nameEdit: EditText//设备名
    private lateinit var countView: TextView
    private lateinit var deviceNameText: TextView
    private lateinit var clearButton: ImageView
    private lateinit var saveButton: Button
    private var adapter: SceneNameAdapter? = null
    /**
     * Only set from the intent extra; finish returns this value, not the text in nameEdit.
     */
    private var deviceName: String? = ""
    /**
     * Shared result slot, rewritten by getCheckedSceneName, normalizeSceneName and
     * restoreSelection, so its value depends on which of them ran last.
     */
    private var sceneName: String? = null
    private var wifiName: String? = null
    private var wifiPassword: String? = null
    /**
     * Chooses the pre-filled name, the titles and the device mode; Save does nothing unless it is
     * SELSARIA, HEIGHT or WEIGHT.
     */
    private var flag: String? = null
    private var smallImage: String? = null
    /**
     * Locale-split form of the incoming scene, compared against normalized server names to restore
     * the selection.
     */
    private var defaultScene = ""
    // Read by checkConnectState's loop on an IO thread and set on the main thread.
    @Volatile private var connecting = false
    /**
     * Only ever set to true, by the ActiveState subscriber; nothing here resets it.
     */
    @Volatile private var deviceConnected = false
    /**
     * Main-thread scope for the polling loop; onDestroy cancels it so the loop and its callbacks
     * stop with the activity.
     */
    private val connectScope = MainScope()

    /**
     * Replaced by the server list in loadSceneList; the grid adapter is built on that list.
     */
    private var sceneList: MutableList<UpdateNameSceneListResMsgBean>? = mutableListOf()

    override fun getLayoutId(): Int = R.layout.reminder_activity_device_update_name_new

    override fun initData() {
        super.initData()
        deviceName = intent.getStringExtra("intent_device_name")
        wifiName = intent.getStringExtra("wifiName")
        wifiPassword = intent.getStringExtra("wifiPW")
        flag = intent.getStringExtra("FLAG_AROUT")
        smallImage = intent.getStringExtra("smallImg")
        // A multi-part value is split by locale: "a,b,c" gives "b,c" in a Chinese locale (after
        // the first comma) and "a,b" otherwise (before the last comma).
        val incomingScene = intent.getStringExtra("intent_device_scene") ?: ""
        defaultScene = if (incomingScene.isEmpty()) {
            "默认"
        } else if (incomingScene.contains(",")) {
            if (CommonUtils.isChineseLocale(mActivity)) incomingScene.substring(incomingScene.indexOf(",") + 1)
            else incomingScene.substringBeforeLast(",")
        } else incomingScene
        // The old sceneName is kept only when the split above gives an empty string, e.g. "x," in
        // a Chinese locale.
        sceneName = if (defaultScene.isNotEmpty()) defaultScene else sceneName

        // For any other flag the edit text and titles stay as the layout defines them.
        flag?.let { f ->
            when (f) {
                "SELSARIA" -> {
                    nameEdit.setText(ResourceUtils.getString(R.string.reminder_device_name))
                    titleLayout.setMiddleText(R.string.baby_setting_name_settings)
                    deviceNameText.setText(R.string.baby_setting_name_settings)
                }

                "HEIGHT" -> {
                    nameEdit.setText(ResourceUtils.getString(R.string.height_device_name))
                    titleLayout.setMiddleText(R.string.device_name)
                    deviceNameText.setText(R.string.device_name)
                }

                "WEIGHT" -> {
                    nameEdit.setText(ResourceUtils.getString(R.string.weight_device_name))
                    titleLayout.setMiddleText(R.string.device_name)
                    deviceNameText.setText(R.string.device_name)
                }
            }
        }
        // trim { it <= ' ' } strips spaces and control characters at both ends; the counter reads
        // "n<divider>20", with 20 as the length limit the watcher enforces.
        val nameStr = nameEdit.text.toString().trim { it <= ' ' }
        countView.text = "${nameStr.length}${ResourceUtils.getString(R.string.device_divided)}20"
        nameEdit.setSelection(nameStr.length)
        clearButton.visibility = if (nameEdit.text.toString().isEmpty()) View.GONE else View.VISIBLE
        // The grid is only built if this request succeeds with a non-empty list; otherwise no
        // scene is selectable.
        loadSceneList(UrlBuilder.buildQueryUrl("user/scene/list", "", 0))
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).autoDarkModeEnable(true, 0.2f).init()
    }

    override fun initView() {
        super.initView()
        recyclerView = findViewById(R.id.recyclerVie)
        titleLayout = findViewById(R.id.tl_device_sort)
        nameEdit = findViewById(R.id.et_device_name)
        clearButton = findViewById(R.id.et_device_name_clear)
        deviceNameText = findViewById(R.id.device_name)
        countView = findViewById(R.id.tv_account)
        saveButton = findViewById(R.id.saveBtn)
        initListeners()
    }

    private fun initListeners() {
        titleLayout.setOnLeftViewClickListener { onBackClick(it) }
        saveButton.setOnClickListener { onSaveClick(it) }
        nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val typedName = nameEdit.text.toString()
                //不允许在名字中输入"$"
                if (typedName.contains("$")) {
                    val cleanedName = typedName.replace("$", "")
                    // setText re-enters this watcher, so the second pass sees the stripped text;
                    // typedName below still holds the pre-strip value.
                    nameEdit.setText(cleanedName)
                    // 光标回到最后一位
                    nameEdit.setSelection(cleanedName.length)
                }
                //不允许在名字中输入"&"
                if (typedName.contains("&")) {
                    val cleanedName = typedName.replace("&", "")
                    nameEdit.setText(cleanedName)
                    // 光标回到最后一位
                    nameEdit.setSelection(cleanedName.length)
                }
                countView.text = "${nameEdit.text.length}${ResourceUtils.getString(R.string.device_divided)}20"
                // This checks typedName, the text before any strip. A 21-character paste is cut to
                // 20, and the re-entrant pass sees 20 characters, so the toast shows once.
                if (typedName.length > 20) {
                    nameEdit.setText(typedName.take(20))
                    nameEdit.setSelection(20)
                    ToastUtil.showDefault(mActivity, ResourceUtils.getString(R.string.device_name_limit))
                }
                // Visibility follows the whole text; count is only the number of characters inserted by this edit.
                if (nameEdit.text.isNotEmpty()) clearButton.visibility = View.VISIBLE else clearButton.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        clearButton.setOnClickListener { onClearClick(it) }
    }

    private fun onBackClick(view: View) = finish()

    /**
     * The name is trimmed before both the empty check and the bind, so a name of only spaces is
     * rejected.
     */
    private fun onSaveClick(view: View) {
        if (nameEdit.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            when (flag) {
                "SELSARIA", "HEIGHT", "WEIGHT" -> {
                    bindDevice(
                        nameEdit.text.toString().trim { it <= ' ' },
                        getCheckedSceneName(),
                        smallImage
                    )
                }
            }
        } else {
            ToastUtil.showDefault(mActivity, ResourceUtils.getString(R.string.device_name_empty))
        }
    }

    /**
     * setText("") triggers the watcher, which resets the counter to 0 and hides the clear button.
     */
    fun onClearClick(view: View) {
        nameEdit.setText("")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        // sceneList is non-null and non-empty here, because loadSceneList only calls this after
        // checking both.
        adapter = SceneNameAdapter(sceneList!!)
        // Three-column grid with 10dp horizontal and vertical spacing.
        recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        recyclerView.addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(10.0f), SizeUtils.dp2px(10.0f)))
        recyclerView.adapter = adapter
        adapter!!.setItemClickListener { position -> selectScene(position) }
        // Overrides the first-item default set in loadSceneList; if no item matches defaultScene,
        // every item ends up unchecked.
        if (defaultScene.isNotEmpty()) {
            restoreSelection()
        }
    }

    /**
     * Single selection: all items are cleared, then only the tapped one is checked.
     */
    private fun selectScene(position: Int) {
        adapter!!.data.forEach { it.isChecked = false }
        adapter!!.data[position].isChecked = true
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Returns "" before the grid exists. Otherwise it returns the name of the last checked item,
     * or the current sceneName when none is checked, and stores the result in sceneName.
     */
    fun getCheckedSceneName(): String? {
        adapter ?: return ""
        adapter!!.data.forEach { item ->
            if (item.isChecked) {
                sceneName = item.sceneName
            }
        }
        return sceneName
    }

    /**
     * Null or empty input becomes the localized default scene string; the result is also stored in
     * sceneName.
     */
    fun normalizeSceneName(value: String?): String {
        val name = when {
            !value.isNullOrEmpty() -> if (value.contains(",")) {
                // Like readIntentExtras, the Chinese branch keeps the part after the first
                // comma, so "A,B" gives "B" in a Chinese locale and "A" otherwise.
                if (CommonUtils.isChineseLocale(mActivity)) value.substringAfter(",") else value.substringBeforeLast(",")
            } else {
                value
            }
            else -> ResourceUtils.getString(R.string.scene_default)
        }
        sceneName = name
        return name
    }

    /**
     * Code 500713 sends the user to login, 1 is success, and other codes show a service error; a
     * network error only hides the loading view.
     */
    fun loadSceneList(url: String) {
        showLoading()
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<UpdateNameSceneListResBean>() {
            override fun onError(call: Call, exception: IOException) {
                hideLoading()
            }

            override fun onSuccess(bean: UpdateNameSceneListResBean?) {
                hideLoading()
                bean ?: let {
                    ToastUtil.showCenter(mActivity, ResourceUtils.getString(R.string.failed_to_get_data))
                    return
                }
                when {
                    500713 == bean.is_success -> Router.redirectToLogin(mActivity, true, true)
                    1 == bean.is_success -> {
                        sceneList = bean.data
                        if (sceneList != null && sceneList!!.isNotEmpty()) {
                            // Pre-checks the first scene so Save has a scene even if the user
                            // never taps one.
                            sceneList!![0].isChecked = true
                            initRecyclerView()
                        }
                    }
                    else -> ToastUtil.showServiceError(mActivity, bean.is_success)
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun restoreSelection() {
        adapter!!.data.forEach { it.isChecked = false }
        adapter!!.data.forEach { item ->
            if (normalizeSceneName(item.sceneName) == defaultScene) {
                item.isChecked = true
                sceneName = defaultScene
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Posts the user id and baby id, then finishes whether the request fails or returns any parsed
     * response.
     */
    fun chooseBaby(babyId: String) {
        val postUrl = UrlBuilder.buildUrl("bind/bind/choseBaby", 0)
        val params = RequestParamBuilder.buildUidBabyParams(SpUtils.getParam(this, "USERUID").toString(), babyId)
        OkHttp3Utils.getInstance().postWithParams(postUrl, params, object : GsonObjectCallback<BaseBean?>() {
            override fun onError(call: Call, exception: IOException) {
                ToastUtil.showCenter(mActivity, ResourceUtils.getString(R.string.failed_to_get_data))
                finish()
            }

            override fun onSuccess(bean: BaseBean?) {
                // Finishes on any parsed response; network errors toast and finish too.
                finish()
            }
        })
    }

    /**
     * Returns with no message and leaves the activity open when no user id is stored. A non-empty
     * baby list selects its first baby; an empty list opens the baby info screen and finishes.
     */
    private fun queryBabyInfo() {
        val userUid = SpUtils.getParam(this, "USERUID").toString()
        if (TextUtils.isEmpty(userUid)) return
        val url = UrlBuilder.buildQueryUrl("aibind/agora/baby/info/query", RequestParamBuilder.buildUserParams(userUid), 0)
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<BabyInfoListBean>() {
            override fun onError(call: Call, exception: IOException) {
                ToastUtil.showCenter(mActivity, ResourceUtils.getString(R.string.failed_to_get_data))
                finish()
            }

            override fun onSuccess(bean: BabyInfoListBean?) {
                // Response codes other than null, 500713 and 1 fall through with no action, so the
                // activity stays open.
                when {
                    bean == null -> ToastUtil.showCenter(mActivity, ResourceUtils.getString(R.string.failed_to_get_data))
                    500713 == bean.is_success -> Router.redirectToLogin(this@ReminderConnectDeviceNameActivity, true, true)
                    bean.is_success == 1 -> {
                        if (bean.data.list != null && bean.data.list.isNotEmpty()) {
                            chooseBaby(bean.data.list[0].id)
                        } else {
                            ARouter.getInstance().build("/app/MyFragmentBabyInfoActivity").navigation()
                            finish()
                        }
                    }
                }
            }
        })
    }

    /**
     * The loading view stays up on the success path and is only hidden once configureNetwork's
     * connection check reports back. The parameter sceneName hides the field of the same name.
     */
    fun bindDevice(device: String?, sceneName: String?, smallImg: String?) {
        val timeZone: String = TimeZone.getDefault().getID()
        showLoading()
        val userId = SpUtils.getParam(this, "USERUID").toString()
        val postUrl = UrlBuilder.buildUrl("bind/bind/bindBefore", 0)
        val params: MutableMap<String, String?> = HashMap()
        params["userId"] = userId
        params["sceneName"] = sceneName
        params["logoName"] = smallImg
        params["deviceName"] = device
        params["timeZome"] = timeZone
        OkHttp3Utils.getInstance().postWithParams(postUrl, params, object : GsonObjectCallback<BindBeforBean?>() {
            override fun onError(call: Call, exception: IOException) {
                hideLoading()
            }

            override fun onSuccess(bean: BindBeforBean?) {
                when {
                    bean == null -> {
                        hideLoading()
                        ToastUtil.showCenter(mActivity, ResourceUtils.getString(R.string.failed_to_get_data))
                    }
                    500713 == bean.is_success -> {
                        hideLoading()
                        Router.redirectToLogin(mActivity, true, true)
                    }
                    bean.is_success == 0 -> {
                        hideLoading()
                        ToastUtil.showDefault(mActivity, bean.message)
                    }
                    // flag is non-null here because Save only calls bindDevice for the three known
                    // flags; bean.data is passed on as the product key.
                    1 == bean.is_success -> configureNetwork(bean.data, flag!!)
                    else -> {
                        hideLoading()
                        ToastUtil.showServiceError(mActivity, bean.is_success)
                    }
                }
            }
        })
    }

    // Device type code sent with the network configuration
    fun createSelsaRiaBean(productKey: String?, flag: String): SelsaRiaBean {
        // Any flag outside the three gives mode 0.
        val mode = when (flag) {
            "SELSARIA" -> 7
            "WEIGHT" -> 23
            "HEIGHT" -> 24
            else -> 0
        }
        // String templates turn a missing Wi-Fi extra into the text "null".
        return SelsaRiaBean(mode, "config_net", "$wifiName", "$wifiPassword", productKey, "CN")
    }

    fun configureNetwork(productKey: String?, flag: String) {
        val bean = createSelsaRiaBean(productKey, flag)
        // Posted sticky, so a subscriber that registers later still receives the settings.
        EventBus.getDefault().postSticky(NameHolder(Gson().toJson(bean)))
        // Must be set before checkConnectState starts, because its loop exits at once while
        // connecting is false.
        connecting = true
        checkConnectState { isConnected ->
            connecting = false
            if (isConnected) {
                hideLoading()
                // HEIGHT and WEIGHT devices go on to pick a baby before closing; SELSARIA closes
                // at once.
                if (flag == "HEIGHT" || flag == "WEIGHT") queryBabyInfo() else finish()
            } else {
                // On timeout a VisibleState(true) event is broadcast before the toast and close.
                EventBus.getDefault().post(VisibleState(true))
                ToastUtil.showLongCenter(mActivity, ResourceUtils.getString(R.string.baby_remind_disconnect))
                hideLoading()
                finish()
            }
        }
    }

    /**
     * Because it is sticky, an enabled SwitchState posted earlier is delivered on registration and
     * closes the activity at once, even mid-connect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun receiveIOCtrlMessage(switchState: SwitchState?) {
        switchState?.let {
            if (it.enabled) {
                EventBus.getDefault().post(ToggleState(true))
                hideLoading()
                finish()
            }
        }
    }

    // Polls until the device reports it is connected or 30 seconds have passed
    fun checkConnectState(connected: (Boolean) -> Unit) {
        // Start time for the 30-second (1000 * 30 ms) timeout checked in the loop.
        val beginTime = System.currentTimeMillis()
        connectScope.launch(Dispatchers.IO) {
            // The loop spins on the IO dispatcher while connecting is true; only the timeout
            // branch breaks, so on success it keeps calling back until the callback clears
            // connecting. The callback itself runs on the main thread.
            while (connecting && isActive) when {
                deviceConnected -> withContext(Dispatchers.Main) { connected.invoke(true) }
                System.currentTimeMillis() - beginTime > (1000 * 30) && !deviceConnected -> {
                    withContext(Dispatchers.Main) { connected.invoke(false) }
                    break
                }
            }
        }
    }

    /**
     * Sticky as well, so an enabled ActiveState posted before registration makes the first loop
     * pass report success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun receiveIOCtrlMessage(activeEvent: ActiveState?) {
        activeEvent?.let {
            if (it.enabled) deviceConnected = true
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(mActivity)) EventBus.getDefault().unregister(mActivity)
        // Cancelling stops the IO loop through its isActive check, so no callback runs on a
        // destroyed activity.
        connectScope.cancel()
        super.onDestroy()
    }

    /**
     * Every close path, including back and timeout, returns RESULT_OK. The scene goes through
     * getCheckedSceneName and then normalizeSceneName: before the grid exists the "" becomes the
     * default scene string, and a checked "a,b" becomes "a" outside a Chinese locale.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtras(Bundle().apply {
            putString("deviceName", deviceName)
            putString("intent_device_scene", normalizeSceneName(getCheckedSceneName()))
        })
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun useEventBus(): Boolean = true
}
