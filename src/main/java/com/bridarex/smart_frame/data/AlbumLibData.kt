package com.bridarex.smart_frame.data

import com.bridarex.baselib.bean.BaseBean

/** Reply of ota/screen/getLibraryImgs: one page of rows. */
class AlbumLibData(val data: Page = Page()) : BaseBean() {
    class Page(val rows: List<FenriTecAlbumData> = emptyList(), val total: Int = 0)
}
