/*
 * Static helpers over the stored device list, each reaching the singleton DeviceInfoDatabase
 * through the given Context and its DeviceInfoDao. Saving is an upsert keyed on deviceId, and
 * replaceAllDevices builds on it after deleting every row. The type filters load all rows and
 * filter in memory, returning a new list in queryAll order.
 */
package com.bridarex.baselib.database;

import android.content.Context;

import com.bridarex.baselib.database.db.DeviceInfoDatabase;
import com.bridarex.baselib.database.entity.DeviceInfoEntity;

import java.util.ArrayList;
import java.util.List;

import app.device.database.DeviceInfoDao;

public class DeviceInfoRepository {
    public static void deleteAllDevices(Context context) {
        List<DeviceInfoEntity> list = getAllDevices(context);
        DeviceInfoDatabase database = DeviceInfoDatabase.getInstance(context);
        database.deviceInfoDao().deleteAll(list);
    }

    public static void insertDevice(Context context, DeviceInfoEntity device) {
        DeviceInfoDatabase.getInstance(context).deviceInfoDao().update(device);
    }

    /**
     * Deletes the stored row of this device, matched on its _id.
     */
    public static void deleteDevice(Context context, DeviceInfoEntity device) {
        DeviceInfoDatabase.getInstance(context).deviceInfoDao().delete(device);
    }

    public static List<DeviceInfoEntity> getAllDevices(Context context) {
        return DeviceInfoDatabase.getInstance(context).deviceInfoDao().queryAll();
    }

    /**
     * Always returns a new list, empty when no device has the given type.
     */
    public static List<DeviceInfoEntity> getDevicesByType(Context context, int deviceType) {
        List<DeviceInfoEntity> result = new ArrayList<>();
        List<DeviceInfoEntity> list = getAllDevices(context);
        for (DeviceInfoEntity device : list) {
            if (device.deviceType == deviceType) {
                result.add(device);
            }
        }
        return result;
    }

    public static List<DeviceInfoEntity> getDevicesByTypes(Context context, List<Integer> deviceTypes) {
        List<DeviceInfoEntity> result = new ArrayList<>();
        List<DeviceInfoEntity> list = getAllDevices(context);
        for (DeviceInfoEntity device : list) {
            // A device is added once per matching entry, so deviceTypes [3, 3] adds every type-3
            // device twice, and an empty deviceTypes list yields an empty result.
            for (Integer deviceType : deviceTypes) {
                if (device.deviceType == deviceType) {
                    result.add(device);
                }
            }
        }
        return result;
    }

    public static List<DeviceInfoEntity> getDevicesByTypeArray(Context context, int... deviceTypes) {
        List<DeviceInfoEntity> result = new ArrayList<>();
        List<DeviceInfoEntity> list = getAllDevices(context);
        for (DeviceInfoEntity device : list) {
            // Same matching as getDevicesByTypes, with each int boxed to Integer for the loop
            // variable; a call with no type arguments yields an empty list.
            for (Integer deviceType : deviceTypes) {
                if (device.deviceType == deviceType) {
                    result.add(device);
                }
            }
        }
        return result;
    }

    public static DeviceInfoEntity getDeviceById(Context context, String deviceId) {
        return DeviceInfoDatabase.getInstance(context).deviceInfoDao().queryByKey(deviceId);
    }

    public static void replaceAllDevices(Context context, List<DeviceInfoEntity> list) {
        // The table is cleared first, so each saveDevice finds no stored row and inserts, unless
        // two list entries share a deviceId, in which case the later one updates the row the
        // earlier one created.
        deleteAllDevices(context);
        for (int i = 0; i < list.size(); i++) {
            DeviceInfoEntity device = list.get(i);
            saveDevice(context, device);
        }
    }

    public static void saveDevice(Context context, DeviceInfoEntity device) {
        DeviceInfoDao dao = DeviceInfoDatabase.getInstance(context).deviceInfoDao();
        // Looks the device up by deviceId, the same key getDeviceById uses.
        DeviceInfoEntity old = dao.queryByKey(device.deviceId);
        if (old != null) {
            // Takes the stored _id so the update replaces the stored row.
            device._id = old._id;
            dao.update(device);
        } else {
            dao.insert(device);
        }
    }
}
