package com.bridarex.cloud.data

/**
 * A photo or video of "wonderful moments" (from a camera, or a local file built by LocalFileUtils),
 * with its cloud backup state (cloudImg/cloudVideo 1 = already in the cloud).
 */
data class MarvellousInfoData(
    val img_id: String = "",
    val url_type: Int = 0,
    val url_number: Int = 0,
    val total_number: String = "",
    val timestamp: String = "",
    val img_path: String = "",
    val img_url: String = "",
    val img_filename: String = "",
    val img_md5: String = "",
    val imgOrVideoPath: String = "",
    val url_folder: String = "",
    val img_folder: String = "",
    val img_date_folder: String = "",
    val img_local_path: String = "",
    val videoPath: String = "",
    val thumbPath: String = "",
    val uid: String = "",
    val video_url: String = "",
    val cheak_flag: Boolean = false,
    val remark: String = "",
    val userId: String = uid,
    val deviceId: String = "",
    val babyId: String = "",
    val img: String = imgOrVideoPath,
    val video: String? = video_url,
    val thumbnail: String = thumbPath,
    val secretName: String = "",
    val cloudImg: Int = 0,
    val cloudVideo: Int = 0,
    val cloudUrl: String? = null,
    var select: Boolean = false
)
