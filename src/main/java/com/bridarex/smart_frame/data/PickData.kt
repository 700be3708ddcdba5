/*
 * Holds one record's fields as plain strings and integers, where the nullable ones may be absent;
 * as a data class it gets value equality, copy and toString.
 */
package com.bridarex.smart_frame.data

data class PickData(
    val babyId: String,
    val cloudImg: Int,
    val cloudVideo: Int,
    val createSortTime: String?,
    val createTime: String,
    val createUser: String?,
    val deviceId: String,
    val eventTime: String?,
    val eventTimeTemp: String,
    val img: String,
    val permissionStatus: String?,
    val praiseAnalysis: String?,
    val secretName: String?,
    val status: Int,
    val thumbnail: String,
    val uploadTime: String?,
    val userId: String?,
    val video: String?
)
