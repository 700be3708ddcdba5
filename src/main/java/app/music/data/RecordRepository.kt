/*
 * Record queries keyed by an example item or a code string.
 */
package app.music.data

/**
 * 功 能：记录数据访问接口。
 */
interface RecordRepository {
    fun latestId(item: RecordItem): Long?
    fun count(item: RecordItem): Int
    fun findByCode(code: String): RecordItem?
}
