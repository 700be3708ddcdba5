package com.bridarex.login_auth.data

/**
 * A passed captcha check, parsed from the captcha client's JSON answer and sent with the SMS code
 * request.
 */
class Captcha {
    var captcha_id: String? = null
    var lot_number: String? = null
    var captcha_output: String? = null
    var pass_token: String? = null
    var gen_time: String? = null
}
