/*
 * Holds the reply shapes for the enlightenment image library and the memo label pictures. Folders,
 * cards and labels are Serializable data classes whose fields all have defaults. Each RespData
 * class extends BaseBean and adds only a typed data field for one endpoint.
 */
package com.bridarex.magicbox.data

import com.bridarex.baselib.bean.BaseBean
import java.io.Serializable

/** A folder of the enlightenment image library (image-library/hmbb/dir/list). */
data class EnlightenmentData(
    val id: Int = 0,
    val parentId: Int = 0,
    val name: String? = null,
    val coverUrl: String? = null,
    val childCount: Int = 0
) : Serializable

/** One card of an enlightenment folder (image-library/hmbb/dir/content). */
data class EnlightenmentItemData(
    val id: Int = 0,
    val dirId: Int = 0,
    val name: String? = null,
    val url: String? = null,
    val title: String? = null,
    val thumbUrl: String = "",
    val isInverted: Int = 0
) : Serializable

/**
 * Folder list reply. data is null until a reply sets it, so callers must handle null as well as an
 * empty list.
 */
class EnlightenmentCategoryRespData : BaseBean() {
    var data: List<EnlightenmentData>? = null
}

class EnlightenmentContentRespData : BaseBean() {
    /**
     * Starts as an empty Page (pageNum 1, pageSize 10, total 0), so data.list reads as empty
     * before any reply fills it.
     */
    var data: Page = Page()

    class Page {
        var list: List<EnlightenmentItemData> = emptyList()
        var pageNum: Int = 1
        var pageSize: Int = 10
        var total: Int = 0
    }
}

/** A border / label picture for memo prints (image-label/list). */
data class MemoImageLabelData(
    val id: Long = 0,
    val name: String? = null,
    val url: String? = null,
    val sort: Int = 0,
    val status: Int = 0,
    val isInverted: Int = 0,
    val createTime: String? = null,
    val updateTime: String? = null
) : Serializable

/**
 * Label list reply. Like the folder reply, data may be null.
 */
class MemoImageLabelRespData : BaseBean() {
    var data: List<MemoImageLabelData>? = null
}
