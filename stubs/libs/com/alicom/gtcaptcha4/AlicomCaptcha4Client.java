// Stand-in for Alicom GTCaptcha4's AlicomCaptcha4Client (com.alicom.gtcaptcha4, not served; the real
// one shows a web challenge checked by the captcha service). This one asks a plain challenge in a
// dialog: tap the number named in the title. A right tap passes (status true, with the result
// fields the app sends to its server: captcha_id, lot_number, captcha_output, pass_token,
// gen_time); a wrong tap fails (status false) and a new challenge follows; closing the dialog
// reports a failure.
package com.alicom.gtcaptcha4;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.security.SecureRandom;

public class AlicomCaptcha4Client {
    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    private static final SecureRandom random = new SecureRandom();

    private final Context context;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private String captchaId;
    private AlicomCaptcha4Config config;
    private AlertDialog dialog;
    private boolean logEnable;

    public AlicomCaptcha4Client(Context context) {
        this.context = context;
    }

    public AlicomCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    public AlicomCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public AlicomCaptcha4Client init(String captchaId, AlicomCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public AlicomCaptcha4Client verifyWithCaptcha() {
        showChallenge();
        return this;
    }

    public void setLogEnable(boolean enable) {
        this.logEnable = enable;
    }

    /** Closes the challenge without reporting anything. */
    public void cancel() {
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    public void destroy() {
        cancel();
        successListener = null;
        failureListener = null;
    }

    private void showChallenge() {
        final String[] choices = new String[4];
        final int answer = random.nextInt(choices.length);
        int first = 1 + random.nextInt(90);
        for (int i = 0; i < choices.length; i++) {
            choices[i] = String.valueOf(first + i * 3);
        }
        // Only Chinese and English texts exist here: any language not starting with zh gets
        // English, while the real web challenge offers more languages.
        boolean zh = config == null || config.language.startsWith("zh");
        String title = (zh ? "安全验证：请点击 " : "Security check: tap ") + choices[answer];
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(choices, (d, which) -> answered(which == answer))
                .setNegativeButton(zh ? "取消" : "Cancel", (d, which) -> d.cancel())
                .setOnCancelListener(d -> {
                    dialog = null;
                    if (failureListener != null) {
                        failureListener.onFailure("{\"code\":\"user_cancel\",\"msg\":\"The captcha was closed\"}");
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(config == null || config.canceledOnTouchOutside);
        dialog.show();
    }

    private void answered(boolean passed) {
        dialog = null;
        // Unlike the values the captcha service issues, lot_number is 16 random bytes and
        // captcha_output and pass_token 32 each, written as 32 and 64 hex digits. A server that
        // checks them with the service would reject them.
        String response = "{\"captcha_id\":\"" + captchaId + "\",\"lot_number\":\"" + hex(16)
                + "\",\"captcha_output\":\"" + hex(32) + "\",\"pass_token\":\"" + hex(32)
                + "\",\"gen_time\":\"" + (System.currentTimeMillis() / 1000) + "\",\"result\":\""
                + (passed ? "success" : "fail") + "\"}";
        if (logEnable) {
            Log.d("AlicomCaptcha4", "challenge " + (passed ? "passed" : "failed"));
        }
        if (successListener != null) {
            successListener.onSuccess(passed, response);
        }
        if (!passed) {
            showChallenge();
        }
    }

    private static String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder text = new StringBuilder();
        for (byte b : value) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
