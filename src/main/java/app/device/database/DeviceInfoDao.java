/*
 * Declares storage operations for device info entities: insert, update, single and bulk delete,
 * lookup by key, and listing every row.
 */
package app.device.database;

import com.bridarex.baselib.database.entity.DeviceInfoEntity;

import java.util.List;

/**
 * 设备
 */
public interface DeviceInfoDao {

    int delete(DeviceInfoEntity entity);

    Long insert(DeviceInfoEntity entity);

    int update(DeviceInfoEntity entity);

    DeviceInfoEntity queryByKey(String key);

    int deleteAll(List<DeviceInfoEntity> entities);

    List<DeviceInfoEntity> queryAll();
}
