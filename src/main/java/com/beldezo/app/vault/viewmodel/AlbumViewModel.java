/*
 * Exposes every album from DatabaseHelper as LiveData. A MediatorLiveData starts at null and then
 * mirrors each value the database source emits. insertAlbum writes straight through saveAlbum, and
 * observers see the change only when that source emits again.
 */
package com.beldezo.app.vault.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.beldezo.app.vault.db.bean.Album;

import java.util.List;

import unnamed.DatabaseHelper;

public class AlbumViewModel extends AndroidViewModel {

    private static final String TAG = AlbumViewModel.class.getSimpleName();

    private DatabaseHelper albumRepository;
    private final MediatorLiveData<List<Album>> albumsLiveData;

    public AlbumViewModel(@NonNull Application application) {
        super(application);
        albumRepository = DatabaseHelper.getInstance();
        albumsLiveData = new MediatorLiveData<List<Album>>();
        // Observers attached before the database's first emission receive null and must handle it.
        albumsLiveData.setValue(null);
        // The local variable shadows the field, which is why the next line names the field with
        // this.
        LiveData<List<Album>> albumsLiveData = albumRepository.getAllAlbums();
        this.albumsLiveData.addSource(albumsLiveData, this.albumsLiveData::setValue);
    }

    public LiveData<List<Album>> getAllAlbums() {
        return albumsLiveData;
    }

    public void insertAlbum(Album album) {
        albumRepository.saveAlbum(album);
    }
}
