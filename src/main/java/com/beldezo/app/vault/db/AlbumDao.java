package com.beldezo.app.vault.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.beldezo.app.vault.db.bean.Album;

import java.util.List;

@Dao
public interface AlbumDao {

    @Query("SELECT * FROM album ORDER BY createDate")
    LiveData<List<Album>> getAllAlbums();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAlbum(Album album);
}
