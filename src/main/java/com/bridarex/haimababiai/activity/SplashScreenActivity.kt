/*
 * Decides where the app goes at launch, and shows nothing of its own. Root detection first, then
 * the privacy consent state, picks between going straight to MainActivity and carrying on.
 * Carrying on sets up the push, crash-report and storage SDKs and handles the launch intent.
 * Handling the launch intent forwards the notification extras, then routes to a push target, an
 * advert screen, or, after a one-second delay and a domain check, to login or main based on the
 * stored user id. Consent is saved in SpUtils so the dialog appears only until the user first
 * answers it.
 */
package com.bridarex.haimababiai.activity

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import api.NotificationChannels
import api.RootChecker
import app.dialog2.PrivacyAgreementDialog
import app.security.SecurityInitializer
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.internal.JConstants
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.database.AdvertRepository
import com.bridarex.baselib.database.entity.AdvertEntity
import com.bridarex.baselib.net.NetUtils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.haimababiai.jpush.JumpPushUtils
import com.bridarex.haimababiai.service.NotificationClickReceiver
import com.bridarex.vip.manager.DataUtils
import com.tencent.bugly.crashreport.CrashReport

class SplashScreenActivity : BaseActivity2() {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        routeOnLaunch()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    private fun routeOnLaunch() {
        // When the check returns true, launch goes straight to MainActivity, skipping the privacy
        // dialog, SDK setup and intent handling.
        if (RootChecker.checkRoot(this)) {
            ActivityUtils.startActivity(this, MainActivity::class.java, null)
            ActivityUtils.finishActivity(this)
            return
        }
        handlePrivacyState()
    }

    private fun handlePrivacyState() {
        // Both flags default to true, so a fresh install shows the dialog. The agree default only
        // matters if "show_privacy" is false while "IS_AGREE_PRIVACY" is missing.
        val isShowPrivacy = SpUtils.getBooleanOrDefault(this, "show_privacy", true)
        val isAgreePrivacy = SpUtils.getBooleanOrDefault(this, "IS_AGREE_PRIVACY", true)
        if (isShowPrivacy) {
            showPrivacyDialog()
            return
        }
        // A user who declined earlier goes to MainActivity without any SDK setup.
        if (!isAgreePrivacy) {
            ActivityUtils.startActivity(this, MainActivity::class.java, null)
            ActivityUtils.finishActivity(this)
            return
        }
        // On this path the SDKs are set up before intent handling, while onPrivacyAgreed runs them
        // in the reverse order.
        initThirdPartySdks()
        handleNotificationIntent()
    }

    private fun showPrivacyDialog() {
        PrivacyAgreementDialog.show(
            this,
            { onPrivacyAgreed() },
            { onPrivacyDeclined() },
        )
    }

    private fun onPrivacyAgreed() {
        savePrivacyState(true)
        handleNotificationIntent()
        initThirdPartySdks()
    }

    private fun onPrivacyDeclined() {
        savePrivacyState(false)
        ActivityUtils.startActivity(this, MainActivity::class.java, null)
        ActivityUtils.finishActivity(this)
    }

    private fun savePrivacyState(isAgree: Boolean) {
        // "show_privacy" is cleared whichever choice is made, so the dialog is not offered again.
        SpUtils.putBoolean(this, "show_privacy", false)
        SpUtils.putBoolean(this, "IS_AGREE_PRIVACY", isAgree)
    }

    private fun handleNotificationIntent() {
        val intent = intent
        // Without a launch intent nothing is forwarded and no navigation starts here.
        if (intent == null) {
            return
        }
        val title = intent.getStringExtra("title")
        val body = intent.getStringExtra("body")
        val deviceId = intent.getStringExtra("deviceId")
        val eventType = intent.getStringExtra("eventType")

        // The notification extras are always forwarded to NotificationClickReceiver, even when
        // they are all null.
        val broadcastIntent = Intent(this, NotificationClickReceiver::class.java).apply {
            putExtra("title", title)
            putExtra("body", body)
            putExtra("deviceId", deviceId)
            putExtra("eventType", eventType)
        }
        sendBroadcast(broadcastIntent)

        // A non-empty deviceId means the launch came from a device notification, so JumpPushUtils
        // handles the routing and the advert and login checks are skipped.
        if (!TextUtils.isEmpty(deviceId)) {
            JumpPushUtils.jumpPush(this, deviceId, eventType, "")
            ActivityUtils.finishActivityWithAnim(this, false)
            return
        }

        val isOpenAd = SpUtils.getBooleanOrDefault(this, "open_advert", true)
        val advertEntity: AdvertEntity? = AdvertRepository.getActiveAdvert(this)
        val hasAdvert = advertEntity != null
        // With no active advert this is false, and it does not affect the decision because
        // hasAdvert is also false.
        val isAdvertActionGot = if (advertEntity != null) DataUtils.isActionGot(advertEntity.advertId) else false

        // The advert screen opens only if an active advert exists, adverts are enabled (the
        // default), and no action has yet been recorded for that advert id.
        if (hasAdvert && isOpenAd && !isAdvertActionGot) {
            ActivityUtils.startActivity(this, AdvertActivity::class.java, null)
            ActivityUtils.finishActivityWithAnim(this, false)
            return
        }

        // Because lifecycleScope is used, the delayed navigation is cancelled if the activity is
        // destroyed within the second.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L)
            checkLoginAndNavigate()
        }
    }

    private fun initThirdPartySdks() {
        JConstants.CMD_TO_PRINT_ALL_LOG = true
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
        JCollectionAuth.setAuth(this, true)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        OssUtils.requestStsToken()
        NotificationChannels.createChannels(this)
        SecurityInitializer.setDebug(false)
    }

    private fun checkLoginAndNavigate() {
        // Navigation happens only inside the callback that NetUtils.checkDomain invokes.
        NetUtils.checkDomain { navigateToMainOrLogin() }
    }

    private fun navigateToMainOrLogin() {
        val uid = SpUtils.getString2(this, "USERUID")
        // A null or empty stored "USERUID" counts as logged out and leads to LoginActivity.
        val target = if (uid.isNullOrEmpty()) LoginActivity::class.java else MainActivity::class.java
        ActivityUtils.startActivity(this, target, null)
        ActivityUtils.finishActivityWithAnim(mActivity, false)
    }
}
