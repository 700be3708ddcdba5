/*
 * Opens a WeChat customer-service chat through the WeChat open SDK. getInstance lazily creates one
 * shared instance, and the constructor makes the SDK API object once. openCustomerService shows a
 * toast when WeChat is missing. It sends the request only when the installed app reports an API
 * level at or above the threshold, and otherwise does nothing.
 */
package app.wechat

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.util.ToastUtil
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatCustomerService(context: Context?) {

    private var api: IWXAPI? = null

    init {
        init(context)
    }

    private fun init(context: Context?) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
    }

    fun openCustomerService() {
        if (api?.isWXAppInstalled != true) {
            ToastUtil.showCenter(Utils.getApp(), "您还没有安装微信")
            return
        }

        if (api!!.getWXAppSupportAPI() >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            api!!.sendReq(req)
        }
    }

    companion object {
        @Volatile
        private var instance: WeChatCustomerService? = null

        fun getInstance(context: Context): WeChatCustomerService {

            if (instance == null) {
                synchronized(WeChatCustomerService::class.java) {
                    if (instance == null) {
                        // Only the first caller's context is used. Later calls get this same
                        // instance whatever context they pass.
                        instance = WeChatCustomerService(context)
                    }
                }
            }

            return instance!!
        }
    }
}
