/*
 * Shows a QR code that packs Wi-Fi credentials, a UTC offset text, a product tag and a
 * server-issued bind string for a device to scan. initData calls findViews, which reads the intent
 * extras, wires the listeners, and then takes one of two paths. If a bindInfo extra is present, it
 * is drawn as is after a short post. Otherwise requestBindInfo posts to the bindBefore endpoint,
 * and on success it starts a 180-second countdown and draws the encoded string from buildQrCode.
 * When the countdown ends, a refresh overlay appears, and tapping it or the retry image requests a
 * new bind string. Window brightness is set to 1f on every resume and to -1f on destroy.
 */
package com.bridarex.haimababiai.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import api.UrlBuilder
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.SpanUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.filter.B64Codec
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.TimeZoneUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.dialog.QrTipsDialog
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R
import com.bridarex.reminder.bean.BindBeforBean
import app.event.base.DoneState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException
import java.util.HashMap
import java.util.TimeZone

/**
 * Handles its own title-bar left and right clicks and view clicks, dispatched in onLeftViewClick,
 * onRightViewClick and onClick.
 */
class ConfigQrCodeNewActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener,
    View.OnClickListener, TitleLayout.OnRightViewClickListener {

    var qrLayout: RelativeLayout? = null
    var qrImage: ImageView? = null
    var refreshLayout: RelativeLayout? = null
    /**
     * These fields are filled from intent extras in findViews. wifiName and wifiPassword go into
     * the QR payload; deviceName, sceneName and smallImage are sent only when non-empty; flag
     * picks the navigation, help page and product tag.
     */
    var wifiName: String? = null
    var wifiPassword: String? = null
    var deviceName: String? = null
    var sceneName: String? = null
    var flag: String? = null
    var smallImage: String? = null
    var restWifi = false
    /**
     * Captured once in findViews from the default time zone and turned into offset text in
     * buildQrCode.
     */
    var timeZoneId: String? = null

    companion object {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zxing_new
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true)
            .init()
    }

    override fun initData() {
        super.initData()
        this.findViews()
        // The tips dialog is shown each time the activity initialises, after the views and extras
        // are set up.
        val qrTipsDialog = QrTipsDialog()
        qrTipsDialog.show(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_next -> {
                // Strips the language suffixes and the BB_ prefix before matching, so
                // "BB_CHAIR_EN" becomes "CHAIR".
                val flag = flag!!.replace("_EN", "").replace("_CN", "")
                    .replace("BB_", "")
                val bundle = Bundle()
                // CHAIR goes straight to the main screen with action=refresh and finishes this
                // screen.
                if (flag == "CHAIR") {
                    bundle.putString("action", "refresh")
                    ARouter.getInstance().build("/app/MainActivity").with(bundle).navigation()
                    ActivityNavigator.finishActivity(this)
                } else {
                    // In normal setup, DoneState(true) is posted and GuideActivity gets the
                    // original, unstripped flag. In Wi-Fi reset mode, the main screen opens with
                    // an empty bundle and this activity is not finished here.
                    if (!restWifi) {
                        EventBus.getDefault()
                            .post(DoneState(true))
                        bundle.putString("FLAG_AROUT", this.flag)
                        ActivityNavigator.startActivity(
                            this, GuideActivity::class.java, bundle
                        )
                    } else {
                        ARouter.getInstance().build("/app/MainActivity").with(bundle).navigation()
                    }
                }
            }

            R.id.iv_zxing_fail -> {
                requestBindInfo()
            }
        }
    }

    override fun onDestroy() {
        // Cancels the countdown first, so no tick can touch refreshLayout while the activity is
        // destroyed.
        stopTimer()
        CommonUtils.setWindowBrightness(this, -1f)
        super.onDestroy()
    }

    override fun onLeftViewClick(v: View) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        CommonUtils.setWindowBrightness(this, 1f)
    }

    override fun onRightViewClick(v: View) {
        // Uses the same normalisation as onClick; any other flag opens no help page.
        when (flag!!.replace("_EN", "").replace("_CN", "")
            .replace("BB_", "")) {
            "BABY2", "BABYCAM", "BABYPRO" ->
                UrlLauncher.openBabyHelp(this)
            "CHAIR" ->
                UrlLauncher.openChairHelp(this)
        }
    }

    /**
     * 生成二维码 Bitmap
     *
     * @param content        字符串内容
     */
    @Throws(WriterException::class)
    private fun createQrBitmap(content: String?): Bitmap? {
        // Returns null for null or empty content, or when the view is missing or not yet measured,
        // so setImageBitmap then receives null.
        if (content == null || content.isEmpty()) {
            return null
        }
        val qrImage = qrImage ?: return null
        if (qrImage.getWidth() <= 0 || qrImage.getHeight() <= 0) {
            return null
        }

        //配置参数
        val hints: Map<EncodeHintType, String> = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.ERROR_CORRECTION to "L",
            EncodeHintType.MARGIN to "0"
        )
        //容错级别
        //设置空白边距的宽度
        //参数顺序分别为：编码内容，编码类型，生成图片宽度，生成图片高度，设置参数
        val bitMatrix: BitMatrix =
            MultiFormatWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                qrImage.getWidth(),
                qrImage.getHeight(),
                hints
            )
        val w: Int = bitMatrix.getWidth()
        val h: Int = bitMatrix.getHeight()
        // The pixel array is row-major: with w=300, pixel (5,2) is at index 2*300+5 = 605.
        val data = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                if (bitMatrix.get(x, y)) {
                    //设置二维码像素点颜色
                    data[offset + x] = -16777216
                } else {
                    data[offset + x] = -1
                }
            }
        }
        //设置画图像素
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // A stride of w matches the row-major layout of data.
        bitmap.setPixels(data, 0, w, 0, 0, w, h)
        return bitmap
    }

    private fun showQrDelayed(qrContent: String) {
        // Defers drawing by 10 ms through the view's message queue, giving createQrBitmap, which
        // returns null for an unmeasured view, a chance to see a laid-out size.
        qrImage?.postDelayed({ showQrBitmap(qrContent) }, 10)
    }

    /**
     * Draws the content raw, without the Base64 wrapping of buildQrCode, and starts no countdown.
     */
    private fun showQrBitmap(qrContent: String) {
        qrLayout?.visibility = View.GONE
        qrImage?.visibility = View.VISIBLE
        try {
            qrImage?.setImageBitmap(createQrBitmap(qrContent))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun findViews() {
        val title: TitleLayout = findViewById(R.id.tl_zxing)
        refreshLayout = findViewById(R.id.refreshRl)
        val nextStep: TextView = findViewById(R.id.tv_next)
        val refreshTv: TextView = findViewById(R.id.refreshTv)
        qrImage = findViewById(R.id.iv_zxing)
        val retryZxing: ImageView = findViewById(R.id.iv_zxing_fail)
        qrLayout = findViewById(R.id.rl_zxing)
        // Without an intent the screen finishes before any extra is read or listener is set.
        val it: Intent = intent ?: run {
            ActivityNavigator.finishActivity(this)
            return
        }
        wifiName = it.getStringExtra("wifiName")
        wifiPassword = it.getStringExtra("wifiPW")
        deviceName = it.getStringExtra("deviceName")
        sceneName = it.getStringExtra("sceneName")
        flag = it.getStringExtra("FLAG_AROUT")
        smallImage = it.getStringExtra("smallImg")
        restWifi = it.getBooleanExtra("isRestWifi", false)

        val bindInfo = it.getStringExtra("bindInfo")
        timeZoneId = TimeZone.getDefault().id
        title.setOnLeftViewClickListener(this)
        title.setOnRightViewClickListener(this)
        nextStep.setOnClickListener(this)
        retryZxing.setOnClickListener(this)
        // A missing or empty bindInfo extra triggers a server request instead of a direct draw.
        if (bindInfo == null || bindInfo.isEmpty()) {
            requestBindInfo()
        } else {
            showQrDelayed(bindInfo)
        }

        // Builds the two-line expiry overlay text at 15sp: "QR code expired" in black, then
        // "Refresh" in blue.
        SpanUtils.with(refreshTv).append("二维码已失效").setFontSize(CommonUtils.spToPx(this, 15f))
            .setForegroundColor(ResourceUtils.getColor(R.color.basis_black)).appendLine().append("刷新")
            .setFontSize(CommonUtils.spToPx(this, 15f))
            .setForegroundColor(ResourceUtils.getColor(R.color.basis_connected_blue)).create()
        // Hides the overlay and requests again; a successful response restarts the countdown.
        refreshLayout!!.setOnClickListener {
            refreshLayout!!.visibility = View.GONE
            requestBindInfo()
        }

    }

    private fun requestBindInfo() {
        // The loader is hidden in every branch below; on success this happens in buildQrCode after
        // drawing.
        showLoading()
        val userId = SpUtils.getString2(this, "USERUID")
        val url =
            UrlBuilder.buildUrl(
                "aibind/agora/bind/bindBefore",
                0
            )
        val params = HashMap<String, String>()
        params["userId"] = userId
        // sceneName, logoName and deviceName are added only when non-empty, so the server sees
        // them as absent otherwise.
        if (sceneName == null || sceneName!!.isEmpty()) {

        } else {
            params["sceneName"] = sceneName!!
        }
        if (smallImage == null || smallImage!!.isEmpty()) {

        } else {
            params["logoName"] = smallImage!!
        }
        if (deviceName == null || deviceName!!.isEmpty()) {

        } else {
            params["deviceName"] = deviceName!!
        }
        OkHttp3Utils.getInstance().postWithParams(url, params, object :
            GsonObjectCallback<BindBeforBean?>() {
            override fun onError(call: Call, e: IOException) {
                // On a network error, the failure layout is shown and the QR image is hidden, but
                // its space is kept.
                if (qrLayout != null) qrLayout!!.visibility = View.VISIBLE
                if (qrImage != null) qrImage!!.visibility = View.INVISIBLE
                hideLoading()
            }

            override fun onSuccess(response: BindBeforBean?) {
                if (response == null) {
                    hideLoading()
                    ToastUtil.showCenter(
                        mActivity,
                        resources.getString(R.string.failed_to_get_data)
                    )
                    return
                }
                // is_success 500713 redirects to login, 0 shows the server message, 1 draws the
                // code, and any other value shows the failure layout and a service error toast.
                if (500713 == response.is_success) {
                    hideLoading()
                    Router.redirectToLogin(
                        mActivity,
                        true,
                        true
                    )
                } else if (response.is_success == 0) {
                    hideLoading()
                    ToastUtil.showDefault(
                        mActivity,
                        response.message
                    )
                } else if (1 == response.is_success) {
                    if (qrLayout != null) qrLayout!!.visibility = View.GONE
                    if (qrImage != null) qrImage!!.visibility = View.VISIBLE
                    // The countdown starts just before drawing, so the 180 seconds are measured
                    // from this response.
                    startTimer()
                    buildQrCode(response.data)
                } else {
                    hideLoading()
                    if (qrLayout != null) qrLayout!!.visibility = View.VISIBLE
                    if (qrImage != null) qrImage!!.visibility = View.INVISIBLE
                    ToastUtil.showServiceError(
                        mActivity,
                        response.is_success
                    )
                }
            }
        })
    }

    private fun buildQrCode(bindInfo: String) {

        // Builds "tag,ssid,password,offset,bindInfo"; commas inside ssid and password become the
        // literal \x2c so the separators stay unambiguous. For example, ssid "My,Net" becomes
        // My\x2cNet. A null ssid or password is joined as the text null.
        val ssid = wifiName
        val password = wifiPassword
        val timezoneName = TimeZoneUtil.getUtcOffsetText(timeZoneId)
        // flag is matched as received, without onClick's suffix stripping. The listed values map
        // to HMBB_AI, CHAIR maps to BB_CHAIR, and any other value gives an empty tag, so the
        // string then starts with a comma.
        val hmbbName =
            when (flag) {
                "FLAG_BABY2", "31", "336", "338", "BABY2"
                -> "HMBB_AI"

                "BABYPRO"
                -> "HMBB_AI"

                "337", "BABYCAM"
                -> "HMBB_AI"

                "BABY4_TENCENT", "BABYPRO_TENCENT", "34"
                -> "HMBB_AI"

                "CHAIR"
                -> "BB_$flag"

                else -> ""
            }
        //  1,wifi名称和密码对[,]进行\\x2c转义,  2, 时区  3, base64
        var plainStr = (hmbbName) + "," +
                (ssid?.replace(",", "\\x2c")) + "," +
                (password?.replace(",", "\\x2c")) + "," +
                (timezoneName) + "," +
                bindInfo

        // The payload is Base64-encoded, then its characters are reversed, then newlines are
        // removed.
        plainStr = B64Codec.encode(plainStr)

        val encodeStr = plainStr.reversed()

        // 消除换行符
        val cleanStr = encodeStr.replace("\n", "")

        // 生成二维码
        try {
            // hideLoading below runs even when encoding throws and no image is set.
            qrImage?.setImageBitmap(createQrBitmap(cleanStr))
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        hideLoading()
    }

    /**
     * Holds the running countdown so stopTimer can cancel it; elapsedSeconds counts one-second
     * ticks.
     */
    private var timerJob: Job? = null
    private var elapsedSeconds = 0

    private fun startTimer() {
        // lifecycleScope runs on the main dispatcher and is cancelled when the activity is
        // destroyed.
        timerJob = lifecycleScope.launch {
            while (isActive) {
                ensureActive()
                delay(1000)
                elapsedSeconds++
                val timeExpired = elapsedSeconds >= 180
                // After 180 ticks, about three minutes, the overlay is shown and stopTimer cancels
                // this job. The loop then ends at the next isActive or delay check.
                if (timeExpired) {
                    // 更新 UI 必须切换到主线程
                    withContext(Dispatchers.Main) {
                        refreshLayout!!.visibility = View.VISIBLE
                    }

                    stopTimer()
                }
            }
        }
    }

    private fun stopTimer() {
        // Resetting the count to 0 makes the next startTimer wait a full 180 seconds; cancelling a
        // null or finished job does nothing.
        elapsedSeconds = 0
        timerJob?.cancel()
        timerJob = null
    }

}
