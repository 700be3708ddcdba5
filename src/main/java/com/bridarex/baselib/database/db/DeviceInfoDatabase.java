/*
 * Room database for device records, opened lazily as one instance per process under the name
 * device_info_database and reached through its DeviceInfoDao. It is built from the application
 * Context, so the instance does not keep a caller's Activity.
 */
package com.bridarex.baselib.database.db;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.device.database.DeviceInfoDao;

public abstract class DeviceInfoDatabase extends RoomDatabase {
    public volatile static DeviceInfoDatabase instance;

    public abstract DeviceInfoDao deviceInfoDao();

    public static DeviceInfoDatabase getInstance(Context context) {
        // The volatile field plus the second null check inside the class lock make sure only one
        // database is built even when threads race here.
        if (instance == null) {
            synchronized (DeviceInfoDatabase.class) {
                if (instance == null) {
                    // With the destructive fallback, a version change that has no migration wipes
                    // the stored devices; main-thread queries are also permitted.
                    instance = Room.databaseBuilder(
                            context.getApplicationContext(),
                            DeviceInfoDatabase.class,
                            "device_info_database")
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
