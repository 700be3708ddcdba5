/*
 * Reads and writes VIP rows in VipDatabase, keyed by the row's value field, which holds the user
 * id.
 */
package com.bridarex.vip.database

import android.content.Context
import app.music.data.RecordItem

object UserVipRepository {
    fun queryUserVip(context: Context, userId: String): RecordItem? {
        return VipDatabase.getDatabase(context)
            .userVipDao()
            .findByCode(userId)
    }

    fun saveUserVip(context: Context, entity: RecordItem) {
        val dao = VipDatabase.getDatabase(context).userVipDao()
        // An existing row passes its stored time on and goes through dao.count; a new row goes
        // through dao.latestId.
        val existing = dao.findByCode(entity.value)

        if (existing != null) {
            entity.time = existing.time
            dao.count(entity)
        } else {
            dao.latestId(entity)
        }
    }
}
