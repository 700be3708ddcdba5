/*
 * Mutable holder of one record's fields, each starting with a default value.
 */
package app.music.data

/**
 * 功 能：[RecordRepository] 使用的记录数据项。
 */
class RecordItem {
    var time = 0L
    var name: String = ""
    var date: String = ""
    var value: String = ""
    var isEnabled = true
    var remark: String = ""
}
