package com.bridarex.time_diary.database;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One material file kept for the time capsule: its uri and when it was added. A Java class, as
 * its generated DAO (null checks on both columns) and its Kotlin readers (which pass uri and
 * createTime on as plain strings) take it.
 */
@Entity(tableName = "material_cache", indices = {@Index("id")})
public final class MaterialCacheEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String uri;
    private String createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
