package media

// 媒体文件数据类
data class MediaFile(
    val name: String,
    val path: String,
    val dateTaken: Long,
    val mimeType: String,
    val duration: Long? = null,  // 时长，可为null
    val locationJson: String? = null,  // 位置信息JSON字符串，可为null
    var isSelected: Boolean = false
)
