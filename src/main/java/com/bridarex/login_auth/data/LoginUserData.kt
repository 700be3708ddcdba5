package com.bridarex.login_auth.data

/**
 * The logged-in user as the login answer gives it.
 */
class LoginUserData {
    var userId: String? = null
    var userName: String? = null
    var phone: String? = null
    var img: String? = null
    var token: String? = null
}
