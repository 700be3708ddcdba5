/*
 * A bottom popup that runs a staged connection check. It starts four looping loading animations,
 * then posts the user id and device type to fetch the latest app and firmware versions. As each
 * result comes in, the matching animation is swapped for a result icon and a line of text. The
 * network callback fills the app row at once and the firmware row one second later, and
 * setFirmwareVersion then fills the network and power rows, always with the unknown icon. The
 * firmware row compares the online version against one cached per device type and product model.
 */
package com.bridarex.device.widget.popupwindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.wechat.WeChatCustomerService
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.device.R
import com.bridarex.device.data.CheckBean
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import org.libpag.PAGFile
import org.libpag.PAGImageView
import storage.CacheStore
import api.UrlBuilder

class BabyCheckConnectPopupView : BottomPopupView {

    private lateinit var activity: Activity
    private var deviceType: Int = 0
    /**
     * Filled in onCreate from CacheStore with an empty default, and an empty value makes
     * isFirmwareVersionLatest return -1 without parsing anything.
     */
    private var cachedFirmwareVersion: String? = null
    private var productModel: String? = null

    constructor(context: Context) : super(context)
    /**
     * Only this constructor sets activity. onCreate(), the setters and the drawable helpers all
     * read it.
     */
    constructor(
        activity: Activity,
        deviceType: Int,
        productModel: String?
    ) : super(activity) {
        this.productModel = productModel
        this.deviceType = deviceType
        this.activity = activity
    }

    override fun doAfterDismiss() {
        // Clears the shared PopupState flag before the base class runs its own dismiss handling.
        PopupState.isShowing = false
        super.doAfterDismiss()
    }

    /**
     * 初始化View
     */
    override fun onCreate() {
        super.onCreate()

        // PAG动画文件
        val pagPath = PAGFile.Load(activity.assets, "loading.pag").path()

        // The key joins device type and product model, so device type 3 with model "X1" reads
        // "baby_firmware_version_3_X1", and a null model is written into the key as "null".
        cachedFirmwareVersion =
            CacheStore.getInstance().getString("baby_firmware_version_${deviceType}_${productModel}", "")

        // Close / Feedback Buttons
        val closeTv: ImageView = findViewById(R.id.closeTv)
        // These fields are declared further down and stay null until this lookup, so the setters
        // called from the network callback depend on onCreate having run first.
        appVersionText = findViewById(R.id.appVersion)
        firmwareVersionText = findViewById(R.id.firmwareVersion)
        val feedback: TextView = findViewById(R.id.feedback)

        // Check PAG Views
        appVersionCheckView = findViewById(R.id.checkAppVersion)
        firmwareVersionCheckView = findViewById(R.id.checkFirmwareVersion)
        networkInfoCheckView = findViewById(R.id.checkNetworkInfo)
        devicePowerCheckView = findViewById(R.id.checkDevicePower)

        // Load PAG files
        appVersionCheckView?.let { playPagAnimation(it, pagPath!!) }
        firmwareVersionCheckView?.let { playPagAnimation(it, pagPath!!) }
        networkInfoCheckView?.let { playPagAnimation(it, pagPath!!) }
        devicePowerCheckView?.let { playPagAnimation(it, pagPath!!) }

        // Result icons
        appVersionResultIcon = findViewById(R.id.checkAppVersionResult)
        firmwareVersionResultIcon = findViewById(R.id.checkFirmwareVersionResult)
        networkInfoResultIcon = findViewById(R.id.checkNetworkInfoResult)
        devicePowerResultIcon = findViewById(R.id.checkDevicePowerResult)

        // Set click listeners programmatically
        closeTv.setOnClickListener { dismiss() }
        feedback.setOnClickListener {
            // The popup is dismissed before the customer service screen is opened, so it does not
            // stay on top of it.
            dismiss()
            WeChatCustomerService.getInstance(activity).openCustomerService()
        }

        // This is the only place the check is started; every later row result follows from this
        // request's callback.
        getAppVersion()
    }

    /**
     * 通用设置TextView指定方向的图标
     */
    private fun setCompoundDrawable(
        textView: TextView?,
        drawableId: Int,
        direction: Int = 2
    ) {
        // 设置icon
        val drawable: Drawable? = activity.resources.getDrawableForDensity(drawableId, 0, null)

        // 设置位置
        when (direction) {
            // Directions 0 to 3 put the drawable on the left, top, right or bottom side, in that
            // order. Any other value, or a null textView, changes nothing. The only caller uses
            // the default 2, the right side.
            0 -> {
                textView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }

            1 -> {
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            }

            2 -> {
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }

            3 -> {
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
            }
        }
    }


