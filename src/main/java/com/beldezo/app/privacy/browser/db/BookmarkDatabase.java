package com.beldezo.app.privacy.browser.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {Bookmark.class}, version = 1, exportSchema = false)
public abstract class BookmarkDatabase extends RoomDatabase {
    private static volatile BookmarkDatabase instance;

    public abstract BookmarkDao bookmarkDao();

    public static BookmarkDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (BookmarkDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), BookmarkDatabase.class, "browser_bookmark.db").build();
                }
            }
        }
        return instance;
    }
}
