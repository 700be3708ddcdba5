/*
 * Mutable goods entry whose prices, ids, image and content all start as null, so any field left
 * unset stays null.
 */
package com.bridarex.haimababiai.bean

class FoundGoodsBean {
    var discountPrice: Double? = null
    var salePrice: Double? = null
    var id: String? = null
    var buyId: String? = null
    var goodsImg: String? = null
    var goodsContent: String? = null
}
