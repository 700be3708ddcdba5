package com.bridarex.magicbox.data

import com.bridarex.baselib.bean.BaseBean

/** Reply of printer/api/record/create(Raw): the stored record. */
class PrintCreateRespData : BaseBean() {
    var data: PrintData = PrintData()
}

/** Reply of printer/api/record/listByUser: one page of the user's print records. */
class PrintListByUserRespData : BaseBean() {
    var data: Page? = null

    class Page {
        var list: List<PrintData> = emptyList()
        var pageNum: Int = 1
        var pageSize: Int = 10
        var total: Int = 0
    }
}
