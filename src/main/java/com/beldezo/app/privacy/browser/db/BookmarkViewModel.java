package com.beldezo.app.privacy.browser.db;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.AppExecutors;

/**
 * Bookmarks for the browser screens; writes run on the disk executor.
 */
public class BookmarkViewModel extends AndroidViewModel {
    private final BookmarkDao dao;

    public BookmarkViewModel(@NonNull Application application) {
        super(application);
        dao = BookmarkDatabase.getInstance(application).bookmarkDao();
    }

    public LiveData<List<Bookmark>> getAllBookmarks() {
        return dao.getAllBookmarks();
    }

    public void insertBookmark(Bookmark bookmark) {
        AppExecutors.getInstance().diskIO().execute(() -> dao.insert(bookmark));
    }

    public void deleteBookmark(Bookmark bookmark) {
        AppExecutors.getInstance().diskIO().execute(() -> dao.delete(bookmark));
    }
}
