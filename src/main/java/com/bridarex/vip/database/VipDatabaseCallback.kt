package com.bridarex.vip.database

import androidx.room.RoomDatabase

/** Open/create hooks of the VIP cache database; the table needs no seeding. */
class VipDatabaseCallback : RoomDatabase.Callback()
