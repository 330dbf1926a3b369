package com.beldezo.app.vault;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import unnamed.DatabaseHelper;
import unnamed.VaultDirs;
import unnamed.VaultRepository;

/** Seeds the vault with albums and photo files the tests write, and waits for the background work. */
final class VaultTestSupport {

    private VaultTestSupport() {
    }

    static File writeImage(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Album album(String name) {
        Date date = new Date();
        Album album = new Album(name, 3, 0, date, date, "", UUID.randomUUID().toString(), "");
        DatabaseHelper.getInstance().saveAlbum(album);
        return album;
    }

    /** A photo (a video when the name ends in .mp4) in its own vault folder, as an import leaves it. */
    static Photo photo(Album album, String name) throws Exception {
        String uuid = UUID.randomUUID().toString();
        File file = writeImage(new File(new File(VaultDirs.getVaultDir(), uuid), name));
        Photo photo = new Photo(uuid, album.getUuid(), name, file.getPath(), file.getPath(), file.getPath(),
                name.endsWith(".mp4") ? "video/mp4" : "image/png", System.nanoTime());
        VaultRepository.getInstance().insertPhoto(photo);
        return photo;
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Lets queued background reads reach the screens. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Waits for the live list to satisfy the check and returns it. */
    static <T> List<T> await(LiveData<List<T>> live, Predicate<List<T>> check) throws InterruptedException {
        Observer<List<T>> observer = list -> { };
        live.observeForever(observer);
        waitUntil(() -> live.getValue() != null && check.test(live.getValue()));
        live.removeObserver(observer);
        return live.getValue();
    }

    static Photo find(List<Photo> photos, String uuid) {
        for (Photo photo : photos) {
            if (photo.getUuid().equals(uuid)) {
                return photo;
            }
        }
        return null;
    }
}
