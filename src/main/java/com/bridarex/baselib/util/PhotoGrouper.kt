/*
 * Buckets local photos by their createTimeDay value, newest timestamp first within a bucket, and
 * returns expanded groups ordered by day descending as plain string comparison.
 */
package com.bridarex.baselib.util

import com.bridarex.baselib.bean.LocalPhotoBean
import ya.PhotoGroup

object PhotoGrouper {
/**
 * 按日期对本地照片列表分组（按 day 降序，组内按时间降序）。
 */
fun groupPhotosByDay(
    dataList: List<LocalPhotoBean>,
): List<PhotoGroup<String, LocalPhotoBean>> {
    val groups =  (LinkedHashMap<String, MutableList<LocalPhotoBean>>())
    for (item in dataList) {
        val day = item.createTimeDay
        // getOrPut creates one list per distinct day on first sight.
        groups.getOrPut(day) { mutableListOf() }.add(item)
    }
    return groups.map { (day, items) ->
        val sortedItems = items.sortedByDescending { it.timestamp }
        val g = PhotoGroup<String, LocalPhotoBean>()
        g.setDay(day)
        g.setItems(sortedItems.toMutableList())
        g.setExpanded(true)
        g
    }.sortedByDescending { it.day }
}
}
