package com.bridarex.haimababiai.jpush

/**
 * A push opened through a phone maker's channel: JPush hands its JSON to the launch intent; the
 * app's own keys are in n_extras.
 */
class JPushThirdBean {
    var msg_id: String? = null
    var n_title: String? = null
    var n_content: String? = null
    var n_extras: Map<String, String>? = null
}
