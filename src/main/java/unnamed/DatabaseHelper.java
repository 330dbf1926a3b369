package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.beldezo.app.LockApp;
import com.beldezo.app.vault.db.AlbumDao;
import com.beldezo.app.vault.db.PhotoDao;
import com.beldezo.app.vault.db.bean.Album;
import com.beldezo.app.vault.db.bean.Photo;

import java.util.Date;
import java.util.List;

/**
 * The vault database (Room). Albums are read and saved here; photos go through VaultRepository.
 * Writes run on the disk executor, and the LiveData reads follow them.
 */
@Database(entities = {Album.class, Photo.class}, version = 1, exportSchema = false)
@TypeConverters(DatabaseHelper.DateConverter.class)
public abstract class DatabaseHelper extends RoomDatabase {

    private static volatile DatabaseHelper instance;

    public static DatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(LockApp.getInstance(), DatabaseHelper.class, "vault.db").build();
                }
            }
        }
        return instance;
    }

    public abstract AlbumDao albumDao();

    public abstract PhotoDao photoDao();

    public LiveData<List<Album>> getAllAlbums() {
        return albumDao().getAllAlbums();
    }

    public void saveAlbum(Album album) {
        AppExecutors.getInstance().diskIO().execute(() -> albumDao().saveAlbum(album));
    }

    public static class DateConverter {
        @TypeConverter
        public static Date toDate(Long time) {
            return time == null ? null : new Date(time);
        }

        @TypeConverter
        public static Long toLong(Date date) {
            return date == null ? null : date.getTime();
        }
    }
}
