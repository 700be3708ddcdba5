/*
 * Static helpers over the advert table, each fetching the singleton AdvertDatabase through the
 * given Context and working through its AdvertDao. Saving is an upsert keyed on advertId: a found
 * row lends its _id and is updated, otherwise a new row is inserted.
 */
package com.bridarex.baselib.database;

import android.content.Context;

import app.device.database.AdvertDao;

import com.bridarex.baselib.database.db.AdvertDatabase;
import com.bridarex.baselib.database.entity.AdvertEntity;

import java.util.List;

public class AdvertRepository {
    public static void deleteAdvert(Context context, AdvertEntity advert) {
        AdvertDao dao = AdvertDatabase.getInstance(context).advertDao();
        String advertId = advert.advertId;
        // Re-reads the row by advertId and deletes that one, so the stored _id is used even when
        // the passed advert lacks it.
        AdvertEntity old = dao.queryByAdvertId(advertId);
        dao.delete(old);
    }

    public static void deleteAllAdverts(Context context) {
        List<AdvertEntity> list = getAllAdverts(context);
        AdvertDatabase database = AdvertDatabase.getInstance(context);
        database.advertDao().deleteAll(list);
    }

    public static AdvertEntity getAdvertById(Context context, String advertId) {
        return AdvertDatabase.getInstance(context).advertDao().queryByAdvertId(advertId);
    }

    public static AdvertEntity getActiveAdvert(Context context){
        List<AdvertEntity> list = getAllAdverts(context);
        for (AdvertEntity entity:list){
            // Times are compared in seconds with both bounds strict: for startTime 100 and endTime
            // 200, a current time of 100 or 200 matches nothing and 150 matches; the first match
            // in queryAll order wins, else null.
            long time = System.currentTimeMillis() / 1000;
            if (time > entity.startTime && time < entity.endTime){
                return entity;
            }
        }
        return null;
    }

    public static List<AdvertEntity> getAllAdverts(Context context) {
        return AdvertDatabase.getInstance(context).advertDao().queryAll();
    }

    public static void saveAdvert(Context context, AdvertEntity advert) {
        AdvertDao dao = AdvertDatabase.getInstance(context).advertDao();
        AdvertEntity old = dao.queryByAdvertId(advert.advertId);
        if (old != null) {
            advert._id = old._id;
            dao.update(advert);
        } else {
            dao.insert(advert);
        }
    }

}
