/*
 * Declares storage operations for advert entities: insert, update, single and bulk delete, lookup
 * by advert id, and listing every row.
 */
package app.device.database;

import com.bridarex.baselib.database.entity.AdvertEntity;

import java.util.List;

/**
 *广告
 */
public interface AdvertDao {

    int delete(AdvertEntity entity);

    Long insert(AdvertEntity entity);

    int update(AdvertEntity entity);

    AdvertEntity queryByAdvertId(String advertId);

    int deleteAll(List<AdvertEntity> entities);

    List<AdvertEntity> queryAll();
}
