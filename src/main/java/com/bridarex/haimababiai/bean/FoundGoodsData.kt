/*
 * BaseBean subclass carrying a nullable list of FoundGoodsBean entries, which stays null until
 * assigned.
 */
package com.bridarex.haimababiai.bean

import com.bridarex.baselib.bean.BaseBean

class FoundGoodsData : BaseBean() {
    var data: List<FoundGoodsBean>? = null
}
