package com.beldezo.app.vault.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.beldezo.app.vault.db.bean.Photo;

import java.util.List;

@Dao
public interface PhotoDao {

    @Query("SELECT * FROM photo ORDER BY createTime")
    LiveData<List<Photo>> getAllPhotos();

    @Query("SELECT * FROM photo WHERE albumUUID = :albumUUID ORDER BY createTime")
    LiveData<List<Photo>> getPhotosByAlbum(String albumUUID);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPhoto(Photo photo);

    @Update
    void updatePhotos(List<Photo> photos);

    @Delete
    void deletePhotos(Photo... photos);
}
