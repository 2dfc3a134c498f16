/*
 * Room database over the file_entity table. getInstance builds one shared instance on its first
 * call and returns that same instance afterwards, and callers reach the table through its
 * MediaEntityDao.
 */
package com.prilania.play3.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.play3.entitys.FileEntity;

@Database(entities = {FileEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Main-thread queries are allowed, so DAO calls made from the UI thread block it until
            // they finish.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "play3.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract MediaEntityDao getMediaEntityDao();
}
