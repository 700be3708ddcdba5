/*
 * Data holder for a P2P device name, a device secret and a product id, all non-null strings.
 */
package com.bridarex.baselib.bean

data class PushTencentData(val p2pDeviceName: String, val deviceSecrect: String, val productId: String)
