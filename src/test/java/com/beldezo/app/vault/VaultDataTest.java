package com.beldezo.app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.DatabaseHelper;
import unnamed.VaultRepository;

@RunWith(RobolectricTestRunner.class)
public class VaultDataTest {

    @Test
    public void photosAreKeptPerAlbumAndFollowMovesAndDeletes() throws Exception {
        Album home = VaultTestSupport.album("Home");
        Album trips = VaultTestSupport.album("Trips");
        Photo photo = VaultTestSupport.photo(home, "a.png");
        VaultRepository repository = VaultRepository.getInstance();

        Photo stored = VaultTestSupport.find(VaultTestSupport.await(repository.getPhotosByAlbum(home.getUuid()),
                list -> list.size() == 1), photo.getUuid());
        assertNotNull(stored);
        assertEquals(photo.getFilePath(), stored.getFilePath());
        assertEquals("image/png", stored.getMimeType());
        List<Album> albums = VaultTestSupport.await(DatabaseHelper.getInstance().getAllAlbums(),
                list -> list.size() >= 2);
        assertNotNull(albums);

        stored.setAlbumUUID(trips.getUuid());
        repository.updatePhoto(stored);
        VaultTestSupport.await(repository.getPhotosByAlbum(trips.getUuid()), list -> list.size() == 1);
        VaultTestSupport.await(repository.getPhotosByAlbum(home.getUuid()), List::isEmpty);

        repository.deletePhotos(stored);
        assertNull(VaultTestSupport.find(VaultTestSupport.await(repository.getAllPhotos(),
                list -> VaultTestSupport.find(list, photo.getUuid()) == null), photo.getUuid()));
    }
}
