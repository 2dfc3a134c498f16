/*
 * Room DAO for FileEntity rows, with single and batch insert and delete plus a query by file_type.
 */
package com.prilania.play3.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.play3.entitys.FileEntity;

import java.util.List;

@Dao
public interface MediaEntityDao {
    @Insert
    void insert(FileEntity entity);

    @Insert
    void insert(List<FileEntity> entities);

    @Delete
    void delete(FileEntity entity);

    @Delete
    void delete(List<FileEntity> entities);

    /**
     * Room returns an empty list when no row has that file_type.
     */
    @Query("SELECT * FROM file_entity WHERE file_type = :file_type")
    List<FileEntity> queryAll(int file_type);
}
