package com.bridarex.login_auth.data

/**
 * The answer to an SMS code request: is_success 1 when sent, otherwise a server code and its msg.
 */
class Send {
    var is_success: Int = 0
    var msg: String = ""
}
