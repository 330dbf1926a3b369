package unnamed;

import androidx.lifecycle.LiveData;

import com.beldezo.app.vault.db.PhotoDao;
import com.beldezo.app.vault.db.bean.Photo;

import java.util.Collections;
import java.util.List;

/** The vault's photo records. Writes run on the disk executor. */
public class VaultRepository {

    private static final VaultRepository INSTANCE = new VaultRepository();

    public static VaultRepository getInstance() {
        return INSTANCE;
    }

    private PhotoDao dao() {
        return DatabaseHelper.getInstance().photoDao();
    }

    public LiveData<List<Photo>> getAllPhotos() {
        return dao().getAllPhotos();
    }

    public LiveData<List<Photo>> getPhotosByAlbum(String albumUUID) {
        return dao().getPhotosByAlbum(albumUUID);
    }

    public void insertPhoto(Photo photo) {
        AppExecutors.getInstance().diskIO().execute(() -> dao().insertPhoto(photo));
    }

    public void deletePhotos(Photo... photos) {
        AppExecutors.getInstance().diskIO().execute(() -> dao().deletePhotos(photos));
    }

    public void updatePhoto(Photo photo) {
        updatePhotos(Collections.singletonList(photo));
    }

    public void updatePhotos(List<Photo> photos) {
        AppExecutors.getInstance().diskIO().execute(() -> dao().updatePhotos(photos));
    }
}
