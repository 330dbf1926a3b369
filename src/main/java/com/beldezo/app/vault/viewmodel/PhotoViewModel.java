/*
 * Photo operations for one album, or for all photos when Factory passes an empty album uuid. Moves
 * and deletes change Photo and Album objects in memory, save covers through DatabaseHelper and
 * photo rows through VaultRepository, and repoint or clear an album's cover when its cover photo
 * leaves. File work, meaning removing a photo's folder or copying it to public storage, runs on
 * the AppExecutors background executor and can finish after the method returns.
 */
package com.beldezo.app.vault.viewmodel;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import unnamed.AppExecutors;
import unnamed.DatabaseHelper;
import unnamed.FileUtils;
import unnamed.VaultRepository;

public class PhotoViewModel extends AndroidViewModel {

    private static final String TAG = PhotoViewModel.class.getSimpleName();

    private VaultRepository photoRepository;

    /**
     * Fixed at construction. A null or empty value makes getAllPhotos return every photo.
     */
    private final String uuid;

    public PhotoViewModel(@NonNull Application application, String albumUuid) {
        super(application);
        photoRepository = VaultRepository.getInstance();
        this.uuid = albumUuid;
    }


    /**
     * Removes only the repository row. Unlike deletePhotos, it leaves the files on disk.
     */
    public void deletePhoto(Photo photo) {
        photoRepository.deletePhotos(photo);
    }