    /**
     * @param pagImageView PAGImageView View(已添加，直接赋值)
     * @param pagFilePath PAG 文件路径
     *
     */
    private fun playPagAnimation(
        pagImageView: PAGImageView,
        pagFilePath: String,
    ): PAGImageView {
        val view = pagImageView
        view.setPath(pagFilePath)
        // 无限循环播放
        view.setRepeatCount(-1)
        // Returns the same view it was given; the callers in onCreate ignore the return value.
        view.play()
        return view
    }

    /**
     * 检查本地APP版本是否是最新
     */
    private fun isAppVersionLatest(onlineAppVersion: String): Int {
        // Returns 1 when the installed version is at least the online one, 0 when it is older, and
        // -2 when any segment is not an integer or the version name is null. For example,
        // installed "1.2.10(35)" against online "1.3" compares [1,2,10] with [1,3]: the second
        // segment 2 < 3 gives 0. A -2 here shows the same no-info text as a failed request.
        return try {
            val appVersionName =
                DimenUtils.getVersionName()!!.let {
                    // Strips a parenthesised suffix, then splits on the dots, so "1.2.10(35)" becomes
                    // [1, 2, 10] before a segment-by-segment comparison. The same rule is applied to
                    // the online version below.
                    if (it.contains("(") && it.contains(")")) {
                        it.substringBefore("(")
                    } else
                        it
                }.split(".").map { it.toInt() }
            val onlineVersionName =
                onlineAppVersion
                    .let {
                        if (it.contains("(") && it.contains(")")) {
                            it.substringBefore("(")
                        } else
                            it
                    }.split(".").map { it.toInt() }
            if (compareVersionSegments(appVersionName, onlineVersionName) >= 0) {
                1
            } else 0
        } catch (e: Exception) {
            e.printStackTrace()
            -2
        }
    }

