package com.bridarex.magicbox.data

import com.bridarex.baselib.bean.BaseBean
import java.io.Serializable

/** One favourite picture of the user, with the print record it came from. */
data class PrintRecordFavoriteData(
    val id: Long = 0,
    val userId: String? = null,
    val printRecordId: Long? = null,
    val imageUrl: String? = null,
    val createTime: String? = null
) : Serializable

/** Reply of print-record-favorite/is-favorited. */
class PrintFavoriteRespData : BaseBean() {
    var data: Favorited = Favorited()

    class Favorited {
        var isFavorited: Boolean = false
        var favoriteId: Long? = null
    }
}

/** Reply of print-record-favorite/list. */
class PrintRecordFavoriteListRespData : BaseBean() {
    var data: List<PrintRecordFavoriteData>? = null
}

/** Reply of print-record-favorite/remove for one favourite: whether it was removed. */
class PrintRemoveFavoriteRespData : BaseBean() {
    var data: Boolean? = null
}

/** Reply of print-record-favorite/remove for a list: how many were removed. */
class PrintRemoveFavoriteListRespData : BaseBean() {
    var data: Int? = null
}
