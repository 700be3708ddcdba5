/*
 * Bundles an integer flag, a message string and a list of AccountData entries.
 */
package com.bridarex.cloud.data

/**
 * Every field has a default, so an Account can be built with no arguments.
 */
data class Account(
    val is_success: Int = 0,
    val msg: String = "",
    val data: List<AccountData> = emptyList()
)
