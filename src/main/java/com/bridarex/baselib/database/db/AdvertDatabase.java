/*
 * Room database for the advert table, kept as one process-wide instance opened lazily under the
 * name ad_guide_database. getInstance builds it from the application Context, so no Activity is
 * held.
 */
package com.bridarex.baselib.database.db;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.device.database.AdvertDao;

public abstract class AdvertDatabase extends RoomDatabase {
    public volatile static AdvertDatabase instance;

    public abstract AdvertDao advertDao();

    public static AdvertDatabase getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once built, and the inner one
        // stops two threads that both saw null from building twice.
        if (instance == null) {
            synchronized (AdvertDatabase.class) {
                if (instance == null) {
                    // The builder drops and recreates the table when the schema version changes
                    // without a migration, and it permits queries on the main thread.
                    instance = Room.databaseBuilder(
                            context.getApplicationContext(),
                            AdvertDatabase.class,
                            "ad_guide_database")
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(SupportSQLiteDatabase db) {
                                    super.onCreate(db);
                                }

                                @Override
                                public void onOpen(SupportSQLiteDatabase db) {
                                    super.onOpen(db);
                                }
                            })
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