    /**
     * Takes the album's whole list, and each photo's select flag decides whether it goes. The loop
     * works on a copy taken at the start.
     */
    public void deletePhotos(List<Photo> photos, Album album) {
        ArrayList<Photo> copyPhotos = new ArrayList<>(photos);
        ArrayList<Photo> deletePhotos = new ArrayList<>();
        Photo nextPhoto = null;
        boolean isInclude = false;
        for (int i = 0; i < copyPhotos.size(); i++) {
            Photo photo = copyPhotos.get(i);
            if (photo.isSelect()) {
                deletePhotos.add(photo);
            } else {
                // nextPhoto ends as the last unselected photo in list order. For [A selected, B, C
                // selected, D], it is D.
                nextPhoto = photo;
            }
            // The flag is set if the cover photo is anywhere in the list, selected or not. A cover
            // that stays is still moved to nextPhoto.
            if (photo.getUuid().equals(album.getCoverId())) {
                isInclude = true;
            }
        }
        // The cover photo is in the list, so move the cover to a remaining photo or clear it
        if (isInclude) {
            if (nextPhoto != null) {
                album.setCoverId(nextPhoto.getUuid());
                album.setCoverPath(nextPhoto.getThumbnailPath());
            } else {
                // Empty strings mark an album with no cover.
                album.setCoverId("");
                album.setCoverPath("");
            }
            DatabaseHelper.getInstance().saveAlbum(album);
        }
        // The rows are deleted on the calling thread before the file cleanup is queued.
        photoRepository.deletePhotos(deletePhotos.toArray(new Photo[0]));

        // Remove each photo's folder with all its files
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            for (Photo photo : deletePhotos) {
                try {
                    // Each photo's file is taken to sit in its own folder. Every file in that
                    // folder is deleted, then the folder itself. The catch is per photo, so one
                    // failure does not stop the rest.
                    File cacheFolder = new File(photo.getFilePath()).getParentFile();
                    File[] files = cacheFolder.listFiles();
                    for (File file : files) {
                        file.delete();
                    }
                    cacheFolder.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Moves a photo out of the vault: it is copied to public storage, then its folder and
     * repository row are removed. An exception during the copy jumps to the outer catch and skips
     * both deletions, so the photo stays in the vault.
     */
    public void export(Photo photo) {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            try {
                Application application = getApplication();
                // Before Android 10, the copy goes straight into the DCIM folder under the photo's
                // name. The media scanner call lets gallery apps index it, and its own catch keeps
                // a scan failure from skipping the cleanup.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    String fileName = file.getAbsolutePath()
                            + File.separator
                            + photo.getName();
                    String filePath = photo.getFilePath();
                    FileUtils.copyFile(filePath, fileName);

                    try {
                        MediaScannerConnection.scanFile(application, new String[]{fileName}, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Android 10 and later write through MediaStore
                    ContentResolver contentResolver = application.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    photo.getMimeType();
                    // Types containing "image" go to the Images collection under DCIM. All others
                    // go to the Video collection under Movies. RELATIVE_PATH exists only from
                    // Android 10 on.
                    if (photo.getMimeType().contains("image")) {
                        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, photo.getName());
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, photo.getMimeType());
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                        // insert returns the content URI of the new entry, and copyToUri writes
                        // the file's bytes to it.
                        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        String filePath = photo.getFilePath();
                        FileUtils.copyToUri(filePath, application, insert);
                    } else {
                        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, photo.getName());
                        contentValues.put(MediaStore.Video.Media.MIME_TYPE, photo.getMimeType());
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                        Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                        String filePath = photo.getFilePath();
                        FileUtils.copyToUri(filePath, application, insert);
                    }
                }

                try {
                    File cacheFolder = new File(photo.getFilePath()).getParentFile();
                    File[] files = cacheFolder.listFiles();
                    for (File file : files) {
                        file.delete();
                    }
                    cacheFolder.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The row is removed only after the copy and the folder cleanup.
                photoRepository.deletePhotos(photo);
                photo.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public LiveData<List<Photo>> getAllPhotos() {
        if (!TextUtils.isEmpty(uuid)) {
            return photoRepository.getPhotosByAlbum(uuid);
        } else {
            return photoRepository.getAllPhotos();
        }
    }

    /**
     * The moved photo becomes the target album's cover. The album is saved before the photo, and
     * the source album's cover is left unchanged here.
     */
    public void moveToAlbum(Photo photo, Album album) {
        photo.setAlbumUUID(album.getUuid());
        album.setCoverPath(photo.getThumbnailPath());
        album.setCoverId(photo.getUuid());
        DatabaseHelper.getInstance().saveAlbum(album);
        photoRepository.updatePhoto(photo);
    }

    public void moveToNewAlbum(Photo photo, String albumName) {
        String uuid = UUID.randomUUID().toString();
        Calendar instance = Calendar.getInstance();
        Date date = instance.getTime();
        // The new album gets a random uuid, the current time as both dates, and this photo as its
        // cover. It is stored only by the saveAlbum call inside moveToAlbum.
        Album album = new Album(albumName, 3, 0, date, date, photo.getThumbnailPath(), uuid, photo.getUuid());
        moveToAlbum(photo, album);
    }

    /**
     * A null nextPhoto clears the cover with empty strings.
     */
    public void updateAlbumCover(Album album, Photo nextPhoto) {
        album.setCoverPath(nextPhoto != null ? nextPhoto.getThumbnailPath() : "");
        album.setCoverId(nextPhoto != null ? nextPhoto.getUuid() : "");
        DatabaseHelper.getInstance().saveAlbum(album);
    }

    /**
     * Same pass as deletePhotos: selected photos get the target uuid, coverPhoto ends as the last
     * selected photo, and nextPhoto as the last unselected. For [A selected, B, C selected] with A
     * as current cover, the current cover becomes B and the target's becomes C. A null or empty
     * list does nothing.
     */
    public void moveToAlbum(List<Photo> selectPhotos, Album targetAlbum, Album currentAlbum) {
        if (selectPhotos != null && selectPhotos.size() > 0) {
            ArrayList<Photo> copyPhotos = new ArrayList<>(selectPhotos);
            ArrayList<Photo> postPhotos = new ArrayList<>();
            Photo nextPhoto = null, coverPhoto = null;
            boolean isInclude = false;
            for (int i = 0; i < copyPhotos.size(); i++) {
                Photo photo = copyPhotos.get(i);
                if (photo.isSelect()) {
                    photo.setAlbumUUID(targetAlbum.getUuid());
                    postPhotos.add(photo);
                    coverPhoto = photo;
                } else {
                    nextPhoto = photo;
                }
                if (photo.getUuid().equals(currentAlbum.getCoverId())) {
                    isInclude = true;
                }
            }
            if (isInclude) {
                if (nextPhoto != null) {
                    currentAlbum.setCoverId(nextPhoto.getUuid());
                    currentAlbum.setCoverPath(nextPhoto.getThumbnailPath());
                } else {
                    currentAlbum.setCoverId("");
                    currentAlbum.setCoverPath("");
                }
                DatabaseHelper.getInstance().saveAlbum(currentAlbum);
            }
            // The last moved photo becomes the target album's cover
            if (coverPhoto != null) {
                targetAlbum.setCoverPath(coverPhoto.getThumbnailPath());
                targetAlbum.setCoverId(coverPhoto.getUuid());
                DatabaseHelper.getInstance().saveAlbum(targetAlbum);
            }
            // Only the moved photos are written, carrying the album uuid set on them above.
            photoRepository.updatePhotos(postPhotos);
        }
    }

    /**
     * Needed because the constructor takes an album uuid besides the Application. create ignores
     * modelClass and always builds a PhotoViewModel, so request only that class through it.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final String albumUUID;

        public Factory(Application application, String albumUUID) {
            this.application = application;
            this.albumUUID = albumUUID;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Unchecked cast. It succeeds only when T is PhotoViewModel or a supertype of it.
            return (T) new PhotoViewModel(application, albumUUID);
        }
    }
}
