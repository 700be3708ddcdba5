package com.bridarex.baselib.database.db

import androidx.room.RoomDatabase

/** Open/create hooks of the media file database; the table needs no seeding. */
class MediaFileDatabaseCallback : RoomDatabase.Callback()
