/*
 * Runs a captcha check and passes the parsed result to a callback. startVerify builds the config,
 * creates a new client stored in client and starts verification. Success parses the response into
 * Captcha, and failure cancels the client. cancelAuth and destroyAuth act on whichever client is
 * current and ignore any exception.
 */
package captcha

import android.content.Context
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.alicom.gtcaptcha4.AlicomCaptcha4Config
import com.google.gson.Gson
import com.bridarex.login_auth.data.Captcha

object CaptchaAuth {

    /**
     * Reassigned on every startVerify call, so cancelAuth and destroyAuth reach only the latest
     * client.
     */
    var client: AlicomCaptcha4Client? = null

    private fun onVerifyResult(onSuccess: (Captcha) -> Unit, status: Boolean, response: String?) {
        // A false status calls nothing, so onSuccess runs only after a passed check.
        if (status) {
            val captchaObj = Gson().fromJson(response, Captcha::class.java)
            // 兜底：id 为空时回填固定ID
            if (captchaObj.captcha_id.isNullOrEmpty()) {
                captchaObj.captcha_id = "YOUR_CAPTCHA_ID"
            }
            onSuccess.invoke(captchaObj)
        }
    }

    private fun onVerifyError(error: String?) {
        cancelAuth()
    }

    fun cancelAuth() {
        try {
            client?.cancel()
        } catch ( e: Exception) {
            // 取消失败时忽略
        }
    }

    fun destroyAuth() {
        try {
            client?.destroy()
        } catch (e: Exception) {
            // 销毁失败时忽略
        }
        client = null
    }

    fun startVerify(context: Context, onSuccess: (Captcha) -> Unit) {
        val extConfig = HashMap<String, Any>()
        extConfig["loading"] = ""
        extConfig["hideSuccess"] = true
        val builder = AlicomCaptcha4Config.Builder()
            .setDebug(false)
            .setLanguage("zh")
            .setTimeOut(10000)
            .setCanceledOnTouchOutside(false)
            .setParams(extConfig)
        destroyAuth()
        client = AlicomCaptcha4Client(context)
            .addOnSuccessListener { status, response -> onVerifyResult(onSuccess, status, response) }
            .addOnFailureListener { error ->
                onVerifyError(error)
            }.init("YOUR_CAPTCHA_ID",builder.build()).verifyWithCaptcha()
        client?.setLogEnable(false)
    }

}
