package com.bridarex.cloud.http

/** What CloudStorageDetailActivity lists: all photos, all videos, or one month. */
enum class DataType(val type: Int) {
    ALL_IMAGE(0),
    ALL_VIDEO(1),
    DATE(2)
}
