package com.bridarex.smart_frame.data

import com.bridarex.baselib.bean.BaseBean

/** Reply of ota/screen/getImgs. */
class FenriTecAlbum(val data: List<FenriTecAlbumData> = emptyList()) : BaseBean()