    private fun compareVersionSegments(a: List<Int>, b: List<Int>): Int {
        // A missing segment counts as 0, so [1,2] equals [1,2,0]. The sign of the first differing
        // segment decides the result, and equal lists return 0.
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    /**
     * 检查固件版本
     */
    private fun isFirmwareVersionLatest(oldVersionStr: String): Int {
        // Returns 1 when the cached version is at least the online one, 0 when it is lower, and -1
        // when nothing is cached or either string is not an integer. For example, cached "11"
        // against online "12" gives 0, and "12" against "12" gives 1.
        if (!TextUtils.isEmpty(cachedFirmwareVersion)) {
            return (try {
                val localFirmwareVersion = cachedFirmwareVersion?.toInt() ?: 0
                val otaFwVersionInt =
                    oldVersionStr.toInt()

                if (localFirmwareVersion >= otaFwVersionInt) 1 else 0

            } catch (e: Exception) {
                e.printStackTrace()
                -1
            })
        }
        return -1
    }

    /**
     * 获取APP最新版本号
     */
    private fun getAppVersion() {
        val url = UrlBuilder.buildUrl("admin/filter/appversion/selectAppVersionInfo", 0)

        // A missing user id is still put into the map as a null value.
        val userId = PreferenceHelper.getString2(activity, "USERUID")
        val params: MutableMap<String, String?> = HashMap()
        params["userId"] = userId
        params["deviceType"] = deviceType.toString()
        OkHttp3Utils.getInstance().postWithParams(url, params, object :
            GsonObjectCallback<CheckBean>() {
            override fun onSuccess(result: CheckBean?) {
                // A response with no body or no data is handled like a network error: both version
                // rows show the no-info text.
                if (result != null && (result.data != null)) {
                    val data: CheckBean.DataBean = result.data
                    setAppVersion(isAppVersionLatest(data.androidVersionNo))


                    // The one-second delay staggers the rows so the firmware result appears after
                    // the app result. It runs in the popup's lifecycleScope on the main thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000)
                        setFirmwareVersion(isFirmwareVersionLatest(data.otaVersion))
                    }

                } else {
                    setAppVersion(-2)
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000)
                        setFirmwareVersion(-2)
                    }
                }
            }

            override fun onError(call: Call?, e: IOException) {
                // Mirrors the empty-response branch, so any failure still resolves both rows and,
                // through setFirmwareVersion, the two rows after them.
                setAppVersion(-2)
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    setFirmwareVersion(-2)
                }
            }
        })
    }

    private var appVersionText: TextView? = null
    fun setAppVersion(result: Int) {
        val content: StringBuilder = StringBuilder()

        // INVISIBLE rather than GONE keeps the animation's layout space, so the result icon takes
        // its place without moving the row. A result other than -2, 0 or 1 shows the icon with its
        // background unchanged and sets empty text.
        appVersionCheckView?.pause()
        appVersionCheckView?.visibility = View.INVISIBLE
        appVersionResultIcon?.visibility = View.VISIBLE
        when (result) {
            -2 -> {
                setFailedBackground(appVersionResultIcon)
                content.append(activity.resources.getString(R.string.check_not_info))
            }

            0 -> {
                content.append(activity.resources.getString(R.string.app_update_version))
                setFailedBackground(appVersionResultIcon)
            }

            1 -> {
                setSuccessBackground(appVersionResultIcon)
                content.append(activity.resources.getString(R.string.app_newest_version))
            }
        }
        appVersionText?.text = content

    }

    private fun setFailedBackground(view: View?) {
        view?.background = activity.resources.getDrawableForDensity(R.drawable.check_failed, 0, null)
    }

    private fun setUnKnowBackground(view: View?) {
        view?.background = activity.resources.getDrawableForDensity(R.drawable.check_unknow, 0, null)
    }

    private fun setSuccessBackground(view: View?) {
        view?.background = activity.resources.getDrawableForDensity(R.drawable.check_success, 0, null)
    }

    private var firmwareVersionText: TextView? = null
    /**
     * Besides the firmware row, this call schedules the network and power rows one and two seconds
     * later. With the one-second delay in getAppVersion, they resolve about two and three seconds
     * after the app row.
     */
    fun setFirmwareVersion(result: Int) {
        val content: StringBuilder = StringBuilder()

        firmwareVersionCheckView?.pause()
        firmwareVersionCheckView?.visibility = View.INVISIBLE
        firmwareVersionResultIcon?.visibility = View.VISIBLE

        when (result) {
            -2 -> {
                setFailedBackground(firmwareVersionResultIcon)
                content.append(activity.resources.getString(R.string.check_not_info))
            }

            0 -> {
                setFailedBackground(firmwareVersionResultIcon)
                content.append(activity.resources.getString(R.string.firmware_update_version))
            }

            -1 -> {
                setFailedBackground(firmwareVersionResultIcon)
                content.append(activity.resources.getString(R.string.firmware_no_version))
                // Only the -1 case adds the unknown icon, on the right side of the firmware text,
                // as well as the failed icon on the result view.
                setCompoundDrawable(firmwareVersionText, R.drawable.check_unknow)
            }

            1 -> {
                setSuccessBackground(firmwareVersionResultIcon)
                content.append(activity.resources.getString(R.string.firmware_newest_version))
            }
        }
        firmwareVersionText?.text = content
        // No network or power check is made; both rows always end with the unknown icon after
        // their delay.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            networkInfoCheckView?.pause()
            networkInfoCheckView?.visibility = View.INVISIBLE
            networkInfoResultIcon?.visibility = View.VISIBLE
            setUnKnowBackground(networkInfoResultIcon)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            delay(2000)
            devicePowerCheckView?.pause()
            devicePowerCheckView?.visibility = View.INVISIBLE
            devicePowerResultIcon?.visibility = View.VISIBLE
            setUnKnowBackground(devicePowerResultIcon)
        }
    }

    /**
     * The layout must contain every id looked up in onCreate; a missing closeTv or feedback view
     * would fail at its non-null declaration.
     */
    override fun getImplLayoutId() = R.layout.dialog_check_connect

    /**
     * These views are null until onCreate, and the setters touch them only through ?., so a
     * missing view is skipped.
     */
    private var appVersionCheckView: PAGImageView? = null
    private var firmwareVersionCheckView: PAGImageView? = null
    private var networkInfoCheckView: PAGImageView? = null
    private var devicePowerCheckView: PAGImageView? = null


    /**
     * Each row's icon is made visible by its setter or delayed step at the moment its animation is
     * hidden.
     */
    private var appVersionResultIcon: ImageView? = null
    private var firmwareVersionResultIcon: ImageView? = null
    private var networkInfoResultIcon: ImageView? = null
    private var devicePowerResultIcon: ImageView? = null

    companion object
}
