package com.beldezo.app.privacy.browser.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookmarkDao {
    @Query("SELECT * FROM bookmark ORDER BY id DESC")
    LiveData<List<Bookmark>> getAllBookmarks();

    @Insert
    void insert(Bookmark bookmark);

    @Delete
    void delete(Bookmark bookmark);
}
