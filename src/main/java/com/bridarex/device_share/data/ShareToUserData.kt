package com.bridarex.device_share.data

/** Answer to the share-account check; attach is the user id of the account to share to. */
data class ShareToUserData(val is_success: Int, val msg: String?, val attach: String?)
