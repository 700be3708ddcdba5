package com.bridarex.login_auth.data

/** The backend's answer to an SMS code request: is_success 1, 500713 (session gone) or an error with msg. */
class Send {
    var is_success: Int = 0
    var msg: String = ""
}
