package com.bridarex.login_auth.data

/**
 * The login answer (user/api/auth/v1/v2/login): is_success 1 with the user in data, otherwise a
 * server error code and its msg.
 */
class LoginData {
    var is_success: Int = 0
    var msg: String? = null
    var data: LoginUserData = LoginUserData()
}
