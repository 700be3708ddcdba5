/*
 * Receives WeChat Pay results. Both onCreate and onNewIntent hand the launching intent to an
 * IWXAPI, which calls back onResp. onResp reports errCode 0 as success and any other code as
 * failure to PayUtils.notifyPayResult, then closes the activity.
 */
package com.bridarex.haimababiai.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridarex.vip.manager.PayUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付的结果回调页面
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * This is set in onCreate and stays null until then, so every use goes through a safe call.
     */
    @JvmField
    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest intent before that intent is handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        val payResp = baseResp as PayResp
        // Only errCode 0 counts as a successful payment.
        PayUtils.notifyPayResult(payResp.errCode == 0)
        finish()
    }
}
