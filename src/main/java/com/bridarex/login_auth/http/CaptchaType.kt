package com.bridarex.login_auth.http

/**
 * What an SMS verification code is for, sent as the "type" of user/sms/sendVerify.
 */
enum class CaptchaType(val type: Int) {
    REGISTER(1),
    CHANGE(2),
    NEW_PHONE(3)
}
